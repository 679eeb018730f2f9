package app.checktoken

import ads.PlacementHydratorImpl
import analytics.AnalyticsComponentsProvider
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
import config.RemoteConfigSource
import country.geolocation.GeolocationApi
import java.util.Objects

/**
 * Provider that builds the dependency selected by [providerIndex] from [delegate].
 */
@Suppress("UNCHECKED_CAST")
internal class ProviderFactory<T>(
    private val delegate: Any?,
    private val providerIndex: Int
) : ln.d_2<T> {

    /**
     * Each index expects one delegate type, and a mismatch throws ClassCastException. The result
     * is cast to T unchecked, so a wrong T fails at the caller.
     */
    override fun get(): T {
        return when (providerIndex) {
            0 -> RedactedEmailProviderImpl((delegate as tn.a_2<*>).get() as SharedPreferences?)
            1 -> (delegate as tn.a_2<*>).get() as PlacementHydratorImpl

            2 -> {
                val context = (delegate as tn.a_2<*>).get() as Context
                // The applicationContext must implement AnalyticsComponentsProvider. A null
                // component throws NullPointerException with this message.
                Objects.requireNonNull(
                    (context.applicationContext as AnalyticsComponentsProvider).analyticsComponent(),
                    "Cannot return null from a non-@Nullable @Provides method"
                )
            }

            3 -> SectionProcessor((delegate as tn.a_2<*>).get() as ItemGridProcessor)
            4 -> {
                val restAdapterFactory = (delegate as tn.a_2<*>).get() as RestAdapterFactory
                // A null service throws NullPointerException with this message.
                Objects.requireNonNull(
                    restAdapterFactory.retrofit.create(GeolocationApi::class.java),
                    "Cannot return null from a non-@Nullable @Provides method"
                )
            }

            5 -> (delegate as tn.a_2<*>).get() as AppDownloadHandler
            6 -> FirebaseFeaturesProvider((delegate as tn.a_2<*>).get() as RemoteConfigSource?)
            7 -> (delegate as tn.a_2<*>).get() as FuturesRepositoryImpl
            8 -> (delegate as tn.a_2<*>).get() as CategorySelectionStoreImpl
            else -> {
                // Every index outside 0 to 8 lands here, negatives included. The delegate must be
                // a non-null ServiceBundle, though only the session manager is returned.
                Objects.requireNonNull(delegate as ServiceBundle?)
                Objects.requireNonNull(
                    SessionManager.getInstance(),
                    "Cannot return null from a non-@Nullable @Provides method"
                )
            }
        } as T
    }
}
