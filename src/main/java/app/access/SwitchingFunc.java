/*
 * Turns one input value into an RxJava Observable for one of five pipelines, chosen by the case
 * number fixed at construction. The stored target supplies the collaborators each branch uses. A
 * target whose type does not fit its case fails with ClassCastException inside call.
 */
package app.access;

import com.beldevel.categories.models.Category;
import com.beldevel.content.models.ListItem;
import com.beldevel.data.models.DataItem;
import com.beldevel.data.models.Section;
import com.beldevel.lists.models.GridItemSize;
import com.beldevel.san.userstore.models.PartnerInbox;

import access.ui.AccessTask;
import app.analytics.SegmentAnalyticsManager;
import app.categories.mapping.CategoriesProcessor;
import app.categories.mapping.CategoryMapper;
import categories.CategoryDependencies;
import app.functional.Func1;
import app.login.LoggingMapper;
import app.partner2.PartnerInboxRepositoryImpl;
import app.perk.access.PerkAccessRequest;


import io.realm.RealmList;

import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import retrofit2.Response;

import rx.Observable;


public final class SwitchingFunc implements Func1 {
    public final int switchCase;
    public final Object target;

    @Override
    public final Object call(Object obj) {
        int i = this.switchCase;
        // Only the default branch assigns this; it stays null in every other case.
        Observable<Boolean> reactiveSingle = null;
        switch (i) {
            case 0:
                OnlineAccessUseCase onlineAccessUseCase = (OnlineAccessUseCase) this.target;
                Response response = (Response) obj;
                // A null response fails at once with IllegalStateException; otherwise the
                // AccessTask is wrapped so it runs when the stream is subscribed, not now.
                if (response != null) {
                    return Observable.fromCallable(new AccessTask(response, onlineAccessUseCase, 0));
                }
                throw new IllegalStateException("Online code response is not defined".toString());
            case 1:
                SegmentAnalyticsManager segmentAnalyticsManager = (SegmentAnalyticsManager) this.target;
                String str = (String) obj;
                // Waits 15 seconds for the timer's single tick, then hands that tick to
                // LoggingMapper to produce the stream that is returned.
                return Observable.timer(15L, TimeUnit.SECONDS).flatMap(new LoggingMapper(segmentAnalyticsManager, 1));
            case 2:
                CategoriesProcessor categoriesProcessor = (CategoriesProcessor) this.target;
                Category category = (Category) obj;
                timber.log.Timber.d("Processing category - %s", category.getTitle());
                Observable result = Observable.just(category);
                RealmList<DataItem> gridItems = category.getGridItems();
                // Grid items are always mapped at the one-by-one tile size here.
                Observable<List<ListItem>> listItems = categoriesProcessor.listItemMapper.process(gridItems, GridItemSize.ONE_X_ONE);
                RealmList<Section> sections = category.getSections();
                Observable<List<Object>> sectionItems = categoriesProcessor.sectionProcessor.process(sections);
                List<DataItem> showcases = category.getShowcases();
                // zip emits only once all four sources have produced a value, combining the
                // category with its list items, section items and showcases through
                // CategoryDependencies. If the zip completes with nothing, a single null is
                // emitted instead, and any error is replaced by the stream from
                // CategoryMapper.ERROR_TO_EMPTY.
                return Observable.zip(java.util.Arrays.<Observable<?>>asList(result, listItems, sectionItems, categoriesProcessor.showcaseMapper.process(showcases)), new CategoryDependencies(categoriesProcessor)).switchIfEmpty(Observable.just(null)).onErrorResumeNext(CategoryMapper.ERROR_TO_EMPTY);
            case 3:
                PerkAccessRequest perkAccessRequest = (PerkAccessRequest) this.target;
                Boolean bool = (Boolean) obj;
                return perkAccessRequest.getAccessService().requestAccess(perkAccessRequest.url, perkAccessRequest.channel, perkAccessRequest.getReportError());
            default:
                PartnerInboxRepositoryImpl partnerInboxRepositoryImpl = (PartnerInboxRepositoryImpl) this.target;
                PartnerInbox partnerInbox = (PartnerInbox) obj;
                String partnerId = partnerInbox.getPartnerId();
                // With no partner id, no last-viewed time is written and an empty stream is returned
                // instead.
                if (partnerId != null) {
                    reactiveSingle = partnerInboxRepositoryImpl.getDataManager().followPartnerOn(partnerId, new Date());
                }
                // A null from followPartnerOn also becomes an empty stream, so this branch never
                // returns null.
                return reactiveSingle == null ? Observable.empty() : reactiveSingle;
        }
    }

    public SwitchingFunc(Object target, int switchCase) {
        this.switchCase = switchCase;
        this.target = target;
    }
}
