/*
 * Callbacks for the badge authentication UI covering loading state, dismissal, cancellation,
 * success metadata and failure.
 */
package idbadge

import com.beldevel.account.models.AuthenticationMetaData

interface IdBadgeListener {

  fun showLoading()

  fun hideLoading()

  fun onDismiss()

  fun onCancel()

  fun onAuthenticated(
    metaData: AuthenticationMetaData?
  )

  fun onFailure(error: Throwable)
}
