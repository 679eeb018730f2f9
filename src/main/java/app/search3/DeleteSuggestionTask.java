/*
 * Opens a Realm from the holder's configuration, runs the delete transaction for one suggestion,
 * and closes the Realm. It returns an Observable of TRUE, or an error Observable if anything
 * threw.
 */
package app.search3;

import com.beldevel.search.models.SearchSuggestion;

import io.realm.Realm;

public final class DeleteSuggestionTask implements rx.functions.Func0 {
    public final RealmConfigHolder holder;
    public final SearchSuggestion suggestion;

    public DeleteSuggestionTask(RealmConfigHolder holder, SearchSuggestion suggestion) {
        this.holder = holder;
        this.suggestion = suggestion;
    }

    @Override
    public Object call() {
        DeleteSuggestionTransaction transaction = new DeleteSuggestionTransaction(suggestion);
        try {
            try (Realm realm = Realm.getInstance(holder.configuration)) {
                realm.executeTransaction(transaction);
            }
        } catch (Exception ex) {
            return rx.Observable.error(ex);
        }
        return rx.Observable.just(Boolean.TRUE);
    }
}
