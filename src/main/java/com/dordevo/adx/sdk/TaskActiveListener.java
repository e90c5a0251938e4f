package com.dordevo.adx.sdk;

/**
 * 任务激活回调
 */
public interface TaskActiveListener extends com.dordevo.adx.sdk.listener.TaskActiveListener {

}
