/*
 * Exercises the app's Realm stores by writing through one store instance and reading back through
 * fresh instances over the same configuration. The migration tests build older on-disk stores
 * table by table through the internal OsSharedRealm API, at the paths of configs made by the app's
 * own providers. Each old store gets a schema version in one committed transaction. Opening the
 * file through a store must then bring the rows and dates forward and drop removed classes. The
 * user-store configuration is read lazily, so it is first built inside a test body, after init has
 * run.
 */
package garrivo

import android.app.Application
import app.data.realm.RealmConfigs
import app.database.CountryRepository
import app.realm.CompetitionRealm
import com.beldevel.competitions.data.models.CompetitionEntry
import com.beldevel.country.models.Country
import com.beldevel.san.api.models.PerkBenefit
import com.beldevel.san.partners.models.PartnerFollowItem
import com.beldevel.san.userstore.models.PollResponseDataObject
import competition2.RealmCompetitionRepository
import com.beldevel.san.userstore.models.PartnerInboxState
import io.realm.Realm
import io.realm.RealmConfiguration
import io.realm.RealmFieldType
import io.realm.internal.OsSharedRealm
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.util.Date

/** The app's Realm stores: what one store writes, a new store over the same configuration reads back through the generated proxies. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UserStoreRealmTest {
    // The stores get the user-store configuration the app's graph hands them.
    private val realm by lazy { RealmConfigs.userStoreRealmConfig.value }

    /**
     * Realm.init must run before any Realm is opened or any configuration is built, including the
     * lazy one above, so it runs before each test.
     */
    @Before
    fun init() = Realm.init(RuntimeEnvironment.getApplication())

    // An older store at a path: its tables made and its schema version set in one committed transaction.
    private fun oldStore(path: String, version: Long, makeTables: (OsSharedRealm) -> Unit) = OsSharedRealm.getStore(path).let { store ->
        store.beginTransaction(); makeTables(store); store.setSchemaVersion(version); store.commitTransaction()
    }

    @Test
    fun competitionEntryIsReadBackByCompetitionAndUser() {
        // Competition entries use their own Realm configuration, not the user store.
        val config = CompetitionRealm.realmConfig.value
        // The entry is written by one repository and read by new ones, so the read goes through
        // Realm rather than any state held by the writer.
        assertTrue(RealmCompetitionRepository(config).saveEntry(CompetitionEntry("e1", "c1", "u1", Date(1000))).toBlocking().single())
        val entry = RealmCompetitionRepository(config).getEntry("c1", "u1").toBlocking().single()
        assertEquals(listOf("e1", 1000L), listOf(entry.competitionEntryId, entry.createdAt.time))
        // For a user with no entry, the read is expected to emit a single null, rather than an
        // error or an empty completion.
        assertEquals(null, RealmCompetitionRepository(config).getEntry("c1", "u2").toBlocking().single())
    }

    @Test
    fun followedPartnersAreReadBackAndUnfollowed() {
        // Two follows are saved, p1 and p2. After p1 is unfollowed, new store instances must see
        // only p2 as followed.
        RealmPartnerFollowStore(realm).saveFollowItems(listOf(PartnerFollowItem("p1", Date(1)), PartnerFollowItem("p2", Date(2)))).toBlocking().single()
        val store = RealmPartnerFollowStore(realm)
        assertEquals(setOf("p1", "p2"), store.getFollowItems().toBlocking().single().map { it.partnerId }.toSet())
        assertTrue(store.unfollowPartner("p1").toBlocking().single())
        assertFalse(RealmPartnerFollowStore(realm).isPartnerFollowed("p1").toBlocking().single())
        assertTrue(RealmPartnerFollowStore(realm).isPartnerFollowed("p2").toBlocking().single())
    }

    @Test
    fun partnerBenefitsAreReplacedAndReadBack() {
        // Builds a perk for partner p1 with the given id and an empty url.
        val perk = { id: String -> PerkBenefit(id = id, partnerId = "p1", url = "") }
        RealmPartnerBenefitsStore(realm).savePartnerBenefits("p1", listOf(perk("b1"), perk("b2"))).toBlocking().single()
        // Saving [b2] after [b1, b2] must replace the partner's list rather than merge it, leaving
        // only b2.
        RealmPartnerBenefitsStore(realm).savePartnerBenefits("p1", listOf(perk("b2"))).toBlocking().single()
        assertEquals(listOf("b2"), RealmPartnerBenefitsStore(realm).getPartnerBenefits("p1").toBlocking().single().map { it.id })
    }

    @Test
    fun pollAnswerAndCountriesAreReadBack() = runBlocking {
        // The answer stores index 2 for poll1 and user u1, so a lookup for user u2 on the same
        // poll finds nothing.
        RealmPollResponseStore(realm).savePollResponse(PollResponseDataObject("r1", "poll1", "u1", 2))
        assertEquals(2, RealmPollResponseStore(realm).fetchPollResponse("poll1", "u1")!!.pollResponseIndex)
        assertEquals(null, RealmPollResponseStore(realm).fetchPollResponse("poll1", "u2"))

        // The app's data Realm is one per test process: countries an earlier signed-in test stored are cleared first.
        Realm.getInstance(RealmConfigs.realmConfig.value).use { r -> r.executeTransaction { it.delete(Country::class.java); it.copyToRealmOrUpdate(Country.parse("""{"id":"1","regionCode":"GB","cultureCode":"en-GB"}""")) } }
        // After the reset, exactly the one GB country just written is returned.
        assertEquals(listOf("GB"), CountryRepository(RealmConfigs.realmConfig.value).fetchCountries().map { it.regionCode })
    }

    @Test
    fun anOlderUserStoreIsMigratedKeepingItsRows() {
        // A version-0 store at the path of a config built by the app's own provider (this test's files directory).
        val config = RealmConfigs.UserStoreRealmConfigProvider()
        // Version 0 layout: a PartnerState table keyed by partnerId with columns lastMessage and
        // partnerName, plus a follow table whose row p2 has no createdAt column.
        oldStore(config.path, 0) {
            it.createTable("PartnerState").apply {
                setPrimaryKey(addColumn(RealmFieldType.STRING, "partnerId", false))
                val row = createRowWithPrimaryKey("p1")
                set(addColumn(RealmFieldType.STRING, "lastMessage", true), row, "hi")
                set(addColumn(RealmFieldType.STRING, "partnerName", true), row, "Old name")
            }
            it.createTable("LocalPartnerFollowItem").apply { setPrimaryKey(addColumn(RealmFieldType.STRING, "partnerId", false)); createRowWithPrimaryKey("p2") }
        }
        // Opening with the app's configuration runs the migration. The row from PartnerState must
        // come back as PartnerInboxState, keeping its lastMessage and losing the partnerName
        // column.
        Realm.getInstance(config).use { realm ->
            assertEquals("hi", realm.where(PartnerInboxState::class.java).equalTo("partnerId", "p1").findFirst()!!.lastMessage)
            assertFalse(realm.schema.contains("PartnerState") || realm.schema.get("PartnerInboxState")!!.hasField("partnerName"))
        }
        // The follow row had no createdAt column before, so after migration it must carry a
        // non-null date.
        assertNotNull(RealmPartnerFollowStore(config).getFollowItems().toBlocking().single().single { it.partnerId == "p2" }.createdAt)
    }

    @Test
    fun anOlderUserStoreKeyedOnOtherFieldsIsMigratedKeepingItsDates() = runBlocking {
        val config = RealmConfigs.UserStoreRealmConfigProvider()
        // This old layout keys benefits by partnerId and poll answers by pollId, with dates on the
        // follow and poll rows.
        oldStore(config.path, 0) {
            it.createTable("PartnerBenefits").apply {
                setPrimaryKey(addColumn(RealmFieldType.STRING, "partnerId", false))
                set(addColumn(RealmFieldType.STRING, "id", true), createRowWithPrimaryKey("p1"), "b1")
            }
            it.createTable("LocalPartnerFollowItem").apply {
                setPrimaryKey(addColumn(RealmFieldType.STRING, "partnerId", false))
                set(addColumn(RealmFieldType.DATE, "createdAt", true), createRowWithPrimaryKey("p2"), Date(5000))
            }
            it.createTable("PollResponseDataObject").apply {
                setPrimaryKey(addColumn(RealmFieldType.STRING, "pollId", false))
                val row = createRowWithPrimaryKey("poll1")
                set(addColumn(RealmFieldType.STRING, "pollResponseId", true), row, "r1")
                set(addColumn(RealmFieldType.STRING, "userId", true), row, "u1")
                set(addColumn(RealmFieldType.INTEGER, "pollResponseIndex", true), row, 2L)
                set(addColumn(RealmFieldType.DATE, "createdOn", true), row, Date(7000))
            }
        }
        // Rows and their dates must survive the change of key: benefit b1 for p1, follow p2 at
        // 5000 ms, and poll1's answer for u1 at 7000 ms.
        assertEquals(listOf("b1"), RealmPartnerBenefitsStore(config).getPartnerBenefits("p1").toBlocking().single().map { it.id })
        assertEquals(5000L, RealmPartnerFollowStore(config).getFollowItems().toBlocking().single().single { it.partnerId == "p2" }.createdAt!!.time)
        assertEquals(7000L, RealmPollResponseStore(config).fetchPollResponse("poll1", "u1")!!.createdOn.time)
    }

    @Test
    fun olderDataAndCompetitionStoresAreMigratedKeepingTheirRows() = runBlocking {
        // A version-20 data store and a version-3 competitions store at the paths of configs built by the app's own providers.
        val data = RealmConfigs.DiskRealmConfigProvider()
        // The competitions configuration factory is a nested object read by reflection through its
        // INSTANCE field and invoked as a function that returns the configuration.
        @Suppress("UNCHECKED_CAST")
        val competitions = (Class.forName("app.realm.CompetitionRealm\$RealmConfigFactory").getField("INSTANCE").apply { isAccessible = true }.get(null) as () -> RealmConfiguration)()
        // The data store is made at version 20, with one GB country row and an empty
        // TrendingSearch table.
        oldStore(data.path, 20) {
            it.createTable("Country").apply { setPrimaryKey(addColumn(RealmFieldType.STRING, "id", false)); set(addColumn(RealmFieldType.STRING, "regionCode", true), createRowWithPrimaryKey("1"), "GB") }
            it.createTable("TrendingSearch")
        }
        // The competitions store is made at version 3, with entry e1 for competition c1 and user
        // u1.
        oldStore(competitions.path, 3) {
            it.createTable("CompetitionEntry").apply {
                setPrimaryKey(addColumn(RealmFieldType.STRING, "competitionEntryId", false))
                val row = createRowWithPrimaryKey("e1")
                set(addColumn(RealmFieldType.STRING, "competitionId", true), row, "c1")
                set(addColumn(RealmFieldType.STRING, "userId", true), row, "u1")
            }
        }
        assertEquals(listOf("GB"), CountryRepository(data).fetchCountries().map { it.regionCode })
        // After migration, the Country rows stay and the TrendingSearch class must be gone from
        // the schema.
        Realm.getInstance(data).use { assertFalse(it.schema.contains("TrendingSearch")) }
        // The entry is read back by competition and user, so the migrated row must keep both of
        // those columns.
        assertEquals("e1", RealmCompetitionRepository(competitions).getEntry("c1", "u1").toBlocking().single().competitionEntryId)
    }
}
