package searchresults;

import android.content.Context;

import com.beldevel.R;

/**
 * The title of the stored "no search results" content; a blank title reads as the app's own
 * no-results text.
 */
public final class SearchResultGroup {
    public final Context context;
    public String title = "";

    public SearchResultGroup(Context context) {
        this.context = context;
    }

    public String displayTitle() {
        return title == null || title.trim().isEmpty() ? context.getString(R.string.search_no_results) : title;
    }
}
