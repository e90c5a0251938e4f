package com.umeng.analytics;

import android.content.Context;

/**
 * Stand-in for Umeng's analytics: keeps the scenario type and counts sessions, sends nothing.
 */
public class MobclickAgent {
    public static int scenarioType, sessions;
    public static boolean resumed, killed;

    public static void setScenarioType(Context context, int type) {
        scenarioType = type;
    }

    public static void onResume(Context context) {
        sessions++;
        resumed = true;
    }

    public static void onPause(Context context) {
        resumed = false;
    }

    public static void onKillProcess(Context context) {
        killed = true;
    }
}
