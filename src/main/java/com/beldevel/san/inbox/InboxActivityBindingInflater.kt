/*
 * Builds the toolbar binding for InboxActivity from activity_inbox, inflated without a parent. A
 * missing toolbar child raises a NullPointerException naming the id, and a root other than
 * CoordinatorLayout fails the cast.
 */
package com.beldevel.san.inbox

import android.view.LayoutInflater
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.viewbinding.ViewBindings
import app.ui.binding.CoordinatorToolbarBinding
import com.beldevel.R

object InboxActivityBindingInflater : (LayoutInflater) -> CoordinatorToolbarBinding {

    override fun invoke(inflater: LayoutInflater): CoordinatorToolbarBinding {

        val root = inflater.inflate(R.layout.activity_inbox, null, false)
        val toolbar = ViewBindings.findChildViewById(root, R.id.toolbar) as Toolbar? ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.toolbar)}")

        return CoordinatorToolbarBinding(root as CoordinatorLayout, toolbar)
    }
}
