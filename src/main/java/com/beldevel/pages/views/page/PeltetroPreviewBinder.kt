/*
 * Builds a FragmentGradLifePreviewBinding from an inflated root view. It looks up four child views
 * by id in a fixed order and stops at the first one that is absent. It then throws with that
 * view's resource name. The object is itself a function from View to binding, so it can be passed
 * wherever such a function is expected.
 */
package com.beldevel.pages.views.page

import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBindings
import com.beldevel.R
import com.beldevel.uicomponents.nointerneterrorview.NoInternetErrorView
import databinding.FragmentGradLifePreviewBinding

/**
 * Binds the root view of fragment_grad_life_preview, failing with the id of the first missing child view.
 */
object PeltetroPreviewBinder : (View) -> FragmentGradLifePreviewBinding {

    override fun invoke(rootView: View): FragmentGradLifePreviewBinding {
        // nullViewId is set to each id just before it is looked up, so a null result leaves it
        // naming that view. For example, if the recycler view is absent, it holds the recycler id
        // when the throw is reached.
        var nullViewId = R.id.fragment_grad_life_preview_empty_cells_view
        val fragmentPelteTroPreviewEmptyCellsView = ViewBindings
                .findChildViewById<LinearLayout>(rootView, R.id.fragment_grad_life_preview_empty_cells_view)

        if (fragmentPelteTroPreviewEmptyCellsView != null) {
            nullViewId = R.id.fragment_grad_life_preview_recycler_view
            val fragmentPelteTroPreviewRecyclerView = ViewBindings
                    .findChildViewById<RecyclerView>(rootView, R.id.fragment_grad_life_preview_recycler_view)

            if (fragmentPelteTroPreviewRecyclerView != null) {
                nullViewId = R.id.fragment_grad_life_preview_refresh
                val fragmentPelteTroPreviewRefresh = ViewBindings
                        .findChildViewById<SwipeRefreshLayout>(rootView, R.id.fragment_grad_life_preview_refresh)

                if (fragmentPelteTroPreviewRefresh != null) {
                    nullViewId = R.id.no_fragment_grad_life_preview_state_lost_connection_view
                    val noFragmnentPelteTroPreviewStateLostConnectionView = ViewBindings
                            .findChildViewById<NoInternetErrorView>(rootView,
                                    R.id.no_fragment_grad_life_preview_state_lost_connection_view)

                    if (noFragmnentPelteTroPreviewStateLostConnectionView != null) {
                        // The root must be a FrameLayout; any other root type fails here with a
                        // ClassCastException rather than the missing-view error.
                        return FragmentGradLifePreviewBinding(
                                rootView as FrameLayout,
                                fragmentPelteTroPreviewEmptyCellsView,
                                fragmentPelteTroPreviewRecyclerView,
                                fragmentPelteTroPreviewRefresh,
                                noFragmnentPelteTroPreviewStateLostConnectionView
                        )
                    }
                }
            }
        }

        // This is reached only after some lookup returned null. getResourceName turns the id into
        // its package:type/name form for the message.
        val resourceName = rootView
                .resources.getResourceName(nullViewId)
        throw NullPointerException("Missing required view " +
                "with ID: ".plus(resourceName))
    }
}
