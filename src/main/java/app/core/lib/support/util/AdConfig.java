package app.core.lib.support.util;

public class AdConfig {

    private static final AdConfig instance = new AdConfig();

    // Placeholder publisher id; the ad network is asked for "<publisher>/<unit>".
    private final String publisherId = "pub-0000000000000000";

    public static AdConfig getInstance() {
        return instance;
    }

    public String resolve(String unitId) {
        return publisherId + "/" + unitId;
    }
}
