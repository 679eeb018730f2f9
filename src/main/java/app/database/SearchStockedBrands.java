/*
 * A deferred search that reads the customer Realm and emits one flat list of StockedBrand rows
 * whose name matches the query, ignoring case, limited to brands whose customer has a perk with
 * hidden false. Names that start with the query come first, then names that contain it only
 * further in, each half sorted by name ascending. The begins-with exclusion in the second query
 * keeps any row from appearing twice. No distinct step is applied, so one customer can contribute
 * several brands.
 */
package app.database;

import app.functional.ResultCallable;

import com.beldevel.customer.models.StockedBrand;

import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;

import rx.Observable;

public final class SearchStockedBrands implements ResultCallable {
    public final CustomerRealmHolder holder;
    public final String query;

    public SearchStockedBrands(CustomerRealmHolder customerRealmHolder, String query) {
        this.holder = customerRealmHolder;
        this.query = query;
    }

    // Names starting with the query come first, then names containing it elsewhere.
    @Override
    public final Object call() {
        CustomerRealmHolder customerRealmHolder = this.holder;
        String query = this.query;
        Realm instance = Realm.getInstance(customerRealmHolder.configuration);
        try {
            RealmResults<StockedBrand> startWith = instance.where(StockedBrand.class).beginsWith("name", query, Case.INSENSITIVE).equalTo("customer.perks.hidden", (Boolean) Boolean.FALSE).findAll();
            RealmResults startWithSorted = startWith.sort("name", Sort.ASCENDING);
            RealmResults<StockedBrand> contains = instance.where(StockedBrand.class).contains("name", query, Case.INSENSITIVE).not().beginsWith("name", query, Case.INSENSITIVE).equalTo("customer.perks.hidden", (Boolean) Boolean.FALSE).findAll();
            RealmResults containsSorted = contains.sort("name", Sort.ASCENDING);
            ArrayList arrayList = new ArrayList();
            // Example: for "ad", "Adler" goes into the first half and "Gradient" into the second;
            // both halves are copied before the close.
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
