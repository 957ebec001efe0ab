package com.vivo.mobilead.splash;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import com.vivo.ad.splash.SplashAdListener;
import com.vivo.mobilead.manager.VivoAdManager;

/**
 * Stand-in for the vivo splash ad: presents a clickable full-screen placeholder over the activity
 * and dismisses it a few seconds later, or reports onNoAD when requests are set to fail.
 */
public class VivoSplashAd {
    static final long SHOW_MILLIS = 3000;
    private final Activity activity;
    private final SplashAdListener listener;
    private final SplashAdParams params;
    private View view;

    public VivoSplashAd(Activity activity, SplashAdListener listener, SplashAdParams params) {
        this.activity = activity;
        this.listener = listener;
        this.params = params;
    }

    public void loadAd() {
        VivoAdManager.request(params.positionId, listener::onNoAD, () -> {
            view = VivoAdManager.placeholder(activity, Color.BLUE, params.appTitle + "\n" + params.appDesc);
            view.setOnClickListener(v -> listener.onADClicked());
            activity.addContentView(view, new ViewGroup.LayoutParams(-1, -1));
            listener.onADPresent();
            VivoAdManager.post(() -> {
                close();
                listener.onADDismissed();
            }, SHOW_MILLIS);
        });
    }

    public void close() {
        if (view != null && view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
