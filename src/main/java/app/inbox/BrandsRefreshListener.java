/*
 * Swipe-to-refresh handler for a brands screen: it turns the refresh indicator on, then asks the
 * fragment's view model to reload the inbox.
 */
package app.inbox;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.beldevel.san.inbox.BelreTiaFragment;

public final class BrandsRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final BelreTiaFragment belreTiaFragment;

    public BrandsRefreshListener(SwipeRefreshLayout swipeRefreshLayout, BelreTiaFragment belreTiaFragment) {
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.belreTiaFragment = belreTiaFragment;
    }

    @Override
    public final void onRefresh() {
        // Nothing in this class turns the indicator off again after the load.
        swipeRefreshLayout.setRefreshing(true);
        belreTiaFragment.getViewModel().loadInbox();
    }
}
