/*
 * Debug logging under the SDKAgent tag; a() logs a method name and b() logs an indented parameter
 * line.
 */
package y.b;

import android.util.Log;

/**
 * 调试日志，仅在setDebug(true)时输出
 */
public class jl {
    static final String TAG = "SDKAgent";
    static boolean debug;

    public static void a(String method) {
        if (debug) Log.d(TAG, method);
    }

    public static void b(String param) {
        if (debug) Log.d(TAG, "  " + param);
    }
}
