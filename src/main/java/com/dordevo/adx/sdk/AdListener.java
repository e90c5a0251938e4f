package com.dordevo.adx.sdk;

/**
 * 广告监听回调
 */

public abstract class AdListener extends com.dordevo.adx.sdk.ads.AdListener {

}
