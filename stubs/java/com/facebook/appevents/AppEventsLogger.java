package com.facebook.appevents;

import android.app.Application;

/**
 * Stand-in for Facebook's app events: counts app activations, sends nothing.
 */
public class AppEventsLogger {
    public static int activations;

    public static void activateApp(Application application) {
        activations++;
    }
}
