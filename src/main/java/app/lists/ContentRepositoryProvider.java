/*
 * Assembles a ContentDataPersister from ten injected providers: a Realm, two search repositories,
 * a content load state, settings and preference stores, three data transformers and a sync
 * controller. Each get reads all ten providers and checks each result for null. Only then does it
 * construct, so one null dependency stops creation before the persister is built. The constructor
 * only stores the providers and calls none of them, and each get call yields a new
 * ContentDataPersister.
 */
package app.lists;

import app.categories.mapping.CategoriesProcessor;
import app.categories.mapping.ExploreMenuProcessor;
import app.content.realm.SearchRepository;
import app.content2.ContentDataPersister;
import app.content2.ContentSyncController;
import app.content3.ContentLoadState;
import app.country.ContentSettingsStore;
import app.lists2.ShowcaseDataTransformer;

import com.beldevel.data.PrivateSharedPreferencesManager;

import dagger.internal.Factory;

import io.realm.Realm;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class ContentRepositoryProvider implements Factory {
  public final Provider<Realm> realmProvider;

  /**
   * Both repositories share the SearchRepository type, so only argument position keeps
   * inMemoryDataManagerProvider (second) apart from dataManagerProvider (third). Swapping them
   * where this provider is constructed still compiles.
   */
  public final Provider<SearchRepository> inMemoryDataManagerProvider;

  public final Provider<SearchRepository> dataManagerProvider;

  public final Provider<ContentLoadState> contentParserProvider;

  public final Provider<ContentSettingsStore> contentSettingsManagerProvider;

  public final Provider<PrivateSharedPreferencesManager> privateSharedPreferencesManagerProvider;

  public final Provider<CategoriesProcessor> categoryDataTransformerProvider;

  public final Provider<ShowcaseDataTransformer> listDataTransformerProvider;

  /**
   * The persister receives the explore-menu transformer before the showcase list transformer,
   * which is the reverse of the order these fields and constructor parameters use.
   */
  public final Provider<ExploreMenuProcessor> exploreMenuItemDataTransformerProvider;

  public final Provider<ContentSyncController> contentSyncManagerProvider;

  public ContentRepositoryProvider(Provider<Realm> realmProvider,
      Provider<SearchRepository> inMemoryDataManagerProvider,
      Provider<SearchRepository> dataManagerProvider,
      Provider<ContentLoadState> contentParserProvider,
      Provider<ContentSettingsStore> contentSettingsManagerProvider,
      Provider<PrivateSharedPreferencesManager> privateSharedPreferencesManagerProvider,
      Provider<CategoriesProcessor> categoryDataTransformerProvider,
      Provider<ShowcaseDataTransformer> listDataTransformerProvider,
      Provider<ExploreMenuProcessor> exploreMenuItemDataTransformerProvider,
      Provider<ContentSyncController> contentSyncManagerProvider) {
    this.realmProvider = realmProvider;
    this.inMemoryDataManagerProvider = inMemoryDataManagerProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.contentParserProvider = contentParserProvider;
    this.contentSettingsManagerProvider = contentSettingsManagerProvider;
    this.privateSharedPreferencesManagerProvider = privateSharedPreferencesManagerProvider;
    this.categoryDataTransformerProvider = categoryDataTransformerProvider;
    this.listDataTransformerProvider = listDataTransformerProvider;
    this.exploreMenuItemDataTransformerProvider = exploreMenuItemDataTransformerProvider;
    this.contentSyncManagerProvider = contentSyncManagerProvider;
  }

  @Override
  public final Object get() {
    Realm inMemoryRealm = realmProvider.get();
    // All providers are read before any check runs, so each provider's get is called even when an
    // earlier one returned null.
    SearchRepository inMemoryDataManager = inMemoryDataManagerProvider.get();
    SearchRepository dataManager = dataManagerProvider.get();
    ContentLoadState contentParser = contentParserProvider.get();
    ContentSettingsStore contentSettingsManager = contentSettingsManagerProvider.get();
    PrivateSharedPreferencesManager privateSharedPreferencesManager = privateSharedPreferencesManagerProvider.get();
    CategoriesProcessor categoryDataTransformer = categoryDataTransformerProvider.get();
    ShowcaseDataTransformer listDataTransformer = listDataTransformerProvider.get();
    ExploreMenuProcessor exploreMenuItemDataTransformer = exploreMenuItemDataTransformerProvider.get();
    ContentSyncController contentSyncManager = contentSyncManagerProvider.get();
    // The checks run in constructor-parameter order, so the first null found decides which name
    // appears in the failure.
    Intrinsics.checkNotNullParameter(inMemoryRealm, "inMemoryRealm");
    Intrinsics.checkNotNullParameter(inMemoryDataManager, "inMemoryDataManager");
    Intrinsics.checkNotNullParameter(dataManager, "dataManager");
    Intrinsics.checkNotNullParameter(contentParser, "contentParser");
    Intrinsics.checkNotNullParameter(contentSettingsManager, "contentSettingsManager");
    Intrinsics.checkNotNullParameter(privateSharedPreferencesManager, "privateSharedPreferencesManager");
    Intrinsics.checkNotNullParameter(categoryDataTransformer, "categoryDataTransformer");
    Intrinsics.checkNotNullParameter(listDataTransformer, "listDataTransformer");
    Intrinsics.checkNotNullParameter(exploreMenuItemDataTransformer, "exploreMenuItemDataTransformer");
    Intrinsics.checkNotNullParameter(contentSyncManager, "contentSyncManager");
    // The in-memory realm is only checked; the persister is built without it.
    return new ContentDataPersister(inMemoryDataManager, dataManager, contentParser, contentSettingsManager,
        privateSharedPreferencesManager, categoryDataTransformer, exploreMenuItemDataTransformer,
        listDataTransformer, contentSyncManager);
  }
}
