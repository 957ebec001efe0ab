/*
 * showAd opens a new placeholder dialog on every call, whether or not loadAd succeeded.
 */
package com.vivo.mobilead.unified.interstitial;

import android.app.Activity;

import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.unified.base.AdParams;

/**
 * Stand-in for the vivo template interstitial: once loaded, shows a purple placeholder dialog.
 */
public class UnifiedVivoInterstitialAd {
    private final Activity activity;
    private final AdParams params;
    private final UnifiedVivoInterstitialAdListener listener;

    public UnifiedVivoInterstitialAd(Activity activity, AdParams params, UnifiedVivoInterstitialAdListener listener) {
        this.activity = activity;
        this.params = params;
        this.listener = listener;
    }

    public void loadAd() {
        VivoAdManager.request(params.positionId, listener::onAdFailed,
                listener::onAdReady);
    }

    public void showAd() {
        VivoAdManager.showDialog(activity, 0xFF6A1B9A, "interstitial");
    }
}
