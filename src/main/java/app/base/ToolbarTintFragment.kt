package app.base

import com.beldevel.R
import app.ui.util.resolveThemeAttributeData

/**
 * A [BaseAuthenticatableActivity] that tints the toolbar menu icons with the toolbarTintColor theme attribute on resume
 */
abstract class ToolbarTintFragment : BaseAuthenticatableActivity() {

    /**
     * Final and empty so subclasses cannot tint here; tinting happens in onResume.
     */
    final override fun initToolbarMenuIconColor() { }

    override fun onResume() {
        super.onResume()

        // Reapplied on every resume from the current theme.
        setToolbarMenuIconColour(resolveThemeAttributeData(R.attr.toolbarTintColor))
    }
}
