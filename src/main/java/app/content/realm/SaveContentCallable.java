package app.content.realm;

import com.beldevel.content.models.AppContent;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import java.util.concurrent.Callable;

import kotlin.jvm.internal.Ref;

/**
 * Replaces stored app content from a callable, inside a transaction where possible.
 */
public final class SaveContentCallable implements Callable {
    public final SearchRepository searchRepository;
    public final AppContent content;
    public final String sourceHash;

    public SaveContentCallable(SearchRepository searchRepository, AppContent content, String sourceHash) {
        this.searchRepository = searchRepository;
        this.content = content;
        this.sourceHash = sourceHash;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        // The realm opened here is closed automatically once the replacement finishes or throws.
        try (Realm instance = Realm.getInstance((RealmConfiguration) this.searchRepository.realmConfiguration.getValue())) {
            ContentReplaceTransaction block = new ContentReplaceTransaction(this.content, this.searchRepository, this.sourceHash);
            Ref.ObjectRef<Object> result = new Ref.ObjectRef<>();
            // A new transaction is started only when this realm is not already in one, since
            // opening a nested transaction is not allowed.
            if (!instance.isInTransaction()) {
                instance.executeTransaction(new RealmResultTransaction(result, block));
            }
            // Without a captured result (realm already in a transaction) the block runs directly
            if (result.element == null) {
                block.invoke(instance);
            }
        }
        // TRUE is returned once the replacement finishes. An exception from the realm or the block
        // propagates instead.
        return Boolean.TRUE;
    }
}
