package navigation

import androidx.lifecycle.MutableLiveData
import app.features.FeatureManager
import com.beldevel.components.ComponentViewModel
import com.beldevel.components.NavigationTarget
import com.beldevel.features.models.Feature
import navbar.NavigationListener

/**
 * Holds the bottom navigation's selection and opens the screen of each item through the home
 * screen's [NavigationListener].
 */
class NavigationViewModel(private val featureManager: FeatureManager) : ComponentViewModel {

    /** The bottom navigation view, told of every new state. */
    interface View {
        fun onViewStateUpdated(navigationViewState: NavigationViewState)
    }

    var view: View? = null

    /** The home screen, which shows the screen of the selected item. */
    var navigationListener: NavigationListener? = null

    /** Remote strings (the Futures item's title). */
    val savedState: FeatureManager get() = featureManager

    private var selected: NavigationItem = NavigationItem.Discovery

    val routerDelegate: Router? get() = navigationListener?.let { Router(it) }

    fun currentItem(): NavigationItem = selected

    fun selectItem(item: NavigationItem) {
        selected = item
        view?.onViewStateUpdated(navigationViewState())
    }

    fun navigationViewState() = NavigationViewState(
        selectedItem = selected,
        futuresVisible = featureManager.isFeatureEnabled(Feature.MyExtras.NavEnabled),
        hasUnreadMessages = false
    )

    fun reload() {
        view?.onViewStateUpdated(navigationViewState())
    }

    private val state = MutableLiveData<NavigationTarget>()

    override fun init() {}

    /** The view shows the current state once it is attached. */
    override fun attach() = reload()

    override fun dispose() {}

    override fun shutdown() {
        view = null
        navigationListener = null
    }

    override fun getState() = state

    /** Opens each item's screen on the home screen. */
    class Router(private val listener: NavigationListener) {
        fun openFutures() = listener.showMyExtras(null)
        fun openBelreTia(filter: String, params: HashMap<String, String>?) = listener.showBelreTia()
        fun openAccount() = listener.showAccount()
        fun openDiscovery(urn: String?) = listener.showDiscovery()
    }
}
