/*
 * Declares what a partner page view model must offer: loading and blackout state as LiveData,
 * feature configuration, a flow holding the current page request, listener registration, and the
 * load and refresh entry points. Listeners are registered through the setters and adders. Loading
 * is started through load or refresh.
 */
package pages.partner

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.features.CompositeFeaturesProvider
import app.features.FeatureManager
import com.beldevel.components.ComponentViewModel
import com.beldevel.san.api.models.IPartner
import com.beldevel.san.content.models.FeedType
import com.beldevel.san.content.models.IContentCell
import com.beldevel.san.content.models.PageRequest
import kotlinx.coroutines.flow.MutableStateFlow

interface PageView : ComponentViewModel, FeatureManager {
    fun isLoadingLiveData(): LiveData<Boolean>

    var feedType: FeedType
    fun isBlackoutMode(): MutableLiveData<Boolean>
    val configRepository: CompositeFeaturesProvider
    val partner: IPartner?

    val pageRequestFlow: MutableStateFlow<PageRequest?>

    fun addPartnerNameListener(listener: PartnerNameListener)

    fun bindContext(context: Context)

    fun setFreshersListener(listener: FreshersCellsListener)

    fun setPageListener(listener: PageViewListener?)

    fun setPartnerId(partnerId: String)

    fun setRefreshing(isRefreshing: Boolean = false)

    fun getPageTitle(request: PageRequest, partnerName: String): String

    fun load(request: PageRequest)

    /**
     * loadPage only forwards to load, so an implementation overrides load alone and both names
     * then behave the same.
     */
    fun loadPage(request: PageRequest) = load(request)

    /** Reloads the page: a new refresh time makes the page view model load its request again. */
    fun refresh(isRefreshing: Boolean = false) = setRefreshing(isRefreshing)

    /**
     * In PeltetroPreviewViewModel, a failed load reports onFetchError when the held page is empty
     * and onRefreshError otherwise, and onRefreshComplete follows either way.
     */
    interface PageViewListener {
        fun onCellsUpdate(data: List<IContentCell>)

        fun onCellsEmpty()

        fun onFetchError()

        fun onRefreshError()

        fun onRefreshComplete()

        fun onEmptyRefreshStarted()

        // Callers may omit the name, as PeltetroPreviewViewModel does, which passes an empty
        // string.
        fun onTitleUpdate(name: String = "")
    }

    interface PartnerNameListener {
        fun onPartnerNameChanged(name: String)
    }

    interface FreshersCellsListener {
        fun onFreshersCellsEmpty(data: FreshersEmptyStateData)
    }
}
