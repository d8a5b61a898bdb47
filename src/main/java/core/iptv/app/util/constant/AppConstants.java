/*
 * Holds the two app-type strings that ApiHelper.getAppType chooses between by UI mode.
 */
package core.iptv.app.util.constant;

public class AppConstants {
    public static final String TYPE_TV = "tv";
    public static final String TYPE_MOBILE = "mobile";
}
