/*
 * A deferred lookup that holds two unrelated Realm queries in one class, picked by the kind given
 * at construction; holder and argument are cast to that branch's types. Kind 0 treats holder as a
 * CategoryRepository and emits every visible explore menu item, plus the matching hidden category
 * when the filter is non-empty. Any other kind treats holder as a PerkRealmHolder and emits the
 * customer of the first perk whose subdomain matches, ignoring case. Each branch opens its own
 * Realm and closes it before returning or rethrowing.
 */
package app.database;

import app.functional.ResultCallable;

import android.text.TextUtils;
import com.beldevel.categories.models.ProcessedExploreMenuItem;
import com.beldevel.customer.models.Customer;
import com.beldevel.perk.models.Perk;
import com.beldevel.san.api.client.exceptions.PartnerNotFoundException;

import io.realm.Case;
import io.realm.Realm;

import java.util.List;

import rx.Observable;


public final class RealmListLookup implements ResultCallable {
    public final int kind;
    public final Object holder;
    public final String argument;

    public RealmListLookup(Object holder, String argument, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.argument = argument;
    }

    // Kind 0 loads the visible explore menu items; any other kind finds the customer of a perk by subdomain.
    @Override
    public final Object call() {
        Observable reactiveSingle;
        Observable successResult;
        int kind = this.kind;
        if (kind == 0) {
            CategoryRepository categoryRepository = (CategoryRepository) this.holder;
            String filter = this.argument;
            Realm instance = Realm.getInstance(categoryRepository.configuration);
            try {
                // The visible items are copied into an unmanaged list first, so
                // addHiddenCategoryTo can append to it while the Realm is still open.
                List items = instance.copyFromRealm(instance.where(ProcessedExploreMenuItem.class).equalTo("isHidden", (Boolean) Boolean.FALSE).findAll());
                // Unless the filter is null or empty, the hidden category matching the filter is appended
                // to the copied list.
                if (!TextUtils.isEmpty(filter)) {
                    categoryRepository.addHiddenCategoryTo(instance, filter, items);
                }
                Observable itemsResult = Observable.just(items);
                instance.close();
                return itemsResult;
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
        } else {
            PerkRealmHolder perkRealmHolder = (PerkRealmHolder) this.holder;
            String subdomain = this.argument;
            Realm instance = Realm.getInstance(perkRealmHolder.configuration);
            try {
                Perk perk = (Perk) instance.where(Perk.class).equalTo("subdomain", subdomain, Case.INSENSITIVE).findFirst();
                // A missing perk and a perk without a customer both end in
                // PartnerNotFoundException, so callers can't tell the two apart.
                if (perk == null || perk.getCustomer() == null) {
                    reactiveSingle = Observable.error(new PartnerNotFoundException(""));
                } else {
                    // Only the customer is copied and emitted; the perk itself is not.
                    Customer customer = instance.copyFromRealm(perk.getCustomer());
                    successResult = Observable.just(customer);
                    reactiveSingle = successResult;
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
}
