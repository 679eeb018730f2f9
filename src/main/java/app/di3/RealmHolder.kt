/*
 * Builds the ad impression Realm configuration lazily, once, on first access.
 */
package app.di3

import com.beldevel.analytics.AdImpressionRealmModule
import kotlin.lazy as componentLazy
import io.realm.RealmConfiguration

object RealmHolder {

    /**
     * On a schema mismatch the file is deleted rather than migrated, so stored impressions are
     * lost.
     */
    val realmConfiguration by componentLazy {
        RealmConfiguration
                .Builder()
                .name("adimpression.realm")
                .schemaVersion(23090208)
                .modules(AdImpressionRealmModule)
                .compactOnLaunch()
                .deleteRealmIfMigrationNeeded()
                .build()

    }
}
