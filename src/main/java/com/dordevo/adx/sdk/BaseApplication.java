package com.dordevo.adx.sdk;

/**
 * SDK提供的Application基类
 */

public class BaseApplication extends com.dordevo.adx.sdk.plugin.BaseApplication {

}
