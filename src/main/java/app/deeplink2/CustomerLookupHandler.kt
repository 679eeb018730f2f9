/*
 * Resolves a perk deep link to a stored customer. handle rejects a blank subdomain and looks up
 * the first customer with a perk on that subdomain. On a match it passes the link data, the
 * customer and the raw link to the route callback. Lookup outcomes travel in CustomerLookupResult.
 */
package app.deeplink2

import android.content.Context
import app.content.realm.SearchRepository
import app.deeplink3.DeepLinkParser
import com.beldevel.customer.models.Customer
import account.AccountInfo
import account.UserAccountStore
import deeplink.DeepLink
import deeplink.PerkLinkData
import io.realm.Case
import io.realm.Realm
import timber.log.Timber

class CustomerLookupHandler(
    private val dataManager: SearchRepository,
    authenticationManager: UserAccountStore,
    private val parser: DeepLinkParser<PerkLinkData>,
    private val callback: CustomerRouteCallback,
    userStateProvider: AccountInfo
) : BaseDeepLinkHandler<PerkLinkData>(authenticationManager, userStateProvider) {

    override val isAuthRequired: Boolean = true

    override fun getParser(): DeepLinkParser<PerkLinkData> = parser

    override fun handle(context: Context, deepLink: DeepLink, parsedData: PerkLinkData): Boolean {
        // A blank or empty subdomain ends handling with false before any database is opened.
        val subdomain = parsedData.subdomain.takeUnless { it.isBlank() } ?: return false

        // Blocks until the customer lookup for the subdomain completes
        val customer = findCustomerBySubdomain(subdomain)

        // Both checks are needed because customer is nullable in the type, even though the
        // one-argument constructor always sets it.
        if (customer.success && customer.customer != null) {
            callback(context, parsedData, customer.customer, deepLink.link)
            return true
        }

        return false
    }

    /**
     * The stored customer with a perk on [subdomain] (case-insensitive); a failed result when there
     * is none or the lookup fails.
     */
    private fun findCustomerBySubdomain(subdomain: String): CustomerLookupResult =
        runCatching {
            // use closes the Realm after the query, so the match is copied out with copyFromRealm
            // to stay readable afterwards.
            Realm.getInstance(dataManager.getCategoryStore().configuration).use { realm ->
                realm.where(Customer::class.java)
                    .equalTo("perks.subdomain", subdomain, Case.INSENSITIVE)
                    .findFirst()
                    ?.let { CustomerLookupResult(realm.copyFromRealm(it)) }
                    ?: CustomerLookupResult()
            }
        }.getOrElse { error ->
            Timber.d(error)
            // Any exception from opening or querying is logged at debug level and becomes the same
            // failed result as no match, so handle returns false.
            CustomerLookupResult()
        }

    data class CustomerLookupResult(
        val success: Boolean,
        val customer: Customer? = null
    ) {
        constructor() : this(success = false) {}
        constructor(customer: Customer) : this(success = true, customer = customer)
    }

    interface CustomerRouteCallback {
        /**
         * Declared as operator invoke so handle can call the callback like a function.
         */
        operator fun invoke(context: Context, perkLinkData: PerkLinkData, customer: Customer, url: String)
    }

}
