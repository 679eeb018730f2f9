package app.database;

import app.inbox.InboxManager;
import app.search3.DeleteOldSuggestionsTransaction;
import com.beldevel.data.exceptions.SearchNoSearchResultsNotFoundException;
import com.beldevel.search.models.SearchNoSearchResults;
import io.realm.Realm;
import rx.Observable;
import rx.functions.Func0;

/**
 * One callable serving three jobs, chosen by kind. The payload must match it: RealmConfigHolder
 * for 0, InboxManager for 1, RealmConfigHolder (suggestions Realm) for any other value. A mismatch fails the cast with
 * ClassCastException.
 */
public final class RealmCallable implements Func0 {

    // Selects which of the merged callables runs for the payload.
    public final int kind;

    public RealmCallable(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    public final Object payload;

    @Override
    public final Object call() {
        switch (kind) {
            case 0: {
                RealmConfigHolder holder = (RealmConfigHolder) payload;
                // The Realm closes when this block exits, so the row is copied out with
                // copyFromRealm first. A managed object would be unusable after close.
                try (Realm realm = Realm.getInstance(holder.configuration)) {
                    SearchNoSearchResults results = realm.where(SearchNoSearchResults.class).findFirst();
                    // An empty table comes back as a returned failure value, not a thrown
                    // exception.
                    if (results == null) {
                        return Observable.error(new SearchNoSearchResultsNotFoundException());
                    }
                    return Observable.just(realm.copyFromRealm(results));
                }
            }
            case 1: {
                InboxManager inboxManager = (InboxManager) payload;
                // When the inbox is off, nothing is fetched and the answer is FALSE; otherwise
                // TRUE when the fetched inbox has items.
                return inboxManager.observeInboxEnabled().first().flatMap(enabled -> enabled
                        ? inboxManager.fetchInbox().map(items -> !items.isEmpty())
                        : Observable.just(Boolean.FALSE));
            }
            default: {
                RealmConfigHolder store = (RealmConfigHolder) payload;
                DeleteOldSuggestionsTransaction transaction = DeleteOldSuggestionsTransaction.INSTANCE;
                // Errors from opening the Realm or running the transaction are returned, not
                // thrown. Realm cancels the transaction when it throws.
                try {
                    try (Realm realm = Realm.getInstance(store.configuration)) {
                        realm.executeTransaction(transaction);
                    }
                } catch (Exception e) {
                    return Observable.error(e);
                }
                return Observable.just(Boolean.TRUE);
            }
        }
    }
}
