/*
 * Depending on a Boolean flag, either maps and saves a processed content response or skips it.
 * When the flag is true, the categories, lists and explore menu items are mapped by the
 * persister's mappers, zipped into AppContent by CombinerFunction kind 0, and saved under
 * sourceHash by ContentSaveFunction. When it is false, the result is a single false.
 */
package app.content2;

import rx.functions.Func1;

import kotlin.collections.CollectionsKt;

import com.beldevel.content.models.ProcessedContentResponse;

import java.util.List;

import rx.Observable;

import kotlin.jvm.internal.Intrinsics;


public final class ContentMergeFunction implements Func1 {
    public final ContentDataPersister owner;
    public final ProcessedContentResponse processedContentResponse;
    public final String sourceHash;

    public ContentMergeFunction(ContentDataPersister contentDataPersister,
                                ProcessedContentResponse processedContentResponse,
                                String sourceHash) {
        owner = contentDataPersister;
        this.processedContentResponse = processedContentResponse;
        this.sourceHash = sourceHash;
    }

    @Override
    public final Object call(Object obj) {

        // The flag is unboxed here, so a null input throws NullPointerException.
        return mergeContent(owner, processedContentResponse, sourceHash, (Boolean) obj);
    }

    private static final Observable mergeContent(ContentDataPersister contentDataPersister,
                                                     ProcessedContentResponse processedContentResponse,
                                                     String sourceHash,
                                                     boolean setContentResponse) {
        Intrinsics.checkNotNullParameter(contentDataPersister, "this$0");
        Intrinsics.checkNotNullParameter(processedContentResponse, "$processedContentResponse");
        Intrinsics.checkNotNullParameter(sourceHash, "$sourceHash");
        Observable result;
        if (setContentResponse) {
            Iterable categories = processedContentResponse.getCategories();
            // A null collection becomes an empty list, so each mapper always gets a list; toList
            // copies the items into a new List.
            List categoryList = CollectionsKt.toList(categories != null ? categories : java.util.Collections.emptyList());

            Iterable lists = processedContentResponse.getLists();
            List unidaysLists = CollectionsKt.toList(lists != null ? lists : java.util.Collections.emptyList());

            Iterable exploreMenuItems = processedContentResponse.getExploreMenuItems();
            List exploreMenuItemList =
                    CollectionsKt.toList(exploreMenuItems != null ? exploreMenuItems : java.util.Collections.emptyList());

            Observable mappedCategories = contentDataPersister.getCategoryMapper().apply(categoryList);
            Observable mappedLists = contentDataPersister.getUnidaysListMapper().apply(unidaysLists);
            Observable mappedExploreMenuItems = contentDataPersister.getExploreMenuMapper().apply(exploreMenuItemList);

            // zip waits for one value from each mapper and passes them in this order, matching
            // buildAppContent's categories, lists and explore items parameters.
            Observable combined = Observable.zip(mappedCategories, mappedLists, mappedExploreMenuItems,
                    new CombinerFunction(processedContentResponse, 0));

            result = combined.flatMap(new ContentSaveFunction(contentDataPersister, sourceHash));
        } else {
            Boolean no = false;
            result = rx.Observable.just(no);
        }
        return result;
    }

}
