/*
 * Hosts the Unity player full-screen and bridges it to vivo SDK ads. Unity sends JSON commands to
 * receiveUnityMessage, which reads the "cmd" integer and then does one of four things: shows ads
 * through VivoSdk on the UI thread, posts work to the static mMainHandler, starts a repeating
 * interstitial Timer, or opens the privacy screen. Replies to Unity go through the static
 * listener, which setListener must set first. onCreate stores this instance in static mActivity
 * for the handler and ad callbacks, and lifecycle and input events are forwarded to mUnityPlayer.
 */
package com.rennolia.xdksc.vivo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Vibrator;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.Window;

import com.unity3d.player.UnityPlayer;
import com.vivo.unionsdk.open.VivoExitCallback;
import com.vivo.unionsdk.open.VivoUnionSDK;
import com.rennolia.xdksc.vivo.privacyview.PrivacyPolicyActivity;

import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

public class UnityPlayerActivity extends Activity {
    protected UnityPlayer mUnityPlayer; // don't change the name of this variable; referenced from native code
    public Context mContext;
    /**
     * Static handle to the most recently created instance, set in onCreate; the static
     * mMainHandler reaches the activity only through it.
     */
    public static UnityPlayerActivity mActivity;
    /**
     * Null until setListener is called; the 777 message dereferences it, so Unity must register
     * before sending an init command.
     */
    static public ExActivityListener listener;
    public static String TAG = "aaaaaaaaaa";
    /**
     * Created only by the auto-interstitial command and null otherwise, so both places that cancel
     * it check for null first.
     */
    private Timer mChapingTimer;

    // Override this in your custom UnityPlayerActivity to tweak the command line arguments passed to the Unity Android Player
    // UnityPlayerActivity calls this from 'onCreate'
    // @param cmdLine the current command line arguments, may be null
    // @return the modified command line string or null
    protected String updateUnityCommandLineArguments(String cmdLine) {
        return cmdLine;
    }

    /**
     * Order matters: the window feature is requested before content is set, the command line is
     * fixed before the player exists, and mActivity is set before the SDK is initialised.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);

        // The "unity" extra may be absent, giving null; the hook's result is written back into the
        // intent before the UnityPlayer is constructed.
        String cmdLine = updateUnityCommandLineArguments(getIntent().getStringExtra("unity"));
        getIntent().putExtra("unity", cmdLine);

        mActivity = this;

        mUnityPlayer = new UnityPlayer(this);
        setContentView(mUnityPlayer);
        mUnityPlayer.requestFocus();

        VivoSdk.getInstance().Init(mActivity.getApplication());
        VivoSdk.getInstance().ShiMing(mActivity);
    }

    public void setListener(ExActivityListener listener1) {
        Log.e("Unity", "==============setListener(1)!------------");
        listener = listener1;
    }

    /**
     * Parity counter for alternating interstitial kinds. Each interstitial command decrements it
     * before testing: the first gives 999999999, which is odd, so a native ad shows; the second
     * gives 999999998, which is even, so the template interstitial shows.
     */
    int num = 1000000000;
    /**
     * Expects a JSON object with an integer "cmd", e.g. {"cmd":7}. Malformed JSON, a missing key
     * or a non-integer value throws JSONException, which is caught and dropped, so such a message
     * does nothing; codes without a case also fall through the switch doing nothing.
     */
    public void receiveUnityMessage(String messages) {
        try {
            Log.e(TAG, "===================sendToNative " + messages);


            JSONObject jsonObject = new JSONObject(messages);
            int key = jsonObject.getInt(Const.CMD);
            Log.e(TAG, "======================= " + key);

            switch (key) {
                //初始化
                case Const.NATIVE_CMD_INIT: {
                    // The JSON with the added key goes back to Unity through mMainHandler's 777 case.
                    jsonObject.put(Const.KEY_IS_NATIVE, 1);
                    jsonObject.put(Const.KEY_IS_NATIVE, 1);
                    mMainHandler.obtainMessage(777, jsonObject).sendToTarget();
                }
                break;
                case Const.NATIVE_CMD_INIT_AD: {//启动
                    Log.e(TAG, "=======================Constants.NATIVE_CMD_INIT_AD: ");
                    Message msg = new Message();
                    msg.what = 999;
                    msg.obj = new HashMap<>();
                    mMainHandler.sendMessage(msg);

                    // Bound to the main Looper: Unity calls from its own thread, which has none.
                    Handler handler = new Handler(Looper.getMainLooper());


                    // After 3000 ms the runnable runs on the main thread, so the inner
                    // runOnUiThread executes the banner call at once instead of queueing it.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {


                            mActivity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    //显示banner广告
                                    VivoSdk.getInstance().ShowBanner(UnityPlayerActivity.this);
                                }
                            });


                        }
                    }, 3000);
                }
                break;
                case Const.NATIVE_CMD_VIBRATE: {//设置振动
                    mMainHandler.sendEmptyMessage(Const.NATIVE_CMD_VIBRATE);
                }
                break;
                case Const.NATIVE_CMD_SHOW_MORE: {
                    mMainHandler.sendEmptyMessage(Const.NATIVE_CMD_SHOW_MORE);
                }
                break;
                case Const.CMD_SHOW_VIEDO: {//展示激励视频
                    Log.e(TAG, "这里是视频呀");
                    // Like the other ad cases, the VivoSdk call is posted to the UI thread instead
                    // of being made on the caller's thread.
                    mActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            VivoSdk.getInstance().ShowVideo(mActivity);
                        }
                    });

                }
                break;
                case Const.CMD_SHOW_INTERSTITIAL: {
                    Log.e(TAG, "这里是插屏呀");

                    // 模板插屏与原生广告交替展示
                    num--;
                    if(num%2==0){
                        mActivity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                //显示模板view插屏广告
                                VivoSdk.getInstance().ShowChaping(UnityPlayerActivity.this);
                            }
                        });
                    }else{
                        mActivity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                //显示原生广告
                                VivoSdk.getInstance().ShowNativeAD(UnityPlayerActivity.this);
                            }
                        });
                    }
                }
                break;
                case Const.CMD_SHOW_BANNER: {
                    Log.e(TAG, "这里是banner呀");

                    mActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            VivoSdk.getInstance().ShowBanner(UnityPlayerActivity.this);
                        }
                    });
                }
                break;
                case Const.CMD_AUTO_INTERSTITIAL: {
                    Log.e(TAG, "这里是黑包状态展示插屏啊");
                    // The first interstitial shows after 5 s, then every 15 s. A repeated command
                    // replaces the running Timer, and onDestroy stops it.
                    if (mChapingTimer != null) {
                        mChapingTimer.cancel();
                    }
                    mChapingTimer = new Timer();
                    mChapingTimer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            System.out.println("-------延迟5000毫秒，每1000毫秒执行一次--------");
                            // TimerTask bodies run on the Timer's background thread, so each 15 s
                            // tick posts the interstitial call to the UI thread.
                            mActivity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    //显示模板view插屏广告
                                    VivoSdk.getInstance().ShowChaping(UnityPlayerActivity.this);
                                }
                            });
                        }
                    }, 5000, 15000);//5s后开始计时，每15s执行

                }
                break;
                case Const.CMD_CLICK_YINSI: {//隐私政策
                    // Opens the privacy policy screen over the game; the game activity stays in
                    // the back stack.
                    startActivity(new Intent(this, PrivacyPolicyActivity.class));

                }
                break;
                case Const.NATIVE_CMD_HIDE_COVER:
                    break;
            }
        } catch (JSONException e) {
        }
    }

    /**
     * The no-argument Handler constructor binds to the Looper of the thread that initialises this
     * class, and messages run there. Only codes 4 (vibrate), 777 (send JSON to Unity) and 2 (exit)
     * are handled; any other code is dropped.
     */
    public static Handler mMainHandler = new Handler() {


        @Override
        public void handleMessage(android.os.Message msg) {
            switch (msg.what) {
                case Const.NATIVE_CMD_VIBRATE: {
                    // A short buzz.
                    Vibrator vibrator = (Vibrator) mActivity.getSystemService(Activity.VIBRATOR_SERVICE);
                    vibrator.vibrate(100);
                }
                break;

                case 777: {
                    Log.e(TAG, "=============" + msg.obj.toString());
                    // msg.obj is the JSONObject from the init case; Unity receives its toString
                    // form.
                    listener.sendToUnity(msg.obj.toString());
                }
                break;
                case 2:{
                    System.exit(0);
                    mActivity.finish();
                }
                break;
            }
        }

    };

    // Notify Unity of the focus change.
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        mUnityPlayer.windowFocusChanged(hasFocus);
    }

    // The back key opens the vivo exit dialog.
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            // Only the first ACTION_DOWN of a press opens the dialog; key repeats from holding it
            // and the ACTION_UP are ignored here.
            if (event.getAction() == KeyEvent.ACTION_DOWN && event.getRepeatCount() == 0) {

                VivoUnionSDK.exit(this, new VivoExitCallback() {
                    @Override
                    public void onExitConfirm() {
                        //退出
                        UnityPlayerActivity.this.finish();
                        System.exit(0);
                    }

                    @Override
                    public void onExitCancel() {
                    }
                });
            }
        }
        // The event is always passed on, so the dialog does not stop the back key from taking the
        // normal dispatch path.
        return super.dispatchKeyEvent(event);
    }

    /**
     * Key and touch events go straight to Unity, and injectEvent's result tells Android whether
     * the event was consumed.
     */
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        return mUnityPlayer.injectEvent(event);
    }

    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return mUnityPlayer.injectEvent(event);
    }

    public boolean onTouchEvent(MotionEvent event) {
        return mUnityPlayer.injectEvent(event);
    }

    // Pass any events not handled by (unfocused) views straight to UnityPlayer
    @Override
    public boolean onGenericMotionEvent(MotionEvent event) {

        return mUnityPlayer.injectEvent(event);
    }

    // Low Memory Unity
    public void onLowMemory() {
        super.onLowMemory();
        mUnityPlayer.lowMemory();
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        // Only the running-critical trim level tells Unity to free memory; other levels are
        // ignored.
        if (level == TRIM_MEMORY_RUNNING_CRITICAL) {
            mUnityPlayer.lowMemory();
        }
    }

    // Configuration changes
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        mUnityPlayer.configurationChanged(newConfig);
    }

    // Pause Unity
    @Override
    protected void onPause() {
        super.onPause();
        mUnityPlayer.pause();
    }

    // Resume Unity
    @Override
    protected void onResume() {
        super.onResume();
        mUnityPlayer.resume();
    }

    @Override
    protected void onStart() {
        super.onStart();
        mUnityPlayer.start();
    }

    // Notify Unity of the Stop.
    @Override
    protected void onStop() {
        super.onStop();
        mUnityPlayer.stop();
    }

    // Quit Unity
    @Override
    protected void onDestroy() {
        // Cancelling the timer discards any further scheduled interstitial calls for this
        // destroyed activity; Unity is shut down before the base class teardown.
        mUnityPlayer.quit();
        if (mChapingTimer != null) {
            mChapingTimer.cancel();
        }
        super.onDestroy();
    }

    // Keep the last received intent available through getIntent()
    @Override
    protected void onNewIntent(Intent intent) {
        setIntent(intent);
    }


}
