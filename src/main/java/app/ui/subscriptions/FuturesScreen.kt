/*
 * Draws the subscriptions screen inside a pull-to-refresh container, driven entirely by the values
 * and callbacks passed in. A subscriptions error replaces the whole list with a retry panel.
 * Otherwise a lazy column shows the featured section, then the chip row and one card per
 * subscription, unless collections failed to load. Each card reports its index for analytics
 * registration and for on-screen visibility changes.
 */
package app.ui.subscriptions

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.components.ErrorState
import app.components.PartnerCard
import app.modifiers.onMinPercentShown
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.SwipeRefreshIndicator
import com.google.accompanist.swiperefresh.SwipeRefreshState
import com.beldevel.futures.model.UDSubscriptionData
import com.beldevel.R

@Composable
fun FuturesScreen(
    featuredSubscriptions: List<UDSubscriptionData>,
    onFeaturedSubscriptionClicked: (UDSubscriptionData, Int) -> Unit,
    onFeaturedSubscriptionOnScreen: (UDSubscriptionData) -> Unit,
    collections: List<String>,
    collectionIndex: Int,
    onCollectionSelected: (Int) -> Unit,
    subscriptions: List<UDSubscriptionData>,
    onSubscriptionClicked: (UDSubscriptionData, Int) -> Unit,
    featuredLoading: Boolean,
    collectionsLoading: Boolean,
    subscriptionsLoading: Boolean,
    featuredError: Boolean,
    collectionsError: Boolean,
    subscriptionsError: Boolean,
    registerFeaturedSubscriptionForAnalytics: (Int) -> Unit,
    registerSubscriptionForAnalytics: (Int) -> Unit,
    onFeaturedSubscriptionMinPercentShown: (Int, Boolean) -> Unit,
    onSubscriptionMinPercentShown: (Int, Boolean) -> Unit,
    onRefresh: () -> Unit
) {
    // The spinner stays up while any of the three sections is still loading.
    val isRefreshing = featuredLoading || collectionsLoading || subscriptionsLoading
    // remember uses its initial value only on the first composition, so the next line copies the
    // current flag into the state on every recomposition.
    val refreshState = remember { SwipeRefreshState(isRefreshing) }
    refreshState.isRefreshing = isRefreshing
    // A pull gesture calls onRefresh, which here is the same action as the error panel's retry
    // button.
    SwipeRefresh(
        refreshState,
        onRefresh,
        indicator = { swipeRefreshState, refreshTrigger ->
            SwipeRefreshIndicator(swipeRefreshState, refreshTrigger)
        }
    ) {
        when {
            // The error title and the no-subscriptions text are joined with a newline into a
            // single body.
            subscriptionsError -> ErrorState(
                body = stringResource(id = R.string.example_title_error) + "\n" + stringResource(id = R.string.example_description_noSubscriptions),
                buttonText = stringResource(id = R.string.retry_label),
                painter = painterResource(id = R.drawable.ic_error_symbol),
                onButtonClick = onRefresh
            )
            else -> {
                LazyColumn(
                    modifier = Modifier.testTag("main-column"),
                    verticalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    // Its result is invoked with this item's scope, so the featured section is
                    // always the first row, even when collections fail.
                    item {
                        FeaturedSubscriptionsItem(
                            featuredError,
                            featuredSubscriptions,
                            registerFeaturedSubscriptionForAnalytics,
                            onFeaturedSubscriptionOnScreen,
                            onFeaturedSubscriptionMinPercentShown,
                            onFeaturedSubscriptionClicked
                        )(this)
                    }
                    // The collection chips and their subscriptions are only listed when collections loaded
                    if (collectionsError) {
                        // Returning from the LazyColumn content lambda keeps only the featured
                        // item already added above.
                        return@LazyColumn
                    }
                    // collectionsLoading is passed to the chip row, while collectionIndex marks
                    // which chip is selected.
                    item { ChipRowItem(collections, collectionIndex, onCollectionSelected, collectionsLoading)(this) }
                    // The item index serves as the position that links clicks, analytics
                    // registration and visibility callbacks to the same tile.
                    items(subscriptions.size) { index ->
                        val subscription = subscriptions[index]
                        // This runs on each composition of the item, so registration is repeated
                        // for the same index.
                        registerSubscriptionForAnalytics(index)
                        // Keying remember on the callback and the index keeps the same visibility
                        // lambda across recompositions until either changes. Cards are highlighted
                        // while subscriptions are loading.
                        PartnerCard(
                            modifier = Modifier
                                .testTag("subscription-$index")
                                .fillMaxWidth()
                                .padding(horizontal = 8.dp)
                                .padding(bottom = 8.dp)
                                .onMinPercentShown(
                                    remember(onSubscriptionMinPercentShown, index) {
                                        { isShown: Boolean -> onSubscriptionMinPercentShown(index, isShown) }
                                    }
                                ),
                            highlighted = subscriptionsLoading,
                            categoryName = subscription.collection.displayName,
                            pillColor = subscription.collection.colour,
                            partnerName = subscription.partner.displayName,
                            partnerLogo = subscription.partner.logo,
                            backgroundImage = subscription.image,
                            body = subscription.body,
                            keyPoints = subscription.keyPoints,
                            ctaTitle = subscription.ctaLabel,
                            checkIcon = ComposableSingletons.itemIcon,
                            onClick = { onSubscriptionClicked(subscription, index) }
                        )
                    }
                }
            }
        }
    }
}
