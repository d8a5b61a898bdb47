/*
 * Tells a television from other devices by reading the UI mode from the Context given at
 * construction, and names the result with an AppConstants string.
 */
package core.iptv.app.view.source.api;

import android.content.Context;
import android.content.res.Configuration;

import core.iptv.app.util.constant.AppConstants;

public class ApiHelper {
    private final Context context;

    public ApiHelper(Context context) {
        this.context = context;
    }

    /**
     * TYPE_TV when the device's UI mode is television, else TYPE_MOBILE.
     */
    public String getAppType() {
        // The mask keeps only the type bits of uiMode; without it, night-mode bits could make the
        // equality test fail on a TV.
        int uiModeType = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_TYPE_MASK;
        return uiModeType == Configuration.UI_MODE_TYPE_TELEVISION ? AppConstants.TYPE_TV : AppConstants.TYPE_MOBILE;
    }
}
