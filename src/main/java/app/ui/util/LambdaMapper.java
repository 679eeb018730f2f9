/*
 * Bundles four Rx Func1 bodies that each need one captured object, held in target, with kind
 * picking the branch. Kind 0 asks the PackageManager argument for activities that match the
 * captured Intent. Kind 1 loads a category for an explore-menu item and maps it, and kind 2 runs a
 * partner list through PushErrorFallback and collects the results. Any other kind checks a
 * legal-page URL. The target must be the type the chosen kind casts it to, or call throws
 * ClassCastException.
 */
package app.ui.util;

import android.content.Intent;
import android.content.pm.PackageManager;

import callbacks.PushErrorFallback;
import com.beldevel.categories.models.ExploreMenuItem;
import app.content4.ExploreMenuItemMapper;
import app.content4.ExploreMenuProcessor;
import app.database.CategoryRepository;
import app.database.RealmLookup;
import settings.legal.LegalPageUrlLookup;
import partner.inbox.sync.PartnerInfoUpdateDelegate;
import app.content.realm.SearchRepository;

import java.util.List;
import java.util.Objects;

/** Several merged single-argument functions; {@code kind} selects the one that runs. */
public final class LambdaMapper implements rx.functions.Func1 {
    public final int kind;
    public final Object target;

    public LambdaMapper(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object call(Object obj) {
        int kind = this.kind;
        // Stays true unless the URL branch finds non-blank text; only that branch reads it.
        boolean blank = true;
        if (kind == 0) {
            Intent intent = (Intent) this.target;
            PackageManager packageManager = (PackageManager) obj;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(intent, "$intent");
            // Flag value 0 adds no extra match filtering. The result is the list of matching
            // activities, which may be empty.
            return packageManager.queryIntentActivities(intent, 0);
        } else if (kind == 1) {
            ExploreMenuProcessor exploreMenuProcessor = (ExploreMenuProcessor) this.target;
            ExploreMenuItem exploreMenuItem = (ExploreMenuItem) obj;
            SearchRepository searchRepository = exploreMenuProcessor.repository;
            String path = exploreMenuItem.getPath();
            Objects.requireNonNull(searchRepository);
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(path, "path");
            CategoryRepository categoryStore = searchRepository.getCategoryRepository();
            Objects.requireNonNull(categoryStore);
            timber.log.Timber.d("Getting category %s", path);
            // The lookup key drops every "/category" substring, so "/category/shoes" becomes
            // "/shoes". RealmLookup runs lazily on subscribe and yields an Observable, which the
            // outer flatMap unwraps before each found value is mapped together with the menu item.
            return rx.Observable.fromCallable(new RealmLookup(categoryStore, path.replace("/category", ""), 0)).flatMap(found -> ((rx.Observable) found).flatMap(new ExploreMenuItemMapper(exploreMenuProcessor, exploreMenuItem)));
        } else if (kind != 2) {
            LegalPageUrlLookup legalPageUrlLookup = (LegalPageUrlLookup) this.target;
            String url = (String) obj;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(legalPageUrlLookup, "this$0");
            if (!(url == null || kotlin.text.StringsKt.isBlank(url))) {
                blank = false;
            }
            // Null, empty or whitespace-only text fails the stream with the lookup's own exception
            // rather than emitting an unusable URL.
            if (blank) {
                return rx.Observable.error(legalPageUrlLookup.new ManifestUrlException());
            }
            return rx.Observable.just(url);
        } else {
            PartnerInfoUpdateDelegate partnerInfoUpdateDelegate = (PartnerInfoUpdateDelegate) this.target;
            List<String> list = (List) obj;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(partnerInfoUpdateDelegate, "this$0");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "partners");
            // concatMap handles partners one after another in list order, and toList emits a
            // single list once all of them have completed. An empty input list yields an empty
            // list.
            return rx.Observable.from(list).concatMap(new PushErrorFallback(partnerInfoUpdateDelegate, 2)).toList();
        }
    }
}
