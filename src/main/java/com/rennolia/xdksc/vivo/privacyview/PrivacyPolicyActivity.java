package com.rennolia.xdksc.vivo.privacyview;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ScrollView;
import android.widget.TextView;

import com.rennolia.xdksc.vivo.R;

/**
 * Shows the game's privacy policy in a scrolling view; Back returns to the game.
 */
public class PrivacyPolicyActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setText(R.string.privacy_policy);
        // The padding is in pixels, not dp, so the margin looks smaller on denser screens.
        text.setPadding(48, 48, 48, 48);
        // A ScrollView takes a single child, here the text.
        ScrollView scrollView = new ScrollView(this);
        scrollView.addView(text);
        setContentView(scrollView);
    }
}
