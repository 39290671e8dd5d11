// Stand-in for the ad network's SDK, which is not rebuilt here: no network. Each request is logged,
// and a banner request puts a placeholder view that shows the ad unit id into the container.
package adnetwork;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import app.core.lib.mvp.model.ads.AdProvider;
import app.core.lib.mvp.model.ads.BannerProvider;
import app.core.lib.mvp.model.ads.InterstitialProvider;
import app.core.lib.support.util.AppLog;

public class AdNetwork implements AdProvider, BannerProvider, InterstitialProvider {

    private final String unitId;
    private final ViewGroup container;

    public AdNetwork(String unitId, ViewGroup container) {
        this.unitId = unitId;
        this.container = container;
    }

    @Override
    public boolean requestAd(Context context) {
        return log("ad");
    }

    @Override
    public boolean requestBanner(Context context) {
        TextView placeholder = new TextView(context);
        placeholder.setText(unitId);
        container.addView(placeholder);
        return log("banner");
    }

    @Override
    public boolean requestInterstitial(Context context) {
        return log("interstitial");
    }

    private boolean log(String kind) {
        AppLog.i("AdNetwork", kind + " request for " + unitId);
        return true;
    }
}
