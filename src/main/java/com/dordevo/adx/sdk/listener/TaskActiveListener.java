/*
 * Receives the coins paid for each finished task, already scaled by the exchange rate.
 */
package com.dordevo.adx.sdk.listener;

public interface TaskActiveListener {
    void onReward(int coins);
}
