/*
 * Compose-backed Android view that shows a discovery banner card built from values set through
 * plain setters. Each setter writes a Compose MutableState, so changing the data, content safety,
 * scale or click listener recomposes Content. Nothing is drawn until data is non-null. The card's
 * clicks go through an OnClickForwarder, which reads the listener at click time.
 */
package com.beldevel.uicomponents.compat.learning

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import app.banner.UDDiscoveryBannerContent as BannerContent
import app.banner.UDDiscoveryBannerContentSafety as BannerContentSafety
import app.banner.UDDiscoveryBannerScrim as BannerScrim
import app.banner.ShowCard
import app.ui.BaseComposeView
import app.ui.theme.AppTheme as UnidaysTheme

class UDDiscoveryBannerView(context: Context, attrs: AttributeSet?) : BaseComposeView(context, attrs, 0) {

    /**
     * The listener is kept in Compose state and super is not called. The card's click triggers it,
     * not the View's own click handling.
     */
    override fun setOnClickListener(l: OnClickListener?) {
        onClickListenerState.value = l
    }

    // region data
    private val dataState: MutableState<BannerContent?> = mutableStateOf(null)

    val data: BannerContent? get() = dataState.value

    fun setData(value: BannerContent?) {
        dataState.value = value
    }
    // endregion

    // region contentSafety
    private val contentSafetyState: MutableState<BannerContentSafety> =
        mutableStateOf(BannerContentSafety(false, BannerScrim.DefaultScrim))

    /**
     * Until setContentSafety is called, this holds safety off with the default scrim.
     */
    val contentSafety: BannerContentSafety get() = contentSafetyState.value

    fun setContentSafety(value: BannerContentSafety) {
        contentSafetyState.value = value
    }
    // endregion

    // region contentScale
    private val contentScaleState: MutableState<ContentScale> = mutableStateOf(ContentScale.Crop)

    val contentScale: ContentScale get() = contentScaleState.value

    fun setContentScale(value: ContentScale) {
        contentScaleState.value = value
    }
    // endregion

    // region onClickListener
    private val onClickListenerState: MutableState<OnClickListener?> = mutableStateOf(null)

    val onClickListener: OnClickListener? get() = onClickListenerState.value
    // endregion

    @Composable
    override fun Content() {
        UnidaysTheme(darkTheme) {
            // When data is null, the theme wraps nothing, so no card is shown.
            data?.let { data ->
                ShowCard(
                    data = data,
                    modifier = Modifier,
                    contentSafety = contentSafety,
                    contentScale = contentScale,
                    onClick = remember(this@UDDiscoveryBannerView) {
                        // Keyed on this view, so the same forwarder instance survives
                        // recompositions. Because it looks up the listener when invoked, replacing
                        // the listener needs no new callback.
                        OnClickForwarder(view = this@UDDiscoveryBannerView)
                    }
                )
            }
        }
    }
}
