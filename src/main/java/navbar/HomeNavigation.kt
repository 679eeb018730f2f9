package navbar

/** The home screen's bottom navigation (com.beldevel.home.views.UnidaysBottomNavigationView). */
typealias HomeNavigation = navigation.NavigationActions

typealias NavigationViewModel = navigation.NavigationViewModel

/** The screens the bottom navigation opens; the home screen implements it. */
interface NavigationListener {
    fun showDiscovery()
    fun showBelreTia()
    fun showAccount()
    fun showMoments()
    fun showMyExtras(params: HashMap<String, String>?)
}

/** Opens [item] with optional parameters (e.g. a collection identifier) passed on as the link. */
fun HomeNavigation.navigateMenuItem(item: navigation.NavigationItem, params: HashMap<String, String>?) =
    navigateMenuItem(item, params?.get("collectionIdentifier"))
