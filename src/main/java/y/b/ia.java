/*
 * Own-ad and task logic built on the "ads" array of the server answer. It lists ads not yet
 * installed, rotates through them, and uses them for a floating icon, notifications and task offer
 * dialogs. Each task's state is stored in preferences under "task" plus its id. It moves from OPEN
 * to STARTED when opened, to DONE on a later resume, and to PAID when jf pays. Images load on
 * background threads and are posted back through g's main handler.
 */
package y.b;

import android.app.Activity;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dordevo.adx.sdk.R;
import com.dordevo.adx.sdk.SDKAgent;
import com.dordevo.adx.sdk.listener.TaskActiveListener;
import com.dordevo.adx.sdk.self.IconClickListener;
import com.dordevo.adx.sdk.self.NativeAdData;
import com.dordevo.adx.sdk.self.WebActivity;

import org.json.JSONArray;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * 自有广告和任务：浮标、更多、推送、广告数据、Offer、关注任务
 */
public class ia {
    /** 任务状态 */
    static final int OPEN = 0, STARTED = 1, DONE = 2, PAID = 3;

    /**
     * Default reward listener that jf uses when none is passed.
     */
    public static TaskActiveListener a;
    /**
     * Shared rotation cursor for next(), used by every type and caller; it only increases.
     */
    static int turn;
    static boolean push = true, showCoins = true;
    /**
     * Multiplier from ad coins to game currency; 1 leaves coins unchanged.
     */
    static float rate = 1;
    static String unit = "";
    static ImageView icon;
    static NativeAdData iconAd;

    /**
     * Parses the answer again on each call, so results follow the newest answer and new objects
     * are built every time.
     */
    static List<NativeAdData> all() {
        List<NativeAdData> list = new ArrayList<>();
        JSONArray ads = hq.answer.optJSONArray("ads");
        for (int i = 0; ads != null && i < ads.length(); i++) list.add(new NativeAdData(ads.optJSONObject(i)));
        return list;
    }

    /**
     * Any lookup failure, such as an unknown or empty package name, counts as not installed.
     */
    static boolean installed(String pkg) {
        try {
            hq.context.getPackageManager().getPackageInfo(pkg, 0);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /** 该类型的广告，已安装的跳过 */
    static List<NativeAdData> ads(int type) {
        List<NativeAdData> list = new ArrayList<>();
        for (NativeAdData ad : all()) {
            if ((type == SDKAgent.TASK_ALL || ad.type == type) && !installed(ad.pkg)) list.add(ad);
        }
        return list;
    }

    /** 轮流取下一条 */
    static NativeAdData next(int type) {
        List<NativeAdData> list = ads(type);
        // With 3 ads and turn at 4, index 4 % 3 = 1 is returned and turn becomes 5. The list is
        // rebuilt on each call, so an install between calls shifts which ad comes next.
        return list.isEmpty() ? null : list.get(turn++ % list.size());
    }

    /**
     * Shows the placeholder at once, then downloads on a new thread; a stream that does not decode
     * leaves the placeholder, and errors go only to the debug log.
     */
    static void image(ImageView view, String url) {
        view.setImageResource(R.drawable.dordevo_placeholder);
        new Thread(() -> {
            try (InputStream in = new URL(url).openStream()) {
                Bitmap bitmap = BitmapFactory.decodeStream(in);
                if (bitmap != null) g.handler.post(() -> view.setImageBitmap(bitmap));
            } catch (Exception e) {
                jl.b("image " + url + ": " + e);
            }
        }).start();
    }

    static Intent intent(String link) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse(link));
    }

    static void open(String link) {
        // NEW_TASK is required because the start goes through the application context rather than
        // an activity.
        hq.context.startActivity(intent(link).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    public static NativeAdData b(String page) {
        return f();
    }

    public static NativeAdData f() {
        return next(SDKAgent.TASK_ALL);
    }

    public static List<NativeAdData> b(String entry, int size) {
        List<NativeAdData> list = new ArrayList<>();
        // Returns min(size, count) ads taken from the rotation, so asking for 5 from 3 ads gives
        // 3. The entry name is not used.
        for (int n = Math.min(size, ads(SDKAgent.TASK_ALL).size()); list.size() < n; ) list.add(f());
        return list;
    }

    public static void a(Activity activity) {
        // Nothing to do when an activity is created.
    }

    /** 回到游戏：已安装的安装任务和已开始的关注任务完成 */
    public static void b(Activity activity) {
        for (NativeAdData ad : all()) {
            // A started follow task completes on return without any check; an install task
            // completes only once its package is present.
            if (state(ad) == STARTED && (ad.type == SDKAgent.TASK_FOLLOW || installed(ad.pkg))) state(ad, DONE);
        }
    }

    public static void c(Activity activity) {
        // Nothing to do when an activity pauses.
    }

    public static void d(Activity activity) {
        f(activity);
    }

    public static void a(Activity activity, int width, int height, int x, int y, IconClickListener listener) {
        // The earlier icon in this activity is removed first, and no icon is placed if no ad is
        // available. Without a listener, a click opens the ad link through c().
        f(activity);
        iconAd = next(SDKAgent.TASK_ALL);
        if (iconAd == null) return;
        icon = new ImageView(activity);
        image(icon, iconAd.icon);
        icon.setOnClickListener(v -> {
            if (listener != null) listener.onIconClick();
            else c();
        });
        g.place(activity, icon, width, height, x, y);
    }

    public static void f(Activity activity) {
        if (g.remove(icon, activity)) icon = null;
    }

    public static boolean d() {
        return !ads(SDKAgent.TASK_ALL).isEmpty();
    }

    public static void c() {
        // Opens the link of the ad last chosen for the icon and reports an icon click.
        if (iconAd == null) return;
        open(iconAd.link);
        g.listener.onAdClick(SDKAgent.ICON);
    }

    public static boolean b() {
        // More-games is available when the answer has a non-empty "more" URL.
        return !hq.answer.optString("more").isEmpty();
    }

    public static void e(Activity activity) {
        activity.startActivity(new Intent(activity, WebActivity.class));
    }

    public static void a(boolean enable) {
        push = enable;
    }

    public static void b(Context context) {
        // Notifies about the next ad in rotation, but only while push is enabled. The ad id serves
        // as both the notification id and the pending intent request code, so a later notification
        // for the same ad replaces the earlier one.
        NativeAdData ad = push ? f() : null;
        if (ad == null) return;
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        manager.createNotificationChannel(new NotificationChannel(jl.TAG, jl.TAG, NotificationManager.IMPORTANCE_DEFAULT));
        manager.notify(ad.id, new Notification.Builder(context, jl.TAG)
                .setSmallIcon(android.R.drawable.ic_dialog_info)
                .setContentTitle(ad.title)
                .setContentText(ad.desc)
                .setAutoCancel(true)
                .setContentIntent(PendingIntent.getActivity(context, ad.id, intent(ad.link), PendingIntent.FLAG_IMMUTABLE))
                .build());
    }

    static int state(NativeAdData ad) {
        // A task with no stored state reads as OPEN.
        return hq.prefs().getInt("task" + ad.id, OPEN);
    }

    static void state(NativeAdData ad, int state) {
        hq.prefs().edit().putInt("task" + ad.id, state).commit();
    }

    static int coins(NativeAdData ad) {
        // The cast truncates toward zero: 15 coins at rate 1.5 gives 22.
        return (int) (ad.coins * rate);
    }

    /** 未开始的任务 */
    static List<NativeAdData> offers(int type) {
        List<NativeAdData> list = ads(type);
        // Keeps only uninstalled ads still in OPEN state; started, done and paid tasks drop out.
        list.removeIf(ad -> state(ad) != OPEN);
        return list;
    }

    public static void a(Context context) {
        a(context, SDKAgent.TASK_ALL);
    }

    public static void a(Context context, int type) {
        offer(context, type, 0);
    }

    static void offer(Context context, int type, int index) {
        List<NativeAdData> list = offers(type);
        if (list.isEmpty()) return;
        // The index wraps over the current offers, so with 2 offers, index 3 shows the second.
        // Because the list is rebuilt on each call, a task started in the meantime shifts the
        // order.
        NativeAdData ad = list.get(index % list.size());
        Dialog d = g.dialog(context, R.layout.dordevo_social);
        ((TextView) d.findViewById(R.id.dordevo_socialTitle)).setText(ad.title);
        ((TextView) d.findViewById(R.id.dordevo_socialDesc)).setText(ad.desc);
        image(d.findViewById(R.id.dordevo_socialImageView), ad.image);
        TextView coins = d.findViewById(R.id.dordevo_coinsTextView);
        // Shows the scaled amount followed by the unit string, for example 22 and then the unit.
        coins.setText(coins(ad) + " " + unit);
        coins.setVisibility(showCoins ? View.VISIBLE : View.GONE);
        // Marked STARTED after the link opens, so the task can become DONE on the next resume.
        d.findViewById(R.id.dordevo_installBtn).setOnClickListener(v -> {
            d.dismiss();
            open(ad.link);
            state(ad, STARTED);
        });
        d.findViewById(R.id.dordevo_moreBtn).setOnClickListener(v -> {
            d.dismiss();
            // "More" reopens the dialog with the next index for the same type.
            offer(context, type, index + 1);
        });
        d.show();
    }

    public static boolean a() {
        return a(SDKAgent.TASK_ALL);
    }

    public static boolean a(int type) {
        return !offers(type).isEmpty();
    }

    public static void h() {
        showCoins = false;
    }

    public static void a(float exchange) {
        rate = exchange;
    }

    public static float i() {
        return rate;
    }

    public static void c(String currencyUnit) {
        unit = currencyUnit;
    }

    static NativeAdData follow(String feature) {
        // Returns the first unstarted follow task whose feature matches; a null feature matches
        // any task.
        for (NativeAdData ad : offers(SDKAgent.TASK_FOLLOW)) {
            if (feature == null || feature.equals(ad.feature)) return ad;
        }
        return null;
    }

    public static boolean e() {
        return follow(null) != null;
    }

    public static boolean a(String feature) {
        return follow(feature) != null;
    }

    public static void a(String feature, int requestCode) {
        NativeAdData ad = follow(feature);
        if (ad == null) return;
        // hq.activity must be set here, which means between a resume and the matching pause.
        hq.activity.startActivityForResult(intent(ad.link), requestCode);
        state(ad, STARTED);
    }
}
