/*
 * Callback run after the user presses yes in the exit dialog.
 */
package com.dordevo.adx.sdk.ads.listener;

public interface ExitListener {
    void onExit();
}
