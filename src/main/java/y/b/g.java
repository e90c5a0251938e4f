/*
 * Runs the game-facing ads: own-ad interstitials and exit dialogs filled from ia's ad list, Unity
 * Ads rewarded video with the ia task offer as fallback, an AdMob banner and a Facebook native ad.
 * All state is static and shared: the listener, per-page show counts, one pending delayed show,
 * and the last dialog, banner and native view. a() sets home so that the next b() can show the
 * home interstitial. c() cancels a delayed show, and d() removes the dialog and views that belong
 * to the activity being destroyed.
 */
package y.b;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dordevo.adx.sdk.R;
import com.dordevo.adx.sdk.SDKAgent;
import com.dordevo.adx.sdk.ads.AdListener;
import com.dordevo.adx.sdk.ads.listener.ExitListener;
import com.dordevo.adx.sdk.self.NativeAdData;
import com.facebook.ads.AdSettings;
import com.facebook.ads.NativeAd;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.unity3d.ads.UnityAds;

import java.util.HashMap;
import java.util.Map;

/**
 * 游戏上层的广告：插屏、退出、视频、Banner、原生
 */
public class g {
    /**
     * Main-thread handler; delayed interstitials and ia's image loads post onto it, so views are
     * only touched on the UI thread.
     */
    static final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Starts as a no-op listener so callbacks never need a null check; a(AdListener) restores a
     * no-op listener when given null.
     */
    static AdListener listener = new AdListener() {
    };
    /**
     * Show counters keyed by page name, kept for the life of the process and never reset here.
     */
    static final Map<String, Integer> counts = new HashMap<>();
    /**
     * The single pending delayed-show runnable, or null; f() reports whether one is waiting.
     */
    static Runnable waiting;
    static boolean home, hideNavBar;
    /**
     * Most recent dialog built by dialog(); d() dismisses it only if the activity being destroyed
     * owns it.
     */
    static Dialog dialog;
    static AdView banner;
    static NativeAd nativeAd;
    static View nativeView;

    /**
     * Sets home for the next b() and starts loading the Facebook native ad; d() stays false until
     * that ad reports loaded.
     */
    public static void a() {
        home = true;
        AdSettings.addTestDevice(ht.K);
        nativeAd = new NativeAd(hq.context, hq.b("fb_native"));
        nativeAd.loadAd();
    }

    /**
     * Initializes Unity Ads only once; the completion callback reports a reward for the video type
     * only when completed is true, so a skipped video pays nothing.
     */
    public static void a(Activity activity) {
        if (!UnityAds.isInitialized()) {
            UnityAds.initialize(activity, hq.b("unity_game"), (zone, completed) -> {
                if (completed) listener.onRewarded(SDKAgent.VIDEO);
            });
        }
    }

    /**
     * Shows the level-gated home interstitial on the first call after a(), but only when ht.O is
     * set; home is cleared either way, so later resumes show nothing.
     */
    public static void b(Activity activity) {
        if (home && ht.O) a("home", SDKAgent.TASK_ALL);
        home = false;
    }

    /**
     * Drops any pending delayed interstitial, so a show scheduled before a pause does not fire
     * afterwards.
     */
    public static void c(Activity activity) {
        handler.removeCallbacks(waiting);
        waiting = null;
    }

    /**
     * Cleanup for a destroyed activity: remove() leaves alone any banner or native view created by
     * another activity.
     */
    public static void d(Activity activity) {
        if (dialog != null && dialog.getOwnerActivity() == activity) dialog.dismiss();
        g(activity);
        e(activity);
    }

    public static void a(AdListener adListener) {
        listener = adListener != null ? adListener : new AdListener() {
        };
    }

    public static void a(boolean isTransparentNavBar) {
        hideNavBar = isTransparentNavBar;
    }

    /**
     * Every SDK dialog is built here and becomes the tracked dialog. The hide flags are set on the
     * decor view before show(), so an immersive game keeps its navigation bar hidden.
     */
    static Dialog dialog(Context context, int layout) {
        dialog = new Dialog(context, R.style.dordevo_dialog);
        dialog.setContentView(layout);
        if (hideNavBar) {
            dialog.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
        }
        return dialog;
    }

    /**
     * Adds a view over the activity content at a fixed pixel position through FrameLayout margins,
     * for example 200x100 at (10,20) gives leftMargin 10 and topMargin 20.
     */
    static void place(Activity activity, View view, int width, int height, int x, int y) {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width, height);
        params.leftMargin = x;
        params.topMargin = y;
        activity.addContentView(view, params);
    }

    /**
     * Returns false for a null view or one created with a different context, so the caller keeps
     * its reference; on true the caller clears it.
     */
    static boolean remove(View view, Activity activity) {
        if (view == null || view.getContext() != activity) return false;
        ((ViewGroup) view.getParent()).removeView(view);
        return true;
    }

    static void bind(Dialog d, NativeAdData ad) {
        ia.image(d.findViewById(R.id.dordevo_adImageView), ad.image);
        ((TextView) d.findViewById(R.id.dordevo_adTitleTextView)).setText(ad.title);
    }

    /**
     * An empty interstitial_level param means there is no level gate; otherwise the level in ht.M
     * must reach it. With a param of 3, level 1 fails and level 3 passes. A non-numeric param
     * makes parseInt throw.
     */
    static boolean levelReached() {
        String level = hq.b("interstitial_level");
        return level.isEmpty() || ht.M >= Integer.parseInt(level);
    }

    /**
     * Needs a foreground activity, which is set on resume and cleared on pause, and at least one
     * uninstalled own ad of the type.
     */
    static boolean ready(int type) {
        return hq.activity != null && !ia.ads(type).isEmpty();
    }

    static void show(int type) {
        // Nothing shows without a foreground activity or a matching ad; each shown ad advances
        // ia's rotation, so repeated calls cycle through the list.
        NativeAdData ad = hq.activity != null ? ia.next(type) : null;
        if (ad == null) return;
        Dialog d = dialog(hq.activity, R.layout.dordevo_interstitial_p);
        bind(d, ad);
        // Install opens the link but keeps the dialog open; only the close button dismisses it and
        // reports the close.
        d.findViewById(R.id.dordevo_installBtn).setOnClickListener(v -> {
            ia.open(ad.link);
            listener.onAdClick(SDKAgent.INTERSTITIAL);
        });
        d.findViewById(R.id.dordevo_closeBtn).setOnClickListener(v -> {
            d.dismiss();
            listener.onAdClose(SDKAgent.INTERSTITIAL);
        });
        d.show();
        listener.onAdShow(SDKAgent.INTERSTITIAL);
    }

    /**
     * Shows an ad of any type without the level gate; the page name does not affect the result.
     */
    public static void a(String page) {
        show(SDKAgent.TASK_ALL);
    }

    public static boolean b(String page) {
        return ready(SDKAgent.TASK_ALL);
    }

    /**
     * Level-gated show of one ad type; TASK_ALL accepts every type.
     */
    public static void a(String page, int type) {
        if (levelReached()) show(type);
    }

    /**
     * Checks the same two conditions that a(page, TASK_ALL) needs: the level gate and a ready ad.
     */
    public static boolean c(String page) {
        return levelReached() && ready(SDKAgent.TASK_ALL);
    }

    /** 第startpos次起展示，isGap时其后每两次展示一次 */
    static boolean due(boolean isGap, int startpos, String page) {
        // Every call increments the page's count, even if nothing ends up showing. With startpos 2
        // and gap, counts 1 to 5 give false, true, false, true, false. Without gap and with
        // startpos 4, only counts 4 and 5 pass.
        int count = counts.merge(page, 1, Integer::sum);
        return count >= startpos && (!isGap || (count - startpos) % 2 == 0);
    }

    public static void a(boolean isGap, int startpos, String page, int type) {
        if (due(isGap, startpos, page)) a(page, type);
    }

    public static void a(boolean isGap, int startpos, int delayMill, String page) {
        if (!due(isGap, startpos, page)) return;
        // Cancels an earlier pending show first, so only one delayed show can be waiting at a
        // time.
        c((Activity) null);
        waiting = () -> {
            // Cleared before showing, so f() is already false when the level-gated show runs.
            waiting = null;
            a(page, SDKAgent.TASK_ALL);
        };
        handler.postDelayed(waiting, delayMill);
    }

    public static boolean f() {
        return waiting != null;
    }

    /**
     * The exit dialog uses the given activity rather than hq.activity, so it works without a
     * resumed activity. If no own ad is available, the ad area is hidden. Yes dismisses the dialog
     * and then calls the exit listener; no only dismisses it.
     */
    public static void a(Activity activity, ExitListener exitListener) {
        Dialog d = dialog(activity, R.layout.dordevo_exit_1);
        NativeAdData ad = ia.next(SDKAgent.TASK_ALL);
        View adLayout = d.findViewById(R.id.dordevo_adLayout);
        if (ad == null) {
            adLayout.setVisibility(View.GONE);
        } else {
            bind(d, ad);
            adLayout.setOnClickListener(v -> ia.open(ad.link));
        }
        d.findViewById(R.id.dordevo_yesBtn).setOnClickListener(v -> {
            d.dismiss();
            exitListener.onExit();
        });
        d.findViewById(R.id.dordevo_noBtn).setOnClickListener(v -> d.dismiss());
        d.show();
    }

    /**
     * A zone set in ht.r takes precedence over the unity_zone online param, even when it is an
     * empty string.
     */
    static String zone() {
        return ht.r != null ? ht.r : hq.b("unity_zone");
    }

    public static void b() {
        UnityAds.show(hq.activity, zone());
    }

    public static boolean c() {
        return UnityAds.isReady(zone());
    }

    /**
     * Returns 1 when a Unity video is ready, otherwise 2 when an unstarted task offer exists,
     * otherwise 0.
     */
    public static int g() {
        return c() ? 1 : ia.a() ? 2 : 0;
    }

    /**
     * Falls back to the task offer dialog when no video is ready for the zone.
     */
    public static void h(Activity activity) {
        if (c()) UnityAds.show(activity, zone());
        else ia.a(activity, SDKAgent.TASK_ALL);
    }

    public static void a(Activity activity, int gravity) {
        // Only one banner is kept: the earlier one is removed from the activity it was created in
        // before the new one takes its place.
        if (banner != null) g((Activity) banner.getContext());
        banner = new AdView(activity);
        banner.setAdUnitId(hq.b("admob_banner"));
        banner.loadAd(new AdRequest(ht.L));
        activity.addContentView(banner, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, gravity));
    }

    public static void f(Activity activity) {
        a(activity, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
    }

    public static void g(Activity activity) {
        if (remove(banner, activity)) banner = null;
    }

    public static boolean e() {
        return banner != null;
    }

    /**
     * Fills title, body and call-to-action from the loaded native ad; callers check d() first
     * because nativeAd is null until a() has run.
     */
    static View fill(View view) {
        view.setBackgroundColor(ht.J);
        ((TextView) view.findViewById(R.id.dordevo_nativeAdTitle)).setText(nativeAd.getAdTitle());
        ((TextView) view.findViewById(R.id.dordevo_nativeAdDesc)).setText(nativeAd.getAdBody());
        ((TextView) view.findViewById(R.id.dordevo_nativeAdCallToAction)).setText(nativeAd.getAdCallToAction());
        return view;
    }

    public static void a(Activity activity, int width, int height, int x, int y) {
        // Any native view already placed in this activity is removed first, so only one placed
        // native view is tracked.
        if (!d()) return;
        e(activity);
        nativeView = fill(LayoutInflater.from(activity).inflate(R.layout.dordevo_native, null));
        place(activity, nativeView, width, height, x, y);
    }

    /**
     * Inflates the item layout without attaching it, then adds it to the parent; this view is not
     * tracked, so e() never removes it.
     */
    public static void a(ViewGroup parentView, int itemLayout) {
        if (!d()) return;
        parentView.addView(fill(LayoutInflater.from(parentView.getContext()).inflate(itemLayout, parentView, false)));
    }

    public static void e(Activity activity) {
        if (remove(nativeView, activity)) nativeView = null;
    }

    /**
     * The layout argument does not change the answer.
     */
    public static boolean a(int itemLayout) {
        return d();
    }

    public static boolean d() {
        return nativeAd != null && nativeAd.isAdLoaded();
    }
}
