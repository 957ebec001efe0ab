package com.vivo.mobilead.unified.interstitial;

import com.vivo.ad.model.AdError;

/**
 * Stand-in for the vivo ad SDK's interstitial listener.
 */
public interface UnifiedVivoInterstitialAdListener {
    void onAdReady();

    void onAdFailed(AdError error);
}
