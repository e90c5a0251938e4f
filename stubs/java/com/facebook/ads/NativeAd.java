package com.facebook.ads;

import android.content.Context;

/**
 * Stand-in for Facebook Audience Network's native ad: a requested ad loads at once, with texts that name it.
 */
public class NativeAd {
    public final String placementId;
    private boolean loaded;

    public NativeAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void loadAd() {
        // Loads at once; Audience Network loads asynchronously.
        loaded = true;
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    public String getAdTitle() {
        return "Facebook native ad";
    }

    public String getAdBody() {
        return "Placement " + placementId;
    }

    public String getAdCallToAction() {
        return "Open";
    }
}
