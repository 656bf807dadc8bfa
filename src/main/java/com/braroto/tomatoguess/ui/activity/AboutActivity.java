/*
 * Shows a static about screen. It fills the header, the app label and a "V"-prefixed version from
 * Global.APP_VERSION, and closes on the back button.
 */
package com.braroto.tomatoguess.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.braroto.tomatoguess.Global;
import com.braroto.tomatoguess.R;

/**
 * 关于我们: the app's name and the version that IApplication read from the manifest.
 */
public class AboutActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, which would otherwise return
        // null.
        setContentView(R.layout.activity_about);
        ((TextView) findViewById(R.id.tv_title)).setText("关于我们");
        ((TextView) findViewById(R.id.tv_app_name)).setText(getApplicationInfo().loadLabel(getPackageManager()));
        ((TextView) findViewById(R.id.tv_version)).setText("V" + Global.APP_VERSION);
        // The navigation button only finishes this activity, which returns to whatever screen
        // started it.
        findViewById(R.id.ib_navi).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
