package app.ui

import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.AbstractComposeView

/**
 * A View that shows Compose content, with the night-mode flag kept in Compose state so the
 * content recomposes when the configuration changes. Subclasses override [Content] or
 * [composeContent].
 */
abstract class BaseComposeView(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int
) : AbstractComposeView(context, attrs, defStyleAttr) {

    val darkThemeState: MutableState<Boolean> = mutableStateOf(isNight(context.resources.configuration))

    val darkTheme: Boolean
        get() = darkThemeState.value

    @Composable
    open fun composeContent() {
    }

    @Composable
    override fun Content() {
        composeContent()
    }

    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
        if (newConfig != null) darkThemeState.value = isNight(newConfig)
    }

    private fun isNight(configuration: Configuration): Boolean =
        configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
}
