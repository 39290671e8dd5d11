/*
 * Ad constants for this app. BaseSensorActivity resolves adUnitId through AdConfig to request its
 * interstitial.
 */
package kr.co.dortanix.neolightmeter.adv;

// Placeholder ids.
public class AdIds {
    public static final int appIndex = 1;
    public static final String adUnitId = "0000000001";
    public static final String adUnitSubId = "0000000002";
    public static final String adKeySuffix = "#settings";
}
