package tooltip

/**
 * Mutable description of one tooltip: texts, analytics label, anchor view resource and gradient
 * colours.
 */
data class TooltipData(
    var id: String,
    var title: TooltipText?,
    var body: TooltipText?,
    var analyticsLabel: String,
    var displayLocationViewRes: Int,
    var backgroundStartColor: Int,
    var backgroundEndColor: Int
)
