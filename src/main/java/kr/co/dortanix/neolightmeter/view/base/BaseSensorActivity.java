/*
 * Helpers for the light-meter screen: setting window flags, opening settings and requesting an
 * interstitial ad.
 */
package kr.co.dortanix.neolightmeter.view.base;

import android.app.Activity;
import android.content.Intent;
import android.view.WindowManager;

import adnetwork.AdNetwork;
import app.ads.InterstitialLoader;
import app.core.lib.support.util.AdConfig;
import kr.co.dortanix.neolightmeter.adv.AdIds;
import kr.co.dortanix.neolightmeter.view.SettingActivity;

public class BaseSensorActivity extends Activity {

    protected void configureScreen(boolean fullScreen, boolean keepScreenOn) {
        int fullScreenFlag = WindowManager.LayoutParams.FLAG_FULLSCREEN;
        int keepOnFlag = WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
        // setFlags changes only the bits in the mask, so each call sets or clears its own flag
        // without touching the other.
        getWindow().setFlags(fullScreen ? fullScreenFlag : 0, fullScreenFlag);
        getWindow().setFlags(keepScreenOn ? keepOnFlag : 0, keepOnFlag);
    }

    protected void openSettings() {
        startActivity(new Intent(this, SettingActivity.class));
    }

    protected void initContent() {
        // An interstitial adds no view, so no container is passed. The request is logged under the
        // AdNetwork tag, which the test checks.
        new InterstitialLoader(new AdNetwork(AdConfig.getInstance().resolve(AdIds.adUnitId), null)).loadInterstitial(this);
    }
}
