package combine;

import app.content.realm.SearchManager;

import com.beldevel.search.models.ISearchResult;
import com.beldevel.search.models.SearchNoSearchResultsHeader;
import com.beldevel.search.models.SearchNoSearchResultsTitle;
import com.beldevel.search.models.SearchResult;
import com.beldevel.search.models.SearchResultMode;

import java.util.ArrayList;
import java.util.List;

import rx.functions.FuncN;

import searchresults.SearchResultGroup;

/**
 * Zips the looked-up items of the stored no-results content into one search answer: the
 * no-results header, the group's title, then the items found, in order (an item that was not
 * found arrives as null and is left out).
 */
public final class SearchResultCombiner implements FuncN<SearchResult> {
    public final SearchManager searchManager;
    public final SearchResultGroup group;

    public SearchResultCombiner(SearchManager searchManager, SearchResultGroup group) {
        this.searchManager = searchManager;
        this.group = group;
    }

    @Override
    public SearchResult call(Object... items) {
        List<ISearchResult> rows = new ArrayList<>();
        rows.add(new SearchNoSearchResultsHeader());
        rows.add(new SearchNoSearchResultsTitle(group.displayTitle()));
        for (Object item : items) {
            if (item instanceof ISearchResult) {
                rows.add((ISearchResult) item);
            }
        }
        return new SearchResult(rows, SearchResultMode.NO_SEARCH_RESULTS, "");
    }
}
