package com.unity3d.ads;

/**
 * Stand-in for Unity Ads' listener: told when a shown video ends.
 */
public interface IUnityAdsListener {
    void onUnityAdsFinish(String zone, boolean completed);
}
