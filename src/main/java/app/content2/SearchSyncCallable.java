/*
 * Implements three deferred jobs chosen by kind: 0 syncs a content response into stored state, 1
 * searches visible categories, and any other kind searches custom search items. Each search opens
 * a Realm instance, copies the matches out and closes the realm before returning. The sync
 * compares content hashes and, when they differ, saves the placeholder and settings, then builds a
 * chain of mapping steps over the shared load state that ends in a download and a result type.
 */
package app.content2;

import android.content.SharedPreferences;

import app.callbacks2.ResponseMapper;
import app.content3.ContentLoadState;
import app.content3.CustomersSetter;
import app.content3.MappingFunction;
import app.content3.MappingFunction2;
import app.content3.MappingFunction3;
import app.content3.MappingFunction4;
import app.content3.MappingFunction5;
import app.functional.ResultCallable;
import app.ui.util.SharedPreferenceDelegate;
import app.work.ContentDownloadFunction;

import com.beldevel.categories.models.ProcessedCategory;
import com.beldevel.content.models.ContentSettings;
import com.beldevel.content.models.GetContentResultType;
import com.beldevel.customer.models.ContentResponse;
import com.beldevel.data.PrivateSharedPreferencesManager;
import com.beldevel.search.models.CategorySearchResult;
import com.beldevel.search.models.CustomSearchResult;
import com.beldevel.search.models.CustomSearchResultItem;

import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.List;
import java.util.Objects;

import rx.Observable;

import kotlin.jvm.internal.Intrinsics;


import app.database.CategoryRepository;
import app.search3.RealmConfigHolder;

public final class SearchSyncCallable implements ResultCallable {
    public final int kind;
    public final Object owner;
    /**
     * A ContentResponse for kind 0 and a search query String for the other kinds; it must match
     * owner's type or the cast fails.
     */
    public final Object input;

    public SearchSyncCallable(Object owner, Object input, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.input = input;
    }

    @Override
    public final Object call() {
        switch (kind) {

            default: {
                return searchCustomResults((RealmConfigHolder) owner, (String) input);
            }
            case 1: {
                return searchCategories((CategoryRepository) owner, (String) input);
            }
            case 0:
                return syncContent((ContentDataPersister) owner, (ContentResponse) input);
        }

    }

    private static final Object searchCategories(CategoryRepository categorySearchRepository, String query) {
        Realm realm = Realm.getInstance(categorySearchRepository.configuration);

        Observable searchResult;
        try {
            // First list: non-hidden categories whose title or any alias starts with the query,
            // ignoring case, sorted by title. For example, a query of "sp" puts "Sports" here.
            RealmResults findAll = realm.where(ProcessedCategory.class)
                    .beginGroup()
                    .beginsWith("title",
                            query, Case.INSENSITIVE)
                    .or()
                    .beginsWith("aliases.value", query, Case.INSENSITIVE)
                    .endGroup()
                    .notEqualTo("isHidden", true).findAll();

            findAll = findAll.sort("title", Sort.ASCENDING);
            // Second list: categories where the title, or an alias, contains the query without
            // starting with it. The two conditions are joined by OR, so a category can still
            // appear in both lists when its title and an alias match in different ways.
            RealmResults findAll2 = realm.where(ProcessedCategory.class)
                    .beginGroup()
                    .beginGroup().contains("title", query, Case.INSENSITIVE)
                    .not().beginsWith("title", query, Case.INSENSITIVE)
                    .endGroup()
                    .or()
                    .beginGroup()
                    .contains("aliases.value", query, Case.INSENSITIVE)
                    .not().beginsWith("aliases.value", query, Case.INSENSITIVE)
                    .endGroup()
                    .endGroup()
                    .notEqualTo("isHidden", true).findAll();


            findAll2 = findAll2.sort("title", Sort.ASCENDING);
            // copyFromRealm detaches the results so they stay usable after the realm is closed
            // below.
            CategorySearchResult categorySearchResult =
                    new CategorySearchResult(realm.copyFromRealm(findAll),
                            realm.copyFromRealm(findAll2));
            searchResult = rx.Observable.just(categorySearchResult);
        } catch (Throwable e) {
            if (realm != null) {
                try {
                    realm.close();
                } catch (Throwable e1) {
                    e.addSuppressed(e1);
                }
            }
            throw e;
        }
        realm.close();
        return searchResult;
    }

    private static final Object searchCustomResults(RealmConfigHolder customSearchRepository, String query) {
        Realm realm = Realm.getInstance(customSearchRepository.configuration);

        Observable searchResult;
        try {
            // Prefix matches on searchTitle only, left unsorted.
            RealmResults results = realm.where(CustomSearchResultItem.class)
                    .beginsWith("searchTitle", query, Case.INSENSITIVE)
                    .findAll();

            // Items whose title, subtitle or any alias contains the query, minus those whose title
            // starts with it. Because of that exclusion, no item appears in both lists.
            RealmResults findAll = realm.where(CustomSearchResultItem.class)
                    .beginGroup()
                    .contains("searchTitle", query, Case.INSENSITIVE)
                    .or()
                    .contains("searchSubTitle", query, Case.INSENSITIVE)
                    .or()
                    .contains("aliases.value", query, Case.INSENSITIVE)
                    .endGroup()
                    .not()
                    .beginsWith("searchTitle", query, Case.INSENSITIVE)
                    .findAll();

            CustomSearchResult customSearchResult =
                    new CustomSearchResult(realm.copyFromRealm(results),
                            realm.copyFromRealm(findAll));

            searchResult = rx.Observable.just(customSearchResult);
        } catch (Throwable e) {
            if (realm != null) {
                try {
                    realm.close();
                } catch (Throwable e1) {
                    e.addSuppressed(e1);
                }
            }
            throw e;
        }
        realm.close();
        return searchResult;
    }

    private static final Observable syncContent(ContentDataPersister contentDataPersister,
                                                    ContentResponse it) {
        Intrinsics.checkNotNullParameter(contentDataPersister, "this$0");
        Intrinsics.checkNotNullParameter(it, "$contentResponse");
        Observable result;

        // If the stored content hash equals the hash of this response, nothing is
        // written and SUCCESS_NO_CHANGE is returned.
        String stored = contentDataPersister.syncManager.getContentHash();
        String region = (String) contentDataPersister.syncManager.getContentHashFunction().invoke(it);

        boolean areEqual = Intrinsics.areEqual(stored, region);

        if (areEqual) {
            result = rx.Observable.just(GetContentResultType.SUCCESS_NO_CHANGE);
        } else {

            PrivateSharedPreferencesManager preferences = contentDataPersister.preferences;
            String searchPlaceholder = it.getSearchPlaceholder();
            // A missing placeholder is stored as an empty string, replacing any earlier value.
            if (searchPlaceholder == null) {
                searchPlaceholder = "";
            }
            Objects.requireNonNull(preferences);
            // This write and the settings save below happen at once, before the returned chain is
            // subscribed to.
            preferences.setSearchPlaceholder(searchPlaceholder);

            ContentSettings contentSettings = it.getContentSettings();
            // Settings are saved only when present; otherwise the stored settings are left
            // unchanged.
            if (contentSettings != null) {
                contentDataPersister.contentSettingsStore.save(contentSettings);
            }

            ContentLoadState loadState =
                    contentDataPersister.contentStorage;
            Objects.requireNonNull(loadState);

            // The steps below run in order, each given the response or the load state, and only
            // when the returned Observable is subscribed to.
            Observable newContentResult = rx.Observable.just(it);
            Observable successResult = newContentResult;

            Observable assortmentStep =
                    successResult.flatMap(new MappingFunction4(loadState, it, 0));

            CustomersSetter customersSetter = new CustomersSetter(loadState);

            Observable customerStep = assortmentStep.map(customersSetter);

            Observable searchItemStep =
                    customerStep.flatMap(new MappingFunction3(loadState, it, 0));

            MappingFunction mappingFunction = new MappingFunction(loadState, 0);
            Observable last = searchItemStep.map(mappingFunction);

            Observable customTileStep =
                    last.flatMap(new MappingFunction2(loadState, it, 0));

            // Stores the mapped categories on the state and passes them on unchanged.
            rx.functions.Func1<Object, Object> loggingMapper = value -> loadState.categories = (List) value;
            Observable last2 = customTileStep.map(loggingMapper);

            Observable countryStep =
                    last2.flatMap(new MappingFunction5(loadState, it, 0));

            // The download uses the newly derived region, not the stored content hash.
            ContentDownloadFunction contentDownloadFunction =
                    new ContentDownloadFunction(contentDataPersister, region, 1);

            Observable downloadStep =
                    countryStep.flatMap(contentDownloadFunction);

            ResponseMapper contentResultTypeMapper =
                    ResponseMapper.CONTENT_RESULT_TYPE;

            // The download step must emit a Boolean, which CONTENT_RESULT_TYPE turns into SUCCESS
            // or ERROR.
            Observable result2 = downloadStep.map(contentResultTypeMapper);

            result = result2;
        }

        return result;
    }
}
