package app.loginflow;

import android.content.Intent;
import android.view.View;

import app.functional.NoOpActions;
import app.nav.NavEvents;
import app.registration.ui.RegistrationFragment;
import app.search.SearchSuggestionsFragment;

import com.beldevel.analytics.AnalyticsEvent;
import com.beldevel.components.EmailLauncher;
import com.beldevel.home.MainActivity;
import com.beldevel.perk.views.OutOfCodesView;
import com.beldevel.search.SearchViewModel;
import com.beldevel.search.models.SearchSuggestion;
import com.beldevel.uicomponents.bannernotification.BannerNotification;

import reactive.ReactiveSingle;
import reactive.internal.CallbackSubscriber;
import reactive.internal.StreamErrors;

import support.reflect.PropertyRef;
import support.text.TextChecks;
import support.tuples.AnalyticsParam;

/**
 * One click listener shared by several screens. The kind picks the behaviour, and the target must
 * match the cast: 0 SetPasswordEmailSentFragment, 1 RegistrationFragment, 2 BannerNotification, 3
 * OutOfCodesView, anything else SearchSuggestionsFragment.
 */
public final class ActionClickListener implements View.OnClickListener {

    public final int kind;

    public final Object target;

    public ActionClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                SetPasswordEmailSentFragment setPasswordEmailSentFragment = (SetPasswordEmailSentFragment) this.target;
                SetPasswordEmailSentFragment.Companion companion = SetPasswordEmailSentFragment.Companion;
                EmailLauncher.launch(setPasswordEmailSentFragment.getContext());
                return;
            case 1:
                RegistrationFragment registrationFragment = (RegistrationFragment) this.target;
                RegistrationFragment.ListFragmentCompanion listFragmentCompanion = RegistrationFragment.COMPANION;
                registrationFragment.focusFirstInvalid();
                return;
            case 2:
                BannerNotification bannerNotification = (BannerNotification) this.target;
                MainActivity.Companion companion2 = MainActivity.companion;
                bannerNotification.vanishAnimation();
                return;
            case 3:
                // Passes the clicked view through to the static retry handler.
                OutOfCodesView.onPerkRetryClick((OutOfCodesView) this.target, view);
                return;
            default:
                SearchSuggestionsFragment searchSuggestionsFragment = (SearchSuggestionsFragment) this.target;
                PropertyRef<Object>[] properties = SearchSuggestionsFragment.delegatedProperties;
                // The text typed in the search field becomes the suggestion text, stored beside
                // the view model's current query.
                String suggestionText = searchSuggestionsFragment.getBinding32().searchField.getText().toString();
                SearchViewModel viewModel = searchSuggestionsFragment.getViewModel();
                String query = viewModel.queryText.d();
                // A null or blank query is stored as an empty string.
                if (query == null || TextChecks.isBlank(query)) {
                    query = "";
                }
                SearchSuggestion searchSuggestion = new SearchSuggestion(query, suggestionText);
                ReactiveSingle saveRequest = viewModel.searchSuggestionsManager.save(searchSuggestion);
                NoOpActions.Empty empty = NoOpActions.EMPTY;
                StreamErrors.Handler errorHandler = StreamErrors.NOT_IMPLEMENTED;
                // Fire-and-forget subscription; results are ignored
                saveRequest.subscribe(new CallbackSubscriber<>(empty, errorHandler, empty));
                // The search-closed event is posted before analytics and before MainActivity is
                // started.
                viewModel.broadcaster.post(NavEvents.SearchClosed.INSTANCE.toEvent());
                AnalyticsParam[] params = {new AnalyticsParam<>("category", "search"),
                        new AnalyticsParam<>("action", "Search Suggestion Submitted"), new AnalyticsParam<>("label", searchSuggestion)};
                viewModel.analyticsBroadcaster.track(new AnalyticsEvent(params));
                Intent intent = new Intent(searchSuggestionsFragment.getContext(), MainActivity.class);
                // Tells MainActivity that this launch came from a submitted search suggestion.
                intent.putExtra("SEARCH_SUGGESTION_SOURCE", true);
                intent.addFlags(335544320);
                searchSuggestionsFragment.startActivity(intent);
                return;
        }
    }
}
