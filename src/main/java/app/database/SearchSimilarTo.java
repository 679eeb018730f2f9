/*
 * A deferred search that reads the customer Realm and emits one flat list of SimilarTo rows whose
 * value matches the query, ignoring case. Rows whose value starts with the query come first,
 * sorted by value, followed by rows that contain it only further in, also sorted. Each query keeps
 * only rows whose customer has a perk with hidden false.
 */
package app.database;

import app.functional.ResultCallable;

import com.beldevel.customer.models.SimilarTo;

import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;

import rx.Observable;

public final class SearchSimilarTo implements ResultCallable {
    public final CustomerRealmHolder holder;
    public final String query;

    public SearchSimilarTo(CustomerRealmHolder customerRealmHolder, String query) {
        this.holder = customerRealmHolder;
        this.query = query;
    }

    // Values starting with the query come first, then values containing it elsewhere; one entry per customer.
    @Override
    public final Object call() {
        CustomerRealmHolder customerRealmHolder = this.holder;
        String query = this.query;
        Realm instance = Realm.getInstance(customerRealmHolder.configuration);
        try {
            // Distinct on customerId keeps one row per customer within each query. A customer
            // whose rows match both ways can still appear once in each half.
            RealmResults<SimilarTo> startWith = instance.where(SimilarTo.class).equalTo("customer.perks.hidden", (Boolean) Boolean.FALSE).beginsWith("value", query, Case.INSENSITIVE).distinct("customerId").findAll();
            RealmResults startWithSorted = startWith.sort("value", Sort.ASCENDING);
            RealmResults<SimilarTo> contains = instance.where(SimilarTo.class).contains("value", query, Case.INSENSITIVE).not().beginsWith("value", query, Case.INSENSITIVE).equalTo("customer.perks.hidden", (Boolean) Boolean.FALSE).distinct("customerId").findAll();
            RealmResults containsSorted = contains.sort("value", Sort.ASCENDING);
            // Adding the begins-with copy first keeps those matches ahead of the others in the
            // emitted list.
            ArrayList arrayList = new ArrayList();
            arrayList.addAll(instance.copyFromRealm(startWithSorted));
            arrayList.addAll(instance.copyFromRealm(containsSorted));
            Observable successResult = Observable.just(arrayList);
            instance.close();
            return successResult;
        } catch (Throwable throwable) {
            if (instance != null) {
                try {
                    instance.close();
                } catch (Throwable closeError) {
                    throwable.addSuppressed(closeError);
                }
            }
            throw throwable;
        }
    }
}
