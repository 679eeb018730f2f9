/*
 * Submits a search suggestion through SearchSuggestionApi and, once the server accepts it, removes
 * it from the store that SearchRepository supplies. submitSearchSuggestion builds the Rx chain.
 * The POST result is flat-mapped through a PartnerProgrammeEventFactory built with this service.
 * The chain is then subscribed on the io scheduler and passed through the identity transformer
 * from applyStatusFlags, and its errors go to a SwitchingAction built with this service. The
 * public static methods forward to private members so objects outside the class can reach them.
 * parseLoginResponse turns a response into either a deferred DeleteSuggestionTask or an error
 * Observable.
 */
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
import app.search3.RealmConfigHolder;

import rx.Observable;

public class SearchSuggestionsAPIService {
    /**
     * Read only on the success path, to get the store that the delete task works on.
     */
    private SearchRepository dataManager;
    /**
     * Provides the POST observable that starts each submit chain.
     */
    private SearchSuggestionApi searchSuggestionAPI;

    public SearchSuggestionsAPIService(SearchRepository dataManager, SearchSuggestionApi searchSuggestionAPI) {
        this.searchSuggestionAPI = searchSuggestionAPI;
        this.dataManager = dataManager;
    }

    /**
     * Whatever throwable is passed, this throws a new SearchSuggestionInternalException. The
     * passed throwable is neither logged nor attached to it, so callers only ever see the new
     * exception.
     */
    private void handleAccountStatusExceptions(Throwable throwable) {
        throw new SearchSuggestionInternalException();
    }

    /**
     * Only a successful response leads to the delete task. Any other response is reported through
     * Timber and wrapped in SearchSuggestionTechFailureException.
     */
    private Observable<Boolean> parseLoginResponse(Response<Void> response, SearchSuggestion searchSuggestion) {
        if (response.isSuccessful()) {
            RealmConfigHolder suggestionStore = this.dataManager.getSearchStore();
            // defer builds the delete work only when the returned Observable is subscribed, so
            // nothing leaves the store until then.
            return Observable.defer(new DeleteSuggestionTask(suggestionStore, searchSuggestion));
        }
        Timber.d("Parsing login response - response was not successful");
        return Observable.error(new SearchSuggestionTechFailureException());
    }

    /**
     * Raw-typed adapter that only swaps the argument order for parseLoginResponse; the raw
     * Response is passed on unchecked as Response<Void>.
     */
    private Observable parseSuggestionResponse(SearchSuggestion searchSuggestion, Response response) {
        return parseLoginResponse(response, searchSuggestion);
    }

    /**
     * Returns the very same Observable instance, with no operators added.
     */
    private static Observable returnSingle(Observable rxSingle) {
        return rxSingle;
    }

    // Static entry points called by the lambda classes used in the Rx chain
    public static void handleSubmitError(SearchSuggestionsAPIService service, Throwable throwable) {
        service.handleAccountStatusExceptions(throwable);
    }

    public static Observable passThrough(Observable rxSingle) {
        return returnSingle(rxSingle);
    }

    /**
     * Raw-typed static route into parseSuggestionResponse for callers holding a service instance.
     */
    public static Observable handleSuggestionResponse(SearchSuggestionsAPIService service, SearchSuggestion searchSuggestion, Response response) {
        return service.parseSuggestionResponse(searchSuggestion, response);
    }

    public Observable<Boolean> submitSearchSuggestion(String authHeader, SearchSuggestionRequest searchSuggestionRequest, SearchSuggestion searchSuggestion) {
        // The order matters. subscribeOn(io) moves the request subscription off the caller's
        // thread, and doOnError sits last so it sees errors from the request, the flat-mapped step
        // and the transformer alike. It only runs a side effect, and the error still reaches the
        // subscriber.
        return this.searchSuggestionAPI.postSearchSuggestion(authHeader, searchSuggestionRequest).flatMap(new PartnerProgrammeEventFactory(this, searchSuggestion, 1)).subscribeOn(rx.schedulers.Schedulers.io()).compose(applyStatusFlags()).doOnError(new SwitchingAction(this, 5));
    }

    /**
     * Returns an identity transformer for any T, so the step that uses it leaves the chain as
     * it is.
     */
    public <T> Observable.Transformer<T, T> applyStatusFlags() {
        return observable -> observable;
    }
}
