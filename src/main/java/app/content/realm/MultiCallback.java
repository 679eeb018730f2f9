/*
 * Acts as a set of RxJava functions selected by lambdaId, with target supplying the object each
 * function works on. call builds or transforms observables and values: zipped search lookups,
 * partner verification and benefit updates, legal URL fallback and an authorisation check.
 * callVoid handles side-effect cases: rethrowing an access failure, storing a partner, pushing
 * inbox items and logging a user-store error. Case 2 of call reuses case 1 by building a new
 * instance, so those two cases must stay in step.
 */
package app.content.realm;

import app.access.OnlineAccessUseCase;
import rx.functions.Func1;
import rx.functions.Action1;
import app.inbox.InboxFragmentViewModel;
import app.manifest.LegalUrlsKt;
import app.manifest.ManifestUrlKey;
import app.partner4.PartnerDetailsViewModel;
import app.partner4.PartnerApi;

import app.callbacks2.ResponseMapper;
import app.database.FindCustomSearchResultTask;

import com.beldevel.access.exceptions.AccessTechFailureException;
import com.beldevel.data.models.DataItem;
import com.beldevel.lists.models.UnidaysListItemType;
import com.beldevel.san.api.models.IBenefit;
import com.beldevel.san.api.models.IPartner;
import com.beldevel.san.userstore.receiver.events.NewPartnerPostEvent;
import com.beldevel.search.models.SearchNoSearchResults;
import com.beldevel.settings.views.AccountDetailsPreference;

import combine.SearchResultCombiner;

import partner.inbox.sync.PartnerInfoUpdateDelegate;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import logging.Logger;
import app.database.PerkRealmHolder;
import app.database.RealmConfigHolder;
import app.database.RealmLookup;
import rx.internal.operators.OperatorMerge;
import rx.schedulers.Schedulers;
import rx.Observable;
import searchresults.SearchResultGroup;
import com.beldevel.account.models.UserState;
import kotlin.text.StringsKt;

public final class MultiCallback implements Func1 {
    public final int lambdaId;
    public final Object target;

    public MultiCallback(Object target, int lambdaId) {
        this.lambdaId = lambdaId;
        this.target = target;
    }

    @Override
    public Object call(Object obj) {
        // Case 0 turns a no-results payload into one observable that emits once every per-item
        // lookup has produced a value.
        switch (this.lambdaId) {
            case 0: {
                SearchManager searchManager = (SearchManager) this.target;
                SearchNoSearchResults results = (SearchNoSearchResults) obj;
                SearchResultGroup group = new SearchResultGroup(searchManager.context);
                group.title = results.getTitle();
                ArrayList list = new ArrayList<>();
                for (DataItem item : results.getContent()) {
                    UnidaysListItemType type = item.dataItemType();
                    // The type is shifted by one so a missing type maps to -1. For example,
                    // ordinal 0 becomes 1 and ordinal 1 becomes 2.
                    int mappedType;
                    if (type == null) {
                        mappedType = -1;
                    } else {
                        mappedType = type.ordinal() + 1;
                    }
                    // Only the two item kinds mapped to 1 and 2 are looked up, others are skipped
                    if (mappedType != 1) {
                        if (mappedType != 2) {
                            continue;
                        }
                        String id = item.dataItemId();
                        SearchRepository searchRepository = searchManager.getRepository();
                        RealmConfigHolder listItemStore = searchRepository.getGarriVo();
                        // onErrorReturn replaces a failed lookup with the NULL_ON_ERROR result, so
                        // one failing item does not fail the zip.
                        list.add(Observable.defer(new FindCustomSearchResultTask(listItemStore, id)).onErrorReturn(ResponseMapper.NULL_ON_ERROR));
                        continue;
                    }
                    SearchRepository searchRepository = searchManager.getRepository();
                    String id = item.dataItemId();
                    PerkRealmHolder contentStore = searchRepository.getCountryStore();
                    // Items mapped to 1 are read from the country store through RealmLookup.
                    // Observable.defer delays the read until subscription, so it runs on the io
                    // scheduler set below.
                    list.add(Observable.defer(() -> (Observable) new RealmLookup(contentStore, id, 1).call()).onErrorReturn(ResponseMapper.NULL_ON_ERROR));
                }
                SearchResultCombiner combiner = new SearchResultCombiner(searchManager, group);
                ArrayList list1 = new ArrayList<>();
                for (Observable single : (ArrayList<Observable>) list) {
                    list1.add(single);
                }
                Object[] sources = list1.toArray(new Observable[list1.size()]);
                // zip waits for one emission from every source, then hands them all to the
                // combiner, which fills the group created above.
                return Observable.zip((Observable[]) sources, combiner).subscribeOn(Schedulers.io());
            }
            // Case 1 checks that name, logo URL, header URL and description are all present,
            // throwing IllegalArgumentException on the first null, then sends the verification and
            // the benefit update.
            case 1: {
                PartnerApi partnerApi = (PartnerApi) this.target;
                IPartner partner = (IPartner) obj;
                String id = partner.getId();
                String name = partner.getName();
                if (name == null) {
                    throw new IllegalArgumentException("Required value was null.");
                }
                String logoImageUrl = partner.getLogoImageUrl();
                if (logoImageUrl == null) {
                    throw new IllegalArgumentException("Required value was null.");
                }
                String headerImageUrl = partner.getHeaderImageUrl();
                if (headerImageUrl == null) {
                    throw new IllegalArgumentException("Required value was null.");
                }
                String description = partner.getDescription();
                if (description == null) {
                    throw new IllegalArgumentException("Required value was null.");
                }
                Observable<Boolean> partnerUpdate = partnerApi.submitVerification(id, name, logoImageUrl, headerImageUrl, description);
                String id1 = partner.getId();
                List<IBenefit> benefits = partner.getBenefits();
                // A null benefit list is sent as an empty list. The two requests are merged, so
                // they run concurrently and an error from either fails the result.
                Observable merged = Observable.from(new Object[]{partnerUpdate, partnerApi.updateBenefits(id1, benefits == null ? Collections.<IBenefit>emptyList() : benefits)})
                        .lift((Observable.Operator) OperatorMerge.instance(false));
                // last() waits for both merged streams to complete, and errors if neither emitted
                // anything. Whatever the last value was, it is then replaced by the partner
                // itself.
                return merged.last().map(done -> partner);
            }
            case 2: {
                PartnerInfoUpdateDelegate delegate = (PartnerInfoUpdateDelegate) this.target;
                List partners = (List) obj;
                PartnerApi partnerApi = delegate.getPartnerDataManager();
                // concatMap handles partners strictly one after another in list order.
                // toCompletable drops the emitted partners and keeps only completion or error.
                return Observable.from(partners).concatMap(partner -> (Observable) new MultiCallback(partnerApi, 1).call(partner)).toCompletable();
            }
            case 3: {
                ManifestUrlKey urlKey = (ManifestUrlKey) this.target;
                String urlString = (String) obj;
                // A null, empty or whitespace-only URL, such as "  ", falls back to the LEGAL_URLS
                // entry for this key.
                if (urlString == null || StringsKt.isBlank(urlString)) {
                    Object fallback = LegalUrlsKt.getLEGAL_URLS().get(urlKey);
                    // When no fallback is registered the result is an empty string, never null.
                    urlString = (String) (fallback == null ? "" : fallback);
                }
                return urlString;
            }
            default: {
                AccountDetailsPreference preference = (AccountDetailsPreference) this.target;
                // Every user state except UNAUTHORISED counts as true.
                return preference.accountManager.getUserState() != UserState.UNAUTHORISED;
            }
        }
    }

    public void callVoid(Object obj) {
        switch (this.lambdaId) {
            case 0: {
                OnlineAccessUseCase useCase = (OnlineAccessUseCase) this.target;
                Throwable throwable = (Throwable) obj;
                // Any error reaching this case is rethrown wrapped in AccessTechFailureException,
                // so the stream fails with that type.
                throw new AccessTechFailureException(throwable);
            }
            case 1: {
                PartnerDetailsViewModel viewModel = (PartnerDetailsViewModel) this.target;
                IPartner partner = (IPartner) obj;
                // A null partner is stored as well, clearing any previous value.
                viewModel.partner = partner;
                if (partner != null) {
                    partner.getName();
                }
                return;
            }
            case 2: {
                InboxFragmentViewModel presenter = (InboxFragmentViewModel) this.target;
                List list = (List) obj;
                // The received list is pushed unchanged to the inbox items subject.
                presenter.getInboxItems().onNext(list);
                return;
            }
            default: {
                NewPartnerPostEvent event = (NewPartnerPostEvent) this.target;
                Throwable throwable = (Throwable) obj;
                // The error is logged with the event's string form and not rethrown, so the stream
                // does not fail here.
                Logger.e(throwable, "Failed to update latest post in the User Store: " + event);
                return;
            }
        }
    }
}
