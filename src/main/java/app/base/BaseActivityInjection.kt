package app.base

import account.AccountComponentProvider
import app.AppComponent
import com.beldevel.MyApplication

/**
 * Members injection of [BaseActivity]'s own fields that the root has: the app's feature manager
 * and the user's settings. Each screen's inject(X) calls it for its base.
 */
fun AppComponent.injectBase(target: BaseActivity) {
    target.featureManagerLazy = (application as MyApplication).featureManagerLazy
    val settings = (application as AccountComponentProvider).accountComponent.getAccountStore()
    target.userPreferencesLazy = dagger.Lazy { settings }
}
