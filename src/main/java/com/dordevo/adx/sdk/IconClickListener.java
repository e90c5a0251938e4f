package com.dordevo.adx.sdk;

/**
 * 浮标广告点击回调,如果不监听，不用调用
 */
public interface IconClickListener extends com.dordevo.adx.sdk.self.IconClickListener {

}
