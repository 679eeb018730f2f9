/*
 * Holds the screen state for a futures feed: featured subscriptions, collection names, the
 * subscriptions of the selected collection, and loading/error flags for each. Featured, collection
 * and per-collection requests all restart when refreshTimestamp gets a new value. The list flows
 * are started eagerly in viewModelScope with placeholder values until real data arrives. Per-tile
 * DataLoaders are created on demand by list position and report tile views through futuresUseCase;
 * entitlementLoader marks all of them for refresh.
 */
package com.beldevel.futures.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.factories.FeedPlacement
import app.factories.FuturesFeedType
import app.factories.FuturesUseCase
import app.theme.ThemeVariantResolver
import com.beldevel.components.NavigationTarget
import com.beldevel.futures.model.UDErrorSubscription
import com.beldevel.futures.model.UDSubscription
import com.beldevel.futures.model.UDSubscriptionData
import com.beldevel.futures.model.toUDSubscriptionData
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import logging.Logger
import loading.DataLoader
import java.util.Date

@OptIn(ExperimentalCoroutinesApi::class)
class FuturesViewModel(
    userThemeProvider: ThemeVariantResolver,
    val futuresUseCase: FuturesUseCase
) : ViewModel() {

    /**
     * Reads the theme variant once at construction; nothing shown here emits a new value
     * afterwards.
     */
    val theme = MutableStateFlow(userThemeProvider.currentVariant()).asStateFlow()

    val featuredLoading = MutableStateFlow(false)
    val featuredError = MutableStateFlow(false)
    /**
     * Keyed by tile position; entries are added by ensureFeaturedSubscriptionLoader and removed by
     * its callback when the tile has nothing loaded to report.
     */
    val featuredLoaders: LinkedHashMap<Int,DataLoader> = LinkedHashMap()
    val subscriptionLoaders: LinkedHashMap<Int,DataLoader> = LinkedHashMap()

    val events = MutableLiveData<NavigationTarget>()

    val collectionsLoading = MutableStateFlow(true)
    val collectionsError = MutableStateFlow(false)


    val subscriptionsLoading = MutableStateFlow(false)
    val subscriptionsError = MutableStateFlow(false)

    val selectedIndex = MutableStateFlow(0)
    /**
     * Assigning a new time here makes every transformLatest below cancel its current request and
     * issue a new one.
     */
    val refreshTimestamp = MutableStateFlow(Date().time)

    // When authentication changes, every tile loader is flagged for a refresh
    val entitlementLoader = DataLoader(viewModelScope, true, false, {
        for(i in featuredLoaders.values) i.needsRefresh.value = true
        for(i in subscriptionLoaders.values) i.needsRefresh.value = true
    }, 10).apply { load(true) }

    /**
     * The onEach/catch pair keeps the featured flags consistent: any emission clears the error
     * flag, and a thrown error sets it; both paths clear the loading flag.
     */
    private var featuredSubscriptionsFlow = refreshTimestamp.transformLatest {
        emitAll(futuresUseCase.requestFeaturedSubscriptions())
    }.onEach {
        featuredError.value = false
        featuredLoading.value = false
        Logger.info("FuturesViewModel: Featured Subscriptions loaded")
    }.catch { t ->
        featuredError.value = true
        featuredLoading.value = false
        Logger.error(
            t,
            "FuturesViewModel: Featured Subscriptions failed to load"
        )
    }

    /**
     * This flow is not shared, so each downstream collector (collectionNames and
     * selectedCollection's users) runs its own requestCollections.
     */
    private val collectionsFlow =
        refreshTimestamp.transformLatest {
            emitAll(futuresUseCase.requestCollections())
        }.onEach {
            collectionsError.value = false
            collectionsLoading.value = false
            Logger.info("FuturesViewModel: Collections loaded (count = ${it.size})")
        }.catch { t ->
            collectionsError.value = true
            collectionsLoading.value = false
            Logger.error(
                t,
                "FuturesViewModel: Collections failed to load"
            )
        }.flowOn(Dispatchers.IO)

    val featuredSubscriptions =
        featuredSubscriptionsFlow.map {
            // Error entries are dropped before mapping; any other non-UDSubscription item keeps
            // only its id, giving a not-yet-loaded tile.
            it.filter { it !is UDErrorSubscription }
                .map {
                    when (it) {
                        is UDSubscription -> it.toUDSubscriptionData()
                        else -> UDSubscriptionData(it.id)
                    }
                }
        }.flowOn(Dispatchers.IO).stateIn(viewModelScope, SharingStarted.Eagerly, listOf(UDSubscriptionData("1"), UDSubscriptionData("2"), UDSubscriptionData("3")))

    /**
     * Setting a value that has not loaded triggers a fetch by id in the init block below; null is
     * ignored.
     */
    val selectedSubscription = MutableStateFlow<UDSubscriptionData?>(null)

        /**
         * Must stay below selectedSubscription because property initializers and init blocks run
         * in source order.
         */
        init {
            viewModelScope.launch(CoroutineExceptionHandler { _, t ->
                Logger.error(t, "FuturesViewModel: init loadFeaturedSubscriptionAsync CoroutineExceptionHandler")
            }) {
                selectedSubscription.collect {
                    if(it?.hasLoaded == true) return@collect
                    // The try/catch is per value, so one failed fetch is logged and later
                    // selections are still handled.
                    try {
                        it?.let {
                            futuresUseCase.requestSubscriptionById(it.id)
                            Logger.info("FuturesViewModel: Subscription ${it.id} loaded")
                        }
                    } catch (t: Throwable) {
                        Logger.error(
                            t,
                            "FuturesViewModel: Subscription ${it?.id} failed to load"
                        )
                    }
                }
            }
        }

    val collectionNames =
        collectionsFlow.map { it.map { it.displayName } }.flowOn(Dispatchers.IO).stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /**
     * getOrNull turns an out-of-range index into null, which filterNotNull drops; for example,
     * index 4 with three collections emits nothing until the list grows or the index changes.
     */
    val selectedCollection =
        combine(
            flow = selectedIndex,
            flow2 = collectionsFlow
        ) { index, collections -> collections.getOrNull(index) }.filterNotNull()

    /**
     * Combining with refreshTimestamp re-emits the same collection on refresh; transformLatest
     * cancels the previous collection's request when the selection changes.
     */
    val subscriptionsFlow = selectedCollection.combine(refreshTimestamp) { collection, _ -> collection }.transformLatest {
        emitAll(futuresUseCase.requestSubscriptionsByCollection(it.name))
    }.map { subscriptions ->
        subscriptions.map { it.toUDSubscriptionData() }
    }.onEach {
        subscriptionsError.value = false
        subscriptionsLoading.value = false
        // first() suspends and starts a fresh collection of selectedCollection just to get the
        // name for this log line.
        Logger.info("FuturesViewModel: Subscriptions for (${selectedCollection.first()} loaded")
    }.catch { t ->
        subscriptionsError.value = true
        subscriptionsLoading.value = false
        Logger.error(
            t,
            "FuturesViewModel: Subscriptions for (${selectedCollection.first()} failed to load"
        )
    }.flowOn(Dispatchers.IO)

    /**
     * Reports "all" until the first collection resolves.
     */
    val selectedCollectionName =
        selectedCollection.map { it.name }.stateIn(viewModelScope, SharingStarted.Eagerly, "all")

    val subscriptions =
        subscriptionsFlow.stateIn(viewModelScope, SharingStarted.Eagerly, listOf<UDSubscriptionData>(UDSubscriptionData("1")))

    /**
     * Creates at most one loader per position; repeat calls for a known position do nothing.
     */
    fun ensureFeaturedSubscriptionLoader(position: Int) {
        if (featuredLoaders.containsKey(position) == false) {
            // runCatching maps any exception from reading the authentication state to false.
            val isAuthenticated = kotlin.runCatching { entitlementLoader.isAuthenticated.value }.getOrNull() == true
            featuredLoaders[position] = DataLoader(
                viewModelScope,
                false,
                isAuthenticated,
                {
                    val featured = featuredSubscriptions.value
                    // With three featured items, position 3 gives 3 <= 3, so the loader is dropped
                    // and a later ensure call builds a new one.
                    if (featured.size <= position) {
                        featuredLoaders.remove(position)
                    } else {
                        val subscription = featured[position]
                        // Unloaded tiles are also dropped rather than reported, so a view is only
                        // recorded for real data.
                        if (!subscription.hasLoaded) {
                            featuredLoaders.remove(position)
                        } else {
                            futuresUseCase.onTileViewed(
                                position = position,
                                subscription = subscription,
                                placement = FeedPlacement.ScrollerPlacement,
                                feedType = FuturesFeedType.FuturesFeedTypeFutures
                            )
                        }
                    }
                },
                6
            )
        }
    }

    /**
     * Mirrors ensureFeaturedSubscriptionLoader, but reads the selected collection's list and tags
     * the view with the collection name.
     */
    fun ensureSubscriptionLoader(position: Int) {

        if (subscriptionLoaders.containsKey(position) == false) {
            val isAuthenticated = kotlin.runCatching { entitlementLoader.isAuthenticated.value }.getOrNull() == true
            subscriptionLoaders[position] = DataLoader(
                viewModelScope,
                false,
                isAuthenticated,
                {
                    val loaded = subscriptions.value
                    if (loaded.size <= position) {
                        subscriptionLoaders.remove(position)
                    } else {
                        val subscription = loaded[position]
                        // The name is read from the state flow at callback time, so it reflects
                        // the collection selected when the loader fires, not when it was created.
                        val name = selectedCollectionName.value
                        if (!subscription.hasLoaded) {
                            subscriptionLoaders.remove(position)
                        } else {
                            futuresUseCase.onTileViewed(
                                position = position,
                                subscription = subscription,
                                placement = FeedPlacement.FuturesFeedPlacement,
                                feedType = FuturesFeedType.CollectionFeedType(collectionName = name)
                            )
                        }
                    }
                },
                6
            )
        }
    }
}
