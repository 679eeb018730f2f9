/*
 * Holds shared composable lambdas reused by the subscription screens: two check icons and a
 * swipe-refresh indicator styled from the theme.
 */
package app.ui.subscriptions

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.ui.theme.LocalColorPalette
import app.ui.theme2.ThemeColors
import com.google.accompanist.swiperefresh.SwipeRefreshIndicator
import com.google.accompanist.swiperefresh.SwipeRefreshState
import icons.iconPainter

internal object ComposableSingletons {
  /**
   * A 16dp icon with an empty content description, tinted with the theme icon colour. cardIcon
   * below draws the same icon.
   */
  val itemIcon: @Composable () -> Unit = {
    Icon(iconPainter(), "", Modifier.size(16.dp), ThemeColors.iconTint)
  }
  
  val cardIcon: @Composable () -> Unit = {
    Icon(iconPainter(), "", Modifier.size(16.dp), ThemeColors.iconTint)
  }
  
  /**
   * The trigger distance is passed straight through. Both colours are read from LocalColorPalette
   * each time the indicator composes, so they follow the palette that is current at that point.
   */
  val refreshIndicator: @Composable (SwipeRefreshState, Dp) -> Unit = { state, refreshTrigger ->
    SwipeRefreshIndicator(state, refreshTrigger,
        backgroundColor = LocalColorPalette.current.background,
        contentColor = LocalColorPalette.current.tint)
  }
}
