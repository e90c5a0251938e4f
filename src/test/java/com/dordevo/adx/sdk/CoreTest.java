/*
 * Robolectric tests of the core state: lifecycle tracking and analytics, the no-activity mode run
 * by BaseApplication, exit bookkeeping, online params with geo and area code, answer caching when
 * the server fails, check flags, debug logging and analytics options. They read the SDK's
 * "dordevo" preferences directly to check what was stored.
 */
package com.dordevo.adx.sdk;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.telephony.TelephonyManager;

import com.facebook.appevents.AppEventsLogger;
import com.umeng.analytics.MobclickAgent;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.*;

import java.util.Locale;

import y.b.hq;

public class CoreTest extends SdkTest {
    /**
     * Same preference file that hq uses, so the test can see the cached answer and last_time.
     */
    final SharedPreferences prefs = app.getSharedPreferences("dordevo", Context.MODE_PRIVATE);

    @Test
    public void lifecycleKeepsTheActivityAndReachesAnalytics() {
        assertSame(app, hq.context);
        // After setup the activity is resumed, so the gift check passes; pausing clears the
        // current activity and makes it fail.
        assertTrue(MobclickAgent.resumed && SDKAgent.hasInterstitialGift("p"));
        SDKAgent.onPause(activity);
        assertFalse(MobclickAgent.resumed || SDKAgent.hasInterstitialGift("p"));
    }

    @Test
    public void noActivityModeLetsBaseApplicationDriveTheLifecycle() {
        int sessions = MobclickAgent.sessions;
        Robolectric.buildActivity(Activity.class).setup();
        SDKAgent.setNoActivity(true);
        Robolectric.buildActivity(Activity.class).setup();
        SDKAgent.setNoActivity(false);
        // Only the activity built while the flag was on is expected to add a session through
        // BaseApplication.
        assertEquals(sessions + 1, MobclickAgent.sessions);
    }

    @Test
    public void exitStoresTheTimeEndsAnalyticsAndKillsTheProcess() {
        // Clearing first means a positive last_time proves that exit wrote it.
        prefs.edit().clear().commit();
        SDKAgent.exit(app);
        assertTrue(prefs.getLong("last_time", 0) > 0 && MobclickAgent.killed);
        assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
    }

    @Test
    public void onlineParamsAndGeo() throws Exception {
        assertEquals("banner-home", SDKAgent.getOnlineParam("admob_banner"));
        assertEquals("", SDKAgent.getOnlineParam("missing"));
        assertEquals(Locale.getDefault().getCountry(), SDKAgent.getAreaCode());
        shadowOf(app.getSystemService(TelephonyManager.class)).setSimCountryIso("fr");
        assertEquals("FR", SDKAgent.getAreaCode());
        // Emptying the answer means the geo can only come from a fresh fetch.
        hq.answer = new JSONObject();
        SDKAgent.updateGeo();
        awaitAnswer();
        assertEquals("US", SDKAgent.getGeo());
    }

    @Test
    public void answerIsCachedAndServesWhenTheServerFails() throws Exception {
        assertTrue(prefs.getString("answer", "").contains("\"geo\": \"US\""));
        // Pointing the server at a missing file makes the fetch fail, so the cached DE answer
        // stays current.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName())
                .applicationInfo.metaData.putString("dordevo_server", "file:missing.json");
        prefs.edit().putString("answer", "{\"geo\":\"DE\"}").commit();
        SDKAgent.init();
        // Gives the fetch thread time to fail before the geo is read.
        Thread.sleep(200);
        assertEquals("DE", SDKAgent.getGeo());
    }

    @Test
    public void checkFlagsFallBackToCtrlForAnUnknownSource() {
        // An unknown source falls back to ctrl; facebook has its own false flag.
        assertTrue(SDKAgent.getCheckCtrl() && SDKAgent.getCheckCtrl("admob") && SDKAgent.getCheckCtrl("unknown"));
        assertFalse(SDKAgent.getCheckCtrl("facebook") || SDKAgent.getCheckResult());
    }

    @Test
    public void debugLogOnlyWhileDebugIsOn() {
        SDKAgent.getGeo();
        // Logging is off by default, so the first call logs nothing.
        assertTrue(ShadowLog.getLogsForTag("SDKAgent").isEmpty());
        SDKAgent.setDebug(true);
        SDKAgent.getGeo();
        SDKAgent.setDebug(false);
        assertEquals("getGeo", ShadowLog.getLogsForTag("SDKAgent").get(0).msg);
    }

    @Test
    public void analyticsTakeTheScenarioTypeAndFacebookActivation() {
        int activations = AppEventsLogger.activations;
        SDKAgent.setUmengAnalyticsType(1);
        SDKAgent.setFacebookAnalytics(true);
        SDKAgent.onCreate(activity);
        // Activation is checked on each create, so only the first onCreate activates Facebook.
        SDKAgent.setFacebookAnalytics(false);
        SDKAgent.onCreate(activity);
        assertEquals(1, MobclickAgent.scenarioType);
        assertEquals(activations + 1, AppEventsLogger.activations);
    }
}
