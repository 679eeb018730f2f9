/*
 * Opens the stored URL with a view intent on each click, launched from the context of the given
 * service status view.
 */
package com.beldevel.uicomponents.servicestatus

import android.view.View
import android.widget.TextView

import com.beldevel.san.api.models.ServiceStatus

import app.ui.util.createViewIntent
import app.ui.util.startActivitySafely

class ReadMoreClickListener(
    private val url: String,
    private val serviceStatusView: ServiceStatusView,
    status: ServiceStatus,
    view: TextView
) : View.OnClickListener {

    /**
     * The clicked view argument is ignored, so the same URL opens whichever view triggers this
     * listener.
     */
    override fun onClick(view: View) {
        serviceStatusView.context.startActivitySafely(createViewIntent(url))
    }
}
