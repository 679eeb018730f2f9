/*
 * Deletes every stored SearchSuggestion whose searchText and searchSuggestion both equal the given
 * one's. Duplicates all go at once, and finding no match changes nothing.
 */
package app.search3;

import com.beldevel.search.models.SearchSuggestion;

import io.realm.Realm;

public final class DeleteSuggestionTransaction implements Realm.Transaction {
    public final SearchSuggestion suggestion;

    public DeleteSuggestionTransaction(SearchSuggestion suggestion) {
        this.suggestion = suggestion;
    }

    @Override
    public void execute(Realm realm) {
        realm.where(SearchSuggestion.class).equalTo("searchText", suggestion.getSearchText()).equalTo(
                "searchSuggestion", suggestion.getSearchSuggestion()).findAll().deleteAllFromRealm();
    }
}
