/*
 * A deferred search over the customer Realm that splits the customers matching the query into two
 * lists and emits both inside one NameOrAliasSearchResult. The first list holds customers whose
 * name or an alias starts with the query; the second holds those that only contain it further in.
 * Both queries ignore case, require a non-empty perks list with some perk whose hidden is false,
 * and sort by name ascending.
 */
package app.database;

import app.functional.ResultCallable;

import com.beldevel.customer.models.Customer;
import com.beldevel.search.models.NameOrAliasSearchResult;

import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import rx.Observable;

public final class SearchCustomersByName implements ResultCallable {
    public final CustomerRealmHolder holder;
    public final String query;

    public SearchCustomersByName(CustomerRealmHolder customerRealmHolder, String query) {
        this.holder = customerRealmHolder;
        this.query = query;
    }

    // Customers whose name or alias starts with the query, then those containing it elsewhere.
    @Override
    public final Object call() {
        CustomerRealmHolder customerRealmHolder = this.holder;
        String query = this.query;
        Realm instance = Realm.getInstance(customerRealmHolder.configuration);
        try {
            RealmResults<Customer> startWith = instance.where(Customer.class).isNotEmpty("perks").beginGroup().beginsWith("name", query, Case.INSENSITIVE).or().beginsWith("aliases.value", query, Case.INSENSITIVE).endGroup().equalTo("perks.hidden", (Boolean) Boolean.FALSE).findAll();
            RealmResults startWithSorted = startWith.sort("name", Sort.ASCENDING);
            // Each side of the or excludes rows whose same field begins with the query. Example:
            // for "ma", a customer named "Emma" with no aliases lands here, while "Mango" goes
            // into the first list.
            RealmResults<Customer> contains = instance.where(Customer.class).isNotEmpty("perks").beginGroup().beginGroup().contains("name", query, Case.INSENSITIVE).not().beginsWith("name", query, Case.INSENSITIVE).endGroup().or().beginGroup().contains("aliases.value", query, Case.INSENSITIVE).not().beginsWith("aliases.value", query, Case.INSENSITIVE).endGroup().endGroup().equalTo("perks.hidden", (Boolean) Boolean.FALSE).findAll();
            RealmResults containsSorted = contains.sort("name", Sort.ASCENDING);
            // Both result sets are copied before the instance closes.
            NameOrAliasSearchResult nameOrAliasSearchResult = new NameOrAliasSearchResult(instance.copyFromRealm(startWithSorted), instance.copyFromRealm(containsSorted));
            Observable successResult = Observable.just(nameOrAliasSearchResult);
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
