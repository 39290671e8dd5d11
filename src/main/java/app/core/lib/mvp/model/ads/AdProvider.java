/*
 * One-method contract for requesting an ad, implemented by AdNetwork.
 */
package app.core.lib.mvp.model.ads;

import android.content.Context;

public interface AdProvider {
    boolean requestAd(Context context);
}
