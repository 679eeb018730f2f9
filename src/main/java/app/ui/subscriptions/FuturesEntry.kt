/*
 * Shows a screen of featured subscriptions, collection chips and the chosen collection's
 * subscriptions, backed by a FuturesViewModel. FuturesEntry turns each of the view model's flows
 * into Compose state and hands the current values to FuturesScreen. It also builds the callbacks
 * that report clicks and collection choices to the view model's futuresUseCase, set its events,
 * loading flags and selection, and keep its per-position loaders in step with which tiles are on
 * screen.
 */
package app.ui.subscriptions

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import app.theme.ThemeVariant
import app.ui.theme.AppTheme
import com.beldevel.futures.viewmodel.FuturesViewModel
import subscription.OpenSubscription
import app.factories.FuturesFeedType.CollectionFeedType
import app.factories.FuturesFeedType.FuturesFeedTypeFutures
import app.factories.FeedPlacement.FuturesFeedPlacement
import app.factories.FeedPlacement.ScrollerPlacement
import java.util.Date

/**
 * Recomposes whenever any collected flow emits; initialCollectionId is only used to seed the
 * selected index.
 */
@Composable
fun FuturesEntry(futuresViewModel: FuturesViewModel, initialCollectionId: String) {
    // Until a flow emits, each collectAsState call returns the default given here, so the screen
    // first draws with no data, no loading and no error.
    val theme = futuresViewModel.theme.collectAsState(ThemeVariant.DEFAULT)
    val featuredSubscriptions = futuresViewModel.featuredSubscriptions.collectAsState(emptyList())
    val collections = futuresViewModel.collectionNames.collectAsState(emptyList())
    // The fallback index is the position of initialCollectionId in the collection names held at
    // that moment, and indexOf yields -1 when the id is absent.
    val collectionIndex = futuresViewModel.selectedIndex.collectAsState(collections.value.indexOf(initialCollectionId))
    val subscriptions = futuresViewModel.subscriptions.collectAsState(emptyList())
    val featuredLoading = futuresViewModel.featuredLoading.collectAsState(false)
    val collectionsLoading = futuresViewModel.collectionsLoading.collectAsState(false)
    val subscriptionsLoading = futuresViewModel.subscriptionsLoading.collectAsState(false)
    val collectionsError = futuresViewModel.collectionsError.collectAsState(false)
    val featuredError = futuresViewModel.featuredError.collectAsState(false)
    val subscriptionsError = futuresViewModel.subscriptionsError.collectAsState(false)
    // Dark mode is on only for the GRADUATE variant; every other variant draws in light mode.
    AppTheme(darkMode = theme.value == ThemeVariant.GRADUATE) {
        // On a collection tap, the subscription loaders are cleared because positions now belong
        // to a new list. The loading flag is computed before selectedIndex is overwritten;
        // otherwise the comparison would always match. Example: with index 2 selected, tapping 3
        // sets loading to true, while tapping 2 again sets it to false. onRefresh stamps
        // refreshTimestamp, drops both loader maps and raises all three loading flags, which turns
        // the screen's spinner on.
        FuturesScreen(
            featuredSubscriptions = featuredSubscriptions.value,
            onFeaturedSubscriptionClicked = { subscription, position ->
                futuresViewModel.futuresUseCase.onTileClicked(
                    position,
                    subscription,
                    ScrollerPlacement,
                    FuturesFeedTypeFutures
                )
                futuresViewModel.events.value = OpenSubscription(subscription.clickUrl)
            },
            onFeaturedSubscriptionOnScreen = { futuresViewModel.selectedSubscription.value = it },
            collections = collections.value,
            collectionIndex = collectionIndex.value,
            onCollectionSelected = { newSelectedIndex ->
                futuresViewModel.subscriptionLoaders.clear()
                futuresViewModel.subscriptionsLoading.value = futuresViewModel.selectedIndex.value != newSelectedIndex
                futuresViewModel.selectedIndex.value = newSelectedIndex
                futuresViewModel.futuresUseCase.onCollectionClicked(newSelectedIndex, futuresViewModel.selectedCollectionName.value)
            },
            subscriptions = subscriptions.value,
            onSubscriptionClicked = { subscription, position ->
                futuresViewModel.futuresUseCase.onTileClicked(
                    position,
                    subscription,
                    FuturesFeedPlacement,
                    CollectionFeedType(futuresViewModel.selectedCollectionName.value)
                )
                futuresViewModel.events.value = OpenSubscription(subscription.clickUrl)
            },
            featuredLoading = featuredLoading.value,
            collectionsLoading = collectionsLoading.value,
            subscriptionsLoading = subscriptionsLoading.value,
            collectionsError = collectionsError.value,
            featuredError = featuredError.value,
            subscriptionsError = subscriptionsError.value,
            registerFeaturedSubscriptionForAnalytics = { futuresViewModel.ensureFeaturedSubscriptionLoader(it) },
            registerSubscriptionForAnalytics = { futuresViewModel.ensureSubscriptionLoader(it) },
            onFeaturedSubscriptionMinPercentShown = { position, isOnScreen ->
                if (!futuresViewModel.featuredLoaders.containsKey(position)) {
                    // Creates a loader for a position not yet registered; the safe call below then
                    // does nothing if no loader was made.
                    futuresViewModel.ensureFeaturedSubscriptionLoader(position)
                }
                futuresViewModel.featuredLoaders[position]?.setVisible(isOnScreen)
            },
            onSubscriptionMinPercentShown = { position, isOnScreen ->
                if (!futuresViewModel.subscriptionLoaders.containsKey(position)) {
                    // Mirrors the featured branch for the collection's subscription tiles, whose
                    // loader map is emptied on every collection change or refresh.
                    futuresViewModel.ensureSubscriptionLoader(position)
                }
                futuresViewModel.subscriptionLoaders[position]?.setVisible(isOnScreen)
            },
            onRefresh = {
                futuresViewModel.refreshTimestamp.value = Date().time
                futuresViewModel.featuredLoaders.clear()
                futuresViewModel.subscriptionLoaders.clear()
                futuresViewModel.featuredLoading.value = true
                futuresViewModel.collectionsLoading.value = true
                futuresViewModel.subscriptionsLoading.value = true
            }
        )
    }
}
