/*
 * Routes every Realm operation on this app's model classes to the matching per-class proxy type,
 * which does the actual schema, copy, insert, JSON and detach work. A static, unmodifiable set
 * names the 36 model classes handled here, and each overridden method repeats the same if/else
 * chain over those classes in that listing order, testing exact Class equality. Methods given an
 * object rather than a Class first resolve the model class: for a proxy instance that is its
 * superclass, otherwise its own runtime class. A class outside the 36 reaches the final else of
 * every chain and gets the exception from getMissingProxyClassException. The only mutable state
 * touched is BaseRealm's shared object context, which newInstance fills and always clears.
 */
package io.realm;

import android.util.JsonReader;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;

import java.io.IOException;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The class keeps no instance state, so one instance can serve any number of calls, and adding a
 * model class means adding it to MODEL_CLASSES, to every dispatch chain below and to
 * getExpectedObjectSchemaInfoMap; a class present in the set but missing from one chain would
 * reach that chain's final else and throw.
 */
@io.realm.annotations.RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * The fixed set of the 36 model classes this mediator handles; it is built once during class
     * initialisation and the same instance is handed out by getModelClasses.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // An initial capacity of 36 gives the backing HashMap a table of 64 buckets with the
        // default 0.75 load factor, so the threshold is 48 and all 36 additions fit without a
        // resize.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<Class<? extends RealmModel>>(36);
        // Each class is added by its Class literal; the HashSet keeps no order, so the listing
        // order here matters only as the order repeated by the dispatch chains, where a class
        // listed later needs more equality tests before it matches.
        modelClasses.add(com.beldevel.lists.models.UnidaysList.class);
        modelClasses.add(com.beldevel.lists.models.ProcessedUnidaysList.class);
        modelClasses.add(com.beldevel.lists.models.ShowcaseItem.class);
        modelClasses.add(com.beldevel.perk.models.Perk.class);
        modelClasses.add(com.beldevel.perk.models.PositiveTerm.class);
        modelClasses.add(com.beldevel.perk.models.PerkImage.class);
        modelClasses.add(com.beldevel.perk.models.PerkShareInfo.class);
        modelClasses.add(com.beldevel.perk.models.PerkKnownIssue.class);
        modelClasses.add(com.beldevel.perk.models.NegativeTerm.class);
        modelClasses.add(com.beldevel.competitions.data.models.CompetitionEntry.class);
        modelClasses.add(com.beldevel.content.models.ProcessedContentResponse.class);
        modelClasses.add(com.beldevel.content.models.ListItem.class);
        modelClasses.add(com.beldevel.content.models.AppContent.class);
        modelClasses.add(com.beldevel.content.models.ListSort.class);
        modelClasses.add(com.beldevel.content.models.ListFilter.class);
        modelClasses.add(com.beldevel.content.models.ContentSettings.class);
        modelClasses.add(com.beldevel.search.models.SearchNoSearchResults.class);
        modelClasses.add(com.beldevel.search.models.CustomSearchResultItem.class);
        modelClasses.add(com.beldevel.search.models.SearchSuggestion.class);
        modelClasses.add(com.beldevel.data.models.SectionItem.class);
        modelClasses.add(com.beldevel.data.models.DataItem.class);
        modelClasses.add(com.beldevel.data.models.Section.class);
        modelClasses.add(com.beldevel.data.models.ProcessedSection.class);
        modelClasses.add(com.beldevel.categories.models.ExploreMenuItem.class);
        modelClasses.add(com.beldevel.categories.models.ProcessedExploreMenuItem.class);
        modelClasses.add(com.beldevel.categories.models.ProcessedCategory.class);
        modelClasses.add(com.beldevel.categories.models.Category.class);
        // This entry is the 28th of 36, so in every dispatch chain a class matching it is found on
        // the 28th equality test; the chains keep this same position for every class.
        modelClasses.add(com.beldevel.country.models.Country.class);
        modelClasses.add(com.beldevel.customer.models.RelatedTo.class);
        modelClasses.add(com.beldevel.customer.models.Customer.class);
        modelClasses.add(com.beldevel.customer.models.Alias.class);
        modelClasses.add(com.beldevel.customer.models.CustomTile.class);
        modelClasses.add(com.beldevel.customer.models.StockedBrand.class);
        modelClasses.add(com.beldevel.customer.models.SimilarTo.class);
        modelClasses.add(com.beldevel.media.models.CustomSlideImages.class);
        // The last of the 36 entries; in every dispatch chain this class is matched only after the
        // 35 earlier tests fail.
        modelClasses.add(com.beldevel.analytics.impressiontracking.models.AdImpression.class);
        // Wrapping in an unmodifiable view means callers of getModelClasses get an
        // UnsupportedOperationException on add or remove, and since the local modelClasses
        // reference goes out of scope here, the contents cannot change after class initialisation.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    /**
     * Takes no arguments and sets nothing, because every lookup this mediator makes goes through
     * static data and static proxy methods.
     */
    public DefaultRealmModuleMediator() {
    }

    /**
     * Answers whether a model class is embedded by walking the equality chain; each of the 36
     * listed classes returns false, so none of them is treated as embedded, and any other class
     * throws instead of returning.
     */
    @Override
    public <E extends RealmModel> boolean isEmbedded(Class<E> clazz) {
        // The test calls equals on clazz itself, so clazz must not be null or a
        // NullPointerException is raised before any branch is chosen; unlike most methods below,
        // no checkClass call precedes the chain here.
        if (clazz.equals(com.beldevel.lists.models.UnidaysList.class)) {
            return false;
        } else if (clazz.equals(com.beldevel.lists.models.ProcessedUnidaysList.class)) {
            return false;
        } else if (clazz.equals(com.beldevel.lists.models.ShowcaseItem.class)) {
            return false;
        } else if (clazz.equals(com.beldevel.perk.models.Perk.class)) {
            // A match returns at once, so for this fourth class only four comparisons run and the
            // rest of the chain is skipped.
            return false;
        } else if (clazz.equals(com.beldevel.perk.models.PositiveTerm.class)) {
            return false;
        } else if (clazz.equals(com.beldevel.perk.models.PerkImage.class)) {
            return false;
        } else if (clazz.equals(com.beldevel.perk.models.PerkShareInfo.class)) {
            return false;
        } else if (clazz.equals(com.beldevel.perk.models.PerkKnownIssue.class)) {
            return false;
        } else if (clazz.equals(com.beldevel.perk.models.NegativeTerm.class)) {
            return false;
        } else if (clazz.equals(com.beldevel.competitions.data.models.CompetitionEntry.class)) {
            return false;
        } else if (clazz.equals(com.beldevel.content.models.ProcessedContentResponse.class)) {
            return false;
        } else if (clazz.equals(com.beldevel.content.models.ListItem.class)) {
            return false;
        } else if (clazz.equals(com.beldevel.content.models.AppContent.class)) {
            return false;
        } else if (clazz.equals(com.beldevel.content.models.ListSort.class)) {
            return false;
        } else if (clazz.equals(com.beldevel.content.models.ListFilter.class)) {
            return false;
        } else if (clazz.equals(com.beldevel.content.models.ContentSettings.class)) {
            return false;
        } else if (clazz.equals(com.beldevel.search.models.SearchNoSearchResults.class)) {
            return false;
        } else if (clazz.equals(com.beldevel.search.models.CustomSearchResultItem.class)) {
            return false;
        } else if (clazz.equals(com.beldevel.search.models.SearchSuggestion.class)) {
            return false;
        } else if (clazz.equals(com.beldevel.data.models.SectionItem.class)) {
            return false;
        } else if (clazz.equals(com.beldevel.data.models.DataItem.class)) {
            return false;
        } else if (clazz.equals(com.beldevel.data.models.Section.class)) {
            return false;
        } else if (clazz.equals(com.beldevel.data.models.ProcessedSection.class)) {
            return false;
        } else if (clazz.equals(com.beldevel.categories.models.ExploreMenuItem.class)) {
            return false;
        } else if (clazz.equals(com.beldevel.categories.models.ProcessedExploreMenuItem.class)) {
            return false;
        } else if (clazz.equals(com.beldevel.categories.models.ProcessedCategory.class)) {
            return false;
        } else if (clazz.equals(com.beldevel.categories.models.Category.class)) {
            return false;
        } else if (clazz.equals(com.beldevel.country.models.Country.class)) {
            return false;
        } else if (clazz.equals(com.beldevel.customer.models.RelatedTo.class)) {
            return false;
        } else if (clazz.equals(com.beldevel.customer.models.Customer.class)) {
            return false;
        } else if (clazz.equals(com.beldevel.customer.models.Alias.class)) {
            return false;
        } else if (clazz.equals(com.beldevel.customer.models.CustomTile.class)) {
            return false;
        } else if (clazz.equals(com.beldevel.customer.models.StockedBrand.class)) {
            return false;
        } else if (clazz.equals(com.beldevel.customer.models.SimilarTo.class)) {
            return false;
        } else if (clazz.equals(com.beldevel.media.models.CustomSlideImages.class)) {
            return false;
        } else if (clazz.equals(com.beldevel.analytics.impressiontracking.models.AdImpression.class)) {
            // The 36th and last test; passing this class costs 36 equals calls before false is
            // returned.
            return false;
        } else {
            // Class equality is exact, not an assignability check, so a proxy subclass passed
            // instead of its model class matches no branch and lands here, as does any class never
            // added to MODEL_CLASSES.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Returns the constant true regardless of which classes are registered, so the answer never
     * depends on the model classes handled here.
     */
    @Override
    public boolean transformerApplied() {
        return true;
    }

    /**
     * Returns the shared unmodifiable set itself, not a fresh copy, so repeated calls yield the
     * same instance and callers cannot alter it.
     */
    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        return MODEL_CLASSES;
    }

    /**
     * Builds the column metadata for one model class by delegating to that class's proxy, passing
     * schemaInfo through unchanged; the proxy's static createColumnInfo produces the ColumnInfo
     * subtype that copyOrUpdate later casts back from the realm's schema.
     */
    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        // The base-class check runs before the chain, so whatever it rejects never reaches a proxy
        // call.
        checkClass(clazz);

        // Each branch pairs a model class with the proxy whose name is that class's package and
        // name joined by underscores plus RealmProxy; keeping this pairing exact matters because a
        // mismatched proxy would return column info for another class.
        if (clazz.equals(com.beldevel.lists.models.UnidaysList.class)) {
            return com_beldevel_lists_models_UnidaysListRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.beldevel.lists.models.ProcessedUnidaysList.class)) {
            return com_beldevel_lists_models_ProcessedUnidaysListRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.beldevel.lists.models.ShowcaseItem.class)) {
            return com_beldevel_lists_models_ShowcaseItemRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.beldevel.perk.models.Perk.class)) {
            return com_beldevel_perk_models_PerkRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.beldevel.perk.models.PositiveTerm.class)) {
            return com_beldevel_perk_models_PositiveTermRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.beldevel.perk.models.PerkImage.class)) {
            return com_beldevel_perk_models_PerkImageRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.beldevel.perk.models.PerkShareInfo.class)) {
            return com_beldevel_perk_models_PerkShareInfoRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.beldevel.perk.models.PerkKnownIssue.class)) {
            return com_beldevel_perk_models_PerkKnownIssueRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.beldevel.perk.models.NegativeTerm.class)) {
            return com_beldevel_perk_models_NegativeTermRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.beldevel.competitions.data.models.CompetitionEntry.class)) {
            return com_beldevel_competitions_data_models_CompetitionEntryRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.beldevel.content.models.ProcessedContentResponse.class)) {
            return com_beldevel_content_models_ProcessedContentResponseRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.beldevel.content.models.ListItem.class)) {
            return com_beldevel_content_models_ListItemRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.beldevel.content.models.AppContent.class)) {
            return com_beldevel_content_models_AppContentRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.beldevel.content.models.ListSort.class)) {
            return com_beldevel_content_models_ListSortRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.beldevel.content.models.ListFilter.class)) {
            return com_beldevel_content_models_ListFilterRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.beldevel.content.models.ContentSettings.class)) {
            return com_beldevel_content_models_ContentSettingsRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.beldevel.search.models.SearchNoSearchResults.class)) {
            return com_beldevel_search_models_SearchNoSearchResultsRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.beldevel.search.models.CustomSearchResultItem.class)) {
            return com_beldevel_search_models_CustomSearchResultItemRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.beldevel.search.models.SearchSuggestion.class)) {
            return com_beldevel_search_models_SearchSuggestionRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.beldevel.data.models.SectionItem.class)) {
            // The proxy call's result is returned directly with no cast, since every proxy's
            // createColumnInfo already yields a ColumnInfo.
            return com_beldevel_data_models_SectionItemRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.beldevel.data.models.DataItem.class)) {
            return com_beldevel_data_models_DataItemRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.beldevel.data.models.Section.class)) {
            return com_beldevel_data_models_SectionRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.beldevel.data.models.ProcessedSection.class)) {
            return com_beldevel_data_models_ProcessedSectionRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.beldevel.categories.models.ExploreMenuItem.class)) {
            return com_beldevel_categories_models_ExploreMenuItemRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.beldevel.categories.models.ProcessedExploreMenuItem.class)) {
            return com_beldevel_categories_models_ProcessedExploreMenuItemRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.beldevel.categories.models.ProcessedCategory.class)) {
            return com_beldevel_categories_models_ProcessedCategoryRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.beldevel.categories.models.Category.class)) {
            return com_beldevel_categories_models_CategoryRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.beldevel.country.models.Country.class)) {
            return com_beldevel_country_models_CountryRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.beldevel.customer.models.RelatedTo.class)) {
            return com_beldevel_customer_models_RelatedToRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.beldevel.customer.models.Customer.class)) {
            return com_beldevel_customer_models_CustomerRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.beldevel.customer.models.Alias.class)) {
            return com_beldevel_customer_models_AliasRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.beldevel.customer.models.CustomTile.class)) {
            return com_beldevel_customer_models_CustomTileRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.beldevel.customer.models.StockedBrand.class)) {
            return com_beldevel_customer_models_StockedBrandRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.beldevel.customer.models.SimilarTo.class)) {
            return com_beldevel_customer_models_SimilarToRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.beldevel.media.models.CustomSlideImages.class)) {
            return com_beldevel_media_models_CustomSlideImagesRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.beldevel.analytics.impressiontracking.models.AdImpression.class)) {
            // Last branch, reached after 35 failed tests; its result is returned directly like all
            // the others.
            return com_beldevel_analytics_impressiontracking_models_AdImpressionRealmProxy.createColumnInfo(schemaInfo);
        } else {
            // Reached only by a class that passed checkClass yet matches none of the 36 tests, for
            // example one listed in the set but absent from this chain.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Maps a model class to a fixed name string; for every one of the 36 classes the returned
     * string equals the class's Java simple name, and all 36 strings differ even though the
     * classes sit in eleven packages.
     */
    @Override
    public String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        // The same check as in createColumnInfo runs first, so both methods accept and reject the
        // same classes before their chains.
        checkClass(clazz);

        // Names are compared nowhere here, only produced, so a new model class whose simple name
        // matches one already listed would return the same string as that class even if it lives
        // in another package.
        if (clazz.equals(com.beldevel.lists.models.UnidaysList.class)) {
            return "UnidaysList";
        } else if (clazz.equals(com.beldevel.lists.models.ProcessedUnidaysList.class)) {
            return "ProcessedUnidaysList";
        } else if (clazz.equals(com.beldevel.lists.models.ShowcaseItem.class)) {
            return "ShowcaseItem";
        } else if (clazz.equals(com.beldevel.perk.models.Perk.class)) {
            return "Perk";
        } else if (clazz.equals(com.beldevel.perk.models.PositiveTerm.class)) {
            return "PositiveTerm";
        } else if (clazz.equals(com.beldevel.perk.models.PerkImage.class)) {
            return "PerkImage";
        } else if (clazz.equals(com.beldevel.perk.models.PerkShareInfo.class)) {
            return "PerkShareInfo";
        } else if (clazz.equals(com.beldevel.perk.models.PerkKnownIssue.class)) {
            return "PerkKnownIssue";
        } else if (clazz.equals(com.beldevel.perk.models.NegativeTerm.class)) {
            return "NegativeTerm";
        } else if (clazz.equals(com.beldevel.competitions.data.models.CompetitionEntry.class)) {
            return "CompetitionEntry";
        } else if (clazz.equals(com.beldevel.content.models.ProcessedContentResponse.class)) {
            return "ProcessedContentResponse";
        } else if (clazz.equals(com.beldevel.content.models.ListItem.class)) {
            return "ListItem";
        } else if (clazz.equals(com.beldevel.content.models.AppContent.class)) {
            return "AppContent";
        } else if (clazz.equals(com.beldevel.content.models.ListSort.class)) {
            return "ListSort";
        } else if (clazz.equals(com.beldevel.content.models.ListFilter.class)) {
            return "ListFilter";
        } else if (clazz.equals(com.beldevel.content.models.ContentSettings.class)) {
            return "ContentSettings";
        } else if (clazz.equals(com.beldevel.search.models.SearchNoSearchResults.class)) {
            return "SearchNoSearchResults";
        } else if (clazz.equals(com.beldevel.search.models.CustomSearchResultItem.class)) {
            return "CustomSearchResultItem";
        } else if (clazz.equals(com.beldevel.search.models.SearchSuggestion.class)) {
            return "SearchSuggestion";
        } else if (clazz.equals(com.beldevel.data.models.SectionItem.class)) {
            return "SectionItem";
        } else if (clazz.equals(com.beldevel.data.models.DataItem.class)) {
            return "DataItem";
        } else if (clazz.equals(com.beldevel.data.models.Section.class)) {
            // The returned strings are whole literals, so a class in the data package with a short
            // name maps to "Section" while its sibling maps to "ProcessedSection"; no prefix or
            // package is ever added.
            return "Section";
        } else if (clazz.equals(com.beldevel.data.models.ProcessedSection.class)) {
            return "ProcessedSection";
        } else if (clazz.equals(com.beldevel.categories.models.ExploreMenuItem.class)) {
            return "ExploreMenuItem";
        } else if (clazz.equals(com.beldevel.categories.models.ProcessedExploreMenuItem.class)) {
            return "ProcessedExploreMenuItem";
        } else if (clazz.equals(com.beldevel.categories.models.ProcessedCategory.class)) {
            return "ProcessedCategory";
        } else if (clazz.equals(com.beldevel.categories.models.Category.class)) {
            return "Category";
        } else if (clazz.equals(com.beldevel.country.models.Country.class)) {
            // Example: a Class in the country package reaches this branch on its 28th test and
            // yields "Country", which is exactly what getSimpleName would give for that class.
            return "Country";
        } else if (clazz.equals(com.beldevel.customer.models.RelatedTo.class)) {
            return "RelatedTo";
        } else if (clazz.equals(com.beldevel.customer.models.Customer.class)) {
            return "Customer";
        } else if (clazz.equals(com.beldevel.customer.models.Alias.class)) {
            return "Alias";
        } else if (clazz.equals(com.beldevel.customer.models.CustomTile.class)) {
            return "CustomTile";
        } else if (clazz.equals(com.beldevel.customer.models.StockedBrand.class)) {
            return "StockedBrand";
        } else if (clazz.equals(com.beldevel.customer.models.SimilarTo.class)) {
            return "SimilarTo";
        } else if (clazz.equals(com.beldevel.media.models.CustomSlideImages.class)) {
            return "CustomSlideImages";
        } else if (clazz.equals(com.beldevel.analytics.impressiontracking.models.AdImpression.class)) {
            return "AdImpression";
        } else {
            // An unmatched class gets an exception rather than a name, so callers never receive
            // null or an empty string from this method.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Creates a proxy object for clazz bound to the given realm, row and column info; the binding
     * data travels through BaseRealm's shared object context, which is filled before the proxy is
     * constructed and emptied afterwards, rather than through constructor arguments.
     */
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // The context is fetched once and reused for both set and clear, so the values stored and
        // the values removed belong to the same context object.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            // baseRealm arrives as Object and is cast to BaseRealm here, so a caller passing
            // anything else gets a ClassCastException before any proxy is built; the context now
            // holds the realm, row, column info, default-value flag and excluded field names
            // during construction.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            // checkClass runs after the context is set but still inside the try, so if it throws,
            // the finally block below still clears what was just stored.
            checkClass(clazz);

            // Every branch constructs its proxy with the no-argument constructor; what the new
            // object is bound to comes only from the context set above, which is why that set must
            // precede construction.
            if (clazz.equals(com.beldevel.lists.models.UnidaysList.class)) {
                // clazz.cast succeeds because the proxy type is a subclass of the model class, the
                // same relation the getSuperclass lookups in copyOrUpdate, insert and
                // createDetachedCopy depend on.
                return clazz.cast(new com_beldevel_lists_models_UnidaysListRealmProxy());
            } else if (clazz.equals(com.beldevel.lists.models.ProcessedUnidaysList.class)) {
                return clazz.cast(new com_beldevel_lists_models_ProcessedUnidaysListRealmProxy());
            } else if (clazz.equals(com.beldevel.lists.models.ShowcaseItem.class)) {
                return clazz.cast(new com_beldevel_lists_models_ShowcaseItemRealmProxy());
            } else if (clazz.equals(com.beldevel.perk.models.Perk.class)) {
                return clazz.cast(new com_beldevel_perk_models_PerkRealmProxy());
            } else if (clazz.equals(com.beldevel.perk.models.PositiveTerm.class)) {
                return clazz.cast(new com_beldevel_perk_models_PositiveTermRealmProxy());
            } else if (clazz.equals(com.beldevel.perk.models.PerkImage.class)) {
                return clazz.cast(new com_beldevel_perk_models_PerkImageRealmProxy());
            } else if (clazz.equals(com.beldevel.perk.models.PerkShareInfo.class)) {
                return clazz.cast(new com_beldevel_perk_models_PerkShareInfoRealmProxy());
            } else if (clazz.equals(com.beldevel.perk.models.PerkKnownIssue.class)) {
                return clazz.cast(new com_beldevel_perk_models_PerkKnownIssueRealmProxy());
            } else if (clazz.equals(com.beldevel.perk.models.NegativeTerm.class)) {
                return clazz.cast(new com_beldevel_perk_models_NegativeTermRealmProxy());
            } else if (clazz.equals(com.beldevel.competitions.data.models.CompetitionEntry.class)) {
                return clazz.cast(new com_beldevel_competitions_data_models_CompetitionEntryRealmProxy());
            } else if (clazz.equals(com.beldevel.content.models.ProcessedContentResponse.class)) {
                return clazz.cast(new com_beldevel_content_models_ProcessedContentResponseRealmProxy());
            } else if (clazz.equals(com.beldevel.content.models.ListItem.class)) {
                return clazz.cast(new com_beldevel_content_models_ListItemRealmProxy());
            } else if (clazz.equals(com.beldevel.content.models.AppContent.class)) {
                return clazz.cast(new com_beldevel_content_models_AppContentRealmProxy());
            } else if (clazz.equals(com.beldevel.content.models.ListSort.class)) {
                return clazz.cast(new com_beldevel_content_models_ListSortRealmProxy());
            } else if (clazz.equals(com.beldevel.content.models.ListFilter.class)) {
                return clazz.cast(new com_beldevel_content_models_ListFilterRealmProxy());
            } else if (clazz.equals(com.beldevel.content.models.ContentSettings.class)) {
                return clazz.cast(new com_beldevel_content_models_ContentSettingsRealmProxy());
            } else if (clazz.equals(com.beldevel.search.models.SearchNoSearchResults.class)) {
                return clazz.cast(new com_beldevel_search_models_SearchNoSearchResultsRealmProxy());
            } else if (clazz.equals(com.beldevel.search.models.CustomSearchResultItem.class)) {
                return clazz.cast(new com_beldevel_search_models_CustomSearchResultItemRealmProxy());
            } else if (clazz.equals(com.beldevel.search.models.SearchSuggestion.class)) {
                return clazz.cast(new com_beldevel_search_models_SearchSuggestionRealmProxy());
            } else if (clazz.equals(com.beldevel.data.models.SectionItem.class)) {
                return clazz.cast(new com_beldevel_data_models_SectionItemRealmProxy());
            } else if (clazz.equals(com.beldevel.data.models.DataItem.class)) {
                return clazz.cast(new com_beldevel_data_models_DataItemRealmProxy());
            } else if (clazz.equals(com.beldevel.data.models.Section.class)) {
                return clazz.cast(new com_beldevel_data_models_SectionRealmProxy());
            } else if (clazz.equals(com.beldevel.data.models.ProcessedSection.class)) {
                return clazz.cast(new com_beldevel_data_models_ProcessedSectionRealmProxy());
            } else if (clazz.equals(com.beldevel.categories.models.ExploreMenuItem.class)) {
                return clazz.cast(new com_beldevel_categories_models_ExploreMenuItemRealmProxy());
            } else if (clazz.equals(com.beldevel.categories.models.ProcessedExploreMenuItem.class)) {
                return clazz.cast(new com_beldevel_categories_models_ProcessedExploreMenuItemRealmProxy());
            } else if (clazz.equals(com.beldevel.categories.models.ProcessedCategory.class)) {
                return clazz.cast(new com_beldevel_categories_models_ProcessedCategoryRealmProxy());
            } else if (clazz.equals(com.beldevel.categories.models.Category.class)) {
                return clazz.cast(new com_beldevel_categories_models_CategoryRealmProxy());
            } else if (clazz.equals(com.beldevel.country.models.Country.class)) {
                // Example: a request for the country model class passes 27 failed tests, builds
                // its proxy, and the cast back to that class returns it typed as E.
                return clazz.cast(new com_beldevel_country_models_CountryRealmProxy());
            } else if (clazz.equals(com.beldevel.customer.models.RelatedTo.class)) {
                return clazz.cast(new com_beldevel_customer_models_RelatedToRealmProxy());
            } else if (clazz.equals(com.beldevel.customer.models.Customer.class)) {
                return clazz.cast(new com_beldevel_customer_models_CustomerRealmProxy());
            } else if (clazz.equals(com.beldevel.customer.models.Alias.class)) {
                return clazz.cast(new com_beldevel_customer_models_AliasRealmProxy());
            } else if (clazz.equals(com.beldevel.customer.models.CustomTile.class)) {
                return clazz.cast(new com_beldevel_customer_models_CustomTileRealmProxy());
            } else if (clazz.equals(com.beldevel.customer.models.StockedBrand.class)) {
                return clazz.cast(new com_beldevel_customer_models_StockedBrandRealmProxy());
            } else if (clazz.equals(com.beldevel.customer.models.SimilarTo.class)) {
                return clazz.cast(new com_beldevel_customer_models_SimilarToRealmProxy());
            } else if (clazz.equals(com.beldevel.media.models.CustomSlideImages.class)) {
                return clazz.cast(new com_beldevel_media_models_CustomSlideImagesRealmProxy());
            } else if (clazz.equals(com.beldevel.analytics.impressiontracking.models.AdImpression.class)) {
                // Last branch; like every branch it returns from inside the try, so the finally
                // block still runs before the caller sees the new object.
                return clazz.cast(new com_beldevel_analytics_impressiontracking_models_AdImpressionRealmProxy());
            } else {
                // The missing-class exception is thrown inside the try, so the context is still
                // cleared before the exception leaves this method.
                throw getMissingProxyClassException(clazz);
            }
        } finally {
            // Clearing in finally means no realm, row or column info is left in the shared context
            // after any exit, normal or exceptional, so a later construction cannot pick up data
            // meant for this one.
            objectContext.clear();
        }
    }

    /**
     * Copies obj into the realm, or updates the existing row when update is true, by handing it to
     * its class's proxy together with that class's column info from the realm's schema; the cache
     * and flags are passed through untouched so the proxy can share them with nested objects.
     */
    @SuppressWarnings("unchecked")
    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) ((obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());

        // No checkClass call is made; the class comes from obj itself, and obj must not be null,
        // since instanceof yields false for null and the following getClass call would then throw.
        // Example: a managed object whose runtime type is the country proxy has the country model
        // class as its superclass and matches on the 28th test.
        if (clazz.equals(com.beldevel.lists.models.UnidaysList.class)) {
            // The column info is looked up from realm.getSchema() by model class and cast to the
            // proxy's nested ColumnInfo type; that cast holds only if createColumnInfo produced
            // column info of that proxy's type for this class.
            return clazz.cast(com_beldevel_lists_models_UnidaysListRealmProxy.copyOrUpdate(realm, (com_beldevel_lists_models_UnidaysListRealmProxy.UnidaysListColumnInfo) realm.getSchema().getColumnInfo(com.beldevel.lists.models.UnidaysList.class), (com.beldevel.lists.models.UnidaysList) obj, update, cache, flags));
        } else if (clazz.equals(com.beldevel.lists.models.ProcessedUnidaysList.class)) {
            return clazz.cast(com_beldevel_lists_models_ProcessedUnidaysListRealmProxy.copyOrUpdate(realm, (com_beldevel_lists_models_ProcessedUnidaysListRealmProxy.ProcessedUnidaysListColumnInfo) realm.getSchema().getColumnInfo(com.beldevel.lists.models.ProcessedUnidaysList.class), (com.beldevel.lists.models.ProcessedUnidaysList) obj, update, cache, flags));
        } else if (clazz.equals(com.beldevel.lists.models.ShowcaseItem.class)) {
            return clazz.cast(com_beldevel_lists_models_ShowcaseItemRealmProxy.copyOrUpdate(realm, (com_beldevel_lists_models_ShowcaseItemRealmProxy.ShowcaseItemColumnInfo) realm.getSchema().getColumnInfo(com.beldevel.lists.models.ShowcaseItem.class), (com.beldevel.lists.models.ShowcaseItem) obj, update, cache, flags));
        } else if (clazz.equals(com.beldevel.perk.models.Perk.class)) {
            // Example: an unmanaged object of this fourth class is not a RealmObjectProxy, so its
            // own getClass() is used, and it matches here after four tests.
            return clazz.cast(com_beldevel_perk_models_PerkRealmProxy.copyOrUpdate(realm, (com_beldevel_perk_models_PerkRealmProxy.PerkColumnInfo) realm.getSchema().getColumnInfo(com.beldevel.perk.models.Perk.class), (com.beldevel.perk.models.Perk) obj, update, cache, flags));
        } else if (clazz.equals(com.beldevel.perk.models.PositiveTerm.class)) {
            return clazz.cast(com_beldevel_perk_models_PositiveTermRealmProxy.copyOrUpdate(realm, (com_beldevel_perk_models_PositiveTermRealmProxy.PositiveTermColumnInfo) realm.getSchema().getColumnInfo(com.beldevel.perk.models.PositiveTerm.class), (com.beldevel.perk.models.PositiveTerm) obj, update, cache, flags));
        } else if (clazz.equals(com.beldevel.perk.models.PerkImage.class)) {
            return clazz.cast(com_beldevel_perk_models_PerkImageRealmProxy.copyOrUpdate(realm, (com_beldevel_perk_models_PerkImageRealmProxy.PerkImageColumnInfo) realm.getSchema().getColumnInfo(com.beldevel.perk.models.PerkImage.class), (com.beldevel.perk.models.PerkImage) obj, update, cache, flags));
        } else if (clazz.equals(com.beldevel.perk.models.PerkShareInfo.class)) {
            return clazz.cast(com_beldevel_perk_models_PerkShareInfoRealmProxy.copyOrUpdate(realm, (com_beldevel_perk_models_PerkShareInfoRealmProxy.PerkShareInfoColumnInfo) realm.getSchema().getColumnInfo(com.beldevel.perk.models.PerkShareInfo.class), (com.beldevel.perk.models.PerkShareInfo) obj, update, cache, flags));
        } else if (clazz.equals(com.beldevel.perk.models.PerkKnownIssue.class)) {
            return clazz.cast(com_beldevel_perk_models_PerkKnownIssueRealmProxy.copyOrUpdate(realm, (com_beldevel_perk_models_PerkKnownIssueRealmProxy.PerkKnownIssueColumnInfo) realm.getSchema().getColumnInfo(com.beldevel.perk.models.PerkKnownIssue.class), (com.beldevel.perk.models.PerkKnownIssue) obj, update, cache, flags));
        } else if (clazz.equals(com.beldevel.perk.models.NegativeTerm.class)) {
            return clazz.cast(com_beldevel_perk_models_NegativeTermRealmProxy.copyOrUpdate(realm, (com_beldevel_perk_models_NegativeTermRealmProxy.NegativeTermColumnInfo) realm.getSchema().getColumnInfo(com.beldevel.perk.models.NegativeTerm.class), (com.beldevel.perk.models.NegativeTerm) obj, update, cache, flags));
        } else if (clazz.equals(com.beldevel.competitions.data.models.CompetitionEntry.class)) {
            return clazz.cast(com_beldevel_competitions_data_models_CompetitionEntryRealmProxy.copyOrUpdate(realm, (com_beldevel_competitions_data_models_CompetitionEntryRealmProxy.CompetitionEntryColumnInfo) realm.getSchema().getColumnInfo(com.beldevel.competitions.data.models.CompetitionEntry.class), (com.beldevel.competitions.data.models.CompetitionEntry) obj, update, cache, flags));
        } else if (clazz.equals(com.beldevel.content.models.ProcessedContentResponse.class)) {
            return clazz.cast(com_beldevel_content_models_ProcessedContentResponseRealmProxy.copyOrUpdate(realm, (com_beldevel_content_models_ProcessedContentResponseRealmProxy.ProcessedContentResponseColumnInfo) realm.getSchema().getColumnInfo(com.beldevel.content.models.ProcessedContentResponse.class), (com.beldevel.content.models.ProcessedContentResponse) obj, update, cache, flags));
        } else if (clazz.equals(com.beldevel.content.models.ListItem.class)) {
            return clazz.cast(com_beldevel_content_models_ListItemRealmProxy.copyOrUpdate(realm, (com_beldevel_content_models_ListItemRealmProxy.ListItemColumnInfo) realm.getSchema().getColumnInfo(com.beldevel.content.models.ListItem.class), (com.beldevel.content.models.ListItem) obj, update, cache, flags));
        } else if (clazz.equals(com.beldevel.content.models.AppContent.class)) {
            return clazz.cast(com_beldevel_content_models_AppContentRealmProxy.copyOrUpdate(realm, (com_beldevel_content_models_AppContentRealmProxy.AppContentColumnInfo) realm.getSchema().getColumnInfo(com.beldevel.content.models.AppContent.class), (com.beldevel.content.models.AppContent) obj, update, cache, flags));
        } else if (clazz.equals(com.beldevel.content.models.ListSort.class)) {
            return clazz.cast(com_beldevel_content_models_ListSortRealmProxy.copyOrUpdate(realm, (com_beldevel_content_models_ListSortRealmProxy.ListSortColumnInfo) realm.getSchema().getColumnInfo(com.beldevel.content.models.ListSort.class), (com.beldevel.content.models.ListSort) obj, update, cache, flags));
        } else if (clazz.equals(com.beldevel.content.models.ListFilter.class)) {
            return clazz.cast(com_beldevel_content_models_ListFilterRealmProxy.copyOrUpdate(realm, (com_beldevel_content_models_ListFilterRealmProxy.ListFilterColumnInfo) realm.getSchema().getColumnInfo(com.beldevel.content.models.ListFilter.class), (com.beldevel.content.models.ListFilter) obj, update, cache, flags));
        } else if (clazz.equals(com.beldevel.content.models.ContentSettings.class)) {
            return clazz.cast(com_beldevel_content_models_ContentSettingsRealmProxy.copyOrUpdate(realm, (com_beldevel_content_models_ContentSettingsRealmProxy.ContentSettingsColumnInfo) realm.getSchema().getColumnInfo(com.beldevel.content.models.ContentSettings.class), (com.beldevel.content.models.ContentSettings) obj, update, cache, flags));
        } else if (clazz.equals(com.beldevel.search.models.SearchNoSearchResults.class)) {
            return clazz.cast(com_beldevel_search_models_SearchNoSearchResultsRealmProxy.copyOrUpdate(realm, (com_beldevel_search_models_SearchNoSearchResultsRealmProxy.SearchNoSearchResultsColumnInfo) realm.getSchema().getColumnInfo(com.beldevel.search.models.SearchNoSearchResults.class), (com.beldevel.search.models.SearchNoSearchResults) obj, update, cache, flags));
        } else if (clazz.equals(com.beldevel.search.models.CustomSearchResultItem.class)) {
            return clazz.cast(com_beldevel_search_models_CustomSearchResultItemRealmProxy.copyOrUpdate(realm, (com_beldevel_search_models_CustomSearchResultItemRealmProxy.CustomSearchResultItemColumnInfo) realm.getSchema().getColumnInfo(com.beldevel.search.models.CustomSearchResultItem.class), (com.beldevel.search.models.CustomSearchResultItem) obj, update, cache, flags));
        } else if (clazz.equals(com.beldevel.search.models.SearchSuggestion.class)) {
            return clazz.cast(com_beldevel_search_models_SearchSuggestionRealmProxy.copyOrUpdate(realm, (com_beldevel_search_models_SearchSuggestionRealmProxy.SearchSuggestionColumnInfo) realm.getSchema().getColumnInfo(com.beldevel.search.models.SearchSuggestion.class), (com.beldevel.search.models.SearchSuggestion) obj, update, cache, flags));
        } else if (clazz.equals(com.beldevel.data.models.SectionItem.class)) {
            return clazz.cast(com_beldevel_data_models_SectionItemRealmProxy.copyOrUpdate(realm, (com_beldevel_data_models_SectionItemRealmProxy.SectionItemColumnInfo) realm.getSchema().getColumnInfo(com.beldevel.data.models.SectionItem.class), (com.beldevel.data.models.SectionItem) obj, update, cache, flags));
        } else if (clazz.equals(com.beldevel.data.models.DataItem.class)) {
            return clazz.cast(com_beldevel_data_models_DataItemRealmProxy.copyOrUpdate(realm, (com_beldevel_data_models_DataItemRealmProxy.DataItemColumnInfo) realm.getSchema().getColumnInfo(com.beldevel.data.models.DataItem.class), (com.beldevel.data.models.DataItem) obj, update, cache, flags));
        } else if (clazz.equals(com.beldevel.data.models.Section.class)) {
            return clazz.cast(com_beldevel_data_models_SectionRealmProxy.copyOrUpdate(realm, (com_beldevel_data_models_SectionRealmProxy.SectionColumnInfo) realm.getSchema().getColumnInfo(com.beldevel.data.models.Section.class), (com.beldevel.data.models.Section) obj, update, cache, flags));
        } else if (clazz.equals(com.beldevel.data.models.ProcessedSection.class)) {
            return clazz.cast(com_beldevel_data_models_ProcessedSectionRealmProxy.copyOrUpdate(realm, (com_beldevel_data_models_ProcessedSectionRealmProxy.ProcessedSectionColumnInfo) realm.getSchema().getColumnInfo(com.beldevel.data.models.ProcessedSection.class), (com.beldevel.data.models.ProcessedSection) obj, update, cache, flags));
        } else if (clazz.equals(com.beldevel.categories.models.ExploreMenuItem.class)) {
            return clazz.cast(com_beldevel_categories_models_ExploreMenuItemRealmProxy.copyOrUpdate(realm, (com_beldevel_categories_models_ExploreMenuItemRealmProxy.ExploreMenuItemColumnInfo) realm.getSchema().getColumnInfo(com.beldevel.categories.models.ExploreMenuItem.class), (com.beldevel.categories.models.ExploreMenuItem) obj, update, cache, flags));
        } else if (clazz.equals(com.beldevel.categories.models.ProcessedExploreMenuItem.class)) {
            return clazz.cast(com_beldevel_categories_models_ProcessedExploreMenuItemRealmProxy.copyOrUpdate(realm, (com_beldevel_categories_models_ProcessedExploreMenuItemRealmProxy.ProcessedExploreMenuItemColumnInfo) realm.getSchema().getColumnInfo(com.beldevel.categories.models.ProcessedExploreMenuItem.class), (com.beldevel.categories.models.ProcessedExploreMenuItem) obj, update, cache, flags));
        } else if (clazz.equals(com.beldevel.categories.models.ProcessedCategory.class)) {
            return clazz.cast(com_beldevel_categories_models_ProcessedCategoryRealmProxy.copyOrUpdate(realm, (com_beldevel_categories_models_ProcessedCategoryRealmProxy.ProcessedCategoryColumnInfo) realm.getSchema().getColumnInfo(com.beldevel.categories.models.ProcessedCategory.class), (com.beldevel.categories.models.ProcessedCategory) obj, update, cache, flags));
        } else if (clazz.equals(com.beldevel.categories.models.Category.class)) {
            return clazz.cast(com_beldevel_categories_models_CategoryRealmProxy.copyOrUpdate(realm, (com_beldevel_categories_models_CategoryRealmProxy.CategoryColumnInfo) realm.getSchema().getColumnInfo(com.beldevel.categories.models.Category.class), (com.beldevel.categories.models.Category) obj, update, cache, flags));
        } else if (clazz.equals(com.beldevel.country.models.Country.class)) {
            // Each branch names its model class three times, in the equality test, the schema
            // lookup and the object cast; all three must agree or the lookup returns the wrong
            // column info or the cast fails.
            return clazz.cast(com_beldevel_country_models_CountryRealmProxy.copyOrUpdate(realm, (com_beldevel_country_models_CountryRealmProxy.CountryColumnInfo) realm.getSchema().getColumnInfo(com.beldevel.country.models.Country.class), (com.beldevel.country.models.Country) obj, update, cache, flags));
        } else if (clazz.equals(com.beldevel.customer.models.RelatedTo.class)) {
            return clazz.cast(com_beldevel_customer_models_RelatedToRealmProxy.copyOrUpdate(realm, (com_beldevel_customer_models_RelatedToRealmProxy.RelatedToColumnInfo) realm.getSchema().getColumnInfo(com.beldevel.customer.models.RelatedTo.class), (com.beldevel.customer.models.RelatedTo) obj, update, cache, flags));
        } else if (clazz.equals(com.beldevel.customer.models.Customer.class)) {
            return clazz.cast(com_beldevel_customer_models_CustomerRealmProxy.copyOrUpdate(realm, (com_beldevel_customer_models_CustomerRealmProxy.CustomerColumnInfo) realm.getSchema().getColumnInfo(com.beldevel.customer.models.Customer.class), (com.beldevel.customer.models.Customer) obj, update, cache, flags));
        } else if (clazz.equals(com.beldevel.customer.models.Alias.class)) {
            return clazz.cast(com_beldevel_customer_models_AliasRealmProxy.copyOrUpdate(realm, (com_beldevel_customer_models_AliasRealmProxy.AliasColumnInfo) realm.getSchema().getColumnInfo(com.beldevel.customer.models.Alias.class), (com.beldevel.customer.models.Alias) obj, update, cache, flags));
        } else if (clazz.equals(com.beldevel.customer.models.CustomTile.class)) {
            return clazz.cast(com_beldevel_customer_models_CustomTileRealmProxy.copyOrUpdate(realm, (com_beldevel_customer_models_CustomTileRealmProxy.CustomTileColumnInfo) realm.getSchema().getColumnInfo(com.beldevel.customer.models.CustomTile.class), (com.beldevel.customer.models.CustomTile) obj, update, cache, flags));
        } else if (clazz.equals(com.beldevel.customer.models.StockedBrand.class)) {
            return clazz.cast(com_beldevel_customer_models_StockedBrandRealmProxy.copyOrUpdate(realm, (com_beldevel_customer_models_StockedBrandRealmProxy.StockedBrandColumnInfo) realm.getSchema().getColumnInfo(com.beldevel.customer.models.StockedBrand.class), (com.beldevel.customer.models.StockedBrand) obj, update, cache, flags));
        } else if (clazz.equals(com.beldevel.customer.models.SimilarTo.class)) {
            return clazz.cast(com_beldevel_customer_models_SimilarToRealmProxy.copyOrUpdate(realm, (com_beldevel_customer_models_SimilarToRealmProxy.SimilarToColumnInfo) realm.getSchema().getColumnInfo(com.beldevel.customer.models.SimilarTo.class), (com.beldevel.customer.models.SimilarTo) obj, update, cache, flags));
        } else if (clazz.equals(com.beldevel.media.models.CustomSlideImages.class)) {
            return clazz.cast(com_beldevel_media_models_CustomSlideImagesRealmProxy.copyOrUpdate(realm, (com_beldevel_media_models_CustomSlideImagesRealmProxy.CustomSlideImagesColumnInfo) realm.getSchema().getColumnInfo(com.beldevel.media.models.CustomSlideImages.class), (com.beldevel.media.models.CustomSlideImages) obj, update, cache, flags));
        } else if (clazz.equals(com.beldevel.analytics.impressiontracking.models.AdImpression.class)) {
            // The outer clazz.cast re-types the proxy's result as E; it would throw a
            // ClassCastException only if the proxy returned an object not assignable to the
            // resolved model class.
            return clazz.cast(com_beldevel_analytics_impressiontracking_models_AdImpressionRealmProxy.copyOrUpdate(realm, (com_beldevel_analytics_impressiontracking_models_AdImpressionRealmProxy.AdImpressionColumnInfo) realm.getSchema().getColumnInfo(com.beldevel.analytics.impressiontracking.models.AdImpression.class), (com.beldevel.analytics.impressiontracking.models.AdImpression) obj, update, cache, flags));
        } else {
            // Objects of a class outside the chain end here; this includes a proxy whose
            // superclass is not one of the 36, since only the superclass is tested for proxies.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Inserts one object by routing it to its class's static proxy insert; the caller-supplied
     * cache map, keyed by model object with Long values, is passed straight through so repeated
     * calls can share it.
     */
    @Override
    public void insert(Realm realm, RealmModel object, Map<RealmModel,Long> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

        // Class resolution is the same as in copyOrUpdate, so a managed proxy and an unmanaged
        // instance of the same model class both reach the same branch.
        if (clazz.equals(com.beldevel.lists.models.UnidaysList.class)) {
            // Nothing is returned: the object is handed to the proxy's insert as its own model
            // type, cast from RealmModel, and any result stays inside the proxy and the shared
            // cache.
            com_beldevel_lists_models_UnidaysListRealmProxy.insert(realm, (com.beldevel.lists.models.UnidaysList) object, cache);
        } else if (clazz.equals(com.beldevel.lists.models.ProcessedUnidaysList.class)) {
            com_beldevel_lists_models_ProcessedUnidaysListRealmProxy.insert(realm, (com.beldevel.lists.models.ProcessedUnidaysList) object, cache);
        } else if (clazz.equals(com.beldevel.lists.models.ShowcaseItem.class)) {
            com_beldevel_lists_models_ShowcaseItemRealmProxy.insert(realm, (com.beldevel.lists.models.ShowcaseItem) object, cache);
        } else if (clazz.equals(com.beldevel.perk.models.Perk.class)) {
            com_beldevel_perk_models_PerkRealmProxy.insert(realm, (com.beldevel.perk.models.Perk) object, cache);
        } else if (clazz.equals(com.beldevel.perk.models.PositiveTerm.class)) {
            com_beldevel_perk_models_PositiveTermRealmProxy.insert(realm, (com.beldevel.perk.models.PositiveTerm) object, cache);
        } else if (clazz.equals(com.beldevel.perk.models.PerkImage.class)) {
            com_beldevel_perk_models_PerkImageRealmProxy.insert(realm, (com.beldevel.perk.models.PerkImage) object, cache);
        } else if (clazz.equals(com.beldevel.perk.models.PerkShareInfo.class)) {
            com_beldevel_perk_models_PerkShareInfoRealmProxy.insert(realm, (com.beldevel.perk.models.PerkShareInfo) object, cache);
        } else if (clazz.equals(com.beldevel.perk.models.PerkKnownIssue.class)) {
            com_beldevel_perk_models_PerkKnownIssueRealmProxy.insert(realm, (com.beldevel.perk.models.PerkKnownIssue) object, cache);
        } else if (clazz.equals(com.beldevel.perk.models.NegativeTerm.class)) {
            com_beldevel_perk_models_NegativeTermRealmProxy.insert(realm, (com.beldevel.perk.models.NegativeTerm) object, cache);
        } else if (clazz.equals(com.beldevel.competitions.data.models.CompetitionEntry.class)) {
            com_beldevel_competitions_data_models_CompetitionEntryRealmProxy.insert(realm, (com.beldevel.competitions.data.models.CompetitionEntry) object, cache);
        } else if (clazz.equals(com.beldevel.content.models.ProcessedContentResponse.class)) {
            com_beldevel_content_models_ProcessedContentResponseRealmProxy.insert(realm, (com.beldevel.content.models.ProcessedContentResponse) object, cache);
        } else if (clazz.equals(com.beldevel.content.models.ListItem.class)) {
            com_beldevel_content_models_ListItemRealmProxy.insert(realm, (com.beldevel.content.models.ListItem) object, cache);
        } else if (clazz.equals(com.beldevel.content.models.AppContent.class)) {
            com_beldevel_content_models_AppContentRealmProxy.insert(realm, (com.beldevel.content.models.AppContent) object, cache);
        } else if (clazz.equals(com.beldevel.content.models.ListSort.class)) {
            com_beldevel_content_models_ListSortRealmProxy.insert(realm, (com.beldevel.content.models.ListSort) object, cache);
        } else if (clazz.equals(com.beldevel.content.models.ListFilter.class)) {
            com_beldevel_content_models_ListFilterRealmProxy.insert(realm, (com.beldevel.content.models.ListFilter) object, cache);
        } else if (clazz.equals(com.beldevel.content.models.ContentSettings.class)) {
            com_beldevel_content_models_ContentSettingsRealmProxy.insert(realm, (com.beldevel.content.models.ContentSettings) object, cache);
        } else if (clazz.equals(com.beldevel.search.models.SearchNoSearchResults.class)) {
            com_beldevel_search_models_SearchNoSearchResultsRealmProxy.insert(realm, (com.beldevel.search.models.SearchNoSearchResults) object, cache);
        } else if (clazz.equals(com.beldevel.search.models.CustomSearchResultItem.class)) {
            com_beldevel_search_models_CustomSearchResultItemRealmProxy.insert(realm, (com.beldevel.search.models.CustomSearchResultItem) object, cache);
        } else if (clazz.equals(com.beldevel.search.models.SearchSuggestion.class)) {
            com_beldevel_search_models_SearchSuggestionRealmProxy.insert(realm, (com.beldevel.search.models.SearchSuggestion) object, cache);
        } else if (clazz.equals(com.beldevel.data.models.SectionItem.class)) {
            com_beldevel_data_models_SectionItemRealmProxy.insert(realm, (com.beldevel.data.models.SectionItem) object, cache);
        } else if (clazz.equals(com.beldevel.data.models.DataItem.class)) {
            com_beldevel_data_models_DataItemRealmProxy.insert(realm, (com.beldevel.data.models.DataItem) object, cache);
        } else if (clazz.equals(com.beldevel.data.models.Section.class)) {
            // Example: an object of the data package's section class stops at this 22nd test,
            // while its processed variant goes on to the 23rd; exact equality keeps the two apart.
            com_beldevel_data_models_SectionRealmProxy.insert(realm, (com.beldevel.data.models.Section) object, cache);
        } else if (clazz.equals(com.beldevel.data.models.ProcessedSection.class)) {
            com_beldevel_data_models_ProcessedSectionRealmProxy.insert(realm, (com.beldevel.data.models.ProcessedSection) object, cache);
        } else if (clazz.equals(com.beldevel.categories.models.ExploreMenuItem.class)) {
            com_beldevel_categories_models_ExploreMenuItemRealmProxy.insert(realm, (com.beldevel.categories.models.ExploreMenuItem) object, cache);
        } else if (clazz.equals(com.beldevel.categories.models.ProcessedExploreMenuItem.class)) {
            com_beldevel_categories_models_ProcessedExploreMenuItemRealmProxy.insert(realm, (com.beldevel.categories.models.ProcessedExploreMenuItem) object, cache);
        } else if (clazz.equals(com.beldevel.categories.models.ProcessedCategory.class)) {
            com_beldevel_categories_models_ProcessedCategoryRealmProxy.insert(realm, (com.beldevel.categories.models.ProcessedCategory) object, cache);
        } else if (clazz.equals(com.beldevel.categories.models.Category.class)) {
            com_beldevel_categories_models_CategoryRealmProxy.insert(realm, (com.beldevel.categories.models.Category) object, cache);
        } else if (clazz.equals(com.beldevel.country.models.Country.class)) {
            com_beldevel_country_models_CountryRealmProxy.insert(realm, (com.beldevel.country.models.Country) object, cache);
        } else if (clazz.equals(com.beldevel.customer.models.RelatedTo.class)) {
            com_beldevel_customer_models_RelatedToRealmProxy.insert(realm, (com.beldevel.customer.models.RelatedTo) object, cache);
        } else if (clazz.equals(com.beldevel.customer.models.Customer.class)) {
            com_beldevel_customer_models_CustomerRealmProxy.insert(realm, (com.beldevel.customer.models.Customer) object, cache);
        } else if (clazz.equals(com.beldevel.customer.models.Alias.class)) {
            com_beldevel_customer_models_AliasRealmProxy.insert(realm, (com.beldevel.customer.models.Alias) object, cache);
        } else if (clazz.equals(com.beldevel.customer.models.CustomTile.class)) {
            com_beldevel_customer_models_CustomTileRealmProxy.insert(realm, (com.beldevel.customer.models.CustomTile) object, cache);
        } else if (clazz.equals(com.beldevel.customer.models.StockedBrand.class)) {
            com_beldevel_customer_models_StockedBrandRealmProxy.insert(realm, (com.beldevel.customer.models.StockedBrand) object, cache);
        } else if (clazz.equals(com.beldevel.customer.models.SimilarTo.class)) {
            com_beldevel_customer_models_SimilarToRealmProxy.insert(realm, (com.beldevel.customer.models.SimilarTo) object, cache);
        } else if (clazz.equals(com.beldevel.media.models.CustomSlideImages.class)) {
            com_beldevel_media_models_CustomSlideImagesRealmProxy.insert(realm, (com.beldevel.media.models.CustomSlideImages) object, cache);
        } else if (clazz.equals(com.beldevel.analytics.impressiontracking.models.AdImpression.class)) {
            com_beldevel_analytics_impressiontracking_models_AdImpressionRealmProxy.insert(realm, (com.beldevel.analytics.impressiontracking.models.AdImpression) object, cache);
        } else {
            // An unknown class throws before any proxy call, so nothing has been passed to a proxy
            // for this object when the exception is raised.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Inserts a whole collection in two steps: the first element is routed and inserted on its
     * own, which also fixes the class, and then the iterator, already positioned past that
     * element, is handed to the same class's proxy for the rest.
     */
    @Override
    public void insert(Realm realm, Collection<? extends RealmModel> objects) {
        // One iterator serves both steps; the proxy's iterator insert continues from wherever this
        // iterator stands, so the first element is consumed only once.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object = null;
        // A single cache is created per call and sized to the collection, so all elements in this
        // batch share it; with 10 objects the HashMap starts at 16 buckets, resizing past 12
        // entries if more are recorded.
        Map<RealmModel,Long> cache = new HashMap<RealmModel,Long>(objects.size());
        // An empty collection skips everything: no class is resolved, no proxy is called, and the
        // method returns having created only the empty cache.
        if (iterator.hasNext()) {
            //  access the first element to figure out the clazz for the routing below
            object = iterator.next();
            // This cast is correct because obj is either
            // generated by RealmProxy or the original type extending directly from RealmObject
            @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

            // The class is decided from the first element alone and the remaining elements are
            // routed by it, so the collection is expected to hold one model class throughout.
            if (clazz.equals(com.beldevel.lists.models.UnidaysList.class)) {
                // The first element goes through the single-object insert with the shared cache,
                // so anything it records there is visible when the remaining elements are
                // processed.
                com_beldevel_lists_models_UnidaysListRealmProxy.insert(realm, (com.beldevel.lists.models.UnidaysList) object, cache);
            } else if (clazz.equals(com.beldevel.lists.models.ProcessedUnidaysList.class)) {
                com_beldevel_lists_models_ProcessedUnidaysListRealmProxy.insert(realm, (com.beldevel.lists.models.ProcessedUnidaysList) object, cache);
            } else if (clazz.equals(com.beldevel.lists.models.ShowcaseItem.class)) {
                com_beldevel_lists_models_ShowcaseItemRealmProxy.insert(realm, (com.beldevel.lists.models.ShowcaseItem) object, cache);
            } else if (clazz.equals(com.beldevel.perk.models.Perk.class)) {
                com_beldevel_perk_models_PerkRealmProxy.insert(realm, (com.beldevel.perk.models.Perk) object, cache);
            } else if (clazz.equals(com.beldevel.perk.models.PositiveTerm.class)) {
                com_beldevel_perk_models_PositiveTermRealmProxy.insert(realm, (com.beldevel.perk.models.PositiveTerm) object, cache);
            } else if (clazz.equals(com.beldevel.perk.models.PerkImage.class)) {
                com_beldevel_perk_models_PerkImageRealmProxy.insert(realm, (com.beldevel.perk.models.PerkImage) object, cache);
            } else if (clazz.equals(com.beldevel.perk.models.PerkShareInfo.class)) {
                com_beldevel_perk_models_PerkShareInfoRealmProxy.insert(realm, (com.beldevel.perk.models.PerkShareInfo) object, cache);
            } else if (clazz.equals(com.beldevel.perk.models.PerkKnownIssue.class)) {
                com_beldevel_perk_models_PerkKnownIssueRealmProxy.insert(realm, (com.beldevel.perk.models.PerkKnownIssue) object, cache);
            } else if (clazz.equals(com.beldevel.perk.models.NegativeTerm.class)) {
                com_beldevel_perk_models_NegativeTermRealmProxy.insert(realm, (com.beldevel.perk.models.NegativeTerm) object, cache);
            } else if (clazz.equals(com.beldevel.competitions.data.models.CompetitionEntry.class)) {
                com_beldevel_competitions_data_models_CompetitionEntryRealmProxy.insert(realm, (com.beldevel.competitions.data.models.CompetitionEntry) object, cache);
            } else if (clazz.equals(com.beldevel.content.models.ProcessedContentResponse.class)) {
                com_beldevel_content_models_ProcessedContentResponseRealmProxy.insert(realm, (com.beldevel.content.models.ProcessedContentResponse) object, cache);
            } else if (clazz.equals(com.beldevel.content.models.ListItem.class)) {
                com_beldevel_content_models_ListItemRealmProxy.insert(realm, (com.beldevel.content.models.ListItem) object, cache);
            } else if (clazz.equals(com.beldevel.content.models.AppContent.class)) {
                com_beldevel_content_models_AppContentRealmProxy.insert(realm, (com.beldevel.content.models.AppContent) object, cache);
            } else if (clazz.equals(com.beldevel.content.models.ListSort.class)) {
                com_beldevel_content_models_ListSortRealmProxy.insert(realm, (com.beldevel.content.models.ListSort) object, cache);
            } else if (clazz.equals(com.beldevel.content.models.ListFilter.class)) {
                com_beldevel_content_models_ListFilterRealmProxy.insert(realm, (com.beldevel.content.models.ListFilter) object, cache);
            } else if (clazz.equals(com.beldevel.content.models.ContentSettings.class)) {
                com_beldevel_content_models_ContentSettingsRealmProxy.insert(realm, (com.beldevel.content.models.ContentSettings) object, cache);
            } else if (clazz.equals(com.beldevel.search.models.SearchNoSearchResults.class)) {
                com_beldevel_search_models_SearchNoSearchResultsRealmProxy.insert(realm, (com.beldevel.search.models.SearchNoSearchResults) object, cache);
            } else if (clazz.equals(com.beldevel.search.models.CustomSearchResultItem.class)) {
                com_beldevel_search_models_CustomSearchResultItemRealmProxy.insert(realm, (com.beldevel.search.models.CustomSearchResultItem) object, cache);
            } else if (clazz.equals(com.beldevel.search.models.SearchSuggestion.class)) {
                com_beldevel_search_models_SearchSuggestionRealmProxy.insert(realm, (com.beldevel.search.models.SearchSuggestion) object, cache);
            } else if (clazz.equals(com.beldevel.data.models.SectionItem.class)) {
                // Example: a collection whose first element is of the data package's item class
                // resolves here on the 20th test, and the second step below then uses the same
                // proxy for the remaining elements.
                com_beldevel_data_models_SectionItemRealmProxy.insert(realm, (com.beldevel.data.models.SectionItem) object, cache);
            } else if (clazz.equals(com.beldevel.data.models.DataItem.class)) {
                com_beldevel_data_models_DataItemRealmProxy.insert(realm, (com.beldevel.data.models.DataItem) object, cache);
            } else if (clazz.equals(com.beldevel.data.models.Section.class)) {
                com_beldevel_data_models_SectionRealmProxy.insert(realm, (com.beldevel.data.models.Section) object, cache);
            } else if (clazz.equals(com.beldevel.data.models.ProcessedSection.class)) {
                com_beldevel_data_models_ProcessedSectionRealmProxy.insert(realm, (com.beldevel.data.models.ProcessedSection) object, cache);
            } else if (clazz.equals(com.beldevel.categories.models.ExploreMenuItem.class)) {
                com_beldevel_categories_models_ExploreMenuItemRealmProxy.insert(realm, (com.beldevel.categories.models.ExploreMenuItem) object, cache);
            } else if (clazz.equals(com.beldevel.categories.models.ProcessedExploreMenuItem.class)) {
                com_beldevel_categories_models_ProcessedExploreMenuItemRealmProxy.insert(realm, (com.beldevel.categories.models.ProcessedExploreMenuItem) object, cache);
            } else if (clazz.equals(com.beldevel.categories.models.ProcessedCategory.class)) {
                com_beldevel_categories_models_ProcessedCategoryRealmProxy.insert(realm, (com.beldevel.categories.models.ProcessedCategory) object, cache);
            } else if (clazz.equals(com.beldevel.categories.models.Category.class)) {
                com_beldevel_categories_models_CategoryRealmProxy.insert(realm, (com.beldevel.categories.models.Category) object, cache);
            } else if (clazz.equals(com.beldevel.country.models.Country.class)) {
                com_beldevel_country_models_CountryRealmProxy.insert(realm, (com.beldevel.country.models.Country) object, cache);
            } else if (clazz.equals(com.beldevel.customer.models.RelatedTo.class)) {
                com_beldevel_customer_models_RelatedToRealmProxy.insert(realm, (com.beldevel.customer.models.RelatedTo) object, cache);
            } else if (clazz.equals(com.beldevel.customer.models.Customer.class)) {
                com_beldevel_customer_models_CustomerRealmProxy.insert(realm, (com.beldevel.customer.models.Customer) object, cache);
            } else if (clazz.equals(com.beldevel.customer.models.Alias.class)) {
                com_beldevel_customer_models_AliasRealmProxy.insert(realm, (com.beldevel.customer.models.Alias) object, cache);
            } else if (clazz.equals(com.beldevel.customer.models.CustomTile.class)) {
                com_beldevel_customer_models_CustomTileRealmProxy.insert(realm, (com.beldevel.customer.models.CustomTile) object, cache);
            } else if (clazz.equals(com.beldevel.customer.models.StockedBrand.class)) {
                com_beldevel_customer_models_StockedBrandRealmProxy.insert(realm, (com.beldevel.customer.models.StockedBrand) object, cache);
            } else if (clazz.equals(com.beldevel.customer.models.SimilarTo.class)) {
                com_beldevel_customer_models_SimilarToRealmProxy.insert(realm, (com.beldevel.customer.models.SimilarTo) object, cache);
            } else if (clazz.equals(com.beldevel.media.models.CustomSlideImages.class)) {
                com_beldevel_media_models_CustomSlideImagesRealmProxy.insert(realm, (com.beldevel.media.models.CustomSlideImages) object, cache);
            } else if (clazz.equals(com.beldevel.analytics.impressiontracking.models.AdImpression.class)) {
                com_beldevel_analytics_impressiontracking_models_AdImpressionRealmProxy.insert(realm, (com.beldevel.analytics.impressiontracking.models.AdImpression) object, cache);
            } else {
                // The throw comes before the iterator step, so for an unknown first element no
                // element of the collection is inserted by this method.
                throw getMissingProxyClassException(clazz);
            }
            // With a one-element collection the iterator is now exhausted and the second chain is
            // skipped entirely; the iterator is handed on only when at least one element remains.
            if (iterator.hasNext()) {
                // This chain tests the same resolved clazz again, not the next element's class;
                // since the first chain already matched, this one always finds the same branch.
                if (clazz.equals(com.beldevel.lists.models.UnidaysList.class)) {
                    // Passing the iterator rather than the collection means the proxy never sees
                    // the first element again; if the first element were not inserted above, it
                    // would be lost.
                    com_beldevel_lists_models_UnidaysListRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.beldevel.lists.models.ProcessedUnidaysList.class)) {
                    com_beldevel_lists_models_ProcessedUnidaysListRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.beldevel.lists.models.ShowcaseItem.class)) {
                    com_beldevel_lists_models_ShowcaseItemRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.beldevel.perk.models.Perk.class)) {
                    com_beldevel_perk_models_PerkRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.beldevel.perk.models.PositiveTerm.class)) {
                    com_beldevel_perk_models_PositiveTermRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.beldevel.perk.models.PerkImage.class)) {
                    com_beldevel_perk_models_PerkImageRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.beldevel.perk.models.PerkShareInfo.class)) {
                    com_beldevel_perk_models_PerkShareInfoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.beldevel.perk.models.PerkKnownIssue.class)) {
                    com_beldevel_perk_models_PerkKnownIssueRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.beldevel.perk.models.NegativeTerm.class)) {
                    com_beldevel_perk_models_NegativeTermRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.beldevel.competitions.data.models.CompetitionEntry.class)) {
                    com_beldevel_competitions_data_models_CompetitionEntryRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.beldevel.content.models.ProcessedContentResponse.class)) {
                    com_beldevel_content_models_ProcessedContentResponseRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.beldevel.content.models.ListItem.class)) {
                    com_beldevel_content_models_ListItemRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.beldevel.content.models.AppContent.class)) {
                    com_beldevel_content_models_AppContentRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.beldevel.content.models.ListSort.class)) {
                    com_beldevel_content_models_ListSortRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.beldevel.content.models.ListFilter.class)) {
                    com_beldevel_content_models_ListFilterRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.beldevel.content.models.ContentSettings.class)) {
                    com_beldevel_content_models_ContentSettingsRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.beldevel.search.models.SearchNoSearchResults.class)) {
                    com_beldevel_search_models_SearchNoSearchResultsRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.beldevel.search.models.CustomSearchResultItem.class)) {
                    com_beldevel_search_models_CustomSearchResultItemRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.beldevel.search.models.SearchSuggestion.class)) {
                    com_beldevel_search_models_SearchSuggestionRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.beldevel.data.models.SectionItem.class)) {
                    com_beldevel_data_models_SectionItemRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.beldevel.data.models.DataItem.class)) {
                    com_beldevel_data_models_DataItemRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.beldevel.data.models.Section.class)) {
                    com_beldevel_data_models_SectionRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.beldevel.data.models.ProcessedSection.class)) {
                    com_beldevel_data_models_ProcessedSectionRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.beldevel.categories.models.ExploreMenuItem.class)) {
                    com_beldevel_categories_models_ExploreMenuItemRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.beldevel.categories.models.ProcessedExploreMenuItem.class)) {
                    com_beldevel_categories_models_ProcessedExploreMenuItemRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.beldevel.categories.models.ProcessedCategory.class)) {
                    com_beldevel_categories_models_ProcessedCategoryRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.beldevel.categories.models.Category.class)) {
                    com_beldevel_categories_models_CategoryRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.beldevel.country.models.Country.class)) {
                    // Example: for three objects of the country class, the first is inserted above
                    // and this call receives the iterator holding the second and third.
                    com_beldevel_country_models_CountryRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.beldevel.customer.models.RelatedTo.class)) {
                    com_beldevel_customer_models_RelatedToRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.beldevel.customer.models.Customer.class)) {
                    com_beldevel_customer_models_CustomerRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.beldevel.customer.models.Alias.class)) {
                    com_beldevel_customer_models_AliasRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.beldevel.customer.models.CustomTile.class)) {
                    com_beldevel_customer_models_CustomTileRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.beldevel.customer.models.StockedBrand.class)) {
                    com_beldevel_customer_models_StockedBrandRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.beldevel.customer.models.SimilarTo.class)) {
                    com_beldevel_customer_models_SimilarToRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.beldevel.media.models.CustomSlideImages.class)) {
                    com_beldevel_media_models_CustomSlideImagesRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.beldevel.analytics.impressiontracking.models.AdImpression.class)) {
                    com_beldevel_analytics_impressiontracking_models_AdImpressionRealmProxy.insert(realm, iterator, cache);
                } else {
                    // Cannot be reached in practice, because any clazz that got past the first
                    // chain matches the same test here; the branch keeps the two chains symmetric.
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Inserts one object or updates its existing row, by routing it to its class's static proxy
     * insertOrUpdate with the caller's cache; the routing is identical to the single-object
     * insert, only the proxy method differs.
     */
    @Override
    public void insertOrUpdate(Realm realm, RealmModel obj, Map<RealmModel,Long> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());

        // The class comes from obj as in copyOrUpdate, so obj must not be null: instanceof passes
        // null through as false and getClass then throws.
        if (clazz.equals(com.beldevel.lists.models.UnidaysList.class)) {
            com_beldevel_lists_models_UnidaysListRealmProxy.insertOrUpdate(realm, (com.beldevel.lists.models.UnidaysList) obj, cache);
        } else if (clazz.equals(com.beldevel.lists.models.ProcessedUnidaysList.class)) {
            com_beldevel_lists_models_ProcessedUnidaysListRealmProxy.insertOrUpdate(realm, (com.beldevel.lists.models.ProcessedUnidaysList) obj, cache);
        } else if (clazz.equals(com.beldevel.lists.models.ShowcaseItem.class)) {
            com_beldevel_lists_models_ShowcaseItemRealmProxy.insertOrUpdate(realm, (com.beldevel.lists.models.ShowcaseItem) obj, cache);
        } else if (clazz.equals(com.beldevel.perk.models.Perk.class)) {
            com_beldevel_perk_models_PerkRealmProxy.insertOrUpdate(realm, (com.beldevel.perk.models.Perk) obj, cache);
        } else if (clazz.equals(com.beldevel.perk.models.PositiveTerm.class)) {
            com_beldevel_perk_models_PositiveTermRealmProxy.insertOrUpdate(realm, (com.beldevel.perk.models.PositiveTerm) obj, cache);
        } else if (clazz.equals(com.beldevel.perk.models.PerkImage.class)) {
            com_beldevel_perk_models_PerkImageRealmProxy.insertOrUpdate(realm, (com.beldevel.perk.models.PerkImage) obj, cache);
        } else if (clazz.equals(com.beldevel.perk.models.PerkShareInfo.class)) {
            com_beldevel_perk_models_PerkShareInfoRealmProxy.insertOrUpdate(realm, (com.beldevel.perk.models.PerkShareInfo) obj, cache);
        } else if (clazz.equals(com.beldevel.perk.models.PerkKnownIssue.class)) {
            com_beldevel_perk_models_PerkKnownIssueRealmProxy.insertOrUpdate(realm, (com.beldevel.perk.models.PerkKnownIssue) obj, cache);
        } else if (clazz.equals(com.beldevel.perk.models.NegativeTerm.class)) {
            com_beldevel_perk_models_NegativeTermRealmProxy.insertOrUpdate(realm, (com.beldevel.perk.models.NegativeTerm) obj, cache);
        } else if (clazz.equals(com.beldevel.competitions.data.models.CompetitionEntry.class)) {
            com_beldevel_competitions_data_models_CompetitionEntryRealmProxy.insertOrUpdate(realm, (com.beldevel.competitions.data.models.CompetitionEntry) obj, cache);
        } else if (clazz.equals(com.beldevel.content.models.ProcessedContentResponse.class)) {
            com_beldevel_content_models_ProcessedContentResponseRealmProxy.insertOrUpdate(realm, (com.beldevel.content.models.ProcessedContentResponse) obj, cache);
        } else if (clazz.equals(com.beldevel.content.models.ListItem.class)) {
            com_beldevel_content_models_ListItemRealmProxy.insertOrUpdate(realm, (com.beldevel.content.models.ListItem) obj, cache);
        } else if (clazz.equals(com.beldevel.content.models.AppContent.class)) {
            com_beldevel_content_models_AppContentRealmProxy.insertOrUpdate(realm, (com.beldevel.content.models.AppContent) obj, cache);
        } else if (clazz.equals(com.beldevel.content.models.ListSort.class)) {
            com_beldevel_content_models_ListSortRealmProxy.insertOrUpdate(realm, (com.beldevel.content.models.ListSort) obj, cache);
        } else if (clazz.equals(com.beldevel.content.models.ListFilter.class)) {
            com_beldevel_content_models_ListFilterRealmProxy.insertOrUpdate(realm, (com.beldevel.content.models.ListFilter) obj, cache);
        } else if (clazz.equals(com.beldevel.content.models.ContentSettings.class)) {
            com_beldevel_content_models_ContentSettingsRealmProxy.insertOrUpdate(realm, (com.beldevel.content.models.ContentSettings) obj, cache);
        } else if (clazz.equals(com.beldevel.search.models.SearchNoSearchResults.class)) {
            com_beldevel_search_models_SearchNoSearchResultsRealmProxy.insertOrUpdate(realm, (com.beldevel.search.models.SearchNoSearchResults) obj, cache);
        } else if (clazz.equals(com.beldevel.search.models.CustomSearchResultItem.class)) {
            com_beldevel_search_models_CustomSearchResultItemRealmProxy.insertOrUpdate(realm, (com.beldevel.search.models.CustomSearchResultItem) obj, cache);
        } else if (clazz.equals(com.beldevel.search.models.SearchSuggestion.class)) {
            com_beldevel_search_models_SearchSuggestionRealmProxy.insertOrUpdate(realm, (com.beldevel.search.models.SearchSuggestion) obj, cache);
        } else if (clazz.equals(com.beldevel.data.models.SectionItem.class)) {
            com_beldevel_data_models_SectionItemRealmProxy.insertOrUpdate(realm, (com.beldevel.data.models.SectionItem) obj, cache);
        } else if (clazz.equals(com.beldevel.data.models.DataItem.class)) {
            // Example: an object of the data package's plain item class reaches this 21st test, a
            // test apart from the item class that precedes it.
            com_beldevel_data_models_DataItemRealmProxy.insertOrUpdate(realm, (com.beldevel.data.models.DataItem) obj, cache);
        } else if (clazz.equals(com.beldevel.data.models.Section.class)) {
            com_beldevel_data_models_SectionRealmProxy.insertOrUpdate(realm, (com.beldevel.data.models.Section) obj, cache);
        } else if (clazz.equals(com.beldevel.data.models.ProcessedSection.class)) {
            com_beldevel_data_models_ProcessedSectionRealmProxy.insertOrUpdate(realm, (com.beldevel.data.models.ProcessedSection) obj, cache);
        } else if (clazz.equals(com.beldevel.categories.models.ExploreMenuItem.class)) {
            com_beldevel_categories_models_ExploreMenuItemRealmProxy.insertOrUpdate(realm, (com.beldevel.categories.models.ExploreMenuItem) obj, cache);
        } else if (clazz.equals(com.beldevel.categories.models.ProcessedExploreMenuItem.class)) {
            com_beldevel_categories_models_ProcessedExploreMenuItemRealmProxy.insertOrUpdate(realm, (com.beldevel.categories.models.ProcessedExploreMenuItem) obj, cache);
        } else if (clazz.equals(com.beldevel.categories.models.ProcessedCategory.class)) {
            com_beldevel_categories_models_ProcessedCategoryRealmProxy.insertOrUpdate(realm, (com.beldevel.categories.models.ProcessedCategory) obj, cache);
        } else if (clazz.equals(com.beldevel.categories.models.Category.class)) {
            com_beldevel_categories_models_CategoryRealmProxy.insertOrUpdate(realm, (com.beldevel.categories.models.Category) obj, cache);
        } else if (clazz.equals(com.beldevel.country.models.Country.class)) {
            com_beldevel_country_models_CountryRealmProxy.insertOrUpdate(realm, (com.beldevel.country.models.Country) obj, cache);
        } else if (clazz.equals(com.beldevel.customer.models.RelatedTo.class)) {
            com_beldevel_customer_models_RelatedToRealmProxy.insertOrUpdate(realm, (com.beldevel.customer.models.RelatedTo) obj, cache);
        } else if (clazz.equals(com.beldevel.customer.models.Customer.class)) {
            com_beldevel_customer_models_CustomerRealmProxy.insertOrUpdate(realm, (com.beldevel.customer.models.Customer) obj, cache);
        } else if (clazz.equals(com.beldevel.customer.models.Alias.class)) {
            com_beldevel_customer_models_AliasRealmProxy.insertOrUpdate(realm, (com.beldevel.customer.models.Alias) obj, cache);
        } else if (clazz.equals(com.beldevel.customer.models.CustomTile.class)) {
            com_beldevel_customer_models_CustomTileRealmProxy.insertOrUpdate(realm, (com.beldevel.customer.models.CustomTile) obj, cache);
        } else if (clazz.equals(com.beldevel.customer.models.StockedBrand.class)) {
            com_beldevel_customer_models_StockedBrandRealmProxy.insertOrUpdate(realm, (com.beldevel.customer.models.StockedBrand) obj, cache);
        } else if (clazz.equals(com.beldevel.customer.models.SimilarTo.class)) {
            com_beldevel_customer_models_SimilarToRealmProxy.insertOrUpdate(realm, (com.beldevel.customer.models.SimilarTo) obj, cache);
        } else if (clazz.equals(com.beldevel.media.models.CustomSlideImages.class)) {
            com_beldevel_media_models_CustomSlideImagesRealmProxy.insertOrUpdate(realm, (com.beldevel.media.models.CustomSlideImages) obj, cache);
        } else if (clazz.equals(com.beldevel.analytics.impressiontracking.models.AdImpression.class)) {
            com_beldevel_analytics_impressiontracking_models_AdImpressionRealmProxy.insertOrUpdate(realm, (com.beldevel.analytics.impressiontracking.models.AdImpression) obj, cache);
        } else {
            // For an unknown class nothing reaches a proxy and the exception leaves this method
            // unchanged.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Bulk insert-or-update with the same two-step shape as the bulk insert: route and process the
     * first element on its own, then hand the advanced iterator to the same proxy's iterator
     * overload.
     */
    @Override
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object = null;
        // One cache per call, sized to the collection and shared by the first element and the
        // remaining ones alike.
        Map<RealmModel,Long> cache = new HashMap<RealmModel,Long>(objects.size());
        // For an empty collection the method does nothing beyond creating the cache.
        if (iterator.hasNext()) {
            //  access the first element to figure out the clazz for the routing below
            object = iterator.next();
            // This cast is correct because obj is either
            // generated by RealmProxy or the original type extending directly from RealmObject
            @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

            // The first element decides the class for the whole batch; later elements are not
            // inspected here before being passed on.
            if (clazz.equals(com.beldevel.lists.models.UnidaysList.class)) {
                // The first element is processed individually so that the iterator below starts
                // after it; both steps write into the same cache.
                com_beldevel_lists_models_UnidaysListRealmProxy.insertOrUpdate(realm, (com.beldevel.lists.models.UnidaysList) object, cache);
            } else if (clazz.equals(com.beldevel.lists.models.ProcessedUnidaysList.class)) {
                com_beldevel_lists_models_ProcessedUnidaysListRealmProxy.insertOrUpdate(realm, (com.beldevel.lists.models.ProcessedUnidaysList) object, cache);
            } else if (clazz.equals(com.beldevel.lists.models.ShowcaseItem.class)) {
                com_beldevel_lists_models_ShowcaseItemRealmProxy.insertOrUpdate(realm, (com.beldevel.lists.models.ShowcaseItem) object, cache);
            } else if (clazz.equals(com.beldevel.perk.models.Perk.class)) {
                com_beldevel_perk_models_PerkRealmProxy.insertOrUpdate(realm, (com.beldevel.perk.models.Perk) object, cache);
            } else if (clazz.equals(com.beldevel.perk.models.PositiveTerm.class)) {
                com_beldevel_perk_models_PositiveTermRealmProxy.insertOrUpdate(realm, (com.beldevel.perk.models.PositiveTerm) object, cache);
            } else if (clazz.equals(com.beldevel.perk.models.PerkImage.class)) {
                com_beldevel_perk_models_PerkImageRealmProxy.insertOrUpdate(realm, (com.beldevel.perk.models.PerkImage) object, cache);
            } else if (clazz.equals(com.beldevel.perk.models.PerkShareInfo.class)) {
                com_beldevel_perk_models_PerkShareInfoRealmProxy.insertOrUpdate(realm, (com.beldevel.perk.models.PerkShareInfo) object, cache);
            } else if (clazz.equals(com.beldevel.perk.models.PerkKnownIssue.class)) {
                com_beldevel_perk_models_PerkKnownIssueRealmProxy.insertOrUpdate(realm, (com.beldevel.perk.models.PerkKnownIssue) object, cache);
            } else if (clazz.equals(com.beldevel.perk.models.NegativeTerm.class)) {
                com_beldevel_perk_models_NegativeTermRealmProxy.insertOrUpdate(realm, (com.beldevel.perk.models.NegativeTerm) object, cache);
            } else if (clazz.equals(com.beldevel.competitions.data.models.CompetitionEntry.class)) {
                com_beldevel_competitions_data_models_CompetitionEntryRealmProxy.insertOrUpdate(realm, (com.beldevel.competitions.data.models.CompetitionEntry) object, cache);
            } else if (clazz.equals(com.beldevel.content.models.ProcessedContentResponse.class)) {
                com_beldevel_content_models_ProcessedContentResponseRealmProxy.insertOrUpdate(realm, (com.beldevel.content.models.ProcessedContentResponse) object, cache);
            } else if (clazz.equals(com.beldevel.content.models.ListItem.class)) {
                com_beldevel_content_models_ListItemRealmProxy.insertOrUpdate(realm, (com.beldevel.content.models.ListItem) object, cache);
            } else if (clazz.equals(com.beldevel.content.models.AppContent.class)) {
                com_beldevel_content_models_AppContentRealmProxy.insertOrUpdate(realm, (com.beldevel.content.models.AppContent) object, cache);
            } else if (clazz.equals(com.beldevel.content.models.ListSort.class)) {
                com_beldevel_content_models_ListSortRealmProxy.insertOrUpdate(realm, (com.beldevel.content.models.ListSort) object, cache);
            } else if (clazz.equals(com.beldevel.content.models.ListFilter.class)) {
                com_beldevel_content_models_ListFilterRealmProxy.insertOrUpdate(realm, (com.beldevel.content.models.ListFilter) object, cache);
            } else if (clazz.equals(com.beldevel.content.models.ContentSettings.class)) {
                com_beldevel_content_models_ContentSettingsRealmProxy.insertOrUpdate(realm, (com.beldevel.content.models.ContentSettings) object, cache);
            } else if (clazz.equals(com.beldevel.search.models.SearchNoSearchResults.class)) {
                com_beldevel_search_models_SearchNoSearchResultsRealmProxy.insertOrUpdate(realm, (com.beldevel.search.models.SearchNoSearchResults) object, cache);
            } else if (clazz.equals(com.beldevel.search.models.CustomSearchResultItem.class)) {
                com_beldevel_search_models_CustomSearchResultItemRealmProxy.insertOrUpdate(realm, (com.beldevel.search.models.CustomSearchResultItem) object, cache);
            } else if (clazz.equals(com.beldevel.search.models.SearchSuggestion.class)) {
                com_beldevel_search_models_SearchSuggestionRealmProxy.insertOrUpdate(realm, (com.beldevel.search.models.SearchSuggestion) object, cache);
            } else if (clazz.equals(com.beldevel.data.models.SectionItem.class)) {
                com_beldevel_data_models_SectionItemRealmProxy.insertOrUpdate(realm, (com.beldevel.data.models.SectionItem) object, cache);
            } else if (clazz.equals(com.beldevel.data.models.DataItem.class)) {
                com_beldevel_data_models_DataItemRealmProxy.insertOrUpdate(realm, (com.beldevel.data.models.DataItem) object, cache);
            } else if (clazz.equals(com.beldevel.data.models.Section.class)) {
                com_beldevel_data_models_SectionRealmProxy.insertOrUpdate(realm, (com.beldevel.data.models.Section) object, cache);
            } else if (clazz.equals(com.beldevel.data.models.ProcessedSection.class)) {
                com_beldevel_data_models_ProcessedSectionRealmProxy.insertOrUpdate(realm, (com.beldevel.data.models.ProcessedSection) object, cache);
            } else if (clazz.equals(com.beldevel.categories.models.ExploreMenuItem.class)) {
                com_beldevel_categories_models_ExploreMenuItemRealmProxy.insertOrUpdate(realm, (com.beldevel.categories.models.ExploreMenuItem) object, cache);
            } else if (clazz.equals(com.beldevel.categories.models.ProcessedExploreMenuItem.class)) {
                com_beldevel_categories_models_ProcessedExploreMenuItemRealmProxy.insertOrUpdate(realm, (com.beldevel.categories.models.ProcessedExploreMenuItem) object, cache);
            } else if (clazz.equals(com.beldevel.categories.models.ProcessedCategory.class)) {
                com_beldevel_categories_models_ProcessedCategoryRealmProxy.insertOrUpdate(realm, (com.beldevel.categories.models.ProcessedCategory) object, cache);
            } else if (clazz.equals(com.beldevel.categories.models.Category.class)) {
                com_beldevel_categories_models_CategoryRealmProxy.insertOrUpdate(realm, (com.beldevel.categories.models.Category) object, cache);
            } else if (clazz.equals(com.beldevel.country.models.Country.class)) {
                // Example: a batch of the country class matches on the 28th test, processes its
                // first object here, and hands the rest over in the second chain.
                com_beldevel_country_models_CountryRealmProxy.insertOrUpdate(realm, (com.beldevel.country.models.Country) object, cache);
            } else if (clazz.equals(com.beldevel.customer.models.RelatedTo.class)) {
                com_beldevel_customer_models_RelatedToRealmProxy.insertOrUpdate(realm, (com.beldevel.customer.models.RelatedTo) object, cache);
            } else if (clazz.equals(com.beldevel.customer.models.Customer.class)) {
                com_beldevel_customer_models_CustomerRealmProxy.insertOrUpdate(realm, (com.beldevel.customer.models.Customer) object, cache);
            } else if (clazz.equals(com.beldevel.customer.models.Alias.class)) {
                com_beldevel_customer_models_AliasRealmProxy.insertOrUpdate(realm, (com.beldevel.customer.models.Alias) object, cache);
            } else if (clazz.equals(com.beldevel.customer.models.CustomTile.class)) {
                com_beldevel_customer_models_CustomTileRealmProxy.insertOrUpdate(realm, (com.beldevel.customer.models.CustomTile) object, cache);
            } else if (clazz.equals(com.beldevel.customer.models.StockedBrand.class)) {
                com_beldevel_customer_models_StockedBrandRealmProxy.insertOrUpdate(realm, (com.beldevel.customer.models.StockedBrand) object, cache);
            } else if (clazz.equals(com.beldevel.customer.models.SimilarTo.class)) {
                com_beldevel_customer_models_SimilarToRealmProxy.insertOrUpdate(realm, (com.beldevel.customer.models.SimilarTo) object, cache);
            } else if (clazz.equals(com.beldevel.media.models.CustomSlideImages.class)) {
                com_beldevel_media_models_CustomSlideImagesRealmProxy.insertOrUpdate(realm, (com.beldevel.media.models.CustomSlideImages) object, cache);
            } else if (clazz.equals(com.beldevel.analytics.impressiontracking.models.AdImpression.class)) {
                com_beldevel_analytics_impressiontracking_models_AdImpressionRealmProxy.insertOrUpdate(realm, (com.beldevel.analytics.impressiontracking.models.AdImpression) object, cache);
            } else {
                // Thrown before the iterator step, so an unknown first element stops the batch
                // with nothing passed to a proxy.
                throw getMissingProxyClassException(clazz);
            }
            // A single-element collection ends here with the iterator already exhausted, so the
            // second chain is not entered.
            if (iterator.hasNext()) {
                // The repeated chain tests the already-resolved clazz, so it reaches the same
                // branch the first chain matched.
                if (clazz.equals(com.beldevel.lists.models.UnidaysList.class)) {
                    // The proxy continues from the iterator's current position, which is just past
                    // the first element.
                    com_beldevel_lists_models_UnidaysListRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.beldevel.lists.models.ProcessedUnidaysList.class)) {
                    com_beldevel_lists_models_ProcessedUnidaysListRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.beldevel.lists.models.ShowcaseItem.class)) {
                    com_beldevel_lists_models_ShowcaseItemRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.beldevel.perk.models.Perk.class)) {
                    com_beldevel_perk_models_PerkRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.beldevel.perk.models.PositiveTerm.class)) {
                    com_beldevel_perk_models_PositiveTermRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.beldevel.perk.models.PerkImage.class)) {
                    com_beldevel_perk_models_PerkImageRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.beldevel.perk.models.PerkShareInfo.class)) {
                    com_beldevel_perk_models_PerkShareInfoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.beldevel.perk.models.PerkKnownIssue.class)) {
                    com_beldevel_perk_models_PerkKnownIssueRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.beldevel.perk.models.NegativeTerm.class)) {
                    com_beldevel_perk_models_NegativeTermRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.beldevel.competitions.data.models.CompetitionEntry.class)) {
                    com_beldevel_competitions_data_models_CompetitionEntryRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.beldevel.content.models.ProcessedContentResponse.class)) {
                    com_beldevel_content_models_ProcessedContentResponseRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.beldevel.content.models.ListItem.class)) {
                    com_beldevel_content_models_ListItemRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.beldevel.content.models.AppContent.class)) {
                    com_beldevel_content_models_AppContentRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.beldevel.content.models.ListSort.class)) {
                    com_beldevel_content_models_ListSortRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.beldevel.content.models.ListFilter.class)) {
                    com_beldevel_content_models_ListFilterRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.beldevel.content.models.ContentSettings.class)) {
                    com_beldevel_content_models_ContentSettingsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.beldevel.search.models.SearchNoSearchResults.class)) {
                    com_beldevel_search_models_SearchNoSearchResultsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.beldevel.search.models.CustomSearchResultItem.class)) {
                    com_beldevel_search_models_CustomSearchResultItemRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.beldevel.search.models.SearchSuggestion.class)) {
                    com_beldevel_search_models_SearchSuggestionRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.beldevel.data.models.SectionItem.class)) {
                    com_beldevel_data_models_SectionItemRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.beldevel.data.models.DataItem.class)) {
                    com_beldevel_data_models_DataItemRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.beldevel.data.models.Section.class)) {
                    com_beldevel_data_models_SectionRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.beldevel.data.models.ProcessedSection.class)) {
                    com_beldevel_data_models_ProcessedSectionRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.beldevel.categories.models.ExploreMenuItem.class)) {
                    com_beldevel_categories_models_ExploreMenuItemRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.beldevel.categories.models.ProcessedExploreMenuItem.class)) {
                    com_beldevel_categories_models_ProcessedExploreMenuItemRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.beldevel.categories.models.ProcessedCategory.class)) {
                    com_beldevel_categories_models_ProcessedCategoryRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.beldevel.categories.models.Category.class)) {
                    com_beldevel_categories_models_CategoryRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.beldevel.country.models.Country.class)) {
                    com_beldevel_country_models_CountryRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.beldevel.customer.models.RelatedTo.class)) {
                    com_beldevel_customer_models_RelatedToRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.beldevel.customer.models.Customer.class)) {
                    com_beldevel_customer_models_CustomerRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.beldevel.customer.models.Alias.class)) {
                    com_beldevel_customer_models_AliasRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.beldevel.customer.models.CustomTile.class)) {
                    com_beldevel_customer_models_CustomTileRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.beldevel.customer.models.StockedBrand.class)) {
                    com_beldevel_customer_models_StockedBrandRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.beldevel.customer.models.SimilarTo.class)) {
                    com_beldevel_customer_models_SimilarToRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.beldevel.media.models.CustomSlideImages.class)) {
                    com_beldevel_media_models_CustomSlideImagesRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.beldevel.analytics.impressiontracking.models.AdImpression.class)) {
                    com_beldevel_analytics_impressiontracking_models_AdImpressionRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else {
                    // Reachable only if this chain and the first chain disagree, which their
                    // identical tests prevent.
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Builds or updates an object of clazz from a JSONObject by delegating to the class's proxy;
     * the realm, JSON and update flag are passed unchanged, and a JSONException from the proxy
     * leaves this method as declared.
     */
    @Override
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // The class is checked before any JSON is read, so rejected classes never consume the
        // input.
        checkClass(clazz);

        // The result is typed by clazz.cast, which throws a ClassCastException only if the proxy
        // returns something not assignable to the requested class.
        if (clazz.equals(com.beldevel.lists.models.UnidaysList.class)) {
            // The update flag reaches the proxy as given; this method itself does not decide
            // whether an existing row is reused.
            return clazz.cast(com_beldevel_lists_models_UnidaysListRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.beldevel.lists.models.ProcessedUnidaysList.class)) {
            return clazz.cast(com_beldevel_lists_models_ProcessedUnidaysListRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.beldevel.lists.models.ShowcaseItem.class)) {
            return clazz.cast(com_beldevel_lists_models_ShowcaseItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.beldevel.perk.models.Perk.class)) {
            return clazz.cast(com_beldevel_perk_models_PerkRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.beldevel.perk.models.PositiveTerm.class)) {
            return clazz.cast(com_beldevel_perk_models_PositiveTermRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.beldevel.perk.models.PerkImage.class)) {
            return clazz.cast(com_beldevel_perk_models_PerkImageRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.beldevel.perk.models.PerkShareInfo.class)) {
            return clazz.cast(com_beldevel_perk_models_PerkShareInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.beldevel.perk.models.PerkKnownIssue.class)) {
            return clazz.cast(com_beldevel_perk_models_PerkKnownIssueRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.beldevel.perk.models.NegativeTerm.class)) {
            return clazz.cast(com_beldevel_perk_models_NegativeTermRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.beldevel.competitions.data.models.CompetitionEntry.class)) {
            return clazz.cast(com_beldevel_competitions_data_models_CompetitionEntryRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.beldevel.content.models.ProcessedContentResponse.class)) {
            return clazz.cast(com_beldevel_content_models_ProcessedContentResponseRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.beldevel.content.models.ListItem.class)) {
            return clazz.cast(com_beldevel_content_models_ListItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.beldevel.content.models.AppContent.class)) {
            return clazz.cast(com_beldevel_content_models_AppContentRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.beldevel.content.models.ListSort.class)) {
            return clazz.cast(com_beldevel_content_models_ListSortRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.beldevel.content.models.ListFilter.class)) {
            return clazz.cast(com_beldevel_content_models_ListFilterRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.beldevel.content.models.ContentSettings.class)) {
            return clazz.cast(com_beldevel_content_models_ContentSettingsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.beldevel.search.models.SearchNoSearchResults.class)) {
            return clazz.cast(com_beldevel_search_models_SearchNoSearchResultsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.beldevel.search.models.CustomSearchResultItem.class)) {
            return clazz.cast(com_beldevel_search_models_CustomSearchResultItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.beldevel.search.models.SearchSuggestion.class)) {
            return clazz.cast(com_beldevel_search_models_SearchSuggestionRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.beldevel.data.models.SectionItem.class)) {
            return clazz.cast(com_beldevel_data_models_SectionItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.beldevel.data.models.DataItem.class)) {
            return clazz.cast(com_beldevel_data_models_DataItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.beldevel.data.models.Section.class)) {
            return clazz.cast(com_beldevel_data_models_SectionRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.beldevel.data.models.ProcessedSection.class)) {
            return clazz.cast(com_beldevel_data_models_ProcessedSectionRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.beldevel.categories.models.ExploreMenuItem.class)) {
            return clazz.cast(com_beldevel_categories_models_ExploreMenuItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.beldevel.categories.models.ProcessedExploreMenuItem.class)) {
            return clazz.cast(com_beldevel_categories_models_ProcessedExploreMenuItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.beldevel.categories.models.ProcessedCategory.class)) {
            return clazz.cast(com_beldevel_categories_models_ProcessedCategoryRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.beldevel.categories.models.Category.class)) {
            return clazz.cast(com_beldevel_categories_models_CategoryRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.beldevel.country.models.Country.class)) {
            // Example: a country request passes 27 failed tests and returns the proxy's result for
            // the JSON cast to the country class.
            return clazz.cast(com_beldevel_country_models_CountryRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.beldevel.customer.models.RelatedTo.class)) {
            return clazz.cast(com_beldevel_customer_models_RelatedToRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.beldevel.customer.models.Customer.class)) {
            return clazz.cast(com_beldevel_customer_models_CustomerRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.beldevel.customer.models.Alias.class)) {
            return clazz.cast(com_beldevel_customer_models_AliasRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.beldevel.customer.models.CustomTile.class)) {
            return clazz.cast(com_beldevel_customer_models_CustomTileRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.beldevel.customer.models.StockedBrand.class)) {
            return clazz.cast(com_beldevel_customer_models_StockedBrandRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.beldevel.customer.models.SimilarTo.class)) {
            return clazz.cast(com_beldevel_customer_models_SimilarToRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.beldevel.media.models.CustomSlideImages.class)) {
            return clazz.cast(com_beldevel_media_models_CustomSlideImagesRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.beldevel.analytics.impressiontracking.models.AdImpression.class)) {
            return clazz.cast(com_beldevel_analytics_impressiontracking_models_AdImpressionRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else {
            // An unknown class throws here without touching the JSON object.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Creates an object of clazz by reading from an android JsonReader through the class's proxy;
     * the reader is passed through unchanged and an IOException from reading propagates as
     * declared.
     */
    @Override
    public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader)
        throws IOException {
        // checkClass runs first, so a rejected class leaves the reader where it was.
        checkClass(clazz);

        // Each branch reads with its own proxy, so the stream must hold data for exactly the class
        // requested; the chain does not inspect the stream to choose a class.
        if (clazz.equals(com.beldevel.lists.models.UnidaysList.class)) {
            // The proxy's return value is cast back to E before returning, so callers get the
            // object typed as the requested class.
            return clazz.cast(com_beldevel_lists_models_UnidaysListRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.beldevel.lists.models.ProcessedUnidaysList.class)) {
            return clazz.cast(com_beldevel_lists_models_ProcessedUnidaysListRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.beldevel.lists.models.ShowcaseItem.class)) {
            return clazz.cast(com_beldevel_lists_models_ShowcaseItemRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.beldevel.perk.models.Perk.class)) {
            return clazz.cast(com_beldevel_perk_models_PerkRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.beldevel.perk.models.PositiveTerm.class)) {
            return clazz.cast(com_beldevel_perk_models_PositiveTermRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.beldevel.perk.models.PerkImage.class)) {
            return clazz.cast(com_beldevel_perk_models_PerkImageRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.beldevel.perk.models.PerkShareInfo.class)) {
            return clazz.cast(com_beldevel_perk_models_PerkShareInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.beldevel.perk.models.PerkKnownIssue.class)) {
            return clazz.cast(com_beldevel_perk_models_PerkKnownIssueRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.beldevel.perk.models.NegativeTerm.class)) {
            return clazz.cast(com_beldevel_perk_models_NegativeTermRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.beldevel.competitions.data.models.CompetitionEntry.class)) {
            return clazz.cast(com_beldevel_competitions_data_models_CompetitionEntryRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.beldevel.content.models.ProcessedContentResponse.class)) {
            return clazz.cast(com_beldevel_content_models_ProcessedContentResponseRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.beldevel.content.models.ListItem.class)) {
            return clazz.cast(com_beldevel_content_models_ListItemRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.beldevel.content.models.AppContent.class)) {
            return clazz.cast(com_beldevel_content_models_AppContentRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.beldevel.content.models.ListSort.class)) {
            return clazz.cast(com_beldevel_content_models_ListSortRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.beldevel.content.models.ListFilter.class)) {
            return clazz.cast(com_beldevel_content_models_ListFilterRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.beldevel.content.models.ContentSettings.class)) {
            return clazz.cast(com_beldevel_content_models_ContentSettingsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.beldevel.search.models.SearchNoSearchResults.class)) {
            return clazz.cast(com_beldevel_search_models_SearchNoSearchResultsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.beldevel.search.models.CustomSearchResultItem.class)) {
            return clazz.cast(com_beldevel_search_models_CustomSearchResultItemRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.beldevel.search.models.SearchSuggestion.class)) {
            return clazz.cast(com_beldevel_search_models_SearchSuggestionRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.beldevel.data.models.SectionItem.class)) {
            // Example: a request for the data package's item class matches on the 20th test, and
            // that proxy's stream reader consumes the input.
            return clazz.cast(com_beldevel_data_models_SectionItemRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.beldevel.data.models.DataItem.class)) {
            return clazz.cast(com_beldevel_data_models_DataItemRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.beldevel.data.models.Section.class)) {
            return clazz.cast(com_beldevel_data_models_SectionRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.beldevel.data.models.ProcessedSection.class)) {
            return clazz.cast(com_beldevel_data_models_ProcessedSectionRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.beldevel.categories.models.ExploreMenuItem.class)) {
            return clazz.cast(com_beldevel_categories_models_ExploreMenuItemRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.beldevel.categories.models.ProcessedExploreMenuItem.class)) {
            return clazz.cast(com_beldevel_categories_models_ProcessedExploreMenuItemRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.beldevel.categories.models.ProcessedCategory.class)) {
            return clazz.cast(com_beldevel_categories_models_ProcessedCategoryRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.beldevel.categories.models.Category.class)) {
            return clazz.cast(com_beldevel_categories_models_CategoryRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.beldevel.country.models.Country.class)) {
            return clazz.cast(com_beldevel_country_models_CountryRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.beldevel.customer.models.RelatedTo.class)) {
            return clazz.cast(com_beldevel_customer_models_RelatedToRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.beldevel.customer.models.Customer.class)) {
            return clazz.cast(com_beldevel_customer_models_CustomerRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.beldevel.customer.models.Alias.class)) {
            return clazz.cast(com_beldevel_customer_models_AliasRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.beldevel.customer.models.CustomTile.class)) {
            return clazz.cast(com_beldevel_customer_models_CustomTileRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.beldevel.customer.models.StockedBrand.class)) {
            return clazz.cast(com_beldevel_customer_models_StockedBrandRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.beldevel.customer.models.SimilarTo.class)) {
            return clazz.cast(com_beldevel_customer_models_SimilarToRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.beldevel.media.models.CustomSlideImages.class)) {
            return clazz.cast(com_beldevel_media_models_CustomSlideImagesRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.beldevel.analytics.impressiontracking.models.AdImpression.class)) {
            return clazz.cast(com_beldevel_analytics_impressiontracking_models_AdImpressionRealmProxy.createUsingJsonStream(realm, reader));
        } else {
            // For an unknown class the exception comes before any read, so the reader's position
            // is unchanged.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Produces an unmanaged copy of a realm object through its class's proxy, copying down to
     * maxDepth levels of linked objects; the cache, keyed by model object with CacheData values,
     * is passed through so the proxy can reuse copies of objects reached more than once.
     */
    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) realmObject.getClass().getSuperclass();

        // Unlike copyOrUpdate, the superclass is taken without an instanceof check, so realmObject
        // is expected to be a proxy instance; its superclass is then the model class, which the
        // chain can match.
        if (clazz.equals(com.beldevel.lists.models.UnidaysList.class)) {
            // The third argument, 0, is the depth the copy starts at, so the root sits at level 0
            // and maxDepth bounds how far below it the proxy goes; with maxDepth 0 only the root
            // level is in range.
            return clazz.cast(com_beldevel_lists_models_UnidaysListRealmProxy.createDetachedCopy((com.beldevel.lists.models.UnidaysList) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.beldevel.lists.models.ProcessedUnidaysList.class)) {
            return clazz.cast(com_beldevel_lists_models_ProcessedUnidaysListRealmProxy.createDetachedCopy((com.beldevel.lists.models.ProcessedUnidaysList) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.beldevel.lists.models.ShowcaseItem.class)) {
            return clazz.cast(com_beldevel_lists_models_ShowcaseItemRealmProxy.createDetachedCopy((com.beldevel.lists.models.ShowcaseItem) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.beldevel.perk.models.Perk.class)) {
            return clazz.cast(com_beldevel_perk_models_PerkRealmProxy.createDetachedCopy((com.beldevel.perk.models.Perk) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.beldevel.perk.models.PositiveTerm.class)) {
            return clazz.cast(com_beldevel_perk_models_PositiveTermRealmProxy.createDetachedCopy((com.beldevel.perk.models.PositiveTerm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.beldevel.perk.models.PerkImage.class)) {
            return clazz.cast(com_beldevel_perk_models_PerkImageRealmProxy.createDetachedCopy((com.beldevel.perk.models.PerkImage) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.beldevel.perk.models.PerkShareInfo.class)) {
            return clazz.cast(com_beldevel_perk_models_PerkShareInfoRealmProxy.createDetachedCopy((com.beldevel.perk.models.PerkShareInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.beldevel.perk.models.PerkKnownIssue.class)) {
            return clazz.cast(com_beldevel_perk_models_PerkKnownIssueRealmProxy.createDetachedCopy((com.beldevel.perk.models.PerkKnownIssue) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.beldevel.perk.models.NegativeTerm.class)) {
            return clazz.cast(com_beldevel_perk_models_NegativeTermRealmProxy.createDetachedCopy((com.beldevel.perk.models.NegativeTerm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.beldevel.competitions.data.models.CompetitionEntry.class)) {
            return clazz.cast(com_beldevel_competitions_data_models_CompetitionEntryRealmProxy.createDetachedCopy((com.beldevel.competitions.data.models.CompetitionEntry) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.beldevel.content.models.ProcessedContentResponse.class)) {
            return clazz.cast(com_beldevel_content_models_ProcessedContentResponseRealmProxy.createDetachedCopy((com.beldevel.content.models.ProcessedContentResponse) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.beldevel.content.models.ListItem.class)) {
            return clazz.cast(com_beldevel_content_models_ListItemRealmProxy.createDetachedCopy((com.beldevel.content.models.ListItem) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.beldevel.content.models.AppContent.class)) {
            return clazz.cast(com_beldevel_content_models_AppContentRealmProxy.createDetachedCopy((com.beldevel.content.models.AppContent) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.beldevel.content.models.ListSort.class)) {
            return clazz.cast(com_beldevel_content_models_ListSortRealmProxy.createDetachedCopy((com.beldevel.content.models.ListSort) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.beldevel.content.models.ListFilter.class)) {
            return clazz.cast(com_beldevel_content_models_ListFilterRealmProxy.createDetachedCopy((com.beldevel.content.models.ListFilter) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.beldevel.content.models.ContentSettings.class)) {
            return clazz.cast(com_beldevel_content_models_ContentSettingsRealmProxy.createDetachedCopy((com.beldevel.content.models.ContentSettings) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.beldevel.search.models.SearchNoSearchResults.class)) {
            return clazz.cast(com_beldevel_search_models_SearchNoSearchResultsRealmProxy.createDetachedCopy((com.beldevel.search.models.SearchNoSearchResults) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.beldevel.search.models.CustomSearchResultItem.class)) {
            return clazz.cast(com_beldevel_search_models_CustomSearchResultItemRealmProxy.createDetachedCopy((com.beldevel.search.models.CustomSearchResultItem) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.beldevel.search.models.SearchSuggestion.class)) {
            return clazz.cast(com_beldevel_search_models_SearchSuggestionRealmProxy.createDetachedCopy((com.beldevel.search.models.SearchSuggestion) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.beldevel.data.models.SectionItem.class)) {
            return clazz.cast(com_beldevel_data_models_SectionItemRealmProxy.createDetachedCopy((com.beldevel.data.models.SectionItem) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.beldevel.data.models.DataItem.class)) {
            return clazz.cast(com_beldevel_data_models_DataItemRealmProxy.createDetachedCopy((com.beldevel.data.models.DataItem) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.beldevel.data.models.Section.class)) {
            return clazz.cast(com_beldevel_data_models_SectionRealmProxy.createDetachedCopy((com.beldevel.data.models.Section) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.beldevel.data.models.ProcessedSection.class)) {
            return clazz.cast(com_beldevel_data_models_ProcessedSectionRealmProxy.createDetachedCopy((com.beldevel.data.models.ProcessedSection) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.beldevel.categories.models.ExploreMenuItem.class)) {
            return clazz.cast(com_beldevel_categories_models_ExploreMenuItemRealmProxy.createDetachedCopy((com.beldevel.categories.models.ExploreMenuItem) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.beldevel.categories.models.ProcessedExploreMenuItem.class)) {
            return clazz.cast(com_beldevel_categories_models_ProcessedExploreMenuItemRealmProxy.createDetachedCopy((com.beldevel.categories.models.ProcessedExploreMenuItem) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.beldevel.categories.models.ProcessedCategory.class)) {
            return clazz.cast(com_beldevel_categories_models_ProcessedCategoryRealmProxy.createDetachedCopy((com.beldevel.categories.models.ProcessedCategory) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.beldevel.categories.models.Category.class)) {
            return clazz.cast(com_beldevel_categories_models_CategoryRealmProxy.createDetachedCopy((com.beldevel.categories.models.Category) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.beldevel.country.models.Country.class)) {
            // Example: a managed country object, whose runtime class is the country proxy,
            // resolves to the country class and is copied starting at depth 0.
            return clazz.cast(com_beldevel_country_models_CountryRealmProxy.createDetachedCopy((com.beldevel.country.models.Country) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.beldevel.customer.models.RelatedTo.class)) {
            return clazz.cast(com_beldevel_customer_models_RelatedToRealmProxy.createDetachedCopy((com.beldevel.customer.models.RelatedTo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.beldevel.customer.models.Customer.class)) {
            return clazz.cast(com_beldevel_customer_models_CustomerRealmProxy.createDetachedCopy((com.beldevel.customer.models.Customer) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.beldevel.customer.models.Alias.class)) {
            return clazz.cast(com_beldevel_customer_models_AliasRealmProxy.createDetachedCopy((com.beldevel.customer.models.Alias) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.beldevel.customer.models.CustomTile.class)) {
            return clazz.cast(com_beldevel_customer_models_CustomTileRealmProxy.createDetachedCopy((com.beldevel.customer.models.CustomTile) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.beldevel.customer.models.StockedBrand.class)) {
            return clazz.cast(com_beldevel_customer_models_StockedBrandRealmProxy.createDetachedCopy((com.beldevel.customer.models.StockedBrand) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.beldevel.customer.models.SimilarTo.class)) {
            return clazz.cast(com_beldevel_customer_models_SimilarToRealmProxy.createDetachedCopy((com.beldevel.customer.models.SimilarTo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.beldevel.media.models.CustomSlideImages.class)) {
            return clazz.cast(com_beldevel_media_models_CustomSlideImagesRealmProxy.createDetachedCopy((com.beldevel.media.models.CustomSlideImages) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.beldevel.analytics.impressiontracking.models.AdImpression.class)) {
            return clazz.cast(com_beldevel_analytics_impressiontracking_models_AdImpressionRealmProxy.createDetachedCopy((com.beldevel.analytics.impressiontracking.models.AdImpression) realmObject, 0, maxDepth, cache));
        } else {
            // An object whose superclass is none of the 36 classes, such as one that is not a
            // proxy, ends here instead of being copied.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Rejects every listed class, because no model class here is embedded; the method's only
     * outcomes are the not-embedded exception for a known class or the missing-proxy exception for
     * any other.
     */
    @Override
    public <E extends RealmModel> void updateEmbeddedObject(Realm realm, E unmanagedObject, E managedObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // None of the model classes is embedded, so every known class is rejected
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) managedObject.getClass().getSuperclass();

        // The class is taken from managedObject's superclass, so managedObject must be a proxy
        // instance for one of the 36 tests to match.
        if (clazz.equals(com.beldevel.lists.models.UnidaysList.class)) {
            // The exception is built from the fully qualified class name, unlike
            // getSimpleClassNameImpl, which returns the simple name for the same class.
            throw getNotEmbeddedClassException("com.beldevel.lists.models.UnidaysList");
        } else if (clazz.equals(com.beldevel.lists.models.ProcessedUnidaysList.class)) {
            throw getNotEmbeddedClassException("com.beldevel.lists.models.ProcessedUnidaysList");
        } else if (clazz.equals(com.beldevel.lists.models.ShowcaseItem.class)) {
            throw getNotEmbeddedClassException("com.beldevel.lists.models.ShowcaseItem");
        } else if (clazz.equals(com.beldevel.perk.models.Perk.class)) {
            throw getNotEmbeddedClassException("com.beldevel.perk.models.Perk");
        } else if (clazz.equals(com.beldevel.perk.models.PositiveTerm.class)) {
            throw getNotEmbeddedClassException("com.beldevel.perk.models.PositiveTerm");
        } else if (clazz.equals(com.beldevel.perk.models.PerkImage.class)) {
            throw getNotEmbeddedClassException("com.beldevel.perk.models.PerkImage");
        } else if (clazz.equals(com.beldevel.perk.models.PerkShareInfo.class)) {
            throw getNotEmbeddedClassException("com.beldevel.perk.models.PerkShareInfo");
        } else if (clazz.equals(com.beldevel.perk.models.PerkKnownIssue.class)) {
            throw getNotEmbeddedClassException("com.beldevel.perk.models.PerkKnownIssue");
        } else if (clazz.equals(com.beldevel.perk.models.NegativeTerm.class)) {
            throw getNotEmbeddedClassException("com.beldevel.perk.models.NegativeTerm");
        } else if (clazz.equals(com.beldevel.competitions.data.models.CompetitionEntry.class)) {
            throw getNotEmbeddedClassException("com.beldevel.competitions.data.models.CompetitionEntry");
        } else if (clazz.equals(com.beldevel.content.models.ProcessedContentResponse.class)) {
            throw getNotEmbeddedClassException("com.beldevel.content.models.ProcessedContentResponse");
        } else if (clazz.equals(com.beldevel.content.models.ListItem.class)) {
            throw getNotEmbeddedClassException("com.beldevel.content.models.ListItem");
        } else if (clazz.equals(com.beldevel.content.models.AppContent.class)) {
            throw getNotEmbeddedClassException("com.beldevel.content.models.AppContent");
        } else if (clazz.equals(com.beldevel.content.models.ListSort.class)) {
            throw getNotEmbeddedClassException("com.beldevel.content.models.ListSort");
        } else if (clazz.equals(com.beldevel.content.models.ListFilter.class)) {
            throw getNotEmbeddedClassException("com.beldevel.content.models.ListFilter");
        } else if (clazz.equals(com.beldevel.content.models.ContentSettings.class)) {
            throw getNotEmbeddedClassException("com.beldevel.content.models.ContentSettings");
        } else if (clazz.equals(com.beldevel.search.models.SearchNoSearchResults.class)) {
            throw getNotEmbeddedClassException("com.beldevel.search.models.SearchNoSearchResults");
        } else if (clazz.equals(com.beldevel.search.models.CustomSearchResultItem.class)) {
            throw getNotEmbeddedClassException("com.beldevel.search.models.CustomSearchResultItem");
        } else if (clazz.equals(com.beldevel.search.models.SearchSuggestion.class)) {
            throw getNotEmbeddedClassException("com.beldevel.search.models.SearchSuggestion");
        } else if (clazz.equals(com.beldevel.data.models.SectionItem.class)) {
            throw getNotEmbeddedClassException("com.beldevel.data.models.SectionItem");
        } else if (clazz.equals(com.beldevel.data.models.DataItem.class)) {
            throw getNotEmbeddedClassException("com.beldevel.data.models.DataItem");
        } else if (clazz.equals(com.beldevel.data.models.Section.class)) {
            throw getNotEmbeddedClassException("com.beldevel.data.models.Section");
        } else if (clazz.equals(com.beldevel.data.models.ProcessedSection.class)) {
            throw getNotEmbeddedClassException("com.beldevel.data.models.ProcessedSection");
        } else if (clazz.equals(com.beldevel.categories.models.ExploreMenuItem.class)) {
            throw getNotEmbeddedClassException("com.beldevel.categories.models.ExploreMenuItem");
        } else if (clazz.equals(com.beldevel.categories.models.ProcessedExploreMenuItem.class)) {
            throw getNotEmbeddedClassException("com.beldevel.categories.models.ProcessedExploreMenuItem");
        } else if (clazz.equals(com.beldevel.categories.models.ProcessedCategory.class)) {
            throw getNotEmbeddedClassException("com.beldevel.categories.models.ProcessedCategory");
        } else if (clazz.equals(com.beldevel.categories.models.Category.class)) {
            throw getNotEmbeddedClassException("com.beldevel.categories.models.Category");
        } else if (clazz.equals(com.beldevel.country.models.Country.class)) {
            // Example: a managed country proxy resolves to the country class and throws here with
            // the country class's full name, never returning normally.
            throw getNotEmbeddedClassException("com.beldevel.country.models.Country");
        } else if (clazz.equals(com.beldevel.customer.models.RelatedTo.class)) {
            throw getNotEmbeddedClassException("com.beldevel.customer.models.RelatedTo");
        } else if (clazz.equals(com.beldevel.customer.models.Customer.class)) {
            throw getNotEmbeddedClassException("com.beldevel.customer.models.Customer");
        } else if (clazz.equals(com.beldevel.customer.models.Alias.class)) {
            throw getNotEmbeddedClassException("com.beldevel.customer.models.Alias");
        } else if (clazz.equals(com.beldevel.customer.models.CustomTile.class)) {
            throw getNotEmbeddedClassException("com.beldevel.customer.models.CustomTile");
        } else if (clazz.equals(com.beldevel.customer.models.StockedBrand.class)) {
            throw getNotEmbeddedClassException("com.beldevel.customer.models.StockedBrand");
        } else if (clazz.equals(com.beldevel.customer.models.SimilarTo.class)) {
            throw getNotEmbeddedClassException("com.beldevel.customer.models.SimilarTo");
        } else if (clazz.equals(com.beldevel.media.models.CustomSlideImages.class)) {
            throw getNotEmbeddedClassException("com.beldevel.media.models.CustomSlideImages");
        } else if (clazz.equals(com.beldevel.analytics.impressiontracking.models.AdImpression.class)) {
            throw getNotEmbeddedClassException("com.beldevel.analytics.impressiontracking.models.AdImpression");
        } else {
            // Classes outside the list get the missing-proxy exception instead of the not-embedded
            // one, so the two exceptions tell an unknown class apart from a known one.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Gathers each model class's expected schema description into one map keyed by model class,
     * calling every proxy's getExpectedObjectSchemaInfo once per invocation; the keys are the same
     * 36 classes held in MODEL_CLASSES.
     */
    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        // A new map is built on every call, so a caller may change the returned map without
        // affecting later calls; capacity 36 gives 64 buckets and a threshold of 48, so the 36
        // puts never resize it.
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> map = new HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo>(36);
        // Puts go in listing order, but the HashMap does not keep that order; each key appears
        // once, so no put overwrites an earlier one.
        map.put(com.beldevel.lists.models.UnidaysList.class, com_beldevel_lists_models_UnidaysListRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.beldevel.lists.models.ProcessedUnidaysList.class, com_beldevel_lists_models_ProcessedUnidaysListRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.beldevel.lists.models.ShowcaseItem.class, com_beldevel_lists_models_ShowcaseItemRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.beldevel.perk.models.Perk.class, com_beldevel_perk_models_PerkRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.beldevel.perk.models.PositiveTerm.class, com_beldevel_perk_models_PositiveTermRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.beldevel.perk.models.PerkImage.class, com_beldevel_perk_models_PerkImageRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.beldevel.perk.models.PerkShareInfo.class, com_beldevel_perk_models_PerkShareInfoRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.beldevel.perk.models.PerkKnownIssue.class, com_beldevel_perk_models_PerkKnownIssueRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.beldevel.perk.models.NegativeTerm.class, com_beldevel_perk_models_NegativeTermRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.beldevel.competitions.data.models.CompetitionEntry.class, com_beldevel_competitions_data_models_CompetitionEntryRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.beldevel.content.models.ProcessedContentResponse.class, com_beldevel_content_models_ProcessedContentResponseRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.beldevel.content.models.ListItem.class, com_beldevel_content_models_ListItemRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.beldevel.content.models.AppContent.class, com_beldevel_content_models_AppContentRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.beldevel.content.models.ListSort.class, com_beldevel_content_models_ListSortRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.beldevel.content.models.ListFilter.class, com_beldevel_content_models_ListFilterRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.beldevel.content.models.ContentSettings.class, com_beldevel_content_models_ContentSettingsRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.beldevel.search.models.SearchNoSearchResults.class, com_beldevel_search_models_SearchNoSearchResultsRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.beldevel.search.models.CustomSearchResultItem.class, com_beldevel_search_models_CustomSearchResultItemRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.beldevel.search.models.SearchSuggestion.class, com_beldevel_search_models_SearchSuggestionRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.beldevel.data.models.SectionItem.class, com_beldevel_data_models_SectionItemRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.beldevel.data.models.DataItem.class, com_beldevel_data_models_DataItemRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.beldevel.data.models.Section.class, com_beldevel_data_models_SectionRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.beldevel.data.models.ProcessedSection.class, com_beldevel_data_models_ProcessedSectionRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.beldevel.categories.models.ExploreMenuItem.class, com_beldevel_categories_models_ExploreMenuItemRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.beldevel.categories.models.ProcessedExploreMenuItem.class, com_beldevel_categories_models_ProcessedExploreMenuItemRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.beldevel.categories.models.ProcessedCategory.class, com_beldevel_categories_models_ProcessedCategoryRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.beldevel.categories.models.Category.class, com_beldevel_categories_models_CategoryRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.beldevel.country.models.Country.class, com_beldevel_country_models_CountryRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.beldevel.customer.models.RelatedTo.class, com_beldevel_customer_models_RelatedToRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.beldevel.customer.models.Customer.class, com_beldevel_customer_models_CustomerRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.beldevel.customer.models.Alias.class, com_beldevel_customer_models_AliasRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.beldevel.customer.models.CustomTile.class, com_beldevel_customer_models_CustomTileRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.beldevel.customer.models.StockedBrand.class, com_beldevel_customer_models_StockedBrandRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.beldevel.customer.models.SimilarTo.class, com_beldevel_customer_models_SimilarToRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.beldevel.media.models.CustomSlideImages.class, com_beldevel_media_models_CustomSlideImagesRealmProxy.getExpectedObjectSchemaInfo());
        // The 36th and final entry; any class added to MODEL_CLASSES needs a put here too, or this
        // map and the model set stop covering the same classes.
        map.put(com.beldevel.analytics.impressiontracking.models.AdImpression.class, com_beldevel_analytics_impressiontracking_models_AdImpressionRealmProxy.getExpectedObjectSchemaInfo());
        // The map is returned as a plain HashMap, not wrapped, so unlike getModelClasses the
        // result is modifiable by the caller.
        return map;
    }
}
