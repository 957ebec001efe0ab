package com.rennolia.xdksc.vivo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;

import com.vivo.ad.model.AdError;
import com.vivo.ad.splash.SplashAdListener;
import com.vivo.mobilead.model.BackUrlInfo;
import com.vivo.mobilead.splash.SplashAdParams;
import com.vivo.mobilead.splash.VivoSplashAd;

/**
 * Launch screen that shows a vivo splash ad, then always hands off to LoadActivity, whether the ad
 * shows, is clicked, is dismissed or fails.
 */
public class SplashActivity extends Activity {
    private String TAG = "aaaaaaaaaaaaa";
    private int mStartedCount = 0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fetchSplashAd(this);

    }

    protected VivoSplashAd vivoSplashAd;
    protected SplashAdParams.Builder builder;

    /**
     * The builder and ad are kept in fields so the listener can close the ad in onNoAD.
     */
    protected void fetchSplashAd(Activity activity) {

        builder = new SplashAdParams.Builder(Const.Splash_VivoId);


        // 广告拉取超时时间，该参数为可选
        builder.setFetchTimeout(3000);

        // The title and description strings appear on the splash. Change the text, not the call,
        // to rebrand.
        builder.setAppTitle("快带救救我"); // 广告标题，该参数为可选
        builder.setAppDesc("救救你的小伙伴吧"); // 广告描述，该参数为可选

        // 跳转目标url信息
        BackUrlInfo backUrlInfo = new BackUrlInfo("vivobrowser://browser.vivo.com?i=12", "test");
        builder.setBackUrlInfo(backUrlInfo);

        // 2 selects landscape. It must match the game's orientation or the ad is
        // laid out wrongly.
        builder.setSplashOrientation(2); // 开屏支持的方向 ，0 表示自适应，1 表示竖屏，2 表示横屏，该参数为可选


        vivoSplashAd = new VivoSplashAd(activity, new SplashAdListener() {
            @Override
            public void onADPresent() {
                // 广告展示时被调用
                Log.e(TAG, "onADPresent: ");
            }

            @Override
            public void onADClicked() {
                // 点击广告时被调用
                finishActivity();
                // Clicking also leaves the splash; the later dismiss then hands off no second time.
                Log.e(TAG,  "onADClicked: ");
            }

            @Override
            public void onADDismissed() {
                // 广告结束展示时被调用
                Log.e(TAG, "onADDismissed: ");
                finishActivity();
            }

            @Override
            public void onNoAD(AdError error) {
                //广告请求失败时调用
                Log.e(TAG, "onNoAD: " + error);
                // This null check covers a failure reported before the constructor result is
                // assigned.
                if (vivoSplashAd != null) {
                    vivoSplashAd.close();
                }
                finishActivity();

            }

        }, builder.build());
        vivoSplashAd.loadAd();
    }

    /**
     * The order matters: start the next screen before finish(). This keeps the task from emptying
     * and the app from closing. Only the first call hands off.
     */
    private void finishActivity() {
        if (mStartedCount++ > 0) {
            return;
        }
        Intent intent = new Intent(SplashActivity.this, LoadActivity.class);
        startActivity(intent);
        finish();
    }

    /**
     * Swallows Back and Home so the splash cannot be skipped or leave the app before the handoff.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_HOME) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
