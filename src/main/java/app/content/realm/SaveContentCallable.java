package app.content.realm;

import com.beldevel.content.models.AppContent;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import java.util.concurrent.Callable;

import refs.ValueHolder;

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
            ReplaceLatestContentBlock block = new ReplaceLatestContentBlock(this.$content, this.this$0, this.$sourceHash);
            ValueHolder<Object> result = new ValueHolder<>();
            // Realm does not allow executeTransaction inside an open transaction, so it is only
            // started when none is running.
            if (!instance.isInTransaction()) {
                instance.executeTransaction(new CapturingTransaction(result, block));
            }
            // Without a captured result (realm already in a transaction) the block runs directly
            if (result.value == null) {
                block.invoke(instance);
            }
        }
        // Always reports TRUE; a failure shows up only as an exception from the realm calls.
        return Boolean.TRUE;
    }
}
