/*
 * A static facade over the SDK. Nearly every public method logs its own name through jl.a and each
 * argument as a "name=value" string through jl.b, then forwards the call unchanged to a static
 * method on g, hq, ia, gm or jf, returning that method's result as is. The lifecycle methods pass
 * the same Activity to hq, ia and g in a fixed order (gm too, except in onDestroy). The setters
 * write static fields of ht, or ia.a, directly and do not log. The overloads marked "不要调用" drop
 * their Activity and listener arguments and route into the plain overloads.
 */
package com.dordevo.adx.sdk;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.dordevo.adx.sdk.plugin.AdType;
import com.dordevo.adx.sdk.self.NativeAdData;

import java.util.List;

import y.b.g;
import y.b.gm;
import y.b.hq;
import y.b.hs;
import y.b.ht;
import y.b.ia;
import y.b.jf;
import y.b.jl;

/**
 * 代理类，调用此类的广告方法和监听
 */

public final class SDKAgent extends AdType {

    public static final int SHOW_NONE = 0;
    public static final int SHOW_BEFORE = 1;//点击下载前
    public static final int SHOW_AFTER = 2;//点击下载后

    /**
     * 所有的任务
     */
    public static final int TASK_ALL = 0;
    /**
     * 仅有安装任务
     */
    public static final int TASK_INSTALL = 1;
    /**
     * 仅有关注任务
     */
    public static final int TASK_FOLLOW = 2;

    /**
     * 初始化sdk数据等
     */
    public static void init() {
        // No Activity is passed here. hq is called before g, the same order the per-Activity
        // lifecycle methods below use.
        hq.a();
        g.a();
    }

    /**
     * SDKAgent调用需要和Activity所对应<br/>
     * <p>============================<br/>
     * 每个Activity都必须要有onCreate方法
     * 主Activity onCreate方法中必须初始化：init();<br/>
     * 其他的Actiivty onCreate中需要调用：onCreate(Activity)<br/>
     * <p>============================<br/>
     * 每个Activity都必须要有onResume方法
     * 所有的Activity的onResum方法中必须onResume(Activity)<br/>
     * <p>============================<br/>
     * 每个Activity都必须要有onPause方法
     * 所有的Activity的onPause方法中必须调用：onPause(Activity)<br/>
     * <p>============================<br/>
     * 每个Activity都必须要有onDestroy方法
     * 1.如果父类有onDestroy方法，请在子类onDestroy方法中第一行调用super.onDestroy()<br/>
     * 2.所有Activity或者父类Activity的onDestroy方法中必须调用:onDestroy(Activity)<br/>
     *
     * @param activity
     */
    public static void onCreate(Activity activity) {
        // jl.a gets the method name as a literal string, so renaming a method does not change what
        // is logged.
        jl.a("onCreate");
        // The call order is hq, ia, g, gm. onResume and onPause repeat this order with the b and c
        // variants, so keep the four methods aligned when adding a new forward.
        hq.a(activity);
        ia.a(activity);
        g.a(activity);
        gm.a(activity);
    }

    public static void onResume(Activity activity) {
        jl.a("onResume");
        // Stores the current wall-clock time in milliseconds through hs.a(). onPause, onDestroy
        // and exit store it the same way; onCreate does not.
        hs.a().b(System.currentTimeMillis());
        hq.b(activity);
        ia.b(activity);
        g.b(activity);
        gm.b(activity);
    }

    public static void onPause(Activity activity) {
        jl.a("onPause");
        hs.a().b(System.currentTimeMillis());
        hq.c(activity);
        ia.c(activity);
        g.c(activity);
        gm.c(activity);
    }

    public static void onDestroy(Activity activity) {
        jl.a("onDestroy");
        hs.a().b(System.currentTimeMillis());
        // Only hq, ia and g receive the destroy call here.
        hq.d(activity);
        ia.d(activity);
        g.d(activity);
    }

    /**
     * 显示礼品插屏
     *
     * @param page :当前页面标识符
     */
    public static void showInterstitialGift(String page) {
        jl.a("showInterstitialGift");
        // The argument is joined into the log text by string concatenation, so a null page is
        // logged as "page=null" rather than throwing here.
        jl.b("page=" + page);

        g.a(page);
    }

    /**
     * 判断是否有礼品插屏广告
     *
     * @param page
     * @return
     */
    public static boolean hasInterstitialGift(String page) {
        jl.a("hasInterstitialGift");
        jl.b("page=" + page);

        // Returns g.b(page) untouched; no caching or extra checks happen in this class.
        return g.b(page);
    }


    /**
     * 显示插屏
     *
     * @param page :当前页面标识符
     */
    public static void showInterstitial(String page) {
        jl.a("showInterstitial");
        jl.b("page=" + page);

        // Delegates to the two-argument overload, which logs again. For example,
        // showInterstitial("home") logs "showInterstitial" and "page=home" twice, then "type=0",
        // then calls g.a("home", 0).
        showInterstitial(page, TASK_ALL);
    }

    public static void showInterstitial(String page, final int type) {
        jl.a("showInterstitial");
        jl.b("page=" + page);
        jl.b("type=" + type);
        // type is passed through without checking that it is one of TASK_ALL (0), TASK_INSTALL (1)
        // or TASK_FOLLOW (2).
        g.a(page, type);

    }

    /**
     * @param isGap：是否延迟
     * @param startpos：第多少次开始
     * @param page:当前页面标识符
     */
    public static void showInterstitial(boolean isGap, int startpos, String page) {
        jl.a("showInterstitial");
        jl.b("isGap=" + isGap);
        jl.b("startpos=" + startpos);
        jl.b("page=" + page);

        // Fills in TASK_ALL and goes through the four-argument overload, so the name and the three
        // values are logged twice.
        showInterstitial(isGap, startpos, page, TASK_ALL);
    }

    public static void showInterstitial(boolean isGap, int startpos, String page, final int type) {
        jl.a("showInterstitial");
        jl.b("isGap=" + isGap);
        jl.b("startpos=" + startpos);
        jl.b("page=" + page);
        jl.b("type=" + type);

        // This overload and the delayMill overload further down differ only in where the int and
        // the String sit. Swapping the argument order at a call site selects the other one.
        g.a(isGap, startpos, page, type);
    }

    /**
     * 判断插屏是否存在
     *
     * @param page 当前页面标识符
     * @return
     */
    public static boolean hasInterstitial(String page) {
        jl.a("hasInterstitial");
        jl.b("page=" + page);
        return g.c(page);
    }

    public static void showVideo() {
        jl.a("showVideo");

        g.b();
    }

    public static boolean hasVideo() {
        jl.a("hasVideo");

        return g.c();
    }

    /**
     * 显示原生广告
     *
     * @param activity
     * @param adWidth:广告大小
     * @param adHeight:广告大小
     * @param x：坐标点X
     * @param y：坐标点Y
     */
    public static void showNative(final Activity activity, final int adWidth, final int adHeight, final int x, final int y) {
        jl.a("showNative");
        jl.b("width=" + adWidth);
        jl.b("height=" + adHeight);
        jl.b("x=" + x);
        jl.b("y=" + y);

        // Size and position are forwarded unchanged, with no range check in this class.
        g.a(activity, adWidth, adHeight, x, y);
    }

    /**
     * @param parentView 父容器
     * @param itemLayout 填充布局
     */
    public static void showNative(final ViewGroup parentView, final int itemLayout) {
        jl.a("showNative");
        // The layout id is logged under the key "type=", the same key the interstitial task type
        // uses.
        jl.b("type=" + itemLayout);

        g.a(parentView, itemLayout);
    }

    /**
     * 隐藏原生广告
     */
    public static void hideNative(Activity activity) {
        jl.a("hideNative");
        g.e(activity);
    }

    /**
     * 判断是广告是否可用
     *
     * @param itemLayout 填充布局
     */
    public static boolean hasNative(int itemLayout) {
        jl.a("hasNative");
        jl.b("type=" + itemLayout);
        // This overload goes to g.a(int), while the no-argument hasNative goes to g.d(). The two
        // can answer differently.
        return g.a(itemLayout);
    }

    public static boolean hasNative() {
        jl.a("hasNative");
        return g.d();
    }

    /**
     * 来显示Banner
     *
     * @param activity
     * @param gravity  位置
     */
    public static void showBanner(final Activity activity, final int gravity) {
        jl.a("showBanner");
        jl.b("gravity=" + gravity);

        g.a(activity, gravity);
    }

    public static void showBanner(final Activity activity) {
        jl.a("showBanner");

        // Without a gravity the call goes to g.f(activity), not to the g.a(activity, gravity)
        // overload.
        g.f(activity);
    }

    /**
     * 判断Banner广告是否存在
     */
    public static boolean hasBanner() {
        // Unlike most methods here, this one logs nothing.
        return g.e();
    }

    public static void hideBanner(final Activity activity) {
        jl.a("hideBanner");

        g.g(activity);
    }

    /**
     * 显示退出广告
     *
     * @param activity
     * @param exitListener: 退出回调
     */
    public static void showExit(Activity activity, com.dordevo.adx.sdk.ads.listener.ExitListener exitListener) {
        jl.a("showExit");

        // The parameter uses the base listener type, so an instance of this package's
        // ExitListener, which extends it, is accepted as well.
        g.a(activity, exitListener);
    }

    /**
     * 隐藏浮标
     */
    public static void hideIcon(Activity activity) {
        jl.a("hideIcon");

        ia.f(activity);
    }

    /**
     * 显示浮标广告
     *
     * @param activity
     * @param width:       广告大小
     * @param height:      广告大小
     * @param x：          坐标点X
     * @param y：          坐标点Y
     * @param iconlistner：浮标广告回调
     */
    public static void showIcon(Activity activity, int width, int height, int x, int y,
            com.dordevo.adx.sdk.self.IconClickListener iconlistner) {
        jl.a("showIcon");
        jl.b("width=" + width);
        jl.b("height=" + height);
        jl.b("x=" + x);
        jl.b("y=" + y);

        // The listener is typed as the base IconClickListener, so this package's IconClickListener
        // subinterface also fits.
        ia.a(activity, width, height, x, y, iconlistner);
    }

    /**
     * 判断是否有浮标展示
     */
    public static boolean hasIcon() {
        jl.a("hasIcon");
        return ia.d();
    }

    /**
     * 如果有监听，点击后统计
     */
    public static void iconClick() {
        jl.a("iconClick");

        // Takes no argument and forwards to ia.c(). This is a different overload from
        // ia.c(String), which setCoinUnit uses.
        ia.c();
    }

    /**
     * 展示Offer广告
     *
     * @param context
     */
    public static void showOffer(Context context) {
        jl.a("showOffer");

        ia.a(context);
    }

    /**
     * 展示Offer广告
     */
    public static void showOffer(Context context, int type) {
        jl.a("showOffer");

        // type is forwarded as is; no check against the TASK_ constants happens here.
        ia.a(context, type);
    }

    /**
     * 判断Offer是否展示
     */
    public static boolean hasOffer(int type) {
        jl.a("hasOffer");

        return ia.a(type);
    }

    /**
     * 判断Offer是否展示
     */
    public static boolean hasOffer() {
        jl.a("hasOffer");

        // The no-argument form goes to ia.a(), while hasOffer(int) goes to ia.a(int).
        return ia.a();
    }

    /**
     * 显示更多页面
     *
     * @param activity
     */
    public static void showMore(Activity activity) {
        jl.a("showMore");

        ia.e(activity);
    }

    /**
     * 判断更多页面是否存在
     *
     * @return
     */
    public static boolean hasMore() {
        jl.a("hasMore");

        return ia.b();
    }

    /**
     * 手动调用展示推送
     *
     * @param context
     */
    public static void showPush(Context context) {
        // Forwards without logging, as do the follow-task methods below.
        ia.b(context);
    }

    /**
     * 判断关注任务是否存在
     *
     * @return
     */
    public static boolean hasFollowTask() {
        return ia.e();
    }

    public static boolean hasFollowTaskForFeature(String feature) {
        return ia.a(feature);
    }

    public static void clickFollowTaskForFeature(String feature, int requestCode) {
        // feature and requestCode reach ia.a(String, int) unchanged.
        ia.a(feature, requestCode);
    }

    /**
     * 获取自有广告数据
     *
     * @param page
     * @return
     */
    public static NativeAdData getNativeAdData(String page) {
        jl.a("getNativeAdData");
        jl.b("page=" + page);

        // The page-keyed lookup goes to ia.b(String). The no-argument getNativeAdData further down
        // uses ia.f() instead.
        return ia.b(page);
    }

    /**
     * 自有广告数据条目
     *
     * @param entry 广告位
     * @param size  获取条目
     * @return
     */
    public static List<NativeAdData> getSelfNativeAdData(String entry, int size) {
        jl.a("getSelfNativeAdData");
        jl.b("entry=" + entry);
        jl.b("size=" + size);

        // entry and size are forwarded without checks, so a size of zero or a negative size is
        // left to ia.b to handle.
        return ia.b(entry, size);
    }

    /**
     * 获取原生广告
     *
     * @return
     */
    public static NativeAdData getNativeAdData() {
        jl.a("getNativeAdData");

        return ia.f();
    }

    /**
     * 设置Offer不显示金币
     */
    public static void setOfferNotShowCoins() {
        jl.a("setOfferNotShowCoins");

        ia.h();
    }

    /**
     * 设置货币比例
     *
     * @param rate
     */
    public static void setCoinCurrency(float rate) {
        jl.a("setCoinCurrency");
        jl.b("exchange=" + rate);

        // The rate is logged under the key "exchange=", not "rate=".
        ia.a(rate);
    }

    /**
     * 获取货币比例
     *
     * @return
     */
    public static float getCoinCurrency() {
        jl.a("getCoinCurrency");

        return ia.i();
    }

    /**
     * 设置推送的开关
     *
     * @param enable
     */
    public static void setPushEnable(boolean enable) {
        jl.a("setPushEnable");
        jl.b("enable=" + enable);

        ia.a(enable);
    }

    /**
     * 设置货币单位
     *
     * @param currencyUnit
     */
    public static void setCoinUnit(String currencyUnit) {
        jl.a("setCoinUnit");
        jl.b("currencyUnit=" + currencyUnit);

        ia.c(currencyUnit);
    }


    /**
     * 判断广告是否延时
     *
     * @return
     */
    public static boolean isDelay() {
        jl.a("isDelay");
        // Returns g.f() as is.
        return g.f();
    }

    public static void exit(Context context) {
        jl.a("exit");
        // The time stamp and gm.d(context) must come before killProcess, because killing this
        // process's own pid ends it and no later code or Activity callback runs.
        hs.a().b(System.currentTimeMillis());
        gm.d(context);
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    /**
     * 是否有视频或者任务再展示
     */
    public static int hasVideoOrTask() {
        // Returns an int from g.g(), unlike the boolean has methods, so callers get whatever code
        // g produces.
        return g.g();
    }

    public static void showTask(Activity activity) {
        g.h(activity);
    }

    /**
     * 设置原生广告默认背景颜色
     *
     * @param color
     */
    public static void setNativeBackgroundColor(int color) {
        // These setters write static fields of ht directly. There is no logging or range check,
        // and the last value written wins.
        ht.J = color;
    }

    /**
     * 设置facebook测试ID
     *
     * @param testID
     */
    public static void setFacebookTestId(String testID) {
        ht.K = testID;
    }

    /**
     * 设置admob测试ID
     *
     * @param testID
     */
    public static void setAdmobTestId(String testID) {
        ht.L = testID;
    }

    /**
     * 设置游戏级别
     *
     * @param level
     */
    public static void setLevel(int level) {
        ht.M = level;
    }

    /**
     * 设置屏幕方向
     *
     * @param sceenDirection
     */
    public static void setScreenDirection(int sceenDirection) {
        // The int is stored as given; no set of allowed values is checked in this class.
        ht.H = sceenDirection;
    }

    /**
     * 设置首页是否展示插屏
     *
     * @param homeShowInterstitial
     */
    public static void setHomeShowInterstitial(boolean homeShowInterstitial) {
        ht.O = homeShowInterstitial;
    }

    /**
     * 设置Umeng统计方式
     *
     * @param type
     */
    public static void setUmengAnalyticsType(int type) {
        ht.B = type;
    }

    /**
     * 是否开启facebook统计
     *
     * @param enable
     */
    public static void setFacebookAnalytics(boolean enable) {
        ht.C = enable;
    }

    /**
     * 本地设置unity广告的zoneID
     *
     * @param unityZoneId
     */
    public static void setUntiyZoneId(String unityZoneId) {
        // Stores the string in ht.r as given; a null is stored as null.
        ht.r = unityZoneId;
    }

    /**
     * 设置主动请求广告回调
     *
     * @param listener
     */
    public static void setAdListener(com.dordevo.adx.sdk.ads.AdListener listener) {
        // Goes to the g.a overload that takes an AdListener. The interstitial and video overloads
        // below that accept a listener do not call it.
        g.a(listener);
    }

    /**
     * 获取检测结果
     *
     * @return
     */
    public static boolean getCheckCtrl() {
        return hq.c();
    }

    /**
     * 获取检测结果
     *
     * @param source
     * @return
     */
    public static boolean getCheckCtrl(String source) {
        // The source-keyed form goes to hq.a(String), while the no-argument form uses hq.c().
        return hq.a(source);
    }

    /**
     * 获取检测结构1
     *
     * @return
     */
    public static boolean getCheckResult() {
        return hq.d();
    }

    /**
     * 更新地理
     */
    public static void updateGeo() {
        hq.e();
    }

    /**
     * 获取在线参数
     *
     * @param key
     * @return
     */
    public static String getOnlineParam(String key) {
        jl.a("getOnlineParam");
        jl.b("key=" + key);

        // key is logged and forwarded; the returned String comes straight from hq.b(key).
        return hq.b(key);
    }

    /**
     * 获取Geo信息
     *
     * @return
     */
    public static String getGeo() {
        jl.a("getGeo");

        return hq.f();
    }

    /**
     * 获取区域代码
     *
     * @return
     */
    public static String getAreaCode() {
        jl.a("getAreaCode");

        return hq.g();
    }

    /**
     * 设置debug模式
     *
     * @param isDebug
     */
    public static void setDebug(boolean isDebug) {
        jl.a("setDebug");
        jl.b("isDebug=" + isDebug);

        // Goes to hq.a(boolean), a separate overload from the no-argument hq.a() that init calls.
        hq.a(isDebug);
    }

    public static void exeActiveTaskReward(com.dordevo.adx.sdk.listener.TaskActiveListener listener) {
        // The listener passed here goes straight to jf.a and is not stored in ia.a.
        jf.a(listener);
    }

    /**
     * 请求任务激活
     */
    public static void exeActiveTaskReward() {
        // Passing null pays the listener set by setTaskActivedListener.
        jf.a(null);
    }

    /**
     * 任务激活
     *
     * @param taskActivedListener
     */
    public static void setTaskActivedListener(com.dordevo.adx.sdk.listener.TaskActiveListener taskActivedListener) {
        // ia.a is a static field. It shares its name with the static ia.a(...) methods, which Java
        // allows because fields and methods live in separate namespaces.
        ia.a = taskActivedListener;
    }

    /**
     * 设置是否全面屏手机底部菜单不占内容区域
     *
     * @param isTransparentNavBar
     */
    public static void setTransparentNavBar(boolean isTransparentNavBar) {
        // Goes to the g.a(boolean) overload, one of several g.a methods told apart only by their
        // parameter types.
        g.a(isTransparentNavBar);
    }

    /**
     * 不要调用
     *
     * @param activity
     * @param pagekey
     */
    public static void showInterstitialGift(Activity activity, String pagekey) {
        // The activity is ignored. Only the page key reaches the single-argument overload.
        showInterstitialGift(pagekey);
    }

    /**
     * 不要调用
     *
     * @param activity
     * @param pagekey
     * @param listener
     */
    public static void showInterstitialGift(Activity activity, String pagekey, com.dordevo.adx.sdk.ads.AdListener listener) {
        // The activity and the listener are both dropped.
        showInterstitialGift(pagekey);
    }

    /**
     * 不要调用
     *
     * @param activity
     * @param pagekey
     */
    public static void showInterstitial(Activity activity, String pagekey) {
        // Equivalent to showInterstitial(pagekey, TASK_ALL); the activity is unused.
        showInterstitial(pagekey, TASK_ALL);
    }

    /**
     * 不要调用
     *
     * @param activity
     * @param pagekey
     * @param listener
     * @param exactShowType
     */
    public static void showInterstitial(Activity activity, String pagekey, com.dordevo.adx.sdk.ads.AdListener listener, int exactShowType) {
        // exactShowType becomes the task type argument; the activity and the listener are dropped.
        showInterstitial(pagekey, exactShowType);
    }

    /**
     * 不要调用
     *
     * @param activity
     * @param isGap
     * @param startpos
     * @param page
     * @param listener
     */
    public static void showInterstitial(Activity activity, boolean isGap, int startpos, String page, com.dordevo.adx.sdk.ads.AdListener listener) {
        // Routes through the three-argument overload, so TASK_ALL is used and the activity and
        // listener are discarded.
        showInterstitial(isGap, startpos, page);
    }

    /**
     * 展示插屏
     *
     * @param isGap     是否延迟
     * @param startpos  第多少次开始
     * @param delayMill 延时毫秒数
     * @param page      当前页面标识符
     */
    public static void showInterstitial(boolean isGap, int startpos, int delayMill, String page) {
        jl.a("showInterstitial");
        jl.b("isGap=" + isGap);
        jl.b("startpos=" + startpos);
        jl.b("delayMill=" + delayMill);
        jl.b("page=" + page);

        // The delay goes to its own g.a overload, and no task type is passed on from this method.
        g.a(isGap, startpos, delayMill, page);
    }

    /**
     * 不要调用
     *
     * @param activity
     * @param listener
     */
    public static void showVideo(final Activity activity, final com.dordevo.adx.sdk.ads.AdListener listener) {
        // Both arguments are ignored; the call is the same as showVideo().
        showVideo();
    }

    /**
     * 是否有非Activity渠道存在
     *
     * @param isNoActivity
     */
    public static void setNoActivity(boolean isNoActivity) {
        // Writes ht.d directly, without logging.
        ht.d = isNoActivity;
    }

}
