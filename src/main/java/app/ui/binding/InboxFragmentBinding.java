/*
 * Binds an already inflated inbox fragment view without inflating anything. bind checks eight
 * child ids in a fixed order and keeps four of them, the empty-list container and image, the
 * RecyclerView and the SwipeRefreshLayout, plus the root cast to FrameLayout. The first absent id
 * stops the checks, and its resource name is put into a NullPointerException message.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.beldevel.R;

public final class InboxFragmentBinding implements ViewBinding {

    public final ConstraintLayout emptyListContainer;

    public final ImageView emptyListImage;

    public final RecyclerView inboxRecyclerView;

    public final SwipeRefreshLayout inboxSwipeRefresh;

    public final FrameLayout rootView;

    public InboxFragmentBinding(FrameLayout rootView, ConstraintLayout emptyListContainer, ImageView emptyListImage, RecyclerView inboxRecyclerView, SwipeRefreshLayout inboxSwipeRefresh) {
        this.rootView = rootView;
        this.emptyListContainer = emptyListContainer;
        this.emptyListImage = emptyListImage;
        this.inboxRecyclerView = inboxRecyclerView;
        this.inboxSwipeRefresh = inboxSwipeRefresh;
    }

    public static InboxFragmentBinding bind(View rootView) {
        String resourceName;
        // id is reassigned before every lookup, so when a check fails it still holds the id of the
        // view that was not found.
        int id = R.id.fragment_inbox_empty_list_container_constraintLayout;
        ConstraintLayout emptyListContainerConstraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.fragment_inbox_empty_list_container_constraintLayout);
        if (emptyListContainerConstraintLayout != null) {
            id = R.id.fragment_inbox_empty_list_explanation_paragraph_textView;
            // Both explanation TextViews are only tested for presence and never stored; the layout
            // must still contain them, or bind throws.
            if (((TextView) ViewBindings.findChildViewById(rootView, R.id.fragment_inbox_empty_list_explanation_paragraph_textView)) != null) {
                id = R.id.fragment_inbox_empty_list_explanation_textView;
                if (((TextView) ViewBindings.findChildViewById(rootView, R.id.fragment_inbox_empty_list_explanation_textView)) != null) {
                    id = R.id.fragment_inbox_empty_list_imageView;
                    ImageView emptyListImageView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.fragment_inbox_empty_list_imageView);
                    if (emptyListImageView != null) {
                        id = R.id.fragment_inbox_recyclerview;
                        RecyclerView fragmentInboxRecyclerview = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.fragment_inbox_recyclerview);
                        if (fragmentInboxRecyclerview != null) {
                            id = R.id.fragment_inbox_swiperefresh;
                            SwipeRefreshLayout fragmentInboxSwiperefresh = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, R.id.fragment_inbox_swiperefresh);
                            if (fragmentInboxSwiperefresh != null) {
                                id = R.id.guideline2;
                                // guideline2 and guideline3 are checked the same way, so removing
                                // either from the layout makes bind fail even though no field
                                // refers to them.
                                if (((Guideline) ViewBindings.findChildViewById(rootView, R.id.guideline2)) != null) {
                                    id = R.id.guideline3;
                                    if (((Guideline) ViewBindings.findChildViewById(rootView, R.id.guideline3)) != null) {
                                        // The root must be a FrameLayout; any other root type
                                        // makes this cast throw ClassCastException after every
                                        // child check has passed.
                                        return new InboxFragmentBinding((FrameLayout) rootView, emptyListContainerConstraintLayout, emptyListImageView, fragmentInboxRecyclerview, fragmentInboxSwiperefresh);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if the swipe refresh view is missing, id is still
        // fragment_inbox_swiperefresh, and its full resource name is appended to the message.
        resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
