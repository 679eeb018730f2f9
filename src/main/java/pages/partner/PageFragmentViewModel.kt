/*
 * Base view model for a paged content screen. Requests passed to load are stored in pageRequests,
 * and subclasses turn a request into a cell stream through loadCells and expose the current cells
 * through getCellsState. attach registers a local broadcast receiver and a config listener that
 * dispose removes again, so the two calls must be paired. Homepage blackout overrides drive
 * blackoutMode.
 */
package pages.partner

import account.AccountInfo
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import app.analytics.AnalyticsTracker
import app.features.FeatureStore
import app.partner4.ContentFeedSource
import app.theme.ThemeVariant
import app.theme.ThemeVariantResolver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import com.beldevel.components.BaseViewModel
import kotlin.lazy as componentLazy
import com.beldevel.features.models.AbstractFeature
import com.beldevel.features.models.Feature
import com.beldevel.san.api.models.IPartner
import com.beldevel.san.content.models.IContentCell
import com.beldevel.san.content.models.PageRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import logging.Logger
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import settings2.AppSettings
import java.util.Date

@Suppress("ktlint")
abstract class PageFragmentViewModel<T : PageFragmentViewModel.CellsSource>(
    private val contentFeedSource: ContentFeedSource,
    private val appSettings: AppSettings,
    private val broadcastManager: LocalBroadcastManager,
    private val accountInfo: AccountInfo,
    private val themeVariantResolver: ThemeVariantResolver,
    private val analyticsBroadcaster: AnalyticsTracker
) : BaseViewModel(), PageView, FeatureStore {

    /**
     * A null result makes setRefreshing skip its empty-cells check.
     */
    abstract fun getCellsState(): StateFlow<T>?

    override var partner: IPartner? = null

    protected var emptyRefreshListener: PageView.PageViewListener? = null

    protected var refreshListener: PageView.PartnerNameListener? = null

    protected var pageListener: PageView.FreshersCellsListener? = null

    /**
     * Computed once, on the IO dispatcher, when the LiveData first becomes active.
     */
    val isGraduate = liveData(Dispatchers.IO) { emit(themeVariantResolver.currentVariant() == ThemeVariant.GRADUATE) }
    val pageRequests = MutableStateFlow<PageRequest?>(null)

    val blackoutMode = MutableLiveData(false)

    protected val lastRefreshTime = MutableStateFlow(Date().time)

    override fun setOverride(feature: AbstractFeature, value: Boolean) {
        // Only the homepage blackout feature is handled, and an unchanged value is not re-set, so
        // observers are not re-notified. setValue must run on the main thread.
        if (feature is Feature.Blackout.Homepage && blackoutMode.value != value) {
            blackoutMode.value = value
        }
    }

    override val pageRequestFlow: MutableStateFlow<PageRequest?> get() = pageRequests

    override fun load(request: PageRequest) {
        // tryEmit on a MutableStateFlow always succeeds. A request equal to the current one does
        // not reach collectors again.
        pageRequests.tryEmit(request)
    }

    override fun isBlackoutMode(): MutableLiveData<Boolean> = blackoutMode

    fun loadCells(request: PageRequest?): Flow<List<IContentCell>> {
        // Throws IllegalArgumentException for a null request, which is the initial value of
        // pageRequests.
        val id = requireNotNull(request)
        return contentFeedSource.observeFeed(id, feedType)
    }

    override fun bindContext(context: Context) {
    }

    override fun attach() {
        val now = System.currentTimeMillis()
        val sessionExpiry = appSettings.getSessionExpiry()
        // Resets the refresh state only when the stored expiry is more than 5000 ms in the past.
        // For example, now 20000 and expiry 14000 gives 6000, which passes the check.
        if (now - sessionExpiry > 5000) {
            setRefreshing(false)
        }

        // Reading the lazy value creates the receiver here. dispose unregisters that same
        // instance.
        broadcastManager.registerReceiver(
            userStateReceiver.value,
            IntentFilter("com.beldevel.USER_STATE_CHANGED_EVENT")
        )

        configRepository.addListener(this)
    }

    override fun dispose() {
        broadcastManager.unregisterReceiver(userStateReceiver.value)
        configRepository.removeListener(this)
        super.dispose()
    }

    override fun setRefreshing(refreshing: Boolean) {
        // The timestamp is updated on every call, whether refreshing starts or stops.
        lastRefreshTime.value = Date().time
        // Notify the listener when a refresh starts while no cells are shown
        val cells = getCellsState()?.value?.cells
        // A null list (no state yet) does not notify, and only an empty one does.
        if (cells != null && cells.isEmpty()) {
            emptyRefreshListener?.onEmptyRefreshStarted()
        }
    }

    override fun isLoadingLiveData(): LiveData<Boolean> = isGraduate


    /**
     * The lazy delegate gives one receiver per view model, so register and unregister refer to the
     * same object.
     */
    private val userStateReceiver = componentLazy { UserStateReceiver() }

    override fun setPartnerId(partnerId: String) {
    }

    override fun setPageListener(listener: PageView.PageViewListener?) {
        emptyRefreshListener = listener
    }

    override fun addPartnerNameListener(listener: PageView.PartnerNameListener) {
        refreshListener = listener
    }

    override fun setFreshersListener(listener: PageView.FreshersCellsListener) {
        pageListener = listener
    }

    open fun logError(error: Throwable) {
        error ?: return
        Logger.d(error)
    }

    /**
     * Subclasses' state types expose the cells that setRefreshing inspects.
     */
    interface CellsSource {
        val cells: List<IContentCell>
    }

    inner class UserStateReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
        }
    }
}
