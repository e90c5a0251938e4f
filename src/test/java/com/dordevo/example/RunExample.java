/*
 * Runs ExampleGame under Robolectric with the log sent to standard output. It creates the
 * activity, waits up to about 5 s for a geo to arrive, then starts and resumes it. It prints every
 * text in the home interstitial, presses back, prints the exit dialog, confirms it and reports
 * whether the process was killed.
 */
package com.dordevo.example;

import android.view.*;
import android.widget.TextView;

import com.dordevo.adx.sdk.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;

/** The start: runs ExampleGame under Robolectric and prints what the SDK logged and showed. */
@RunWith(RobolectricTestRunner.class)
public class RunExample {

    @Test
    public void run() throws Exception {
        // Sends Robolectric's log output to the console so the SDK's logging shows up.
        ShadowLog.stream = System.out;
        ActivityController<ExampleGame> game = Robolectric.buildActivity(ExampleGame.class).create();
        for (int i = 0; i < 500 && SDKAgent.getGeo().isEmpty(); i++) Thread.sleep(10);
        // Start and resume wait until the answer has arrived, so onResume sees it.
        game.start().resume();
        show("home interstitial");
        game.get().onBackPressed();
        show("exit");
        // Confirming the exit dialog runs the callback that calls SDKAgent.exit.
        ShadowDialog.getLatestDialog().findViewById(R.id.dordevo_yesBtn).performClick();
        System.out.println("process killed: " + ShadowProcess.wasKilled(android.os.Process.myPid()));
    }

    static void show(String what) {
        System.out.println("shown, " + what + ":");
        // Prints the texts of the newest dialog, so it assumes a dialog is being shown.
        print(ShadowDialog.getLatestDialog().getWindow().getDecorView());
    }

    /**
     * Walks the tree depth first and prints each TextView's text in child order; views without
     * text and empty groups print nothing.
     */
    static void print(View view) {
        if (view instanceof TextView) System.out.println("  " + ((TextView) view).getText());
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            print(((ViewGroup) view).getChildAt(i));
        }
    }
}
