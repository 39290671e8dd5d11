/*
 * Requests an interstitial from the given InterstitialProvider, then calls the optional listener
 * straight after requestInterstitial returns.
 */
package app.ads;

import android.content.Context;

import app.core.lib.mvp.model.ads.InterstitialProvider;

public class InterstitialLoader {

    public InterstitialProvider provider;
    public InterstitialLoadedListener listener;

    public InterstitialLoader(InterstitialProvider provider) {
        this.provider = provider;
    }

    public void setListener(InterstitialLoadedListener listener) {
        this.listener = listener;
    }

    public void loadInterstitial(Context context) {
        this.provider.requestInterstitial(context);
        // A null listener is allowed and just skips the call; no result from the provider is
        // checked first.
        if (listener != null)
            listener.onInterstitialLoaded();
    }

    public interface InterstitialLoadedListener {
        void onInterstitialLoaded();
    }
}
