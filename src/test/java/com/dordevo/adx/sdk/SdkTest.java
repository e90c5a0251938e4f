/*
 * Base for the SDK tests: before each one it builds an activity, runs init() and waits for the
 * answer, then runs onCreate and onResume and installs an AdListener that records events as
 * strings. It also holds the application and the shared event list, plus helpers for installing
 * packages, finding the last added view and reading or clicking views in the latest dialog.
 */
package com.dordevo.adx.sdk;

import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.*;
import android.widget.TextView;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowDialog;

import java.util.*;

import y.b.hq;
import y.b.ht;

/** Starts each test as a game does: an activity, init() with the server's answer, onCreate and onResume. */
@RunWith(RobolectricTestRunner.class)
public abstract class SdkTest {
    final Application app = RuntimeEnvironment.getApplication();
    /**
     * Filled both by the AdListener below and by the tests' own callbacks, in the order the calls
     * happen.
     */
    final List<String> events = new ArrayList<>();
    Activity activity;

    @Before
    public void start() throws Exception {
        ht.M = 2; // the answer's interstitial_level
        ht.O = false;
        // The activity must exist before onCreate and onResume are handed it.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        hq.answer = new JSONObject();
        SDKAgent.init();
        awaitAnswer();
        SDKAgent.onCreate(activity);
        SDKAgent.onResume(activity);
        // Each event is the kind followed by the ad type, for example "click icon".
        SDKAgent.setAdListener(new AdListener() {
            public void onAdShow(String type) { events.add("show " + type); }
            public void onAdClick(String type) { events.add("click " + type); }
            public void onAdClose(String type) { events.add("close " + type); }
            public void onRewarded(String type) { events.add("rewarded " + type); }
        });
    }

    /**
     * Polls every 10 ms, at most 500 times (about 5 s), until getGeo() is non-empty; on timeout it
     * returns without failing.
     */
    static void awaitAnswer() throws Exception {
        for (int i = 0; i < 500 && SDKAgent.getGeo().isEmpty(); i++) Thread.sleep(10);
    }

    /**
     * Registers the package with the shadow package manager, so SDK checks see it as installed.
     */
    void install(String pkg) {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        shadowOf(app.getPackageManager()).installPackage(info);
    }

    /**
     * The newest child of the content view, for example the icon that showIcon adds.
     */
    View last() {
        ViewGroup content = activity.findViewById(android.R.id.content);
        return content.getChildAt(content.getChildCount() - 1);
    }

    /**
     * Runs the tasks posted to the main looper, so queued UI updates take effect.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    /**
     * Acts on the latest dialog only, so it must already be shown.
     */
    static void click(int id) {
        dialog().findViewById(id).performClick();
    }
}
