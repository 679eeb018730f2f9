package account

import android.content.Context
import platform.PlatformComponentProvider

/** The signed-in user's stores: account store, settings, account info, tokens. */
typealias AccountComponent = app.di.factory.AccountComponent

/** Implemented by the application: it holds the one AccountComponent. */
interface AccountComponentProvider {
    val accountComponent: AccountComponent
}

fun Context.createAccountComponent(): AccountComponent =
    AccountComponent((applicationContext as PlatformComponentProvider).platformComponent)
