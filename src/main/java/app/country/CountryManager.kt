/*
 * Resolves and caches the user's country from account, geolocated or fallback providers, and
 * exposes it both directly and as flows. The cached value lives in a state flow. getCountry fills
 * it on first use, and CountryRefreshEvent events from the event tracker replace it. The
 * region-code and terms-mode flows re-emit whenever that value changes.
 */
package app.country

import android.accounts.Account
import android.content.Context
import android.telephony.TelephonyManager
import com.beldevel.country.CountryNotFoundException
import com.beldevel.country.FallbackCountryProvider
import com.beldevel.country.models.CountryRefreshEvent
import com.beldevel.country.models.ICountry
import com.beldevel.country.models.TermsAgreementMode
import eventbus.EventTracker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import javax.inject.Provider

class CountryManager(
    private val context: Context,
    private val accountProvider: Provider<Account?>,
    private val userCountryProvider: AccountCountryProvider,
    private val geolocatedCountryProvider: GeolocatedCountryProvider,
    private val fallbackCountryProvider: FallbackCountryProvider,
    eventBusManager: EventTracker
) : UserLocaleInfo {

    private val countryState = MutableStateFlow<ICountry?>(null)
    /**
     * While nothing is cached, these flows resolve the country on the spot, so a
     * CountryNotFoundException from resolveCountry reaches the collector.
     */
    private val regionCodes = countryState.map { it?.regionCode ?: resolveCountry().regionCode }
    private val termsModes = countryState.map {
        it?.termsAgreementMode ?: resolveCountry().termsAgreementMode
    }

    init {
        // Collection starts at construction in a new scope that names no dispatcher, so it runs on
        // Dispatchers.Default.
        eventBusManager.events()
            .filterIsInstance<CountryRefreshEvent>()
            .onEach {
                // An event that carries a country is stored as is. Otherwise the country is
                // resolved again, and if that fails the previous value is kept by skipping the
                // assignment.
                countryState.value = it.country ?: try {
                    resolveCountry()
                } catch (e: CountryNotFoundException) {
                    return@onEach
                }
            }.launchIn(CoroutineScope(SupervisorJob()))
    }

    val networkCountryIso: String
        get() {
            val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
            return telephonyManager?.networkCountryIso ?: "GB"
        }

    // With an account the user's own country is tried first; otherwise geolocation, then the fallback.
    private fun resolveCountry(): ICountry = runCatching {
        // An exception from the account provider counts as no account. The last provider's failure
        // becomes the cause of the CountryNotFoundException thrown below.
        if (runCatching { accountProvider.get() }.getOrNull() != null) {
            Result.runCatching { userCountryProvider.getCountry() }
                .recoverCatching { geolocatedCountryProvider.getCountry() }
                .recoverCatching { fallbackCountryProvider.getCountry() }
        } else {
            Result.runCatching { geolocatedCountryProvider.getCountry() }
                .recoverCatching { fallbackCountryProvider.getCountry() }
        }
    }.mapCatching { it.getOrThrow() }
        .getOrElse { throw CountryNotFoundException(it) }

    override fun getCountry(): ICountry {
            // resolveCountry runs only while nothing is cached. Later calls return the cached
            // country until a refresh event replaces it.
            if (countryState.value == null) {
                countryState.value = resolveCountry()
            }
            return countryState.value ?: throw CountryNotFoundException()
    }

    override val regionCode: Any
        get() = getRegionCode()

    override fun getRegionCode(): String = getCountry().regionCode

    override fun observeCultureCode(): Flow<String> = regionCodes

    override fun observeTermsAgreementMode(): Flow<TermsAgreementMode> = termsModes

    override fun getCultureCode(): String = getCountry().cultureCode

    override fun currentCultureCode(): String = getCultureCode()
}
