package com.beldevel.components

/**
 * A screen that shows a blocking progress dialog while a request runs.
 */
interface ProgressDialogCallback {
    fun showProgress()

    fun hideLoadingDialog()
}
