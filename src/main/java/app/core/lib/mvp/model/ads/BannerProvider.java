/*
 * One-method contract for requesting a banner, implemented by AdNetwork.
 */
package app.core.lib.mvp.model.ads;

import android.content.Context;

public interface BannerProvider {
    boolean requestBanner(Context context);
}
