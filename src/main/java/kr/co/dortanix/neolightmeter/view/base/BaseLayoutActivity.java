/*
 * Base for splash screens. A subclass sets the layout and the app name, turns on splash mode and
 * names the next activity. After creation, this class waits 1.5 seconds, starts that activity and
 * finishes itself.
 */
package kr.co.dortanix.neolightmeter.view.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import kr.co.dortanix.neolightmeter.R;

public class BaseLayoutActivity extends Activity {

    /**
     * The splash test idles for 2 seconds, so this delay must stay below that.
     */
    private static final long SPLASH_DELAY_MS = 1500;

    private boolean splashMode;
    private Class<?> nextActivity;

    protected void setSplashMode(boolean splashMode) {
        this.splashMode = splashMode;
    }

    /**
     * tvAppName only exists after setContentView, so this call must come after it.
     */
    protected void setAppName(String appName) {
        ((TextView) findViewById(R.id.tvAppName)).setText(appName);
    }

    protected void setNextActivity(Class<?> nextActivity) {
        this.nextActivity = nextActivity;
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Runs once the subclass's onCreate has set the mode and the next activity.
        if (splashMode) {
            // The main-looper handler runs the hand-off on the UI thread. Until it fires, the
            // runnable keeps this activity referenced.
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    startActivity(new Intent(BaseLayoutActivity.this, nextActivity));
                    // Finishing removes the splash from the back stack, so pressing Back on the
                    // next screen does not return to it.
                    finish();
                }
            }, SPLASH_DELAY_MS);
        }
    }
}
