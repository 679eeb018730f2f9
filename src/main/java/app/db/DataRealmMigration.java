package app.db;

import com.bumptech.glide.h_2;
import com.beldevel.content.models.AppContent;

import io.realm.DynamicRealm;
import io.realm.RealmMigration;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

import app.transforms.NearMeEnabledTransform;

/**
 * Migrates the schema one version at a time. Each block bumps oldVersion, so an old database runs
 * every later block in order up to version 21.
 */
public final class DataRealmMigration implements RealmMigration {
    @Override // io.realm.RealmMigration
    public final void migrate(DynamicRealm dynamicRealm, long oldVersion, long newVersion) {
        // With equal versions there is nothing to run, and the method returns before touching the
        // schema.
        if (oldVersion == newVersion) {
            ms.a_2.c("Attempt to migrate from schema %d to %d", Long.valueOf(oldVersion), Long.valueOf(newVersion));
            return;
        }
        RealmSchema schema = dynamicRealm.getSchema();
        if (oldVersion == 1) {
            schema.get("Perk").addField("perkTermsHtml", String.class);
            oldVersion++;
        }
        if (oldVersion == 2) {
            // PerkKnownIssue has to exist before Perk can gain a list field that points to it.
            RealmObjectSchema perkKnownIssueSchema = schema.create("PerkKnownIssue").addField("value", String.class);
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
            // The field is added first so the transform has a column to write into.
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
            // Fields that reference the known-issue classes are removed first, because Realm
            // refuses to remove a class that other classes still reference.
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
            if (schema.contains("Tag")) {
                // Both the field removal and the class removal swallow their own exceptions. A
                // failure in one therefore neither aborts the other nor stops later steps.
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
        // Databases at 13 and 14 get the same step and both jump straight to 15.
        if (oldVersion == 13 || oldVersion == 14) {
            h_2.A(schema, "CompetitionEntry");
            oldVersion = 15;
        }
        if (oldVersion == 15 || oldVersion == 16) {
            h_2.A(schema, "SupportItem", "ContentItem", "AnalyticsItem");
            oldVersion = 17;
        }
        if (oldVersion == 17) {
            h_2.z(schema, "ProcessedUnidaysList", "promoBarItems");
            h_2.z(schema, "UnidaysList", "promoBarItems");
            h_2.z(schema, "ProcessedCategory", "promobarItems");
            h_2.z(schema, "Category", "promobar");
            h_2.z(schema, "ProcessedHomepage", "promobarItems");
            h_2.z(schema, "Homepage", "promoBar");
            h_2.z(schema, "Homepage", "promobarIds");
            h_2.z(schema, "ProcessedContentResponse", "promobarItems");
            h_2.z(schema, "ContentResponse", "promobarItems");
            h_2.z(schema, "AppContent", "promobarItems");
            h_2.A(schema, "ProcessedPromobarItem", "PromobarId", "PromobarItem");
            oldVersion = 18;
        }
        if (oldVersion == 18) {
            h_2.z(schema, "Category", "wallpaperItem");
            h_2.z(schema, "ProcessedCategory", "wallpaperItem");
            h_2.z(schema, "ProcessedExploreMenuItem", "wallpaperItem");
            h_2.z(schema, "UnidaysList", "wallpaper");
            h_2.z(schema, "ProcessedUnidaysList", "wallpaper");
            h_2.z(schema, "Homepage", "wallpaper");
            h_2.z(schema, "ProcessedHomepage", "wallpaper");
            h_2.A(schema, "WallpaperItem");
            h_2.A(schema, "Wallpaper");
            oldVersion = 19;
        }
        if (oldVersion == 19) {
            h_2.z(schema, "ContentResponse", "homepage");
            h_2.z(schema, "ProcessedContentResponse", "homepage");
            h_2.A(schema, "Homepage");
            h_2.A(schema, "HomepageListItem");
            h_2.A(schema, "ProcessedHomepage");
            oldVersion = 20;
        }
        if (oldVersion == 20) {
            h_2.z(schema, "ProcessedContentResponse", "trendingSearch");
            h_2.z(schema, "AppContent", "trendingSearch");
            h_2.A(schema, "TrendingSearch");
            oldVersion = 21;
        }
        // A mismatch here means the start version was below 1 or the target is not 21, since no
        // block handles those. No exception is thrown either way.
        if (oldVersion == newVersion) {
            ms.a_2.f("DataRealmMigration to schema %d completed", Long.valueOf(newVersion));
        } else {
            ms.a_2.h("DataRealmMigration may not have completed successfully");
        }
    }

    @Override
    public final boolean equals(Object obj) {
        // Any two instances compare equal, so configurations built with separate instances count
        // as the same migration.
        return obj instanceof DataRealmMigration;
    }

    @Override
    public final int hashCode() {
        return super.hashCode();
    }
}
