/*
 * Bundles the feature, manifest and locale dependencies and exposes the email opt-in interrupt
 * manifest key.
 */
package account

import app.country.UserLocaleInfo
import app.features.FeatureManager
import app.manifest.ManifestRepository
import app.manifest.ManifestUrlKey

class EmailOptInConfig(val featureManager: FeatureManager, val manifestRepository: ManifestRepository, val userLocaleInfo: UserLocaleInfo) {

    companion object {
        /**
         * Exposed to Java as a plain static field.
         */
        @JvmField
        val emailOptInInterrupt = ManifestUrlKey.EMAIL_OPT_IN_INTERRUPT
    }

}
