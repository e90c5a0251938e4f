/*
 * Static settings that the game sets and the SDK reads. Defaults are white for J, an unspecified
 * orientation for H, and zero, false or null for the rest.
 */
package y.b;

import android.content.pm.ActivityInfo;
import android.graphics.Color;

/**
 * 游戏设置的参数
 */
public class ht {
    public static int J = Color.WHITE;
    public static String K;
    public static String L;
    public static int M;
    public static int H = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
    public static boolean O;
    public static int B;
    public static boolean C;
    public static String r;
    public static boolean d;
}
