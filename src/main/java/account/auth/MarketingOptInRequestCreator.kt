package account.auth

import app.country.UserLocaleInfo
import app.manifest.ManifestRepository
import app.manifest.ManifestUrlKey

/**
 * Works out the marketing opt-in page the interrupt shows: the manifest's opt-in URL, with the
 * user's region code put in for its "{regionCode}" placeholder.
 */
class MarketingOptInRequestCreator(
    private val manifestRepository: ManifestRepository,
    val cultureProvider: UserLocaleInfo
) {
    suspend fun loadMarketingUrl(): String =
        manifestRepository.fetchUrl(ManifestUrlKey.EMAIL_OPT_IN_INTERRUPT)
            .replace("{regionCode}", cultureProvider.getRegionCode(), false)
}
