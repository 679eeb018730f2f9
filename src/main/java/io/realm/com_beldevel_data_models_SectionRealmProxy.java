/*
 * Lets a Section be stored in Realm by reading and writing a native row through column keys
 * resolved once. It also moves Sections between unmanaged objects, JSON and the database.
 * SectionColumnInfo maps each of the eight properties to its key, and the instance getters and
 * setters use those keys on the proxy's row. The static import paths (copy, insert, insertOrUpdate
 * and the two JSON readers) write the scalar and string fields first, then fill the cells list,
 * handing each DataItem to its own proxy with a shared identity cache so an item already handled
 * in the same call is reused. createDetachedCopy goes the other way, building unmanaged copies
 * bounded by a depth limit.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.beldevel.data.models.DataItem;
import com.beldevel.data.models.Section;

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
import java.util.Map;
import java.util.Set;


import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;



public class com_beldevel_data_models_SectionRealmProxy extends Section
    implements RealmObjectProxy {

    /**
     * Holds the native column key of each Section property; every accessor and bulk writer reaches
     * the row through these keys, so they must come from the schema of the Realm the row lives in.
     */
    public static final class SectionColumnInfo extends ColumnInfo {
        /**
         * Each key is resolved by name in the schema constructor and copied field by field in
         * copy; a new property needs a field here, an addColumnDetails call and a line in copy, or
         * its key stays at the long default of zero.
         */
        public long sizeColKey;
        public long shouldShowTitleColKey;
        public long titleColKey;
        public long viewAllUrlColKey;
        public long trackingNameColKey;
        public long cellsColKey;
        public long displayOrderColKey;
        public long orderColKey;

        public SectionColumnInfo(OsSchemaInfo schemaInfo) {
            // The 8 passed up equals the number of columns registered by the addColumnDetails
            // calls below.
            super(8);
            // Looks up the schema entry under the internal name "Section", the same name
            // getSimpleClassName and ClassNameHelper return.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Section");
            // Each call takes the Java field name and the stored column name, identical for every
            // property here, and returns the key later used for row access.
            this.sizeColKey = addColumnDetails("size", "size", objectSchemaInfo);
            this.shouldShowTitleColKey = addColumnDetails("shouldShowTitle", "shouldShowTitle", objectSchemaInfo);
            this.titleColKey = addColumnDetails("title", "title", objectSchemaInfo);
            this.viewAllUrlColKey = addColumnDetails("viewAllUrl", "viewAllUrl", objectSchemaInfo);
            this.trackingNameColKey = addColumnDetails("trackingName", "trackingName", objectSchemaInfo);
            this.cellsColKey = addColumnDetails("cells", "cells", objectSchemaInfo);
            this.displayOrderColKey = addColumnDetails("displayOrder", "displayOrder", objectSchemaInfo);
            this.orderColKey = addColumnDetails("order", "order", objectSchemaInfo);
        }

        /**
         * Copy constructor: the base constructor handles mutability, then copy(src, this)
         * transfers the eight keys.
         */
        public SectionColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new SectionColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final SectionColumnInfo src = (SectionColumnInfo) rawSrc;
            final SectionColumnInfo dst = (SectionColumnInfo) rawDst;
            dst.sizeColKey = src.sizeColKey;
            dst.shouldShowTitleColKey = src.shouldShowTitleColKey;
            dst.titleColKey = src.titleColKey;
            dst.viewAllUrlColKey = src.viewAllUrlColKey;
            dst.trackingNameColKey = src.trackingNameColKey;
            dst.cellsColKey = src.cellsColKey;
            dst.displayOrderColKey = src.displayOrderColKey;
            dst.orderColKey = src.orderColKey;
        }
    }

    /**
     * Passed as the first argument to every schema builder call in createExpectedObjectSchemaInfo.
     */
    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads; getExpectedObjectSchemaInfo hands out this same instance
     * every time.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set only by realm$injectObjectContext; every getter and setter dereferences it to find the
     * column keys.
     */
    private SectionColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs; that method uses the null test so injection
     * happens at most once per proxy.
     */
    private ProxyState<Section> proxyState;
    /**
     * Lazily built wrapper over the row's native cells list, reused by later realmGet$cells calls
     * on this proxy.
     */
    private RealmList<DataItem> cellsRealmList;

    public com_beldevel_data_models_SectionRealmProxy() {
        // Ends the construction phase, after which the setters write straight to the row instead
        // of taking the default-value path.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast requires the context to hold Section column info; newProxyInstance ensures this
        // by fetching the info for Section.class.
        this.columnInfo = (SectionColumnInfo) context.getColumnInfo();

        this.proxyState = new ProxyState<Section>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public int realmGet$size() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.sizeColKey);
    }

    @Override
    public void realmSet$size(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.sizeColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.sizeColKey, value);
        }
    }

    @Override
    public boolean realmGet$shouldShowTitle() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.shouldShowTitleColKey);
    }

    @Override
    public void realmSet$shouldShowTitle(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.shouldShowTitleColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.shouldShowTitleColKey, value);
        }
    }

    @Override
    public String realmGet$title() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.titleColKey);
    }

    @Override
    public void realmSet$title(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.titleColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.titleColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.titleColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.titleColKey, value);
            }
        }
    }

    @Override
    public String realmGet$viewAllUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.viewAllUrlColKey);
    }

    @Override
    public void realmSet$viewAllUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.viewAllUrlColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.viewAllUrlColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.viewAllUrlColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.viewAllUrlColKey, value);
            }
        }
    }

    @Override
    public String realmGet$trackingName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.trackingNameColKey);
    }

    @Override
    public void realmSet$trackingName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.trackingNameColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.trackingNameColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.trackingNameColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.trackingNameColKey, value);
            }
        }
    }

    @Override
    public RealmList<DataItem> realmGet$cells() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (cellsRealmList != null) {
            return cellsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.cellsColKey);
            cellsRealmList = new RealmList<DataItem>(DataItem.class, osList, proxyState.getRealm$realm());
            return cellsRealmList;
        }
    }

    @Override
    public void realmSet$cells(RealmList<DataItem> value) {
        if (proxyState.isUnderConstruction()) {
            // A proxy built with defaults off ignores the list entirely while under construction.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // if the list contains unmanaged RealmObjects, convert them to managed.
            if (proxyState.getExcludeFields$realm().contains("cells")) {
                // An excluded field is left for the caller to fill; the JSON importer excludes
                // cells whenever its input contains that key.
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<DataItem> original = value;
                // The rebuilt list keeps the original order; null entries and items that are
                // already managed are added unchanged.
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

        // Reached after construction and after the conversion above, so every path checks the
        // Realm and then writes the native list.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.cellsColKey);
        // For example, 3 items against a native list of 3 are written in place; 3 items against a
        // native list of 5 clear it and append all 3.
        if (value != null && value.size() == osList.size()) {
            // Lists of equal length are overwritten element by element.
            int objects = value.size();
            for (int i = 0; i < objects; ) {
                RealmModel linkedObject = value.get(i);
                // Each item passes proxyState.checkValidObject before it is written, and the cast
                // that follows needs a RealmObjectProxy, so a plain unmanaged item throws
                // ClassCastException.
                proxyState.checkValidObject(linkedObject);
                // The index moves forward only through the value the helper returns, with i passed
                // as both the source and the target position.
                i = ModelListUpdater.setRowAndAdvance((RealmObjectProxy) linkedObject, osList, i, i, 1);
            }
        } else {
            // Unequal lengths or a null value: the native list is cleared first, and a null value
            // then stops here, leaving it empty.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; ) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                // Appends each item in order; as above, i advances only by the helper's return
                // value.
                i = ModelListSync.addRowAndAdvance((RealmObjectProxy) linkedObject, osList, i, 1);
            }
        }
    }

    @Override
    public int realmGet$displayOrder() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.displayOrderColKey);
    }

    @Override
    public void realmSet$displayOrder(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.displayOrderColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.displayOrderColKey, value);
        }
    }

    @Override
    public int realmGet$order() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.orderColKey);
    }

    @Override
    public void realmSet$order(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.orderColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.orderColKey, value);
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 8 matches the eight persisted properties added below, and the 0 is the count of
        // computed properties.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "Section", false, 8, 0);
        // The three booleans are primary key, indexed and required. The integers and the boolean
        // are required, which is why the JSON readers reject null for them, while the three
        // strings stay nullable and none of the properties is a key or indexed.
        builder.addPersistedProperty(NO_ALIAS, "size", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "shouldShowTitle", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "title", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "viewAllUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "trackingName", RealmFieldType.STRING, false, false, false);
        // cells is a list of links to the DataItem class, not a column of stored values.
        builder.addPersistedLinkProperty(NO_ALIAS, "cells", RealmFieldType.LIST, "DataItem");
        builder.addPersistedProperty(NO_ALIAS, "displayOrder", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "order", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    /**
     * Returns the single instance built at class load.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves a fresh set of column keys from the given schema.
     */
    public static SectionColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new SectionColumnInfo(schemaInfo);
    }

    /**
     * Internal class name, the same one used for the schema and column lookups in this class.
     */
    public static String getSimpleClassName() {
        return "Section";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "Section";
    }

    @SuppressWarnings("cast")
    public static Section createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
            boolean update)
        throws JSONException {
        // cells is excluded only when the JSON supplies it, so its list comes from the JSON rather
        // than from a default assigned during construction.
        final ArrayList<String> excludeFields = new ArrayList<String>(1);
        if (json.has("cells")) {
            excludeFields.add("cells");
        }
        // The true lets defaults assigned during construction reach the row for every field not in
        // excludeFields.
        Section obj = realm.createObjectInternal(Section.class, true, excludeFields);

        if (json.has("size")) {
            if (json.isNull("size")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'size' to null.");
            } else {
                // getInt throws JSONException when the value cannot be read as an int.
                obj.realmSet$size((int) json.getInt("size"));
            }
        }
        if (json.has("shouldShowTitle")) {
            if (json.isNull("shouldShowTitle")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'shouldShowTitle' to null.");
            } else {
                obj.realmSet$shouldShowTitle((boolean) json.getBoolean("shouldShowTitle"));
            }
        }
        if (json.has("title")) {
            if (json.isNull("title")) {
                obj.realmSet$title(null);
            } else {
                obj.realmSet$title((String) json.getString("title"));
            }
        }
        if (json.has("viewAllUrl")) {
            if (json.isNull("viewAllUrl")) {
                obj.realmSet$viewAllUrl(null);
            } else {
                obj.realmSet$viewAllUrl((String) json.getString("viewAllUrl"));
            }
        }
        if (json.has("trackingName")) {
            if (json.isNull("trackingName")) {
                obj.realmSet$trackingName(null);
            } else {
                obj.realmSet$trackingName((String) json.getString("trackingName"));
            }
        }
        if (json.has("cells")) {
            if (json.isNull("cells")) {
                // An explicit JSON null empties the cells list.
                obj.realmSet$cells(null);
            } else {
                // Clears first so only the JSON items remain; every array element must be a JSON
                // object, or getJSONObject throws.
                obj.realmGet$cells().clear();
                JSONArray array = json.getJSONArray("cells");
                for (int i = 0; i < array.length(); i++) {
                    // Each DataItem is imported by its own proxy with the same update flag and
                    // appended in array order.
                    DataItem item = com_beldevel_data_models_DataItemRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$cells().add(item);
                }
            }
        }
        if (json.has("displayOrder")) {
            if (json.isNull("displayOrder")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'displayOrder' to null.");
            } else {
                obj.realmSet$displayOrder((int) json.getInt("displayOrder"));
            }
        }
        if (json.has("order")) {
            if (json.isNull("order")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'order' to null.");
            } else {
                obj.realmSet$order((int) json.getInt("order"));
            }
        }
        return obj;
    }

    @TargetApi(11)
    public static Section createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // The plain constructor gives an unmanaged object, so its fields reach the Realm only
        // through the copyToRealm call at the end.
        Section obj = new Section();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("size")) {
                if (reader.peek() == JsonToken.NULL) {
                    // A JSON null for a required field aborts the read with the exception built by
                    // JsonParseErrors.nullFieldException.
                    throw JsonParseErrors.nullFieldException(reader, "Trying to set non-nullable field 'size' to null.");
                } else {
                    obj.realmSet$size((int) reader.nextInt());
                }
            } else if (name.equals("shouldShowTitle")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw JsonParseErrors.nullFieldException(reader, "Trying to set non-nullable field 'shouldShowTitle' to null.");
                } else {
                    obj.realmSet$shouldShowTitle((boolean) reader.nextBoolean());
                }
            } else if (name.equals("title")) {
                if (reader.peek() == JsonToken.NULL) {
                    // peek does not consume the null token, so skipValue moves past it before the
                    // next nextName; without it the reader would still be on the value.
                    reader.skipValue();
                    obj.realmSet$title(null);
                } else {
                    obj.realmSet$title((String) reader.nextString());
                }
            } else if (name.equals("viewAllUrl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$viewAllUrl(null);
                } else {
                    obj.realmSet$viewAllUrl((String) reader.nextString());
                }
            } else if (name.equals("trackingName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$trackingName(null);
                } else {
                    obj.realmSet$trackingName((String) reader.nextString());
                }
            } else if (name.equals("cells")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$cells(null);
                } else {
                    // A fresh list replaces any earlier one, then each array element is parsed as
                    // a DataItem and appended in order until the array closes.
                    obj.realmSet$cells(new RealmList<DataItem>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        DataItem item = com_beldevel_data_models_DataItemRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$cells().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("displayOrder")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw JsonParseErrors.nullFieldException(reader, "Trying to set non-nullable field 'displayOrder' to null.");
                } else {
                    obj.realmSet$displayOrder((int) reader.nextInt());
                }
            } else if (name.equals("order")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw JsonParseErrors.nullFieldException(reader, "Trying to set non-nullable field 'order' to null.");
                } else {
                    obj.realmSet$order((int) reader.nextInt());
                }
            } else {
                // An unrecognised name has its value skipped, nested objects and arrays included,
                // so extra JSON keys do no harm.
                reader.skipValue();
            }
        }
        reader.endObject();
        // copyToRealm turns the unmanaged result, its cells list included, into a managed Section
        // that is returned.
        return realm.copyToRealm(obj);
    }

    public static Section copyOrUpdate(Realm realm, SectionColumnInfo columnInfo, Section object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Only proxies that are not frozen are checked here: one from a Realm on another thread is
        // rejected, and one already in a Realm at the same path is returned unchanged. Unmanaged
        // or frozen objects go straight to the identity cache and then to copy.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                        " threads cannot be copied into this Realm instance.");
                }
                // Same file path means the object is already stored here; a managed object from a
                // different file falls through and is copied.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A hit means this object was already copied earlier in the same operation, so that
        // earlier copy is reused.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Section) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates one new row from newObject's current values without looking for an existing row; the
     * update flag matters only for the DataItem copies.
     */
    public static Section copy(Realm realm, SectionColumnInfo columnInfo, Section newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Section) cachedRealmObject;
        }

        // The scalar and string fields go into the builder so the row is created with all of them
        // in a single native call.
        Table table = realm.getTable(Section.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.sizeColKey, newObject.realmGet$size());
        builder.addBoolean(columnInfo.shouldShowTitleColKey, newObject.realmGet$shouldShowTitle());
        builder.addString(columnInfo.titleColKey, newObject.realmGet$title());
        builder.addString(columnInfo.viewAllUrlColKey, newObject.realmGet$viewAllUrl());
        builder.addString(columnInfo.trackingNameColKey, newObject.realmGet$trackingName());
        builder.addInteger(columnInfo.displayOrderColKey, newObject.realmGet$displayOrder());
        builder.addInteger(columnInfo.orderColKey, newObject.realmGet$order());

        // Create the underlying object and cache it before setting any object/objectlist references
        Row row = builder.createNewObject();
        com_beldevel_data_models_SectionRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // Because newObject is cached before the cells loop, any later lookup of newObject in the
        // same copy returns this row instead of creating another.
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        RealmList<DataItem> cellsList = newObject.realmGet$cells();
        // A null source list leaves the new row's list as it is; otherwise it is cleared and
        // rebuilt in source order.
        if (cellsList != null) {
            RealmList<DataItem> cellsManagedList = realmObjectCopy.realmGet$cells();
            cellsManagedList.clear();

            for (int i = 0; i < cellsList.size(); i++) {
                DataItem cellsItem = cellsList.get(i);
                // Items already copied in this operation are linked directly; the rest go through
                // the DataItem proxy's copyOrUpdate with the shared cache and flags.
                DataItem cachecellsItem = (DataItem) cache.get(cellsItem);
                if (cachecellsItem != null) {
                    cellsManagedList.add(cachecellsItem);
                } else {
                    cellsManagedList.add(com_beldevel_data_models_DataItemRealmProxy.copyOrUpdate(realm, (com_beldevel_data_models_DataItemRealmProxy.DataItemColumnInfo) realm.getSchema().getColumnInfo(DataItem.class), cellsItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes object as a new row and returns its key, unless it is a managed object that is not
     * frozen and lives in a Realm at the same path, in which case its existing key is returned.
     * Unlike the bulk form, it does not look up object itself in cache, only its cells items.
     */
    public static long insert(Realm realm, Section object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return RealmRowKeys.objectKeyOf((RealmObjectProxy) object);
            }
        }
        Table table = realm.getTable(Section.class);
        long tableNativePtr = table.getNativePtr();
        SectionColumnInfo columnInfo = (SectionColumnInfo) realm.getSchema().getColumnInfo(Section.class);
        long rowIndex = OsObject.createRow(table);
        // Registered before the cells are written, so the shared cache already holds this row
        // while the DataItem inserts run.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.sizeColKey, rowIndex, object.realmGet$size(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.shouldShowTitleColKey, rowIndex, object.realmGet$shouldShowTitle(), false);
        String realmGet$title = object.realmGet$title();
        // A null string is skipped, leaving the new row's column at its initial value, whereas
        // insertOrUpdate writes the null explicitly.
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, rowIndex, realmGet$title, false);
        }
        String realmGet$viewAllUrl = object.realmGet$viewAllUrl();
        if (realmGet$viewAllUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.viewAllUrlColKey, rowIndex, realmGet$viewAllUrl, false);
        }
        String realmGet$trackingName = object.realmGet$trackingName();
        if (realmGet$trackingName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.trackingNameColKey, rowIndex, realmGet$trackingName, false);
        }

        RealmList<DataItem> cellsList = object.realmGet$cells();
        if (cellsList != null) {
            // The native list is opened on the row just created. Each item is linked by its key
            // from cache, or inserted through the DataItem proxy when absent, and an item that
            // appears twice in cellsList is linked twice.
            OsList cellsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.cellsColKey);
            for (DataItem cellsItem : cellsList) {
                Long cacheItemIndexcells = cache.get(cellsItem);
                if (cacheItemIndexcells == null) {
                    cacheItemIndexcells = com_beldevel_data_models_DataItemRealmProxy.insert(realm, cellsItem, cache);
                }
                cellsOsList.addRow(cacheItemIndexcells);
            }
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.displayOrderColKey, rowIndex, object.realmGet$displayOrder(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.orderColKey, rowIndex, object.realmGet$order(), false);
        return rowIndex;
    }

    /**
     * Inserts every Section from the iterator, reusing one table, one column info and one cache
     * for all of them. An object already in cache is skipped, so an iterator yielding A, B, A
     * writes two rows. A managed object that is not frozen and lives in a Realm at the same path
     * is recorded under its existing key and not written.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(Section.class);
        long tableNativePtr = table.getNativePtr();
        SectionColumnInfo columnInfo = (SectionColumnInfo) realm.getSchema().getColumnInfo(Section.class);
        Section object = null;
        while (objects.hasNext()) {
            // The cast requires every element to be a Section; any other model throws
            // ClassCastException.
            object = (Section) objects.next();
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
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.sizeColKey, rowIndex, object.realmGet$size(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.shouldShowTitleColKey, rowIndex, object.realmGet$shouldShowTitle(), false);
            String realmGet$title = object.realmGet$title();
            if (realmGet$title != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, rowIndex, realmGet$title, false);
            }
            String realmGet$viewAllUrl = object.realmGet$viewAllUrl();
            if (realmGet$viewAllUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.viewAllUrlColKey, rowIndex, realmGet$viewAllUrl, false);
            }
            String realmGet$trackingName = object.realmGet$trackingName();
            if (realmGet$trackingName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.trackingNameColKey, rowIndex, realmGet$trackingName, false);
            }

            RealmList<DataItem> cellsList = object.realmGet$cells();
            if (cellsList != null) {
                OsList cellsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.cellsColKey);
                for (DataItem cellsItem : cellsList) {
                    Long cacheItemIndexcells = cache.get(cellsItem);
                    if (cacheItemIndexcells == null) {
                        cacheItemIndexcells = com_beldevel_data_models_DataItemRealmProxy.insert(realm, cellsItem, cache);
                    }
                    cellsOsList.addRow(cacheItemIndexcells);
                }
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.displayOrderColKey, rowIndex, object.realmGet$displayOrder(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.orderColKey, rowIndex, object.realmGet$order(), false);
        }
    }

    /**
     * Has the same early return as insert and otherwise always creates a new row. Compared with
     * insert, it writes null explicitly for null strings and reconciles the cells list against the
     * native one.
     */
    public static long insertOrUpdate(Realm realm, Section object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return RealmRowKeys.objectKeyOf((RealmObjectProxy) object);
            }
        }
        Table table = realm.getTable(Section.class);
        long tableNativePtr = table.getNativePtr();
        SectionColumnInfo columnInfo = (SectionColumnInfo) realm.getSchema().getColumnInfo(Section.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.sizeColKey, rowIndex, object.realmGet$size(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.shouldShowTitleColKey, rowIndex, object.realmGet$shouldShowTitle(), false);
        String realmGet$title = object.realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, rowIndex, realmGet$title, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.titleColKey, rowIndex, false);
        }
        String realmGet$viewAllUrl = object.realmGet$viewAllUrl();
        if (realmGet$viewAllUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.viewAllUrlColKey, rowIndex, realmGet$viewAllUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.viewAllUrlColKey, rowIndex, false);
        }
        String realmGet$trackingName = object.realmGet$trackingName();
        if (realmGet$trackingName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.trackingNameColKey, rowIndex, realmGet$trackingName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.trackingNameColKey, rowIndex, false);
        }

        // The list belongs to the row created just above, so its size is 0; the element-wise
        // branch runs only when cellsList is empty (0 == 0), and any non-empty list takes the
        // removeAll and addRow path.
        OsList cellsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.cellsColKey);
        RealmList<DataItem> cellsList = object.realmGet$cells();
        if (cellsList != null && cellsList.size() == cellsOsList.size()) {
            int objectCount = cellsList.size();
            for (int i = 0; i < objectCount; ) {
                DataItem cellsItem = cellsList.get(i);
                Long cacheItemIndexcells = cache.get(cellsItem);
                if (cacheItemIndexcells == null) {
                    cacheItemIndexcells = com_beldevel_data_models_DataItemRealmProxy.insertOrUpdate(realm, cellsItem, cache);
                }
                // The index advances only by the value ListRowSync.setRowAndAdvance returns.
                i = ListRowSync.setRowAndAdvance(cacheItemIndexcells, cellsOsList, i, i, 1);
            }
        } else {
            cellsOsList.removeAll();
            // A null cellsList leaves the cleared list empty.
            if (cellsList != null) {
                for (DataItem cellsItem : cellsList) {
                    Long cacheItemIndexcells = cache.get(cellsItem);
                    if (cacheItemIndexcells == null) {
                        cacheItemIndexcells = com_beldevel_data_models_DataItemRealmProxy.insertOrUpdate(realm, cellsItem, cache);
                    }
                    cellsOsList.addRow(cacheItemIndexcells);
                }
            }
        }

        Table.nativeSetLong(tableNativePtr, columnInfo.displayOrderColKey, rowIndex, object.realmGet$displayOrder(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.orderColKey, rowIndex, object.realmGet$order(), false);
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate with the same skip rules as the bulk insert: cached objects and
     * managed objects from a Realm at the same path are not written again, and every element must
     * be a Section.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(Section.class);
        long tableNativePtr = table.getNativePtr();
        SectionColumnInfo columnInfo = (SectionColumnInfo) realm.getSchema().getColumnInfo(Section.class);
        Section object = null;
        while (objects.hasNext()) {
            object = (Section) objects.next();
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
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.sizeColKey, rowIndex, object.realmGet$size(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.shouldShowTitleColKey, rowIndex, object.realmGet$shouldShowTitle(), false);
            String realmGet$title = object.realmGet$title();
            if (realmGet$title != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, rowIndex, realmGet$title, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.titleColKey, rowIndex, false);
            }
            String realmGet$viewAllUrl = object.realmGet$viewAllUrl();
            if (realmGet$viewAllUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.viewAllUrlColKey, rowIndex, realmGet$viewAllUrl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.viewAllUrlColKey, rowIndex, false);
            }
            String realmGet$trackingName = object.realmGet$trackingName();
            if (realmGet$trackingName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.trackingNameColKey, rowIndex, realmGet$trackingName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.trackingNameColKey, rowIndex, false);
            }

            // As in the single-object form, this row was just created, so its native list starts
            // empty.
            OsList cellsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.cellsColKey);
            RealmList<DataItem> cellsList = object.realmGet$cells();
            if (cellsList != null && cellsList.size() == cellsOsList.size()) {
                int objectCount = cellsList.size();
                for (int i = 0; i < objectCount; ) {
                    DataItem cellsItem = cellsList.get(i);
                    Long cacheItemIndexcells = cache.get(cellsItem);
                    if (cacheItemIndexcells == null) {
                        cacheItemIndexcells = com_beldevel_data_models_DataItemRealmProxy.insertOrUpdate(realm, cellsItem, cache);
                    }
                    i = ListRowSync.setRowAndAdvance(cacheItemIndexcells, cellsOsList, i, i, 1);
                }
            } else {
                cellsOsList.removeAll();
                if (cellsList != null) {
                    for (DataItem cellsItem : cellsList) {
                        Long cacheItemIndexcells = cache.get(cellsItem);
                        if (cacheItemIndexcells == null) {
                            cacheItemIndexcells = com_beldevel_data_models_DataItemRealmProxy.insertOrUpdate(realm, cellsItem, cache);
                        }
                        cellsOsList.addRow(cacheItemIndexcells);
                    }
                }
            }

            Table.nativeSetLong(tableNativePtr, columnInfo.displayOrderColKey, rowIndex, object.realmGet$displayOrder(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.orderColKey, rowIndex, object.realmGet$order(), false);
        }
    }

    /**
     * Builds an unmanaged copy of realmObject down to maxDepth, sharing cache so an object met
     * twice yields one copy. Depth counts from the starting object: with maxDepth 0, cells becomes
     * null, and with maxDepth 1, each DataItem is copied at depth 1. Returns null for a null
     * object or for a depth past maxDepth.
     */
    public static Section createDetachedCopy(Section realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Section unmanagedObject;
        // On the first visit the empty copy is registered before it is filled, so a cycle leading
        // back to this object returns the same instance.
        if (cachedObject == null) {
            unmanagedObject = new Section();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // A copy made at the same or a shallower depth already reaches at least as far, so
                // it is returned as is. For example, cached at depth 1 and met again at depth 2,
                // the cached copy is returned; met at depth 0, it is refilled and minDepth becomes
                // 0.
                return (Section) cachedObject.object;
            }
            unmanagedObject = (Section) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Section unmanagedCopy = unmanagedObject;
        Section realmSource = realmObject;
        unmanagedCopy.realmSet$size(realmSource.realmGet$size());
        unmanagedCopy.realmSet$shouldShowTitle(realmSource.realmGet$shouldShowTitle());
        unmanagedCopy.realmSet$title(realmSource.realmGet$title());
        unmanagedCopy.realmSet$viewAllUrl(realmSource.realmGet$viewAllUrl());
        unmanagedCopy.realmSet$trackingName(realmSource.realmGet$trackingName());

        // Deep copy of cells
        if (currentDepth == maxDepth) {
            // At the depth limit cells is set to null rather than to an empty list.
            unmanagedCopy.realmSet$cells(null);
        } else {
            RealmList<DataItem> managedcellsList = realmSource.realmGet$cells();
            RealmList<DataItem> unmanagedcellsList = new RealmList<DataItem>();
            // The empty unmanaged list is attached before it is filled; items come from the
            // DataItem proxy at nextDepth with the same cache.
            unmanagedCopy.realmSet$cells(unmanagedcellsList);
            int nextDepth = currentDepth + 1;
            int size = managedcellsList.size();
            for (int i = 0; i < size; i++) {
                DataItem item = com_beldevel_data_models_DataItemRealmProxy.createDetachedCopy(managedcellsList.get(i), nextDepth, maxDepth, cache);
                unmanagedcellsList.add(item);
            }
        }

        unmanagedCopy.realmSet$displayOrder(realmSource.realmGet$displayOrder());
        unmanagedCopy.realmSet$order(realmSource.realmGet$order());

        return unmanagedObject;
    }

    /**
     * Binds a new proxy to row by putting realm, row, Section column info, a false
     * acceptDefaultValue and no excluded fields into the thread-local context that
     * realm$injectObjectContext reads. Clearing the context afterwards keeps the next construction
     * on this thread from picking up this row.
     */
    public static com_beldevel_data_models_SectionRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(Section.class), false, Collections.<String> emptyList());
        com_beldevel_data_models_SectionRealmProxy obj = new com_beldevel_data_models_SectionRealmProxy();
        objectContext.clear();
        return obj;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }
}
