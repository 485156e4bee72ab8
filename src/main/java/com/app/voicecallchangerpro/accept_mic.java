/*
 * Screen between the choice screen and detect_mic. It loads a banner and an interstitial when
 * created, and the back key returns to choice. show_detect moves on to detect_mic and shows the
 * interstitial only if it has loaded by then.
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

public class accept_mic extends AppCompatActivity {
    private AdView adView;
    private InterstitialAd interstitialAd;
    /**
     * Back opens choice explicitly, because choice closed itself with finish when it opened this
     * screen, so the task has no earlier screen to return to.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
        Intent intent=new Intent(this,choice.class);
        startActivity(intent);

    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_accept_mic);

        adView = findViewById(R.id.adViewMainact);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.id_interstitial));
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }
public void show_detect(View view)
{
    finish();
    Intent intent=new Intent(this,detect_mic.class);
    startActivity(intent);
    if (interstitialAd.isLoaded()) {
        interstitialAd.show();
        Log.d("TAG", "The interstitial show.");
    } else {
        Log.d("TAG", "The interstitial wasn't loaded yet.");
    }
}
}
