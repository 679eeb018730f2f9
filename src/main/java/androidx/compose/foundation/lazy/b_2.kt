/*
 * Declares two composables that forward their arguments to LazyListLayout. They differ only in the
 * boolean flag passed fifth and in which arrangement and alignment they hand over.
 */
package androidx.compose.foundation.lazy

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.google.android.play.core.assetpacks.s_2
import lazylist.LazyListLayout

/**
 * Passes true as the fifth LazyListLayout argument. When reverseLayout is set and no arrangement
 * is given, the default arrangement becomes Arrangement.Bottom instead of Top, because the default
 * expression reads the earlier parameter.
 */
@Composable
fun a(
    modifier: Modifier = Modifier,
    state: g_2 = j_2.d(),
    contentPadding: PaddingValues = PaddingValues(0.dp),
    reverseLayout: Boolean = false,
    verticalArrangement: Arrangement.Vertical =
        if (!reverseLayout) Arrangement.Top else Arrangement.Bottom,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    flingBehavior: FlingBehavior = s_2.f(),
    content: f_2.() -> Unit
) {
    LazyListLayout(
        modifier,
        state,
        contentPadding,
        reverseLayout,
        true,
        flingBehavior,
        horizontalAlignment,
        verticalArrangement,
        content = content
    )
}

/**
 * Passes false as the fifth argument, with the horizontal arrangement and vertical alignment given
 * by name. reverseLayout switches the default arrangement from Start to End.
 */
@Composable
fun b(
    modifier: Modifier = Modifier,
    state: g_2 = j_2.d(),
    contentPadding: PaddingValues = PaddingValues(0.dp),
    reverseLayout: Boolean = false,
    horizontalArrangement: Arrangement.Horizontal =
        if (!reverseLayout) Arrangement.Start else Arrangement.End,
    verticalAlignment: Alignment.Vertical = Alignment.CenterVertically,
    flingBehavior: FlingBehavior = s_2.f(),
    content: f_2.() -> Unit
) {
    LazyListLayout(
        modifier,
        state,
        contentPadding,
        reverseLayout,
        false,
        flingBehavior,
        verticalAlignment = verticalAlignment,
        horizontalArrangement = horizontalArrangement,
        content = content
    )
}
