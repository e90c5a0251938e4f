package com.dordevo.adx.sdk;

/**
 * 退出程序广告回调
 *
 */

public interface ExitListener extends com.dordevo.adx.sdk.ads.listener.ExitListener {


}
