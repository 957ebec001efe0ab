package com.vivo.mobilead.nativead;

import android.util.Log;
import android.view.View;

/**
 * Stand-in for one served vivo native ad: its texts and type, and the click count of the view that
 * shows it.
 */
public class NativeResponse {
    private final String title;
    private final String desc;
    private final int adType;
    int clicks;

    NativeResponse(String title, String desc, int adType) {
        this.title = title;
        this.desc = desc;
        this.adType = adType;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public int getAdType() {
        return adType;
    }

    public void registerView(View view) {
        view.setOnClickListener(v -> Log.i("NativeResponse", "click " + ++clicks + " on " + title));
    }
}
