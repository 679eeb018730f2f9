/*
 * Builds the Realm configurations for the disk database, the user store and an in-memory database.
 * Each provider sets a file name, a schema version and delete-if-migration-needed, and the disk
 * and user-store ones also set a module set and a migration. The lazy fields build each
 * configuration once, on first access.
 */
package app.data.realm

import app.db.DataRealmMigration
import app.partner2.PartnerRealmMigration
import com.beldevel.data.di.DataRealmModule
import com.beldevel.san.userstore.repositories.SanUserStoreRealmModule
import io.realm.RealmConfiguration

object RealmConfigs {
    const val DISK_REALM_NAME = "unidays3.realm"
    private const val IN_MEMORY_REALM_NAME = "inMemoryDatabase"
    /** The user store (follows, inboxes, partner details and benefits, poll answers) has its own file, kept by content saves. */
    private const val USER_STORE_REALM_NAME = "userstore.realm"
    /**
     * Realm compares this with the version stored in the file, so raising it is what triggers the
     * disk migration.
     */
    private const val DISK_REALM_VERSION = 21L
    private const val IN_MEMORY_REALM_VERSION = 1L

    object DiskRealmConfigProvider : () -> RealmConfiguration {
        override fun invoke(): RealmConfiguration {
            val builder = RealmConfiguration.Builder()
                .name(DISK_REALM_NAME)
                .modules(DataRealmModule())
                .migration(DataRealmMigration())
                .schemaVersion(DISK_REALM_VERSION)
            builder.deleteRealmIfMigrationNeeded()
            return builder.build()
        }
    }

    /**
     * Unlike the disk config, this one's schema version is a literal 1L, not a named constant.
     */
    object UserStoreRealmConfigProvider : () -> RealmConfiguration {
        override fun invoke(): RealmConfiguration {
            return RealmConfiguration.Builder()
                .name(USER_STORE_REALM_NAME)
                .modules(SanUserStoreRealmModule)
                .migration(PartnerRealmMigration)
                .schemaVersion(1L)
                .deleteRealmIfMigrationNeeded()
                .build()
        }
    }

    /**
     * No module set or migration is given here, so the database has no migration to run.
     */
    object InMemoryRealmConfigProvider : () -> RealmConfiguration {
        override fun invoke(): RealmConfiguration {
            return RealmConfiguration.Builder()
                .name(IN_MEMORY_REALM_NAME)
                .inMemory()
                .schemaVersion(IN_MEMORY_REALM_VERSION)
                .deleteRealmIfMigrationNeeded()
                .build()
        }
    }

    /**
     * Each provider is a () -> RealmConfiguration, so it can be passed to lazy directly; the
     * default lazy mode is synchronized, so concurrent first reads still build one configuration.
     */
    @JvmField val realmConfig: Lazy<RealmConfiguration> = lazy(DiskRealmConfigProvider)
    @JvmField val inMemoryRealmConfig: Lazy<RealmConfiguration> = lazy(InMemoryRealmConfigProvider)
    @JvmField val userStoreRealmConfig: Lazy<RealmConfiguration> = lazy(UserStoreRealmConfigProvider)
}
