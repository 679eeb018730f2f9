/*
 * Reacts to Observer value changes, with an integer type choosing the target and action. Type 0
 * sends the user to the restricted screen when an ineligibility reason arrives. Type 1 routes
 * deeplink events through the search activity's link handler. Any other type pushes a search
 * result into the results adapter and redraws it.
 */
package app.listeners;

import android.app.Activity;

import androidx.lifecycle.Observer;

import app.deeplink.DeeplinkEvent;
import app.restriction.IneligibilityReason;
import app.search.ui.SearchResultsFragment;

import com.beldevel.access.offer.OfferAccessFragment;
import com.beldevel.components.NavigationTarget;
import com.beldevel.deeplinking.models.ILinkable;
import com.beldevel.restricted.RestrictedActivity;
import com.beldevel.search.SearchActivity;
import com.beldevel.search.SearchResultsAdapter;
import com.beldevel.search.models.SearchResult;

import deeplink.LinkHandler;

import java.util.Objects;


public final class ResultObserver implements Observer {
    public final int type;
    public final Object target;

    @Override
    public final void onChanged(Object obj) {
        switch (type) {
            case 0: {
                OfferAccessFragment offerAccessFragment = (OfferAccessFragment) this.target;
                IneligibilityReason ineligibilityReason = (IneligibilityReason) obj;
                // A null reason means nothing to act on; a non-null one starts RestrictedActivity
                // before finishAffinity closes the current task's activities, so the new screen is
                // launched first.
                if (ineligibilityReason != null) {
                    RestrictedActivity.Companion.start(offerAccessFragment.getContext(), ineligibilityReason);
                    Activity activity = offerAccessFragment.getActivity();
                    if (activity != null) {
                        activity.finishAffinity();
                    }
                }
                break;
            }
            case 1:
                SearchActivity searchActivity = (SearchActivity) this.target;
                NavigationTarget navigationTarget = (NavigationTarget) obj;
                Objects.requireNonNull(SearchActivity.Companion);
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(searchActivity, "this$0");
                // Only deeplink events with a link are acted on. Other navigation targets are ignored.
                if (navigationTarget instanceof DeeplinkEvent) {
                    LinkHandler linkHandler = searchActivity.searchNavigator;
                    if (linkHandler != null) {
                        ILinkable deeplink = ((DeeplinkEvent) navigationTarget).getDeeplink();
                        if (deeplink != null) linkHandler.handleLinkable(searchActivity, deeplink);
                    } else {
                        // A null searchNavigator raises the uninitialized-property error under the
                        // name "deepLinkRouter"; the throw only satisfies the compiler.
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("deepLinkRouter");
                        throw null;
                    }
                }
                break;
            default:
                SearchResultsFragment searchResultsFragment = (SearchResultsFragment) this.target;
                SearchResult searchResult = (SearchResult) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(searchResultsFragment, "this$0");
                SearchResultsAdapter searchResultsAdapter =
                        searchResultsFragment.getSearchResultsAdapter();
                // A missing adapter is logged as a warning, while a null search result is dropped
                // without logging.
                if (searchResultsAdapter == null) {
                    timber.log.Timber.w("Could not handle searchResult because searchResultsAdapter was null");
                } else if (searchResult != null) {
                    searchResultsAdapter.setSearchResults(searchResult);
                    // The whole list is redrawn, because setSearchResults replaces the data
                    // without saying which rows changed.
                    searchResultsAdapter.notifyDataSetChanged();
                    break;
                }
                break;
        }
    }

    public ResultObserver(Object target, int type) {
        this.type = type;
        this.target = target;
    }
}
