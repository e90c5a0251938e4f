/*
 * Holds the SDK's shared state: the application context, the activity in the foreground and the
 * latest server answer as JSON. a() loads the cached answer from the "dordevo" preferences, then
 * e() fetches a fresh one on a background thread. The fetch saves the raw text and then swaps in
 * the parsed answer. The getters read params, geo, ctrl, sources and result from whichever answer
 * is current. context must be set before any of this runs.
 */
package y.b;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;

import org.json.JSONObject;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Locale;

/**
 * 核心：Context、当前Activity和服务器应答
 */
public class hq {
    public static Context context;
    static Activity activity;
    /**
     * Volatile because the fetch thread replaces it while the main thread reads it; it is replaced
     * whole, not edited.
     */
    public static volatile JSONObject answer = new JSONObject();

    static SharedPreferences prefs() {
        return context.getSharedPreferences("dordevo", Context.MODE_PRIVATE);
    }

    /**
     * A missing or non-object section reads as empty, so lookups return defaults instead of
     * failing.
     */
    static JSONObject object(String name) {
        JSONObject o = answer.optJSONObject(name);
        return o != null ? o : new JSONObject();
    }

    public static void a() {
        try {
            // A corrupt cache is only logged and the current answer stays; the fetch still runs.
            answer = new JSONObject(prefs().getString("answer", "{}"));
        } catch (Exception e) {
            Log.w(jl.TAG, "cached answer", e);
        }
        e();
    }

    public static void e() {
        new Thread(() -> {
            try {
                // The server URL comes from the dordevo_server meta-data entry in the manifest.
                String url = context.getPackageManager().getApplicationInfo(context.getPackageName(),
                        PackageManager.GET_META_DATA).metaData.getString("dordevo_server");
                try (InputStream in = new URL(url).openStream()) {
                    String text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
                    JSONObject fetched = new JSONObject(text);
                    // The text is parsed before it is cached, so invalid JSON leaves both the
                    // cache and the answer unchanged.
                    prefs().edit().putString("answer", text).commit();
                    answer = fetched;
                }
            } catch (Exception e) {
                Log.w(jl.TAG, "server", e);
            }
        }).start();
    }

    public static void a(Activity activity) {
        hq.activity = activity;
    }

    public static void b(Activity activity) {
        hq.activity = activity;
    }

    public static void c(Activity activity) {
        // Clears only if the pausing activity is still the current one, so a pause that arrives
        // after another activity's resume does not wipe it.
        if (hq.activity == activity) hq.activity = null;
    }

    public static void d(Activity activity) {
        c(activity);
    }

    public static String b(String key) {
        // A missing param key gives an empty string.
        return object("params").optString(key);
    }

    public static String f() {
        return answer.optString("geo");
    }

    public static String g() {
        String country = context.getSystemService(TelephonyManager.class).getSimCountryIso();
        // The SIM country is upper-cased, so "fr" gives "FR"; with no SIM country, the default
        // locale's country is used.
        return TextUtils.isEmpty(country) ? Locale.getDefault().getCountry() : country.toUpperCase(Locale.US);
    }

    public static boolean c() {
        return answer.optBoolean("ctrl");
    }

    public static boolean a(String source) {
        // A source without its own flag falls back to ctrl, so an unknown source returns the ctrl
        // value.
        return object("sources").optBoolean(source, c());
    }

    public static boolean d() {
        return answer.optBoolean("result");
    }

    public static void a(boolean debug) {
        jl.debug = debug;
    }
}
