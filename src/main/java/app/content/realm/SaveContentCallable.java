package app.content.realm;

import com.beldevel.content.models.AppContent;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import java.util.concurrent.Callable;

import kotlin.jvm.internal.Ref;

public final class SaveContentCallable implements Callable {
    public final SearchRepository this$0;
    public final AppContent $content;
    public final String $sourceHash;

    public SaveContentCallable(SearchRepository searchRepository, AppContent appContent, String str) {
        this.this$0 = searchRepository;
        this.$content = appContent;
        this.$sourceHash = str;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        try (Realm instance = Realm.getInstance((RealmConfiguration) this.this$0.realmConfiguration.getValue())) {
            ContentReplaceTransaction block = new ContentReplaceTransaction(this.$content, this.this$0, this.$sourceHash);
            Ref.ObjectRef<Object> result = new Ref.ObjectRef<>();
            // Realm does not allow executeTransaction inside an open transaction, so it is only
            // started when none is running.
            if (!instance.isInTransaction()) {
                instance.executeTransaction(new RealmResultTransaction(result, block));
            }
            // Without a captured result (realm already in a transaction) the block runs directly
            if (result.element == null) {
                block.invoke(instance);
            }
        }
        // Always reports TRUE; a failure shows up only as an exception from the realm calls.
        return Boolean.TRUE;
    }
}
