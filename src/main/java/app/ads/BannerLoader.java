/*
 * Requests a banner from the given BannerProvider and notifies an optional listener right after
 * requestBanner returns; setListener must be called before loadBanner for that callback to fire.
 */
package app.ads;

import android.content.Context;

import app.core.lib.mvp.model.ads.BannerProvider;

public class BannerLoader {

    public BannerProvider provider;
    public BannerLoadedListener listener;

    public BannerLoader(BannerProvider provider) {
        this.provider = provider;
    }

    public void loadBanner(Context context) {
        this.provider.requestBanner(context);
        if (listener != null)
            listener.onBannerLoaded();
    }

    public void setListener(BannerLoadedListener listener) {
        this.listener = listener;
    }

    public interface BannerLoadedListener {
        void onBannerLoaded();
    }
}
