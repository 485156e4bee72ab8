// Stand-in for the ad SDK's banner view: ad services are not rebuilt here, so it fetches nothing
// and keeps the last request it was asked to load.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
    public AdRequest request;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Only stores the request; the SDK's loadAd fetches an ad.
     */
    public void loadAd(AdRequest request) {
        this.request = request;
    }
}
