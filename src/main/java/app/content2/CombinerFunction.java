/*
 * Combines the outputs of zipped streams into one object. The three-argument call builds either
 * app content from mapped categories, lists and explore menu items, or a processed list from a
 * source list and its two item lists. The two-argument call turns search result items and a query
 * into a search result. target holds the data or collaborator each branch needs, and kind picks
 * the three-argument branch.
 */
package app.content2;

import app.content.realm.SearchManager;
import rx.functions.Func2;
import rx.functions.Func3;

import com.beldevel.content.models.AppContent;
import com.beldevel.content.models.ProcessedContentResponse;
import com.beldevel.lists.models.ProcessedUnidaysListBuilder;
import com.beldevel.lists.models.UnidaysList;

import java.util.List;
import java.util.Objects;

import app.lists2.ShowcaseDataTransformer;

import kotlin.jvm.internal.Intrinsics;

/**
 * The three-argument call branches on kind: 0 builds AppContent, any other kind builds a
 * processed list. The two-argument call ignores kind and always treats target as a SearchManager.
 */
public final class CombinerFunction implements Func3, Func2 {
    /**
     * Read only by the three-argument call; ContentMergeFunction passes 0.
     */
    public final int kind;
    /**
     * Must be a ProcessedContentResponse for kind 0 and a ShowcaseDataTransformer for any other
     * kind, or a SearchManager for the two-argument call. Otherwise the casts in call throw.
     */
    public final Object target;

    public CombinerFunction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object call(Object obj1, Object obj2, Object obj3) {

        switch (kind) {

            default: {
                return getProcessedUnidaysListResult((ShowcaseDataTransformer) target,
                        (UnidaysList) obj1, (List) obj2, (List) obj3);
            }
            case 0:
                return buildAppContent((ProcessedContentResponse) target, (List) obj1,
                        (List) obj2, (List) obj3);
        }

    }

    /**
     * The arguments arrive in zip order: categories, lists, then explore menu items. They land in
     * AppContent's sixth, second and seventh positions respectively.
     */
    private static final AppContent buildAppContent(ProcessedContentResponse processedContentResponse,
                                                    List categories,
                                                    List lists,
                                                    List exploreMenuItems) {
        // Customers, custom tiles, custom search items and countries are taken from the response
        // unchanged; only the three lists come from the zip.
        return new AppContent(processedContentResponse.getCustomers(), lists,
                processedContentResponse.getCustomTiles(),
                processedContentResponse.getCustomSearchResultItems(),
                processedContentResponse.getCountries(), categories, exploreMenuItems);
    }

    @Override
    public final Object call(Object obj, Object obj2) {

        return toSearchResult((SearchManager) target, (List) obj, (String) obj2);
    }

    /**
     * Id, title and path come from the source list.
     */
    private static final Object getProcessedUnidaysListResult(ShowcaseDataTransformer showcaseDataTransformer,
                                                              UnidaysList unidaysList,
                                                              List showcaseItems,
                                                              List listItems) {
        // The transformer is only null-checked; none of its state is read.
        Objects.requireNonNull(showcaseDataTransformer);
        return ProcessedUnidaysListBuilder.aProcessedUnidaysList()
                        .withId(unidaysList.getId())
                        .withTitle(unidaysList.getTitle())
                        .withPath(unidaysList.getPath())
                        .withShowcaseItems(showcaseItems)
                        .withListItems(listItems)
                        .build();
    }

    /**
     * Any null argument throws before building. The other three parameters of buildSearchResult
     * are passed as null, so only the partner items and the query are supplied.
     */
    private static final Object toSearchResult(SearchManager searchManager, List partnerSearchResultItems, String searchQuery) {
        Intrinsics.checkNotNullParameter(searchManager, "this$0");
        Intrinsics.checkNotNullExpressionValue(partnerSearchResultItems, "partnerSearchResultItems");
        Intrinsics.checkNotNullExpressionValue(searchQuery, "searchQuery");

        return searchManager.buildSearchResult(null, partnerSearchResultItems, null, null, searchQuery);
    }

}
