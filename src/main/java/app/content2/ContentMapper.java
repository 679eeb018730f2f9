/*
 * Collects three RxJava Func1 mappers selected by kind: 0 turns a fetched content result into a
 * merge chain that reports whether content changed, 1 builds a custom grid tile item, and any
 * other kind looks up a showcase item by a data pointer's id. target and argument carry the
 * collaborator and the extra value each branch needs, and their casts must match kind.
 */
package app.content2;

import app.content4.ItemGridProcessor;
import app.content4.ShowcaseProcessor;
import rx.functions.Func1;

import com.beldevel.categories.models.ListItemBuilder;
import com.beldevel.content.models.ContentMergeResult;
import com.beldevel.content.models.ContentResultType;
import com.beldevel.content.models.GetContentResultType;
import com.beldevel.content.models.ListItem;
import com.beldevel.content.models.Result;
import com.beldevel.customer.models.ContentResponse;
import com.beldevel.customer.models.CustomTile;
import com.beldevel.lists.models.GridItemSize;
import com.beldevel.lists.models.IDataPointer;
import com.beldevel.lists.models.ShowcaseItem;
import com.beldevel.lists.models.UnidaysListItemType;
import com.beldevel.perk.models.State;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kotlin.NoWhenBranchMatchedException;

import logging.Logger;

import rx.Observable;

import kotlin.jvm.internal.Intrinsics;


public final class ContentMapper implements Func1 {
    public final Object target;
    public final Object argument;
    public final int kind;

    public ContentMapper(Object target, Object argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object call(Object obj) {

        switch (kind) {

            default: {
                Object instance;
                instance = findShowcaseItem((ShowcaseProcessor) target, (List) argument, (IDataPointer) obj);

                return instance;
            }
            case 1: {
                Object t;

                t = buildCustomTileItem((ItemGridProcessor) target, (GridItemSize) argument, (CustomTile) obj);

                return t;
            }
            case 0:
                Observable t;

                t = mergeContent((ContentCoordinator) target, (ContentRequester) argument, (Result) obj);

                return t;
        }

    }

    private static final Observable mergeContent(ContentCoordinator contentCoordinator,
                                                     ContentRequester contentRequester,
                                                     Result contentResult) {
        Intrinsics.checkNotNullParameter(contentCoordinator, "this$0");
        Intrinsics.checkNotNullParameter(contentRequester, "$contentRequester");
        Intrinsics.checkNotNullParameter(contentResult, "$dstr$result$content");
        String stored;
        Observable result2;

        // Splits the result into its result type and its content response.
        ContentResultType contentResultType = (ContentResultType) contentResult.component1();
        ContentResponse contentResponse = (ContentResponse) contentResult.component2();

        // Compares the hash the sync manager computes for this response with the stored hash.
        // Equal hashes skip merging and emit SUCCESS_NO_CHANGE.
        stored = contentCoordinator.contentSyncManager.getContentHash();
        Observable result = rx.Observable.just(GetContentResultType.SUCCESS_NO_CHANGE);

        String region = (String) contentCoordinator.contentSyncManager.getContentHashFunction().invoke(contentResponse);

        boolean areEqual = Intrinsics.areEqual(region, stored);

        if (areEqual) {
            Logger.logDebug("Stored content hash matches new content hash - no change!!");
            result2 = result;
        } else {
            Observable mergeSingle;
            // Cached and no-new-data results are tagged SUCCESS_NO_CHANGE, and fresh data is
            // tagged SUCCESS; both still pass through the merge steps. Any other type throws
            // NoWhenBranchMatchedException.
            switch (contentResultType) {
                case SUCCESS_CACHE_DATA:
                case SUCCESS_NO_NEW_DATA:
                    mergeSingle = rx.Observable.just(new Result<>(ContentMergeResult.SUCCESS_NO_CHANGE, contentResponse));
                    break;
                case SUCCESS_FRESH_DATA:
                    mergeSingle = rx.Observable.just(new Result<>(ContentMergeResult.SUCCESS, contentResponse));
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }

            // Runs mergeResultMapper first, then ContentResultMapper with the requester.
            Func1 func1 = ContentFunction.mergeResultMapper;
            Observable merged = mergeSingle.flatMap(func1);

            ContentResultMapper contentResultMapper = new ContentResultMapper(contentRequester, contentCoordinator);

            Observable mapped = merged.flatMap(contentResultMapper);

            result2 = mapped;
        }


        return result2;
    }



    private static final Observable buildCustomTileItem(ItemGridProcessor itemGridProcessor,
                                                            GridItemSize size,
                                                            CustomTile it) {
        Objects.requireNonNull(itemGridProcessor);

        // Every custom tile is built as CUSTOM and AVAILABLE with the given size. Its id, images,
        // link behaviour, URL, filters, sort items and tracking name come from the tile.
        ListItem build = ListItemBuilder.aListItem().withSize(size).withId(it.getId())
                .withItemType(UnidaysListItemType.CUSTOM)
                .withState(State.AVAILABLE)
                .withGridImages(it.getImages()).withLinkBehaviour(it.getLinkBehaviour())
                .withLinkUrl(it.getUrl()).withFilters(it.getFilters())
                .withListSortItems(it.getListSort())
                .withCustomTileTrackingName(it.getTrackingName())
                .build();


        // Returns a one-item Observable rather than the bare item.
        return rx.Observable.just(build);
    }

    private static final Observable findShowcaseItem(ShowcaseProcessor showcaseProcessor,
                                                         List list, IDataPointer pointer) {
        // Only the processor's non-nullness is checked; its state is not used.
        Objects.requireNonNull(showcaseProcessor);

        List<ShowcaseItem> list2 = list;
        // Scans linearly and returns the first item whose id equals the pointer's id. Ids are
        // compared with equals, so an item with a null id throws.
        Iterator itr = list2.iterator();

        while (itr.hasNext()) {
            Object tt = itr.next();
            ShowcaseItem item = (ShowcaseItem) tt;
            if (item.getId().equals(pointer.dataItemId())) {
                return rx.Observable.just(item);
            }
        }

        // No match gives an Observable of a single null, not an empty Observable.
        return rx.Observable.just(null);
    }

}
