// Stand-in for the ad SDK's interstitial, under its renamed name: ad services are not rebuilt
// here, so it fetches nothing. It counts as loaded once a request was loaded with a non-empty ad
// unit id, and showing it uses it up.
package com.google.android.gms.ads;

import android.content.Context;

public class g {
    private String adUnitId;
    private boolean loaded;

    public g(Context context) {
    }

    public void a(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void a(c_2 request) {
        loaded = adUnitId != null && !adUnitId.isEmpty();
    }

    public boolean a() {
        return loaded;
    }

    public void b() {
        loaded = false;
    }
}
