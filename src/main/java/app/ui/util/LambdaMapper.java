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

    public LambdaMapper(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final Object call(Object obj) {
        int kind = this.kind;
        boolean blank = true;
        if (kind == 0) {
            Intent intent = (Intent) this.target;
            PackageManager packageManager = (PackageManager) obj;
            s7.b_2.f(intent, "$intent");
            return packageManager.queryIntentActivities(intent, 0);
        } else if (kind == 1) {
            ExploreMenuProcessor exploreMenuProcessor = (ExploreMenuProcessor) this.target;
            ExploreMenuItem exploreMenuItem = (ExploreMenuItem) obj;
            SearchRepository searchRepository = exploreMenuProcessor.repository;
            String path = exploreMenuItem.getPath();
            Objects.requireNonNull(searchRepository);
            s7.b_2.f(path, "path");
            CategoryRepository categoryStore = searchRepository.getCategoryStore();
            Objects.requireNonNull(categoryStore);
            ms.a_2.a("Getting category %s", path);
            return tr.g_2.g(new RealmLookup(categoryStore, path.replace("/category", ""), 0)).s(new ExploreMenuItemMapper(exploreMenuProcessor, exploreMenuItem));
        } else if (kind != 2) {
            LegalPageUrlLookup legalPageUrlLookup = (LegalPageUrlLookup) this.target;
            String str = (String) obj;
            s7.b_2.f(legalPageUrlLookup, "this$0");
            if (!(str == null || so.q_2.M(str))) {
                blank = false;
            }
            if (blank) {
                return tr.g_2.p(legalPageUrlLookup.new UrlFetcher());
            }
            return new cs.i_2<String>(str);
        } else {
            PartnerInfoUpdateDelegate partnerInfoUpdateDelegate = (PartnerInfoUpdateDelegate) this.target;
            List<String> list = (List) obj;
            s7.b_2.f(partnerInfoUpdateDelegate, "this$0");
            s7.b_2.f(list, "partners");
            return tr.g_2.X(new yr.n_2<>(list)).c(new PushErrorFallback(partnerInfoUpdateDelegate, 2)).V();
        }
    }
}
