/*
 * Shows the calls a game's main activity makes: options are set before init(), and each lifecycle
 * callback is passed on to the matching SDKAgent method. A back press shows the exit dialog, which
 * runs exit only when confirmed.
 */
package com.dordevo.example;

import android.app.Activity;
import android.os.Bundle;

import com.dordevo.adx.sdk.SDKAgent;

/** An example game's main activity: the calls SDKAgent's Javadoc asks of a game. */
public class ExampleGame extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // These options are set before init() runs.
        SDKAgent.setDebug(true);
        SDKAgent.setLevel(3);
        SDKAgent.setHomeShowInterstitial(true);
        SDKAgent.init();
        SDKAgent.onCreate(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        SDKAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        SDKAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        SDKAgent.onDestroy(this);
    }

    @Override
    public void onBackPressed() {
        // The callback runs only when the exit dialog is confirmed, and only then does the SDK
        // exit the game.
        SDKAgent.showExit(this, () -> SDKAgent.exit(this));
    }
}
