package com.vivo.mobilead.unified.banner;

import android.view.View;

import com.vivo.ad.model.AdError;

/**
 * Stand-in for the vivo ad SDK's banner listener.
 */
public interface UnifiedVivoBannerAdListener {
    void onAdReady(View adView);

    void onAdFailed(AdError error);
}
