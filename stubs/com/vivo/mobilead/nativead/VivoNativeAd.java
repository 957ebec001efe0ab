package com.vivo.mobilead.nativead;

import android.app.Activity;

import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.unified.base.AdParams;

import java.util.Collections;

/**
 * Stand-in for the vivo native ad: serves one placeholder ad of type adType, a web page (1) unless a
 * test sets another.
 */
public class VivoNativeAd {
    public static int adType = 1;
    private final AdParams params;
    private final NativeAdListener listener;

    public VivoNativeAd(Activity activity, AdParams params, NativeAdListener listener) {
        this.params = params;
        this.listener = listener;
    }

    public void loadAd() {
        NativeResponse ad = new NativeResponse("Placeholder ad", "Served for " + params.positionId, adType);
        VivoAdManager.request(params.positionId, listener::onNoAD,
                () -> listener.onADLoaded(Collections.singletonList(ad)));
    }
}
