/*
 * Upgrades the stored Realm schema step by step from the on-disk version to the current one. Each
 * block matches one old version, applies its schema changes and advances the counter, so a
 * database at version 1 passes through every later block in order within a single call. Versions
 * 13 and 14 share one block and jump straight to 15; versions 15 and 16 share another and jump to
 * 17. The final comparison only logs whether the counter reached the requested version; nothing is
 * thrown when it did not.
 */
package app.db;

import com.beldevel.content.models.AppContent;

import io.realm.DynamicRealm;
import io.realm.RealmMigration;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;
import timber.log.Timber;

import app.transforms.NearMeEnabledTransform;

public final class DataRealmMigration implements RealmMigration {
    @Override // io.realm.RealmMigration
    public final void migrate(DynamicRealm dynamicRealm, long oldVersion, long newVersion) {
        // Equal versions mean there is nothing to do, so the method logs and leaves the schema
        // untouched.
        if (oldVersion == newVersion) {
            Timber.d("Attempt to migrate from schema %d to %d", Long.valueOf(oldVersion), Long.valueOf(newVersion));
            return;
        }
        RealmSchema schema = dynamicRealm.getSchema();
        // The blocks up to the one for version 11 call schema.get directly, so they expect the
        // named classes to exist; later blocks go through the helpers, which skip absent classes
        // and fields.
        if (oldVersion == 1) {
            schema.get("Perk").addField("perkTermsHtml", String.class);
            oldVersion++;
        }
        if (oldVersion == 2) {
            RealmObjectSchema perkKnownIssueSchema = schema.create("PerkKnownIssue").addField("value", String.class);
            // Boolean.TYPE adds primitive boolean fields, which Realm stores as required rather
            // than nullable. knownIssues is a list of the PerkKnownIssue class created just above,
            // so that class must exist first.
            schema.get("Perk").addField("hidden", Boolean.TYPE).addField("disabled", Boolean.TYPE).addRealmListField("knownIssues", perkKnownIssueSchema);
            oldVersion++;
        }
        if (oldVersion == 3) {
            schema.get("ContentSettings").addField("facebookAuthEnabled", Boolean.TYPE);
            oldVersion++;
        }
        if (oldVersion == 4) {
            schema.get("ShowcaseItem").addField("subdomain", String.class);
            oldVersion++;
        }
        if (oldVersion == 5) {
            // transform applies NearMeEnabledTransform to each existing Perk object once the new
            // field exists.
            schema.get("Perk").addField("nearMeEnabled", Boolean.TYPE).transform(NearMeEnabledTransform.INSTANCE);
            oldVersion++;
        }
        if (oldVersion == 6) {
            schema.get("Country").addField("regionCode", String.class);
            oldVersion++;
        }
        if (oldVersion == 7) {
            schema.get("ContentSettings").addField("supportWebViewEnabled", Boolean.TYPE);
            oldVersion++;
        }
        if (oldVersion == 8) {
            schema.get("Perk").addField("codeUsageOverride", String.class);
            oldVersion++;
        }
        if (oldVersion == 9) {
            schema.get("Perk").addField("perkTopOverride", String.class);
            oldVersion++;
        }
        if (oldVersion == 10) {
            // Both known-issue fields are removed from their owning classes before the issue
            // classes go, so no remaining field points at those classes when they are removed.
            schema.get(AppContent.OBJECT_NAME).removeField("customerKnownIssues").removeField("systemKnownIssues");
            schema.get("ProcessedContentResponse").removeField("customerKnownIssues").removeField("systemKnownIssues");
            schema.remove("CustomerKnownIssue");
            schema.remove("SystemKnownIssue");
            oldVersion++;
        }
        if (oldVersion == 11) {
            schema.get("ListItem").addField("customTileTrackingName", String.class);
            oldVersion++;
        }
        if (oldVersion == 12) {
            // Each removal has its own try, so a failure to drop the field still lets the class
            // removal be attempted, and any error is swallowed so the migration goes on to later
            // steps.
            if (schema.contains("Tag")) {
                try {
                    RealmObjectSchema realmObjectSchema = schema.get("Tag");
                    if (realmObjectSchema != null) {
                        realmObjectSchema.removeField("value");
                    }
                } catch (Exception e) {
                }
                try {
                    schema.remove("Tag");
                } catch (Exception e2) {
                }
            }
            oldVersion++;
        }
        if (oldVersion == 13 || oldVersion == 14) {
            removeClassesIfPresent(schema, "CompetitionEntry");
            oldVersion = 15;
        }
        if (oldVersion == 15 || oldVersion == 16) {
            removeClassesIfPresent(schema, "SupportItem", "ContentItem", "AnalyticsItem");
            oldVersion = 17;
        }
        if (oldVersion == 17) {
            removeFieldIfPresent(schema, "ProcessedUnidaysList", "promoBarItems");
            removeFieldIfPresent(schema, "UnidaysList", "promoBarItems");
            removeFieldIfPresent(schema, "ProcessedCategory", "promobarItems");
            removeFieldIfPresent(schema, "Category", "promobar");
            removeFieldIfPresent(schema, "ProcessedHomepage", "promobarItems");
            removeFieldIfPresent(schema, "Homepage", "promoBar");
            removeFieldIfPresent(schema, "Homepage", "promobarIds");
            removeFieldIfPresent(schema, "ProcessedContentResponse", "promobarItems");
            removeFieldIfPresent(schema, "ContentResponse", "promobarItems");
            removeFieldIfPresent(schema, "AppContent", "promobarItems");
            // The promobar fields are removed before the promobar classes themselves, the same
            // order used in the version 10 step.
            removeClassesIfPresent(schema, "ProcessedPromobarItem", "PromobarId", "PromobarItem");
            oldVersion = 18;
        }
        if (oldVersion == 18) {
            removeFieldIfPresent(schema, "Category", "wallpaperItem");
            removeFieldIfPresent(schema, "ProcessedCategory", "wallpaperItem");
            removeFieldIfPresent(schema, "ProcessedExploreMenuItem", "wallpaperItem");
            removeFieldIfPresent(schema, "UnidaysList", "wallpaper");
            removeFieldIfPresent(schema, "ProcessedUnidaysList", "wallpaper");
            removeFieldIfPresent(schema, "Homepage", "wallpaper");
            removeFieldIfPresent(schema, "ProcessedHomepage", "wallpaper");
            removeClassesIfPresent(schema, "WallpaperItem");
            removeClassesIfPresent(schema, "Wallpaper");
            oldVersion = 19;
        }
        if (oldVersion == 19) {
            removeFieldIfPresent(schema, "ContentResponse", "homepage");
            removeFieldIfPresent(schema, "ProcessedContentResponse", "homepage");
            removeClassesIfPresent(schema, "Homepage");
            removeClassesIfPresent(schema, "HomepageListItem");
            removeClassesIfPresent(schema, "ProcessedHomepage");
            oldVersion = 20;
        }
        if (oldVersion == 20) {
            removeFieldIfPresent(schema, "ProcessedContentResponse", "trendingSearch");
            removeFieldIfPresent(schema, "AppContent", "trendingSearch");
            removeClassesIfPresent(schema, "TrendingSearch");
            oldVersion = 21;
        }
        // For example, a call from 1 to 21 ends here with both values at 21 and logs completion. A
        // newVersion above 21, or an oldVersion of 0 with no block to match it, leaves the counter
        // short and logs the warning.
        if (oldVersion == newVersion) {
            Timber.i("DataRealmMigration to schema %d completed", Long.valueOf(newVersion));
        } else {
            Timber.w("DataRealmMigration may not have completed successfully");
        }
    }

    @Override
    public final boolean equals(Object obj) {
        // Every instance counts as equal, and hashCode agrees, so Realm configurations built with
        // separate instances of this migration compare equal.
        return obj instanceof DataRealmMigration;
    }

    @Override
    public final int hashCode() {
        return DataRealmMigration.class.hashCode();
    }

    /** Removes each named class from the schema when it is there. */
    private static void removeClassesIfPresent(RealmSchema schema, String... classNames) {
        // Names are checked one at a time, so a missing name does not stop the rest from being
        // removed.
        for (String className : classNames) {
            if (schema.contains(className)) {
                schema.remove(className);
            }
        }
    }

    /** Removes the field from the named class when both are there. */
    private static void removeFieldIfPresent(RealmSchema schema, String className, String fieldName) {
        RealmObjectSchema objectSchema = schema.get(className);
        if (objectSchema != null && objectSchema.hasField(fieldName)) {
            objectSchema.removeField(fieldName);
        }
    }
}
