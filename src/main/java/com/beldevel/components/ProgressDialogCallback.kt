package com.beldevel.components

/** A screen that shows a progress dialog while a request runs (e.g. logout). */
interface ProgressDialogCallback {
    fun showProgress()
    fun hideProgress()
}
