/*
 * Screen reached from the home screen that leads on to accept_mic. It loads a banner and an
 * interstitial when created and returns to MainActivity on back.
 */
package com.app.voicecallchangerpro;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class choice extends AppCompatActivity {
    private AdView adView;
    private InterstitialAd interstitialAd;

    /**
     * MainActivity finished itself before opening this screen, so back reopens it explicitly
     * instead of relying on the task stack.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choice);

        adView = findViewById(R.id.adViewMainact);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.id_interstitial));
        interstitialAd.loadAd(new AdRequest.Builder().build());

    }

    /**
     * Closes this screen, starts accept_mic, then shows the interstitial only if its load has
     * completed; a tap before that just logs and moves on without an ad.
     */
    public void show_accept(View view) {
        finish();
        Intent intent = new Intent(this, accept_mic.class);
        startActivity(intent);
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
            Log.d("TAG", "The interstitial show.");
        } else {
            Log.d("TAG", "The interstitial wasn't loaded yet.");
        }

    }
}
