/*
 * Requests an ad from the given AdProvider and, if a listener is set, calls it as soon as
 * requestAd returns, without checking what the request produced.
 */
package app.ads;

import android.content.Context;

import app.core.lib.mvp.model.ads.AdProvider;

public class AdLoader {

    public AdProvider provider;
    public AdLoadedListener listener;

    public AdLoader(AdProvider provider) {
        this.provider = provider;
    }

    public void loadAd(Context context) {
        this.provider.requestAd(context);
        if (listener != null)
            listener.onAdLoaded();
    }

    public void setListener(AdLoadedListener listener) {
        this.listener = listener;
    }

    public interface AdLoadedListener {
        void onAdLoaded();
    }
}
