package com.rennolia.xdksc.vivo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * Opens the game screen and finishes, so Back on the game never returns here.
 */
public class LoadActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No layout is set; this screen only relays to the game and is never drawn.
        startActivity(new Intent(this, UnityPlayerActivity.class));
        finish();
    }
}
