/*
 * Combines locale codes and the user's country, adding String culture and region codes and a flow
 * of terms-agreement modes.
 */
package app.country

import com.beldevel.country.models.ICountry
import com.beldevel.country.models.TermsAgreementMode
import kotlinx.coroutines.flow.Flow

interface UserLocaleInfo: LocaleProvider,CountryProvider {

    override fun getCountry(): ICountry

    fun getCultureCode(): String

    fun getRegionCode(): String

    fun observeTermsAgreementMode(): Flow<TermsAgreementMode>

}
