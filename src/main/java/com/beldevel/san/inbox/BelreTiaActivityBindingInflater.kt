/*
 * Builds the toolbar binding for BelreTiaActivity by inflating activity_my_brands with no parent.
 * It throws a NullPointerException naming the id if the toolbar child is missing, and the cast
 * fails unless the layout root is a CoordinatorLayout.
 */
package com.beldevel.san.inbox

import android.view.LayoutInflater
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.viewbinding.ViewBindings
import app.ui.binding.CoordinatorToolbarAltBinding
import com.beldevel.R

object BelreTiaActivityBindingInflater : (LayoutInflater) -> CoordinatorToolbarAltBinding {

    override fun invoke(inflater: LayoutInflater): CoordinatorToolbarAltBinding {

        val root = inflater.inflate(R.layout.activity_my_brands, null, false)
        val toolbar = ViewBindings.findChildViewById(root, R.id.toolbar) as Toolbar? ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.toolbar)}")

        return CoordinatorToolbarAltBinding(root as CoordinatorLayout, toolbar)
    }
}
