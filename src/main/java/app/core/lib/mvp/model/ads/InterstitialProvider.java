/*
 * One-method contract for requesting an interstitial, implemented by AdNetwork.
 */
package app.core.lib.mvp.model.ads;

import android.content.Context;

public interface InterstitialProvider {
    boolean requestInterstitial(Context context);
}
