/*
 * Gives Realm a managed view of Category whose reads and writes go straight to one database row.
 * The static helpers move Category data in and out of the database. JSON objects and JSON streams
 * become managed objects, and unmanaged object graphs are copied in either as proxies or as bare
 * row keys. Managed objects can also be copied back out to a chosen link depth. A proxy gets its
 * Realm, row and column keys from the thread-local object context that newProxyInstance fills in.
 * List accessors cache one RealmList wrapper per field. Each recursive copy shares one identity
 * cache, so objects linked more than once, or linked in a cycle, are written only once.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.beldevel.categories.models.Category;

import com.beldevel.customer.models.Alias;
import com.beldevel.data.models.DataItem;
import com.beldevel.data.models.Section;
import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.android.JsonUtils;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Realm proxy for Category.
 */
@SuppressWarnings("all")
public class com_beldevel_categories_models_CategoryRealmProxy extends Category
    implements RealmObjectProxy, com_beldevel_categories_models_CategoryRealmProxyInterface {

    /**
     * Holds the native column key of each of the nine Category properties, looked up by property
     * name in the schema. A proxy reads and writes every field through these keys. Adding a field
     * means changing the count passed to super, the lookup constructor and copy(ColumnInfo,
     * ColumnInfo) together.
     */
    public static final class CategoryColumnInfo extends ColumnInfo {
        public long filterColKey;
        public long gridItemsColKey;
        public long showcasesColKey;
        public long sectionsColKey;
        public long titleColKey;
        public long trackingNameColKey;
        public long isHiddenColKey;
        public long displayTypeColKey;
        public long aliasesColKey;

        /**
         * Resolves each key from the "Category" object schema. The internal and public names
         * passed to addColumnDetails are the same for every property.
         */
        CategoryColumnInfo(OsSchemaInfo schemaInfo) {
            // The 9 must equal the number of addColumnDetails calls below and the property count
            // declared in createExpectedObjectSchemaInfo.
            super(9);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Category");
            this.filterColKey = addColumnDetails("filter", "filter", objectSchemaInfo);
            this.gridItemsColKey = addColumnDetails("gridItems", "gridItems", objectSchemaInfo);
            this.showcasesColKey = addColumnDetails("showcases", "showcases", objectSchemaInfo);
            this.sectionsColKey = addColumnDetails("sections", "sections", objectSchemaInfo);
            this.titleColKey = addColumnDetails("title", "title", objectSchemaInfo);
            this.trackingNameColKey = addColumnDetails("trackingName", "trackingName", objectSchemaInfo);
            this.isHiddenColKey = addColumnDetails("isHidden", "isHidden", objectSchemaInfo);
            this.displayTypeColKey = addColumnDetails("displayType", "displayType", objectSchemaInfo);
            this.aliasesColKey = addColumnDetails("aliases", "aliases", objectSchemaInfo);
        }

        /**
         * Makes a copy of another CategoryColumnInfo with the given mutability. The copy call then
         * carries over the nine keys, which the base constructor does not set.
         */
        CategoryColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Used when the base class needs an independent copy of this key set. It delegates to the
         * copy constructor above.
         */
        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new CategoryColumnInfo(this, mutable);
        }

        /**
         * Both arguments must really be CategoryColumnInfo instances, or the casts throw
         * ClassCastException. Every key field is assigned, so dst ends up with the same keys as
         * src.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final CategoryColumnInfo src = (CategoryColumnInfo) rawSrc;
            final CategoryColumnInfo dst = (CategoryColumnInfo) rawDst;
            dst.filterColKey = src.filterColKey;
            dst.gridItemsColKey = src.gridItemsColKey;
            dst.showcasesColKey = src.showcasesColKey;
            dst.sectionsColKey = src.sectionsColKey;
            dst.titleColKey = src.titleColKey;
            dst.trackingNameColKey = src.trackingNameColKey;
            dst.isHiddenColKey = src.isHiddenColKey;
            dst.displayTypeColKey = src.displayTypeColKey;
            dst.aliasesColKey = src.aliasesColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads, so getExpectedObjectSchemaInfo returns the same instance
     * every time.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set only by realm$injectObjectContext. Every accessor indexes the row through these keys.
     */
    private CategoryColumnInfo columnInfo;
    /**
     * Ties this proxy to its Realm and its row. It also carries the construction-time flags
     * (default values accepted, excluded fields) that the setters check while the proxy is still
     * being built.
     */
    private ProxyState<Category> proxyState;
    /**
     * Each list field caches the RealmList that its getter builds the first time. Later reads
     * return that same wrapper over the native list.
     */
    private RealmList<DataItem> gridItemsRealmList;
    private RealmList<DataItem> showcasesRealmList;
    private RealmList<Section> sectionsRealmList;
    private RealmList<Alias> aliasesRealmList;

    /**
     * proxyState must already be set through realm$injectObjectContext from the context that
     * newProxyInstance fills in; otherwise this dereference throws NullPointerException. After
     * this call, isUnderConstruction is false and setters take the normal managed path.
     */
    com_beldevel_categories_models_CategoryRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the Realm, row, column keys and construction flags out of the thread-local context
     * that newProxyInstance sets. The context must be filled in on this thread before this runs.
     */
    @Override
    public void realm$injectObjectContext() {
        // Makes injection happen at most once per proxy. A second call keeps the first state
        // rather than reading a context that may have been cleared.
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (CategoryColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<Category>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Checks that the Realm is still open and used on the right thread before reading. A null
     * column value comes back as null.
     */
    @Override
    public String realmGet$filter() {
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.filterColKey);
    }

    /**
     * Stores filter on the row. A null value clears the column instead of storing a string.
     */
    @Override
    public void realmSet$filter(String value) {
        // While the proxy is being built, defaults are written through the table by object key,
        // and only when the context allows default values. Once built, the row's own setter is
        // used after a validity check.
        if (proxyState.isUnderConstruction()) {
            // newProxyInstance passes false for this flag, so values set by a model constructor
            // during that call never reach the row.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.filterColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.filterColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.filterColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.filterColKey, value);
    }

    /**
     * Builds the RealmList wrapper over the native link list the first time and caches it. Later
     * calls reuse it, so changes seen through one returned list are seen through all of them.
     */
    @Override
    public RealmList<DataItem> realmGet$gridItems() {
        proxyState.getRealm$realm().checkIfValid();
        if (gridItemsRealmList != null) {
            return gridItemsRealmList;
        }
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.gridItemsColKey);
        gridItemsRealmList = new RealmList<DataItem>(DataItem.class, osList, proxyState.getRealm$realm());
        return gridItemsRealmList;
    }

    /**
     * Replaces the gridItems links with the objects in value, in order. Passing null empties the
     * list.
     */
    @Override
    public void realmSet$gridItems(RealmList<DataItem> value) {
        // These checks apply only during construction. If defaults are refused, or the field is
        // excluded because JSON will fill it, the call ends before touching the row.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("gridItems")) {
                return;
            }
            // Unmanaged items are copied into the Realm first, so the list holds only managed ones.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<DataItem> original = value;
                value = new RealmList<DataItem>();
                for (DataItem item : original) {
                    // Null entries and entries that are already managed are kept as they are. Only
                    // unmanaged DataItems are copied, and each copy adds a new DataItem to the
                    // Realm.
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // Both the construction path and the normal path end here. The list is written only after
        // the Realm is checked to be open.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.gridItemsColKey);
        // When the sizes match, links are overwritten in place, one position at a time. For
        // example, 3 stored links and a 3-item value give three setRow calls and no removal. With
        // 2 items instead, the native list is emptied and 2 links are appended.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            // The loop moves on only by the index that ModelListSync returns, so the loop depends
            // on each call advancing it.
            for (int i = 0; i < objects; ) {
                DataItem linkedObject = value.get(i);
                // checkValidObject is applied to each item before its link is written.
                proxyState.checkValidObject(linkedObject);
                i = ModelListSync.setRow((RealmObjectProxy) linkedObject, osList, i, i, 1);
            }
        } else {
            // Clearing happens before the null check, so a null value leaves the list empty rather
            // than unchanged.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; ) {
                DataItem linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                i = ModelListSync.addRow((RealmObjectProxy) linkedObject, osList, i, 1);
            }
        }
    }

    /**
     * Works like realmGet$gridItems, with its own cached wrapper over the showcases column.
     */
    @Override
    public RealmList<DataItem> realmGet$showcases() {
        proxyState.getRealm$realm().checkIfValid();
        if (showcasesRealmList != null) {
            return showcasesRealmList;
        }
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.showcasesColKey);
        showcasesRealmList = new RealmList<DataItem>(DataItem.class, osList, proxyState.getRealm$realm());
        return showcasesRealmList;
    }

    /**
     * Works like realmSet$gridItems for showcases. Equal sizes overwrite in place, other sizes
     * clear and append, and null clears.
     */
    @Override
    public void realmSet$showcases(RealmList<DataItem> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("showcases")) {
                return;
            }
            // Unmanaged items are copied into the Realm first, so the list holds only managed ones.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<DataItem> original = value;
                value = new RealmList<DataItem>();
                for (DataItem item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.showcasesColKey);
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; ) {
                DataItem linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                i = ModelListSync.setRow((RealmObjectProxy) linkedObject, osList, i, i, 1);
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; ) {
                DataItem linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                i = ModelListSync.addRow((RealmObjectProxy) linkedObject, osList, i, 1);
            }
        }
    }

    /**
     * Returns one cached RealmList of Section over the sections column, built on first use.
     */
    @Override
    public RealmList<Section> realmGet$sections() {
        proxyState.getRealm$realm().checkIfValid();
        if (sectionsRealmList != null) {
            return sectionsRealmList;
        }
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.sectionsColKey);
        sectionsRealmList = new RealmList<Section>(Section.class, osList, proxyState.getRealm$realm());
        return sectionsRealmList;
    }

    /**
     * Same rules as the other list setters. The exclusion key is "sections", and unmanaged Section
     * items are copied into the Realm during construction.
     */
    @Override
    public void realmSet$sections(RealmList<Section> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("sections")) {
                return;
            }
            // Unmanaged items are copied into the Realm first, so the list holds only managed ones.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<Section> original = value;
                value = new RealmList<Section>();
                for (Section item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.sectionsColKey);
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; ) {
                Section linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                i = ModelListSync.setRow((RealmObjectProxy) linkedObject, osList, i, i, 1);
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; ) {
                Section linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                i = ModelListSync.addRow((RealmObjectProxy) linkedObject, osList, i, 1);
            }
        }
    }

    /**
     * Reads title from the row after the Realm validity check. The column accepts null.
     */
    @Override
    public String realmGet$title() {
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.titleColKey);
    }

    /**
     * Sets title with the same split between construction-time defaults and normal writes as
     * realmSet$filter.
     */
    @Override
    public void realmSet$title(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.titleColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.titleColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.titleColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.titleColKey, value);
    }

    /**
     * Reads trackingName, which may be null, from the row after the validity check.
     */
    @Override
    public String realmGet$trackingName() {
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.trackingNameColKey);
    }

    /**
     * Writes trackingName, or clears it for null. During construction the write happens only when
     * defaults are accepted.
     */
    @Override
    public void realmSet$trackingName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.trackingNameColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.trackingNameColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.trackingNameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.trackingNameColKey, value);
    }

    /**
     * Reads the required boolean column. It has no null state, so no null branch is needed.
     */
    @Override
    public boolean realmGet$isHidden() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.isHiddenColKey);
    }

    /**
     * A primitive cannot be null, so both paths write the value directly. During construction they
     * use the table by object key, otherwise the row.
     */
    @Override
    public void realmSet$isHidden(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isHiddenColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isHiddenColKey, value);
    }

    /**
     * The column holds a 64-bit integer. The cast keeps only the low 32 bits, so a stored
     * 4294967297 would read back as 1.
     */
    @Override
    public int realmGet$displayType() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.displayTypeColKey);
    }

    /**
     * The int widens to long without loss when it is stored.
     */
    @Override
    public void realmSet$displayType(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.displayTypeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.displayTypeColKey, value);
    }

    /**
     * Returns a lazily built and cached RealmList of Alias over the aliases column.
     */
    @Override
    public RealmList<Alias> realmGet$aliases() {
        proxyState.getRealm$realm().checkIfValid();
        if (aliasesRealmList != null) {
            return aliasesRealmList;
        }
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.aliasesColKey);
        aliasesRealmList = new RealmList<Alias>(Alias.class, osList, proxyState.getRealm$realm());
        return aliasesRealmList;
    }

    /**
     * Same contract as the other list setters. The exclusion key is "aliases", and unmanaged Alias
     * items are copied into the Realm while the proxy is under construction.
     */
    @Override
    public void realmSet$aliases(RealmList<Alias> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("aliases")) {
                return;
            }
            // Unmanaged items are copied into the Realm first, so the list holds only managed ones.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<Alias> original = value;
                value = new RealmList<Alias>();
                for (Alias item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.aliasesColKey);
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; ) {
                Alias linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                i = ModelListSync.setRow((RealmObjectProxy) linkedObject, osList, i, i, 1);
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; ) {
                Alias linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                i = ModelListSync.addRow((RealmObjectProxy) linkedObject, osList, i, 1);
            }
        }
    }

    /**
     * Declares the schema this proxy expects for Category. It has nine persisted properties in the
     * same order as the column-key lookups: five plain values and four lists of links.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 9 and the 0 are the persisted and computed property counts. The 9 matches the nine
        // add calls below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "Category", false, 9, 0);
        // filter is the only property with the first boolean flag after the type set, which is the
        // indexed flag in this builder's signature.
        builder.addPersistedProperty(NO_ALIAS, "filter", RealmFieldType.STRING, false, true, false);
        builder.addPersistedLinkProperty(NO_ALIAS, "gridItems", RealmFieldType.LIST, "DataItem");
        builder.addPersistedLinkProperty(NO_ALIAS, "showcases", RealmFieldType.LIST, "DataItem");
        builder.addPersistedLinkProperty(NO_ALIAS, "sections", RealmFieldType.LIST, "Section");
        builder.addPersistedProperty(NO_ALIAS, "title", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "trackingName", RealmFieldType.STRING, false, false, false);
        // isHidden and displayType are the only properties with the required flag set. This
        // matches the exceptions thrown when JSON gives either one as null.
        builder.addPersistedProperty(NO_ALIAS, "isHidden", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "displayType", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedLinkProperty(NO_ALIAS, "aliases", RealmFieldType.LIST, "Alias");
        return builder.build();
    }

    /**
     * Returns the instance built once when the class loaded. Callers share it and get no fresh
     * copy.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds a new set of column keys from a schema each time it is called.
     */
    public static CategoryColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new CategoryColumnInfo(schemaInfo);
    }

    /**
     * Both this and INTERNAL_CLASS_NAME give the table name "Category", the same name used for the
     * schema lookup in CategoryColumnInfo.
     */
    public static String getSimpleClassName() {
        return "Category";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "Category";
    }

    /**
     * Creates a new managed Category and sets only the keys present in json. Absent keys keep
     * whatever value the object got when it was created. The update flag reaches only the nested
     * DataItem, Section and Alias creation, because this object is always newly created. Must run
     * inside a write transaction, like any object creation.
     */
    public static Category createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Any list key present in the JSON is excluded from default-value handling at creation.
        // The list setters skip excluded fields, so the JSON contents are the only values these
        // lists get.
        final List<String> excludeFields = new ArrayList<String>(4);
        Category obj = null;
        if (obj == null) {
            if (json.has("gridItems")) {
                excludeFields.add("gridItems");
            }
            if (json.has("showcases")) {
                excludeFields.add("showcases");
            }
            if (json.has("sections")) {
                excludeFields.add("sections");
            }
            if (json.has("aliases")) {
                excludeFields.add("aliases");
            }
            obj = realm.createObjectInternal(Category.class, true, excludeFields);
        }

        final Category objProxy = obj;
        // For strings, a JSON null clears the column, a missing key leaves it alone, and any other
        // value is read as a string.
        if (json.has("filter")) {
            if (json.isNull("filter")) {
                objProxy.realmSet$filter(null);
            } else {
                objProxy.realmSet$filter((String) json.getString("filter"));
            }
        }
        if (json.has("gridItems")) {
            if (json.isNull("gridItems")) {
                objProxy.realmSet$gridItems(null);
            } else {
                // Clears the list first, so the stored list ends up exactly the JSON array in
                // order. An empty array leaves it empty.
                objProxy.realmGet$gridItems().clear();
                JSONArray array = json.getJSONArray("gridItems");
                for (int i = 0; i < array.length(); i++) {
                    // Each element must be a JSON object. Each one becomes a new or updated
                    // DataItem through that type's own JSON import before it is linked.
                    DataItem item = com_beldevel_data_models_DataItemRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$gridItems().add(item);
                }
            }
        }
        if (json.has("showcases")) {
            if (json.isNull("showcases")) {
                objProxy.realmSet$showcases(null);
            } else {
                objProxy.realmGet$showcases().clear();
                JSONArray array = json.getJSONArray("showcases");
                for (int i = 0; i < array.length(); i++) {
                    DataItem item = com_beldevel_data_models_DataItemRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$showcases().add(item);
                }
            }
        }
        if (json.has("sections")) {
            if (json.isNull("sections")) {
                objProxy.realmSet$sections(null);
            } else {
                objProxy.realmGet$sections().clear();
                JSONArray array = json.getJSONArray("sections");
                for (int i = 0; i < array.length(); i++) {
                    Section item = com_beldevel_data_models_SectionRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$sections().add(item);
                }
            }
        }
        if (json.has("title")) {
            if (json.isNull("title")) {
                objProxy.realmSet$title(null);
            } else {
                objProxy.realmSet$title((String) json.getString("title"));
            }
        }
        if (json.has("trackingName")) {
            if (json.isNull("trackingName")) {
                objProxy.realmSet$trackingName(null);
            } else {
                objProxy.realmSet$trackingName((String) json.getString("trackingName"));
            }
        }
        // The column cannot hold null, so a JSON null fails with IllegalArgumentException. Fields
        // set before this point stay on the created object.
        if (json.has("isHidden")) {
            if (json.isNull("isHidden")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isHidden' to null.");
            } else {
                objProxy.realmSet$isHidden((boolean) json.getBoolean("isHidden"));
            }
        }
        if (json.has("displayType")) {
            if (json.isNull("displayType")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'displayType' to null.");
            } else {
                objProxy.realmSet$displayType((int) json.getInt("displayType"));
            }
        }
        if (json.has("aliases")) {
            if (json.isNull("aliases")) {
                objProxy.realmSet$aliases(null);
            } else {
                objProxy.realmGet$aliases().clear();
                JSONArray array = json.getJSONArray("aliases");
                for (int i = 0; i < array.length(); i++) {
                    Alias item = com_beldevel_customer_models_AliasRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$aliases().add(item);
                }
            }
        }
        // The returned object is the managed one from createObjectInternal, not an unmanaged copy.
        return obj;
    }

    /**
     * Reads one JSON object from the stream into a plain, unmanaged Category, then copies it into
     * the Realm in one step at the end. The reader must be positioned at the start of an object.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static Category createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // On a plain Category the setters act as ordinary field writes, so nothing reaches the
        // database until copyToRealm.
        final Category obj = new Category();
        final Category objProxy = obj;
        reader.beginObject();
        while (reader.hasNext()) {
            // Names are matched exactly and are case-sensitive. A repeated name overwrites the
            // earlier value, and for lists the later array replaces the earlier one.
            String name = reader.nextName();
            if (name.equals("filter")) {
                // A null value has to be consumed with skipValue before the field is set, or the
                // reader would stay on the null token.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$filter((String) reader.nextString());
                } else {
                    reader.skipValue();
                objProxy.realmSet$filter(null);
                }
            } else if (name.equals("gridItems")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                objProxy.realmSet$gridItems(null);
                } else {
                    // A fresh unmanaged list is set first, so the getter below returns that list
                    // and each parsed DataItem is appended to it in stream order.
                    objProxy.realmSet$gridItems(new RealmList<DataItem>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        DataItem item = com_beldevel_data_models_DataItemRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$gridItems().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("showcases")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                objProxy.realmSet$showcases(null);
                } else {
                    objProxy.realmSet$showcases(new RealmList<DataItem>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        DataItem item = com_beldevel_data_models_DataItemRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$showcases().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("sections")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                objProxy.realmSet$sections(null);
                } else {
                    objProxy.realmSet$sections(new RealmList<Section>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        Section item = com_beldevel_data_models_SectionRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$sections().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("title")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$title((String) reader.nextString());
                } else {
                    reader.skipValue();
                objProxy.realmSet$title(null);
                }
            } else if (name.equals("trackingName")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$trackingName((String) reader.nextString());
                } else {
                    reader.skipValue();
                objProxy.realmSet$trackingName(null);
                }
            } else if (name.equals("isHidden")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$isHidden((boolean) reader.nextBoolean());
                } else {
                    // A null token here ends parsing with the error that JsonParseErrors builds.
                    // Nothing is copied into the Realm.
                    throw JsonParseErrors.nullFieldException(reader, "Trying to set non-nullable field 'isHidden' to null.");
                }
            } else if (name.equals("displayType")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$displayType((int) reader.nextInt());
                } else {
                    throw JsonParseErrors.nullFieldException(reader, "Trying to set non-nullable field 'displayType' to null.");
                }
            } else if (name.equals("aliases")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                objProxy.realmSet$aliases(null);
                } else {
                    objProxy.realmSet$aliases(new RealmList<Alias>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        Alias item = com_beldevel_customer_models_AliasRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$aliases().add(item);
                    }
                    reader.endArray();
                }
            } else {
                // Values of unknown names are skipped whole, including nested objects and arrays,
                // so extra keys in the input are ignored.
                reader.skipValue();
            }
        }
        reader.endObject();
        // This single copy also copies every nested list item that was parsed above.
        return realm.copyToRealm(obj);
    }

    /**
     * Builds a proxy for an existing row. The thread-local context must hold this Realm, row and
     * column keys while the constructor runs, because injection reads them there.
     */
    static com_beldevel_categories_models_CategoryRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // false refuses default values and the empty list excludes no fields. Together they keep
        // constructor defaults from being written to the row.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(Category.class), false, Collections.<String>emptyList());
        com_beldevel_categories_models_CategoryRealmProxy obj = new com_beldevel_categories_models_CategoryRealmProxy();
        // The context is cleared right after construction, so a later proxy on this thread cannot
        // pick up this row by mistake.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed Category for object. A live proxy that already belongs to this Realm file
     * is returned unchanged. An object already copied during this operation is taken from cache.
     * Anything else is copied through copy. Frozen proxies skip the first shortcut and are always
     * copied as new objects.
     */
    public static Category copyOrUpdate(Realm realm, CategoryColumnInfo columnInfo, Category object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // A proxy bound to a Realm on another thread is rejected with
                // IllegalArgumentException before any write is made.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Two Realms with the same file path hold the same data, so no copy is needed. A
                // proxy from a different file falls through and is copied.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // cache maps source objects to the managed copies made so far. Looking it up here lets a
        // graph that reaches the same Category twice link to one copy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Category) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Writes newObject's five plain values into a new row, then copies or reuses each linked item.
     * Each call creates a new Category row; the update flag is only passed on to linked items.
     */
    public static Category copy(Realm realm, CategoryColumnInfo columnInfo, Category newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Checked again here because copy can be called without going through copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Category) cachedRealmObject;
        }

        Category unmanagedSource = newObject;

        // All plain values are gathered in the builder, so the row is created with them in a
        // single step rather than with separate writes.
        Table table = realm.getTable(Category.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.addString(columnInfo.filterColKey, unmanagedSource.realmGet$filter());
        builder.addString(columnInfo.titleColKey, unmanagedSource.realmGet$title());
        builder.addString(columnInfo.trackingNameColKey, unmanagedSource.realmGet$trackingName());
        builder.addBoolean(columnInfo.isHiddenColKey, unmanagedSource.realmGet$isHidden());
        builder.addInteger(columnInfo.displayTypeColKey, unmanagedSource.realmGet$displayType());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        com_beldevel_categories_models_CategoryRealmProxy managedCopy = newProxyInstance(realm, row);
        cache.put(newObject, managedCopy);

        // A null source list is skipped, so the managed list keeps its new, empty state.
        RealmList<DataItem> gridItemsUnmanagedList = unmanagedSource.realmGet$gridItems();
        if (gridItemsUnmanagedList != null) {
            RealmList<DataItem> gridItemsManagedList = managedCopy.realmGet$gridItems();
            // The proxy list is new and so already empty. Clearing it keeps the result equal to
            // the source list alone.
            gridItemsManagedList.clear();
            for (int i = 0; i < gridItemsUnmanagedList.size(); i++) {
                DataItem gridItemsUnmanagedItem = gridItemsUnmanagedList.get(i);
                // Items already copied in this operation come from cache. For example, a DataItem
                // that appears in both gridItems and showcases is written once and linked twice.
                DataItem cachegridItems = (DataItem) cache.get(gridItemsUnmanagedItem);
                if (cachegridItems != null) {
                    gridItemsManagedList.add(cachegridItems);
                } else {
                    // Items not in the cache go through DataItem's own copyOrUpdate with the same
                    // cache, so nested links follow the same reuse rules.
                    gridItemsManagedList.add(com_beldevel_data_models_DataItemRealmProxy.copyOrUpdate(realm, (com_beldevel_data_models_DataItemRealmProxy.DataItemColumnInfo) realm.getSchema().getColumnInfo(DataItem.class), gridItemsUnmanagedItem, update, cache, flags));
                }
            }
        }

        RealmList<DataItem> showcasesUnmanagedList = unmanagedSource.realmGet$showcases();
        if (showcasesUnmanagedList != null) {
            RealmList<DataItem> showcasesManagedList = managedCopy.realmGet$showcases();
            showcasesManagedList.clear();
            for (int i = 0; i < showcasesUnmanagedList.size(); i++) {
                DataItem showcasesUnmanagedItem = showcasesUnmanagedList.get(i);
                DataItem cacheshowcases = (DataItem) cache.get(showcasesUnmanagedItem);
                if (cacheshowcases != null) {
                    showcasesManagedList.add(cacheshowcases);
                } else {
                    showcasesManagedList.add(com_beldevel_data_models_DataItemRealmProxy.copyOrUpdate(realm, (com_beldevel_data_models_DataItemRealmProxy.DataItemColumnInfo) realm.getSchema().getColumnInfo(DataItem.class), showcasesUnmanagedItem, update, cache, flags));
                }
            }
        }

        RealmList<Section> sectionsUnmanagedList = unmanagedSource.realmGet$sections();
        if (sectionsUnmanagedList != null) {
            RealmList<Section> sectionsManagedList = managedCopy.realmGet$sections();
            sectionsManagedList.clear();
            for (int i = 0; i < sectionsUnmanagedList.size(); i++) {
                Section sectionsUnmanagedItem = sectionsUnmanagedList.get(i);
                Section cachesections = (Section) cache.get(sectionsUnmanagedItem);
                if (cachesections != null) {
                    sectionsManagedList.add(cachesections);
                } else {
                    sectionsManagedList.add(com_beldevel_data_models_SectionRealmProxy.copyOrUpdate(realm, (com_beldevel_data_models_SectionRealmProxy.SectionColumnInfo) realm.getSchema().getColumnInfo(Section.class), sectionsUnmanagedItem, update, cache, flags));
                }
            }
        }

        RealmList<Alias> aliasesUnmanagedList = unmanagedSource.realmGet$aliases();
        if (aliasesUnmanagedList != null) {
            RealmList<Alias> aliasesManagedList = managedCopy.realmGet$aliases();
            aliasesManagedList.clear();
            for (int i = 0; i < aliasesUnmanagedList.size(); i++) {
                Alias aliasesUnmanagedItem = aliasesUnmanagedList.get(i);
                Alias cachealiases = (Alias) cache.get(aliasesUnmanagedItem);
                if (cachealiases != null) {
                    aliasesManagedList.add(cachealiases);
                } else {
                    aliasesManagedList.add(com_beldevel_customer_models_AliasRealmProxy.copyOrUpdate(realm, (com_beldevel_customer_models_AliasRealmProxy.AliasColumnInfo) realm.getSchema().getColumnInfo(Alias.class), aliasesUnmanagedItem, update, cache, flags));
                }
            }
        }

        // This is the proxy registered in cache before the lists were filled, so any cycle that
        // came back to newObject points to this same object.
        return managedCopy;
    }

    /**
     * Writes object as a row with no proxy created, and returns the row's object key. A proxy
     * already bound to this Realm file returns its existing key and nothing is written.
     */
    public static long insert(Realm realm, Category object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return RealmRowKeys.objectKeyOf((RealmObjectProxy) object);
        }
        Table table = realm.getTable(Category.class);
        long tableNativePtr = table.getNativePtr();
        CategoryColumnInfo columnInfo = (CategoryColumnInfo) realm.getSchema().getColumnInfo(Category.class);
        // The row is created, and its key is cached before any linked item is inserted. A nested
        // item that links back to this Category then resolves to objKey rather than inserting it
        // again.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$filter = ((Category) object).realmGet$filter();
        // Null strings are not written, so the column keeps the value the new row was created
        // with.
        if (realmGet$filter != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.filterColKey, objKey, realmGet$filter, false);
        }

        // Each OsList wraps the link list of the new row. The row has just been created, so items
        // are appended with no clearing first.
        OsList gridItemsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.gridItemsColKey);
        RealmList<DataItem> gridItemsList = ((Category) object).realmGet$gridItems();
        if (gridItemsList != null) {
            for (DataItem gridItemsItem : gridItemsList) {
                // A cached key means the item was already inserted in this operation. For example,
                // a shared DataItem costs one insert, and addRow runs once for each place it
                // appears.
                Long cacheItemIndexgridItems = cache.get(gridItemsItem);
                if (cacheItemIndexgridItems == null) {
                    cacheItemIndexgridItems = com_beldevel_data_models_DataItemRealmProxy.insert(realm, gridItemsItem, cache);
                }
                gridItemsOsList.addRow(cacheItemIndexgridItems);
            }
        }

        OsList showcasesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.showcasesColKey);
        RealmList<DataItem> showcasesList = ((Category) object).realmGet$showcases();
        if (showcasesList != null) {
            for (DataItem showcasesItem : showcasesList) {
                Long cacheItemIndexshowcases = cache.get(showcasesItem);
                if (cacheItemIndexshowcases == null) {
                    cacheItemIndexshowcases = com_beldevel_data_models_DataItemRealmProxy.insert(realm, showcasesItem, cache);
                }
                showcasesOsList.addRow(cacheItemIndexshowcases);
            }
        }

        OsList sectionsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.sectionsColKey);
        RealmList<Section> sectionsList = ((Category) object).realmGet$sections();
        if (sectionsList != null) {
            for (Section sectionsItem : sectionsList) {
                Long cacheItemIndexsections = cache.get(sectionsItem);
                if (cacheItemIndexsections == null) {
                    cacheItemIndexsections = com_beldevel_data_models_SectionRealmProxy.insert(realm, sectionsItem, cache);
                }
                sectionsOsList.addRow(cacheItemIndexsections);
            }
        }
        String realmGet$title = ((Category) object).realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, objKey, realmGet$title, false);
        }
        String realmGet$trackingName = ((Category) object).realmGet$trackingName();
        if (realmGet$trackingName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.trackingNameColKey, objKey, realmGet$trackingName, false);
        }
        // Primitive fields are always written, since they cannot be null.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isHiddenColKey, objKey, ((Category) object).realmGet$isHidden(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.displayTypeColKey, objKey, ((Category) object).realmGet$displayType(), false);

        OsList aliasesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.aliasesColKey);
        RealmList<Alias> aliasesList = ((Category) object).realmGet$aliases();
        if (aliasesList != null) {
            for (Alias aliasesItem : aliasesList) {
                Long cacheItemIndexaliases = cache.get(aliasesItem);
                if (cacheItemIndexaliases == null) {
                    cacheItemIndexaliases = com_beldevel_customer_models_AliasRealmProxy.insert(realm, aliasesItem, cache);
                }
                aliasesOsList.addRow(cacheItemIndexaliases);
            }
        }
        // The key is returned so that a caller inserting a parent can link this row.
        return objKey;
    }

    /**
     * Inserts each Category from the iterator with one shared cache. Every element must be a
     * Category, or the cast throws ClassCastException.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        while (objects.hasNext()) {
            Category object = (Category) objects.next();
            // Skips objects that were already inserted, for example as a linked item of an earlier
            // element, so each source object makes at most one row.
            if (cache.containsKey(object)) {
                continue;
            }
            insert(realm, object, cache);
        }
    }

    /**
     * Follows the same path as insert, with two differences. Null strings are written as explicit
     * nulls, and each link list is cleared before it is filled. Nested items go through their own
     * insertOrUpdate.
     */
    public static long insertOrUpdate(Realm realm, Category object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return RealmRowKeys.objectKeyOf((RealmObjectProxy) object);
        }
        Table table = realm.getTable(Category.class);
        long tableNativePtr = table.getNativePtr();
        CategoryColumnInfo columnInfo = (CategoryColumnInfo) realm.getSchema().getColumnInfo(Category.class);
        // A new row is created here as well, and the key is cached before children are written, so
        // cycles end at this key.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$filter = ((Category) object).realmGet$filter();
        if (realmGet$filter != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.filterColKey, objKey, realmGet$filter, false);
        } else {
            // The write is explicit, so the column holds null whatever value the row was created
            // with.
            Table.nativeSetNull(tableNativePtr, columnInfo.filterColKey, objKey, false);
        }

        OsList gridItemsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.gridItemsColKey);
        // Clearing first makes the stored list exactly match the source list, in the source order.
        gridItemsOsList.removeAll();
        RealmList<DataItem> gridItemsList = ((Category) object).realmGet$gridItems();
        if (gridItemsList != null) {
            for (DataItem gridItemsItem : gridItemsList) {
                Long cacheItemIndexgridItems = cache.get(gridItemsItem);
                if (cacheItemIndexgridItems == null) {
                    cacheItemIndexgridItems = com_beldevel_data_models_DataItemRealmProxy.insertOrUpdate(realm, gridItemsItem, cache);
                }
                gridItemsOsList.addRow(cacheItemIndexgridItems);
            }
        }

        OsList showcasesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.showcasesColKey);
        showcasesOsList.removeAll();
        RealmList<DataItem> showcasesList = ((Category) object).realmGet$showcases();
        if (showcasesList != null) {
            for (DataItem showcasesItem : showcasesList) {
                Long cacheItemIndexshowcases = cache.get(showcasesItem);
                if (cacheItemIndexshowcases == null) {
                    cacheItemIndexshowcases = com_beldevel_data_models_DataItemRealmProxy.insertOrUpdate(realm, showcasesItem, cache);
                }
                showcasesOsList.addRow(cacheItemIndexshowcases);
            }
        }

        OsList sectionsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.sectionsColKey);
        sectionsOsList.removeAll();
        RealmList<Section> sectionsList = ((Category) object).realmGet$sections();
        if (sectionsList != null) {
            for (Section sectionsItem : sectionsList) {
                Long cacheItemIndexsections = cache.get(sectionsItem);
                if (cacheItemIndexsections == null) {
                    cacheItemIndexsections = com_beldevel_data_models_SectionRealmProxy.insertOrUpdate(realm, sectionsItem, cache);
                }
                sectionsOsList.addRow(cacheItemIndexsections);
            }
        }
        String realmGet$title = ((Category) object).realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, objKey, realmGet$title, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.titleColKey, objKey, false);
        }
        String realmGet$trackingName = ((Category) object).realmGet$trackingName();
        if (realmGet$trackingName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.trackingNameColKey, objKey, realmGet$trackingName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.trackingNameColKey, objKey, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isHiddenColKey, objKey, ((Category) object).realmGet$isHidden(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.displayTypeColKey, objKey, ((Category) object).realmGet$displayType(), false);

        OsList aliasesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.aliasesColKey);
        aliasesOsList.removeAll();
        RealmList<Alias> aliasesList = ((Category) object).realmGet$aliases();
        if (aliasesList != null) {
            for (Alias aliasesItem : aliasesList) {
                Long cacheItemIndexaliases = cache.get(aliasesItem);
                if (cacheItemIndexaliases == null) {
                    cacheItemIndexaliases = com_beldevel_customer_models_AliasRealmProxy.insertOrUpdate(realm, aliasesItem, cache);
                }
                aliasesOsList.addRow(cacheItemIndexaliases);
            }
        }
        return objKey;
    }

    /**
     * Runs insertOrUpdate over each element with one shared cache. Elements already present in
     * cache are skipped.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        while (objects.hasNext()) {
            Category object = (Category) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            insertOrUpdate(realm, object, cache);
        }
    }

    /**
     * Returns an unmanaged copy of realmObject whose lists go down to maxDepth. At maxDepth the
     * lists are set to null. For example, with maxDepth 1, a call at depth 0 fills its lists with
     * copies made at depth 1, and those copies have null lists. Returns null when realmObject is
     * null or currentDepth is past maxDepth.
     */
    public static Category createDetachedCopy(Category realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // cache maps each managed source to its copy and the smallest depth it was copied at. An
        // object reached more than once gets one shared copy.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Category unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Category();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // The cached copy was made at the same or a smaller depth, so it already goes at
                // least as deep as this call would.
                return (Category) cachedObject.object;
            }
            unmanagedObject = (Category) cachedObject.object;
            // The object is reached this time closer to the root, so the same copy is filled again
            // from here to expose deeper links. Its identity stays the same for the objects that
            // already point to it.
            cachedObject.minDepth = currentDepth;
        }
        Category unmanagedCopy = unmanagedObject;
        Category realmSource = realmObject;
        // Plain values are copied at every depth. Only the lists are cut off at maxDepth.
        unmanagedCopy.realmSet$filter(realmSource.realmGet$filter());

        // Deep copy of gridItems
        if (currentDepth == maxDepth) {
            // At the depth limit each list becomes null rather than empty, so a reader can tell a
            // list that was cut off from an empty one.
            unmanagedCopy.realmSet$gridItems(null);
        } else {
            RealmList<DataItem> managedgridItemsList = realmSource.realmGet$gridItems();
            RealmList<DataItem> unmanagedgridItemsList = new RealmList<DataItem>();
            unmanagedCopy.realmSet$gridItems(unmanagedgridItemsList);
            // Children are copied one level deeper, so nested Category-to-item chains stop at
            // maxDepth.
            int nextDepth = currentDepth + 1;
            int size = managedgridItemsList.size();
            for (int i = 0; i < size; i++) {
                // Each item is copied through its own type's createDetachedCopy with the shared
                // cache. That call can return null when the item itself is null.
                DataItem item = com_beldevel_data_models_DataItemRealmProxy.createDetachedCopy(managedgridItemsList.get(i), nextDepth, maxDepth, cache);
                unmanagedgridItemsList.add(item);
            }
        }

        // Deep copy of showcases
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$showcases(null);
        } else {
            RealmList<DataItem> managedshowcasesList = realmSource.realmGet$showcases();
            RealmList<DataItem> unmanagedshowcasesList = new RealmList<DataItem>();
            unmanagedCopy.realmSet$showcases(unmanagedshowcasesList);
            int nextDepth = currentDepth + 1;
            int size = managedshowcasesList.size();
            for (int i = 0; i < size; i++) {
                DataItem item = com_beldevel_data_models_DataItemRealmProxy.createDetachedCopy(managedshowcasesList.get(i), nextDepth, maxDepth, cache);
                unmanagedshowcasesList.add(item);
            }
        }

        // Deep copy of sections
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$sections(null);
        } else {
            RealmList<Section> managedsectionsList = realmSource.realmGet$sections();
            RealmList<Section> unmanagedsectionsList = new RealmList<Section>();
            unmanagedCopy.realmSet$sections(unmanagedsectionsList);
            int nextDepth = currentDepth + 1;
            int size = managedsectionsList.size();
            for (int i = 0; i < size; i++) {
                Section item = com_beldevel_data_models_SectionRealmProxy.createDetachedCopy(managedsectionsList.get(i), nextDepth, maxDepth, cache);
                unmanagedsectionsList.add(item);
            }
        }
        unmanagedCopy.realmSet$title(realmSource.realmGet$title());
        unmanagedCopy.realmSet$trackingName(realmSource.realmGet$trackingName());
        // Read from the managed row. A closed or invalid source makes these getters throw before
        // the copy is finished.
        unmanagedCopy.realmSet$isHidden(realmSource.realmGet$isHidden());
        unmanagedCopy.realmSet$displayType(realmSource.realmGet$displayType());

        // Deep copy of aliases
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$aliases(null);
        } else {
            RealmList<Alias> managedaliasesList = realmSource.realmGet$aliases();
            RealmList<Alias> unmanagedaliasesList = new RealmList<Alias>();
            unmanagedCopy.realmSet$aliases(unmanagedaliasesList);
            int nextDepth = currentDepth + 1;
            int size = managedaliasesList.size();
            for (int i = 0; i < size; i++) {
                Alias item = com_beldevel_customer_models_AliasRealmProxy.createDetachedCopy(managedaliasesList.get(i), nextDepth, maxDepth, cache);
                unmanagedaliasesList.add(item);
            }
        }

        // unmanagedCopy and unmanagedObject are the same reference, so this returns the filled
        // copy.
        return unmanagedObject;
    }

    /**
     * Shows plain values in full and lists only as element counts, so the text stays short however
     * many links there are.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Checked first because every getter below needs a valid object and an open Realm.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Category = proxy[");
        stringBuilder.append("{filter:");
        stringBuilder.append(realmGet$filter() != null ? realmGet$filter() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{gridItems:");
        // Only the size is printed. Each list's items are never read.
        stringBuilder.append("RealmList<DataItem>[").append(realmGet$gridItems().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{showcases:");
        stringBuilder.append("RealmList<DataItem>[").append(realmGet$showcases().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sections:");
        stringBuilder.append("RealmList<Section>[").append(realmGet$sections().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{title:");
        stringBuilder.append(realmGet$title() != null ? realmGet$title() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{trackingName:");
        stringBuilder.append(realmGet$trackingName() != null ? realmGet$trackingName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isHidden:");
        stringBuilder.append(realmGet$isHidden());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{displayType:");
        stringBuilder.append(realmGet$displayType());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{aliases:");
        stringBuilder.append("RealmList<Alias>[").append(realmGet$aliases().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Gives Realm internals access to this proxy's Realm and row, for example for the same-Realm
     * checks in copyOrUpdate and insert.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines the Realm path, the table name and the object key, the same three values that
     * equals compares. This keeps equal proxies hashing alike.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = ProxyStateHelper.tableName(proxyState);
        long objKey = proxyState.getRow$realm().getObjectKey();

        // Uses the usual 17 and 31 combination, with null path or table name counted as 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XOR-ing its high half into its low half. A key of 5
        // has a zero high half and contributes 5.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they point at the same row, in the same Realm file, at the same
     * version and frozen state. Field values are not compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only another proxy of this exact class can be equal, so an unmanaged Category never
        // equals a proxy.
        if (o == null || getClass() != o.getClass()) return false;
        com_beldevel_categories_models_CategoryRealmProxy aCategory = (com_beldevel_categories_models_CategoryRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aCategory.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen object and a live object for the same row are not equal, even at the same
        // version.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Proxies from Realm instances at different versions are unequal, even when they point at
        // the same row.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = ProxyStateHelper.tableName(proxyState);
        String otherTableName = ProxyStateHelper.tableName(aCategory.proxyState);
        // The table name is compared so that rows with the same object key in different tables are
        // not treated as equal.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The object key identifies the row within its table, and this is the last condition
        // checked.
        if (proxyState.getRow$realm().getObjectKey() != aCategory.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}

