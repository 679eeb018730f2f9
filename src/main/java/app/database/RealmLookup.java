/*
 * A deferred lookup that holds two Realm queries in one class, picked by kind; holder is cast to a
 * CategoryRepository for kind 0 and to a PerkRealmHolder otherwise. Kind 0 emits the Category
 * whose filter equals the given one exactly, and any other kind emits the Perk with the given id.
 * The two branches report a missing row differently, and each closes its Realm before returning or
 * rethrowing.
 */
package app.database;

import app.functional.ResultCallable;

import com.beldevel.categories.models.Category;
import com.beldevel.data.exceptions.TileChannelNotFoundException;
import com.beldevel.perk.models.Perk;

import io.realm.Realm;

import rx.Observable;


public final class RealmLookup implements ResultCallable {
    public final int kind;
    public final Object holder;
    public final String argument;

    public RealmLookup(Object holder, String argument, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.argument = argument;
    }

    // Kind 0 finds a category by filter; any other kind finds a perk by id.
    @Override
    public final Object call() {
        Observable perkResult;
        Observable categoryResult;
        int kind = this.kind;
        if (kind == 0) {
            CategoryRepository categoryRepository = (CategoryRepository) this.holder;
            String filter = this.argument;
            Realm instance = Realm.getInstance(categoryRepository.configuration);
            try {
                // This is an exact filter match, unlike the suffix match used for
                // ProcessedCategory elsewhere in this package.
                Category category = (Category) instance.where(Category.class).equalTo("filter", filter).findFirst();
                if (category != null) {
                    Category categoryCopy = instance.copyFromRealm(category);
                    categoryResult = Observable.just(categoryCopy);
                } else {
                    // A missing category emits a single null item rather than an error or an empty
                    // completion, so subscribers must handle a null value.
                    categoryResult = Observable.just((Object) null);
                }
                instance.close();
                return categoryResult;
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
            String perkId = this.argument;
            Realm instance = Realm.getInstance(perkRealmHolder.configuration);
            try {
                Perk perk = (Perk) instance.where(Perk.class).equalTo("id", perkId).findFirst();
                // A missing perk is an error that carries the id, unlike the category branch
                // above.
                if (perk == null) {
                    Observable error = Observable.error(new TileChannelNotFoundException(perkId));
                    instance.close();
                    return error;
                }
                // The perk is copied before the close below, so the emitted Perk stays readable.
                Perk perkCopy = instance.copyFromRealm(perk);
                perkResult = Observable.just(perkCopy);
                instance.close();
                return perkResult;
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
