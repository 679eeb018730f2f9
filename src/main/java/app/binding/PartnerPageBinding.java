/*
 * Finds and holds the views of a partner page: a placeholder for empty cells, a RecyclerView, a
 * swipe-to-refresh layout and a lost-connection error view inside a FrameLayout root. bind checks
 * the four children in that fixed order and returns a binding only when every one is present.
 * Otherwise it throws with the first missing id named in the message.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.beldevel.R;
import com.beldevel.uicomponents.nointerneterrorview.NoInternetErrorView;

import androidx.viewbinding.ViewBinding;

public final class PartnerPageBinding implements ViewBinding {
    public final FrameLayout root;
    public final LinearLayout emptyCellsView;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout refresh;
    public final NoInternetErrorView connectionLostView;

    public PartnerPageBinding(FrameLayout root, LinearLayout emptyCellsView, RecyclerView recyclerView,
                              SwipeRefreshLayout refresh, NoInternetErrorView connectionLostView) {
        this.root = root;
        this.emptyCellsView = emptyCellsView;
        this.recyclerView = recyclerView;
        this.refresh = refresh;
        this.connectionLostView = connectionLostView;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static PartnerPageBinding bind(View view) {
        // id is updated before every lookup, so the exception reports the child that came back
        // null.
        int id;
        id = R.id.fragment_partner_page_empty_cells_view;
        LinearLayout emptyCellsView = (LinearLayout) ViewBindings.findChildViewById(view, id);
        if (emptyCellsView != null) {
            id = R.id.fragment_partner_page_recycler_view;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
            if (recyclerView != null) {
                id = R.id.fragment_partner_page_refresh;
                SwipeRefreshLayout refresh = (SwipeRefreshLayout) ViewBindings.findChildViewById(view, id);
                if (refresh != null) {
                    id = R.id.no_fragment_partner_page_state_lost_connection_view;
                    NoInternetErrorView connectionLostView = (NoInternetErrorView) ViewBindings.findChildViewById(view, id);
                    if (connectionLostView != null) {
                        // The passed view must be a FrameLayout. Any other root type throws
                        // ClassCastException after all four children have been found.
                        return new PartnerPageBinding((FrameLayout) view, emptyCellsView, recyclerView, refresh, connectionLostView);
                    }
                }
            }
        }
        // For example, with the empty-cells view and recycler view present but no refresh layout,
        // id is fragment_partner_page_refresh and its resource name ends the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
