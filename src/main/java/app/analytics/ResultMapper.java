/*
 * Maps one input to one result per kind. Kind 0 turns a timer tick into the anonymous user id.
 * Kind 2 loads content from a URL. Kind 3 numbers a category's sections. Kind 4 logs an error and
 * yields false. Any other kind builds a deferred stream of partner ids flat-mapped through a
 * PartnerBatchUpdater that carries the given count. Casts are unchecked, so each kind needs
 * matching target and input types.
 */
package app.analytics;

import app.content2.ContentRequestManager;

import com.beldevel.categories.models.Category;
import com.beldevel.data.models.Section;

import java.util.List;

import logging.Logger;

import partner.inbox.sync.PartnerBatchUpdater;
import partner.inbox.sync.PartnerIdsSource;
import partner.inbox.sync.PartnerInfoUpdateDelegate;

import rx.Observable;
import rx.functions.Func1;

/**
 * Mapper whose kind fixes the types of target and argument; kinds 3 and 4 never read the target.
 * (Kind 1 is not used.)
 */
public final class ResultMapper implements Func1 {

    public final int kind;

    public final Object target;

    public ResultMapper(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object call(Object obj) {
        switch (this.kind) {
            case 0: {
                SegmentAnalyticsManager segmentAnalyticsManager = (SegmentAnalyticsManager)this.target;
                Long tick = (Long)obj;
                // The tick value is ignored; every emission produces the current anonymous user
                // id.
                return segmentAnalyticsManager.getAnonymousUserId();
            }
            case 2: {
                ContentRequestManager contentRequestManager = (ContentRequestManager)this.target;
                String contentUrl = (String)obj;
                // Returns whatever the content API service's load gives for the URL, unchanged.
                return contentRequestManager.getContentAPIService().load(contentUrl);
            }
            case 3: {
                Category category = (Category) obj;
                List sections = category.getSections();
                // Number sections by their position in the list
                if (sections != null && sections.size() > 0) {
                    // For example, sections [a, b, c] receive display orders 0, 1 and 2. A null or
                    // empty list is left alone, and the category is still emitted.
                    for (int index = 0; index < sections.size(); index++) {
                        ((Section) sections.get(index)).setDisplayOrder(index);
                    }
                }
                // Wrapped in a single-item Observable, so the result can feed a flatMap.
                return Observable.just(category);
            }
            case 4: {
                Throwable error = (Throwable) obj;
                Logger.w(error);
                // The error is logged at warning level and replaced by Boolean.FALSE instead of
                // being rethrown.
                return Boolean.FALSE;
            }
            default: {
                PartnerInfoUpdateDelegate partnerInfoUpdateDelegate = (PartnerInfoUpdateDelegate)this.target;
                Integer count = (Integer)obj;
                // Because of defer, PartnerIdsSource runs anew on each subscription rather than
                // when this mapper is called.
                return Observable.defer(new PartnerIdsSource(partnerInfoUpdateDelegate)).flatMap(new PartnerBatchUpdater(count, partnerInfoUpdateDelegate));
            }
        }
    }
}
