/*
 * Maps the DataItem model onto a Realm table with a nullable string column id and a required
 * integer column type. Each instance is a managed proxy: newProxyInstance puts the Realm, row and
 * column keys into the thread-local object context, realm$injectObjectContext copies them into the
 * proxy, and the realmGet$/realmSet$ accessors then read and write that row directly. Static
 * helpers bring data in: copyOrUpdate and copy build a row from an unmanaged object, insert and
 * insertOrUpdate write rows through native setters, and the two JSON readers fill an object field
 * by field. createDetachedCopy goes the other way and copies a row's values into a plain DataItem.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.beldevel.data.models.DataItem;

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
 * Realm proxy for DataItem.
 */
@SuppressWarnings("all")
public class com_beldevel_data_models_DataItemRealmProxy extends DataItem
    implements RealmObjectProxy {

    /**
     * Holds the column keys of the DataItem table for the open schema, so that proxies read
     * idColKey and typeColKey on each access instead of looking columns up by name.
     */
    public static final class DataItemColumnInfo extends ColumnInfo {
        public long idColKey;
        public long typeColKey;

        DataItemColumnInfo(OsSchemaInfo schemaInfo) {
            // Sized for the two columns registered below; each addColumnDetails call resolves a
            // property name to its column key in the given schema.
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("DataItem");
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.typeColKey = addColumnDetails("type", "type", objectSchemaInfo);
        }

        /**
         * Copy constructor behind copy(boolean); the mutable flag goes to the base class, and the
         * key values are then taken from src.
         */
        DataItemColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new DataItemColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both casts assume DataItem column infos; any other ColumnInfo subclass throws
            // ClassCastException here.
            final DataItemColumnInfo src = (DataItemColumnInfo) rawSrc;
            final DataItemColumnInfo dst = (DataItemColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.typeColKey = src.typeColKey;
        }
    }

    /**
     * Passed where the schema builder takes a public name, so each property is known only by its
     * internal name.
     */
    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads and handed out by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext runs.
     */
    private DataItemColumnInfo columnInfo;
    private ProxyState<DataItem> proxyState;

    com_beldevel_data_models_DataItemRealmProxy() {
        // The body dereferences proxyState, so realm$injectObjectContext must already have filled
        // it from the context that newProxyInstance set; after this call the setters stop taking
        // their construction-time path.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // A second call returns early, so the Realm, row and column keys captured first are never
        // replaced.
        if (this.proxyState != null) {
            return;
        }
        // The thread-local context only holds meaningful values between objectContext.set and
        // objectContext.clear in newProxyInstance.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (DataItemColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<DataItem>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public String realmGet$id() {
        // Checks the owning Realm before the native read, so a closed or wrong-thread instance
        // fails here.
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.idColKey);
    }

    @Override
    public void realmSet$id(String value) {
        // During construction, writes come from the model's own field initialisers; they are
        // dropped unless the context allows default values, which newProxyInstance turns off.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // Writes through the table with the trailing true flag, which marks the value as a
                // default rather than an ordinary set.
                row.getTable().setNull(columnInfo.idColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.idColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // Null is stored as a real null because the id column is nullable.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.idColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.idColKey, value);
    }

    @Override
    public int realmGet$type() {
        proxyState.getRealm$realm().checkIfValid();
        // The column holds a long and the cast keeps its low 32 bits; values written through
        // realmSet$type always fit.
        return (int) proxyState.getRow$realm().getLong(columnInfo.typeColKey);
    }

    @Override
    public void realmSet$type(int value) {
        // Same construction rule as realmSet$id; an int has no null case, so only the
        // default-flagged write remains.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.typeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.typeColKey, value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares two persisted properties and no computed ones under the internal class name.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "DataItem", false, 2, 0);
        // id ends with isRequired false, so its column accepts null; type below is required, which
        // is why both JSON readers reject a null type.
        builder.addPersistedProperty(NO_ALIAS, "id", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "type", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Called when a schema is opened; the returned keys are the ones every proxy of that Realm
     * uses.
     */
    public static DataItemColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new DataItemColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "DataItem";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "DataItem";
    }

    public static DataItem createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // No field is excluded from default values for this object.
        final List<String> excludeFields = new ArrayList<String>(0);
        DataItem obj = null;
        if (obj == null) {
            // The managed object is created first; each setter below writes straight into its row,
            // and keys absent from the JSON leave that row's values as created.
            obj = realm.createObjectInternal(DataItem.class, true, excludeFields);
        }

        final DataItem objProxy = obj;
        // For {"id":null,"type":3} id becomes null and type 3; for {"type":3} only type is
        // written.
        if (json.has("id")) {
            if (json.isNull("id")) {
                objProxy.realmSet$id(null);
            } else {
                objProxy.realmSet$id((String) json.getString("id"));
            }
        }
        if (json.has("type")) {
            if (json.isNull("type")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'type' to null.");
            } else {
                // getInt throws JSONException when the value cannot be read as a number.
                objProxy.realmSet$type((int) json.getInt("type"));
            }
        }
        return obj;
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static DataItem createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Fills a plain, unmanaged DataItem while reading, so the Realm is untouched until the
        // whole object is parsed.
        final DataItem obj = new DataItem();
        final DataItem objProxy = obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$id((String) reader.nextString());
                } else {
                    // The null token has to be consumed before the next nextName call, which would
                    // otherwise fail on it.
                    reader.skipValue();
                objProxy.realmSet$id(null);
                }
            } else if (name.equals("type")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$type((int) reader.nextInt());
                } else {
                    throw JsonParseErrors.nullFieldException(reader, "Trying to set non-nullable field 'type' to null.");
                }
            } else {
                // Unknown keys are skipped along with any nested object or array under them.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Persists the parsed object; a stream that throws mid-object leaves the Realm unchanged.
        return realm.copyToRealm(obj);
    }

    static com_beldevel_data_models_DataItemRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Fills the thread-local context before constructing the proxy so it binds to this row and
        // these column keys, with default values turned off.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(DataItem.class), false, Collections.<String>emptyList());
        com_beldevel_data_models_DataItemRealmProxy obj = new com_beldevel_data_models_DataItemRealmProxy();
        // Cleared right after construction so a later proxy on this thread cannot pick up this
        // row.
        objectContext.clear();
        return obj;
    }

    public static DataItem copyOrUpdate(Realm realm, DataItemColumnInfo columnInfo, DataItem object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this branch and are always copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // A managed object from another thread's Realm is rejected rather than read across
                // threads.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same path means the object already lives in this Realm file, so it comes back
                // unchanged with no copy made.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to managed copies made earlier in the same operation; a
        // hit returns that copy so one source never yields two rows.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (DataItem) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    public static DataItem copy(Realm realm, DataItemColumnInfo columnInfo, DataItem newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (DataItem) cachedRealmObject;
        }

        DataItem unmanagedSource = newObject;

        Table table = realm.getTable(DataItem.class);
        // Values are gathered in the builder, and createNewObject makes the row with both columns
        // already set.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // A null id passes through as is, since the column is nullable.
        builder.addString(columnInfo.idColKey, unmanagedSource.realmGet$id());
        builder.addInteger(columnInfo.typeColKey, unmanagedSource.realmGet$type());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        com_beldevel_data_models_DataItemRealmProxy managedCopy = newProxyInstance(realm, row);
        // Keyed by the source object, so copyOrUpdate and copy find this proxy on any later lookup
        // in the same cache.
        cache.put(newObject, managedCopy);

        return managedCopy;
    }

    public static long insert(Realm realm, DataItem object, Map<RealmModel,Long> cache) {
        // An object already managed by a Realm at the same path is not inserted again; its
        // existing object key is returned.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return RealmRowKeys.objectKeyOf((RealmObjectProxy) object);
        }
        Table table = realm.getTable(DataItem.class);
        long tableNativePtr = table.getNativePtr();
        DataItemColumnInfo columnInfo = (DataItemColumnInfo) realm.getSchema().getColumnInfo(DataItem.class);
        // The new key is cached before the fields are written, so the iterator variant skips this
        // source object if it shows up again.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$id = ((DataItem) object).realmGet$id();
        // With a null id no string is written and the column keeps the value the new row was
        // created with.
        if (realmGet$id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idColKey, objKey, realmGet$id, false);
        }
        // Writes go straight to the native table pointer, bypassing proxies; false marks them as
        // ordinary, non-default values.
        Table.nativeSetLong(tableNativePtr, columnInfo.typeColKey, objKey, ((DataItem) object).realmGet$type(), false);
        return objKey;
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        while (objects.hasNext()) {
            DataItem object = (DataItem) objects.next();
            // Objects already in the cache, from this loop or an earlier call sharing the map, are
            // skipped, so each source gets one row per cache.
            if (cache.containsKey(object)) {
                continue;
            }
            insert(realm, object, cache);
        }
    }

    public static long insertOrUpdate(Realm realm, DataItem object, Map<RealmModel,Long> cache) {
        // Same short cut as insert: an object already managed at this path keeps its key.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return RealmRowKeys.objectKeyOf((RealmObjectProxy) object);
        }
        Table table = realm.getTable(DataItem.class);
        long tableNativePtr = table.getNativePtr();
        DataItemColumnInfo columnInfo = (DataItemColumnInfo) realm.getSchema().getColumnInfo(DataItem.class);
        // A new row is created on each call; unlike insert, a null id is written explicitly as
        // null below.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$id = ((DataItem) object).realmGet$id();
        if (realmGet$id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idColKey, objKey, realmGet$id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.idColKey, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.typeColKey, objKey, ((DataItem) object).realmGet$type(), false);
        return objKey;
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        while (objects.hasNext()) {
            DataItem object = (DataItem) objects.next();
            // Same skip rule as the batch insert.
            if (cache.containsKey(object)) {
                continue;
            }
            insertOrUpdate(realm, object, cache);
        }
    }

    public static DataItem createDetachedCopy(DataItem realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Returns null past maxDepth or for null input.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        DataItem unmanagedObject;
        // The first visit records the depth at which this row was reached together with the new
        // plain object.
        if (cachedObject == null) {
            unmanagedObject = new DataItem();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (DataItem) cachedObject.object;
            }
            unmanagedObject = (DataItem) cachedObject.object;
            // Example: cached at depth 2 and reached again at depth 1, 1 < 2, so the same object
            // is refilled and minDepth drops to 1; reached again at depth 3 it is returned as is.
            cachedObject.minDepth = currentDepth;
        }
        DataItem unmanagedCopy = unmanagedObject;
        DataItem realmSource = realmObject;
        // Values are read through the getters, so a proxy whose Realm is closed throws here.
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$type(realmSource.realmGet$type());

        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // A deleted object or closed Realm yields fixed text instead of a row read.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // For id "a1" and type 3 the result is DataItem = proxy[{id:a1},{type:3}]; a null id
        // prints as null.
        StringBuilder stringBuilder = new StringBuilder("DataItem = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{type:");
        stringBuilder.append(realmGet$type());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // Combines Realm path, table name and object key, all of which equals also compares, so
        // equal proxies hash alike.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = ProxyStateHelper.tableName(proxyState);
        long objKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits: key 4294967298 (2^32 + 2) gives 4294967298 ^ 1 =
        // 4294967299, whose low 32 bits are 3.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only proxies of exactly this class can be equal; an unmanaged DataItem with the same
        // values is not.
        if (o == null || getClass() != o.getClass()) return false;
        com_beldevel_data_models_DataItemRealmProxy aDataItem = (com_beldevel_data_models_DataItemRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aDataItem.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // Frozen and live views of the same row, or views at different versions, compare unequal.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = ProxyStateHelper.tableName(proxyState);
        String otherTableName = ProxyStateHelper.tableName(aDataItem.proxyState);
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Same path, version, table and object key means both proxies point at the same stored
        // object.
        if (proxyState.getRow$realm().getObjectKey() != aDataItem.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}

