/*
 * Robolectric tests of the ad flows through the public SDKAgent calls, using the SdkTest fixture's
 * events list and its dialog, text, click and last helpers. Each test checks one rule: the level,
 * count and gap gates, delayed shows and their cancellation, the home interstitial, the exit
 * buttons, video fallback, and banner and native placement.
 */
package com.dordevo.adx.sdk;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.*;
import android.widget.*;

import com.facebook.ads.AdSettings;
import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

public class AdsTest extends SdkTest {

    @Test
    public void interstitialShowsAnOwnAdAndReportsToTheListener() {
        // The expected event list relies on show, click and close being recorded in that order.
        assertTrue(SDKAgent.hasInterstitial("menu"));
        SDKAgent.showInterstitial("menu");
        assertFalse(text(dialog(), R.id.dordevo_adTitleTextView).isEmpty());
        // Install must start an activity whose data is the ad link, while the dialog stays open.
        click(R.id.dordevo_installBtn);
        assertNotNull(shadowOf(app).getNextStartedActivity().getData());
        click(R.id.dordevo_closeBtn);
        assertFalse(dialog().isShowing());
        assertEquals(Arrays.asList("show interstitial", "click interstitial", "close interstitial"), events);
    }

    @Test
    public void levelAndTypeRules() {
        // The test expects level 1 to be below the gate, so nothing shows and no event is
        // recorded; level 3 passes.
        SDKAgent.setLevel(1);
        SDKAgent.showInterstitial("level");
        assertFalse(SDKAgent.hasInterstitial("level") || !events.isEmpty());
        SDKAgent.setLevel(3);
        // Restricted to the follow type, the test expects the follow ad titled Like us.
        SDKAgent.showInterstitial("level", SDKAgent.TASK_FOLLOW);
        assertEquals("Like us", text(dialog(), R.id.dordevo_adTitleTextView));
    }

    @Test
    public void countAndGapRules() {
        // Both pages are counted independently in the same loop: the gap page starts at 2 and then
        // skips every other call, and the count page starts at 4 with no gap.
        for (int i = 1; i <= 5; i++) {
            SDKAgent.showInterstitial(true, 2, "gap");
            SDKAgent.showInterstitial(false, 4, "count", SDKAgent.TASK_ALL);
        }
        // gap: calls 2 and 4; count: calls 4 and 5
        assertEquals(4, events.size());
    }

    @Test
    public void delayRuleWaitsAndPauseCancels() {
        // With a 1000 ms delay nothing shows at once and the pending flag is set; idling the main
        // looper for one second runs the show.
        SDKAgent.showInterstitial(false, 1, 1000, "delay");
        assertTrue(SDKAgent.isDelay() && events.isEmpty());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertFalse(SDKAgent.isDelay());
        SDKAgent.showInterstitial(false, 1, 1000, "delay");
        // Pause cancels the second delayed show, so only the first one counts.
        SDKAgent.onPause(activity);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(1, events.size());
    }

    @Test
    public void homeInterstitialOnTheFirstResumeAfterInit() {
        SDKAgent.setHomeShowInterstitial(true);
        SDKAgent.init();
        SDKAgent.onResume(activity);
        // The second resume finds home cleared, so only the first resume after init shows.
        SDKAgent.onResume(activity);
        assertEquals(1, events.size());
    }

    @Test
    public void giftIgnoresTheLevelAndHidesTheNavBar() {
        assertTrue(SDKAgent.hasInterstitialGift("gift"));
        SDKAgent.setTransparentNavBar(true);
        SDKAgent.showInterstitialGift(activity, "gift");
        // The flag is read when the dialog is built, so resetting it afterwards does not change
        // the dialog already shown.
        SDKAgent.setTransparentNavBar(false);
        int flags = dialog().getWindow().getDecorView().getSystemUiVisibility();
        assertTrue(dialog().isShowing() && (flags & View.SYSTEM_UI_FLAG_HIDE_NAVIGATION) != 0);
    }

    @Test
    public void exitYesExitsAndNoOnlyCloses() {
        // No runs first, so a single exit event proves that only yes calls the exit listener.
        for (int button : new int[] {R.id.dordevo_noBtn, R.id.dordevo_yesBtn}) {
            SDKAgent.showExit(activity, () -> events.add("exit"));
            assertFalse(text(dialog(), R.id.dordevo_adTitleTextView).isEmpty());
            click(button);
            assertFalse(dialog().isShowing());
        }
        assertEquals(Arrays.asList("exit"), events);
    }

    @Test
    public void videoRewardsOnTheZoneGivenElseTheTaskShows() {
        assertTrue(SDKAgent.hasVideo());
        assertEquals(1, SDKAgent.hasVideoOrTask());
        SDKAgent.showVideo(activity, null);
        assertEquals(Arrays.asList("rewarded video"), events);
        // An empty zone is never ready, so the check falls to 2 and showTask opens the offer
        // dialog.
        SDKAgent.setUntiyZoneId("");
        assertEquals(2, SDKAgent.hasVideoOrTask());
        SDKAgent.showTask(activity);
        // Static state carries across tests, so the zone is reset to null to bring back the online
        // param.
        SDKAgent.setUntiyZoneId(null);
        assertEquals("Tower Builder", text(dialog(), R.id.dordevo_socialTitle));
    }

    @Test
    public void bannerWithUnitTestDeviceAndGravity() {
        SDKAgent.setAdmobTestId("admob-device");
        SDKAgent.showBanner(activity, Gravity.TOP);
        // The second call replaces the top banner, so the last view has bottom-centre gravity.
        SDKAgent.showBanner(activity);
        AdView banner = (AdView) last();
        assertTrue(SDKAgent.hasBanner());
        assertEquals("banner-home", banner.adUnitId);
        assertEquals("admob-device", banner.request.testDevice);
        assertEquals(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, ((FrameLayout.LayoutParams) banner.getLayoutParams()).gravity);
        SDKAgent.hideBanner(activity);
        // After hiding, no banner is tracked and the last content view is no longer a banner.
        assertFalse(SDKAgent.hasBanner() || last() instanceof AdView);
    }

    @Test
    public void nativeAtAPlaceAndInAParent() {
        SDKAgent.setFacebookTestId("fb-device");
        SDKAgent.setNativeBackgroundColor(Color.YELLOW);
        // The test id is set before init because init registers it, and the color is read later
        // when the native view is filled.
        SDKAgent.init();
        assertTrue(AdSettings.testDevices.contains("fb-device"));
        assertTrue(SDKAgent.hasNative() && SDKAgent.hasNative(R.layout.dordevo_native));
        SDKAgent.showNative(activity, 200, 100, 10, 20);
        View ad = last();
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) ad.getLayoutParams();
        assertEquals(Arrays.asList(200, 100, 10, 20), Arrays.asList(params.width, params.height, params.leftMargin, params.topMargin));
        assertEquals(Color.YELLOW, ((ColorDrawable) ad.getBackground()).getColor());
        assertEquals("Placement native-home", ((TextView) ad.findViewById(R.id.dordevo_nativeAdDesc)).getText().toString());
        // Hiding removes the placed view, so the last content view changes.
        SDKAgent.hideNative(activity);
        assertNotSame(ad, last());
        LinearLayout parent = new LinearLayout(activity);
        // Adding to a parent creates an untracked item view inside that parent.
        SDKAgent.showNative(parent, R.layout.dordevo_native);
        assertNotNull(parent.findViewById(R.id.dordevo_nativeAdTitle));
    }
}
