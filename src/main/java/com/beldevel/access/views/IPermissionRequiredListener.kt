/*
 * Callbacks for a permission request being granted, denied or failing.
 */
package com.beldevel.access.views

interface IPermissionRequiredListener {
    fun onPermissionGranted()
    fun onPermissionDenied()
    fun onPermissionError()
}
