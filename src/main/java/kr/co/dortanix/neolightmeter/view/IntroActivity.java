/*
 * Splash screen that sets its layout, switches the base activity into splash mode, gives it the
 * FCM app name and names MainLightMeterAct as the next activity.
 */
package kr.co.dortanix.neolightmeter.view;

import android.os.Bundle;

import kr.co.dortanix.neolightmeter.R;
import kr.co.dortanix.neolightmeter.view.base.BaseLayoutActivity;

public class IntroActivity extends BaseLayoutActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_intro);

        setSplashMode(true);
        setAppName(getString(R.string.app_name_fcm));
        setNextActivity(MainLightMeterAct.class);

    }
}
