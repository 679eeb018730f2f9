/*
 * A deferred lookup that opens the customer Realm, finds the Customer with the given id and emits
 * an unmanaged copy of it. When no customer matches, it emits an error Observable with
 * TileChannelNotFoundException instead. The instance is closed before returning, and also when the
 * query throws, with any close failure added as suppressed.
 */
package app.database;

import app.functional.ResultCallable;

import com.beldevel.customer.models.Customer;
import com.beldevel.data.exceptions.TileChannelNotFoundException;

import io.realm.Realm;

import rx.Observable;


public final class FindCustomerById implements ResultCallable {
    public final CustomerRealmHolder holder;
    public final String key;

    public FindCustomerById(CustomerRealmHolder customerRealmHolder, String key) {
        this.holder = customerRealmHolder;
        this.key = key;
    }

    @Override
    public final Object call() {
        Observable reactiveSingle;
        CustomerRealmHolder customerRealmHolder = this.holder;
        String customerId = this.key;
        Realm instance = Realm.getInstance(customerRealmHolder.configuration);
        try {
            Customer customer = (Customer) instance.where(Customer.class).equalTo("id", customerId).findFirst();
            // A missing customer is an error here, whereas the list lookup by path completes
            // empty.
            if (customer == null) {
                reactiveSingle = Observable.error(new TileChannelNotFoundException(customerId));
            } else {
                Customer customerCopy = instance.copyFromRealm(customer);
                reactiveSingle = Observable.just(customerCopy);
            }
            instance.close();
            return reactiveSingle;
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
