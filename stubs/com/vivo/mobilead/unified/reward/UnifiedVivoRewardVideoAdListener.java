package com.vivo.mobilead.unified.reward;

import com.vivo.ad.model.AdError;

/**
 * Stand-in for the vivo ad SDK's reward video listener.
 */
public interface UnifiedVivoRewardVideoAdListener {
    void onAdReady();

    void onAdFailed(AdError error);

    void onRewardVerify();
}
