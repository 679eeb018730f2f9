/*
 * Builds an rx Observable, chosen by kind. Kind 0 uses an InboxManager: signed-out unauthorised
 * users get an empty list, and everyone else runs the stale check before ResponseFunction. Any
 * other kind reads every stored SearchSuggestion through the held Realm configuration and emits
 * detached copies.
 */
package app.inbox;

import com.beldevel.account.models.UserState;
import com.beldevel.search.exceptions.SearchSuggestionsNotFoundException;
import com.beldevel.search.models.SearchSuggestion;

import app.login.ResponseFunction;

import app.search3.RealmConfigHolder;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.List;

public final class SearchSuggestionsTask implements rx.functions.Func0 {
    public final int kind;
    public final Object target;

    public SearchSuggestionsTask(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object call() {
        if (kind == 0) {
            InboxManager inboxManager = (InboxManager) this.target;
            // Signed-out unauthorised users get an empty inbox
            if (!inboxManager.userStore.isLoggedIn() && inboxManager.profile.getUserState() == UserState.UNAUTHORISED) {
                return rx.Observable.just(java.util.Collections.emptyList());
            }
            // defer delays the stale check until subscription, so each subscriber gets a fresh
            // check.
            return rx.Observable.defer(new StaleCheckTask(inboxManager)).flatMap(new ResponseFunction(inboxManager, 8));
        }
        RealmConfigHolder realmConfigHolder = (RealmConfigHolder) this.target;
        // The Realm closes at the end of this block. That is why the results are copied out:
        // managed objects cannot be used once it is closed.
        try (Realm realm = Realm.getInstance(realmConfigHolder.configuration)) {
            RealmResults<SearchSuggestion> findAll = realm.where(SearchSuggestion.class).findAll();
            if (findAll == null) {
                // A null result becomes an error, not an empty list.
                return rx.Observable.error(new SearchSuggestionsNotFoundException());
            }
            List<SearchSuggestion> copyFromRealm = realm.copyFromRealm(findAll);
            return rx.Observable.just(copyFromRealm);
        }
    }
}
