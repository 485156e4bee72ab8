package com.app.voicecallchangerpro;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.c;
import android.util.Log;
import android.view.View;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.c_2;
import com.google.android.gms.ads.g;

public class accept_mic extends c {
    private AdView adView;
    private g interstitialAd;
    /**
     * choice finished itself before opening this screen, so the back stack holds nothing to return
     * to. choice is started again explicitly.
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
        c_2 adRequest = new c_2.a().a();
        adView.a(adRequest);

        interstitialAd = new g(this);
        interstitialAd.a(getResources().getString(R.string.id_interstitial));
        interstitialAd.a(new c_2.a().a());
    }
/**
 * Same order as the other screens: finish, start detect_mic, then the interstitial branch. The two
 * branches differ only in their log line.
 */
public void show_detect(View view)
{
    finish();
    Intent intent=new Intent(this,detect_mic.class);
    startActivity(intent);
    if (interstitialAd.a()) {
        interstitialAd.b();
        Log.d("TAG", "The interstitial show.");
    } else {
        Log.d("TAG", "The interstitial wasn't loaded yet.");
    }
}
}
