/*
 * Two Rx functions share one class, chosen by index, each using a target and an argument fixed at
 * construction. Index 0 ignores the emitted list and turns the categories of the response passed
 * at construction into an Observable of one processed list, using the load state's adapter. Any
 * other index looks up a competition entry for the emitted id and the stored user id.
 */
package app.content3;

import competition2.CompetitionRepository;
import app.pages.ContentManager;

import rx.Observable;

import com.beldevel.customer.models.ContentResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import rx.functions.Func1;

public final class MappingFunction2 implements Func1 {
    public final Object target;
    public final Object argument;
    public final int index;

    public MappingFunction2(Object target, Object argument, int index) {
        this.index = index;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object call(Object obj) {
        // The index selects which of the grouped functions runs.
        int i = this.index;
        if (i == 0) {
            ContentLoadState contentLoadState = (ContentLoadState) this.target;
            ContentResponse contentResponse = (ContentResponse) this.argument;
            List list = (List) obj;
            ContentPlaceholder adapter = contentLoadState.adapter;
            List categories = contentResponse.getCategories();
            // Throws NullPointerException when the load state has no adapter, before any category
            // is read.
            Objects.requireNonNull(adapter);
            Observable result;
            // A null and an empty category list are treated alike: both emit one empty list, so
            // the stream still yields a single list rather than none.
            if ((categories == null || categories.isEmpty())) {
                ArrayList emptyList = new ArrayList<>();
                result = rx.Observable.just(emptyList);
            } else {
                // Categories without sections, showcases or grid items are dropped, the rest get
                // their sections numbered in order. toList gathers the results into one list.
                result = Observable.from(categories).filter((Func1) new app.access.ResultMapper(adapter, 2)).concatMap(new app.analytics.ResultMapper(adapter, 3)).toList();
            }
            return result;
        } else {
            ContentManager contentManager = (ContentManager) this.target;
            String str = (String) this.argument;
            String id = (String) obj;
            Intrinsics.checkNotNullParameter(contentManager, "$this_runCatching");
            Intrinsics.checkNotNullParameter(str, "$userId");
            CompetitionRepository competitionDataManager = contentManager.getCompetitionDataManager();
            Intrinsics.checkNotNullExpressionValue(id, "id");
            // The entry is requested with the emitted id first and the user id captured at
            // construction second.
            return competitionDataManager.getEntry(id, str);
        }
    }
}
