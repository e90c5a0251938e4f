/*
 * Base class for ad callbacks whose methods all do nothing, so a subclass overrides only the
 * events it needs.
 */
package com.dordevo.adx.sdk.ads;

/**
 * 广告回调，type为AdType中的类型；按需覆盖
 */
public abstract class AdListener {

    public void onAdShow(String type) {
    }

    public void onAdClick(String type) {
    }

    public void onAdClose(String type) {
    }

    public void onRewarded(String type) {
    }
}
