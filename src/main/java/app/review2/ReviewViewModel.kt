/*
 * Review screen events: three dismissal kinds plus opening the store.
 */
package app.review2

import android.content.Context

interface ReviewViewModel {
    fun onWriteReviewClick()
    fun onBackClick()
    fun onCloseClick()
    fun openReviewStore(context: Context)
}
