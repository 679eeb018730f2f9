/*
 * Compose-backed view that draws one opted-in partner as a PartnerCard inside AppTheme. Its
 * partner, orientation and click callback are each backed by mutableStateOf, so setting them from
 * ordinary view code recomposes the card. Clicks go through one OptedInPartnerClickInvoker, which
 * reads the callback state when the click happens.
 */
package app.partner.ui

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color
import app.components.OptedInPartnersState
import app.components.PartnerCard
import app.compose.Orientation
import app.ui.BaseComposeView
import app.ui.theme.AppTheme

class PartnerOptInView(context: Context, attrs: AttributeSet?) : BaseComposeView(context, attrs, 0) {

    private val partnerState = mutableStateOf<OptedInPartnersState?>(null)
    private val orientationState = mutableStateOf(Orientation.Horizontal)
    /**
     * Public so OptedInPartnerClickInvoker can read the latest callback directly from the state.
     */
    val clickCallbackState = mutableStateOf<(() -> Unit)?>(null)

    var optedInPartner by partnerState
    var orientation by orientationState
    var onOptedInPartnerClicked by clickCallbackState
    /** A graduate sees the dark palette, as the futures screens do. */
    var isGraduate by darkThemeState

    @Composable
    override fun Content() {
        AppTheme(darkThemeState.value) {
            // Keyed on the view, so the same invoker survives recompositions and a new callback
            // needs no new click lambda.
            val clickCallback = remember(this) {
                OptedInPartnerClickInvoker(this)
            }

            // Enabled follows showShimmerState and is true while no partner is set; text and image
            // fields fall back to empty strings, and the pill colour falls back to Unspecified.
            PartnerCard(
                orientation = orientation,
                onClick = clickCallback,
                enabled = optedInPartner?.showShimmerState ?: true,
                categoryName = optedInPartner?.categoryName ?: "",
                pillColor = optedInPartner?.categoryColor ?: Color.Unspecified,
                partnerImageModel = optedInPartner?.partnerImageModel ?: "",
                headerImageModel = optedInPartner?.headerImageModel ?: "",
                headline = optedInPartner?.headline ?: "",
                body = optedInPartner?.body ?: "",
                ctaLabel = optedInPartner?.ctaLabel ?: "",
            )
        }
    }
}
