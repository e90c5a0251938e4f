/*
 * Singleton that writes the given time to preferences as last_time; commit writes synchronously
 * before returning.
 */
package y.b;

/**
 * 记录最后一次生命周期的时间，存入SharedPreferences以便在exit杀进程后仍保留
 */
public class hs {
    private static final hs instance = new hs();

    public static hs a() {
        return instance;
    }

    public void b(long time) {
        hq.prefs().edit().putLong("last_time", time).commit();
    }
}
