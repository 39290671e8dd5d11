/*
 * Settings screen that fills a ShareConfig with icons, store links, a contact address, theme
 * colours and an ad key, hands it to the base settings activity before that activity is created,
 * then sets up an ad view and logs an analytics event.
 */
package kr.co.dortanix.neolightmeter.view;

import android.os.Bundle;

import androidx.core.content.ContextCompat;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.core.lib.settings.BaseActivity;
import app.core.lib.support.util.AdConfig;
import app.core.lib.ui.share.ShareConfig;
import kr.co.dortanix.neolightmeter.R;
import kr.co.dortanix.neolightmeter.adv.AdIds;

public class SettingActivity extends BaseActivity {

    private void initShareSettings() {
        ShareConfig config = new ShareConfig();
        config.appIconRes = R.drawable.ic_launcher;
        config.promoIconRes = R.drawable.ic_launcher_2048;
        config.appStoreUrl = "market://details?id=com.example.lightmeter";
        config.promoStoreUrl = "market://details?id=com.example.game2048";
        config.appCode = AdIds.appIndex;
        config.contactEmail = "contact@example.com";
        // Colours are written as # plus the ARGB int in hex, so the alpha byte is included: an
        // opaque 0xFF3F51B5 becomes #ff3f51b5, while a colour whose alpha is below 0x10 comes out
        // with fewer than eight digits.
        config.primaryColorHex = "#" + Integer.toHexString(ContextCompat.getColor(this,R.color.colorPrimary));
        config.primaryDarkColorHex = "#" + Integer.toHexString(ContextCompat.getColor(this,R.color.colorPrimaryDark));
        config.accentColorHex = "#" + Integer.toHexString(ContextCompat.getColor(this,R.color.colorAccent));
        config.adKeyText = AdConfig.getInstance().resolve(AdIds.adUnitId) + AdIds.adKeySuffix;
        config.extraEnabled = false;

        initSettings();
        setAppInfo(this, config.appCode, config.appStoreUrl, config.contactEmail);
        setShareConfig(this, config);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // share settings must be in place before the base activity builds its screen
        initShareSettings();
        super.onCreate(savedInstanceState);

        setupAdView(this, R.id.llSettingAdview, AdIds.adUnitId, AdIds.adUnitSubId);
        setToolbarOptions(false,null);

        Bundle bundle = new Bundle();
        // The event is named after this screen with ITEM_ID set to onCreate, so each creation of
        // the activity logs one event.
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, "onCreate");
        FirebaseAnalytics.getInstance(this).logEvent("SettingAct",bundle);

    }
}
