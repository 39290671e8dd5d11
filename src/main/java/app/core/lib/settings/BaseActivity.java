/*
 * Base for a settings screen. A subclass fills in the store link, the contact address and a
 * ShareConfig through initSettings, setAppInfo and setShareConfig before super.onCreate runs.
 * onCreate then builds the layout from those values. Each row is a TextView tinted with the accent
 * color that starts its own fixed intent when tapped. setupAdView and setToolbarOptions are
 * helpers for a subclass to call once the layout exists.
 */
package app.core.lib.settings;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import adnetwork.AdNetwork;
import app.ads.BannerLoader;
import app.core.lib.R;
import app.core.lib.support.util.AdConfig;
import app.core.lib.ui.share.ShareConfig;

public class BaseActivity extends Activity {

    private String storeUrl, contactEmail;
    private ShareConfig share;

    protected void initSettings() {
        // Clears both strings and installs a new ShareConfig whose fields are 0, null or false
        // until a subclass sets them.
        storeUrl = contactEmail = null;
        share = new ShareConfig();
    }

    /**
     * Only the two strings are kept; context and appCode are not stored.
     */
    protected void setAppInfo(Context context, int appCode, String storeUrl, String contactEmail) {
        this.storeUrl = storeUrl;
        this.contactEmail = contactEmail;
    }

    protected void setShareConfig(Context context, ShareConfig config) {
        share = config;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_settings);
        ((ImageView) findViewById(R.id.ivAppIcon)).setImageResource(share.appIconRes);
        setRow(R.id.tvRate, new Intent(Intent.ACTION_VIEW, Uri.parse(storeUrl)));
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, share.appStoreUrl);
        // The chooser wraps the send intent, so the intent that gets started carries the original
        // in EXTRA_INTENT.
        setRow(R.id.tvShare, Intent.createChooser(send, null));
        setRow(R.id.tvContact, new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + contactEmail)));
        // setRow returns the row, so the promo icon can be placed on its left.
        setRow(R.id.tvPromo, new Intent(Intent.ACTION_VIEW, Uri.parse(share.promoStoreUrl)))
                .setCompoundDrawablesWithIntrinsicBounds(share.promoIconRes, 0, 0, 0);
        TextView adKey = findViewById(R.id.tvAdKey);
        adKey.setText(share.adKeyText);
        // The ad key text is shown only when extraEnabled is set; otherwise it takes up no space.
        adKey.setVisibility(share.extraEnabled ? View.VISIBLE : View.GONE);
        // Every color must be a string Color.parseColor accepts, such as "#RRGGBB", or parseColor
        // throws.
        getActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor(share.primaryColorHex)));
        getWindow().setStatusBarColor(Color.parseColor(share.primaryDarkColorHex));
    }

    /**
     * Looks up the row, applies the accent color and binds a click that starts the given intent.
     * The row is returned for further styling.
     */
    private TextView setRow(int rowId, final Intent intent) {
        TextView row = findViewById(rowId);
        row.setTextColor(Color.parseColor(share.accentColorHex));
        row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(intent);
            }
        });
        return row;
    }

    /**
     * Loads a banner into the container identified by containerId. The container is made visible
     * only when the loader reports that the banner has loaded.
     */
    protected void setupAdView(Activity activity, int containerId, String unitId, String subUnitId) {
        final ViewGroup container = activity.findViewById(containerId);
        // The unit id goes through AdConfig.resolve, which adds the publisher id in front, before
        // it reaches the network.
        BannerLoader loader = new BannerLoader(new AdNetwork(AdConfig.getInstance().resolve(unitId), container));
        loader.setListener(new BannerLoader.BannerLoadedListener() {
            @Override
            public void onBannerLoaded() {
                container.setVisibility(View.VISIBLE);
            }
        });
        loader.loadBanner(activity);
    }

    protected void setToolbarOptions(boolean showBack, String title) {
        getActionBar().setDisplayHomeAsUpEnabled(showBack);
        // A null title keeps the action bar's current title.
        if (title != null)
            getActionBar().setTitle(title);
    }
}
