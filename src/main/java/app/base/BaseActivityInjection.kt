package app.base

import account.AccountComponentProvider
import account.accountGraph
import app.AppComponent
import com.beldevel.MyApplication

/**
 * Members injection of [BaseActivity]'s own fields: the app's feature manager, the user's
 * settings, the content coordinator (onResume reloads through it) and the view model factory.
 * Each screen's inject(X) calls it for its base.
 */
fun AppComponent.injectBase(target: BaseActivity) {
    target.featureManagerLazy = (application as MyApplication).featureManagerLazy
    val settings = (application as AccountComponentProvider).accountComponent.getAccountStore()
    target.userPreferencesLazy = dagger.Lazy { settings }
    target.contentManagerLazy = dagger.Lazy { accountGraph.contentCoordinator }
    target.daggerViewModelFactoryLazy = dagger.Lazy { viewModelFactory }
}
