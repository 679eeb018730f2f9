/*
 * Routes schema and object operations for 34 model classes to the per-model proxy class that
 * implements each one, using chains of exact Class.equals tests. Methods that take a class test it
 * directly. Methods that take an object first map it back to its model class, taking getSuperclass
 * when the object is a managed proxy, because each proxy subclasses its model. The only shared
 * state is the read-only MODEL_CLASSES set, built once in the static block. newInstance also fills
 * the BaseRealm object context before building a proxy and empties it afterwards. A class outside
 * the list ends in getMissingProxyClassException, and isEmbedded reports none of the 34 as
 * embedded.
 */
package io.realm;

import android.util.JsonReader;

import com.beldevel.categories.models.Category;
import com.beldevel.categories.models.ExploreMenuItem;
import com.beldevel.categories.models.ProcessedCategory;
import com.beldevel.categories.models.ProcessedExploreMenuItem;
import com.beldevel.content.models.AppContent;
import com.beldevel.content.models.ContentSettings;
import com.beldevel.content.models.ListFilter;
import com.beldevel.content.models.ListItem;
import com.beldevel.content.models.ListSort;
import com.beldevel.content.models.ProcessedContentResponse;
import com.beldevel.country.models.Country;
import com.beldevel.customer.models.Alias;
import com.beldevel.customer.models.CustomTile;
import com.beldevel.customer.models.Customer;
import com.beldevel.customer.models.RelatedTo;
import com.beldevel.customer.models.SimilarTo;
import com.beldevel.customer.models.StockedBrand;
import com.beldevel.data.models.DataItem;
import com.beldevel.data.models.ProcessedSection;
import com.beldevel.data.models.Section;
import com.beldevel.data.models.SectionItem;
import com.beldevel.lists.models.ProcessedUnidaysList;
import com.beldevel.lists.models.ShowcaseItem;
import com.beldevel.lists.models.UnidaysList;
import com.beldevel.media.models.CustomSlideImages;
import com.beldevel.perk.models.NegativeTerm;
import com.beldevel.perk.models.Perk;
import com.beldevel.perk.models.PerkImage;
import com.beldevel.perk.models.PerkKnownIssue;
import com.beldevel.perk.models.PerkShareInfo;
import com.beldevel.perk.models.PositiveTerm;
import com.beldevel.search.models.CustomSearchResultItem;
import com.beldevel.search.models.SearchNoSearchResults;
import com.beldevel.search.models.SearchSuggestion;

import io.realm.annotations.RealmModule;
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
 * Marks the class as a Realm module and supplies, through the overrides below, the class-by-class
 * answers Realm asks a RealmProxyMediator for. The class has no instance fields, so every instance
 * answers the same way. Each lookup is driven by the argument class or by the runtime class of the
 * argument object. A new model type needs an entry in MODEL_CLASSES and a branch in each dispatch
 * chain; otherwise calls for that type reach the fallback exception.
 */
@RealmModule
class DataRealmModuleMediator extends RealmProxyMediator {

    /**
     * Fixed set of the model classes this mediator serves, returned as is by getModelClasses. It
     * is assigned once, during class initialisation, and never reassigned, and being static it is
     * shared by every instance. The set and the branches below must agree: a class in this set
     * without a branch would still end in getMissingProxyClassException when any method below is
     * called for it.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // The initial capacity of 34 matches the count of add calls that follow. With the default
        // load factor of 0.75, the backing HashMap rounds 34 up to a 64-slot table whose resize
        // threshold is 48. All 34 entries therefore go in without a rehash. A smaller number would
        // still work; the table would only grow while the adds run.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<Class<? extends RealmModel>>(34);
        // The add order means nothing to the set, whose iteration order is unspecified. The same
        // order is reused in every branch chain below, which makes it easy to check that each
        // model has a branch in each method. A duplicate add would be ignored by the set and leave
        // fewer entries than the capacity chosen above.
        modelClasses.add(Alias.class);
        modelClasses.add(ListFilter.class);
        modelClasses.add(DataItem.class);
        modelClasses.add(NegativeTerm.class);
        modelClasses.add(CustomSlideImages.class);
        modelClasses.add(SectionItem.class);
        modelClasses.add(SearchSuggestion.class);
        modelClasses.add(UnidaysList.class);
        modelClasses.add(RelatedTo.class);
        modelClasses.add(ProcessedUnidaysList.class);
        modelClasses.add(ShowcaseItem.class);
        modelClasses.add(SimilarTo.class);
        modelClasses.add(PerkKnownIssue.class);
        modelClasses.add(ContentSettings.class);
        modelClasses.add(Customer.class);
        modelClasses.add(ProcessedCategory.class);
        modelClasses.add(SearchNoSearchResults.class);
        modelClasses.add(Category.class);
        modelClasses.add(ListItem.class);
        modelClasses.add(Perk.class);
        modelClasses.add(Country.class);
        modelClasses.add(ExploreMenuItem.class);
        modelClasses.add(PositiveTerm.class);
        modelClasses.add(ProcessedContentResponse.class);
        modelClasses.add(ListSort.class);
        modelClasses.add(AppContent.class);
        modelClasses.add(Section.class);
        modelClasses.add(CustomSearchResultItem.class);
        modelClasses.add(CustomTile.class);
        modelClasses.add(ProcessedExploreMenuItem.class);
        modelClasses.add(PerkShareInfo.class);
        modelClasses.add(ProcessedSection.class);
        modelClasses.add(PerkImage.class);
        modelClasses.add(StockedBrand.class);
        // Collections.unmodifiableSet gives callers of getModelClasses a read-only view, so add,
        // remove or clear on it throw UnsupportedOperationException. Once the static block ends,
        // the local HashSet is reachable only through this view. The contents therefore stay
        // exactly these 34 classes for the life of the class.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    /**
     * Public no-argument constructor with an empty body; there is no per-instance state to set up,
     * so any number of instances can be made and each behaves the same.
     */
    public DataRealmModuleMediator() {
    }

    /**
     * Copies an object into the given realm, or updates the stored copy when update is true, by
     * handing it to the matching proxy's static copyOrUpdate. The proxy also receives that model's
     * column info from the realm schema. The cache map and import flags pass through unchanged, so
     * the proxy sees exactly what the caller supplied. The proxy's result goes through clazz.cast,
     * which checks at run time that it is an instance of the resolved model class, before the
     * unchecked cast to E.
     */
    @SuppressWarnings("cast")
    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Resolves the model class from the object. A managed object implements RealmObjectProxy
        // and subclasses its model, so getSuperclass is taken: for a managed Perk the runtime
        // class is com_beldevel_perk_models_PerkRealmProxy, and this yields Perk. An object built
        // with new Perk() is not a proxy, so its own class, Perk, is used. A null obj throws
        // NullPointerException at getClass before any branch runs.
        Class<?> clazz = (obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass();
        if (clazz.equals(Alias.class)) {
            // The column info is looked up with realm.getSchema().getColumnInfo for the model
            // class. It is downcast to the proxy's own subclass, AliasColumnInfo here, because the
            // proxy's static copyOrUpdate takes that concrete type. The downcast of obj to Alias
            // holds because clazz equals Alias.class, which means obj is an Alias or its direct
            // proxy subclass.
            return (E) clazz.cast(com_beldevel_customer_models_AliasRealmProxy.copyOrUpdate(realm, (com_beldevel_customer_models_AliasRealmProxy.AliasColumnInfo) realm.getSchema().getColumnInfo(Alias.class), (Alias) obj, update, cache, flags));
        } else if (clazz.equals(ListFilter.class)) {
            return (E) clazz.cast(com_beldevel_content_models_ListFilterRealmProxy.copyOrUpdate(realm, (com_beldevel_content_models_ListFilterRealmProxy.ListFilterColumnInfo) realm.getSchema().getColumnInfo(ListFilter.class), (ListFilter) obj, update, cache, flags));
        } else if (clazz.equals(DataItem.class)) {
            return (E) clazz.cast(com_beldevel_data_models_DataItemRealmProxy.copyOrUpdate(realm, (com_beldevel_data_models_DataItemRealmProxy.DataItemColumnInfo) realm.getSchema().getColumnInfo(DataItem.class), (DataItem) obj, update, cache, flags));
        } else if (clazz.equals(NegativeTerm.class)) {
            return (E) clazz.cast(com_beldevel_perk_models_NegativeTermRealmProxy.copyOrUpdate(realm, (com_beldevel_perk_models_NegativeTermRealmProxy.NegativeTermColumnInfo) realm.getSchema().getColumnInfo(NegativeTerm.class), (NegativeTerm) obj, update, cache, flags));
        } else if (clazz.equals(CustomSlideImages.class)) {
            return (E) clazz.cast(com_beldevel_media_models_CustomSlideImagesRealmProxy.copyOrUpdate(realm, (com_beldevel_media_models_CustomSlideImagesRealmProxy.CustomSlideImagesColumnInfo) realm.getSchema().getColumnInfo(CustomSlideImages.class), (CustomSlideImages) obj, update, cache, flags));
        } else if (clazz.equals(SectionItem.class)) {
            return (E) clazz.cast(com_beldevel_data_models_SectionItemRealmProxy.copyOrUpdate(realm, (com_beldevel_data_models_SectionItemRealmProxy.SectionItemColumnInfo) realm.getSchema().getColumnInfo(SectionItem.class), (SectionItem) obj, update, cache, flags));
        } else if (clazz.equals(SearchSuggestion.class)) {
            return (E) clazz.cast(com_beldevel_search_models_SearchSuggestionRealmProxy.copyOrUpdate(realm, (com_beldevel_search_models_SearchSuggestionRealmProxy.SearchSuggestionColumnInfo) realm.getSchema().getColumnInfo(SearchSuggestion.class), (SearchSuggestion) obj, update, cache, flags));
        } else if (clazz.equals(UnidaysList.class)) {
            return (E) clazz.cast(com_beldevel_lists_models_UnidaysListRealmProxy.copyOrUpdate(realm, (com_beldevel_lists_models_UnidaysListRealmProxy.UnidaysListColumnInfo) realm.getSchema().getColumnInfo(UnidaysList.class), (UnidaysList) obj, update, cache, flags));
        } else if (clazz.equals(RelatedTo.class)) {
            return (E) clazz.cast(com_beldevel_customer_models_RelatedToRealmProxy.copyOrUpdate(realm, (com_beldevel_customer_models_RelatedToRealmProxy.RelatedToColumnInfo) realm.getSchema().getColumnInfo(RelatedTo.class), (RelatedTo) obj, update, cache, flags));
        } else if (clazz.equals(ProcessedUnidaysList.class)) {
            return (E) clazz.cast(com_beldevel_lists_models_ProcessedUnidaysListRealmProxy.copyOrUpdate(realm, (com_beldevel_lists_models_ProcessedUnidaysListRealmProxy.ProcessedUnidaysListColumnInfo) realm.getSchema().getColumnInfo(ProcessedUnidaysList.class), (ProcessedUnidaysList) obj, update, cache, flags));
        } else if (clazz.equals(ShowcaseItem.class)) {
            return (E) clazz.cast(com_beldevel_lists_models_ShowcaseItemRealmProxy.copyOrUpdate(realm, (com_beldevel_lists_models_ShowcaseItemRealmProxy.ShowcaseItemColumnInfo) realm.getSchema().getColumnInfo(ShowcaseItem.class), (ShowcaseItem) obj, update, cache, flags));
        } else if (clazz.equals(SimilarTo.class)) {
            return (E) clazz.cast(com_beldevel_customer_models_SimilarToRealmProxy.copyOrUpdate(realm, (com_beldevel_customer_models_SimilarToRealmProxy.SimilarToColumnInfo) realm.getSchema().getColumnInfo(SimilarTo.class), (SimilarTo) obj, update, cache, flags));
        } else if (clazz.equals(PerkKnownIssue.class)) {
            return (E) clazz.cast(com_beldevel_perk_models_PerkKnownIssueRealmProxy.copyOrUpdate(realm, (com_beldevel_perk_models_PerkKnownIssueRealmProxy.PerkKnownIssueColumnInfo) realm.getSchema().getColumnInfo(PerkKnownIssue.class), (PerkKnownIssue) obj, update, cache, flags));
        } else if (clazz.equals(ContentSettings.class)) {
            return (E) clazz.cast(com_beldevel_content_models_ContentSettingsRealmProxy.copyOrUpdate(realm, (com_beldevel_content_models_ContentSettingsRealmProxy.ContentSettingsColumnInfo) realm.getSchema().getColumnInfo(ContentSettings.class), (ContentSettings) obj, update, cache, flags));
        } else if (clazz.equals(Customer.class)) {
            return (E) clazz.cast(com_beldevel_customer_models_CustomerRealmProxy.copyOrUpdate(realm, (com_beldevel_customer_models_CustomerRealmProxy.CustomerColumnInfo) realm.getSchema().getColumnInfo(Customer.class), (Customer) obj, update, cache, flags));
        } else if (clazz.equals(ProcessedCategory.class)) {
            // ProcessedCategory and Category are separate models with separate proxies and
            // branches. Class.equals compares exact classes, so an object of one is never routed
            // to the other's proxy; the same holds for the other Processed and plain pairs in the
            // list.
            return (E) clazz.cast(com_beldevel_categories_models_ProcessedCategoryRealmProxy.copyOrUpdate(realm, (com_beldevel_categories_models_ProcessedCategoryRealmProxy.ProcessedCategoryColumnInfo) realm.getSchema().getColumnInfo(ProcessedCategory.class), (ProcessedCategory) obj, update, cache, flags));
        } else if (clazz.equals(SearchNoSearchResults.class)) {
            return (E) clazz.cast(com_beldevel_search_models_SearchNoSearchResultsRealmProxy.copyOrUpdate(realm, (com_beldevel_search_models_SearchNoSearchResultsRealmProxy.SearchNoSearchResultsColumnInfo) realm.getSchema().getColumnInfo(SearchNoSearchResults.class), (SearchNoSearchResults) obj, update, cache, flags));
        } else if (clazz.equals(Category.class)) {
            return (E) clazz.cast(com_beldevel_categories_models_CategoryRealmProxy.copyOrUpdate(realm, (com_beldevel_categories_models_CategoryRealmProxy.CategoryColumnInfo) realm.getSchema().getColumnInfo(Category.class), (Category) obj, update, cache, flags));
        } else if (clazz.equals(ListItem.class)) {
            return (E) clazz.cast(com_beldevel_content_models_ListItemRealmProxy.copyOrUpdate(realm, (com_beldevel_content_models_ListItemRealmProxy.ListItemColumnInfo) realm.getSchema().getColumnInfo(ListItem.class), (ListItem) obj, update, cache, flags));
        } else if (clazz.equals(Perk.class)) {
            return (E) clazz.cast(com_beldevel_perk_models_PerkRealmProxy.copyOrUpdate(realm, (com_beldevel_perk_models_PerkRealmProxy.PerkColumnInfo) realm.getSchema().getColumnInfo(Perk.class), (Perk) obj, update, cache, flags));
        } else if (clazz.equals(Country.class)) {
            return (E) clazz.cast(com_beldevel_country_models_CountryRealmProxy.copyOrUpdate(realm, (com_beldevel_country_models_CountryRealmProxy.CountryColumnInfo) realm.getSchema().getColumnInfo(Country.class), (Country) obj, update, cache, flags));
        } else if (clazz.equals(ExploreMenuItem.class)) {
            return (E) clazz.cast(com_beldevel_categories_models_ExploreMenuItemRealmProxy.copyOrUpdate(realm, (com_beldevel_categories_models_ExploreMenuItemRealmProxy.ExploreMenuItemColumnInfo) realm.getSchema().getColumnInfo(ExploreMenuItem.class), (ExploreMenuItem) obj, update, cache, flags));
        } else if (clazz.equals(PositiveTerm.class)) {
            return (E) clazz.cast(com_beldevel_perk_models_PositiveTermRealmProxy.copyOrUpdate(realm, (com_beldevel_perk_models_PositiveTermRealmProxy.PositiveTermColumnInfo) realm.getSchema().getColumnInfo(PositiveTerm.class), (PositiveTerm) obj, update, cache, flags));
        } else if (clazz.equals(ProcessedContentResponse.class)) {
            return (E) clazz.cast(com_beldevel_content_models_ProcessedContentResponseRealmProxy.copyOrUpdate(realm, (com_beldevel_content_models_ProcessedContentResponseRealmProxy.ProcessedContentResponseColumnInfo) realm.getSchema().getColumnInfo(ProcessedContentResponse.class), (ProcessedContentResponse) obj, update, cache, flags));
        } else if (clazz.equals(ListSort.class)) {
            return (E) clazz.cast(com_beldevel_content_models_ListSortRealmProxy.copyOrUpdate(realm, (com_beldevel_content_models_ListSortRealmProxy.ListSortColumnInfo) realm.getSchema().getColumnInfo(ListSort.class), (ListSort) obj, update, cache, flags));
        } else if (clazz.equals(AppContent.class)) {
            return (E) clazz.cast(com_beldevel_content_models_AppContentRealmProxy.copyOrUpdate(realm, (com_beldevel_content_models_AppContentRealmProxy.AppContentColumnInfo) realm.getSchema().getColumnInfo(AppContent.class), (AppContent) obj, update, cache, flags));
        } else if (clazz.equals(Section.class)) {
            return (E) clazz.cast(com_beldevel_data_models_SectionRealmProxy.copyOrUpdate(realm, (com_beldevel_data_models_SectionRealmProxy.SectionColumnInfo) realm.getSchema().getColumnInfo(Section.class), (Section) obj, update, cache, flags));
        } else if (clazz.equals(CustomSearchResultItem.class)) {
            return (E) clazz.cast(com_beldevel_search_models_CustomSearchResultItemRealmProxy.copyOrUpdate(realm, (com_beldevel_search_models_CustomSearchResultItemRealmProxy.CustomSearchResultItemColumnInfo) realm.getSchema().getColumnInfo(CustomSearchResultItem.class), (CustomSearchResultItem) obj, update, cache, flags));
        } else if (clazz.equals(CustomTile.class)) {
            return (E) clazz.cast(com_beldevel_customer_models_CustomTileRealmProxy.copyOrUpdate(realm, (com_beldevel_customer_models_CustomTileRealmProxy.CustomTileColumnInfo) realm.getSchema().getColumnInfo(CustomTile.class), (CustomTile) obj, update, cache, flags));
        } else if (clazz.equals(ProcessedExploreMenuItem.class)) {
            return (E) clazz.cast(com_beldevel_categories_models_ProcessedExploreMenuItemRealmProxy.copyOrUpdate(realm, (com_beldevel_categories_models_ProcessedExploreMenuItemRealmProxy.ProcessedExploreMenuItemColumnInfo) realm.getSchema().getColumnInfo(ProcessedExploreMenuItem.class), (ProcessedExploreMenuItem) obj, update, cache, flags));
        } else if (clazz.equals(PerkShareInfo.class)) {
            return (E) clazz.cast(com_beldevel_perk_models_PerkShareInfoRealmProxy.copyOrUpdate(realm, (com_beldevel_perk_models_PerkShareInfoRealmProxy.PerkShareInfoColumnInfo) realm.getSchema().getColumnInfo(PerkShareInfo.class), (PerkShareInfo) obj, update, cache, flags));
        } else if (clazz.equals(ProcessedSection.class)) {
            return (E) clazz.cast(com_beldevel_data_models_ProcessedSectionRealmProxy.copyOrUpdate(realm, (com_beldevel_data_models_ProcessedSectionRealmProxy.ProcessedSectionColumnInfo) realm.getSchema().getColumnInfo(ProcessedSection.class), (ProcessedSection) obj, update, cache, flags));
        } else if (clazz.equals(PerkImage.class)) {
            return (E) clazz.cast(com_beldevel_perk_models_PerkImageRealmProxy.copyOrUpdate(realm, (com_beldevel_perk_models_PerkImageRealmProxy.PerkImageColumnInfo) realm.getSchema().getColumnInfo(PerkImage.class), (PerkImage) obj, update, cache, flags));
        } else if (clazz.equals(StockedBrand.class)) {
            // The branches are plain if-else tests with Class.equals, which match exact classes
            // only, so a model's place in the chain only changes how many comparisons run.
            // StockedBrand is the 34th test, so an object of that type costs 34 equals calls
            // before its proxy is reached, while Alias costs one. An unmanaged instance of a
            // subclass of a model is neither the model nor its proxy, so it matches no branch.
            return (E) clazz.cast(com_beldevel_customer_models_StockedBrandRealmProxy.copyOrUpdate(realm, (com_beldevel_customer_models_StockedBrandRealmProxy.StockedBrandColumnInfo) realm.getSchema().getColumnInfo(StockedBrand.class), (StockedBrand) obj, update, cache, flags));
        } else {
            // Reached when the resolved class is not one of the 34 models. The exception returned
            // by getMissingProxyClassException is thrown, so nothing is copied or written for that
            // object.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Builds the column info that ties a model's fields to the columns described by schemaInfo, by
     * delegating to the static createColumnInfo of that model's proxy. The method works on a class
     * alone, with no object, so the class is tested directly instead of being resolved through
     * getSuperclass. A proxy class passed in place of its model class would not equal any of the
     * tested classes.
     */
    @SuppressWarnings("cast")
    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        // The inherited checkClass runs before the chain, so anything it rejects never reaches a
        // proxy. The same call opens getSimpleClassNameImpl, newInstance and both JSON methods.
        // copyOrUpdate, the insert methods, createDetachedCopy, updateEmbeddedObject and
        // isEmbedded go straight to their chains.
        checkClass(clazz);

        if (clazz.equals(Alias.class)) {
            // Each branch passes schemaInfo through unchanged and returns the proxy's result
            // directly. No cast is needed here because the proxy's return value is already
            // assignable to ColumnInfo.
            return com_beldevel_customer_models_AliasRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ListFilter.class)) {
            return com_beldevel_content_models_ListFilterRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(DataItem.class)) {
            return com_beldevel_data_models_DataItemRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(NegativeTerm.class)) {
            return com_beldevel_perk_models_NegativeTermRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CustomSlideImages.class)) {
            return com_beldevel_media_models_CustomSlideImagesRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(SectionItem.class)) {
            return com_beldevel_data_models_SectionItemRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(SearchSuggestion.class)) {
            return com_beldevel_search_models_SearchSuggestionRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(UnidaysList.class)) {
            return com_beldevel_lists_models_UnidaysListRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RelatedTo.class)) {
            return com_beldevel_customer_models_RelatedToRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ProcessedUnidaysList.class)) {
            return com_beldevel_lists_models_ProcessedUnidaysListRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ShowcaseItem.class)) {
            return com_beldevel_lists_models_ShowcaseItemRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(SimilarTo.class)) {
            return com_beldevel_customer_models_SimilarToRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(PerkKnownIssue.class)) {
            return com_beldevel_perk_models_PerkKnownIssueRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ContentSettings.class)) {
            return com_beldevel_content_models_ContentSettingsRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Customer.class)) {
            return com_beldevel_customer_models_CustomerRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ProcessedCategory.class)) {
            return com_beldevel_categories_models_ProcessedCategoryRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(SearchNoSearchResults.class)) {
            return com_beldevel_search_models_SearchNoSearchResultsRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Category.class)) {
            return com_beldevel_categories_models_CategoryRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ListItem.class)) {
            return com_beldevel_content_models_ListItemRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Perk.class)) {
            return com_beldevel_perk_models_PerkRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Country.class)) {
            return com_beldevel_country_models_CountryRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ExploreMenuItem.class)) {
            return com_beldevel_categories_models_ExploreMenuItemRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(PositiveTerm.class)) {
            return com_beldevel_perk_models_PositiveTermRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ProcessedContentResponse.class)) {
            return com_beldevel_content_models_ProcessedContentResponseRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ListSort.class)) {
            return com_beldevel_content_models_ListSortRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(AppContent.class)) {
            return com_beldevel_content_models_AppContentRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Section.class)) {
            return com_beldevel_data_models_SectionRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CustomSearchResultItem.class)) {
            return com_beldevel_search_models_CustomSearchResultItemRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CustomTile.class)) {
            return com_beldevel_customer_models_CustomTileRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ProcessedExploreMenuItem.class)) {
            return com_beldevel_categories_models_ProcessedExploreMenuItemRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(PerkShareInfo.class)) {
            return com_beldevel_perk_models_PerkShareInfoRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ProcessedSection.class)) {
            return com_beldevel_data_models_ProcessedSectionRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(PerkImage.class)) {
            return com_beldevel_perk_models_PerkImageRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(StockedBrand.class)) {
            return com_beldevel_customer_models_StockedBrandRealmProxy.createColumnInfo(schemaInfo);
        } else {
            // A class outside the 34 models ends here, so no column info is produced for it.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Returns, for each of the 34 models, the object schema its proxy expects, keyed by model
     * class. Unlike the dispatch methods this has no branching: every model is put
     * unconditionally. The 34 class literals are distinct, so the map always ends with exactly 34
     * entries.
     */
    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        // A new HashMap is built on every call, sized 34 for the same reason as MODEL_CLASSES. A
        // caller that changes the returned map changes only its own copy, and the next call starts
        // again from nothing.
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> infoMap = new HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo>(34);
        infoMap.put(Alias.class, com_beldevel_customer_models_AliasRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ListFilter.class, com_beldevel_content_models_ListFilterRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(DataItem.class, com_beldevel_data_models_DataItemRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(NegativeTerm.class, com_beldevel_perk_models_NegativeTermRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(CustomSlideImages.class, com_beldevel_media_models_CustomSlideImagesRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(SectionItem.class, com_beldevel_data_models_SectionItemRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(SearchSuggestion.class, com_beldevel_search_models_SearchSuggestionRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(UnidaysList.class, com_beldevel_lists_models_UnidaysListRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RelatedTo.class, com_beldevel_customer_models_RelatedToRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ProcessedUnidaysList.class, com_beldevel_lists_models_ProcessedUnidaysListRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ShowcaseItem.class, com_beldevel_lists_models_ShowcaseItemRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(SimilarTo.class, com_beldevel_customer_models_SimilarToRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(PerkKnownIssue.class, com_beldevel_perk_models_PerkKnownIssueRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ContentSettings.class, com_beldevel_content_models_ContentSettingsRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Customer.class, com_beldevel_customer_models_CustomerRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ProcessedCategory.class, com_beldevel_categories_models_ProcessedCategoryRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(SearchNoSearchResults.class, com_beldevel_search_models_SearchNoSearchResultsRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Category.class, com_beldevel_categories_models_CategoryRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ListItem.class, com_beldevel_content_models_ListItemRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Perk.class, com_beldevel_perk_models_PerkRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Country.class, com_beldevel_country_models_CountryRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ExploreMenuItem.class, com_beldevel_categories_models_ExploreMenuItemRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(PositiveTerm.class, com_beldevel_perk_models_PositiveTermRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ProcessedContentResponse.class, com_beldevel_content_models_ProcessedContentResponseRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ListSort.class, com_beldevel_content_models_ListSortRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(AppContent.class, com_beldevel_content_models_AppContentRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Section.class, com_beldevel_data_models_SectionRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(CustomSearchResultItem.class, com_beldevel_search_models_CustomSearchResultItemRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(CustomTile.class, com_beldevel_customer_models_CustomTileRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ProcessedExploreMenuItem.class, com_beldevel_categories_models_ProcessedExploreMenuItemRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(PerkShareInfo.class, com_beldevel_perk_models_PerkShareInfoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ProcessedSection.class, com_beldevel_data_models_ProcessedSectionRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(PerkImage.class, com_beldevel_perk_models_PerkImageRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(StockedBrand.class, com_beldevel_customer_models_StockedBrandRealmProxy.getExpectedObjectSchemaInfo());
        // The result is a plain mutable HashMap, not wrapped like MODEL_CLASSES. Each call makes
        // 34 getExpectedObjectSchemaInfo calls, so the cost is paid again on every call rather
        // than once.
        return infoMap;
    }

    /**
     * Returns the shared read-only set itself, not a copy, so repeated calls are cheap and return
     * the same object. A caller that tries to change it gets UnsupportedOperationException.
     */
    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        return MODEL_CLASSES;
    }

    /**
     * Maps a model class to a fixed name through the same chain of equals tests. Each name is
     * written out as a string literal equal to the model's simple class name. The literal does not
     * follow a class rename: if a model class were renamed, this method would keep returning the
     * old text until its literal was changed too.
     */
    @SuppressWarnings("cast")
    @Override
    public String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        // checkClass runs first, so an argument it rejects never reaches the literal lookup.
        checkClass(clazz);

        if (clazz.equals(Alias.class)) {
            // For example, Alias.class yields "Alias" and ProcessedExploreMenuItem.class yields
            // "ProcessedExploreMenuItem". The package prefix, such as
            // com.beldevel.customer.models, is never part of the result.
            return "Alias";
        } else if (clazz.equals(ListFilter.class)) {
            return "ListFilter";
        } else if (clazz.equals(DataItem.class)) {
            return "DataItem";
        } else if (clazz.equals(NegativeTerm.class)) {
            return "NegativeTerm";
        } else if (clazz.equals(CustomSlideImages.class)) {
            return "CustomSlideImages";
        } else if (clazz.equals(SectionItem.class)) {
            return "SectionItem";
        } else if (clazz.equals(SearchSuggestion.class)) {
            return "SearchSuggestion";
        } else if (clazz.equals(UnidaysList.class)) {
            return "UnidaysList";
        } else if (clazz.equals(RelatedTo.class)) {
            return "RelatedTo";
        } else if (clazz.equals(ProcessedUnidaysList.class)) {
            return "ProcessedUnidaysList";
        } else if (clazz.equals(ShowcaseItem.class)) {
            return "ShowcaseItem";
        } else if (clazz.equals(SimilarTo.class)) {
            return "SimilarTo";
        } else if (clazz.equals(PerkKnownIssue.class)) {
            return "PerkKnownIssue";
        } else if (clazz.equals(ContentSettings.class)) {
            return "ContentSettings";
        } else if (clazz.equals(Customer.class)) {
            return "Customer";
        } else if (clazz.equals(ProcessedCategory.class)) {
            return "ProcessedCategory";
        } else if (clazz.equals(SearchNoSearchResults.class)) {
            return "SearchNoSearchResults";
        } else if (clazz.equals(Category.class)) {
            return "Category";
        } else if (clazz.equals(ListItem.class)) {
            return "ListItem";
        } else if (clazz.equals(Perk.class)) {
            return "Perk";
        } else if (clazz.equals(Country.class)) {
            return "Country";
        } else if (clazz.equals(ExploreMenuItem.class)) {
            return "ExploreMenuItem";
        } else if (clazz.equals(PositiveTerm.class)) {
            return "PositiveTerm";
        } else if (clazz.equals(ProcessedContentResponse.class)) {
            return "ProcessedContentResponse";
        } else if (clazz.equals(ListSort.class)) {
            return "ListSort";
        } else if (clazz.equals(AppContent.class)) {
            return "AppContent";
        } else if (clazz.equals(Section.class)) {
            return "Section";
        } else if (clazz.equals(CustomSearchResultItem.class)) {
            return "CustomSearchResultItem";
        } else if (clazz.equals(CustomTile.class)) {
            return "CustomTile";
        } else if (clazz.equals(ProcessedExploreMenuItem.class)) {
            return "ProcessedExploreMenuItem";
        } else if (clazz.equals(PerkShareInfo.class)) {
            return "PerkShareInfo";
        } else if (clazz.equals(ProcessedSection.class)) {
            return "ProcessedSection";
        } else if (clazz.equals(PerkImage.class)) {
            return "PerkImage";
        } else if (clazz.equals(StockedBrand.class)) {
            return "StockedBrand";
        } else {
            // A class with no literal here ends in the exception from
            // getMissingProxyClassException instead of a name.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Writes one object into the realm by calling the matching proxy's static insert with the
     * caller's cache. Unlike copyOrUpdate it returns nothing, so no managed object comes back to
     * the caller. The cache maps objects to Long values and is passed through unchanged, so any
     * later insert given the same map sees the entries added during this call.
     */
    @Override
    public void insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // Same resolution as in copyOrUpdate: a managed proxy maps to its superclass, anything
        // else to its own class. A null object throws NullPointerException here, before anything
        // is written.
        Class<?> clazz = (object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass();

        if (clazz.equals(Alias.class)) {
            // The downcast to Alias holds because the resolved class is Alias.class, so the object
            // is either an Alias or its direct proxy subclass.
            com_beldevel_customer_models_AliasRealmProxy.insert(realm, (Alias) object, cache);
        } else if (clazz.equals(ListFilter.class)) {
            com_beldevel_content_models_ListFilterRealmProxy.insert(realm, (ListFilter) object, cache);
        } else if (clazz.equals(DataItem.class)) {
            com_beldevel_data_models_DataItemRealmProxy.insert(realm, (DataItem) object, cache);
        } else if (clazz.equals(NegativeTerm.class)) {
            com_beldevel_perk_models_NegativeTermRealmProxy.insert(realm, (NegativeTerm) object, cache);
        } else if (clazz.equals(CustomSlideImages.class)) {
            com_beldevel_media_models_CustomSlideImagesRealmProxy.insert(realm, (CustomSlideImages) object, cache);
        } else if (clazz.equals(SectionItem.class)) {
            com_beldevel_data_models_SectionItemRealmProxy.insert(realm, (SectionItem) object, cache);
        } else if (clazz.equals(SearchSuggestion.class)) {
            com_beldevel_search_models_SearchSuggestionRealmProxy.insert(realm, (SearchSuggestion) object, cache);
        } else if (clazz.equals(UnidaysList.class)) {
            com_beldevel_lists_models_UnidaysListRealmProxy.insert(realm, (UnidaysList) object, cache);
        } else if (clazz.equals(RelatedTo.class)) {
            com_beldevel_customer_models_RelatedToRealmProxy.insert(realm, (RelatedTo) object, cache);
        } else if (clazz.equals(ProcessedUnidaysList.class)) {
            com_beldevel_lists_models_ProcessedUnidaysListRealmProxy.insert(realm, (ProcessedUnidaysList) object, cache);
        } else if (clazz.equals(ShowcaseItem.class)) {
            com_beldevel_lists_models_ShowcaseItemRealmProxy.insert(realm, (ShowcaseItem) object, cache);
        } else if (clazz.equals(SimilarTo.class)) {
            com_beldevel_customer_models_SimilarToRealmProxy.insert(realm, (SimilarTo) object, cache);
        } else if (clazz.equals(PerkKnownIssue.class)) {
            com_beldevel_perk_models_PerkKnownIssueRealmProxy.insert(realm, (PerkKnownIssue) object, cache);
        } else if (clazz.equals(ContentSettings.class)) {
            com_beldevel_content_models_ContentSettingsRealmProxy.insert(realm, (ContentSettings) object, cache);
        } else if (clazz.equals(Customer.class)) {
            com_beldevel_customer_models_CustomerRealmProxy.insert(realm, (Customer) object, cache);
        } else if (clazz.equals(ProcessedCategory.class)) {
            com_beldevel_categories_models_ProcessedCategoryRealmProxy.insert(realm, (ProcessedCategory) object, cache);
        } else if (clazz.equals(SearchNoSearchResults.class)) {
            com_beldevel_search_models_SearchNoSearchResultsRealmProxy.insert(realm, (SearchNoSearchResults) object, cache);
        } else if (clazz.equals(Category.class)) {
            com_beldevel_categories_models_CategoryRealmProxy.insert(realm, (Category) object, cache);
        } else if (clazz.equals(ListItem.class)) {
            com_beldevel_content_models_ListItemRealmProxy.insert(realm, (ListItem) object, cache);
        } else if (clazz.equals(Perk.class)) {
            com_beldevel_perk_models_PerkRealmProxy.insert(realm, (Perk) object, cache);
        } else if (clazz.equals(Country.class)) {
            com_beldevel_country_models_CountryRealmProxy.insert(realm, (Country) object, cache);
        } else if (clazz.equals(ExploreMenuItem.class)) {
            com_beldevel_categories_models_ExploreMenuItemRealmProxy.insert(realm, (ExploreMenuItem) object, cache);
        } else if (clazz.equals(PositiveTerm.class)) {
            com_beldevel_perk_models_PositiveTermRealmProxy.insert(realm, (PositiveTerm) object, cache);
        } else if (clazz.equals(ProcessedContentResponse.class)) {
            com_beldevel_content_models_ProcessedContentResponseRealmProxy.insert(realm, (ProcessedContentResponse) object, cache);
        } else if (clazz.equals(ListSort.class)) {
            com_beldevel_content_models_ListSortRealmProxy.insert(realm, (ListSort) object, cache);
        } else if (clazz.equals(AppContent.class)) {
            com_beldevel_content_models_AppContentRealmProxy.insert(realm, (AppContent) object, cache);
        } else if (clazz.equals(Section.class)) {
            com_beldevel_data_models_SectionRealmProxy.insert(realm, (Section) object, cache);
        } else if (clazz.equals(CustomSearchResultItem.class)) {
            com_beldevel_search_models_CustomSearchResultItemRealmProxy.insert(realm, (CustomSearchResultItem) object, cache);
        } else if (clazz.equals(CustomTile.class)) {
            com_beldevel_customer_models_CustomTileRealmProxy.insert(realm, (CustomTile) object, cache);
        } else if (clazz.equals(ProcessedExploreMenuItem.class)) {
            com_beldevel_categories_models_ProcessedExploreMenuItemRealmProxy.insert(realm, (ProcessedExploreMenuItem) object, cache);
        } else if (clazz.equals(PerkShareInfo.class)) {
            com_beldevel_perk_models_PerkShareInfoRealmProxy.insert(realm, (PerkShareInfo) object, cache);
        } else if (clazz.equals(ProcessedSection.class)) {
            com_beldevel_data_models_ProcessedSectionRealmProxy.insert(realm, (ProcessedSection) object, cache);
        } else if (clazz.equals(PerkImage.class)) {
            com_beldevel_perk_models_PerkImageRealmProxy.insert(realm, (PerkImage) object, cache);
        } else if (clazz.equals(StockedBrand.class)) {
            com_beldevel_customer_models_StockedBrandRealmProxy.insert(realm, (StockedBrand) object, cache);
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Inserts a whole collection and picks the proxy from the first element only. The first
     * element goes through that proxy's single-object insert. If more elements remain, the same
     * proxy's iterator-based insert takes the rest. One cache map is created here and shared by
     * both calls, so entries recorded while writing the first element are present when the rest
     * are written.
     */
    @Override
    public void insert(Realm realm, Collection<? extends RealmModel> objects) {
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object = null;
        // The cache is sized to the collection; for an empty collection it is a zero-capacity map
        // that is never used.
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        // An empty collection skips everything: no class is resolved, nothing is written and no
        // exception is thrown.
        if (iterator.hasNext()) {
            //  access the first element to figure out the clazz for the routing below
            object = iterator.next();
            // Only the first element's class decides the routing; later elements are not inspected
            // in this method. For a collection of three Perk objects, clazz becomes Perk from
            // element one, and element one goes to com_beldevel_perk_models_PerkRealmProxy.insert.
            // Elements two and three are then handed to the same proxy through the iterator. Every
            // element is therefore routed as the first element's model type.
            Class<?> clazz = (object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass();

            // This first chain writes only the element already taken by iterator.next(). The
            // iterator now points past it, which is why the bulk calls further down receive the
            // iterator and not the collection.
            if (clazz.equals(Alias.class)) {
                com_beldevel_customer_models_AliasRealmProxy.insert(realm, (Alias) object, cache);
            } else if (clazz.equals(ListFilter.class)) {
                com_beldevel_content_models_ListFilterRealmProxy.insert(realm, (ListFilter) object, cache);
            } else if (clazz.equals(DataItem.class)) {
                com_beldevel_data_models_DataItemRealmProxy.insert(realm, (DataItem) object, cache);
            } else if (clazz.equals(NegativeTerm.class)) {
                com_beldevel_perk_models_NegativeTermRealmProxy.insert(realm, (NegativeTerm) object, cache);
            } else if (clazz.equals(CustomSlideImages.class)) {
                com_beldevel_media_models_CustomSlideImagesRealmProxy.insert(realm, (CustomSlideImages) object, cache);
            } else if (clazz.equals(SectionItem.class)) {
                com_beldevel_data_models_SectionItemRealmProxy.insert(realm, (SectionItem) object, cache);
            } else if (clazz.equals(SearchSuggestion.class)) {
                com_beldevel_search_models_SearchSuggestionRealmProxy.insert(realm, (SearchSuggestion) object, cache);
            } else if (clazz.equals(UnidaysList.class)) {
                com_beldevel_lists_models_UnidaysListRealmProxy.insert(realm, (UnidaysList) object, cache);
            } else if (clazz.equals(RelatedTo.class)) {
                com_beldevel_customer_models_RelatedToRealmProxy.insert(realm, (RelatedTo) object, cache);
            } else if (clazz.equals(ProcessedUnidaysList.class)) {
                com_beldevel_lists_models_ProcessedUnidaysListRealmProxy.insert(realm, (ProcessedUnidaysList) object, cache);
            } else if (clazz.equals(ShowcaseItem.class)) {
                com_beldevel_lists_models_ShowcaseItemRealmProxy.insert(realm, (ShowcaseItem) object, cache);
            } else if (clazz.equals(SimilarTo.class)) {
                com_beldevel_customer_models_SimilarToRealmProxy.insert(realm, (SimilarTo) object, cache);
            } else if (clazz.equals(PerkKnownIssue.class)) {
                com_beldevel_perk_models_PerkKnownIssueRealmProxy.insert(realm, (PerkKnownIssue) object, cache);
            } else if (clazz.equals(ContentSettings.class)) {
                com_beldevel_content_models_ContentSettingsRealmProxy.insert(realm, (ContentSettings) object, cache);
            } else if (clazz.equals(Customer.class)) {
                com_beldevel_customer_models_CustomerRealmProxy.insert(realm, (Customer) object, cache);
            } else if (clazz.equals(ProcessedCategory.class)) {
                com_beldevel_categories_models_ProcessedCategoryRealmProxy.insert(realm, (ProcessedCategory) object, cache);
            } else if (clazz.equals(SearchNoSearchResults.class)) {
                com_beldevel_search_models_SearchNoSearchResultsRealmProxy.insert(realm, (SearchNoSearchResults) object, cache);
            } else if (clazz.equals(Category.class)) {
                com_beldevel_categories_models_CategoryRealmProxy.insert(realm, (Category) object, cache);
            } else if (clazz.equals(ListItem.class)) {
                com_beldevel_content_models_ListItemRealmProxy.insert(realm, (ListItem) object, cache);
            } else if (clazz.equals(Perk.class)) {
                com_beldevel_perk_models_PerkRealmProxy.insert(realm, (Perk) object, cache);
            } else if (clazz.equals(Country.class)) {
                com_beldevel_country_models_CountryRealmProxy.insert(realm, (Country) object, cache);
            } else if (clazz.equals(ExploreMenuItem.class)) {
                com_beldevel_categories_models_ExploreMenuItemRealmProxy.insert(realm, (ExploreMenuItem) object, cache);
            } else if (clazz.equals(PositiveTerm.class)) {
                com_beldevel_perk_models_PositiveTermRealmProxy.insert(realm, (PositiveTerm) object, cache);
            } else if (clazz.equals(ProcessedContentResponse.class)) {
                com_beldevel_content_models_ProcessedContentResponseRealmProxy.insert(realm, (ProcessedContentResponse) object, cache);
            } else if (clazz.equals(ListSort.class)) {
                com_beldevel_content_models_ListSortRealmProxy.insert(realm, (ListSort) object, cache);
            } else if (clazz.equals(AppContent.class)) {
                com_beldevel_content_models_AppContentRealmProxy.insert(realm, (AppContent) object, cache);
            } else if (clazz.equals(Section.class)) {
                com_beldevel_data_models_SectionRealmProxy.insert(realm, (Section) object, cache);
            } else if (clazz.equals(CustomSearchResultItem.class)) {
                com_beldevel_search_models_CustomSearchResultItemRealmProxy.insert(realm, (CustomSearchResultItem) object, cache);
            } else if (clazz.equals(CustomTile.class)) {
                com_beldevel_customer_models_CustomTileRealmProxy.insert(realm, (CustomTile) object, cache);
            } else if (clazz.equals(ProcessedExploreMenuItem.class)) {
                com_beldevel_categories_models_ProcessedExploreMenuItemRealmProxy.insert(realm, (ProcessedExploreMenuItem) object, cache);
            } else if (clazz.equals(PerkShareInfo.class)) {
                com_beldevel_perk_models_PerkShareInfoRealmProxy.insert(realm, (PerkShareInfo) object, cache);
            } else if (clazz.equals(ProcessedSection.class)) {
                com_beldevel_data_models_ProcessedSectionRealmProxy.insert(realm, (ProcessedSection) object, cache);
            } else if (clazz.equals(PerkImage.class)) {
                com_beldevel_perk_models_PerkImageRealmProxy.insert(realm, (PerkImage) object, cache);
            } else if (clazz.equals(StockedBrand.class)) {
                com_beldevel_customer_models_StockedBrandRealmProxy.insert(realm, (StockedBrand) object, cache);
            } else {
                // An unknown first class throws here, before anything from the collection is
                // written, because the bulk chain below is never reached.
                throw getMissingProxyClassException(clazz);
            }
            // With a one-element collection, hasNext is false and the method ends after the single
            // insert above, so the bulk path runs only for two or more elements. With three
            // elements, the bulk call receives an iterator positioned on the second one.
            if (iterator.hasNext()) {
                if (clazz.equals(Alias.class)) {
                    // The proxy's iterator-based insert works through the remaining elements with
                    // the same cache, which already holds the first element's entry. clazz was
                    // matched in the first chain, so this chain picks the same model's proxy.
                    com_beldevel_customer_models_AliasRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ListFilter.class)) {
                    com_beldevel_content_models_ListFilterRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(DataItem.class)) {
                    com_beldevel_data_models_DataItemRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(NegativeTerm.class)) {
                    com_beldevel_perk_models_NegativeTermRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(CustomSlideImages.class)) {
                    com_beldevel_media_models_CustomSlideImagesRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(SectionItem.class)) {
                    com_beldevel_data_models_SectionItemRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(SearchSuggestion.class)) {
                    com_beldevel_search_models_SearchSuggestionRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(UnidaysList.class)) {
                    com_beldevel_lists_models_UnidaysListRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RelatedTo.class)) {
                    com_beldevel_customer_models_RelatedToRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ProcessedUnidaysList.class)) {
                    com_beldevel_lists_models_ProcessedUnidaysListRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ShowcaseItem.class)) {
                    com_beldevel_lists_models_ShowcaseItemRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(SimilarTo.class)) {
                    com_beldevel_customer_models_SimilarToRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(PerkKnownIssue.class)) {
                    com_beldevel_perk_models_PerkKnownIssueRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ContentSettings.class)) {
                    com_beldevel_content_models_ContentSettingsRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Customer.class)) {
                    com_beldevel_customer_models_CustomerRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ProcessedCategory.class)) {
                    com_beldevel_categories_models_ProcessedCategoryRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(SearchNoSearchResults.class)) {
                    com_beldevel_search_models_SearchNoSearchResultsRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Category.class)) {
                    com_beldevel_categories_models_CategoryRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ListItem.class)) {
                    com_beldevel_content_models_ListItemRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Perk.class)) {
                    com_beldevel_perk_models_PerkRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Country.class)) {
                    com_beldevel_country_models_CountryRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ExploreMenuItem.class)) {
                    com_beldevel_categories_models_ExploreMenuItemRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(PositiveTerm.class)) {
                    com_beldevel_perk_models_PositiveTermRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ProcessedContentResponse.class)) {
                    com_beldevel_content_models_ProcessedContentResponseRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ListSort.class)) {
                    com_beldevel_content_models_ListSortRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(AppContent.class)) {
                    com_beldevel_content_models_AppContentRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Section.class)) {
                    com_beldevel_data_models_SectionRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(CustomSearchResultItem.class)) {
                    com_beldevel_search_models_CustomSearchResultItemRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(CustomTile.class)) {
                    com_beldevel_customer_models_CustomTileRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ProcessedExploreMenuItem.class)) {
                    com_beldevel_categories_models_ProcessedExploreMenuItemRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(PerkShareInfo.class)) {
                    com_beldevel_perk_models_PerkShareInfoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ProcessedSection.class)) {
                    com_beldevel_data_models_ProcessedSectionRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(PerkImage.class)) {
                    com_beldevel_perk_models_PerkImageRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(StockedBrand.class)) {
                    com_beldevel_customer_models_StockedBrandRealmProxy.insert(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Insert-or-update counterpart of the single-object insert: the object is routed to the
     * matching proxy's static insertOrUpdate with the caller's cache. Class resolution and branch
     * order are identical to insert; each branch differs only in which proxy method it calls.
     */
    @Override
    public void insertOrUpdate(Realm realm, RealmModel obj, Map<RealmModel, Long> cache) {
        // A managed proxy maps to its superclass, anything else to its own class; a null obj
        // throws NullPointerException here, before anything is written.
        Class<?> clazz = (obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass();

        if (clazz.equals(Alias.class)) {
            // The cast and the cache handling are the same as in the Alias branch of insert; only
            // the proxy method differs.
            com_beldevel_customer_models_AliasRealmProxy.insertOrUpdate(realm, (Alias) obj, cache);
        } else if (clazz.equals(ListFilter.class)) {
            com_beldevel_content_models_ListFilterRealmProxy.insertOrUpdate(realm, (ListFilter) obj, cache);
        } else if (clazz.equals(DataItem.class)) {
            com_beldevel_data_models_DataItemRealmProxy.insertOrUpdate(realm, (DataItem) obj, cache);
        } else if (clazz.equals(NegativeTerm.class)) {
            com_beldevel_perk_models_NegativeTermRealmProxy.insertOrUpdate(realm, (NegativeTerm) obj, cache);
        } else if (clazz.equals(CustomSlideImages.class)) {
            com_beldevel_media_models_CustomSlideImagesRealmProxy.insertOrUpdate(realm, (CustomSlideImages) obj, cache);
        } else if (clazz.equals(SectionItem.class)) {
            com_beldevel_data_models_SectionItemRealmProxy.insertOrUpdate(realm, (SectionItem) obj, cache);
        } else if (clazz.equals(SearchSuggestion.class)) {
            com_beldevel_search_models_SearchSuggestionRealmProxy.insertOrUpdate(realm, (SearchSuggestion) obj, cache);
        } else if (clazz.equals(UnidaysList.class)) {
            com_beldevel_lists_models_UnidaysListRealmProxy.insertOrUpdate(realm, (UnidaysList) obj, cache);
        } else if (clazz.equals(RelatedTo.class)) {
            com_beldevel_customer_models_RelatedToRealmProxy.insertOrUpdate(realm, (RelatedTo) obj, cache);
        } else if (clazz.equals(ProcessedUnidaysList.class)) {
            com_beldevel_lists_models_ProcessedUnidaysListRealmProxy.insertOrUpdate(realm, (ProcessedUnidaysList) obj, cache);
        } else if (clazz.equals(ShowcaseItem.class)) {
            com_beldevel_lists_models_ShowcaseItemRealmProxy.insertOrUpdate(realm, (ShowcaseItem) obj, cache);
        } else if (clazz.equals(SimilarTo.class)) {
            com_beldevel_customer_models_SimilarToRealmProxy.insertOrUpdate(realm, (SimilarTo) obj, cache);
        } else if (clazz.equals(PerkKnownIssue.class)) {
            com_beldevel_perk_models_PerkKnownIssueRealmProxy.insertOrUpdate(realm, (PerkKnownIssue) obj, cache);
        } else if (clazz.equals(ContentSettings.class)) {
            com_beldevel_content_models_ContentSettingsRealmProxy.insertOrUpdate(realm, (ContentSettings) obj, cache);
        } else if (clazz.equals(Customer.class)) {
            com_beldevel_customer_models_CustomerRealmProxy.insertOrUpdate(realm, (Customer) obj, cache);
        } else if (clazz.equals(ProcessedCategory.class)) {
            com_beldevel_categories_models_ProcessedCategoryRealmProxy.insertOrUpdate(realm, (ProcessedCategory) obj, cache);
        } else if (clazz.equals(SearchNoSearchResults.class)) {
            com_beldevel_search_models_SearchNoSearchResultsRealmProxy.insertOrUpdate(realm, (SearchNoSearchResults) obj, cache);
        } else if (clazz.equals(Category.class)) {
            com_beldevel_categories_models_CategoryRealmProxy.insertOrUpdate(realm, (Category) obj, cache);
        } else if (clazz.equals(ListItem.class)) {
            com_beldevel_content_models_ListItemRealmProxy.insertOrUpdate(realm, (ListItem) obj, cache);
        } else if (clazz.equals(Perk.class)) {
            com_beldevel_perk_models_PerkRealmProxy.insertOrUpdate(realm, (Perk) obj, cache);
        } else if (clazz.equals(Country.class)) {
            com_beldevel_country_models_CountryRealmProxy.insertOrUpdate(realm, (Country) obj, cache);
        } else if (clazz.equals(ExploreMenuItem.class)) {
            com_beldevel_categories_models_ExploreMenuItemRealmProxy.insertOrUpdate(realm, (ExploreMenuItem) obj, cache);
        } else if (clazz.equals(PositiveTerm.class)) {
            com_beldevel_perk_models_PositiveTermRealmProxy.insertOrUpdate(realm, (PositiveTerm) obj, cache);
        } else if (clazz.equals(ProcessedContentResponse.class)) {
            com_beldevel_content_models_ProcessedContentResponseRealmProxy.insertOrUpdate(realm, (ProcessedContentResponse) obj, cache);
        } else if (clazz.equals(ListSort.class)) {
            com_beldevel_content_models_ListSortRealmProxy.insertOrUpdate(realm, (ListSort) obj, cache);
        } else if (clazz.equals(AppContent.class)) {
            com_beldevel_content_models_AppContentRealmProxy.insertOrUpdate(realm, (AppContent) obj, cache);
        } else if (clazz.equals(Section.class)) {
            com_beldevel_data_models_SectionRealmProxy.insertOrUpdate(realm, (Section) obj, cache);
        } else if (clazz.equals(CustomSearchResultItem.class)) {
            com_beldevel_search_models_CustomSearchResultItemRealmProxy.insertOrUpdate(realm, (CustomSearchResultItem) obj, cache);
        } else if (clazz.equals(CustomTile.class)) {
            com_beldevel_customer_models_CustomTileRealmProxy.insertOrUpdate(realm, (CustomTile) obj, cache);
        } else if (clazz.equals(ProcessedExploreMenuItem.class)) {
            com_beldevel_categories_models_ProcessedExploreMenuItemRealmProxy.insertOrUpdate(realm, (ProcessedExploreMenuItem) obj, cache);
        } else if (clazz.equals(PerkShareInfo.class)) {
            com_beldevel_perk_models_PerkShareInfoRealmProxy.insertOrUpdate(realm, (PerkShareInfo) obj, cache);
        } else if (clazz.equals(ProcessedSection.class)) {
            com_beldevel_data_models_ProcessedSectionRealmProxy.insertOrUpdate(realm, (ProcessedSection) obj, cache);
        } else if (clazz.equals(PerkImage.class)) {
            com_beldevel_perk_models_PerkImageRealmProxy.insertOrUpdate(realm, (PerkImage) obj, cache);
        } else if (clazz.equals(StockedBrand.class)) {
            com_beldevel_customer_models_StockedBrandRealmProxy.insertOrUpdate(realm, (StockedBrand) obj, cache);
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Bulk insert-or-update with the same shape as the bulk insert. The first element picks the
     * proxy and is written alone, then the same proxy's iterator-based insertOrUpdate handles the
     * rest. Empty and mixed-type collections behave as they do there, because only the first
     * element's class is ever checked.
     */
    @Override
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object = null;
        // One cache for the whole call, sized to the collection and shared between the write of
        // the first element and the bulk write.
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        // An empty collection ends the method without touching the realm.
        if (iterator.hasNext()) {
            //  access the first element to figure out the clazz for the routing below
            object = iterator.next();
            // Routing is fixed by the first element alone. For a list of two Country objects,
            // clazz is Country, the first goes to the single-object call, and the second is passed
            // on through the iterator.
            Class<?> clazz = (object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass();

            if (clazz.equals(Alias.class)) {
                com_beldevel_customer_models_AliasRealmProxy.insertOrUpdate(realm, (Alias) object, cache);
            } else if (clazz.equals(ListFilter.class)) {
                com_beldevel_content_models_ListFilterRealmProxy.insertOrUpdate(realm, (ListFilter) object, cache);
            } else if (clazz.equals(DataItem.class)) {
                com_beldevel_data_models_DataItemRealmProxy.insertOrUpdate(realm, (DataItem) object, cache);
            } else if (clazz.equals(NegativeTerm.class)) {
                com_beldevel_perk_models_NegativeTermRealmProxy.insertOrUpdate(realm, (NegativeTerm) object, cache);
            } else if (clazz.equals(CustomSlideImages.class)) {
                com_beldevel_media_models_CustomSlideImagesRealmProxy.insertOrUpdate(realm, (CustomSlideImages) object, cache);
            } else if (clazz.equals(SectionItem.class)) {
                com_beldevel_data_models_SectionItemRealmProxy.insertOrUpdate(realm, (SectionItem) object, cache);
            } else if (clazz.equals(SearchSuggestion.class)) {
                com_beldevel_search_models_SearchSuggestionRealmProxy.insertOrUpdate(realm, (SearchSuggestion) object, cache);
            } else if (clazz.equals(UnidaysList.class)) {
                com_beldevel_lists_models_UnidaysListRealmProxy.insertOrUpdate(realm, (UnidaysList) object, cache);
            } else if (clazz.equals(RelatedTo.class)) {
                com_beldevel_customer_models_RelatedToRealmProxy.insertOrUpdate(realm, (RelatedTo) object, cache);
            } else if (clazz.equals(ProcessedUnidaysList.class)) {
                com_beldevel_lists_models_ProcessedUnidaysListRealmProxy.insertOrUpdate(realm, (ProcessedUnidaysList) object, cache);
            } else if (clazz.equals(ShowcaseItem.class)) {
                com_beldevel_lists_models_ShowcaseItemRealmProxy.insertOrUpdate(realm, (ShowcaseItem) object, cache);
            } else if (clazz.equals(SimilarTo.class)) {
                com_beldevel_customer_models_SimilarToRealmProxy.insertOrUpdate(realm, (SimilarTo) object, cache);
            } else if (clazz.equals(PerkKnownIssue.class)) {
                com_beldevel_perk_models_PerkKnownIssueRealmProxy.insertOrUpdate(realm, (PerkKnownIssue) object, cache);
            } else if (clazz.equals(ContentSettings.class)) {
                com_beldevel_content_models_ContentSettingsRealmProxy.insertOrUpdate(realm, (ContentSettings) object, cache);
            } else if (clazz.equals(Customer.class)) {
                com_beldevel_customer_models_CustomerRealmProxy.insertOrUpdate(realm, (Customer) object, cache);
            } else if (clazz.equals(ProcessedCategory.class)) {
                com_beldevel_categories_models_ProcessedCategoryRealmProxy.insertOrUpdate(realm, (ProcessedCategory) object, cache);
            } else if (clazz.equals(SearchNoSearchResults.class)) {
                com_beldevel_search_models_SearchNoSearchResultsRealmProxy.insertOrUpdate(realm, (SearchNoSearchResults) object, cache);
            } else if (clazz.equals(Category.class)) {
                com_beldevel_categories_models_CategoryRealmProxy.insertOrUpdate(realm, (Category) object, cache);
            } else if (clazz.equals(ListItem.class)) {
                com_beldevel_content_models_ListItemRealmProxy.insertOrUpdate(realm, (ListItem) object, cache);
            } else if (clazz.equals(Perk.class)) {
                com_beldevel_perk_models_PerkRealmProxy.insertOrUpdate(realm, (Perk) object, cache);
            } else if (clazz.equals(Country.class)) {
                com_beldevel_country_models_CountryRealmProxy.insertOrUpdate(realm, (Country) object, cache);
            } else if (clazz.equals(ExploreMenuItem.class)) {
                com_beldevel_categories_models_ExploreMenuItemRealmProxy.insertOrUpdate(realm, (ExploreMenuItem) object, cache);
            } else if (clazz.equals(PositiveTerm.class)) {
                com_beldevel_perk_models_PositiveTermRealmProxy.insertOrUpdate(realm, (PositiveTerm) object, cache);
            } else if (clazz.equals(ProcessedContentResponse.class)) {
                com_beldevel_content_models_ProcessedContentResponseRealmProxy.insertOrUpdate(realm, (ProcessedContentResponse) object, cache);
            } else if (clazz.equals(ListSort.class)) {
                com_beldevel_content_models_ListSortRealmProxy.insertOrUpdate(realm, (ListSort) object, cache);
            } else if (clazz.equals(AppContent.class)) {
                com_beldevel_content_models_AppContentRealmProxy.insertOrUpdate(realm, (AppContent) object, cache);
            } else if (clazz.equals(Section.class)) {
                com_beldevel_data_models_SectionRealmProxy.insertOrUpdate(realm, (Section) object, cache);
            } else if (clazz.equals(CustomSearchResultItem.class)) {
                com_beldevel_search_models_CustomSearchResultItemRealmProxy.insertOrUpdate(realm, (CustomSearchResultItem) object, cache);
            } else if (clazz.equals(CustomTile.class)) {
                com_beldevel_customer_models_CustomTileRealmProxy.insertOrUpdate(realm, (CustomTile) object, cache);
            } else if (clazz.equals(ProcessedExploreMenuItem.class)) {
                com_beldevel_categories_models_ProcessedExploreMenuItemRealmProxy.insertOrUpdate(realm, (ProcessedExploreMenuItem) object, cache);
            } else if (clazz.equals(PerkShareInfo.class)) {
                com_beldevel_perk_models_PerkShareInfoRealmProxy.insertOrUpdate(realm, (PerkShareInfo) object, cache);
            } else if (clazz.equals(ProcessedSection.class)) {
                com_beldevel_data_models_ProcessedSectionRealmProxy.insertOrUpdate(realm, (ProcessedSection) object, cache);
            } else if (clazz.equals(PerkImage.class)) {
                com_beldevel_perk_models_PerkImageRealmProxy.insertOrUpdate(realm, (PerkImage) object, cache);
            } else if (clazz.equals(StockedBrand.class)) {
                com_beldevel_customer_models_StockedBrandRealmProxy.insertOrUpdate(realm, (StockedBrand) object, cache);
            } else {
                // An unknown first class throws before anything from this collection is written.
                throw getMissingProxyClassException(clazz);
            }
            // True only for two or more elements; a one-element collection stops after the single
            // insertOrUpdate above.
            if (iterator.hasNext()) {
                if (clazz.equals(Alias.class)) {
                    // The iterator passed on already sits past the first element, so that element
                    // is not handed to the bulk call again. The shared cache carries whatever the
                    // first write recorded.
                    com_beldevel_customer_models_AliasRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ListFilter.class)) {
                    com_beldevel_content_models_ListFilterRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(DataItem.class)) {
                    com_beldevel_data_models_DataItemRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(NegativeTerm.class)) {
                    com_beldevel_perk_models_NegativeTermRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(CustomSlideImages.class)) {
                    com_beldevel_media_models_CustomSlideImagesRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(SectionItem.class)) {
                    com_beldevel_data_models_SectionItemRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(SearchSuggestion.class)) {
                    com_beldevel_search_models_SearchSuggestionRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(UnidaysList.class)) {
                    com_beldevel_lists_models_UnidaysListRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RelatedTo.class)) {
                    com_beldevel_customer_models_RelatedToRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ProcessedUnidaysList.class)) {
                    com_beldevel_lists_models_ProcessedUnidaysListRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ShowcaseItem.class)) {
                    com_beldevel_lists_models_ShowcaseItemRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(SimilarTo.class)) {
                    com_beldevel_customer_models_SimilarToRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(PerkKnownIssue.class)) {
                    com_beldevel_perk_models_PerkKnownIssueRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ContentSettings.class)) {
                    com_beldevel_content_models_ContentSettingsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Customer.class)) {
                    com_beldevel_customer_models_CustomerRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ProcessedCategory.class)) {
                    com_beldevel_categories_models_ProcessedCategoryRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(SearchNoSearchResults.class)) {
                    com_beldevel_search_models_SearchNoSearchResultsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Category.class)) {
                    com_beldevel_categories_models_CategoryRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ListItem.class)) {
                    com_beldevel_content_models_ListItemRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Perk.class)) {
                    com_beldevel_perk_models_PerkRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Country.class)) {
                    com_beldevel_country_models_CountryRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ExploreMenuItem.class)) {
                    com_beldevel_categories_models_ExploreMenuItemRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(PositiveTerm.class)) {
                    com_beldevel_perk_models_PositiveTermRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ProcessedContentResponse.class)) {
                    com_beldevel_content_models_ProcessedContentResponseRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ListSort.class)) {
                    com_beldevel_content_models_ListSortRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(AppContent.class)) {
                    com_beldevel_content_models_AppContentRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Section.class)) {
                    com_beldevel_data_models_SectionRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(CustomSearchResultItem.class)) {
                    com_beldevel_search_models_CustomSearchResultItemRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(CustomTile.class)) {
                    com_beldevel_customer_models_CustomTileRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ProcessedExploreMenuItem.class)) {
                    com_beldevel_categories_models_ProcessedExploreMenuItemRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(PerkShareInfo.class)) {
                    com_beldevel_perk_models_PerkShareInfoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ProcessedSection.class)) {
                    com_beldevel_data_models_ProcessedSectionRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(PerkImage.class)) {
                    com_beldevel_perk_models_PerkImageRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(StockedBrand.class)) {
                    com_beldevel_customer_models_StockedBrandRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object by calling the matching proxy's static
     * createDetachedCopy with a starting depth of 0 and the caller's maxDepth. The map of
     * CacheData entries is passed through unchanged to the proxy. Unlike the insert methods, no
     * RealmObjectProxy check is made before resolving the class.
     */
    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // getSuperclass is taken without checking for RealmObjectProxy, so realmObject must be a
        // managed proxy. For a managed Category the runtime class is
        // com_beldevel_categories_models_CategoryRealmProxy, and this yields Category. An
        // unmanaged Category would yield Category's own superclass, which matches no branch unless
        // that superclass is itself one of the 34 models, so the call would end in the exception.
        Class<?> clazz = realmObject.getClass().getSuperclass();

        if (clazz.equals(Alias.class)) {
            // The proxy receives the literal 0 as the starting depth and maxDepth as the limit.
            // Its result is checked with clazz.cast before the unchecked cast to E.
            return (E) clazz.cast(com_beldevel_customer_models_AliasRealmProxy.createDetachedCopy((Alias) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ListFilter.class)) {
            return (E) clazz.cast(com_beldevel_content_models_ListFilterRealmProxy.createDetachedCopy((ListFilter) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(DataItem.class)) {
            return (E) clazz.cast(com_beldevel_data_models_DataItemRealmProxy.createDetachedCopy((DataItem) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(NegativeTerm.class)) {
            return (E) clazz.cast(com_beldevel_perk_models_NegativeTermRealmProxy.createDetachedCopy((NegativeTerm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CustomSlideImages.class)) {
            return (E) clazz.cast(com_beldevel_media_models_CustomSlideImagesRealmProxy.createDetachedCopy((CustomSlideImages) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(SectionItem.class)) {
            return (E) clazz.cast(com_beldevel_data_models_SectionItemRealmProxy.createDetachedCopy((SectionItem) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(SearchSuggestion.class)) {
            return (E) clazz.cast(com_beldevel_search_models_SearchSuggestionRealmProxy.createDetachedCopy((SearchSuggestion) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(UnidaysList.class)) {
            return (E) clazz.cast(com_beldevel_lists_models_UnidaysListRealmProxy.createDetachedCopy((UnidaysList) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RelatedTo.class)) {
            return (E) clazz.cast(com_beldevel_customer_models_RelatedToRealmProxy.createDetachedCopy((RelatedTo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ProcessedUnidaysList.class)) {
            return (E) clazz.cast(com_beldevel_lists_models_ProcessedUnidaysListRealmProxy.createDetachedCopy((ProcessedUnidaysList) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ShowcaseItem.class)) {
            return (E) clazz.cast(com_beldevel_lists_models_ShowcaseItemRealmProxy.createDetachedCopy((ShowcaseItem) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(SimilarTo.class)) {
            return (E) clazz.cast(com_beldevel_customer_models_SimilarToRealmProxy.createDetachedCopy((SimilarTo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(PerkKnownIssue.class)) {
            return (E) clazz.cast(com_beldevel_perk_models_PerkKnownIssueRealmProxy.createDetachedCopy((PerkKnownIssue) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ContentSettings.class)) {
            return (E) clazz.cast(com_beldevel_content_models_ContentSettingsRealmProxy.createDetachedCopy((ContentSettings) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Customer.class)) {
            return (E) clazz.cast(com_beldevel_customer_models_CustomerRealmProxy.createDetachedCopy((Customer) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ProcessedCategory.class)) {
            return (E) clazz.cast(com_beldevel_categories_models_ProcessedCategoryRealmProxy.createDetachedCopy((ProcessedCategory) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(SearchNoSearchResults.class)) {
            return (E) clazz.cast(com_beldevel_search_models_SearchNoSearchResultsRealmProxy.createDetachedCopy((SearchNoSearchResults) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Category.class)) {
            return (E) clazz.cast(com_beldevel_categories_models_CategoryRealmProxy.createDetachedCopy((Category) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ListItem.class)) {
            return (E) clazz.cast(com_beldevel_content_models_ListItemRealmProxy.createDetachedCopy((ListItem) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Perk.class)) {
            return (E) clazz.cast(com_beldevel_perk_models_PerkRealmProxy.createDetachedCopy((Perk) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Country.class)) {
            return (E) clazz.cast(com_beldevel_country_models_CountryRealmProxy.createDetachedCopy((Country) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ExploreMenuItem.class)) {
            return (E) clazz.cast(com_beldevel_categories_models_ExploreMenuItemRealmProxy.createDetachedCopy((ExploreMenuItem) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(PositiveTerm.class)) {
            return (E) clazz.cast(com_beldevel_perk_models_PositiveTermRealmProxy.createDetachedCopy((PositiveTerm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ProcessedContentResponse.class)) {
            return (E) clazz.cast(com_beldevel_content_models_ProcessedContentResponseRealmProxy.createDetachedCopy((ProcessedContentResponse) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ListSort.class)) {
            return (E) clazz.cast(com_beldevel_content_models_ListSortRealmProxy.createDetachedCopy((ListSort) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(AppContent.class)) {
            return (E) clazz.cast(com_beldevel_content_models_AppContentRealmProxy.createDetachedCopy((AppContent) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Section.class)) {
            return (E) clazz.cast(com_beldevel_data_models_SectionRealmProxy.createDetachedCopy((Section) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CustomSearchResultItem.class)) {
            return (E) clazz.cast(com_beldevel_search_models_CustomSearchResultItemRealmProxy.createDetachedCopy((CustomSearchResultItem) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CustomTile.class)) {
            return (E) clazz.cast(com_beldevel_customer_models_CustomTileRealmProxy.createDetachedCopy((CustomTile) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ProcessedExploreMenuItem.class)) {
            return (E) clazz.cast(com_beldevel_categories_models_ProcessedExploreMenuItemRealmProxy.createDetachedCopy((ProcessedExploreMenuItem) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(PerkShareInfo.class)) {
            return (E) clazz.cast(com_beldevel_perk_models_PerkShareInfoRealmProxy.createDetachedCopy((PerkShareInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ProcessedSection.class)) {
            return (E) clazz.cast(com_beldevel_data_models_ProcessedSectionRealmProxy.createDetachedCopy((ProcessedSection) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(PerkImage.class)) {
            return (E) clazz.cast(com_beldevel_perk_models_PerkImageRealmProxy.createDetachedCopy((PerkImage) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(StockedBrand.class)) {
            return (E) clazz.cast(com_beldevel_customer_models_StockedBrandRealmProxy.createDetachedCopy((StockedBrand) realmObject, 0, maxDepth, cache));
        } else {
            // A realmObject whose superclass is not one of the 34 models ends here.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Creates the proxy instance for a row. The realm, row, column info, default-value flag and
     * excluded field names are first placed into the BaseRealm object context. The matching proxy
     * is then built with its no-argument constructor. Because that constructor takes no arguments,
     * the context is the only channel in this method through which these values reach the new
     * proxy. Setting the context before construction and clearing it afterwards are therefore both
     * required.
     */
    @SuppressWarnings("cast")
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // The context object is fetched once and reused for both set and clear, so the clear in
        // finally acts on the same object that was filled.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            // baseRealm arrives as Object and is cast to BaseRealm here. A value of another type
            // throws ClassCastException inside the try, and the finally block still clears the
            // context.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            // checkClass runs inside the try, after the context is set, so a rejected class still
            // leads to the clear in finally and no values from this call stay behind.
            checkClass(clazz);

            if (clazz.equals(Alias.class)) {
                // The new proxy is cast to the requested model class through clazz.cast, which
                // succeeds because each proxy subclasses its model. The return value is computed
                // before finally runs clear, so construction has already finished when the context
                // is emptied.
                return (E) clazz.cast(new com_beldevel_customer_models_AliasRealmProxy());
            } else if (clazz.equals(ListFilter.class)) {
                return (E) clazz.cast(new com_beldevel_content_models_ListFilterRealmProxy());
            } else if (clazz.equals(DataItem.class)) {
                return (E) clazz.cast(new com_beldevel_data_models_DataItemRealmProxy());
            } else if (clazz.equals(NegativeTerm.class)) {
                return (E) clazz.cast(new com_beldevel_perk_models_NegativeTermRealmProxy());
            } else if (clazz.equals(CustomSlideImages.class)) {
                return (E) clazz.cast(new com_beldevel_media_models_CustomSlideImagesRealmProxy());
            } else if (clazz.equals(SectionItem.class)) {
                return (E) clazz.cast(new com_beldevel_data_models_SectionItemRealmProxy());
            } else if (clazz.equals(SearchSuggestion.class)) {
                return (E) clazz.cast(new com_beldevel_search_models_SearchSuggestionRealmProxy());
            } else if (clazz.equals(UnidaysList.class)) {
                return (E) clazz.cast(new com_beldevel_lists_models_UnidaysListRealmProxy());
            } else if (clazz.equals(RelatedTo.class)) {
                return (E) clazz.cast(new com_beldevel_customer_models_RelatedToRealmProxy());
            } else if (clazz.equals(ProcessedUnidaysList.class)) {
                return (E) clazz.cast(new com_beldevel_lists_models_ProcessedUnidaysListRealmProxy());
            } else if (clazz.equals(ShowcaseItem.class)) {
                return (E) clazz.cast(new com_beldevel_lists_models_ShowcaseItemRealmProxy());
            } else if (clazz.equals(SimilarTo.class)) {
                return (E) clazz.cast(new com_beldevel_customer_models_SimilarToRealmProxy());
            } else if (clazz.equals(PerkKnownIssue.class)) {
                return (E) clazz.cast(new com_beldevel_perk_models_PerkKnownIssueRealmProxy());
            } else if (clazz.equals(ContentSettings.class)) {
                return (E) clazz.cast(new com_beldevel_content_models_ContentSettingsRealmProxy());
            } else if (clazz.equals(Customer.class)) {
                return (E) clazz.cast(new com_beldevel_customer_models_CustomerRealmProxy());
            } else if (clazz.equals(ProcessedCategory.class)) {
                return (E) clazz.cast(new com_beldevel_categories_models_ProcessedCategoryRealmProxy());
            } else if (clazz.equals(SearchNoSearchResults.class)) {
                return (E) clazz.cast(new com_beldevel_search_models_SearchNoSearchResultsRealmProxy());
            } else if (clazz.equals(Category.class)) {
                return (E) clazz.cast(new com_beldevel_categories_models_CategoryRealmProxy());
            } else if (clazz.equals(ListItem.class)) {
                return (E) clazz.cast(new com_beldevel_content_models_ListItemRealmProxy());
            } else if (clazz.equals(Perk.class)) {
                return (E) clazz.cast(new com_beldevel_perk_models_PerkRealmProxy());
            } else if (clazz.equals(Country.class)) {
                return (E) clazz.cast(new com_beldevel_country_models_CountryRealmProxy());
            } else if (clazz.equals(ExploreMenuItem.class)) {
                return (E) clazz.cast(new com_beldevel_categories_models_ExploreMenuItemRealmProxy());
            } else if (clazz.equals(PositiveTerm.class)) {
                return (E) clazz.cast(new com_beldevel_perk_models_PositiveTermRealmProxy());
            } else if (clazz.equals(ProcessedContentResponse.class)) {
                return (E) clazz.cast(new com_beldevel_content_models_ProcessedContentResponseRealmProxy());
            } else if (clazz.equals(ListSort.class)) {
                return (E) clazz.cast(new com_beldevel_content_models_ListSortRealmProxy());
            } else if (clazz.equals(AppContent.class)) {
                return (E) clazz.cast(new com_beldevel_content_models_AppContentRealmProxy());
            } else if (clazz.equals(Section.class)) {
                return (E) clazz.cast(new com_beldevel_data_models_SectionRealmProxy());
            } else if (clazz.equals(CustomSearchResultItem.class)) {
                return (E) clazz.cast(new com_beldevel_search_models_CustomSearchResultItemRealmProxy());
            } else if (clazz.equals(CustomTile.class)) {
                return (E) clazz.cast(new com_beldevel_customer_models_CustomTileRealmProxy());
            } else if (clazz.equals(ProcessedExploreMenuItem.class)) {
                return (E) clazz.cast(new com_beldevel_categories_models_ProcessedExploreMenuItemRealmProxy());
            } else if (clazz.equals(PerkShareInfo.class)) {
                return (E) clazz.cast(new com_beldevel_perk_models_PerkShareInfoRealmProxy());
            } else if (clazz.equals(ProcessedSection.class)) {
                return (E) clazz.cast(new com_beldevel_data_models_ProcessedSectionRealmProxy());
            } else if (clazz.equals(PerkImage.class)) {
                return (E) clazz.cast(new com_beldevel_perk_models_PerkImageRealmProxy());
            } else if (clazz.equals(StockedBrand.class)) {
                return (E) clazz.cast(new com_beldevel_customer_models_StockedBrandRealmProxy());
            } else {
                // The exception is thrown inside the try, so the finally block still clears the
                // context for a class with no branch.
                throw getMissingProxyClassException(clazz);
            }
        } finally {
            // Runs on every exit, normal or exceptional. Without it, the realm, row and column
            // info from this call would stay in the context after the method returns.
            objectContext.clear();
        }
    }

    /**
     * Creates an object from a JSONObject, or updates the stored one when update is true, by
     * calling the matching proxy's static createOrUpdateUsingJsonObject. The model type comes from
     * the clazz argument, not from the JSON, so the caller decides which proxy parses it.
     * JSONException from the proxy is not caught here and reaches the caller unchanged.
     */
    @SuppressWarnings("cast")
    @Override
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // checkClass runs before the chain, so a rejected class fails before any proxy sees the
        // JSON.
        checkClass(clazz);

        if (clazz.equals(Alias.class)) {
            // json and update pass through unchanged; the proxy's result is checked with
            // clazz.cast before the unchecked cast to E.
            return (E) clazz.cast(com_beldevel_customer_models_AliasRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ListFilter.class)) {
            return (E) clazz.cast(com_beldevel_content_models_ListFilterRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(DataItem.class)) {
            return (E) clazz.cast(com_beldevel_data_models_DataItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(NegativeTerm.class)) {
            return (E) clazz.cast(com_beldevel_perk_models_NegativeTermRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(CustomSlideImages.class)) {
            return (E) clazz.cast(com_beldevel_media_models_CustomSlideImagesRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(SectionItem.class)) {
            return (E) clazz.cast(com_beldevel_data_models_SectionItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(SearchSuggestion.class)) {
            return (E) clazz.cast(com_beldevel_search_models_SearchSuggestionRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(UnidaysList.class)) {
            return (E) clazz.cast(com_beldevel_lists_models_UnidaysListRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RelatedTo.class)) {
            return (E) clazz.cast(com_beldevel_customer_models_RelatedToRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ProcessedUnidaysList.class)) {
            return (E) clazz.cast(com_beldevel_lists_models_ProcessedUnidaysListRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ShowcaseItem.class)) {
            return (E) clazz.cast(com_beldevel_lists_models_ShowcaseItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(SimilarTo.class)) {
            return (E) clazz.cast(com_beldevel_customer_models_SimilarToRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(PerkKnownIssue.class)) {
            return (E) clazz.cast(com_beldevel_perk_models_PerkKnownIssueRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ContentSettings.class)) {
            return (E) clazz.cast(com_beldevel_content_models_ContentSettingsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Customer.class)) {
            return (E) clazz.cast(com_beldevel_customer_models_CustomerRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ProcessedCategory.class)) {
            return (E) clazz.cast(com_beldevel_categories_models_ProcessedCategoryRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(SearchNoSearchResults.class)) {
            return (E) clazz.cast(com_beldevel_search_models_SearchNoSearchResultsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Category.class)) {
            return (E) clazz.cast(com_beldevel_categories_models_CategoryRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ListItem.class)) {
            return (E) clazz.cast(com_beldevel_content_models_ListItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Perk.class)) {
            return (E) clazz.cast(com_beldevel_perk_models_PerkRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Country.class)) {
            return (E) clazz.cast(com_beldevel_country_models_CountryRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ExploreMenuItem.class)) {
            return (E) clazz.cast(com_beldevel_categories_models_ExploreMenuItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(PositiveTerm.class)) {
            return (E) clazz.cast(com_beldevel_perk_models_PositiveTermRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ProcessedContentResponse.class)) {
            return (E) clazz.cast(com_beldevel_content_models_ProcessedContentResponseRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ListSort.class)) {
            return (E) clazz.cast(com_beldevel_content_models_ListSortRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(AppContent.class)) {
            return (E) clazz.cast(com_beldevel_content_models_AppContentRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Section.class)) {
            return (E) clazz.cast(com_beldevel_data_models_SectionRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(CustomSearchResultItem.class)) {
            return (E) clazz.cast(com_beldevel_search_models_CustomSearchResultItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(CustomTile.class)) {
            return (E) clazz.cast(com_beldevel_customer_models_CustomTileRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ProcessedExploreMenuItem.class)) {
            return (E) clazz.cast(com_beldevel_categories_models_ProcessedExploreMenuItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(PerkShareInfo.class)) {
            return (E) clazz.cast(com_beldevel_perk_models_PerkShareInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ProcessedSection.class)) {
            return (E) clazz.cast(com_beldevel_data_models_ProcessedSectionRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(PerkImage.class)) {
            return (E) clazz.cast(com_beldevel_perk_models_PerkImageRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(StockedBrand.class)) {
            return (E) clazz.cast(com_beldevel_customer_models_StockedBrandRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else {
            // A class outside the 34 models throws here without any proxy reading json.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Creates an object by reading from an android.util.JsonReader through the matching proxy's
     * static createUsingJsonStream. This path has no update flag. The reader is shared with the
     * proxy, so after the call it sits wherever the proxy stopped reading. IOException from
     * reading propagates unchanged.
     */
    @SuppressWarnings("cast")
    @Override
    public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader)
        throws IOException {
        // checkClass runs before any token is read, so a rejected class leaves the reader where
        // the caller left it.
        checkClass(clazz);

        if (clazz.equals(Alias.class)) {
            // realm and reader pass straight through; the proxy's result is checked with
            // clazz.cast against the requested model class.
            return (E) clazz.cast(com_beldevel_customer_models_AliasRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ListFilter.class)) {
            return (E) clazz.cast(com_beldevel_content_models_ListFilterRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(DataItem.class)) {
            return (E) clazz.cast(com_beldevel_data_models_DataItemRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(NegativeTerm.class)) {
            return (E) clazz.cast(com_beldevel_perk_models_NegativeTermRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CustomSlideImages.class)) {
            return (E) clazz.cast(com_beldevel_media_models_CustomSlideImagesRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SectionItem.class)) {
            return (E) clazz.cast(com_beldevel_data_models_SectionItemRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SearchSuggestion.class)) {
            return (E) clazz.cast(com_beldevel_search_models_SearchSuggestionRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(UnidaysList.class)) {
            return (E) clazz.cast(com_beldevel_lists_models_UnidaysListRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RelatedTo.class)) {
            return (E) clazz.cast(com_beldevel_customer_models_RelatedToRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ProcessedUnidaysList.class)) {
            return (E) clazz.cast(com_beldevel_lists_models_ProcessedUnidaysListRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ShowcaseItem.class)) {
            return (E) clazz.cast(com_beldevel_lists_models_ShowcaseItemRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SimilarTo.class)) {
            return (E) clazz.cast(com_beldevel_customer_models_SimilarToRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(PerkKnownIssue.class)) {
            return (E) clazz.cast(com_beldevel_perk_models_PerkKnownIssueRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ContentSettings.class)) {
            return (E) clazz.cast(com_beldevel_content_models_ContentSettingsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Customer.class)) {
            return (E) clazz.cast(com_beldevel_customer_models_CustomerRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ProcessedCategory.class)) {
            return (E) clazz.cast(com_beldevel_categories_models_ProcessedCategoryRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SearchNoSearchResults.class)) {
            return (E) clazz.cast(com_beldevel_search_models_SearchNoSearchResultsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Category.class)) {
            return (E) clazz.cast(com_beldevel_categories_models_CategoryRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ListItem.class)) {
            return (E) clazz.cast(com_beldevel_content_models_ListItemRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Perk.class)) {
            return (E) clazz.cast(com_beldevel_perk_models_PerkRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Country.class)) {
            return (E) clazz.cast(com_beldevel_country_models_CountryRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ExploreMenuItem.class)) {
            return (E) clazz.cast(com_beldevel_categories_models_ExploreMenuItemRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(PositiveTerm.class)) {
            return (E) clazz.cast(com_beldevel_perk_models_PositiveTermRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ProcessedContentResponse.class)) {
            return (E) clazz.cast(com_beldevel_content_models_ProcessedContentResponseRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ListSort.class)) {
            return (E) clazz.cast(com_beldevel_content_models_ListSortRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(AppContent.class)) {
            return (E) clazz.cast(com_beldevel_content_models_AppContentRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Section.class)) {
            return (E) clazz.cast(com_beldevel_data_models_SectionRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CustomSearchResultItem.class)) {
            return (E) clazz.cast(com_beldevel_search_models_CustomSearchResultItemRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CustomTile.class)) {
            return (E) clazz.cast(com_beldevel_customer_models_CustomTileRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ProcessedExploreMenuItem.class)) {
            return (E) clazz.cast(com_beldevel_categories_models_ProcessedExploreMenuItemRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(PerkShareInfo.class)) {
            return (E) clazz.cast(com_beldevel_perk_models_PerkShareInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ProcessedSection.class)) {
            return (E) clazz.cast(com_beldevel_data_models_ProcessedSectionRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(PerkImage.class)) {
            return (E) clazz.cast(com_beldevel_perk_models_PerkImageRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(StockedBrand.class)) {
            return (E) clazz.cast(com_beldevel_customer_models_StockedBrandRealmProxy.createUsingJsonStream(realm, reader));
        } else {
            // Reached for a class with no branch; the reader has not been advanced at this point.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Handles requests to update an embedded object in place. Each of the 34 models has a branch
     * that throws the exception from getNotEmbeddedClassException, given the model's fully
     * qualified name. This matches isEmbedded returning false for all of them, and means the
     * method never completes normally. realm, unmanagedSource, cache and flags are never read.
     */
    @Override
    public <E extends RealmModel> void updateEmbeddedObject(Realm realm, E unmanagedSource, E managedTarget, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmModel realmModel = managedTarget;
        // Only managedTarget picks the branch, and getSuperclass is taken without a
        // RealmObjectProxy check, so it must be a managed proxy. A null managedTarget throws
        // NullPointerException at getClass.
        Class<?> clazz = realmModel.getClass().getSuperclass();

        if (clazz.equals(Alias.class)) {
            // The full package-qualified name is passed, for example
            // "com.beldevel.customer.models.Alias", unlike getSimpleClassNameImpl, which gives
            // only "Alias".
            throw getNotEmbeddedClassException("com.beldevel.customer.models.Alias");
        } else if (clazz.equals(ListFilter.class)) {
            throw getNotEmbeddedClassException("com.beldevel.content.models.ListFilter");
        } else if (clazz.equals(DataItem.class)) {
            throw getNotEmbeddedClassException("com.beldevel.data.models.DataItem");
        } else if (clazz.equals(NegativeTerm.class)) {
            throw getNotEmbeddedClassException("com.beldevel.perk.models.NegativeTerm");
        } else if (clazz.equals(CustomSlideImages.class)) {
            throw getNotEmbeddedClassException("com.beldevel.media.models.CustomSlideImages");
        } else if (clazz.equals(SectionItem.class)) {
            throw getNotEmbeddedClassException("com.beldevel.data.models.SectionItem");
        } else if (clazz.equals(SearchSuggestion.class)) {
            throw getNotEmbeddedClassException("com.beldevel.search.models.SearchSuggestion");
        } else if (clazz.equals(UnidaysList.class)) {
            throw getNotEmbeddedClassException("com.beldevel.lists.models.UnidaysList");
        } else if (clazz.equals(RelatedTo.class)) {
            throw getNotEmbeddedClassException("com.beldevel.customer.models.RelatedTo");
        } else if (clazz.equals(ProcessedUnidaysList.class)) {
            throw getNotEmbeddedClassException("com.beldevel.lists.models.ProcessedUnidaysList");
        } else if (clazz.equals(ShowcaseItem.class)) {
            throw getNotEmbeddedClassException("com.beldevel.lists.models.ShowcaseItem");
        } else if (clazz.equals(SimilarTo.class)) {
            throw getNotEmbeddedClassException("com.beldevel.customer.models.SimilarTo");
        } else if (clazz.equals(PerkKnownIssue.class)) {
            throw getNotEmbeddedClassException("com.beldevel.perk.models.PerkKnownIssue");
        } else if (clazz.equals(ContentSettings.class)) {
            throw getNotEmbeddedClassException("com.beldevel.content.models.ContentSettings");
        } else if (clazz.equals(Customer.class)) {
            throw getNotEmbeddedClassException("com.beldevel.customer.models.Customer");
        } else if (clazz.equals(ProcessedCategory.class)) {
            throw getNotEmbeddedClassException("com.beldevel.categories.models.ProcessedCategory");
        } else if (clazz.equals(SearchNoSearchResults.class)) {
            throw getNotEmbeddedClassException("com.beldevel.search.models.SearchNoSearchResults");
        } else if (clazz.equals(Category.class)) {
            throw getNotEmbeddedClassException("com.beldevel.categories.models.Category");
        } else if (clazz.equals(ListItem.class)) {
            throw getNotEmbeddedClassException("com.beldevel.content.models.ListItem");
        } else if (clazz.equals(Perk.class)) {
            throw getNotEmbeddedClassException("com.beldevel.perk.models.Perk");
        } else if (clazz.equals(Country.class)) {
            throw getNotEmbeddedClassException("com.beldevel.country.models.Country");
        } else if (clazz.equals(ExploreMenuItem.class)) {
            throw getNotEmbeddedClassException("com.beldevel.categories.models.ExploreMenuItem");
        } else if (clazz.equals(PositiveTerm.class)) {
            throw getNotEmbeddedClassException("com.beldevel.perk.models.PositiveTerm");
        } else if (clazz.equals(ProcessedContentResponse.class)) {
            throw getNotEmbeddedClassException("com.beldevel.content.models.ProcessedContentResponse");
        } else if (clazz.equals(ListSort.class)) {
            throw getNotEmbeddedClassException("com.beldevel.content.models.ListSort");
        } else if (clazz.equals(AppContent.class)) {
            throw getNotEmbeddedClassException("com.beldevel.content.models.AppContent");
        } else if (clazz.equals(Section.class)) {
            throw getNotEmbeddedClassException("com.beldevel.data.models.Section");
        } else if (clazz.equals(CustomSearchResultItem.class)) {
            throw getNotEmbeddedClassException("com.beldevel.search.models.CustomSearchResultItem");
        } else if (clazz.equals(CustomTile.class)) {
            throw getNotEmbeddedClassException("com.beldevel.customer.models.CustomTile");
        } else if (clazz.equals(ProcessedExploreMenuItem.class)) {
            throw getNotEmbeddedClassException("com.beldevel.categories.models.ProcessedExploreMenuItem");
        } else if (clazz.equals(PerkShareInfo.class)) {
            throw getNotEmbeddedClassException("com.beldevel.perk.models.PerkShareInfo");
        } else if (clazz.equals(ProcessedSection.class)) {
            throw getNotEmbeddedClassException("com.beldevel.data.models.ProcessedSection");
        } else if (clazz.equals(PerkImage.class)) {
            throw getNotEmbeddedClassException("com.beldevel.perk.models.PerkImage");
        } else if (clazz.equals(StockedBrand.class)) {
            throw getNotEmbeddedClassException("com.beldevel.customer.models.StockedBrand");
        } else {
            // A class outside the 34 models gets the exception from getMissingProxyClassException
            // instead of the not-embedded one, so the two failure cases stay distinct.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Returns the constant true; nothing in the class changes it.
     */
    @Override
    public boolean transformerApplied() {
        return true;
    }

    /**
     * Tells whether a model class is embedded. All 34 branches return false, so every model here
     * is stored as a top-level type. A class outside the list throws instead of returning false,
     * so calling this for an unknown class needs that exception handled.
     */
    @Override
    public <E extends RealmModel> boolean isEmbedded(Class<E> clazz) {
        // No checkClass call comes before the chain, so a null clazz throws NullPointerException
        // at the first equals call.
        if (clazz.equals(Alias.class)) {
            // If any of these branches returned true, that model's branch in updateEmbeddedObject
            // would still throw the not-embedded exception, so the two methods have to be changed
            // together.
            return false;
        } else if (clazz.equals(ListFilter.class)) {
            return false;
        } else if (clazz.equals(DataItem.class)) {
            return false;
        } else if (clazz.equals(NegativeTerm.class)) {
            return false;
        } else if (clazz.equals(CustomSlideImages.class)) {
            return false;
        } else if (clazz.equals(SectionItem.class)) {
            return false;
        } else if (clazz.equals(SearchSuggestion.class)) {
            return false;
        } else if (clazz.equals(UnidaysList.class)) {
            return false;
        } else if (clazz.equals(RelatedTo.class)) {
            return false;
        } else if (clazz.equals(ProcessedUnidaysList.class)) {
            return false;
        } else if (clazz.equals(ShowcaseItem.class)) {
            return false;
        } else if (clazz.equals(SimilarTo.class)) {
            return false;
        } else if (clazz.equals(PerkKnownIssue.class)) {
            return false;
        } else if (clazz.equals(ContentSettings.class)) {
            return false;
        } else if (clazz.equals(Customer.class)) {
            return false;
        } else if (clazz.equals(ProcessedCategory.class)) {
            return false;
        } else if (clazz.equals(SearchNoSearchResults.class)) {
            return false;
        } else if (clazz.equals(Category.class)) {
            return false;
        } else if (clazz.equals(ListItem.class)) {
            return false;
        } else if (clazz.equals(Perk.class)) {
            return false;
        } else if (clazz.equals(Country.class)) {
            return false;
        } else if (clazz.equals(ExploreMenuItem.class)) {
            return false;
        } else if (clazz.equals(PositiveTerm.class)) {
            return false;
        } else if (clazz.equals(ProcessedContentResponse.class)) {
            return false;
        } else if (clazz.equals(ListSort.class)) {
            return false;
        } else if (clazz.equals(AppContent.class)) {
            return false;
        } else if (clazz.equals(Section.class)) {
            return false;
        } else if (clazz.equals(CustomSearchResultItem.class)) {
            return false;
        } else if (clazz.equals(CustomTile.class)) {
            return false;
        } else if (clazz.equals(ProcessedExploreMenuItem.class)) {
            return false;
        } else if (clazz.equals(PerkShareInfo.class)) {
            return false;
        } else if (clazz.equals(ProcessedSection.class)) {
            return false;
        } else if (clazz.equals(PerkImage.class)) {
            return false;
        } else if (clazz.equals(StockedBrand.class)) {
            return false;
        } else {
            // An unlisted class throws the exception from getMissingProxyClassException here
            // rather than being reported as not embedded.
            throw getMissingProxyClassException(clazz);
        }
    }
}
