/*
 * Builds one of several app dependencies on demand, chosen by an index fixed at construction. In
 * most branches the delegate is a Provider whose value is cast to the needed type and either
 * returned as is or wrapped. The else branch treats the delegate as a service bundle and returns a
 * session manager. The result is cast to T without checking, so an index paired with the wrong T
 * fails with ClassCastException where the caller uses it.
 */
package app.checktoken

import ads.PlacementHydratorImpl
import app.di.AppComponentOwner
import app.di4.AppComponentImpl
import app.di4.ThemeProviderImpl
import app.content4.GridProcessor
import app.content4.ItemGridProcessor
import app.content4.SectionProcessor
import app.deeplink3.AppDownloadHandler
import app.factories.FuturesRepositoryImpl
import app.features.FirebaseFeaturesProvider
import app.lifecycle.RestAdapterFactory
import app.partner4.CategorySelectionStoreImpl
import app.services.ServiceBundle
import android.content.Context
import android.content.SharedPreferences
import com.google.firebase.perf.session.SessionManager
import com.beldevel.account.checktoken.RedactedEmailProviderImpl
import com.beldevel.content.models.ListItem
import com.beldevel.lists.models.IDataPointer
import com.google.firebase.remoteconfig.FirebaseRemoteConfig as RemoteConfigSource
import country.geolocation.GeolocationApi
import java.util.Objects
import javax.inject.Provider

/**
 * Provider that builds the dependency selected by [providerIndex] from [delegate].
 */
@Suppress("UNCHECKED_CAST")
internal class ProviderFactory<T>(
    private val delegate: Any?,
    private val providerIndex: Int
) : dagger.internal.Factory<T> {

    /**
     * Each call builds or fetches anew; this factory keeps no cached value between calls.
     */
    override fun get(): T {
        return when (providerIndex) {
            0 -> RedactedEmailProviderImpl((delegate as Provider<*>).get() as SharedPreferences)
            1 -> (delegate as Provider<*>).get() as PlacementHydratorImpl

            // The application context must implement AppComponentOwner, or this cast throws
            // ClassCastException before the null check runs.
            2 -> {
                val context = (delegate as Provider<*>).get() as Context
                // The applicationContext must hold the root component. A null component throws
                // NullPointerException with this message.
                Objects.requireNonNull(
                    ThemeProviderImpl((context.applicationContext as AppComponentOwner).appComponent as AppComponentImpl),
                    "Cannot return null from a non-@Nullable @Provides method"
                )
            }

            // The provided value must be an ItemGridProcessor. It is then viewed as a grid
            // processor from lists of data pointers to list items before it goes to
            // SectionProcessor.
            3 -> SectionProcessor((delegate as Provider<*>).get() as ItemGridProcessor as GridProcessor<List<IDataPointer>, ListItem>)
            // Creates the geolocation API from the Retrofit instance held by the provided rest
            // adapter factory.
            4 -> {
                val restAdapterFactory = (delegate as Provider<*>).get() as RestAdapterFactory
                Objects.requireNonNull(
                    restAdapterFactory.retrofit.create(GeolocationApi::class.java),
                    "Cannot return null from a non-@Nullable @Provides method"
                )
            }

            5 -> (delegate as Provider<*>).get() as AppDownloadHandler
            6 -> FirebaseFeaturesProvider((delegate as Provider<*>).get() as RemoteConfigSource)
            7 -> (delegate as Provider<*>).get() as FuturesRepositoryImpl
            8 -> (delegate as Provider<*>).get() as CategorySelectionStoreImpl
            else -> {
                Objects.requireNonNull(delegate as ServiceBundle?)
                Objects.requireNonNull(
                    SessionManager.getInstance(),
                    "Cannot return null from a non-@Nullable @Provides method"
                )
            }
        } as T
    }
}
