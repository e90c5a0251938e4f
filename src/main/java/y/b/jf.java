/*
 * Pays each DONE task once, marking it PAID before calling the listener with its coins scaled by
 * the rate. If no listener is passed, ia.a is used; with neither, nothing happens.
 */
package y.b;

import com.dordevo.adx.sdk.listener.TaskActiveListener;
import com.dordevo.adx.sdk.self.NativeAdData;

/**
 * 发放任务奖励
 */
public class jf {

    public static void a(TaskActiveListener listener) {
        if (listener == null) listener = ia.a;
        if (listener == null) return;
        for (NativeAdData ad : ia.all()) {
            if (ia.state(ad) == ia.DONE) {
                ia.state(ad, ia.PAID);
                listener.onReward(ia.coins(ad));
            }
        }
    }
}
