/*
 * Produces a lazy-list item with a horizontal row of featured subscription cards, or nothing when
 * hideFeatured is set. Each card is 280dp wide and spaced 16dp apart. It reports visibility
 * changes through a ToggleCallback that carries the card's index, and taps through a
 * SubscriptionTapAction that carries the subscription and its index. While each card composes, it
 * also passes the index and the subscription to onIndexClick and onSubscriptionClick.
 */
package app.ui.subscriptions

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.components.CategoryCard
import app.ui.modifiers.onVisibilityChanged
import com.beldevel.futures.model.UDSubscriptionData

internal fun FeaturedSubscriptionsItem(
    hideFeatured: Boolean,
    subscriptions: List<UDSubscriptionData>,
    onIndexClick: (Int)->Unit,
    onSubscriptionClick: (UDSubscriptionData)->Unit,
    onToggle: (Int, Boolean)->Unit,
    onSubscriptionTap: (UDSubscriptionData, Int)->Unit): @Composable LazyItemScope.() -> Unit = {
  if (!hideFeatured) {
    LazyRow(
        modifier = Modifier.testTag("featured-subs"),
        contentPadding = PaddingValues(8.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp)) {
      // Builds one card per subscription, read by position.
      items(subscriptions.size) { index ->
        val subscription = subscriptions[index]
        // These two callbacks run during composition, so they fire each time this item composes,
        // not in response to a click.
        onIndexClick(index)
        onSubscriptionClick(subscription)
        val cardModifier = Modifier.width(280.dp)
            .onVisibilityChanged(remember(onToggle, index) { ToggleCallback(onToggle, index) })
        CategoryCard(cardModifier,
            !subscription.hasLoaded,
            subscription.collection.displayName,
            subscription.collection.colour,
            subscription.partner.logo,
            headerImageModel = subscription.image,
            body = subscription.body,
            keyPoints = subscription.keyPoints,
            checkIcon = ComposableSingletons.cardIcon,
            onClick = SubscriptionTapAction(onSubscriptionTap, subscription, index))
      }
    }
  }
}
