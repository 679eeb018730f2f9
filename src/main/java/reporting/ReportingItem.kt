/*
 * Sealed root of reporting list entries, each also a NavigationTarget.
 */
package reporting

import com.beldevel.components.NavigationTarget

sealed class ReportingItem : NavigationTarget
