package com.unity3d.ads;

import android.app.Activity;

/**
 * Stand-in for Unity Ads: initialised once given a game id; then a video is ready for any zone, and a shown one completes.
 */
public class UnityAds {
    public static String gameId = "";
    private static IUnityAdsListener listener;

    public static void initialize(Activity activity, String gameId, IUnityAdsListener listener) {
        UnityAds.gameId = gameId;
        UnityAds.listener = listener;
    }

    public static boolean isInitialized() {
        return !gameId.isEmpty();
    }

    public static boolean isReady(String zone) {
        return isInitialized() && !zone.isEmpty();
    }

    public static void show(Activity activity, String zone) {
        // Finishes at once; Unity Ads calls back after playback.
        if (isReady(zone)) listener.onUnityAdsFinish(zone, true);
    }
}
