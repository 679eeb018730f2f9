/*
 * UI callbacks that report the outcome of identity badge verification.
 */
package idbadge

interface IdBadgeCallbacks {
  fun onVerified()
  fun onNotVerified()
}
