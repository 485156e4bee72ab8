/*
 * Home screen that loads a banner ad and an interstitial ad when created, then sends the user to
 * one of three other screens or to a store page. Each of the three navigation handlers closes this
 * screen, starts its target, and shows the interstitial only if it has finished loading since
 * onCreate; otherwise it just writes a log line. The interstitial is loaded only in onCreate and
 * never reloaded here, so the handlers rely on onCreate having run first.
 */
package com.app.voicecallchangerpro;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class MainActivity extends AppCompatActivity {
    private AdView adView;
    private InterstitialAd interstitialAd;
    /**
     * Opens the developer page in the store app; if no activity handles the market scheme, the
     * same page is opened over http instead, which a browser can handle.
     */
    public void market(View view)
    {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri
                    .parse("market://developer?id=Sample+Studio")));
        } catch (ActivityNotFoundException anfe)
        {
            startActivity(new Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/developer?id=Sample+Studio")));
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        adView = findViewById(R.id.adViewMainact);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        // Loading starts here so the ad can become ready while the user is on this screen, before
        // any button is tapped.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.id_interstitial));
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }

    public void show_choice(View view)
    {finish();
        Intent intent=new Intent(this,choice.class);
        startActivity(intent);

        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
            Log.d("TAG", "The interstitial show.");
        } else {
            Log.d("TAG", "The interstitial wasn't loaded yet.");
        }
    }

    public void show_info(View view)
    {finish();
        Intent intent=new Intent(this,info.class);
        startActivity(intent);
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
            Log.d("TAG", "The interstitial show.");
        } else {
            Log.d("TAG", "The interstitial wasn't loaded yet.");
        }
    }
    public void show_settings(View view)
    {finish();
        Intent intent=new Intent(this,parametre.class);
        startActivity(intent);
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
            Log.d("TAG", "The interstitial show.");
        } else {
            Log.d("TAG", "The interstitial wasn't loaded yet.");
        }
    }
}
