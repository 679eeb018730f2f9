/*
 * Lazily builds one Realm configuration for the competitions.realm file at schema version 4, with
 * its module and migration.
 */
package app.realm

import app.migration.CompetitionRealmMigration
import com.beldevel.competitions.di.CompetitionRealmModule
import io.realm.RealmConfiguration

object CompetitionRealm {
  private object RealmConfigFactory : () -> RealmConfiguration {
    override fun invoke(): RealmConfiguration =
      RealmConfiguration.Builder()
        .name("competitions.realm")
        .modules(CompetitionRealmModule())
        .migration(CompetitionRealmMigration)
        .schemaVersion(4)
        .apply { deleteRealmIfMigrationNeeded() }
        .build()
  }
  
  @JvmField val realmConfig = lazy(CompetitionRealm.RealmConfigFactory)
}
