package app.di.providers

import dagger.internal.DoubleCheck
import javax.inject.Provider

/** Turns a provider into the Lazy that a members-injected `Lazy<T>` field takes (one instance, made on first get). */
object ProviderUnwrapper {
    @JvmStatic
    fun <T> unwrap(provider: Provider<T>): dagger.Lazy<T> = DoubleCheck.lazy(provider)
}
