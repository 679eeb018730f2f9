/*
 * Builds the app's networking stack by hand from AppServices: a disk cache, a Gson with Realm
 * exclusion and DateTime support, an OkHttpClient, and three Retrofit factories that differ only
 * in base URL. The cache directory and Cache are wrapped in DoubleCheck, so they are created once
 * per module and shared. Everything else is rebuilt on each property read, so each read of
 * httpClient, gson or a factory returns a new instance. A factory read pulls httpClient and gson
 * through their getters, so it builds a fresh client and Gson on top of the one shared Cache.
 */
package app.network

import android.content.Context
import app.device.AppServices
import dagger.internal.DoubleCheck
import dagger.internal.SetBuilder
import app.lifecycle.CacheClearer
import app.lifecycle.AppDomainFilter
import app.lifecycle.DiskCacheClearer
import app.lifecycle.DomainFilter
import app.lifecycle.RestAdapterFactory
import app.network2.DelegatingInterceptor
import app.network2.OfflineCacheInterceptor
import app.network2.TrafficStatsInterceptor
import app.realm.gson.RealmExclusionStrategy
import app.socket.ConfiguredSocketFactory
import com.google.gson.ExclusionStrategy
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.beldevel.networking.deserializers.DateTimeJsonDeserializer
import javax.inject.Provider
import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Protocol
import org.joda.time.DateTime
import retrofit2.Retrofit
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.io.File
import java.util.Objects
import java.util.concurrent.TimeUnit

class NetworkModule constructor(val appComponent: AppServices) : NetworkComponent {

    //==============================================================================================
    // Cache
    //==============================================================================================

    val cacheMap: ContextProvider = ContextProvider(appComponent)
    /**
     * DoubleCheck memoizes the lambda, so the context is fetched and CacheDirMap consulted only on
     * the first get().
     */
    val cacheDirProvider: Provider<File> = DoubleCheck.provider(Provider<File> { CacheDirMap.cacheDirFor(cacheMap.get()) })
    /**
     * One Cache per module, reused by every httpClient and dataSource read, so all clients and
     * clearers work on the same cache state. It is capped at CACHE_SIZE_BYTES.
     */
    val cacheProvider: Provider<Cache> = DoubleCheck.provider(Provider<Cache> { Cache(cacheDirProvider.get(), CACHE_SIZE_BYTES) })

    //==============================================================================================
    // Data source
    //==============================================================================================

    override val dataSource: CacheClearer
        get() {
            // Each read wraps the shared Cache in a new DiskCacheClearer, so any clearer acts on
            // the same Cache that the clients built here use.
            return DiskCacheClearer(this.cacheProvider.get())
        }

    //==============================================================================================
    // Local source
    //==============================================================================================

    override val localSource: DomainFilter
        get() {
            // A new AppDomainFilter on each read. It takes nothing from this module.
            return AppDomainFilter()
        }

    //==============================================================================================
    // GSON
    //==============================================================================================

    override val gson: Gson
        get() {
            // Sized for two entries. The empty set and RealmExclusionStrategy are merged into one
            // set that GsonFactory applies.
            val exclusionStrategyBuilder = SetBuilder.newSetBuilder<ExclusionStrategy>(2)
            exclusionStrategyBuilder.addAll(LinkedHashSet<ExclusionStrategy>())
            exclusionStrategyBuilder.add(RealmExclusionStrategy())
            val sortedExclusionStrategies: Collection<ExclusionStrategy> = exclusionStrategyBuilder.build()
            return GsonFactory.create(sortedExclusionStrategies)
        }

    //==============================================================================================
    // GsonConverterFactory
    //==============================================================================================

    fun getGsonConverterFactory(): GsonConverterFactory {
        // Reads gson, which builds a new Gson each call, so every Retrofit factory gets its own
        // converter instance.
        return GsonConverterFactory.create(gson)
    }

    //==============================================================================================
    // RestAdapterFactory
    //==============================================================================================

    override val restAdapterFactory: RestAdapterFactory
        get() {
            // Builds a new Retrofit on every read. The RxJava adapter lets service methods return
            // Rx types, and the Gson converter handles bodies. The URL shown is passed to
            // BackendSetting.baseUrl, and its result becomes the base URL.
            return Retrofit.Builder()
                .baseUrl(BackendSetting.baseUrl("https://api.backend.example"))
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(getGsonConverterFactory())
                .client(httpClient)
                .build().let { RestAdapterFactory(it) }
        }

    /**
     * Same setup as restAdapterFactory, differing only in the URL handed to
     * BackendSetting.baseUrl.
     */
    override val appService: RestAdapterFactory
        get() {
            return Retrofit.Builder()
                .baseUrl(BackendSetting.baseUrl("https://app.backend.example"))
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(getGsonConverterFactory())
                .client(httpClient)
                .build().let { RestAdapterFactory(it) }
        }

    /**
     * Same setup again, with its own URL passed through BackendSetting.baseUrl.
     */
    override val futuresService: RestAdapterFactory
        get() {
            return Retrofit.Builder()
                .baseUrl(BackendSetting.baseUrl("https://futures.backend.example"))
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(getGsonConverterFactory())
                .client(httpClient)
                .build().let { RestAdapterFactory(it) }
        }

    //==============================================================================================
    // HttpClient
    //==============================================================================================

    override val httpClient: OkHttpClient
        get() {

            // The first client read triggers the directory lookup and Cache creation. Later reads
            // reuse both.
            val cache: Cache = this.cacheProvider.get()

            val store = appComponent.store
            // Throws NullPointerException with this message when AppServices has no store, before
            // the store reaches OfflineCacheInterceptor.
            Objects.requireNonNull(store, "Cannot return null from a non-@Nullable component method")
            val interceptorBuilder = SetBuilder.newSetBuilder<Interceptor>(2)
            // Application interceptors run once per call, including calls answered from the cache.
            interceptorBuilder.addAll(setOf<Interceptor>(OfflineCacheInterceptor(store)))
            interceptorBuilder.add(DelegatingInterceptor())
            val interceptorSet: Set<Interceptor> = interceptorBuilder.build()

            val networkInterceptorBuilder = SetBuilder.newSetBuilder<Interceptor>(1)
            // Network interceptors run only when a request actually goes over the network, so
            // cached responses skip TrafficStatsInterceptor.
            networkInterceptorBuilder.addAll(setOf<Interceptor>(TrafficStatsInterceptor()))
            val networkInterceptorSet: Set<Interceptor> = networkInterceptorBuilder.build()

            val builder = OkHttpClient().newBuilder()
            // Sockets come from ConfiguredSocketFactory, which is given SocketTagger as its socket
            // hook.
            builder.socketFactory(ConfiguredSocketFactory(SocketTagger))
            // Connect and read both time out after 10 seconds. The write timeout keeps OkHttp's
            // default.
            builder.connectTimeout(DEFAULT_TIMEOUT_SECONDS, TimeUnit.SECONDS)
            builder.readTimeout(DEFAULT_TIMEOUT_SECONDS, TimeUnit.SECONDS)
            // Prefers HTTP/2 with HTTP/1.1 as fallback. OkHttp rejects a protocol list that lacks
            // HTTP_1_1 here.
            builder.protocols(listOf(Protocol.HTTP_2, Protocol.HTTP_1_1))
            builder.interceptors().addAll(interceptorSet)
            builder.networkInterceptors().addAll(networkInterceptorSet)
            builder.cache(cache)
            return builder.build()
        }

    //==============================================================================================
    // GSON Builder
    //==============================================================================================

    private object GsonFactory {

        /**
         * Applies the given exclusion strategies, registers DateTimeJsonDeserializer for Joda
         * DateTime, and builds the Gson.
         */
        fun create(
            sortedExclusionStrategies: Collection<ExclusionStrategy>
        ): Gson {

            val deserializer = DateTimeJsonDeserializer()
            val builder = GsonBuilder()

            for (exclusionStrategy in sortedExclusionStrategies) {
                builder.setExclusionStrategies(exclusionStrategy)
            }

            builder.registerTypeAdapter(DateTime::class.java, deserializer)

            return builder.create()
        }
    }

    /**
     * Supplies the Context from AppServices and throws NullPointerException when it is null. The
     * cache directory provider gets its context through this.
     */
    class ContextProvider(val component: AppServices) : Provider<Context> {
        override fun get(): Context {
            val context = this.component.context
            Objects.requireNonNull(context, "Cannot return null from a non-@Nullable component method")
            return context
        }
    }

    companion object {
        /**
         * 10 × 1024 × 1024 = 10,485,760 bytes.
         */
        private const val CACHE_SIZE_BYTES = 10L * 1024 * 1024
        private const val DEFAULT_TIMEOUT_SECONDS = 10L
    }
}
