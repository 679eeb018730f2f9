/*
 * Turns a five-argument search callback into the FuncN shape. It casts the arguments in a fixed
 * order and passes some of them through b_2. It then hands all five to the search manager held in
 * the dependencies, and that manager's buildSearchResult gives the result.
 */
package app.functional;

import com.beldevel.search.models.CategorySearchResult;
import com.beldevel.search.models.CustomSearchResult;
import com.beldevel.search.models.CustomerSearchResult;

import java.util.List;

import s7.b_2;
import search.SearchDependencies;
import app.content.realm.SearchManager;

public final class SearchFunc5 implements FuncN<Object> {

    public final SearchDependencies target;

    public SearchFunc5(SearchDependencies target) {
        this.target = target;
    }

    @Override
    public final Object call(Object... args) {
        // The index order is fixed: customer result, partner item list, custom result, category
        // result, query string. A wrong count throws before any cast, and a wrong type throws
        // ClassCastException.
        if (args.length != 5)
            throw new IllegalArgumentException("Func5 expecting 5 arguments.");
        SearchManager searchManager = (SearchManager) target.searchManager;
        CustomerSearchResult customerResult = (CustomerSearchResult) args[0];
        List partnerSearchResultItems = (List) args[1];
        CustomSearchResult customResult = (CustomSearchResult) args[2];
        CategorySearchResult categoryResult = (CategorySearchResult) args[3];
        String searchQuery = (String) args[4];
        // The search manager, partner list and query go through b_2 before the build; the
        // customer, custom and category results do not.
        b_2.f(searchManager, "this$0");
        b_2.e(partnerSearchResultItems, "partnerSearchResultItems");
        b_2.e(searchQuery, "searchQuery");
        return searchManager.buildSearchResult(customerResult, partnerSearchResultItems, customResult,
            categoryResult, searchQuery);
    }
}
