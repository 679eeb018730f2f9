package app.perk.access

import app.config.ConfigProvider
import app.config.DefaultConfigProvider
import app.database.FindPerkBySubdomain
import app.database.PERKS_TO_CUSTOMER
import app.deeplink2.UriDeepLinkListener
import deeplinking.InAppMessageHandler
import app.features.CompositeFeaturesProvider
import media.ImageUrlResolver
import app.mainthread.MainSchedulers
import rx.Observable as ReactiveSingle
import app.schedulers.BackgroundSchedulers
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
    private val preferences: ThemeVariantResolver,
    val featureManager: CompositeFeaturesProvider,
    private val inAppMessageHandler: InAppMessageHandler,
    private val perkService: UriDeepLinkListener
) : CoroutineScope {

    private val config: ConfigProvider = DefaultConfigProvider
    var errorListener: OnCustomerErrorListener? = null

    val showGradPrompt = MutableLiveData(false)
    val customerPerks = MutableLiveData<Pair<Customer, List<Perk>>>()
    val loadingState = MutableLiveData<NavigationTarget>()

    /**
     * SupervisorJob keeps one failing child coroutine from cancelling the others. The name tags
     * this scope's coroutines when debugging.
     */
    override val coroutineContext: CoroutineContext =
        (CoroutineScope(SupervisorJob()) + CoroutineName(PerkAccessFragmentViewModel::class.java.simpleName)).coroutineContext

    /**
     * Lookup and mapping run on io. Results are delivered on main because MutableLiveData.value
     * may only be set on the main thread. An error is dropped if no errorListener is set.
     */
    fun loadCustomer(subdomain: String) {
        ReactiveSingle
            .fromCallable(
                FindPerkBySubdomain(
                    sessionManager
                        .dataManager
                        .partnerRequestApi(),
                    subdomain
                )
            )
            .subscribeOn(BackgroundSchedulers.io())
            .map(PERKS_TO_CUSTOMER)
            .subscribeOn(BackgroundSchedulers.io())
            .observeOn(MainSchedulers.main())
            .subscribe(
                { customerPerks.value = it },
                { errorListener?.onErrorLoadingCustomer(it) }
            )
    }

    interface OnCustomerErrorListener {
        fun onErrorLoadingCustomer(error: Throwable)
    }

    /**
     * Returns an empty string, never null, when the customer or its logo url is missing.
     */
    fun getLogoUrl(customer: Customer?): String = if (customer != null) {
        imageManager.getCustomerLogoUrl(customer.availableLogoId) ?: ""
    } else {
        ""
    }

}
