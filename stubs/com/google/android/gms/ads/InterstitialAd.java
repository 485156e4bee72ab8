// Stand-in for the ad SDK's interstitial: ad services are not rebuilt here, so it fetches nothing.
// It counts as loaded once a request was loaded with a non-empty ad unit id, and showing it uses
// it up.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    private String adUnitId;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd(AdRequest request) {
        // Counts as loaded at once with no fetch; the SDK loads asynchronously.
        loaded = adUnitId != null && !adUnitId.isEmpty();
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        loaded = false;
    }
}
