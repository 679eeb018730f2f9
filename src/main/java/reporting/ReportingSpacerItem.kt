/*
 * Stateless singleton ReportingItem, so every spacer entry is one instance.
 */
package reporting

object ReportingSpacerItem : ReportingItem()
