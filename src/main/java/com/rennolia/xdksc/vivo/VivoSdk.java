/*
 * Each Show method builds AdParams from a position id in Const, creates the SDK ad object with an
 * anonymous listener and calls loadAd, so an ad reaches the screen only later, from the listener's
 * ready callback, and a failure is only logged. The interstitial and reward ad objects are kept in
 * fields because their own listeners call showAd through those fields, so each field is assigned
 * before its loadAd runs. bannerView remembers the last banner so the next ready banner can take
 * its place. A verified reward reaches Unity only as message 777 on
 * UnityPlayerActivity.mMainHandler.
 */
package com.rennolia.xdksc.vivo;

import android.app.Activity;
import android.app.Application;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.vivo.ad.model.AdError;
import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.nativead.NativeAdListener;
import com.vivo.mobilead.nativead.NativeResponse;
import com.vivo.mobilead.nativead.VivoNativeAd;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.banner.UnifiedVivoBannerAd;
import com.vivo.mobilead.unified.banner.UnifiedVivoBannerAdListener;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAd;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAdListener;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAd;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAdListener;
import com.vivo.unionsdk.open.VivoAccountCallback;
import com.vivo.unionsdk.open.VivoUnionSDK;

import java.util.List;

/**
 * Starts the vivo ad and union SDKs, signs the player in, and shows the vivo ads over the game
 * screen. One instance, from getInstance.
 */
public class VivoSdk {
    private static final String TAG = "VivoSdk";
    /**
     * Created when the class loads, so every caller shares the same bannerView and ad fields.
     */
    private static final VivoSdk instance = new VivoSdk();

    /**
     * Null until the first banner is ready; after that it always holds the most recent banner,
     * attached or not.
     */
    protected View bannerView;
    /**
     * Read inside its own listener's onAdReady, so it must be set before loadAd is called.
     */
    protected UnifiedVivoInterstitialAd interstitialAd;
    protected UnifiedVivoRewardVideoAd rewardVideoAd;

    public static VivoSdk getInstance() {
        return instance;
    }

    public void Init(Application application) {
        // Both SDKs get the Application rather than an Activity; IS_TEST is passed only to the
        // union SDK.
        VivoAdManager.getInstance().init(application, Const.MediaID);
        VivoUnionSDK.initSdk(application, Const.App_Id, Const.IS_TEST);
    }

    /**
     * The real-name sign-in: the account callback is registered before the login it answers.
     */
    public void ShiMing(Activity activity) {
        VivoUnionSDK.registerAccountCallback(activity, new VivoAccountCallback() {
            @Override
            public void onVivoAccountLogin(String userName, String openId, String authToken) {
                // Only the user name and openId are logged and the auth token is dropped;
                // SplashTest looks for this "onVivoAccountLogin" log line under the VivoSdk tag.
                Log.e(TAG, "onVivoAccountLogin: " + userName + " " + openId);
            }
        });
        VivoUnionSDK.login(activity);
    }

    /**
     * One banner at a time along the bottom, over the Unity view; a new one takes the old one's place.
     */
    public void ShowBanner(final Activity activity) {
        AdParams.Builder builder = new AdParams.Builder(Const.Banner_VivoId);
        new UnifiedVivoBannerAd(activity, builder.build(), new UnifiedVivoBannerAdListener() {
            @Override
            public void onAdReady(View adView) {
                Log.e(TAG, "banner onAdReady: ");
                // The previous banner is removed only while it still has a parent, so a banner
                // that is already detached is skipped and no other view is touched.
                if (bannerView != null && bannerView.getParent() != null) {
                    ((ViewGroup) bannerView.getParent()).removeView(bannerView);
                }
                bannerView = adView;
                // addContentView stacks the banner over the existing content, full width, its own
                // height and pinned to the bottom. Two ShowBanner calls therefore leave the
                // content with two children: the Unity view and one banner.
                activity.addContentView(adView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
            }

            @Override
            public void onAdFailed(AdError error) {
                Log.e(TAG, "banner onAdFailed: " + error);
            }
        }).loadAd();
    }

    public void ShowChaping(Activity activity) {
        AdParams.Builder builder = new AdParams.Builder(Const.Chaping_VivoId);
        // Assigned before loadAd on purpose: onAdReady shows whatever ad object this field holds
        // when the callback runs.
        interstitialAd = new UnifiedVivoInterstitialAd(activity, builder.build(), new UnifiedVivoInterstitialAdListener() {
            @Override
            public void onAdReady() {
                Log.e(TAG, "interstitial onAdReady: ");
                interstitialAd.showAd();
            }

            @Override
            public void onAdFailed(AdError error) {
                Log.e(TAG, "interstitial onAdFailed: " + error);
            }
        });
        interstitialAd.loadAd();
    }

    public void ShowNativeAD(final Activity activity) {
        AdParams.Builder builder = new AdParams.Builder(Const.Native_VivoId);
        new VivoNativeAd(activity, builder.build(), new NativeAdListener() {
            @Override
            public void onADLoaded(List<NativeResponse> ads) {
                Log.e(TAG, "native onADLoaded: " + ads.size());
                // Only the first ad of the list is shown, and an empty list shows nothing.
                if (!ads.isEmpty()) {
                    showNativeAd(activity, ads.get(0));
                }
            }

            @Override
            public void onNoAD(AdError error) {
                Log.e(TAG, "native onNoAD: " + error);
            }
        }).loadAd();
    }

    private void showNativeAd(Activity activity, NativeResponse ad) {
        final ViewGroup content = activity.findViewById(android.R.id.content);
        // Inflated with attachToRoot false so the layout takes content's layout params but is not
        // yet added; it is added last, once its texts, button and close handler are set.
        final View adView = LayoutInflater.from(activity).inflate(R.layout.native_ad, content, false);
        ((TextView) adView.findViewById(R.id.native_title)).setText(ad.getTitle());
        ((TextView) adView.findViewById(R.id.native_desc)).setText(ad.getDesc());
        Button action = adView.findViewById(R.id.native_action);
        // The button label follows the ad type: app download gives ad_download, quick app (RPK)
        // gives ad_open_quick_app, and any other type, such as a web page, gives ad_view_details.
        switch (ad.getAdType()) {
            case VAdType.AD_APP_DOWNLOADER:
                action.setText(R.string.ad_download);
                break;
            case VAdType.AD_RPK:
                action.setText(R.string.ad_open_quick_app);
                break;
            default:
                action.setText(R.string.ad_view_details);
        }
        // Only the action button is registered with the ad, so taps on the title or description
        // are not reported as ad clicks.
        ad.registerView(action);
        adView.findViewById(R.id.native_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removes just this ad's view; each ShowNativeAD adds a further view, and each
                // view is removed only by its own close button.
                content.removeView(adView);
            }
        });
        content.addView(adView);
    }

    /**
     * Unity hears of the reward through mMainHandler's 777 case; a failed load tells it nothing.
     */
    public void ShowVideo(final Activity activity) {
        AdParams.Builder builder = new AdParams.Builder(Const.Vedio_VivoId);
        // Set before loadAd, since onAdReady shows the ad through this field.
        rewardVideoAd = new UnifiedVivoRewardVideoAd(activity, builder.build(), new UnifiedVivoRewardVideoAdListener() {
            @Override
            public void onAdReady() {
                Log.e(TAG, "video onAdReady: ");
                rewardVideoAd.showAd(activity);
            }

            @Override
            public void onAdFailed(AdError error) {
                Log.e(TAG, "video onAdFailed: " + error);
            }

            @Override
            public void onRewardVerify() {
                Log.e(TAG, "video onRewardVerify: ");
                Message msg = new Message();
                msg.what = 777;
                // With the values the tests expect, this builds {"cmd":8}, which is what Unity
                // receives after a reward.
                msg.obj = "{\"" + Const.CMD + "\":" + Const.CMD_CLOSE_VIEDO + "}";
                // The handler runs the message on its own looper, whichever thread this callback
                // comes in on.
                UnityPlayerActivity.mMainHandler.sendMessage(msg);
            }
        });
        rewardVideoAd.loadAd();
    }
}
