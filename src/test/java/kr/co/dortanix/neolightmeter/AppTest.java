/*
 * Robolectric tests that drive the app's screens, push service and ad loaders through real
 * lifecycles. They check that the splash hands off to the main screen, that light readings update
 * the labels and opacity, that settings rows launch their intents, that push payloads become
 * notifications and that each loader calls its provider before its listener. Sensor events go
 * through the shadow SensorManager of the test application, which every activity shares.
 */
package kr.co.dortanix.neolightmeter;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.os.Looper;
import android.view.*;
import android.widget.TextView;

import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;

import java.time.Duration;
import java.util.*;

import app.ads.*;
import kr.co.dortanix.firebase.fcm.FirebaseMessagingService;
import kr.co.dortanix.neolightmeter.view.*;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    /**
     * Sensors have to be added here before an activity is set up, or the activity finds none.
     */
    private final ShadowSensorManager sensors = shadowOf((SensorManager)
            RuntimeEnvironment.getApplication().getSystemService(Activity.SENSOR_SERVICE));

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static Intent clickAndGetStarted(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // getNextStartedActivity removes the intent from the queue, so each call returns the next
        // one, or null when there is none.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void splashShowsAppNameThenOpensMainScreen() {
        IntroActivity intro = Robolectric.buildActivity(IntroActivity.class).setup().get();
        assertEquals("Neo Light Meter", text(intro, R.id.tvAppName));
        // Nothing has started yet because the hand-off is still waiting on its delay.
        assertNull(shadowOf(intro).getNextStartedActivity());

        // Idling for 2 seconds runs the runnable that was delayed by 1.5 seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(MainLightMeterAct.class.getName(), shadowOf(intro).getNextStartedActivity().getComponent().getClassName());
        assertTrue(intro.isFinishing());
    }

    @Test
    public void readingsShowLuxVerdictAndOpacityWhileResumed() {
        Sensor light = ShadowSensor.newInstance(Sensor.TYPE_LIGHT);
        // The maximum range of 1000 sets the opacity divisor: 500 gives 0.5, 20 gives 0.02 and
        // 1500 is capped at 1.0.
        shadowOf(light).setMaximumRange(1000f);
        sensors.addSensor(light);
        ActivityController<MainLightMeterAct> controller = Robolectric.buildActivity(MainLightMeterAct.class).setup();
        MainLightMeterAct act = controller.get();
        read(light, 500);
        read(ShadowSensor.newInstance(Sensor.TYPE_PROXIMITY), 5); // another sensor's reading changes nothing
        // 500 lx falls in the normal band, which runs from 50 up to but not including 1000.
        assertEquals("500 lx Normal 0.5", shown(act));
        read(light, 20);
        assertEquals("20 lx Dark 0.02", shown(act));
        read(light, 1500);
        assertEquals("1500 lx Bright 1.0", shown(act));

        controller.pause();
        // Pausing must unregister the listener, so no readings arrive in the background.
        assertFalse(sensors.hasListener(act));
    }

    private void read(Sensor sensor, float value) {
        // Each event carries one value, and values[0] is read as the lux reading.
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(sensor, new float[]{value}).build());
    }

    private static String shown(Activity act) {
        return text(act, R.id.tvLightValue) + " " + text(act, R.id.tvResultText) + " " + act.findViewById(R.id.ivImageView).getAlpha();
    }

    @Test
    public void withoutLightSensorMainScreenToastsAndSettingsButtonOpensSettings() {
        // No sensor was added in this test, so the screen shows a toast and registers no listener.
        MainLightMeterAct act = Robolectric.buildActivity(MainLightMeterAct.class).setup().get();
        assertEquals("This device doesnt support light-meter!", ShadowToast.getTextOfLatestToast());
        assertTrue(sensors.getListeners().isEmpty());
        // The interstitial is still requested without a sensor; its request is the first AdNetwork
        // log entry.
        assertTrue(ShadowLog.getLogsForTag("AdNetwork").get(0).msg.startsWith("interstitial request"));

        assertEquals(SettingActivity.class.getName(), clickAndGetStarted(act, R.id.btnSettings).getComponent().getClassName());
    }

    @Test
    public void settingsRowsStartTheirIntentsAndBannerFillsAdContainer() {
        SettingActivity act = Robolectric.buildActivity(SettingActivity.class).setup().get();
        String store = "market://details?id=com.example.lightmeter";
        assertEquals(store, clickAndGetStarted(act, R.id.tvRate).getDataString());
        // The share row starts a chooser, so the send intent is read back from EXTRA_INTENT.
        Intent share = clickAndGetStarted(act, R.id.tvShare).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(store, share.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals("mailto:contact@example.com", clickAndGetStarted(act, R.id.tvContact).getDataString());
        assertEquals("market://details?id=com.example.game2048", clickAndGetStarted(act, R.id.tvPromo).getDataString());

        ViewGroup adView = act.findViewById(R.id.llSettingAdview);
        // The banner listener made the container visible, and its single child is the view added
        // by the banner request.
        assertEquals(View.VISIBLE, adView.getVisibility());
        assertEquals(1, adView.getChildCount());
        // extraEnabled is false for this screen, so the ad key row is gone.
        assertEquals(View.GONE, act.findViewById(R.id.tvAdKey).getVisibility());
    }

    @Test
    public void pushMessageWithTextPostsNotificationAndOneWithoutPostsNone() {
        FirebaseMessagingService service = Robolectric.buildService(FirebaseMessagingService.class).create().get();
        ShadowNotificationManager notifications = shadowOf((NotificationManager) service.getSystemService(Activity.NOTIFICATION_SERVICE));
        Bundle data = new Bundle();
        data.putString("title", "Hello");
        // The payload has no "message" key, so process returns false and nothing is posted.
        service.onMessageReceived(new RemoteMessage(data));
        assertEquals(0, notifications.size());

        // The same bundle is reused with a message added, so this time the title comes through as
        // well.
        data.putString("message", "Bright day");
        service.onMessageReceived(new RemoteMessage(data));
        Notification notification = notifications.getAllNotifications().get(0);
        assertEquals("Hello", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Bright day", notification.extras.getString(Notification.EXTRA_TEXT));
        assertNotNull(notification.contentIntent);

        service.onNewToken("token");
        // onNewToken leaves a log entry under the FCM tag.
        assertEquals("onNewToken", ShadowLog.getLogsForTag("FCM").get(0).msg);
    }

    @Test
    public void adLoadersAskTheirProviderThenTellTheirListenerIfSet() {
        List<String> calls = new ArrayList<>();
        // Without a listener, only the provider is called.
        new AdLoader(c -> calls.add("ad")).loadAd(null);
        AdLoader ad = new AdLoader(c -> calls.add("ad"));
        ad.setListener(() -> calls.add("adLoaded"));
        ad.loadAd(null);
        BannerLoader banner = new BannerLoader(c -> calls.add("banner"));
        banner.setListener(() -> calls.add("bannerLoaded"));
        banner.loadBanner(null);
        InterstitialLoader interstitial = new InterstitialLoader(c -> calls.add("interstitial"));
        interstitial.setListener(() -> calls.add("interstitialLoaded"));
        interstitial.loadInterstitial(null);
        // The order shows that each loader calls its provider first and its listener after that,
        // once each.
        assertEquals(List.of("ad", "ad", "adLoaded", "banner", "bannerLoaded", "interstitial", "interstitialLoaded"), calls);
    }
}
