package app.search3;

import com.beldevel.search.models.SearchSuggestion;

import io.realm.Realm;

/**
 * Opens a Realm from the holder's configuration, runs the insert transaction for one suggestion,
 * and closes the Realm. It emits TRUE on success; any exception comes back as an error Observable.
 */
public final class InsertSuggestionTask implements rx.functions.Func0 {
    public final RealmConfigHolder holder;
    public final SearchSuggestion suggestion;

    public InsertSuggestionTask(RealmConfigHolder holder, SearchSuggestion suggestion) {
        this.holder = holder;
        this.suggestion = suggestion;
    }

    @Override
    public Object call() {
        InsertSuggestionTransaction transaction = new InsertSuggestionTransaction(suggestion);
        try {
            try (Realm realm = Realm.getInstance(holder.configuration)) {
                // executeTransaction commits on success and cancels the write if the transaction
                // throws.
                realm.executeTransaction(transaction);
            }
        } catch (Exception ex) {
            return rx.Observable.error(ex);
        }
        return rx.Observable.just(Boolean.TRUE);
    }
}
