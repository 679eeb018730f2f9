/*
 * Maps the ProcessedContentResponse model onto a Realm table whose eight columns are all links:
 * seven lists of related objects and one single-object link. Instances are live proxies.
 * realm$injectObjectContext binds each one to a realm, a row and a set of column keys taken from
 * the thread-local object context. After that, the realmGet$ and realmSet$ overrides read and
 * write that row directly. Static helpers build the schema and column keys, create objects from
 * JSON, copy unmanaged graphs into a realm, detach managed graphs down to a depth limit and bulk
 * insert rows; the copying, detaching and insert helpers pass one shared identity cache down, so
 * an object met twice maps to one result.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;


import com.beldevel.categories.models.Category;
import com.beldevel.categories.models.ExploreMenuItem;
import com.beldevel.content.models.ProcessedContentResponse;
import com.beldevel.country.models.Country;
import com.beldevel.customer.models.CustomTile;
import com.beldevel.customer.models.Customer;
import com.beldevel.lists.models.UnidaysList;
import com.beldevel.search.models.CustomSearchResultItem;
import com.beldevel.search.models.SearchNoSearchResults;



import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A proxy subclass whose overrides replace the model's own accessors with reads and writes on the
 * bound row. The static helpers tell the two kinds of input apart with instanceof
 * RealmObjectProxy: a plain model passed to them is treated as data to copy or insert, and a proxy
 * as a row that may already exist.
 */
public class com_beldevel_content_models_ProcessedContentResponseRealmProxy extends ProcessedContentResponse implements RealmObjectProxy {
    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads, by createExpectedObjectSchemaInfo.
     * getExpectedObjectSchemaInfo hands out this same instance on every call, so the schema
     * description is never rebuilt.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for this row's table, copied out of the thread-local context in
     * realm$injectObjectContext. Every getter and setter reads its key from here, so this field
     * must be set before any accessor runs.
     */
    private ProcessedContentResponseColumnInfo columnInfo;
    /**
     * Holds the realm, row, default-value flag and excluded field names for this proxy. It stays
     * null until realm$injectObjectContext fills it, and its under-construction flag decides which
     * branch each setter takes.
     */
    private ProxyState<ProcessedContentResponse> proxyState;
    /**
     * Lazily created wrappers around the native lists, one per list column. Each getter builds its
     * wrapper on the first call and returns the same instance afterwards, so callers share one
     * RealmList per column per proxy.
     */
    private RealmList<Customer> customersRealmList;
    private RealmList<UnidaysList> listsRealmList;
    private RealmList<CustomTile> customTilesRealmList;
    private RealmList<CustomSearchResultItem> customSearchResultItemsRealmList;
    private RealmList<Country> countriesRealmList;
    private RealmList<Category> categoriesRealmList;
    private RealmList<ExploreMenuItem> exploreMenuItemsRealmList;

    /**
     * Resolves the native column key of each of the eight link properties by name, once per
     * schema, so accessors can address columns by key instead of looking up names on every read or
     * write.
     */
    public static final class ProcessedContentResponseColumnInfo extends ColumnInfo {
        /**
         * Each field holds the key that addColumnDetails returned for the property of the same
         * name. The getters, the setters and the static insert helpers all use these keys rather
         * than the property names.
         */
        public long customersColKey;
        public long listsColKey;
        public long customTilesColKey;
        public long searchNoSearchResultsColKey;
        public long customSearchResultItemsColKey;
        public long countriesColKey;
        public long categoriesColKey;
        public long exploreMenuItemsColKey;

        /**
         * Looks up the ProcessedContentResponse entry in the realm's schema and records the key of
         * each property. The same name is passed twice because, for every column here, the Java
         * field name and the stored property name are identical.
         */
        public ProcessedContentResponseColumnInfo(OsSchemaInfo schemaInfo) {
            // Sized for the eight columns registered by the addColumnDetails calls below.
            super(8);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ProcessedContentResponse");
            this.customersColKey = this.addColumnDetails("customers", "customers", objectSchemaInfo);
            this.listsColKey = this.addColumnDetails("lists", "lists", objectSchemaInfo);
            this.customTilesColKey = this.addColumnDetails("customTiles", "customTiles", objectSchemaInfo);
            this.searchNoSearchResultsColKey = this.addColumnDetails("searchNoSearchResults", "searchNoSearchResults", objectSchemaInfo);
            this.customSearchResultItemsColKey = this.addColumnDetails("customSearchResultItems", "customSearchResultItems", objectSchemaInfo);
            this.countriesColKey = this.addColumnDetails("countries", "countries", objectSchemaInfo);
            this.categoriesColKey = this.addColumnDetails("categories", "categories", objectSchemaInfo);
            this.exploreMenuItemsColKey = this.addColumnDetails("exploreMenuItems", "exploreMenuItems", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean). The base class takes the mutable flag, then
         * copy(src, this) transfers the eight keys so the new instance addresses the same columns.
         */
        public ProcessedContentResponseColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new ProcessedContentResponseColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ProcessedContentResponseColumnInfo src = (ProcessedContentResponseColumnInfo) rawSrc;
            final ProcessedContentResponseColumnInfo dst = (ProcessedContentResponseColumnInfo) rawDst;
            dst.customersColKey = src.customersColKey;
            dst.listsColKey = src.listsColKey;
            dst.customTilesColKey = src.customTilesColKey;
            dst.searchNoSearchResultsColKey = src.searchNoSearchResultsColKey;
            dst.customSearchResultItemsColKey = src.customSearchResultItemsColKey;
            dst.countriesColKey = src.countriesColKey;
            dst.categoriesColKey = src.categoriesColKey;
            dst.exploreMenuItemsColKey = src.exploreMenuItemsColKey;
        }
    }

    /**
     * proxyState is never assigned in this constructor, so the call below relies on
     * realm$injectObjectContext having filled it already from the thread-local context that
     * newProxyInstance sets up. Once construction is marked finished, later setter calls take the
     * direct-write branch instead of the construction branch.
     */
    public com_beldevel_content_models_ProcessedContentResponseRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @SuppressWarnings("cast")
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // The context is per thread, so this must run on the thread that called objectContext.set,
        // and before that thread clears it, as newProxyInstance does right after construction.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ProcessedContentResponseColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<ProcessedContentResponse>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // These two values steer the setters while the object is still under construction. A value
        // is ignored unless defaults are accepted, and any field named in the exclude list is
        // skipped even when they are.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    @Override
    public RealmList<Customer> realmGet$customers() {
        // checkIfValid throws when the realm cannot be used from here, for example after it has
        // been closed, so no cached wrapper is handed out from an unusable realm.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (customersRealmList != null) {
            return customersRealmList;
        } else {
            // getModelList returns the native link list stored in this row's customers column. The
            // wrapper built below reads and writes that list directly instead of holding a copy.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.customersColKey);
            customersRealmList = new RealmList<Customer>(Customer.class, osList, proxyState.getRealm$realm());
            return customersRealmList;
        }
    }

    @SuppressWarnings("cast")
    @Override
    public RealmList<UnidaysList> realmGet$lists() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (listsRealmList != null) {
            return listsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.listsColKey);
            listsRealmList = new RealmList<UnidaysList>(UnidaysList.class, osList, proxyState.getRealm$realm());
            return listsRealmList;
        }
    }

    @SuppressWarnings("cast")
    @Override
    public RealmList<CustomTile> realmGet$customTiles() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (customTilesRealmList != null) {
            return customTilesRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.customTilesColKey);
            customTilesRealmList = new RealmList<CustomTile>(CustomTile.class, osList, proxyState.getRealm$realm());
            return customTilesRealmList;
        }
    }

    @SuppressWarnings("cast")
    @Override
    public SearchNoSearchResults realmGet$searchNoSearchResults() {
        proxyState.getRealm$realm().checkIfValid();
        // An unset link returns null instead of an object, which is how callers see that no
        // SearchNoSearchResults is attached.
        if (proxyState.getRow$realm().isNullLink(columnInfo.searchNoSearchResultsColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(SearchNoSearchResults.class, proxyState.getRow$realm().getLink(columnInfo.searchNoSearchResultsColKey), false, Collections.<String> emptyList());
    }

    @SuppressWarnings("cast")
    @Override
    public RealmList<CustomSearchResultItem> realmGet$customSearchResultItems() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (customSearchResultItemsRealmList != null) {
            return customSearchResultItemsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.customSearchResultItemsColKey);
            customSearchResultItemsRealmList = new RealmList<CustomSearchResultItem>(CustomSearchResultItem.class, osList, proxyState.getRealm$realm());
            return customSearchResultItemsRealmList;
        }
    }

    @SuppressWarnings("cast")
    @Override
    public RealmList<Country> realmGet$countries() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (countriesRealmList != null) {
            return countriesRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.countriesColKey);
            countriesRealmList = new RealmList<Country>(Country.class, osList, proxyState.getRealm$realm());
            return countriesRealmList;
        }
    }

    @SuppressWarnings("cast")
    @Override
    public RealmList<Category> realmGet$categories() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (categoriesRealmList != null) {
            return categoriesRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.categoriesColKey);
            categoriesRealmList = new RealmList<Category>(Category.class, osList, proxyState.getRealm$realm());
            return categoriesRealmList;
        }
    }

    @SuppressWarnings("cast")
    @Override
    public RealmList<ExploreMenuItem> realmGet$exploreMenuItems() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (exploreMenuItemsRealmList != null) {
            return exploreMenuItemsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.exploreMenuItemsColKey);
            exploreMenuItemsRealmList = new RealmList<ExploreMenuItem>(ExploreMenuItem.class, osList, proxyState.getRealm$realm());
            return exploreMenuItemsRealmList;
        }
    }

    @Override
    public void realmSet$customers(RealmList<Customer> value) {
        if (proxyState.isUnderConstruction()) {
            // During construction, a value is applied only when the context accepts defaults.
            // Otherwise the call returns and the row keeps what it already holds.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // A field named in the exclude list keeps its column untouched, so a later explicit
            // set is the only write. createOrUpdateUsingJsonObject uses this for every key present
            // in its JSON.
            if (proxyState.getExcludeFields$realm().contains("customers")) {
                return;
            }
            // An unmanaged list cannot be linked as it is, so its elements are collected into a
            // new list. Null and already managed items pass through unchanged, and every other
            // item is added to the realm first.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<Customer> original = value;
                value = new RealmList<Customer>();
                for (Customer item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        // Unmanaged customers are stored with copyToRealmOrUpdate, and the managed
                        // result takes the unmanaged element's place in the list built above.
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        // Validation runs after the construction branch and before the native list is read, so an
        // unusable realm fails before any link is changed.
        proxyState.getRealm$realm().checkIfValid();
        OsList links = proxyState.getRow$realm().getModelList(columnInfo.customersColKey);
        // A null value fails this test and falls to the else branch. Example: stored size 3 and
        // value size 3 take this branch; value size 2 takes the other one, which removes all 3
        // stored entries and then appends 2.
        if (value != null && value.size() == links.size()) {
            // Same length: overwrite each entry in place
            int objects = value.size();
            for (int i = 0; i < objects; ) {
                Customer linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                // The loop counter moves only by the value ModelListSync.setRow returns. The
                // helper is given the current index as both source and target position, with a
                // count of 1.
                i = ModelListSync.setRow((RealmObjectProxy) linkedObject, links, i, i, 1);
            }
        } else {
            // Clearing happens before the null check, so passing null leaves the column as an
            // empty list instead of keeping the old elements.
            links.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; ) {
                Customer linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                // Appends element i to the cleared list. As with setRow, the next index comes from
                // the helper's return value.
                i = ModelListUpdater.addRow((RealmObjectProxy) linkedObject, links, i, 1);
            }
        }
    }

    @Override
    public void realmSet$lists(RealmList<UnidaysList> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("lists")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<UnidaysList> original = value;
                value = new RealmList<UnidaysList>();
                for (UnidaysList item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        // copyToRealm creates a new managed object for each unmanaged element, and
                        // that managed copy, not the original, is what gets linked.
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList links = proxyState.getRow$realm().getModelList(columnInfo.listsColKey);
        if (value != null && value.size() == links.size()) {
            // Same length: overwrite each entry in place
            int objects = value.size();
            for (int i = 0; i < objects; ) {
                UnidaysList linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                i = ModelListSync.setRow((RealmObjectProxy) linkedObject, links, i, i, 1);
            }
        } else {
            links.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; ) {
                UnidaysList linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                i = ModelListUpdater.addRow((RealmObjectProxy) linkedObject, links, i, 1);
            }
        }
    }

    @Override
    public void realmSet$customTiles(RealmList<CustomTile> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("customTiles")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<CustomTile> original = value;
                value = new RealmList<CustomTile>();
                for (CustomTile item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList links = proxyState.getRow$realm().getModelList(columnInfo.customTilesColKey);
        if (value != null && value.size() == links.size()) {
            // Same length: overwrite each entry in place
            int objects = value.size();
            for (int i = 0; i < objects; ) {
                CustomTile linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                i = ModelListSync.setRow((RealmObjectProxy) linkedObject, links, i, i, 1);
            }
        } else {
            links.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; ) {
                CustomTile linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                i = ModelListUpdater.addRow((RealmObjectProxy) linkedObject, links, i, 1);
            }
        }
    }

    @Override
    public void realmSet$searchNoSearchResults(SearchNoSearchResults value) {
        // The realm is cast to Realm up front because the construction branch may need
        // copyToRealm. The cast is made even when that branch is not taken.
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("searchNoSearchResults")) {
                return;
            }
            // An unmanaged target is copied into the realm first, so the link written below always
            // points at a managed row.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }

            // This path writes through the table instead of the row, which lets it pass the
            // trailing true to setLink. It then returns, so it skips the realm validity check done
            // on the normal path.
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.searchNoSearchResultsColKey);
            } else {
                proxyState.checkValidObject(value);
                // The target's object key comes from RealmRowKeys.objectKeyOf on the managed value
                // and is stored in this row's link column.
                row.getTable().setLink(columnInfo.searchNoSearchResultsColKey, row.getObjectKey(), RealmRowKeys.objectKeyOf((RealmObjectProxy) value), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.searchNoSearchResultsColKey);
        } else {
            proxyState.checkValidObject(value);
            // Outside construction the value must already be managed. After checkValidObject has
            // vetted it, the cast to RealmObjectProxy and realmGet$proxyState supply its object
            // key.
            proxyState.getRow$realm().setLink(columnInfo.searchNoSearchResultsColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    @Override
    public void realmSet$customSearchResultItems(RealmList<CustomSearchResultItem> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("customSearchResultItems")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<CustomSearchResultItem> original = value;
                value = new RealmList<CustomSearchResultItem>();
                for (CustomSearchResultItem item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList links = proxyState.getRow$realm().getModelList(columnInfo.customSearchResultItemsColKey);
        if (value != null && value.size() == links.size()) {
            // Same length: overwrite each entry in place
            int objects = value.size();
            for (int i = 0; i < objects; ) {
                CustomSearchResultItem linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                i = ModelListSync.setRow((RealmObjectProxy) linkedObject, links, i, i, 1);
            }
        } else {
            links.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; ) {
                CustomSearchResultItem linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                i = ModelListUpdater.addRow((RealmObjectProxy) linkedObject, links, i, 1);
            }
        }
    }

    @Override
    public void realmSet$countries(RealmList<Country> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("countries")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<Country> original = value;
                value = new RealmList<Country>();
                for (Country item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList links = proxyState.getRow$realm().getModelList(columnInfo.countriesColKey);
        if (value != null && value.size() == links.size()) {
            // Same length: overwrite each entry in place
            int objects = value.size();
            for (int i = 0; i < objects; ) {
                Country linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                i = ModelListSync.setRow((RealmObjectProxy) linkedObject, links, i, i, 1);
            }
        } else {
            links.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; ) {
                Country linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                i = ModelListUpdater.addRow((RealmObjectProxy) linkedObject, links, i, 1);
            }
        }
    }

    @Override
    public void realmSet$categories(RealmList<Category> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("categories")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<Category> original = value;
                value = new RealmList<Category>();
                for (Category item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList links = proxyState.getRow$realm().getModelList(columnInfo.categoriesColKey);
        if (value != null && value.size() == links.size()) {
            // Same length: overwrite each entry in place
            int objects = value.size();
            for (int i = 0; i < objects; ) {
                Category linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                i = ModelListSync.setRow((RealmObjectProxy) linkedObject, links, i, i, 1);
            }
        } else {
            links.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; ) {
                Category linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                i = ModelListUpdater.addRow((RealmObjectProxy) linkedObject, links, i, 1);
            }
        }
    }

    @Override
    public void realmSet$exploreMenuItems(RealmList<ExploreMenuItem> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("exploreMenuItems")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<ExploreMenuItem> original = value;
                value = new RealmList<ExploreMenuItem>();
                for (ExploreMenuItem item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList links = proxyState.getRow$realm().getModelList(columnInfo.exploreMenuItemsColKey);
        if (value != null && value.size() == links.size()) {
            // Same length: overwrite each entry in place
            int objects = value.size();
            for (int i = 0; i < objects; ) {
                ExploreMenuItem linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                i = ModelListSync.setRow((RealmObjectProxy) linkedObject, links, i, i, 1);
            }
        } else {
            links.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; ) {
                ExploreMenuItem linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                i = ModelListUpdater.addRow((RealmObjectProxy) linkedObject, links, i, 1);
            }
        }
    }

    @SuppressWarnings("cast")
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    @SuppressWarnings("cast")
    public static ProcessedContentResponseColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ProcessedContentResponseColumnInfo(schemaInfo);
    }

    @SuppressWarnings("cast")
    public static String getSimpleClassName() {
        return "ProcessedContentResponse";
    }

    /**
     * Exposes the stored class name as a compile-time constant. It matches getSimpleClassName and
     * the name used when the schema and column info are built.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "ProcessedContentResponse";
    }

    @SuppressWarnings("cast")
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 8 matches the eight addPersistedLinkProperty calls below, and the 0 declares no
        // computed properties.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "ProcessedContentResponse", false, 8, 0);
        builder.addPersistedLinkProperty(NO_ALIAS, "customers", RealmFieldType.LIST, "Customer");
        builder.addPersistedLinkProperty(NO_ALIAS, "lists", RealmFieldType.LIST, "UnidaysList");
        builder.addPersistedLinkProperty(NO_ALIAS, "customTiles", RealmFieldType.LIST, "CustomTile");
        // The one single-object link. Its getter and setter use isNullLink, nullifyLink and
        // setLink instead of an OsList.
        builder.addPersistedLinkProperty(NO_ALIAS, "searchNoSearchResults", RealmFieldType.OBJECT, "SearchNoSearchResults");
        builder.addPersistedLinkProperty(NO_ALIAS, "customSearchResultItems", RealmFieldType.LIST, "CustomSearchResultItem");
        builder.addPersistedLinkProperty(NO_ALIAS, "countries", RealmFieldType.LIST, "Country");
        builder.addPersistedLinkProperty(NO_ALIAS, "categories", RealmFieldType.LIST, "Category");
        builder.addPersistedLinkProperty(NO_ALIAS, "exploreMenuItems", RealmFieldType.LIST, "ExploreMenuItem");
        return builder.build();
    }

    @SuppressWarnings("cast")
    public static ProcessedContentResponse createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // A capacity of 8 covers every property of this model, so the list never grows. Example:
        // JSON holding only countries and categories gives an exclude list of exactly those two
        // names.
        final List<String> excludeFields = new ArrayList<String>(8);
        if (json.has("customers")) {
            excludeFields.add("customers");
        }
        if (json.has("lists")) {
            excludeFields.add("lists");
        }
        if (json.has("customTiles")) {
            excludeFields.add("customTiles");
        }
        if (json.has("searchNoSearchResults")) {
            excludeFields.add("searchNoSearchResults");
        }
        if (json.has("customSearchResultItems")) {
            excludeFields.add("customSearchResultItems");
        }
        if (json.has("countries")) {
            excludeFields.add("countries");
        }
        if (json.has("categories")) {
            excludeFields.add("categories");
        }
        if (json.has("exploreMenuItems")) {
            excludeFields.add("exploreMenuItems");
        }
        // createObjectInternal receives true together with the exclude list. This object itself is
        // always newly created; the update flag only travels to the child helpers.
        ProcessedContentResponse obj = realm.createObjectInternal(ProcessedContentResponse.class, true, excludeFields);

        if (json.has("customers")) {
            if (json.isNull("customers")) {
                obj.realmSet$customers(null);
            } else {
                // The list is cleared before anything is appended, so any elements left by
                // construction are dropped and the result holds exactly the JSON array's items, in
                // order.
                obj.realmGet$customers().clear();
                JSONArray array = json.getJSONArray("customers");
                for (int i = 0; i < array.length(); i++) {
                    JSONObject item = array.getJSONObject(i);
                    // A non-object array element makes getJSONObject throw JSONException. The
                    // exception propagates out of this method after earlier columns have already
                    // been written.
                    Customer customersItem = com_beldevel_customer_models_CustomerRealmProxy.createOrUpdateUsingJsonObject(realm, item, update);
                    obj.realmGet$customers().add(customersItem);
                }
            }
        }
        if (json.has("lists")) {
            if (json.isNull("lists")) {
                obj.realmSet$lists(null);
            } else {
                obj.realmGet$lists().clear();
                JSONArray array = json.getJSONArray("lists");
                for (int i = 0; i < array.length(); i++) {
                    JSONObject item = array.getJSONObject(i);
                    UnidaysList listsItem = com_beldevel_lists_models_UnidaysListRealmProxy.createOrUpdateUsingJsonObject(realm, item, update);
                    obj.realmGet$lists().add(listsItem);
                }
            }
        }
        if (json.has("customTiles")) {
            if (json.isNull("customTiles")) {
                obj.realmSet$customTiles(null);
            } else {
                obj.realmGet$customTiles().clear();
                JSONArray array = json.getJSONArray("customTiles");
                for (int i = 0; i < array.length(); i++) {
                    JSONObject item = array.getJSONObject(i);
                    CustomTile customTilesItem = com_beldevel_customer_models_CustomTileRealmProxy.createOrUpdateUsingJsonObject(realm, item, update);
                    obj.realmGet$customTiles().add(customTilesItem);
                }
            }
        }
        // The single link uses the nested object's own helper and a plain set. There is no
        // clearing step, since a link holds at most one target.
        if (json.has("searchNoSearchResults")) {
            if (json.isNull("searchNoSearchResults")) {
                obj.realmSet$searchNoSearchResults(null);
            } else {
                SearchNoSearchResults searchNoSearchResultsObj = com_beldevel_search_models_SearchNoSearchResultsRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("searchNoSearchResults"), update);
                obj.realmSet$searchNoSearchResults(searchNoSearchResultsObj);
            }
        }
        if (json.has("customSearchResultItems")) {
            if (json.isNull("customSearchResultItems")) {
                obj.realmSet$customSearchResultItems(null);
            } else {
                obj.realmGet$customSearchResultItems().clear();
                JSONArray array = json.getJSONArray("customSearchResultItems");
                for (int i = 0; i < array.length(); i++) {
                    JSONObject item = array.getJSONObject(i);
                    CustomSearchResultItem customSearchResultItemsItem = com_beldevel_search_models_CustomSearchResultItemRealmProxy.createOrUpdateUsingJsonObject(realm, item, update);
                    obj.realmGet$customSearchResultItems().add(customSearchResultItemsItem);
                }
            }
        }
        if (json.has("countries")) {
            if (json.isNull("countries")) {
                obj.realmSet$countries(null);
            } else {
                obj.realmGet$countries().clear();
                JSONArray array = json.getJSONArray("countries");
                for (int i = 0; i < array.length(); i++) {
                    JSONObject item = array.getJSONObject(i);
                    Country countriesItem = com_beldevel_country_models_CountryRealmProxy.createOrUpdateUsingJsonObject(realm, item, update);
                    obj.realmGet$countries().add(countriesItem);
                }
            }
        }
        if (json.has("categories")) {
            if (json.isNull("categories")) {
                obj.realmSet$categories(null);
            } else {
                obj.realmGet$categories().clear();
                JSONArray array = json.getJSONArray("categories");
                for (int i = 0; i < array.length(); i++) {
                    JSONObject item = array.getJSONObject(i);
                    Category categoriesItem = com_beldevel_categories_models_CategoryRealmProxy.createOrUpdateUsingJsonObject(realm, item, update);
                    obj.realmGet$categories().add(categoriesItem);
                }
            }
        }
        if (json.has("exploreMenuItems")) {
            if (json.isNull("exploreMenuItems")) {
                obj.realmSet$exploreMenuItems(null);
            } else {
                obj.realmGet$exploreMenuItems().clear();
                JSONArray array = json.getJSONArray("exploreMenuItems");
                for (int i = 0; i < array.length(); i++) {
                    JSONObject item = array.getJSONObject(i);
                    ExploreMenuItem exploreMenuItemsItem = com_beldevel_categories_models_ExploreMenuItemRealmProxy.createOrUpdateUsingJsonObject(realm, item, update);
                    obj.realmGet$exploreMenuItems().add(exploreMenuItemsItem);
                }
            }
        }
        // Returns the managed object created at the start. Every key the JSON did not name keeps
        // the value the object was created with.
        return obj;
    }

    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static ProcessedContentResponse createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // This is a plain model instance, not a proxy, so the realmSet$ and realmGet$ calls below
        // act on the model itself, and nothing reaches the realm until copyToRealm.
        ProcessedContentResponse obj = new ProcessedContentResponse();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("customers")) {
                // peek tells null from array without consuming anything. The null token must still
                // be consumed with skipValue so that the reader moves on to the next name.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$customers(null);
                } else {
                    // An empty RealmList is set before the array is read, so realmGet$customers
                    // returns a list to append to. If the key appears twice, the later array
                    // replaces the earlier list instead of merging with it.
                    obj.realmSet$customers(new RealmList<Customer>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        Customer item = com_beldevel_customer_models_CustomerRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$customers().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("lists")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$lists(null);
                } else {
                    obj.realmSet$lists(new RealmList<UnidaysList>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        UnidaysList item = com_beldevel_lists_models_UnidaysListRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$lists().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("customTiles")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$customTiles(null);
                } else {
                    obj.realmSet$customTiles(new RealmList<CustomTile>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        CustomTile item = com_beldevel_customer_models_CustomTileRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$customTiles().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("searchNoSearchResults")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$searchNoSearchResults(null);
                } else {
                    // The child helper reads the nested object from the reader itself and leaves
                    // the reader positioned at the next name of this object.
                    SearchNoSearchResults searchNoSearchResultsObj = com_beldevel_search_models_SearchNoSearchResultsRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$searchNoSearchResults(searchNoSearchResultsObj);
                }
            } else if (name.equals("customSearchResultItems")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$customSearchResultItems(null);
                } else {
                    obj.realmSet$customSearchResultItems(new RealmList<CustomSearchResultItem>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        CustomSearchResultItem item = com_beldevel_search_models_CustomSearchResultItemRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$customSearchResultItems().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("countries")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$countries(null);
                } else {
                    obj.realmSet$countries(new RealmList<Country>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        Country item = com_beldevel_country_models_CountryRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$countries().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("categories")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$categories(null);
                } else {
                    obj.realmSet$categories(new RealmList<Category>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        Category item = com_beldevel_categories_models_CategoryRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$categories().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("exploreMenuItems")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$exploreMenuItems(null);
                } else {
                    obj.realmSet$exploreMenuItems(new RealmList<ExploreMenuItem>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        ExploreMenuItem item = com_beldevel_categories_models_ExploreMenuItemRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$exploreMenuItems().add(item);
                    }
                    reader.endArray();
                }
            } else {
                // Any key outside the schema is skipped together with its whole value, so extra
                // fields in the input do not make the read fail.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Everything read above hangs off the unmanaged obj. This call copies that graph into the
        // realm and returns the managed result.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns a managed ProcessedContentResponse for object. A live proxy from another thread is
     * rejected, and one already in a realm at the same path is returned unchanged. Anything else
     * is looked up in the cache and, on a miss, passed to copy. Frozen proxies skip the first
     * checks and are copied like unmanaged objects.
     */
    public static ProcessedContentResponse copyOrUpdate(Realm realm, ProcessedContentResponseColumnInfo columnInfo, ProcessedContentResponse object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // Thread ids are compared first, so a proxy from another thread throws
                // IllegalArgumentException even when its realm has the same path.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // A matching path means the object already lives in this realm's file, so no copy
                // is made and the caller gets the input back.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to copies made earlier in the same operation. A hit means
        // this object was reached a second time and must map to the same row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ProcessedContentResponse) cachedRealmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates a new row for newObject and copies every link column into it. The new proxy is
     * cached before any child is visited. Each non-null source list then replaces the copy's list
     * element by element, using a cached copy where one exists and the child type's copyOrUpdate
     * otherwise. Children get the same realm, update flag, cache and import flags.
     */
    public static ProcessedContentResponse copy(Realm realm, ProcessedContentResponseColumnInfo columnInfo, ProcessedContentResponse newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ProcessedContentResponse) cachedRealmObject;
        }

        // The OsObjectBuilder gets the import flags and creates the row. Because this model has
        // only link columns, no values are added to the builder before createNewObject.
        Table table = realm.getTable(ProcessedContentResponse.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        com_beldevel_content_models_ProcessedContentResponseRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        RealmList<Customer> customersList = newObject.realmGet$customers();
        if (customersList != null) {
            RealmList<Customer> customersRealmList = realmObjectCopy.realmGet$customers();
            // Clearing first removes anything the new row may already hold, so the copy's order
            // matches the source's order exactly.
            customersRealmList.clear();
            for (int i = 0; i < customersList.size(); i++) {
                Customer customersItem = customersList.get(i);
                // Looking up each element in the cache means two references to one source object
                // end up as two references to the same managed row.
                Customer cachecustomers = (Customer) cache.get(customersItem);
                if (cachecustomers != null) {
                    customersRealmList.add(cachecustomers);
                } else {
                    // The child's column info comes from this realm's schema and is cast to the
                    // child proxy's own ColumnInfo type before the recursive call.
                    customersRealmList.add(com_beldevel_customer_models_CustomerRealmProxy.copyOrUpdate(realm, (com_beldevel_customer_models_CustomerRealmProxy.CustomerColumnInfo) realm.getSchema().getColumnInfo(Customer.class), customersItem, update, cache, flags));
                }
            }
        }

        RealmList<UnidaysList> listsList = newObject.realmGet$lists();
        if (listsList != null) {
            RealmList<UnidaysList> listsRealmList = realmObjectCopy.realmGet$lists();
            listsRealmList.clear();
            for (int i = 0; i < listsList.size(); i++) {
                UnidaysList listsItem = listsList.get(i);
                UnidaysList cachelists = (UnidaysList) cache.get(listsItem);
                if (cachelists != null) {
                    listsRealmList.add(cachelists);
                } else {
                    listsRealmList.add(com_beldevel_lists_models_UnidaysListRealmProxy.copyOrUpdate(realm, (com_beldevel_lists_models_UnidaysListRealmProxy.UnidaysListColumnInfo) realm.getSchema().getColumnInfo(UnidaysList.class), listsItem, update, cache, flags));
                }
            }
        }

        RealmList<CustomTile> customTilesList = newObject.realmGet$customTiles();
        if (customTilesList != null) {
            RealmList<CustomTile> customTilesRealmList = realmObjectCopy.realmGet$customTiles();
            customTilesRealmList.clear();
            for (int i = 0; i < customTilesList.size(); i++) {
                CustomTile customTilesItem = customTilesList.get(i);
                CustomTile cachecustomTiles = (CustomTile) cache.get(customTilesItem);
                if (cachecustomTiles != null) {
                    customTilesRealmList.add(cachecustomTiles);
                } else {
                    customTilesRealmList.add(com_beldevel_customer_models_CustomTileRealmProxy.copyOrUpdate(realm, (com_beldevel_customer_models_CustomTileRealmProxy.CustomTileColumnInfo) realm.getSchema().getColumnInfo(CustomTile.class), customTilesItem, update, cache, flags));
                }
            }
        }

        // A null source link is written as null explicitly. A non-null one is resolved through the
        // cache or a recursive copyOrUpdate, the same way list elements are.
        SearchNoSearchResults searchNoSearchResultsObj = newObject.realmGet$searchNoSearchResults();
        if (searchNoSearchResultsObj == null) {
            realmObjectCopy.realmSet$searchNoSearchResults(null);
        } else {
            SearchNoSearchResults cachesearchNoSearchResults = (SearchNoSearchResults) cache.get(searchNoSearchResultsObj);
            if (cachesearchNoSearchResults != null) {
                realmObjectCopy.realmSet$searchNoSearchResults(cachesearchNoSearchResults);
            } else {
                realmObjectCopy.realmSet$searchNoSearchResults(com_beldevel_search_models_SearchNoSearchResultsRealmProxy.copyOrUpdate(realm, (com_beldevel_search_models_SearchNoSearchResultsRealmProxy.SearchNoSearchResultsColumnInfo) realm.getSchema().getColumnInfo(SearchNoSearchResults.class), searchNoSearchResultsObj, update, cache, flags));
            }
        }

        RealmList<CustomSearchResultItem> customSearchResultItemsList = newObject.realmGet$customSearchResultItems();
        if (customSearchResultItemsList != null) {
            RealmList<CustomSearchResultItem> customSearchResultItemsRealmList = realmObjectCopy.realmGet$customSearchResultItems();
            customSearchResultItemsRealmList.clear();
            for (int i = 0; i < customSearchResultItemsList.size(); i++) {
                CustomSearchResultItem customSearchResultItemsItem = customSearchResultItemsList.get(i);
                CustomSearchResultItem cachecustomSearchResultItems = (CustomSearchResultItem) cache.get(customSearchResultItemsItem);
                if (cachecustomSearchResultItems != null) {
                    customSearchResultItemsRealmList.add(cachecustomSearchResultItems);
                } else {
                    customSearchResultItemsRealmList.add(com_beldevel_search_models_CustomSearchResultItemRealmProxy.copyOrUpdate(realm, (com_beldevel_search_models_CustomSearchResultItemRealmProxy.CustomSearchResultItemColumnInfo) realm.getSchema().getColumnInfo(CustomSearchResultItem.class), customSearchResultItemsItem, update, cache, flags));
                }
            }
        }

        RealmList<Country> countriesList = newObject.realmGet$countries();
        if (countriesList != null) {
            RealmList<Country> countriesRealmList = realmObjectCopy.realmGet$countries();
            countriesRealmList.clear();
            for (int i = 0; i < countriesList.size(); i++) {
                Country countriesItem = countriesList.get(i);
                Country cachecountries = (Country) cache.get(countriesItem);
                if (cachecountries != null) {
                    countriesRealmList.add(cachecountries);
                } else {
                    countriesRealmList.add(com_beldevel_country_models_CountryRealmProxy.copyOrUpdate(realm, (com_beldevel_country_models_CountryRealmProxy.CountryColumnInfo) realm.getSchema().getColumnInfo(Country.class), countriesItem, update, cache, flags));
                }
            }
        }

        RealmList<Category> categoriesList = newObject.realmGet$categories();
        if (categoriesList != null) {
            RealmList<Category> categoriesRealmList = realmObjectCopy.realmGet$categories();
            categoriesRealmList.clear();
            for (int i = 0; i < categoriesList.size(); i++) {
                Category categoriesItem = categoriesList.get(i);
                Category cachecategories = (Category) cache.get(categoriesItem);
                if (cachecategories != null) {
                    categoriesRealmList.add(cachecategories);
                } else {
                    categoriesRealmList.add(com_beldevel_categories_models_CategoryRealmProxy.copyOrUpdate(realm, (com_beldevel_categories_models_CategoryRealmProxy.CategoryColumnInfo) realm.getSchema().getColumnInfo(Category.class), categoriesItem, update, cache, flags));
                }
            }
        }

        RealmList<ExploreMenuItem> exploreMenuItemsList = newObject.realmGet$exploreMenuItems();
        if (exploreMenuItemsList != null) {
            RealmList<ExploreMenuItem> exploreMenuItemsRealmList = realmObjectCopy.realmGet$exploreMenuItems();
            exploreMenuItemsRealmList.clear();
            for (int i = 0; i < exploreMenuItemsList.size(); i++) {
                ExploreMenuItem exploreMenuItemsItem = exploreMenuItemsList.get(i);
                ExploreMenuItem cacheexploreMenuItems = (ExploreMenuItem) cache.get(exploreMenuItemsItem);
                if (cacheexploreMenuItems != null) {
                    exploreMenuItemsRealmList.add(cacheexploreMenuItems);
                } else {
                    exploreMenuItemsRealmList.add(com_beldevel_categories_models_ExploreMenuItemRealmProxy.copyOrUpdate(realm, (com_beldevel_categories_models_ExploreMenuItemRealmProxy.ExploreMenuItemColumnInfo) realm.getSchema().getColumnInfo(ExploreMenuItem.class), exploreMenuItemsItem, update, cache, flags));
                }
            }
        }

        // The returned proxy is the same instance placed in the cache above, so callers holding
        // the cache see the finished copy.
        return realmObjectCopy;
    }

    /**
     * Builds an unmanaged copy of a managed object down to maxDepth levels. At the depth limit
     * each list is set to null, and the single link is always passed to its own helper one level
     * deeper. The cache keeps one unmanaged object per source and records the shallowest depth at
     * which it was reached. Example: with maxDepth 0 all seven lists come out null, and the link's
     * helper is called with depth 1.
     */
    public static ProcessedContentResponse createDetachedCopy(ProcessedContentResponse realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // A null input, or a depth past the limit, yields null. This is what stops the recursion
        // below maxDepth.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ProcessedContentResponse unmanagedObject;
        // On a first visit the unmanaged object is created and cached at this depth before any
        // child is copied, so a cycle that leads back here returns the cached instance.
        if (cachedObject == null) {
            unmanagedObject = new ProcessedContentResponse();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // An entry seen at the same or a shallower depth is reused as is
            if (currentDepth >= cachedObject.minDepth) {
                return (ProcessedContentResponse) cachedObject.object;
            }
            unmanagedObject = (ProcessedContentResponse) cachedObject.object;
            // Lowering minDepth records the shallower visit, so any later visit at this depth or
            // deeper reuses the result.
            cachedObject.minDepth = currentDepth;
        }
        // Children are copied one level deeper, while each list check below compares currentDepth,
        // not nextDepth, against maxDepth.
        int nextDepth = currentDepth + 1;

        // At the depth limit lists are not followed at all, and the field is set to null rather
        // than to an empty list.
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$customers(null);
        } else {
            RealmList<Customer> managedcustomersList = realmObject.realmGet$customers();
            RealmList<Customer> unmanagedcustomersList = new RealmList<Customer>();
            // The new list is attached before it is filled, so the unmanaged object already holds
            // it if a child's copy leads back here through the cache.
            unmanagedObject.realmSet$customers(unmanagedcustomersList);
            int size = managedcustomersList.size();
            for (int i = 0; i < size; i++) {
                unmanagedcustomersList.add(com_beldevel_customer_models_CustomerRealmProxy.createDetachedCopy(managedcustomersList.get(i), nextDepth, maxDepth, cache));
            }
        }

        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$lists(null);
        } else {
            RealmList<UnidaysList> managedlistsList = realmObject.realmGet$lists();
            RealmList<UnidaysList> unmanagedlistsList = new RealmList<UnidaysList>();
            unmanagedObject.realmSet$lists(unmanagedlistsList);
            int size = managedlistsList.size();
            for (int i = 0; i < size; i++) {
                unmanagedlistsList.add(com_beldevel_lists_models_UnidaysListRealmProxy.createDetachedCopy(managedlistsList.get(i), nextDepth, maxDepth, cache));
            }
        }

        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$customTiles(null);
        } else {
            RealmList<CustomTile> managedcustomTilesList = realmObject.realmGet$customTiles();
            RealmList<CustomTile> unmanagedcustomTilesList = new RealmList<CustomTile>();
            unmanagedObject.realmSet$customTiles(unmanagedcustomTilesList);
            int size = managedcustomTilesList.size();
            for (int i = 0; i < size; i++) {
                unmanagedcustomTilesList.add(com_beldevel_customer_models_CustomTileRealmProxy.createDetachedCopy(managedcustomTilesList.get(i), nextDepth, maxDepth, cache));
            }
        }

        // The single link is always passed to its helper, even at the depth limit. Only that call
        // sees nextDepth, so any cut-off for this link happens there.
        unmanagedObject.realmSet$searchNoSearchResults(com_beldevel_search_models_SearchNoSearchResultsRealmProxy.createDetachedCopy(realmObject.realmGet$searchNoSearchResults(), nextDepth, maxDepth, cache));

        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$customSearchResultItems(null);
        } else {
            RealmList<CustomSearchResultItem> managedcustomSearchResultItemsList = realmObject.realmGet$customSearchResultItems();
            RealmList<CustomSearchResultItem> unmanagedcustomSearchResultItemsList = new RealmList<CustomSearchResultItem>();
            unmanagedObject.realmSet$customSearchResultItems(unmanagedcustomSearchResultItemsList);
            int size = managedcustomSearchResultItemsList.size();
            for (int i = 0; i < size; i++) {
                unmanagedcustomSearchResultItemsList.add(com_beldevel_search_models_CustomSearchResultItemRealmProxy.createDetachedCopy(managedcustomSearchResultItemsList.get(i), nextDepth, maxDepth, cache));
            }
        }

        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$countries(null);
        } else {
            RealmList<Country> managedcountriesList = realmObject.realmGet$countries();
            RealmList<Country> unmanagedcountriesList = new RealmList<Country>();
            unmanagedObject.realmSet$countries(unmanagedcountriesList);
            int size = managedcountriesList.size();
            for (int i = 0; i < size; i++) {
                unmanagedcountriesList.add(com_beldevel_country_models_CountryRealmProxy.createDetachedCopy(managedcountriesList.get(i), nextDepth, maxDepth, cache));
            }
        }

        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$categories(null);
        } else {
            RealmList<Category> managedcategoriesList = realmObject.realmGet$categories();
            RealmList<Category> unmanagedcategoriesList = new RealmList<Category>();
            unmanagedObject.realmSet$categories(unmanagedcategoriesList);
            int size = managedcategoriesList.size();
            for (int i = 0; i < size; i++) {
                unmanagedcategoriesList.add(com_beldevel_categories_models_CategoryRealmProxy.createDetachedCopy(managedcategoriesList.get(i), nextDepth, maxDepth, cache));
            }
        }

        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$exploreMenuItems(null);
        } else {
            RealmList<ExploreMenuItem> managedexploreMenuItemsList = realmObject.realmGet$exploreMenuItems();
            RealmList<ExploreMenuItem> unmanagedexploreMenuItemsList = new RealmList<ExploreMenuItem>();
            unmanagedObject.realmSet$exploreMenuItems(unmanagedexploreMenuItemsList);
            int size = managedexploreMenuItemsList.size();
            for (int i = 0; i < size; i++) {
                unmanagedexploreMenuItemsList.add(com_beldevel_categories_models_ExploreMenuItemRealmProxy.createDetachedCopy(managedexploreMenuItemsList.get(i), nextDepth, maxDepth, cache));
            }
        }

        // Returns the cached unmanaged object, which a later visit at a shallower depth may still
        // refill.
        return unmanagedObject;
    }

    /**
     * Writes object as a new row and returns its object key, without looking for an existing row.
     * A proxy already in a realm at this path returns its own key instead. Each non-null list
     * appends child keys taken from the cache or from the child's insert. The single link is set
     * only when it is non-null; null lists and links leave the new row as it was created.
     */
    public static long insert(Realm realm, ProcessedContentResponse object, Map<RealmModel,Long> cache) {
        // A frozen proxy fails this test and is inserted as a new row, like an unmanaged object.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return RealmRowKeys.objectKeyOf(proxy);
            }
        }
        Table table = realm.getTable(ProcessedContentResponse.class);
        long tableNativePtr = table.getNativePtr();
        ProcessedContentResponseColumnInfo columnInfo = (ProcessedContentResponseColumnInfo) realm.getSchema().getColumnInfo(ProcessedContentResponse.class);
        // The row is created and its key cached before any child is inserted, so a child that
        // links back to this object finds the key in the cache instead of creating a second row.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        RealmList<Customer> customersList = ((ProcessedContentResponse) object).realmGet$customers();
        if (customersList != null) {
            OsList customersOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.customersColKey);
            for (Customer customersItem : customersList) {
                // A cached key is reused. A child seen for the first time is inserted recursively,
                // and the key that call returns is the one linked.
                Long cacheItemIndexcustomers = cache.get(customersItem);
                if (cacheItemIndexcustomers == null) {
                    cacheItemIndexcustomers = com_beldevel_customer_models_CustomerRealmProxy.insert(realm, customersItem, cache);
                }
                // Elements are appended in iteration order, so the stored list keeps the source
                // order and any duplicates the source contains.
                customersOsList.addRow(cacheItemIndexcustomers);
            }
        }

        RealmList<UnidaysList> listsList = ((ProcessedContentResponse) object).realmGet$lists();
        if (listsList != null) {
            OsList listsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.listsColKey);
            for (UnidaysList listsItem : listsList) {
                Long cacheItemIndexlists = cache.get(listsItem);
                if (cacheItemIndexlists == null) {
                    cacheItemIndexlists = com_beldevel_lists_models_UnidaysListRealmProxy.insert(realm, listsItem, cache);
                }
                listsOsList.addRow(cacheItemIndexlists);
            }
        }

        RealmList<CustomTile> customTilesList = ((ProcessedContentResponse) object).realmGet$customTiles();
        if (customTilesList != null) {
            OsList customTilesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.customTilesColKey);
            for (CustomTile customTilesItem : customTilesList) {
                Long cacheItemIndexcustomTiles = cache.get(customTilesItem);
                if (cacheItemIndexcustomTiles == null) {
                    cacheItemIndexcustomTiles = com_beldevel_customer_models_CustomTileRealmProxy.insert(realm, customTilesItem, cache);
                }
                customTilesOsList.addRow(cacheItemIndexcustomTiles);
            }
        }

        // A null link is skipped, which leaves the column unset on the new row. insertOrUpdate
        // nullifies it explicitly instead.
        SearchNoSearchResults searchNoSearchResultsObj = ((ProcessedContentResponse) object).realmGet$searchNoSearchResults();
        if (searchNoSearchResultsObj != null) {
            Long cachesearchNoSearchResults = cache.get(searchNoSearchResultsObj);
            if (cachesearchNoSearchResults == null) {
                cachesearchNoSearchResults = com_beldevel_search_models_SearchNoSearchResultsRealmProxy.insert(realm, searchNoSearchResultsObj, cache);
            }
            // Sets the link through the table's native pointer, from the column key, the new row
            // key and the target key. The trailing false is passed straight to nativeSetLink.
            Table.nativeSetLink(tableNativePtr, columnInfo.searchNoSearchResultsColKey, objKey, cachesearchNoSearchResults, false);
        }

        RealmList<CustomSearchResultItem> customSearchResultItemsList = ((ProcessedContentResponse) object).realmGet$customSearchResultItems();
        if (customSearchResultItemsList != null) {
            OsList customSearchResultItemsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.customSearchResultItemsColKey);
            for (CustomSearchResultItem customSearchResultItemsItem : customSearchResultItemsList) {
                Long cacheItemIndexcustomSearchResultItems = cache.get(customSearchResultItemsItem);
                if (cacheItemIndexcustomSearchResultItems == null) {
                    cacheItemIndexcustomSearchResultItems = com_beldevel_search_models_CustomSearchResultItemRealmProxy.insert(realm, customSearchResultItemsItem, cache);
                }
                customSearchResultItemsOsList.addRow(cacheItemIndexcustomSearchResultItems);
            }
        }

        RealmList<Country> countriesList = ((ProcessedContentResponse) object).realmGet$countries();
        if (countriesList != null) {
            OsList countriesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.countriesColKey);
            for (Country countriesItem : countriesList) {
                Long cacheItemIndexcountries = cache.get(countriesItem);
                if (cacheItemIndexcountries == null) {
                    cacheItemIndexcountries = com_beldevel_country_models_CountryRealmProxy.insert(realm, countriesItem, cache);
                }
                countriesOsList.addRow(cacheItemIndexcountries);
            }
        }

        RealmList<Category> categoriesList = ((ProcessedContentResponse) object).realmGet$categories();
        if (categoriesList != null) {
            OsList categoriesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.categoriesColKey);
            for (Category categoriesItem : categoriesList) {
                Long cacheItemIndexcategories = cache.get(categoriesItem);
                if (cacheItemIndexcategories == null) {
                    cacheItemIndexcategories = com_beldevel_categories_models_CategoryRealmProxy.insert(realm, categoriesItem, cache);
                }
                categoriesOsList.addRow(cacheItemIndexcategories);
            }
        }

        RealmList<ExploreMenuItem> exploreMenuItemsList = ((ProcessedContentResponse) object).realmGet$exploreMenuItems();
        if (exploreMenuItemsList != null) {
            OsList exploreMenuItemsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.exploreMenuItemsColKey);
            for (ExploreMenuItem exploreMenuItemsItem : exploreMenuItemsList) {
                Long cacheItemIndexexploreMenuItems = cache.get(exploreMenuItemsItem);
                if (cacheItemIndexexploreMenuItems == null) {
                    cacheItemIndexexploreMenuItems = com_beldevel_categories_models_ExploreMenuItemRealmProxy.insert(realm, exploreMenuItemsItem, cache);
                }
                exploreMenuItemsOsList.addRow(cacheItemIndexexploreMenuItems);
            }
        }
        return objKey;
    }

    /**
     * Works like insert, with three differences. Child objects go through their own
     * insertOrUpdate. Each list is either overwritten in place when the stored length matches, or
     * cleared and refilled. A null link is nullified explicitly. A proxy already in a realm at
     * this path returns its key; otherwise a new row is created and cached before any child is
     * visited.
     */
    public static long insertOrUpdate(Realm realm, ProcessedContentResponse object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return RealmRowKeys.objectKeyOf(proxy);
            }
        }
        Table table = realm.getTable(ProcessedContentResponse.class);
        long tableNativePtr = table.getNativePtr();
        ProcessedContentResponseColumnInfo columnInfo = (ProcessedContentResponseColumnInfo) realm.getSchema().getColumnInfo(ProcessedContentResponse.class);
        // The new key is cached before children are visited, so cyclic references resolve to this
        // row.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        // Each list column gets its own OsList over the new row. It is opened before the source
        // list is read, so that the two sizes can be compared.
        OsList customersOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.customersColKey);
        RealmList<Customer> customersList = ((ProcessedContentResponse) object).realmGet$customers();
        // A null source list fails this test and goes to removeAll, leaving the column empty.
        // Example: a source of size 0 against a stored size of 0 takes this branch, and the loop
        // body never runs.
        if (customersList != null && customersList.size() == customersOsList.size()) {
            // Same length: overwrite each entry in place
            int objects = customersList.size();
            for (int i = 0; i < objects; ) {
                Customer customersItem = customersList.get(i);
                Long cacheItemIndexcustomers = cache.get(customersItem);
                if (cacheItemIndexcustomers == null) {
                    cacheItemIndexcustomers = com_beldevel_customer_models_CustomerRealmProxy.insertOrUpdate(realm, customersItem, cache);
                }
                // ListRowSync.setRow receives the child key, the native list, the index twice and
                // a count of 1. Its return value is the next index.
                i = ListRowSync.setRow(cacheItemIndexcustomers, customersOsList, i, i, 1);
            }
        } else {
            // Clearing and appending covers every case the branch above does not: a different
            // length or a null source.
            customersOsList.removeAll();
            if (customersList != null) {
                for (Customer customersItem : customersList) {
                    Long cacheItemIndexcustomers = cache.get(customersItem);
                    if (cacheItemIndexcustomers == null) {
                        cacheItemIndexcustomers = com_beldevel_customer_models_CustomerRealmProxy.insertOrUpdate(realm, customersItem, cache);
                    }
                    customersOsList.addRow(cacheItemIndexcustomers);
                }
            }
        }

        OsList listsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.listsColKey);
        RealmList<UnidaysList> listsList = ((ProcessedContentResponse) object).realmGet$lists();
        if (listsList != null && listsList.size() == listsOsList.size()) {
            // Same length: overwrite each entry in place
            int objects = listsList.size();
            for (int i = 0; i < objects; ) {
                UnidaysList listsItem = listsList.get(i);
                Long cacheItemIndexlists = cache.get(listsItem);
                if (cacheItemIndexlists == null) {
                    cacheItemIndexlists = com_beldevel_lists_models_UnidaysListRealmProxy.insertOrUpdate(realm, listsItem, cache);
                }
                i = ListRowSync.setRow(cacheItemIndexlists, listsOsList, i, i, 1);
            }
        } else {
            listsOsList.removeAll();
            if (listsList != null) {
                for (UnidaysList listsItem : listsList) {
                    Long cacheItemIndexlists = cache.get(listsItem);
                    if (cacheItemIndexlists == null) {
                        cacheItemIndexlists = com_beldevel_lists_models_UnidaysListRealmProxy.insertOrUpdate(realm, listsItem, cache);
                    }
                    listsOsList.addRow(cacheItemIndexlists);
                }
            }
        }

        OsList customTilesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.customTilesColKey);
        RealmList<CustomTile> customTilesList = ((ProcessedContentResponse) object).realmGet$customTiles();
        if (customTilesList != null && customTilesList.size() == customTilesOsList.size()) {
            // Same length: overwrite each entry in place
            int objects = customTilesList.size();
            for (int i = 0; i < objects; ) {
                CustomTile customTilesItem = customTilesList.get(i);
                Long cacheItemIndexcustomTiles = cache.get(customTilesItem);
                if (cacheItemIndexcustomTiles == null) {
                    cacheItemIndexcustomTiles = com_beldevel_customer_models_CustomTileRealmProxy.insertOrUpdate(realm, customTilesItem, cache);
                }
                i = ListRowSync.setRow(cacheItemIndexcustomTiles, customTilesOsList, i, i, 1);
            }
        } else {
            customTilesOsList.removeAll();
            if (customTilesList != null) {
                for (CustomTile customTilesItem : customTilesList) {
                    Long cacheItemIndexcustomTiles = cache.get(customTilesItem);
                    if (cacheItemIndexcustomTiles == null) {
                        cacheItemIndexcustomTiles = com_beldevel_customer_models_CustomTileRealmProxy.insertOrUpdate(realm, customTilesItem, cache);
                    }
                    customTilesOsList.addRow(cacheItemIndexcustomTiles);
                }
            }
        }

        // Unlike insert, both outcomes write the column: a present object is linked by its key,
        // and an absent one is nullified.
        SearchNoSearchResults searchNoSearchResultsObj = ((ProcessedContentResponse) object).realmGet$searchNoSearchResults();
        if (searchNoSearchResultsObj != null) {
            Long cachesearchNoSearchResults = cache.get(searchNoSearchResultsObj);
            if (cachesearchNoSearchResults == null) {
                cachesearchNoSearchResults = com_beldevel_search_models_SearchNoSearchResultsRealmProxy.insertOrUpdate(realm, searchNoSearchResultsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.searchNoSearchResultsColKey, objKey, cachesearchNoSearchResults, false);
        } else {
            // nativeNullifyLink clears the searchNoSearchResults link for this row key.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.searchNoSearchResultsColKey, objKey);
        }

        OsList customSearchResultItemsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.customSearchResultItemsColKey);
        RealmList<CustomSearchResultItem> customSearchResultItemsList = ((ProcessedContentResponse) object).realmGet$customSearchResultItems();
        if (customSearchResultItemsList != null && customSearchResultItemsList.size() == customSearchResultItemsOsList.size()) {
            // Same length: overwrite each entry in place
            int objects = customSearchResultItemsList.size();
            for (int i = 0; i < objects; ) {
                CustomSearchResultItem customSearchResultItemsItem = customSearchResultItemsList.get(i);
                Long cacheItemIndexcustomSearchResultItems = cache.get(customSearchResultItemsItem);
                if (cacheItemIndexcustomSearchResultItems == null) {
                    cacheItemIndexcustomSearchResultItems = com_beldevel_search_models_CustomSearchResultItemRealmProxy.insertOrUpdate(realm, customSearchResultItemsItem, cache);
                }
                i = ListRowSync.setRow(cacheItemIndexcustomSearchResultItems, customSearchResultItemsOsList, i, i, 1);
            }
        } else {
            customSearchResultItemsOsList.removeAll();
            if (customSearchResultItemsList != null) {
                for (CustomSearchResultItem customSearchResultItemsItem : customSearchResultItemsList) {
                    Long cacheItemIndexcustomSearchResultItems = cache.get(customSearchResultItemsItem);
                    if (cacheItemIndexcustomSearchResultItems == null) {
                        cacheItemIndexcustomSearchResultItems = com_beldevel_search_models_CustomSearchResultItemRealmProxy.insertOrUpdate(realm, customSearchResultItemsItem, cache);
                    }
                    customSearchResultItemsOsList.addRow(cacheItemIndexcustomSearchResultItems);
                }
            }
        }

        OsList countriesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.countriesColKey);
        RealmList<Country> countriesList = ((ProcessedContentResponse) object).realmGet$countries();
        if (countriesList != null && countriesList.size() == countriesOsList.size()) {
            // Same length: overwrite each entry in place
            int objects = countriesList.size();
            for (int i = 0; i < objects; ) {
                Country countriesItem = countriesList.get(i);
                Long cacheItemIndexcountries = cache.get(countriesItem);
                if (cacheItemIndexcountries == null) {
                    cacheItemIndexcountries = com_beldevel_country_models_CountryRealmProxy.insertOrUpdate(realm, countriesItem, cache);
                }
                i = ListRowSync.setRow(cacheItemIndexcountries, countriesOsList, i, i, 1);
            }
        } else {
            countriesOsList.removeAll();
            if (countriesList != null) {
                for (Country countriesItem : countriesList) {
                    Long cacheItemIndexcountries = cache.get(countriesItem);
                    if (cacheItemIndexcountries == null) {
                        cacheItemIndexcountries = com_beldevel_country_models_CountryRealmProxy.insertOrUpdate(realm, countriesItem, cache);
                    }
                    countriesOsList.addRow(cacheItemIndexcountries);
                }
            }
        }

        OsList categoriesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.categoriesColKey);
        RealmList<Category> categoriesList = ((ProcessedContentResponse) object).realmGet$categories();
        if (categoriesList != null && categoriesList.size() == categoriesOsList.size()) {
            // Same length: overwrite each entry in place
            int objects = categoriesList.size();
            for (int i = 0; i < objects; ) {
                Category categoriesItem = categoriesList.get(i);
                Long cacheItemIndexcategories = cache.get(categoriesItem);
                if (cacheItemIndexcategories == null) {
                    cacheItemIndexcategories = com_beldevel_categories_models_CategoryRealmProxy.insertOrUpdate(realm, categoriesItem, cache);
                }
                i = ListRowSync.setRow(cacheItemIndexcategories, categoriesOsList, i, i, 1);
            }
        } else {
            categoriesOsList.removeAll();
            if (categoriesList != null) {
                for (Category categoriesItem : categoriesList) {
                    Long cacheItemIndexcategories = cache.get(categoriesItem);
                    if (cacheItemIndexcategories == null) {
                        cacheItemIndexcategories = com_beldevel_categories_models_CategoryRealmProxy.insertOrUpdate(realm, categoriesItem, cache);
                    }
                    categoriesOsList.addRow(cacheItemIndexcategories);
                }
            }
        }

        OsList exploreMenuItemsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.exploreMenuItemsColKey);
        RealmList<ExploreMenuItem> exploreMenuItemsList = ((ProcessedContentResponse) object).realmGet$exploreMenuItems();
        if (exploreMenuItemsList != null && exploreMenuItemsList.size() == exploreMenuItemsOsList.size()) {
            // Same length: overwrite each entry in place
            int objects = exploreMenuItemsList.size();
            for (int i = 0; i < objects; ) {
                ExploreMenuItem exploreMenuItemsItem = exploreMenuItemsList.get(i);
                Long cacheItemIndexexploreMenuItems = cache.get(exploreMenuItemsItem);
                if (cacheItemIndexexploreMenuItems == null) {
                    cacheItemIndexexploreMenuItems = com_beldevel_categories_models_ExploreMenuItemRealmProxy.insertOrUpdate(realm, exploreMenuItemsItem, cache);
                }
                i = ListRowSync.setRow(cacheItemIndexexploreMenuItems, exploreMenuItemsOsList, i, i, 1);
            }
        } else {
            exploreMenuItemsOsList.removeAll();
            if (exploreMenuItemsList != null) {
                for (ExploreMenuItem exploreMenuItemsItem : exploreMenuItemsList) {
                    Long cacheItemIndexexploreMenuItems = cache.get(exploreMenuItemsItem);
                    if (cacheItemIndexexploreMenuItems == null) {
                        cacheItemIndexexploreMenuItems = com_beldevel_categories_models_ExploreMenuItemRealmProxy.insertOrUpdate(realm, exploreMenuItemsItem, cache);
                    }
                    exploreMenuItemsOsList.addRow(cacheItemIndexexploreMenuItems);
                }
            }
        }
        return objKey;
    }

    /**
     * Bulk form of insert. It walks the iterator and skips objects already in the cache from
     * earlier in this call or from the caller. For proxies already in this realm it only records
     * their existing key. Every other object is inserted as a new row with its lists and link. The
     * table and column info are fetched once for the whole batch.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(ProcessedContentResponse.class);
        table.getNativePtr();
        ProcessedContentResponseColumnInfo columnInfo = (ProcessedContentResponseColumnInfo) realm.getSchema().getColumnInfo(ProcessedContentResponse.class);
        ProcessedContentResponse object = null;
        while (objects.hasNext()) {
            object = (ProcessedContentResponse) objects.next();
            // A cached object was already written in this batch or by a recursive child insert, so
            // it is not written again. An object that appears twice in the iterator produces one
            // row.
            if(cache.containsKey(object)) {
                continue;
            }
            // A proxy already stored at this realm's path only has its own key cached, so later
            // references in the batch link to the existing row.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            // From here the steps match the single-object insert: create a new row, cache its key,
            // then write the lists and the link.
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            RealmList<Customer> customersList = object.realmGet$customers();
            if (customersList != null) {
                OsList customersOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.customersColKey);
                for (Customer customersItem : customersList) {
                    Long cacheItemIndexcustomers = cache.get(customersItem);
                    if (cacheItemIndexcustomers == null) {
                        cacheItemIndexcustomers = com_beldevel_customer_models_CustomerRealmProxy.insert(realm, customersItem, cache);
                    }
                    customersOsList.addRow(cacheItemIndexcustomers);
                }
            }

            RealmList<UnidaysList> listsList = object.realmGet$lists();
            if (listsList != null) {
                OsList listsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.listsColKey);
                for (UnidaysList listsItem : listsList) {
                    Long cacheItemIndexlists = cache.get(listsItem);
                    if (cacheItemIndexlists == null) {
                        cacheItemIndexlists = com_beldevel_lists_models_UnidaysListRealmProxy.insert(realm, listsItem, cache);
                    }
                    listsOsList.addRow(cacheItemIndexlists);
                }
            }

            RealmList<CustomTile> customTilesList = object.realmGet$customTiles();
            if (customTilesList != null) {
                OsList customTilesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.customTilesColKey);
                for (CustomTile customTilesItem : customTilesList) {
                    Long cacheItemIndexcustomTiles = cache.get(customTilesItem);
                    if (cacheItemIndexcustomTiles == null) {
                        cacheItemIndexcustomTiles = com_beldevel_customer_models_CustomTileRealmProxy.insert(realm, customTilesItem, cache);
                    }
                    customTilesOsList.addRow(cacheItemIndexcustomTiles);
                }
            }

            SearchNoSearchResults searchNoSearchResultsObj = object.realmGet$searchNoSearchResults();
            if (searchNoSearchResultsObj != null) {
                Long cachesearchNoSearchResults = cache.get(searchNoSearchResultsObj);
                if (cachesearchNoSearchResults == null) {
                    cachesearchNoSearchResults = com_beldevel_search_models_SearchNoSearchResultsRealmProxy.insert(realm, searchNoSearchResultsObj, cache);
                }
                // This variant sets the link through table.setLink rather than the static native
                // call used in the single-object insert.
                table.setLink(columnInfo.searchNoSearchResultsColKey, objKey, cachesearchNoSearchResults, false);
            }

            RealmList<CustomSearchResultItem> customSearchResultItemsList = object.realmGet$customSearchResultItems();
            if (customSearchResultItemsList != null) {
                OsList customSearchResultItemsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.customSearchResultItemsColKey);
                for (CustomSearchResultItem customSearchResultItemsItem : customSearchResultItemsList) {
                    Long cacheItemIndexcustomSearchResultItems = cache.get(customSearchResultItemsItem);
                    if (cacheItemIndexcustomSearchResultItems == null) {
                        cacheItemIndexcustomSearchResultItems = com_beldevel_search_models_CustomSearchResultItemRealmProxy.insert(realm, customSearchResultItemsItem, cache);
                    }
                    customSearchResultItemsOsList.addRow(cacheItemIndexcustomSearchResultItems);
                }
            }

            RealmList<Country> countriesList = object.realmGet$countries();
            if (countriesList != null) {
                OsList countriesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.countriesColKey);
                for (Country countriesItem : countriesList) {
                    Long cacheItemIndexcountries = cache.get(countriesItem);
                    if (cacheItemIndexcountries == null) {
                        cacheItemIndexcountries = com_beldevel_country_models_CountryRealmProxy.insert(realm, countriesItem, cache);
                    }
                    countriesOsList.addRow(cacheItemIndexcountries);
                }
            }

            RealmList<Category> categoriesList = object.realmGet$categories();
            if (categoriesList != null) {
                OsList categoriesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.categoriesColKey);
                for (Category categoriesItem : categoriesList) {
                    Long cacheItemIndexcategories = cache.get(categoriesItem);
                    if (cacheItemIndexcategories == null) {
                        cacheItemIndexcategories = com_beldevel_categories_models_CategoryRealmProxy.insert(realm, categoriesItem, cache);
                    }
                    categoriesOsList.addRow(cacheItemIndexcategories);
                }
            }

            RealmList<ExploreMenuItem> exploreMenuItemsList = object.realmGet$exploreMenuItems();
            if (exploreMenuItemsList != null) {
                OsList exploreMenuItemsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.exploreMenuItemsColKey);
                for (ExploreMenuItem exploreMenuItemsItem : exploreMenuItemsList) {
                    Long cacheItemIndexexploreMenuItems = cache.get(exploreMenuItemsItem);
                    if (cacheItemIndexexploreMenuItems == null) {
                        cacheItemIndexexploreMenuItems = com_beldevel_categories_models_ExploreMenuItemRealmProxy.insert(realm, exploreMenuItemsItem, cache);
                    }
                    exploreMenuItemsOsList.addRow(cacheItemIndexexploreMenuItems);
                }
            }
        }
    }

    /**
     * Bulk form of insertOrUpdate. It makes the same cache and same-realm checks as the bulk
     * insert. For each object it then applies the list reconciliation and the explicit link
     * nullification of the single-object insertOrUpdate. The table's native pointer is read once
     * for all rows.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(ProcessedContentResponse.class);
        long tableNativePtr = table.getNativePtr();
        ProcessedContentResponseColumnInfo columnInfo = (ProcessedContentResponseColumnInfo) realm.getSchema().getColumnInfo(ProcessedContentResponse.class);
        ProcessedContentResponse object = null;
        while (objects.hasNext()) {
            object = (ProcessedContentResponse) objects.next();
            // Objects already in the cache are skipped, so an object listed twice, or already
            // written as a child, never gets a second row.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            OsList customersOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.customersColKey);
            RealmList<Customer> customersList = object.realmGet$customers();
            // A null or differently sized source list takes the clear-and-append branch. Equal
            // sizes overwrite the entries one index at a time.
            if (customersList != null && customersList.size() == customersOsList.size()) {
                // Same length: overwrite each entry in place
                int objectCount = customersList.size();
                for (int i = 0; i < objectCount; ) {
                    Customer customersItem = customersList.get(i);
                    Long cacheItemIndexcustomers = cache.get(customersItem);
                    if (cacheItemIndexcustomers == null) {
                        cacheItemIndexcustomers = com_beldevel_customer_models_CustomerRealmProxy.insertOrUpdate(realm, customersItem, cache);
                    }
                    i = ListRowSync.setRow(cacheItemIndexcustomers, customersOsList, i, i, 1);
                }
            } else {
                customersOsList.removeAll();
                if (customersList != null) {
                    for (Customer customersItem : customersList) {
                        Long cacheItemIndexcustomers = cache.get(customersItem);
                        if (cacheItemIndexcustomers == null) {
                            cacheItemIndexcustomers = com_beldevel_customer_models_CustomerRealmProxy.insertOrUpdate(realm, customersItem, cache);
                        }
                        customersOsList.addRow(cacheItemIndexcustomers);
                    }
                }
            }

            OsList listsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.listsColKey);
            RealmList<UnidaysList> listsList = object.realmGet$lists();
            if (listsList != null && listsList.size() == listsOsList.size()) {
                // Same length: overwrite each entry in place
                int objectCount = listsList.size();
                for (int i = 0; i < objectCount; ) {
                    UnidaysList listsItem = listsList.get(i);
                    Long cacheItemIndexlists = cache.get(listsItem);
                    if (cacheItemIndexlists == null) {
                        cacheItemIndexlists = com_beldevel_lists_models_UnidaysListRealmProxy.insertOrUpdate(realm, listsItem, cache);
                    }
                    i = ListRowSync.setRow(cacheItemIndexlists, listsOsList, i, i, 1);
                }
            } else {
                listsOsList.removeAll();
                if (listsList != null) {
                    for (UnidaysList listsItem : listsList) {
                        Long cacheItemIndexlists = cache.get(listsItem);
                        if (cacheItemIndexlists == null) {
                            cacheItemIndexlists = com_beldevel_lists_models_UnidaysListRealmProxy.insertOrUpdate(realm, listsItem, cache);
                        }
                        listsOsList.addRow(cacheItemIndexlists);
                    }
                }
            }

            OsList customTilesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.customTilesColKey);
            RealmList<CustomTile> customTilesList = object.realmGet$customTiles();
            if (customTilesList != null && customTilesList.size() == customTilesOsList.size()) {
                // Same length: overwrite each entry in place
                int objectCount = customTilesList.size();
                for (int i = 0; i < objectCount; ) {
                    CustomTile customTilesItem = customTilesList.get(i);
                    Long cacheItemIndexcustomTiles = cache.get(customTilesItem);
                    if (cacheItemIndexcustomTiles == null) {
                        cacheItemIndexcustomTiles = com_beldevel_customer_models_CustomTileRealmProxy.insertOrUpdate(realm, customTilesItem, cache);
                    }
                    i = ListRowSync.setRow(cacheItemIndexcustomTiles, customTilesOsList, i, i, 1);
                }
            } else {
                customTilesOsList.removeAll();
                if (customTilesList != null) {
                    for (CustomTile customTilesItem : customTilesList) {
                        Long cacheItemIndexcustomTiles = cache.get(customTilesItem);
                        if (cacheItemIndexcustomTiles == null) {
                            cacheItemIndexcustomTiles = com_beldevel_customer_models_CustomTileRealmProxy.insertOrUpdate(realm, customTilesItem, cache);
                        }
                        customTilesOsList.addRow(cacheItemIndexcustomTiles);
                    }
                }
            }

            SearchNoSearchResults searchNoSearchResultsObj = object.realmGet$searchNoSearchResults();
            if (searchNoSearchResultsObj != null) {
                Long cachesearchNoSearchResults = cache.get(searchNoSearchResultsObj);
                if (cachesearchNoSearchResults == null) {
                    cachesearchNoSearchResults = com_beldevel_search_models_SearchNoSearchResultsRealmProxy.insertOrUpdate(realm, searchNoSearchResultsObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.searchNoSearchResultsColKey, objKey, cachesearchNoSearchResults, false);
            } else {
                // A missing link is cleared explicitly, so the column is never left pointing at an
                // old target.
                Table.nativeNullifyLink(tableNativePtr, columnInfo.searchNoSearchResultsColKey, objKey);
            }

            OsList customSearchResultItemsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.customSearchResultItemsColKey);
            RealmList<CustomSearchResultItem> customSearchResultItemsList = object.realmGet$customSearchResultItems();
            if (customSearchResultItemsList != null && customSearchResultItemsList.size() == customSearchResultItemsOsList.size()) {
                // Same length: overwrite each entry in place
                int objectCount = customSearchResultItemsList.size();
                for (int i = 0; i < objectCount; ) {
                    CustomSearchResultItem customSearchResultItemsItem = customSearchResultItemsList.get(i);
                    Long cacheItemIndexcustomSearchResultItems = cache.get(customSearchResultItemsItem);
                    if (cacheItemIndexcustomSearchResultItems == null) {
                        cacheItemIndexcustomSearchResultItems = com_beldevel_search_models_CustomSearchResultItemRealmProxy.insertOrUpdate(realm, customSearchResultItemsItem, cache);
                    }
                    i = ListRowSync.setRow(cacheItemIndexcustomSearchResultItems, customSearchResultItemsOsList, i, i, 1);
                }
            } else {
                customSearchResultItemsOsList.removeAll();
                if (customSearchResultItemsList != null) {
                    for (CustomSearchResultItem customSearchResultItemsItem : customSearchResultItemsList) {
                        Long cacheItemIndexcustomSearchResultItems = cache.get(customSearchResultItemsItem);
                        if (cacheItemIndexcustomSearchResultItems == null) {
                            cacheItemIndexcustomSearchResultItems = com_beldevel_search_models_CustomSearchResultItemRealmProxy.insertOrUpdate(realm, customSearchResultItemsItem, cache);
                        }
                        customSearchResultItemsOsList.addRow(cacheItemIndexcustomSearchResultItems);
                    }
                }
            }

            OsList countriesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.countriesColKey);
            RealmList<Country> countriesList = object.realmGet$countries();
            if (countriesList != null && countriesList.size() == countriesOsList.size()) {
                // Same length: overwrite each entry in place
                int objectCount = countriesList.size();
                for (int i = 0; i < objectCount; ) {
                    Country countriesItem = countriesList.get(i);
                    Long cacheItemIndexcountries = cache.get(countriesItem);
                    if (cacheItemIndexcountries == null) {
                        cacheItemIndexcountries = com_beldevel_country_models_CountryRealmProxy.insertOrUpdate(realm, countriesItem, cache);
                    }
                    i = ListRowSync.setRow(cacheItemIndexcountries, countriesOsList, i, i, 1);
                }
            } else {
                countriesOsList.removeAll();
                if (countriesList != null) {
                    for (Country countriesItem : countriesList) {
                        Long cacheItemIndexcountries = cache.get(countriesItem);
                        if (cacheItemIndexcountries == null) {
                            cacheItemIndexcountries = com_beldevel_country_models_CountryRealmProxy.insertOrUpdate(realm, countriesItem, cache);
                        }
                        countriesOsList.addRow(cacheItemIndexcountries);
                    }
                }
            }

            OsList categoriesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.categoriesColKey);
            RealmList<Category> categoriesList = object.realmGet$categories();
            if (categoriesList != null && categoriesList.size() == categoriesOsList.size()) {
                // Same length: overwrite each entry in place
                int objectCount = categoriesList.size();
                for (int i = 0; i < objectCount; ) {
                    Category categoriesItem = categoriesList.get(i);
                    Long cacheItemIndexcategories = cache.get(categoriesItem);
                    if (cacheItemIndexcategories == null) {
                        cacheItemIndexcategories = com_beldevel_categories_models_CategoryRealmProxy.insertOrUpdate(realm, categoriesItem, cache);
                    }
                    i = ListRowSync.setRow(cacheItemIndexcategories, categoriesOsList, i, i, 1);
                }
            } else {
                categoriesOsList.removeAll();
                if (categoriesList != null) {
                    for (Category categoriesItem : categoriesList) {
                        Long cacheItemIndexcategories = cache.get(categoriesItem);
                        if (cacheItemIndexcategories == null) {
                            cacheItemIndexcategories = com_beldevel_categories_models_CategoryRealmProxy.insertOrUpdate(realm, categoriesItem, cache);
                        }
                        categoriesOsList.addRow(cacheItemIndexcategories);
                    }
                }
            }

            OsList exploreMenuItemsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.exploreMenuItemsColKey);
            RealmList<ExploreMenuItem> exploreMenuItemsList = object.realmGet$exploreMenuItems();
            if (exploreMenuItemsList != null && exploreMenuItemsList.size() == exploreMenuItemsOsList.size()) {
                // Same length: overwrite each entry in place
                int objectCount = exploreMenuItemsList.size();
                for (int i = 0; i < objectCount; ) {
                    ExploreMenuItem exploreMenuItemsItem = exploreMenuItemsList.get(i);
                    Long cacheItemIndexexploreMenuItems = cache.get(exploreMenuItemsItem);
                    if (cacheItemIndexexploreMenuItems == null) {
                        cacheItemIndexexploreMenuItems = com_beldevel_categories_models_ExploreMenuItemRealmProxy.insertOrUpdate(realm, exploreMenuItemsItem, cache);
                    }
                    i = ListRowSync.setRow(cacheItemIndexexploreMenuItems, exploreMenuItemsOsList, i, i, 1);
                }
            } else {
                exploreMenuItemsOsList.removeAll();
                if (exploreMenuItemsList != null) {
                    for (ExploreMenuItem exploreMenuItemsItem : exploreMenuItemsList) {
                        Long cacheItemIndexexploreMenuItems = cache.get(exploreMenuItemsItem);
                        if (cacheItemIndexexploreMenuItems == null) {
                            cacheItemIndexexploreMenuItems = com_beldevel_categories_models_ExploreMenuItemRealmProxy.insertOrUpdate(realm, exploreMenuItemsItem, cache);
                        }
                        exploreMenuItemsOsList.addRow(cacheItemIndexexploreMenuItems);
                    }
                }
            }
        }
    }

    /**
     * Creates a proxy bound to row in realm. The thread-local context is first filled with the
     * realm, the row and the column info, with default values rejected and no excluded fields. The
     * proxy is constructed while that context is set, and the context is cleared afterwards so the
     * next construction on this thread cannot pick it up.
     */
    public static com_beldevel_content_models_ProcessedContentResponseRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Passing false for default acceptance makes every realmSet$ call made during construction
        // return early, so the row's existing values are kept.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(ProcessedContentResponse.class), false, Collections.<String>emptyList());
        com_beldevel_content_models_ProcessedContentResponseRealmProxy obj = new com_beldevel_content_models_ProcessedContentResponseRealmProxy();
        // The context is cleared right after construction. A proxy constructed without a prior set
        // would find no realm or row in the context.
        objectContext.clear();
        return obj;
    }

    @Override
    @SuppressWarnings("cast")
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    @SuppressWarnings("cast")
    public boolean equals(Object o) {
        if (this == o) return true;
        // Using getClass rather than instanceof means a plain model or a proxy of another type
        // never compares equal.
        if (o == null || getClass() != o.getClass()) return false;

        com_beldevel_content_models_ProcessedContentResponseRealmProxy aProcessedContentResponse = (com_beldevel_content_models_ProcessedContentResponseRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aProcessedContentResponse.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Paths are compared null-safely: two null paths count as equal, and a null path against a
        // non-null one does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Because version ids are compared, proxies for the same row taken at different versions
        // of the realm are not equal.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = ProxyStateHelper.tableName(proxyState);
        String otherTableName = ProxyStateHelper.tableName(aProcessedContentResponse.proxyState);
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Path, table and realm state already match at this point, so the object key alone
        // decides.
        if (proxyState.getRow$realm().getObjectKey() != aProcessedContentResponse.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    @Override
    @SuppressWarnings("cast")
    public int hashCode() {
        final String realmName = proxyState.getRealm$realm().getPath();
        final String tableName = ProxyStateHelper.tableName(proxyState);
        final long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XORing its high and low halves. Example: key
        // 4294967297 has high half 1 and low half 1, so the XOR is 4294967296 and the cast to int
        // gives 0; key 5 gives 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    @SuppressWarnings("cast")
    public String toString() {
        // Checked first, so an object that is no longer valid prints a fixed text instead of
        // running the getters below.
        if (!RealmObject.isValid(this)) return "Invalid object";
        StringBuilder stringBuilder = new StringBuilder("ProcessedContentResponse = proxy[");
        stringBuilder.append("{customers:");
        stringBuilder.append("RealmList<Customer>[").append(realmGet$customers().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lists:");
        stringBuilder.append("RealmList<UnidaysList>[").append(realmGet$lists().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{customTiles:");
        stringBuilder.append("RealmList<CustomTile>[").append(realmGet$customTiles().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{searchNoSearchResults:");
        // Calls the link getter, which builds a new object whenever a target is set, only to
        // decide which label to print.
        stringBuilder.append(realmGet$searchNoSearchResults() != null ? "SearchNoSearchResults" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{customSearchResultItems:");
        stringBuilder.append("RealmList<CustomSearchResultItem>[").append(realmGet$customSearchResultItems().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{countries:");
        stringBuilder.append("RealmList<Country>[").append(realmGet$countries().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{categories:");
        stringBuilder.append("RealmList<Category>[").append(realmGet$categories().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{exploreMenuItems:");
        stringBuilder.append("RealmList<ExploreMenuItem>[").append(realmGet$exploreMenuItems().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
