package app.tooltip

import com.beldevel.components.NavigationTarget

/** What a TooltipEditTextView reports to its screen's view-action LiveData. */
sealed class TooltipViewAction : NavigationTarget {
    /** The field lost focus with text entered (VALIDATION mode): the screen validates it. */
    object OnLoseFocus : TooltipViewAction()
}
