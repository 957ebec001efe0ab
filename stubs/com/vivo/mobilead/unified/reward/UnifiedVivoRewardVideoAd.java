package com.vivo.mobilead.unified.reward;

import android.app.Activity;
import android.app.Dialog;

import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.unified.base.AdParams;

/**
 * Stand-in for the vivo reward video: plays a green placeholder dialog, earns the reward when it
 * ends a few seconds later, and closes.
 */
public class UnifiedVivoRewardVideoAd {
    static final long PLAY_MILLIS = 3000;
    private final AdParams params;
    private final UnifiedVivoRewardVideoAdListener listener;

    public UnifiedVivoRewardVideoAd(Activity activity, AdParams params, UnifiedVivoRewardVideoAdListener listener) {
        this.params = params;
        this.listener = listener;
    }

    public void loadAd() {
        VivoAdManager.request(params.positionId, listener::onAdFailed, listener::onAdReady);
    }

    public void showAd(Activity activity) {
        Dialog video = VivoAdManager.showDialog(activity, 0xFF2E7D32, "reward video");
        VivoAdManager.post(() -> {
            listener.onRewardVerify();
            video.dismiss();
        }, PLAY_MILLIS);
    }
}
