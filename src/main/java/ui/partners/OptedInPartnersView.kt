/*
 * Hosts a Compose screen for opted-in partners inside a classic Android view. Each public property
 * reads and writes a Compose mutable state, and composeContent reads every one of those states, so
 * setting a property from view code recomposes the content with the new value. Initial texts and
 * flags come from styled attributes at construction. Clicks inside the content go through two
 * forwarder objects that look up the current listener only at click time, so a listener set or
 * replaced after the first composition still receives events.
 */
package ui.partners

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.core.content.res.getBooleanOrThrow
import androidx.core.content.res.getStringOrThrow
import com.beldevel.R
import app.components.OptedInPartnersContent
import app.components.OptedInPartnersState
import app.ui.theme.AppTheme
import app.ui.BaseComposeView

/**
 * Custom view for the Opted In Partners Screen
 */
class OptedInPartnersView(
        context: Context
    ) : BaseComposeView(context, null, 0) {

        private val optedInTitleState = mutableStateOf("")
        private val optedInBodyState = mutableStateOf("")
        private val belreTiaTitleState = mutableStateOf("")
        private val showBelreTiaTitleState = mutableStateOf(false)
        private val showOptedInButtonState = mutableStateOf(false)
        private val optedInPartnersState = mutableStateOf<List<OptedInPartnersState>>(emptyList())
        /**
         * A null listener makes partner clicks do nothing, because PartnerClickForwarder invokes
         * it with a safe call.
         */
        private val onPartnerClickListenerState = mutableStateOf<((Int) -> Unit)?>(null)
        private val optedInButtonTitleState = mutableStateOf("")
        private val onButtonClickListenerState = mutableStateOf<(() -> Unit)?>(null)

        var optedInTitle: String
            get() = optedInTitleState.value
            set(title) { optedInTitleState.value = title }

        var optedInBody: String
            get() = optedInBodyState.value
            set(body) { optedInBodyState.value = body }

        var belreTiaTitle: String
            get() = belreTiaTitleState.value
            set(belreTiaTitle) { belreTiaTitleState.value = belreTiaTitle }

        var showBelreTiaTitle: Boolean
            get() = showBelreTiaTitleState.value
            set(showBelreTia) { showBelreTiaTitleState.value = showBelreTia }

        var showOptedInButton: Boolean
            get() = showOptedInButtonState.value
            set(showOptedInButton) { showOptedInButtonState.value = showOptedInButton }

        var optedInPartners: List<OptedInPartnersState>
            get() = optedInPartnersState.value
            set(optedInPartners) { optedInPartnersState.value = optedInPartners }

        var onPartnerClickListener: ((Int) -> Unit)?
            get() = onPartnerClickListenerState.value
            set(onPartnerClick) { onPartnerClickListenerState.value = onPartnerClick }

        var optedInButtonTitle: String
            get() = optedInButtonTitleState.value
            set(optedInButtonTitle) { optedInButtonTitleState.value = optedInButtonTitle }

        var onButtonClickListener: (() -> Unit)?
            get() = onButtonClickListenerState.value
            set(onButtonClick) { onButtonClickListenerState.value = onButtonClick }

        /**
         * Kotlin runs property initialisers and init blocks in declaration order, so this block
         * must stay below the state fields it writes.
         */
        init {
            // Attributes that cannot be read fall back to empty text or false
            context.obtainStyledAttributes(null, R.styleable.UDOptedInPartnersView).run {
                // The numeric indices are positions within the UDOptedInPartnersView styleable
                // array, so each one must match that array's attribute order.
                optedInTitleState.value = runCatching { getStringOrThrow(3) }.getOrNull().orEmpty()
                optedInBodyState.value = runCatching { getStringOrThrow(1) }.getOrNull().orEmpty()
                belreTiaTitleState.value = runCatching { getStringOrThrow(0) }.getOrNull().orEmpty()
                showBelreTiaTitleState.value = runCatching { getBooleanOrThrow(4) }.getOrDefault(false)
                optedInButtonTitleState.value = runCatching { getStringOrThrow(2) }.getOrNull().orEmpty()
                showOptedInButtonState.value = runCatching { getBooleanOrThrow(5) }.getOrDefault(false)
                // Recycle only after every read, because a TypedArray cannot be read once
                // recycled, and an array that is never recycled is not returned to the pool.
                recycle()
            }
        }

        @Composable
        override fun composeContent() {
            AppTheme(darkThemeState.value) {
                // remember keyed on this keeps one forwarder per view across recompositions, so
                // the content gets the same callback objects each time instead of new lambdas.
                OptedInPartnersContent(
                    modifier = Modifier,
                    optedInTitle = optedInTitleState.value,
                    optedInButtonText = optedInButtonTitleState.value,
                    optedInBody = optedInBodyState.value,
                    belreTiaTitle = belreTiaTitleState.value,
                    optedInPartners = optedInPartnersState.value,
                    showOptedInButton = showOptedInButtonState.value,
                    showBelreTia = showBelreTiaTitleState.value,
                    onPartnerClicked = remember(this) { PartnerClickForwarder(this) },
                    onButtonClicked = remember(this) { ButtonClickForwarder(this) }
                )
            }
        }
    }
