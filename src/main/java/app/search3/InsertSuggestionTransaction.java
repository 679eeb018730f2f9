/*
 * Copies the given suggestion into the Realm inside a transaction; the object passed in stays
 * unmanaged.
 */
package app.search3;

import com.beldevel.search.models.SearchSuggestion;

import io.realm.Realm;

public final class InsertSuggestionTransaction implements Realm.Transaction {
    public final SearchSuggestion suggestion;

    public InsertSuggestionTransaction(SearchSuggestion suggestion) {
        this.suggestion = suggestion;
    }

    @Override
    public void execute(Realm realm) {
        realm.copyToRealm(suggestion);
    }
}
