package com.beldevel.search.networking.models;

import com.beldevel.components.SwitchingAction;
import com.beldevel.search.exceptions.SearchSuggestionInternalException;
import com.beldevel.search.exceptions.SearchSuggestionTechFailureException;
import com.beldevel.search.models.SearchSuggestion;

import network.api.SearchSuggestionApi;

import app.content.realm.SearchRepository;

import pages.following.PartnerProgrammeEventFactory;

import timber.log.Timber;

import retrofit2.Response;

import app.search3.DeleteSuggestionTask;
import storage.SuggestionStore;

import tr.g_2;

import transformers.Identity;

/**
 * Posts a search suggestion. On a successful response it returns a DeleteSuggestionTask over the
 * repository's suggestion store for that same suggestion.
 */
public class SearchSuggestionsAPIService {
    private SearchRepository dataManager;
    private SearchSuggestionApi searchSuggestionAPI;

    public SearchSuggestionsAPIService(SearchRepository dataManager, SearchSuggestionApi searchSuggestionAPI) {
        this.searchSuggestionAPI = searchSuggestionAPI;
        this.dataManager = dataManager;
    }

    /**
     * Ignores the throwable it is given and always throws a fresh
     * SearchSuggestionInternalException, so the original cause is not carried over.
     */
    private void handleAccountStatusExceptions(Throwable throwable) {
        throw new SearchSuggestionInternalException();
    }

    /**
     * Only a successful response leads to the delete task. Any other response is reported through
     * a_2 and wrapped in SearchSuggestionTechFailureException.
     */
    private g_2<Boolean> parseLoginResponse(Response<Void> response, SearchSuggestion searchSuggestion) {
        if (response.isSuccessful()) {
            SuggestionStore suggestionStore = this.dataManager.suggestionStore();
            return g_2.g(new DeleteSuggestionTask(suggestionStore, searchSuggestion));
        }
        Timber.d("Parsing login response - response was not successful");
        return g_2.p(new SearchSuggestionTechFailureException());
    }

    /**
     * The arguments come in the opposite order to parseLoginResponse and are swapped here.
     */
    private g_2 parseSuggestionResponse(SearchSuggestion searchSuggestion, Response response) {
        return parseLoginResponse(response, searchSuggestion);
    }

    private static g_2 returnSingle(g_2 rxSingle) {
        return rxSingle;
    }

    // Static entry points called by the lambda classes used in the Rx chain
    public static void handleSubmitError(SearchSuggestionsAPIService service, Throwable throwable) {
        service.handleAccountStatusExceptions(throwable);
    }

    public static g_2 passThrough(g_2 rxSingle) {
        return returnSingle(rxSingle);
    }

    public static g_2 handleSuggestionResponse(SearchSuggestionsAPIService service, SearchSuggestion searchSuggestion, Response response) {
        return service.parseSuggestionResponse(searchSuggestion, response);
    }

    /**
     * The suggestion passed here is the one deleted on the success path. The authHeader goes to
     * the API unchanged.
     */
    public g_2<Boolean> submitSearchSuggestion(String authHeader, SearchSuggestionRequest searchSuggestionRequest, SearchSuggestion searchSuggestion) {
        return this.searchSuggestionAPI.postSearchSuggestion(authHeader, searchSuggestionRequest).s(new PartnerProgrammeEventFactory(this, searchSuggestion, 1)).P(rx.schedulers.Schedulers.io()).b(applyStatusFlags()).k(new SwitchingAction(this, 5));
    }

    /**
     * Returns the shared Identity instance for any T, so the step that uses it leaves the chain as
     * it is.
     */
    public <T> g_2.c_2<T, T> applyStatusFlags() {
        return Identity.INSTANCE;
    }
}
