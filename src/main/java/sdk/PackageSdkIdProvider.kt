package sdk

import android.content.pm.PackageManager
import kotlin.lazy as componentLazy

internal class PackageSdkIdProvider(
        private val packageManager: PackageManager,
        private val packageName: String
): SdkIdProvider {

    // Subdomain from the application's meta-data with the "-appsdk" suffix; empty if the lookup fails
    private val subdomain: Lazy<String> = componentLazy {
        try {
            (packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA)
                    .metaData?.getString("unidays-subdomain", "") ?: "") + "-appsdk"
        } catch (e: Exception) { "" }
    }

    private val sdkId: Lazy<String> = componentLazy {
        // Packages under com.beldevel always get "app". Subdomain is empty only when the lookup
        // threw; missing meta-data still gives "-appsdk", which is then used.
        if (packageName.startsWith("com.beldevel") || subdomain.value.isEmpty()) "app" else subdomain.value
    }

    override fun getSdkId(): String { return sdkId.value }
}
