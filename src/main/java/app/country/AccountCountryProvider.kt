/*
 * Reads the user's country as JSON from the account's user data, then parses and validates it into
 * a CountryModel.
 */
package app.country

import android.accounts.Account
import android.accounts.AccountManager
import com.google.gson.Gson
import com.beldevel.country.CountryNotFoundException
import com.beldevel.country.models.CountryModel
import com.beldevel.country.models.ICountry
import com.beldevel.country.models.assertValid
import javax.inject.Provider

class AccountCountryProvider(
	private val accountManager: AccountManager,
	private val accountProvider: Provider<Account>,
	private val gson: Gson
) : CountryProvider {
	@Throws(CountryNotFoundException::class)
	override fun getCountry(): ICountry {
		// Each failure along this chain is rethrown as CountryNotFoundException with the original
		// as its cause. This covers getting the account, a null value failing the String cast, bad
		// JSON, and assertValid.
		@Suppress("BlockingMethodInNonBlockingContext") return runCatching {
			accountManager.getUserData(accountProvider.get(), "USER_COUNTRY")
		}.mapCatching { gson.fromJson(it as String, CountryModel::class.java).also { c -> c.assertValid() } }
			.onFailure { c -> throw CountryNotFoundException(c) }.getOrThrow()
	}
}
