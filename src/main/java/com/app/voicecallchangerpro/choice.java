package com.app.voicecallchangerpro;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.c;
import android.util.Log;
import android.view.View;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.c_2;
import com.google.android.gms.ads.g;

public class choice extends c {
    private AdView adView;
    private g interstitialAd;

    /**
     * MainActivity finished itself when it opened this screen. Going back therefore creates a new
     * MainActivity instead of resuming the old one.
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
        c_2 adRequest = new c_2.a().a();
        adView.a(adRequest);

        interstitialAd = new g(this);
        interstitialAd.a(getResources().getString(R.string.id_interstitial));
        interstitialAd.a(new c_2.a().a());

    }

    /**
     * The next screen is started before the interstitial branch runs, whichever branch is taken.
     */
    public void show_accept(View view) {
        finish();
        Intent intent = new Intent(this, accept_mic.class);
        startActivity(intent);
        if (interstitialAd.a()) {
            interstitialAd.b();
            Log.d("TAG", "The interstitial show.");
        } else {
            Log.d("TAG", "The interstitial wasn't loaded yet.");
        }

    }
}
