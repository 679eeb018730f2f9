package app.tooltip

/**
 * How an email field shows its errors (TooltipEditTextView), picked by the registration experiment
 * flag "experimentVariant_personalEmailAddress": [key] is the flag value that selects the mode, and
 * the control value "regControl" keeps the plain (LEGACY) error handling.
 */
enum class TooltipEditTextMode(val key: String) {
    LEGACY("regControl"),
    TOOLTIP("regTooltip"),
    VALIDATION("regValidation")
}
