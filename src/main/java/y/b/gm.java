/*
 * Passes lifecycle points to Umeng analytics: the scenario type from ht.B on create, session
 * resume and pause, and a flush when the process is killed. Facebook app activation runs on create
 * only while ht.C is set.
 */
package y.b;

import android.app.Activity;
import android.content.Context;

import com.facebook.appevents.AppEventsLogger;
import com.umeng.analytics.MobclickAgent;

/**
 * 统计：Umeng和Facebook应用事件
 */
public class gm {

    public static void a(Activity activity) {
        MobclickAgent.setScenarioType(activity, ht.B);
        if (ht.C) AppEventsLogger.activateApp(activity.getApplication());
    }

    public static void b(Activity activity) {
        MobclickAgent.onResume(activity);
    }

    public static void c(Activity activity) {
        MobclickAgent.onPause(activity);
    }

    public static void d(Context context) {
        MobclickAgent.onKillProcess(context);
    }
}
