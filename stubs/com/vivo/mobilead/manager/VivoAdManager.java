package com.vivo.mobilead.manager;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.widget.TextView;

import com.vivo.ad.model.AdError;

import java.util.function.Consumer;

/**
 * Stand-in for the vivo ad SDK's service, which can't be had here. Every request is filled with a
 * plain placeholder ad, one solid colour with its kind written on it, and the listeners are called on
 * the main thread as the SDK would. failRequests, set only by tests, makes every request fail.
 */
public class VivoAdManager {
    public static boolean failRequests;
    private static final VivoAdManager INSTANCE = new VivoAdManager();

    public static VivoAdManager getInstance() {
        return INSTANCE;
    }

    public void init(Application application, String mediaId) {
        Log.i("VivoAdManager", "init " + mediaId);
    }

    public static void post(Runnable runnable, long delayMillis) {
        new Handler(Looper.getMainLooper()).postDelayed(runnable, delayMillis);
    }

    /** Answers a request on the main thread: filled, or failed while failRequests is set. */
    public static void request(String positionId, Consumer<AdError> failed, Runnable filled) {
        post(() -> {
            if (failRequests) {
                failed.accept(new AdError(40218, "no ad for " + positionId));
            } else {
                filled.run();
            }
        }, 0);
    }

    public static TextView placeholder(Context context, int color, String word) {
        TextView view = new TextView(context);
        view.setBackgroundColor(color);
        view.setTextColor(Color.WHITE);
        view.setGravity(Gravity.CENTER);
        view.setPadding(24, 24, 24, 24);
        view.setText("AD  " + word);
        return view;
    }

    public static Dialog showDialog(Activity activity, int color, String word) {
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(placeholder(activity, color, word));
        dialog.show();
        return dialog;
    }
}
