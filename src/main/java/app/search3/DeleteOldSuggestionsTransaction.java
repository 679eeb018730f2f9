/*
 * A Realm transaction that deletes every SearchSuggestion created seven or more days ago. It holds
 * no state, so the single INSTANCE can be reused.
 */
package app.search3;

import com.beldevel.search.models.SearchSuggestion;

import io.realm.Realm;

import java.util.Date;

import org.joda.time.DateTime;

public final class DeleteOldSuggestionsTransaction implements Realm.Transaction {

    public static final DeleteOldSuggestionsTransaction INSTANCE = new DeleteOldSuggestionsTransaction();

    @Override
    public void execute(final Realm realm) {
        // The cutoff is inclusive: run at noon on day 10, it deletes anything created at or before
        // noon on day 3.
        DateTime minus = DateTime.now().minusDays(7);
        Date date = minus.toDate();
        realm.where(SearchSuggestion.class).lessThanOrEqualTo("createdAt", date).findAll().deleteAllFromRealm();
    }
}
