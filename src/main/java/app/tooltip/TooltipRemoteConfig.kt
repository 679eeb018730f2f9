/*
 * Carries tooltip settings parsed from the remote JSON config; any field may be null when absent.
 */
package app.tooltip

data class TooltipRemoteConfig(
    val id: String?,
    val titleCopy: String?,
    val bodyCopy: String?,
    val analyticsLabel: String?,
    val displayLocation: String?,
    val titleCopyColor: String?,
    val bodyCopyColor: String?,
    val backgroundStartColor: String?,
    val backgroundEndColor: String?,
)
