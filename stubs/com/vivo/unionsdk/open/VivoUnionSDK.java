package com.vivo.unionsdk.open;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.UUID;

/**
 * Stand-in for the vivo union SDK, the account and exit service, which can't be had here: sign-in
 * succeeds with the stand-in's guest account, and exit shows a two-button dialog.
 */
public class VivoUnionSDK {
    private static String appId;
    private static VivoAccountCallback accountCallback;

    /**
     * The context is only logged here, while the real SDK uses it to initialize.
     */
    public static void initSdk(Context context, String id, boolean debug) {
        appId = id;
        Log.i("VivoUnionSDK", "initSdk " + id + " debug=" + debug);
    }

    public static void registerAccountCallback(Activity activity, VivoAccountCallback callback) {
        accountCallback = callback;
    }

    public static void login(Activity activity) {
        new Handler(Looper.getMainLooper()).post(() ->
                accountCallback.onVivoAccountLogin("guest", "guest-" + appId, UUID.randomUUID().toString()));
    }

    public static void exit(Activity activity, VivoExitCallback callback) {
        new AlertDialog.Builder(activity)
                .setMessage("Exit the game?")
                .setPositiveButton("Exit", (dialog, which) -> callback.onExitConfirm())
                .setNegativeButton("Cancel", (dialog, which) -> callback.onExitCancel())
                .show();
    }
}
