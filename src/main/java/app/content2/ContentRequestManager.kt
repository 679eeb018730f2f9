/*
 * Groups the manifest, content service and country provider that ContentCoordinator reads while
 * loading.
 */
package app.content2

import app.country.CountryProvider
import app.manifest.ManifestRepository

class ContentRequestManager(
        val manifestManager: ManifestRepository,
        val contentAPIService: ContentRequestService,
        val countryManager: CountryProvider
)
