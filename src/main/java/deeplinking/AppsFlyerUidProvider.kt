/*
 * Reads the AppsFlyer UID. Any Throwable from the SDK is logged and becomes a null result, so
 * callers only ever see a value or null.
 */
package deeplinking

import android.content.Context
import com.appsflyer.AppsFlyerLib
import logging.Logger

class AppsFlyerUidProvider : UidProvider {

    override fun getUid(context: Context) = try {
        AppsFlyerLib.getInstance().getAppsFlyerUID(context)
    } catch (throwable: Throwable) {
        Logger.error(throwable, "AppsFlyerApiWrapper: getAppsFlyerUID")
        null
    }
}
