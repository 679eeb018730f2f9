package app.migration

import com.beldevel.competitions.data.models.CompetitionEntry
import io.realm.DynamicRealm
import io.realm.RealmMigration
import java.util.Date

/**
 * Brings an older competitions.realm up to the current CompetitionEntry schema: creates the class
 * when it is missing and adds each of its fields that the stored schema lacks.
 */
object CompetitionRealmMigration : RealmMigration {
    override fun migrate(realm: DynamicRealm, oldVersion: Long, newVersion: Long) {
        val schema = requireNotNull(realm.schema)
        val entry = schema.get(CompetitionEntry.OBJECT_NAME) ?: schema.create(CompetitionEntry.OBJECT_NAME)
        if (!entry.hasField(CompetitionEntry.COMPETITION_ENTRY_ID_COLUMN_NAME)) {
            entry.addField(CompetitionEntry.COMPETITION_ENTRY_ID_COLUMN_NAME, String::class.java)
        }
        if (!entry.isPrimaryKey(CompetitionEntry.COMPETITION_ENTRY_ID_COLUMN_NAME)) {
            entry.addPrimaryKey(CompetitionEntry.COMPETITION_ENTRY_ID_COLUMN_NAME)
        }
        for (field in listOf(CompetitionEntry.COMPETITION_ID_COLUMN_NAME, CompetitionEntry.USER_ID_COLUMN_NAME)) {
            if (!entry.hasField(field)) entry.addField(field, String::class.java)
        }
        if (!entry.hasField(CompetitionEntry.CREATED_AT_COLUMN_NAME)) {
            entry.addField(CompetitionEntry.CREATED_AT_COLUMN_NAME, Date::class.java)
        }
    }
}
