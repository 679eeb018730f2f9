/*
 * Shows recent browser states as a horizontal strip of tabs, each with a brand name, logo and
 * close button. setTabs diffs the new list against the adapter's current one and dispatches the
 * changes. It then swaps the list in and scrolls back to the first tab. Clicks on a tab or its
 * close button go to the listener given to setListener, which the adapter hands to each view
 * holder when it binds.
 */
package com.usebutton.sdk.internal.views;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import com.usebutton.sdk.R;
import com.usebutton.sdk.internal.ButtonRepository;
import com.usebutton.sdk.internal.browser.CachedBrowserState;
import com.usebutton.sdk.internal.commands.ImageDownloadCommand;
import com.usebutton.sdk.internal.core.FailableReceiver;
import com.usebutton.sdk.internal.util.ButtonLog;
import com.usebutton.sdk.internal.util.ViewUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class BrowserTabsBar extends FrameLayout {

    private static final String TAG = BrowserTabsBar.class.getSimpleName();

    private RecyclerView.LayoutManager layoutManager;
    /**
     * One scroller instance is retargeted and restarted on every setTabs call.
     */
    private RecyclerView.SmoothScroller smoothScroller;

    private final TabsAdapter adapter;

    /**
     * Construct and initialize the content browser popup container.
     * Adds the underlying implementation as its only child view.
     */
    public BrowserTabsBar(final Context context, final ButtonRepository buttonRepository) {
        super(context);
        // The adapter must exist before init, because init attaches it to the inflated recycler.
        adapter = new TabsAdapter(buttonRepository);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.btn_view_tabs_popup, this, true);
        final RecyclerView tabsRecycler = (RecyclerView) findViewById(R.id.tabs_recyclerview);

        layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        // The start-edge snap preference makes the scroll end with the target tab aligned to the
        // strip's start edge, not merely visible.
        smoothScroller = new LinearSmoothScroller(context) {
            @Override
            public int getHorizontalSnapPreference() {
                return LinearSmoothScroller.SNAP_TO_START;
            }
        };

        tabsRecycler.setLayoutManager(layoutManager);
        tabsRecycler.setAdapter(adapter);
    }

    public void setBottomMargin(final int heightDp) {
        final int heightPixels = ViewUtils.dpToPixel(getContext(), heightDp);
        // These params replace any earlier ones: content is wrapped and pinned to the bottom of
        // the parent, with the margin lifting it by the converted height.
        final FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
        layoutParams.setMargins(0, 0, 0, heightPixels);
        setLayoutParams(layoutParams);
    }

    public void setListener(OnTabClickedListener listener) {
        // Holders capture the listener when bound, so a listener set later reaches only tabs bound
        // after this call.
        adapter.listener = listener;
    }

    public void setTabs(final List<CachedBrowserState> recentStateList) {
        // The diff runs on the calling thread, and its callbacks read adapter.tabs while it still
        // holds the old list.
        DiffUtil.calculateDiff(new DiffUtil.Callback() {
            @Override
            public int getOldListSize() {
                return adapter.tabs.size();
            }

            @Override
            public int getNewListSize() {
                return recentStateList.size();
            }

            @Override
            public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
                final CachedBrowserState oldState = adapter.tabs.get(oldItemPosition);
                final CachedBrowserState newState = recentStateList.get(newItemPosition);
                // Tabs count as the same item when their merchant ids match, so a reordered
                // merchant is dispatched as a move rather than a removal plus an insertion.
                return Objects.equals(oldState.getMetaInfo().getMerchantId(), newState.getMetaInfo().getMerchantId());
            }

            @Override
            public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
                // When ids match but the states differ by equals, the row gets a change
                // notification and is rebound.
                return Objects.equals(adapter.tabs.get(oldItemPosition), recentStateList.get(newItemPosition));
            }
        }).dispatchUpdatesTo(adapter);

        // The caller's list object itself is kept, so later edits to it change getItemCount
        // without any adapter notification.
        adapter.tabs = recentStateList; // Needs to happen after dispatching for the above to work
        // This scrolls to position 0 after every update, whatever changed.
        smoothScroller.setTargetPosition(0);
        layoutManager.startSmoothScroll(smoothScroller);

        ButtonLog.verboseFormat(TAG, "Updated to %d tabs", adapter.tabs.size());
    }

    public static class TabsAdapter extends RecyclerView.Adapter<TabsAdapter.ViewHolder> {
        private final ButtonRepository buttonRepository;
        private OnTabClickedListener listener;
        /**
         * Starting empty means the first setTabs diffs against zero items and inserts every tab.
         */
        private List<CachedBrowserState> tabs = new ArrayList<>();

        public TabsAdapter(ButtonRepository buttonRepository) {
            this.buttonRepository = buttonRepository;
        }

        @Override
        public int getItemCount() {
            return tabs.size();
        }

        @Override
        public void onBindViewHolder(@NonNull TabsAdapter.ViewHolder holder, int position) {
            holder.bind(buttonRepository, tabs.get(position), listener);
        }

        @NonNull
        @Override
        public TabsAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // The parent is passed only for layout params, because RecyclerView attaches the row
            // itself.
            final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.btn_content_tab, parent, false);
            return new ViewHolder(view);
        }

        public static class ViewHolder extends RecyclerView.ViewHolder {
            private ImageView iconView;
            private TextView titleView;
            private ImageView closeButton;

            public ViewHolder(View itemView) {
                super(itemView);
                this.iconView = (ImageView) itemView.findViewById(R.id.tab_icon);
                this.titleView = (TextView) itemView.findViewById(R.id.tab_title);
                this.closeButton = (ImageView) itemView.findViewById(R.id.tab_close);
            }

            public void bind(ButtonRepository button, CachedBrowserState tab, OnTabClickedListener listener) {
                titleView.setText(tab.getBrandName());
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onTabClicked(itemView, tab);
                        }
                    }
                });
                closeButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onTabClosed(tab);
                        }
                    }
                });
                // The cache key is the tab's hashCode as text, so equal states share one image
                // entry. On success the bitmap replaces whatever icon this holder shows.
                button.getImage(itemView.getContext().getApplicationContext(), String.valueOf(tab.hashCode()), tab.getBrandLogoUrl(), R.drawable.btn_dot, new FailableReceiver<ImageDownloadCommand.RemoteImage>() {
                    @Override
                    public void onError() {
                        ButtonLog.warn(TAG, "Could not load favicon!");
                    }

                    @Override
                    public void onResult(ImageDownloadCommand.RemoteImage result) {
                        iconView.setImageBitmap(result.getBitmap());
                    }
                });
            }
        }
    }

    public interface OnTabClickedListener {
        void onTabClicked(View clickedView, CachedBrowserState tab);

        void onTabClosed(CachedBrowserState tab);
    }
}
