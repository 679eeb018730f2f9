/*
 * Turns an inflated root view into a FragmentIndividualPostPageBinding by finding four child views
 * by id and casting each to its expected type. The checks are nested in a fixed order, and the
 * first missing id ends the call with a NullPointerException naming that resource. A binding is
 * returned only when all four children are present, and the root itself is cast to FrameLayout.
 */
package com.beldevel.pages.views.page

import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.viewbinding.ViewBindings
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.beldevel.R
import com.beldevel.uicomponents.nointerneterrorview.NoInternetErrorView
import databinding.FragmentIndividualPostPageBinding

/**
 * Implementing the function type (View) -> binding lets this object be passed directly as a
 * factory, as the fragment's viewBinding delegate does.
 */
internal object IndividualPostPageBinder : (View) -> FragmentIndividualPostPageBinding {
    override fun invoke(view: View): FragmentIndividualPostPageBinding {
        // The nullable cast yields null for an absent id, but a present view of a different class
        // throws ClassCastException instead.
        val fragmentIndividualPostPageEmptyCellsView =
            ViewBindings.findChildViewById<View>(view, R.id.fragment_individual_post_empty_cells_view) as LinearLayout?
        val fragmentIndividualPostPageRecyclerView =
            ViewBindings.findChildViewById<View>(view, R.id.fragment_individual_post_recycler_view) as RecyclerView?
        val fragmentIndividualPostPageRefresh =
            ViewBindings.findChildViewById<View>(view, R.id.fragment_individual_post_refresh) as SwipeRefreshLayout?
        val noFragmentIndividualPostStateLostConnectionView =
            ViewBindings.findChildViewById<View>(view, R.id.no_fragment_individual_post_state_lost_connection_view) as NoInternetErrorView?
        if (fragmentIndividualPostPageEmptyCellsView != null) {
            if (fragmentIndividualPostPageRecyclerView != null) {
                if (fragmentIndividualPostPageRefresh != null) {
                    if (noFragmentIndividualPostStateLostConnectionView != null) {
                        // The root must be a FrameLayout; any other root type throws
                        // ClassCastException here.
                        return FragmentIndividualPostPageBinding((view as FrameLayout), fragmentIndividualPostPageEmptyCellsView, fragmentIndividualPostPageRecyclerView, fragmentIndividualPostPageRefresh, noFragmentIndividualPostStateLostConnectionView)
                    }
                    throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.no_fragment_individual_post_state_lost_connection_view)}")
                }
                throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.fragment_individual_post_refresh)}")
            }
            throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.fragment_individual_post_recycler_view)}")
        }
        // Because the checks are nested, when several ids are missing only the outermost one, the
        // empty cells view, is named in the message.
        throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.fragment_individual_post_empty_cells_view)}")
    }
}
