package com.google.android.gms.ads;

import android.content.Context;
import android.widget.TextView;

/**
 * Stand-in for AdMob's banner view: keeps its unit and request, and a loaded ad is a line of text.
 */
public class AdView extends TextView {
    public String adUnitId;
    public AdRequest request;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd(AdRequest request) {
        this.request = request;
        // Shows at once; AdMob loads asynchronously.
        setText("AdMob " + adUnitId);
    }
}
