/*
 * Follows the app's launch chain under Robolectric. Robolectric only records the intents an
 * activity starts, so launch builds each started activity itself until it reaches
 * UnityPlayerActivity, noting every short class name in started. The tests check the order of that
 * chain, that a failed splash request still hands off, that Back is ignored on the splash, and
 * that a click followed by the dismiss starts LoadActivity only once. VivoAdManager.failRequests
 * is static, so tearDown resets it before the next test.
 */
package com.rennolia.xdksc.vivo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.KeyEvent;
import android.view.ViewGroup;

import com.unity3d.player.UnityPlayer;
import com.vivo.mobilead.manager.VivoAdManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    /**
     * Static so that PlayExample can reuse launch as well; launch clears it on every call.
     */
    static List<String> started = new ArrayList<>();

    /** Launches the app from its launcher intent and follows the started activities to the game. */
    static UnityPlayerActivity launch() throws Exception {
        started.clear();
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(BuildConfig.APPLICATION_ID);
        Activity activity = start(intent);
        // Each step idles 5 s of looper time, which is longer than the 3000 ms the splash
        // placeholder stays up. If an activity starts nothing in that time, getNextStartedActivity
        // gives null and start fails on it.
        while (!(activity instanceof UnityPlayerActivity)) {
            shadowOf(activity.getMainLooper()).idleFor(Duration.ofSeconds(5));
            activity = start(shadowOf(activity).getNextStartedActivity());
        }
        return (UnityPlayerActivity) activity;
    }

    static Activity start(Intent intent) throws Exception {
        String name = intent.getComponent().getClassName();
        // Keeps only the simple name: "com.rennolia.xdksc.vivo.LoadActivity" becomes
        // "LoadActivity".
        started.add(name.substring(name.lastIndexOf('.') + 1));
        Log.i("Launch", "started " + name);
        // setup drives the activity through create, start and resume, as a real launch would.
        return Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), intent).setup().get();
    }

    @After
    public void tearDown() {
        VivoAdManager.failRequests = false;
    }

    @Test
    public void launchHandsOffToTheGameShowingThePlayerAndSignsIn() throws Exception {
        UnityPlayerActivity game = launch();
        assertEquals(List.of("SplashActivity", "LoadActivity", "UnityPlayerActivity"), started);
        assertTrue(((ViewGroup) game.findViewById(android.R.id.content)).getChildAt(0) instanceof UnityPlayer);
        // Runs the work queued during startup before the sign-in log is checked.
        shadowOf(game.getMainLooper()).idle();
        assertTrue(ShadowLog.getLogsForTag("VivoSdk").stream().anyMatch(l -> l.msg.startsWith("onVivoAccountLogin")));
    }

    @Test
    public void failedSplashAdStillHandsOff() throws Exception {
        VivoAdManager.failRequests = true;
        launch();
        // The third activity started; the assertion holds only if a failed splash ad still leads
        // on to the game.
        assertEquals("UnityPlayerActivity", started.get(2));
    }

    @Test
    public void backIsSwallowed() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Both key events are sent so that the whole press is delivered, not just the down event.
        splash.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        splash.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertFalse(splash.isFinishing());
    }

    @Test
    public void clickThenDismissHandsOffOnce() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The idle lets the placeholder splash attach; it was added last, so it is the content's
        // final child, which is the one clicked.
        shadowOf(splash.getMainLooper()).idle();
        ViewGroup content = splash.findViewById(android.R.id.content);
        content.getChildAt(content.getChildCount() - 1).performClick();
        shadowOf(splash.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(LoadActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        // A second null start shows that the click and the later dismiss together started only one
        // LoadActivity.
        assertNull(shadowOf(splash).getNextStartedActivity());
    }
}
