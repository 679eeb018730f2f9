/*
 * Keeps a SearchView's query in step with an observed String value, reading null as the empty
 * string. Method a compares that text with the current query. When they differ, it installs the
 * stored emptyListener, sets the query and then restores listener. The listener swap brackets the
 * setQuery call, so the text change is raised while emptyListener is installed.
 */
package app.databinding;

import android.widget.SearchView;

import androidx.lifecycle.k0_2;

import com.beldevel.extensions.ViewExtensionsKt$observeAndBind$emptyListener$1;
import com.beldevel.extensions.ViewExtensionsKt$observeAndBind$listener$1;

import s7.b_2;

public final class SearchViewBinder implements k0_2 {

    @Override
    public final void a(Object value) {
        SearchViewBinder searchViewBinder = this;

        SearchView searchView = searchViewBinder.searchView;

        ViewExtensionsKt$observeAndBind$emptyListener$1 emptyListener = searchViewBinder.emptyListener;

        ViewExtensionsKt$observeAndBind$listener$1 listener = searchViewBinder.listener;

        // A non-String value throws ClassCastException here.
        String it = (String) value;

        b_2.f(searchView, "$this_observeAndBind");

        b_2.f(emptyListener, "$emptyListener");

        b_2.f(listener, "$listener");

        // Swap in the empty listener while updating so the change is not reported back.
        if (!b_2.b(it != null ? it : "", searchView.getQuery().toString())) {
            searchView.setOnQueryTextListener(emptyListener);

            // The false argument sets the text without submitting the query.
            searchView.setQuery(it != null ? it : "", false);

            // Restored last, so user edits made after this update reach listener again.
            searchView.setOnQueryTextListener(listener);
        }
    }

    /**
     * The view this binder updates; a null value fails the check in a.
     */
    public final SearchView searchView;

    /**
     * Installed only for the duration of the setQuery call in a.
     */
    public final ViewExtensionsKt$observeAndBind$emptyListener$1 emptyListener;

    public final ViewExtensionsKt$observeAndBind$listener$1 listener;

    public SearchViewBinder(SearchView searchView,
                     ViewExtensionsKt$observeAndBind$emptyListener$1 emptyListener,
                     ViewExtensionsKt$observeAndBind$listener$1 listener) {
        this.searchView = searchView;
        this.emptyListener = emptyListener;
        this.listener = listener;
    }

}
