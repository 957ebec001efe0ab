package com.rennolia.xdksc.vivo;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

/**
 * The start: does the Unity scripts' part and no more. Launches the app to the game screen, hands in
 * a listener that prints what is sent to Unity, sends the ';'-separated JSON commands of -Dcmds, runs
 * the main looper on for 6 s and prints the log and each activity started.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayExample {

    @Test
    public void play() throws Exception {
        // Sends Log output to stdout, so the SDK logs print with the run.
        ShadowLog.stream = System.out;
        UnityPlayerActivity game = SplashTest.launch();
        game.setListener(s -> System.out.println("to Unity: " + s));
        // Without -Dcmds, split gives one empty string, and that is still sent as a command.
        for (String cmd : System.getProperty("cmds", "").split(";")) {
            game.receiveUnityMessage(cmd);
        }
        // Real time passes too: cmd 14's Timer runs on the wall clock.
        for (int i = 0; i < 60; i++) {
            Thread.sleep(100);
            shadowOf(game.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        // Each call removes one started intent from the queue, so this loop prints each one once.
        for (Intent next; (next = shadowOf(game).getNextStartedActivity()) != null; ) {
            System.out.println("started " + next.getComponent().getClassName());
        }
    }
}
