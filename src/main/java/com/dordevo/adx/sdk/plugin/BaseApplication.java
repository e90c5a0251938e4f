/*
 * Stores the application as the SDK's shared context at startup. It then forwards activity create,
 * resume, pause and destroy events to the SDK agent while the ht.d flag is set. A game that does
 * not call the lifecycle hooks itself still drives the SDK this way.
 */
package com.dordevo.adx.sdk.plugin;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.dordevo.adx.sdk.SDKAgent;

import y.b.hq;
import y.b.ht;

/**
 * 把Context交给SDK；非Activity模式(setNoActivity(true))下代替游戏调用生命周期
 */
public class BaseApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        // This must be set before any SDK call, because hq builds preferences, package lookups and
        // intents from this context.
        hq.context = this;
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            public void onActivityCreated(Activity activity, Bundle state) {
                // The flag is read on every event, so changing it affects the next lifecycle
                // callback without registering again.
                if (ht.d) SDKAgent.onCreate(activity);
            }

            public void onActivityResumed(Activity activity) {
                if (ht.d) SDKAgent.onResume(activity);
            }

            public void onActivityPaused(Activity activity) {
                if (ht.d) SDKAgent.onPause(activity);
            }

            public void onActivityDestroyed(Activity activity) {
                if (ht.d) SDKAgent.onDestroy(activity);
            }

            // The SDK has nothing to do on start, stop or state saving.
            public void onActivityStarted(Activity activity) {
            }

            public void onActivityStopped(Activity activity) {
            }

            public void onActivitySaveInstanceState(Activity activity, Bundle state) {
            }
        });
    }
}
