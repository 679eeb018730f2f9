/*
 * Click listener whose kind picks both the action and the target's type. Kind 0 opens an email
 * app. Kind 1 focuses the first invalid registration field. Kind 2 plays a banner's vanish
 * animation. Kind 3 forwards the click to OutOfCodesView's retry handler. Every other kind submits
 * a search suggestion: it saves the suggestion, sends an analytics event and then starts
 * MainActivity marked as coming from a suggestion.
 */
package app.loginflow;

import android.content.Intent;
import android.view.View;

import app.registration.ui.RegistrationFragment;
import app.search.SearchSuggestionsFragment;

import com.beldevel.analytics.AnalyticsEvent;
import com.beldevel.components.ComponentLazyKt;
import com.beldevel.home.MainActivity;
import com.beldevel.perk.views.OutOfCodesView;
import com.beldevel.search.SearchViewModel;
import com.beldevel.search.models.SearchSuggestion;
import com.beldevel.uicomponents.bannernotification.BannerNotification;

import kotlin.Pair;
import kotlin.text.StringsKt;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Actions;
import rx.internal.util.InternalObservableUtils;

public final class ActionClickListener implements View.OnClickListener {

    public final int kind;

    public final Object target;

    public ActionClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // The target is cast per kind without a check, so a mismatched target throws
        // ClassCastException on click.
        switch (this.kind) {
            case 0:
                SetPasswordEmailSentFragment setPasswordEmailSentFragment = (SetPasswordEmailSentFragment) this.target;
                SetPasswordEmailSentFragment.Companion companion = SetPasswordEmailSentFragment.Companion;
                ComponentLazyKt.openEmailApp(setPasswordEmailSentFragment.getContext());
                return;
            case 1:
                RegistrationFragment registrationFragment = (RegistrationFragment) this.target;
                registrationFragment.focusFirstInvalid();
                return;
            case 2:
                BannerNotification bannerNotification = (BannerNotification) this.target;
                MainActivity.Companion companion2 = MainActivity.Companion;
                bannerNotification.vanishAnimation();
                return;
            case 3:
                OutOfCodesView.onPerkRetryClick((OutOfCodesView) this.target, view);
                return;
            default:
                SearchSuggestionsFragment searchSuggestionsFragment = (SearchSuggestionsFragment) this.target;
                // The suggestion text comes from the suggestion input field at click time, not
                // from the view model.
                String suggestionText = searchSuggestionsFragment.getBinding().viewSearchSuggestionsSuggestionInput.getText().toString();
                SearchViewModel viewModel = searchSuggestionsFragment.getViewModel();
                String query = viewModel.getQueryText().getValue();
                // A null or blank query, such as "   ", is replaced by an empty string before the
                // SearchSuggestion is built.
                if (query == null || StringsKt.isBlank(query)) {
                    query = "";
                }
                SearchSuggestion searchSuggestion = new SearchSuggestion(query, suggestionText);
                Observable saveRequest = viewModel.getSearchSuggestionsManager().saveSuggestion(searchSuggestion);
                // Both the success and completion callbacks do nothing, so the save result never
                // reaches this screen.
                Action1<Object> empty = Actions.empty();
                Action1<Throwable> errorHandler = InternalObservableUtils.ERROR_NOT_IMPLEMENTED;
                // Fire-and-forget subscription; results are ignored
                saveRequest.subscribe(empty, errorHandler, Actions.empty());
                // No search-closed event type (NavEvents) or receiver of it exists, so only
                // analytics is sent before MainActivity is started.
                Pair[] params = {new Pair<>("category", "search"),
                        new Pair<>("action", "Search Suggestion Submitted"), new Pair<>("label", searchSuggestion)};
                // The label is the SearchSuggestion object itself, so the event carries the
                // suggestion as built above.
                viewModel.getAnalyticsBroadcaster().trackEvent(new AnalyticsEvent(params));
                Intent intent = new Intent(searchSuggestionsFragment.getContext(), MainActivity.class);
                // This extra tells MainActivity that it was opened from a search suggestion.
                intent.putExtra("SEARCH_SUGGESTION_SOURCE", true);
                intent.addFlags(335544320);
                // The activity starts after the save subscription and the analytics event, and
                // does not wait for the save to finish.
                searchSuggestionsFragment.startActivity(intent);
                return;
        }
    }
}
