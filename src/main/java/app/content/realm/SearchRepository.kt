/*
 * Gives search and content code access to several Realm-backed stores and helpers, each injected
 * as a dagger Lazy, converted with toProvider and read through value only when a getter or query
 * needs it. The query methods wrap look-up objects in Single.defer or Observable.defer, so each
 * look-up runs per subscription rather than when the method is called, and they cast the raw
 * Observable the look-up returns to the expected element type. The class also acts as the country
 * list provider by delegating to the country store.
 */
package app.content.realm

import com.beldevel.categories.models.ICategory
import com.beldevel.categories.models.IExploreMenuItem
import io.realm.RealmConfiguration
import app.content2.ContentSyncController
import app.country.ICountryListProvider
import app.database.CategoryRepository
import app.database.CountryRepository
import app.database.CustomerRealmHolder
import app.database.FindPerksBySubdomains
import app.database.FindProcessedCategory
import com.beldevel.perk.models.Perk
import app.database.PerkRealmHolder
import app.database.RealmConfigHolder
import app.database.RealmListLookup
import dagger.Lazy as LazyProvider
import logging.Logger
import app.ui.util.toProvider
import rx.Observable
import rx.Single

class SearchRepository(
  configuration: LazyProvider<RealmConfiguration>,
  customerRealm: LazyProvider<CustomerRealmHolder>,
  perkRealm: LazyProvider<PerkRealmHolder>,
  realmConfig: LazyProvider<RealmConfigHolder>,
  category: LazyProvider<CategoryRepository>,
  country: LazyProvider<CountryRepository>,
  searchConfig: LazyProvider<app.search3.RealmConfigHolder>,
  sync: LazyProvider<ContentSyncController>
) : ICountryListProvider {

  /**
   * Reads the country store at call time and suspends on its fetch.
   */
  override suspend fun fetchCountries() = countryStore.value.fetchCountries()

  /**
   * Exposed as a JVM field so Java callers read it directly, without a getter.
   */
  @JvmField val realmConfiguration: Lazy<RealmConfiguration> = configuration.toProvider()

  private val categoryStore: Lazy<CategoryRepository> = category.toProvider()

  private val countryStore: Lazy<CountryRepository> = country.toProvider()

  private val exploreMenuStore: Lazy<CustomerRealmHolder> = customerRealm.toProvider()

  private val garriVo: Lazy<PerkRealmHolder> = perkRealm.toProvider()

  private val featureStore: Lazy<RealmConfigHolder> = realmConfig.toProvider()

  private val searchStore: Lazy<app.search3.RealmConfigHolder> = searchConfig.toProvider()

  /**
   * The content-replace transaction uses this to store the content hash and last sync time.
   */
  val syncPreferences: Lazy<ContentSyncController> = sync.toProvider()

  /**
   * toSingle fails the Single if the look-up emits no list or more than one; the 0 argument is
   * passed to RealmListLookup unchanged.
   */
  fun getExploreMenu(
    id: String
  ): Single<List<IExploreMenuItem>> = Single.defer {
    // The look-up answers with an Observable of the copied items.
    @Suppress("UNCHECKED_CAST")
    (RealmListLookup(
      getCategoryRepository(),
      id,
      0
    ).call() as Observable<List<IExploreMenuItem>>).toSingle()
  }

  fun getCategory(
    filter: String
  ): Single<ICategory> {
    // The repository is resolved before the filter is checked, so it is resolved even for an
    // invalid filter.
    val categoryRepository = getCategoryRepository()
    return when {
      // An empty filter returns a failing Single instead of throwing, so callers see the problem
      // in onError.
      filter.isNullOrEmpty() -> Single.error(IllegalArgumentException("Category filter is null or empty"))
      else -> {
        Logger.log("Getting category with filter %s", filter)
        @Suppress("UNCHECKED_CAST")
        Single.defer { (FindProcessedCategory(categoryRepository, filter).call() as Observable<ICategory>).toSingle() }
      }
    }
  }

  /** The stored perks of these subdomains (detached copies), looked up when subscribed. */
  fun findPerksBySubdomains(vararg subdomains: String): Observable<List<Perk>> = Observable.defer {
    // The spread copies the vararg into a new array for the look-up; with no subdomains the array
    // is empty.
    @Suppress("UNCHECKED_CAST")
    (FindPerksBySubdomains(getCountryStore(), arrayOf(*subdomains)).call() as Observable<List<Perk>>)
  }

  fun getCategoryRepository(): CategoryRepository = categoryStore.value

  /**
   * Returns the CustomerRealmHolder.
   */
  fun getCategoryStore(): CustomerRealmHolder = exploreMenuStore.value

  /**
   * Returns the PerkRealmHolder, which findPerksBySubdomains passes to its look-up.
   */
  fun getCountryStore(): PerkRealmHolder = garriVo.value

  /**
   * Returns the RealmConfigHolder from app.database, which is a different type from the search3
   * holder below.
   */
  fun getGarriVo(): RealmConfigHolder = featureStore.value

  fun getSearchStore(): app.search3.RealmConfigHolder = searchStore.value
}
