/*
 * Groups three unrelated Rx mapping functions in one class, picked by the index fixed at
 * construction, with target holding what each branch needs. Index 0 stores an emitted list in the
 * load state's lists field and returns it. Index 1 wraps an emitted category into a find result
 * for a filter string. Any other index ignores its input and starts an upload of stored
 * suggestions.
 */
package app.content3;

import app.deeplink2.CategoryDeepLinkHandler;

import com.beldevel.categories.models.ICategory;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import search.receiver.SearchSuggestionsSourceImpl;

import rx.functions.Func1;

public final class MappingFunction implements Func1 {
    public final Object target;
    public final int index;

    /**
     * MappingFunction4 builds index 1 with the filter string as target, so target's type must
     * match the index chosen.
     */
    public MappingFunction(Object target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final Object call(Object obj) {
        // The index selects which of the grouped functions runs.
        int i = this.index;
        if (i == 0) {
            ContentLoadState contentLoadState = (ContentLoadState) this.target;
            return contentLoadState.lists = (List) obj;
        } else if (i == 1) {
            ICategory iCategory = (ICategory) obj;
            // Here target is the filter string; these checks throw if the filter or the category
            // title is null, before any result is built.
            Intrinsics.checkNotNullParameter((String) this.target, "$filter");
            String title = iCategory.getTitle();
            Intrinsics.checkNotNullExpressionValue(title, "category.title");
            return new CategoryDeepLinkHandler.CategoryFindResult(title, (String) this.target, false, iCategory);
        } else {
            SearchSuggestionsSourceImpl source = (SearchSuggestionsSourceImpl) this.target;
            Boolean bool = (Boolean) obj;
            Intrinsics.checkNotNullParameter(source, "this$0");
            // The emitted Boolean is ignored. Each call starts a new upload of the stored
            // suggestions.
            return source.getDataSource().uploadStoredSuggestions();
        }
    }
}
