package app.inbox;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.beldevel.san.inbox.InboxFragment;

/**
 * Swipe-to-refresh handler for the inbox screen: it shows the refresh indicator and then starts
 * the view model's inbox reload.
 */
public final class InboxRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final InboxFragment inboxFragment;

    public InboxRefreshListener(SwipeRefreshLayout swipeRefreshLayout, InboxFragment inboxFragment) {
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.inboxFragment = inboxFragment;
    }

    @Override
    public final void onRefresh() {
        // Set before loading starts; this class never clears it.
        swipeRefreshLayout.setRefreshing(true);
        inboxFragment.getViewModel().loadInbox();
    }
}
