/*
 * Exercises the SDK's own ad formats against the setup SdkTest gives each test: the icon, the
 * more-games page, push notifications, native ad data, interstitial images, the offer wall and
 * follow tasks. Each test drives SDKAgent's static API and checks the outcome on Robolectric
 * shadows: started intents, the latest dialog, posted notifications and the events list that the
 * shared AdListener fills. Several tests set static SDK options and put them back before they end,
 * so later tests start from the defaults.
 */
package com.dordevo.adx.sdk;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import com.dordevo.adx.sdk.self.WebActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.*;

public class OwnAdsTest extends SdkTest {

    @Test
    public void iconOpensItsAdOrCallsTheListener() {
        assertTrue(SDKAgent.hasIcon());
        SDKAgent.showIcon(activity, 50, 50, 5, 5, () -> events.add("icon"));
        last().performClick();
        // A listener was given, so it takes the click and no activity is started.
        assertNull(shadowOf(app).getNextStartedActivity());
        // iconClick() starts an activity itself, and the intent carries the ad's data URI.
        SDKAgent.iconClick();
        assertNotNull(shadowOf(app).getNextStartedActivity().getData());
        SDKAgent.hideIcon(activity);
        SDKAgent.showIcon(activity, 50, 50, 5, 5, null);
        last().performClick();
        // Across the three clicks the listener is recorded once and the ad-click event twice.
        assertEquals(Arrays.asList("icon", "click icon", "click icon"), events);
    }

    @Test
    public void moreOpensTheWebPageInTheGivenOrientation() {
        assertTrue(SDKAgent.hasMore());
        SDKAgent.setScreenDirection(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        SDKAgent.showMore(activity);
        WebActivity web = Robolectric.buildActivity(WebActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        // It is reset before the assertion, so the check shows the web activity kept the
        // orientation it had when it was set up; the reset also restores the shared static
        // setting.
        SDKAgent.setScreenDirection(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, web.getRequestedOrientation());
        assertEquals("file:stubs/server/more.html", shadowOf((WebView) web.findViewById(R.id.dordevo_webView)).getLastLoadedUrl());
    }

    @Test
    public void pushPostsAnAdUnlessDisabled() {
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        SDKAgent.setPushEnable(false);
        SDKAgent.showPush(app);
        // Re-enabling before the count is checked shows that the earlier disabled call posted
        // nothing, and enabling does not post one later.
        SDKAgent.setPushEnable(true);
        assertEquals(0, shadowOf(manager).size());
        SDKAgent.showPush(app);
        assertEquals(1, shadowOf(manager).size());
    }

    @Test
    public void adDataIsHandedOutInTurnAndSkipsInstalledApps() {
        List<Integer> ids = new ArrayList<>();
        for (int i = 0; i < 3; i++) ids.add(SDKAgent.getNativeAdData("p").id);
        ids.add(SDKAgent.getNativeAdData().id);
        // The fourth draw matches the first and there are three distinct ids, so ads come in a
        // rotation of three, and the call with no placement moves the same rotation along.
        assertEquals(ids.get(0), ids.get(3));
        assertEquals(3, new HashSet<>(ids).size());
        assertEquals(2, SDKAgent.getSelfNativeAdData("e", 2).size());
        install("com.example.tower");
        // Once the package is installed, none of the next three draws offers it.
        for (int i = 0; i < 3; i++) assertNotEquals("com.example.tower", SDKAgent.getNativeAdData().pkg);
    }

    @Test
    public void imagesShowThePlaceholderUntilLoadedAndOnFailure() throws Exception {
        for (int i = 0; i < 3; i++) SDKAgent.showInterstitialGift("images");
        // This gives the image loads time to finish off the main thread before any results are
        // posted.
        Thread.sleep(500);
        // In the first pass no posted work has run yet, so every image is still the placeholder;
        // idle() then runs the posted results for the second pass.
        for (int loaded = 0; loaded < 2; loaded++, idle()) {
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                ImageView image = d.findViewById(R.id.dordevo_adImageView);
                // After loading, only the dialog titled Jewel Match is expected to keep the
                // placeholder.
                boolean placeholder = loaded == 0 || text(d, R.id.dordevo_adTitleTextView).equals("Jewel Match");
                assertEquals(placeholder, shadowOf(image.getDrawable()).getCreatedFromResId() == R.drawable.dordevo_placeholder);
            }
        }
    }

    @Test
    public void offerWallStartsTasksAndShowsCoins() {
        SDKAgent.setCoinCurrency(2);
        SDKAgent.setCoinUnit("gems");
        assertEquals(2, SDKAgent.getCoinCurrency(), 0);
        assertTrue(SDKAgent.hasOffer() && SDKAgent.hasOffer(SDKAgent.TASK_INSTALL));
        SDKAgent.showOffer(activity, SDKAgent.TASK_INSTALL);
        assertEquals("Tower Builder", text(dialog(), R.id.dordevo_socialTitle));
        // At a rate of 2 this shows 200, and the later test pays 150 at a rate of 1.5; both fit a
        // base of 100 coins for this offer.
        assertEquals("200 gems", text(dialog(), R.id.dordevo_coinsTextView));
        click(R.id.dordevo_moreBtn);
        assertEquals("Jewel Match", text(dialog(), R.id.dordevo_socialTitle));
        click(R.id.dordevo_installBtn);
        // The install button opens the market page for the package of the offer shown.
        assertEquals("market://details?id=com.example.jewel", shadowOf(app).getNextStartedActivity().getDataString());
        SDKAgent.setOfferNotShowCoins();
        SDKAgent.showOffer(activity);
        // This restores the default rate before the test ends, since the rate is static.
        SDKAgent.setCoinCurrency(1);
        click(R.id.dordevo_installBtn);
        assertEquals(View.GONE, dialog().findViewById(R.id.dordevo_coinsTextView).getVisibility());
        // After the install offers shown here have been started, none is left to show.
        assertFalse(SDKAgent.hasOffer(SDKAgent.TASK_INSTALL));
    }

    @Test
    public void followTaskOpensForAResult() {
        assertTrue(SDKAgent.hasFollowTask() && SDKAgent.hasFollowTaskForFeature("like"));
        assertFalse(SDKAgent.hasFollowTaskForFeature("share"));
        SDKAgent.clickFollowTaskForFeature("like", 7);
        // The request code passed in comes back on the started activity.
        assertEquals(7, shadowOf(activity).getNextStartedActivityForResult().requestCode);
        assertFalse(SDKAgent.hasFollowTask());
    }

    @Test
    public void startedTasksPayOnceWhenDoneToTheGivenOrTheSetListener() {
        com.dordevo.adx.sdk.listener.TaskActiveListener paid = coins -> events.add("paid " + coins);
        SDKAgent.setCoinCurrency(1.5f);
        SDKAgent.showOffer(activity, SDKAgent.TASK_INSTALL);
        click(R.id.dordevo_installBtn);
        SDKAgent.clickFollowTaskForFeature("like", 1);
        // Nothing is paid before a resume, even when a listener is given.
        SDKAgent.exeActiveTaskReward(paid);
        assertTrue(events.isEmpty());
        SDKAgent.onResume(activity);
        SDKAgent.exeActiveTaskReward();
        SDKAgent.setTaskActivedListener(paid);
        // Between this resume and the install, exactly one payment of 30 arrives, which is 20 ×
        // 1.5 for the like task.
        SDKAgent.exeActiveTaskReward();
        install("com.example.tower");
        SDKAgent.exeActiveTaskReward(paid);
        SDKAgent.onResume(activity);
        // The install only pays after the following resume: 150 at 1.5. The repeat call with null
        // then pays nothing, because each task pays once.
        SDKAgent.exeActiveTaskReward(paid);
        SDKAgent.exeActiveTaskReward(null);
        SDKAgent.setTaskActivedListener(null);
        SDKAgent.setCoinCurrency(1);
        assertEquals(Arrays.asList("paid 30", "paid 150"), events);
    }
}
