/*
 * Holds three ad-kind strings, interstitial, video and icon, as public constants.
 */
package com.dordevo.adx.sdk.plugin;

/**
 * 广告监听回调所带的广告类型
 */
public class AdType {
    public static final String INTERSTITIAL = "interstitial";
    public static final String VIDEO = "video";
    public static final String ICON = "icon";
}
