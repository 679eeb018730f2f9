/*
 * Takes the AppContent built by the merge chain and returns an Observable that saves it, with
 * sourceHash, to the persister's secondary SearchRepository through SaveContentCallable.
 */
package app.content2;

import app.content.realm.SaveContentCallable;
import app.content.realm.SearchRepository;
import rx.functions.Func1;

import com.beldevel.content.models.AppContent;

import java.util.Objects;

import rx.Observable;

import kotlin.jvm.internal.Intrinsics;

public final class ContentSaveFunction implements Func1 {
    public final ContentDataPersister owner;
    public final String sourceHash;

    public ContentSaveFunction(ContentDataPersister contentDataPersister, String sourceHash) {
        owner = contentDataPersister;
        this.sourceHash = sourceHash;
    }

    @Override
    public final Object call(Object obj) {

        return saveContent(owner, sourceHash, (AppContent) obj);
    }

    private static final Observable saveContent(ContentDataPersister contentDataPersister,
                                                    String str, AppContent it) {
        Intrinsics.checkNotNullParameter(contentDataPersister, "this$0");
        Intrinsics.checkNotNullParameter(str, "$sourceHash");
        Intrinsics.checkNotNullParameter(it, "appContent");
        SearchRepository ioStore = contentDataPersister.secondaryStore;
        // A missing store throws here, before any Observable is created.
        Objects.requireNonNull(ioStore);
        SaveContentCallable saveContentCallable = new SaveContentCallable(ioStore, it, str);
        // fromCallable defers the save until subscription, and each new subscription runs it
        // again.
        return Observable.fromCallable(saveContentCallable);
    }
}
