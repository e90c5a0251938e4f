package com.unity3d.ads;

import android.app.Activity;

/**
 * Stand-in for Unity Ads: once initialised with a game id, a video is ready for any zone, and a shown video completes.
 */
public class UnityAds {
    public static String gameId;
    private static IUnityAdsListener listener;

    public static void initialize(Activity activity, String gameId, IUnityAdsListener listener) {
        UnityAds.gameId = gameId;
        UnityAds.listener = listener;
    }

    public static boolean isInitialized() {
        return listener != null;
    }

    public static boolean isReady(String zone) {
        return isInitialized() && !gameId.isEmpty() && !zone.isEmpty();
    }

    public static void show(Activity activity, String zone) {
        if (isReady(zone)) listener.onUnityAdsFinish(zone, true);
    }
}
