package com.google.android.gms.ads;

/**
 * Stand-in for AdMob's ad request: the test device it was made for.
 */
public class AdRequest {
    public final String testDevice;

    public AdRequest(String testDevice) {
        this.testDevice = testDevice;
    }
}
