/*
 * Sends Unity's JSON commands to UnityPlayerActivity through receiveUnityMessage and collects its
 * replies in sent through setListener. Looper time moves on only through run. The
 * auto-interstitial test also sleeps in real time because its timer runs on the wall clock. shown
 * counts the content's children, where the Unity view alone gives 1, so each extra child is an ad
 * view. tearDown restores the static VivoAdManager.failRequests and VivoNativeAd.adType, since
 * they would otherwise carry into the next test.
 */
package com.rennolia.xdksc.vivo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Vibrator;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.rennolia.xdksc.vivo.privacyview.PrivacyPolicyActivity;
import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.nativead.VivoNativeAd;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class UnityPlayerActivityTest {
    private final List<String> sent = new ArrayList<>();
    private ActivityController<UnityPlayerActivity> controller;
    private UnityPlayerActivity game;

    @Before
    public void setUp() {
        controller = Robolectric.buildActivity(UnityPlayerActivity.class).setup();
        game = controller.get();
        game.setListener(sent::add);
        // Flushes the work posted during startup, so that each test begins with an empty queue.
        run(0);
    }

    @After
    public void tearDown() {
        VivoAdManager.failRequests = false;
        VivoNativeAd.adType = VAdType.AD_WEBSITE;
    }

    private void run(long millis) {
        shadowOf(game.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private int shown() {
        return ((ViewGroup) game.findViewById(android.R.id.content)).getChildCount();
    }

    @Test
    public void initAnswersUnityWithNative() {
        game.receiveUnityMessage("{\"cmd\":1}");
        run(0);
        // cmd 1 is answered with the same cmd plus "native":1.
        assertEquals(List.of("{\"cmd\":1,\"native\":1}"), sent);
    }

    @Test
    public void initAdFromUnityThreadShowsBannerThreeSecondsLater() throws Exception {
        // The command comes in on a separate thread, as it would from Unity, so the banner must
        // still be shown on the main thread.
        Thread unity = new Thread(() -> game.receiveUnityMessage("{\"cmd\":2}"));
        unity.start();
        unity.join();
        // 2900 ms shows nothing yet; after 3100 ms in all the banner has appeared, so it comes 3 s
        // after the command.
        run(2900);
        assertEquals(1, shown());
        run(200);
        assertEquals(2, shown());
    }

    @Test
    public void showBannerShowsOneBanner() {
        game.receiveUnityMessage("{\"cmd\":10}");
        game.receiveUnityMessage("{\"cmd\":10}");
        run(0);
        // Two banner commands still give 2 children: the Unity view plus a single banner.
        assertEquals(2, shown());
    }

    @Test
    public void vibrateVibrates() {
        game.receiveUnityMessage("{\"cmd\":4}");
        run(0);
        assertTrue(shadowOf(game.getSystemService(Vibrator.class)).isVibrating());
    }

    @Test
    public void rewardTellsUnityVideoClosedAndFailureTellsNothing() {
        VivoAdManager.failRequests = true;
        game.receiveUnityMessage("{\"cmd\":6}");
        run(5000);
        assertTrue(sent.isEmpty());
        VivoAdManager.failRequests = false;
        game.receiveUnityMessage("{\"cmd\":6}");
        run(5000);
        // The failed request sent nothing; only the successful one sends {"cmd":8}, which reaches
        // Unity through the reward's 777 message.
        assertEquals(List.of("{\"cmd\":8}"), sent);
    }

    @Test
    public void interstitialAlternatesNativeThenTemplate() {
        game.receiveUnityMessage("{\"cmd\":7}");
        run(0);
        // The first cmd 7 shows the native layout and no dialog; the second shows the template
        // interstitial dialog instead.
        assertNotNull(game.findViewById(R.id.native_title));
        assertNull(ShadowDialog.getLatestDialog());
        game.receiveUnityMessage("{\"cmd\":7}");
        run(0);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void nativeAdButtonFollowsAdTypeAndCloses() {
        // The three arrays are paired by index: ad type, then the label its button must show.
        int[] types = {VAdType.AD_WEBSITE, VAdType.AD_APP_DOWNLOADER, VAdType.AD_RPK};
        int[] labels = {R.string.ad_view_details, R.string.ad_download, R.string.ad_open_quick_app};
        for (int i = 0; i < types.length; i++) {
            VivoNativeAd.adType = types[i];
            VivoSdk.getInstance().ShowNativeAD(game);
            run(0);
            assertEquals(game.getString(labels[i]), ((Button) game.findViewById(R.id.native_action)).getText());
            game.findViewById(R.id.native_close).performClick();
        }
        // Closing each of the three native ads leaves only the Unity view.
        assertEquals(1, shown());
    }

    @Test
    public void autoInterstitialShowsAfterFiveSeconds() throws Exception {
        game.receiveUnityMessage("{\"cmd\":14}");
        run(0);
        assertNull(ShadowDialog.getLatestDialog());
        // Real time is slept because cmd 14's timer runs on the wall clock; run(0) then handles
        // what it posted to the main looper.
        Thread.sleep(5500);
        run(0);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void privacyCommandOpensThePolicy() {
        game.receiveUnityMessage("{\"cmd\":30}");
        Intent intent = shadowOf(game).getNextStartedActivity();
        assertEquals(PrivacyPolicyActivity.class.getName(), intent.getComponent().getClassName());
        PrivacyPolicyActivity policy = Robolectric.buildActivity(PrivacyPolicyActivity.class, intent).setup().get();
        // The content's first child is the ScrollView, and its only child is the policy TextView.
        ViewGroup scroll = (ViewGroup) ((ViewGroup) policy.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(policy.getString(R.string.privacy_policy), ((TextView) scroll.getChildAt(0)).getText().toString());
    }

    @Test
    public void badCommandsAreIgnored() {
        // Neither text that is not JSON nor JSON without a cmd key may send, start or show
        // anything.
        game.receiveUnityMessage("not json");
        game.receiveUnityMessage("{\"native\":1}");
        run(5000);
        assertTrue(sent.isEmpty());
        assertNull(shadowOf(game).getNextStartedActivity());
        assertEquals(1, shown());
    }

    @Test
    public void backShowsExitDialogAndCancelKeepsPlaying() {
        game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The negative button of the exit dialog closes the dialog and leaves the game running.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        run(0);
        assertFalse(dialog.isShowing());
        assertFalse(game.isFinishing());
    }

    @Test
    public void pauseAndResumeReachThePlayer() {
        // The log is cleared so that only the calls made by pause and resume are counted;
        // UnityPlayer logs every call it receives.
        ShadowLog.reset();
        controller.pause().resume();
        List<String> calls = new ArrayList<>();
        ShadowLog.getLogsForTag("UnityPlayer").forEach(l -> calls.add(l.msg));
        assertEquals(List.of("pause", "resume"), calls);
    }
}
