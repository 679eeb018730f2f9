/*
 * Reports the system's background data restriction status. Below API 24, where
 * getRestrictBackgroundStatus does not exist, it falls back to the enabled constant.
 */
package app.network3;

import android.net.ConnectivityManager;
import android.os.Build;

public final class BackgroundDataStatus {

    public static int getBackgroundRestrictionStatus(ConnectivityManager connectivityManager) {
        if (Build.VERSION.SDK_INT >= 24) {
            return connectivityManager.getRestrictBackgroundStatus();
        }

        return ConnectivityManager.RESTRICT_BACKGROUND_STATUS_ENABLED;
    }
}
