/*
 * Loads a customer and its perks for a subdomain and exposes them, a grad-prompt flag and a
 * loading state as LiveData for a fragment. loadCustomer runs the perk lookup on the io scheduler,
 * maps the list to a customer/perks pair, and sets it on the main thread. Failures go to
 * errorListener.
 */
package app.perk.access

import app.database.FindPerkBySubdomain
import app.database.ResultMapper
import app.deeplink2.UriDeepLinkListener
import deeplinking.InAppMessageHandler
import app.features.CompositeFeaturesProvider
import media.ImageUrlResolver
import rx.android.schedulers.AndroidSchedulers
import rx.Observable
import rx.schedulers.Schedulers
import dataholder.DataManagerHolder
import app.theme.ThemeVariantResolver
import androidx.lifecycle.MutableLiveData
import com.beldevel.components.NavigationTarget
import com.beldevel.customer.models.Customer
import com.beldevel.perk.models.Perk
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.plus
import kotlin.coroutines.CoroutineContext

class PerkAccessFragmentViewModel(
    private val sessionManager: DataManagerHolder,
    private val imageManager: ImageUrlResolver,
    val themeVariantResolver: ThemeVariantResolver,
    val featureManager: CompositeFeaturesProvider,
    val inAppMessageHandler: InAppMessageHandler,
    val deepLinkListener: UriDeepLinkListener
) : CoroutineScope {

    var errorListener: OnCustomerErrorListener? = null

    /**
     * Starts false and is set to true by ShowGradPromptAction when the extension prompt feature is
     * enabled.
     */
    val showGradPrompt = MutableLiveData(false)
    val customerPerks = MutableLiveData<Pair<Customer, List<Perk>>>()
    val loadingState = MutableLiveData<NavigationTarget>()

    /**
     * With a SupervisorJob, one failed child coroutine does not cancel the other coroutines in
     * this scope.
     */
    override val coroutineContext: CoroutineContext =
        (CoroutineScope(SupervisorJob()) + CoroutineName(PerkAccessFragmentViewModel::class.java.simpleName)).coroutineContext

    fun loadCustomer(subdomain: String) {
        Observable
            .defer {
                FindPerkBySubdomain(
                    sessionManager
                        .dataManager
                        .getCountryStore(),
                    subdomain
                ).call() as Observable<List<Perk>>
            }
            .subscribeOn(Schedulers.io())
            .map { ResultMapper.PERKS_TO_CUSTOMER.call(it) as Pair<Customer, List<Perk>> }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { customerPerks.value = it },
                { errorListener?.onErrorLoadingCustomer(it) }
            )
    }

    /**
     * Implemented by the owner to receive failures from loadCustomer.
     */
    interface OnCustomerErrorListener {
        fun onErrorLoadingCustomer(error: Throwable)
    }

    /**
     * Returns an empty string both for a null customer and when no logo url is found for its logo
     * id.
     */
    fun getLogoUrl(customer: Customer?): String = if (customer != null) {
        imageManager.getCustomerLogoUrl(customer.availableLogoId) ?: ""
    } else {
        ""
    }

}
