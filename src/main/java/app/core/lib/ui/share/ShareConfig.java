/*
 * Plain holder for the settings-screen values that BaseActivity reads. Any field left unset stays
 * 0, null or false.
 */
package app.core.lib.ui.share;

public class ShareConfig {
    public int appIconRes, promoIconRes, appCode;
    public String appStoreUrl, promoStoreUrl, contactEmail;
    public String primaryColorHex, primaryDarkColorHex, accentColorHex;
    public String adKeyText;
    public boolean extraEnabled;
}
