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
    public final int kind;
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
     * The arguments arrive in zip order: list is categories, list2 is lists, and list3 is explore
     * menu items. They land in AppContent's sixth, second and seventh positions respectively.
     */
    private static final AppContent buildAppContent(ProcessedContentResponse processedContentResponse,
                                                    List list,
                                                    List list2,
                                                    List list3) {
        return new AppContent(processedContentResponse.getCustomers(), list2,
                processedContentResponse.getCustomTiles(),
                processedContentResponse.getCustomSearchResultItems(),
                processedContentResponse.getCountries(), list, list3);
    }

    @Override
    public final Object call(Object obj, Object obj2) {

        return toSearchResult((SearchManager) target, (List) obj, (String) obj2);
    }

    /**
     * list holds the showcase items and list2 the list items. Id, title and path come from the
     * source list.
     */
    private static final Object getProcessedUnidaysListResult(ShowcaseDataTransformer showcaseDataTransformer,
                                                              UnidaysList unidaysList,
                                                              List list,
                                                              List list2) {
        Objects.requireNonNull(showcaseDataTransformer);
        Object processedUnidaysList =
                ProcessedUnidaysListBuilder.aProcessedUnidaysList()
                        .withId(unidaysList.getId())
                        .withTitle(unidaysList.getTitle())
                        .withPath(unidaysList.getPath())
                        .withShowcaseItems(list)
                        .withListItems(list2)
                        .build();

        return processedUnidaysList;
    }

    private static final Object toSearchResult(SearchManager searchManager, List list, String str) {
        Intrinsics.checkNotNullParameter(searchManager, "this$0");
        Intrinsics.checkNotNullExpressionValue(list, "partnerSearchResultItems");
        Intrinsics.checkNotNullExpressionValue(str, "searchQuery");

        List list3 = list;
        List list2 = list3;
        // Only the partner results and the query are passed; the other three result slots stay
        // null.
        return searchManager.buildSearchResult(null, list2, null, null, str);
    }

}
