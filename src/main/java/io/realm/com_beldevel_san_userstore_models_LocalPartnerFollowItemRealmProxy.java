/*
 * Binds the LocalPartnerFollowItem model to a Realm table that has a string primary key,
 * partnerId, and a nullable date, createdAt. The nested column-info class caches the column keys
 * read from the schema. Each proxy reads and writes its row through those keys once
 * realm$injectObjectContext has taken the realm, row and column info from the thread-local object
 * context. Static helpers bring data in from JSON objects, JSON streams or unmanaged objects:
 * copyOrUpdate picks update or copy by looking up the primary key, and insert and insertOrUpdate
 * write straight to the native table. createDetachedCopy goes the other way and builds an
 * unmanaged copy.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.beldevel.san.userstore.models.LocalPartnerFollowItem;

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
 * Realm proxy for LocalPartnerFollowItem.
 */
@SuppressWarnings("all")
public class com_beldevel_san_userstore_models_LocalPartnerFollowItemRealmProxy extends LocalPartnerFollowItem
    implements RealmObjectProxy {

    /**
     * Holds the column keys of the two persisted fields, so the accessors never look columns up by
     * name on each call.
     */
    public static final class LocalPartnerFollowItemColumnInfo extends ColumnInfo {
        public long partnerIdColKey;
        public long createdAtColKey;

        /**
         * Resolves both keys from the live schema. The capacity of 2 matches the two columns
         * registered below.
         */
        LocalPartnerFollowItemColumnInfo(OsSchemaInfo schemaInfo) {
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("LocalPartnerFollowItem");
            this.partnerIdColKey = addColumnDetails("partnerId", "partnerId", objectSchemaInfo);
            this.createdAtColKey = addColumnDetails("createdAt", "createdAt", objectSchemaInfo);
        }

        /**
         * Copy constructor. copy(src, this) fills in the keys after the superclass constructor has
         * taken src and the mutability flag.
         */
        LocalPartnerFollowItemColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a new instance holding the same keys, and lets the caller choose a mutable or
         * immutable copy.
         */
        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new LocalPartnerFollowItemColumnInfo(this, mutable);
        }

        /**
         * Both arguments must be LocalPartnerFollowItemColumnInfo instances; any other ColumnInfo
         * subtype makes these casts throw ClassCastException.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final LocalPartnerFollowItemColumnInfo src = (LocalPartnerFollowItemColumnInfo) rawSrc;
            final LocalPartnerFollowItemColumnInfo dst = (LocalPartnerFollowItemColumnInfo) rawDst;
            dst.partnerIdColKey = src.partnerIdColKey;
            dst.createdAtColKey = src.createdAtColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads. It describes the table the model expects: two persisted
     * properties, with partnerId declared as the primary key.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext runs. Every accessor dereferences
     * them.
     */
    private LocalPartnerFollowItemColumnInfo columnInfo;
    private ProxyState<LocalPartnerFollowItem> proxyState;

    /**
     * proxyState has no initializer, so it must already be set while the superclass constructor
     * runs, or this line throws NullPointerException. After this call the setters stop taking
     * their under-construction branches.
     */
    com_beldevel_san_userstore_models_LocalPartnerFollowItemRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * The early return makes repeated calls harmless, so existing state is never replaced.
     * Everything comes from BaseRealm.objectContext, so a caller must fill that context before
     * constructing a proxy and clear it afterwards, as newProxyInstance and copyOrUpdate do.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (LocalPartnerFollowItemColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<LocalPartnerFollowItem>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * checkIfValid fails when the realm is closed or used from the wrong thread, and it runs
     * before the row is touched.
     */
    @Override
    public String realmGet$partnerId() {
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.partnerIdColKey);
    }

    /**
     * While the proxy is under construction the key is already in the row, so the value is
     * ignored. After that, every call throws, even one that passes the same value. An invalid
     * realm makes checkIfValid throw its own exception first.
     */
    @Override
    public void realmSet$partnerId(String value) {
        if (proxyState.isUnderConstruction()) {
            // The primary key is set when the row is created.
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'partnerId' cannot be changed after object was created.");
    }

    /**
     * A null column returns null instead of a Date built from a null timestamp.
     */
    @Override
    public Date realmGet$createdAt() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.createdAtColKey)) {
            return null;
        }
        return (Date) proxyState.getRow$realm().getDate(columnInfo.createdAtColKey);
    }

    /**
     * During construction the value is written only if the context accepts default values;
     * otherwise the row keeps what it was created with. The write goes through the table using the
     * row's object key. After construction, null clears the column and any other value replaces
     * it.
     */
    @Override
    public void realmSet$createdAt(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.createdAtColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDate(columnInfo.createdAtColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.createdAtColKey);
            return;
        }
        proxyState.getRow$realm().setDate(columnInfo.createdAtColKey, value);
    }

    /**
     * Declares partnerId with the primary-key flag set and createdAt without it. The 2 passed to
     * the builder matches the two persisted properties added here.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "LocalPartnerFollowItem", false, 2, 0);
        builder.addPersistedProperty(NO_ALIAS, "partnerId", RealmFieldType.STRING, true, false, true);
        builder.addPersistedProperty(NO_ALIAS, "createdAt", RealmFieldType.DATE, false, false, true);
        return builder.build();
    }

    /**
     * Returns the instance built at class load time and does not rebuild it.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Takes the runtime schema, so the key values come from the opened realm rather than from the
     * expected schema.
     */
    public static LocalPartnerFollowItemColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new LocalPartnerFollowItemColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "LocalPartnerFollowItem";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "LocalPartnerFollowItem";
    }

    /**
     * When update is true, it searches for a row by partnerId; a JSON null searches for a null
     * key. A found row is wrapped in a proxy. Otherwise a new row is created from the JSON key,
     * and a missing key throws IllegalArgumentException. createdAt is handled only if present:
     * null clears it, a string is parsed by JsonUtils.stringToDate, and any other value is read as
     * epoch milliseconds, so 0 gives 1970-01-01T00:00Z.
     */
    public static LocalPartnerFollowItem createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = new ArrayList<String>(0);
        LocalPartnerFollowItem obj = null;
        if (update) {
            Table table = realm.getTable(LocalPartnerFollowItem.class);
            LocalPartnerFollowItemColumnInfo columnInfo = (LocalPartnerFollowItemColumnInfo) realm.getSchema().getColumnInfo(LocalPartnerFollowItem.class);
            long pkColumnKey = columnInfo.partnerIdColKey;
            long objKey = Table.NO_MATCH;
            if (json.isNull("partnerId")) {
                objKey = table.findFirstNull(pkColumnKey);
            } else {
                objKey = table.findFirstString(pkColumnKey, json.getString("partnerId"));
            }
            if (objKey != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                // The finally clears the context even when constructing the proxy throws, so this
                // row cannot stay bound for the next proxy created on this thread.
                try {
                    objectContext.set(realm, table.getUncheckedRow(objKey), realm.getSchema().getColumnInfo(LocalPartnerFollowItem.class), false, Collections.<String> emptyList());
                    obj = new com_beldevel_san_userstore_models_LocalPartnerFollowItemRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no existing row matched the key.
        if (obj == null) {
            if (json.has("partnerId")) {
                if (json.isNull("partnerId")) {
                    obj = (com_beldevel_san_userstore_models_LocalPartnerFollowItemRealmProxy) realm.createObjectInternal(LocalPartnerFollowItem.class, null, true, excludeFields);
                } else {
                    obj = (com_beldevel_san_userstore_models_LocalPartnerFollowItemRealmProxy) realm.createObjectInternal(LocalPartnerFollowItem.class, json.getString("partnerId"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'partnerId'.");
            }
        }

        final LocalPartnerFollowItem objProxy = obj;
        // Checked with has, so an absent createdAt leaves the row's current value unchanged, while
        // an explicit null clears it.
        if (json.has("createdAt")) {
            if (json.isNull("createdAt")) {
                objProxy.realmSet$createdAt(null);
            } else {
                Object timestamp = json.get("createdAt");
                if (timestamp instanceof String) {
                    objProxy.realmSet$createdAt(JsonUtils.stringToDate((String) timestamp));
                } else {
                    objProxy.realmSet$createdAt(new Date(json.getLong("createdAt")));
                }
            }
        }
        return obj;
    }

    /**
     * Builds an unmanaged object from the stream, then passes it to copyToRealmOrUpdate, so an
     * existing row with the same partnerId is updated rather than duplicated. Names other than the
     * two fields are skipped.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static LocalPartnerFollowItem createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        boolean jsonHasPrimaryKey = false;
        final LocalPartnerFollowItem obj = new LocalPartnerFollowItem();
        final LocalPartnerFollowItem objProxy = obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("partnerId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$partnerId((String) reader.nextString());
                } else {
                    reader.skipValue();
                objProxy.realmSet$partnerId(null);
                }
                // Set for a JSON null too, so an explicit null key passes the check below and only
                // an absent key is rejected.
                jsonHasPrimaryKey = true;
            } else if (name.equals("createdAt")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                objProxy.realmSet$createdAt(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        objProxy.realmSet$createdAt(new Date(timestamp));
                    }
                } else {
                    // Any other token is read with nextString and parsed as a date string.
                    objProxy.realmSet$createdAt(JsonUtils.stringToDate(reader.nextString()));
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'partnerId'.");
        }
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Binds the row in the thread-local context, constructs the proxy (which reads that context
     * during injection), then clears the context so later proxies start from an empty context.
     */
    static com_beldevel_san_userstore_models_LocalPartnerFollowItemRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(LocalPartnerFollowItem.class), false, Collections.<String>emptyList());
        com_beldevel_san_userstore_models_LocalPartnerFollowItemRealmProxy obj = new com_beldevel_san_userstore_models_LocalPartnerFollowItemRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns the object as is when it is already managed by a realm at the same path, and throws
     * when that realm belongs to another thread. Frozen objects skip this shortcut and are copied.
     * The cache maps source objects to their managed results, so an object met twice in one
     * operation maps to one row.
     */
    public static LocalPartnerFollowItem copyOrUpdate(Realm realm, LocalPartnerFollowItemColumnInfo columnInfo, LocalPartnerFollowItem object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (LocalPartnerFollowItem) cachedRealmObject;
        }

        LocalPartnerFollowItem realmObject = null;
        boolean canUpdate = update;
        // With update set, a matching key turns the call into an update of that row. No match
        // clears canUpdate, so copy creates a new row instead.
        if (canUpdate) {
            Table table = realm.getTable(LocalPartnerFollowItem.class);
            long pkColumnKey = columnInfo.partnerIdColKey;
            String value = ((LocalPartnerFollowItem) object).realmGet$partnerId();
            long objKey = Table.NO_MATCH;
            if (value == null) {
                objKey = table.findFirstNull(pkColumnKey);
            } else {
                objKey = table.findFirstString(pkColumnKey, value);
            }
            if (objKey == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new com_beldevel_san_userstore_models_LocalPartnerFollowItemRealmProxy();
                    // Cached before update runs, so a later reference to the same source object
                    // resolves to this managed row.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // Example: update true and a row with the same partnerId exists → update; update true and
        // no match, or update false → copy.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * A cache hit returns the existing managed copy. Otherwise both fields go into one
     * OsObjectBuilder call, and the new row is wrapped in a proxy.
     */
    public static LocalPartnerFollowItem copy(Realm realm, LocalPartnerFollowItemColumnInfo columnInfo, LocalPartnerFollowItem newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (LocalPartnerFollowItem) cachedRealmObject;
        }

        LocalPartnerFollowItem unmanagedSource = newObject;

        Table table = realm.getTable(LocalPartnerFollowItem.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.addString(columnInfo.partnerIdColKey, unmanagedSource.realmGet$partnerId());
        builder.addDate(columnInfo.createdAtColKey, unmanagedSource.realmGet$createdAt());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        com_beldevel_san_userstore_models_LocalPartnerFollowItemRealmProxy managedCopy = newProxyInstance(realm, row);
        // Caching by the source object lets later lookups in the same operation reuse this copy
        // instead of creating a second row.
        cache.put(newObject, managedCopy);

        return managedCopy;
    }

    /**
     * Objects already managed by a realm at this path return their existing key. Otherwise a row
     * is created by primary key, and an existing row with that key makes
     * throwDuplicatePrimaryKeyException throw. A null createdAt is not written, so the new row
     * keeps the column's initial value.
     */
    public static long insert(Realm realm, LocalPartnerFollowItem object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return RealmRowKeys.objectKeyOf((RealmObjectProxy) object);
        }
        Table table = realm.getTable(LocalPartnerFollowItem.class);
        long tableNativePtr = table.getNativePtr();
        LocalPartnerFollowItemColumnInfo columnInfo = (LocalPartnerFollowItemColumnInfo) realm.getSchema().getColumnInfo(LocalPartnerFollowItem.class);
        long pkColumnKey = columnInfo.partnerIdColKey;
        String primaryKeyValue = ((LocalPartnerFollowItem) object).realmGet$partnerId();
        long objKey = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            objKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        if (objKey == Table.NO_MATCH) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recorded before the other columns are written, so the bulk loop skips this object if the
        // iterator yields it again.
        cache.put(object, objKey);
        Date realmGet$createdAt = ((LocalPartnerFollowItem) object).realmGet$createdAt();
        if (realmGet$createdAt != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.createdAtColKey, objKey, realmGet$createdAt.getTime(), false);
        }
        return objKey;
    }

    /**
     * Objects already in the cache are skipped, so an object that appears twice is inserted once.
     * Each element is cast, so the iterator must hold only LocalPartnerFollowItem objects or the
     * loop throws ClassCastException.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        while (objects.hasNext()) {
            LocalPartnerFollowItem object = (LocalPartnerFollowItem) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            insert(realm, object, cache);
        }
    }

    /**
     * Uses the same key lookup as insert, but a matching row is reused instead of rejected.
     * createdAt is always written, null included, so the stored value ends up matching the object
     * even when the row already held a date.
     */
    public static long insertOrUpdate(Realm realm, LocalPartnerFollowItem object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return RealmRowKeys.objectKeyOf((RealmObjectProxy) object);
        }
        Table table = realm.getTable(LocalPartnerFollowItem.class);
        long tableNativePtr = table.getNativePtr();
        LocalPartnerFollowItemColumnInfo columnInfo = (LocalPartnerFollowItemColumnInfo) realm.getSchema().getColumnInfo(LocalPartnerFollowItem.class);
        long pkColumnKey = columnInfo.partnerIdColKey;
        String primaryKeyValue = ((LocalPartnerFollowItem) object).realmGet$partnerId();
        long objKey = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            objKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        if (objKey == Table.NO_MATCH) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, objKey);
        Date realmGet$createdAt = ((LocalPartnerFollowItem) object).realmGet$createdAt();
        if (realmGet$createdAt != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.createdAtColKey, objKey, realmGet$createdAt.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createdAtColKey, objKey, false);
        }
        return objKey;
    }

    /**
     * Same skipping rule as the bulk insert: the cache check means each object is written at most
     * once per call.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        while (objects.hasNext()) {
            LocalPartnerFollowItem object = (LocalPartnerFollowItem) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            insertOrUpdate(realm, object, cache);
        }
    }

    /**
     * Returns null past maxDepth or for null input. The cache keeps the smallest depth at which
     * each source was seen. A hit at the same or a greater depth returns the cached copy
     * unchanged. A hit at a smaller depth refills that copy and lowers minDepth. Example: first
     * seen at depth 2, then met at depth 1 → refilled, minDepth becomes 1.
     */
    public static LocalPartnerFollowItem createDetachedCopy(LocalPartnerFollowItem realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        LocalPartnerFollowItem unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new LocalPartnerFollowItem();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (LocalPartnerFollowItem) cachedObject.object;
            }
            unmanagedObject = (LocalPartnerFollowItem) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        LocalPartnerFollowItem unmanagedCopy = unmanagedObject;
        LocalPartnerFollowItem realmSource = realmObject;
        unmanagedCopy.realmSet$partnerId(realmSource.realmGet$partnerId());
        unmanagedCopy.realmSet$createdAt(realmSource.realmGet$createdAt());

        return unmanagedObject;
    }

    /**
     * Rewrites both columns of the existing row from newObject in one builder call and returns the
     * managed object. Both fields are written from the source, null createdAt included.
     */
    static LocalPartnerFollowItem update(Realm realm, LocalPartnerFollowItemColumnInfo columnInfo, LocalPartnerFollowItem realmObject, LocalPartnerFollowItem newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        LocalPartnerFollowItem realmObjectTarget = realmObject;
        LocalPartnerFollowItem realmObjectSource = newObject;
        Table table = realm.getTable(LocalPartnerFollowItem.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.partnerIdColKey, realmObjectSource.realmGet$partnerId());
        builder.addDate(columnInfo.createdAtColKey, realmObjectSource.realmGet$createdAt());

        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Returns a placeholder for an object whose row is gone or whose realm is closed, because
        // the getters below would fail on it.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("LocalPartnerFollowItem = proxy[");
        stringBuilder.append("{partnerId:");
        stringBuilder.append(realmGet$partnerId() != null ? realmGet$partnerId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{createdAt:");
        stringBuilder.append(realmGet$createdAt() != null ? realmGet$createdAt() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines realm path, table name and object key, which are among the fields equals compares,
     * so equal proxies get equal hashes. The 64-bit key is folded by XOR of its high and low
     * halves; key 5 contributes 5.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = ProxyStateHelper.tableName(proxyState);
        long objKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they share realm path, frozen state, realm version, table
     * name and object key. Field values are never compared, so two different rows holding the same
     * data are not equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        com_beldevel_san_userstore_models_LocalPartnerFollowItemRealmProxy aLocalPartnerFollowItem = (com_beldevel_san_userstore_models_LocalPartnerFollowItemRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aLocalPartnerFollowItem.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Proxies on the same row but read at different realm versions compare unequal.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = ProxyStateHelper.tableName(proxyState);
        String otherTableName = ProxyStateHelper.tableName(aLocalPartnerFollowItem.proxyState);
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aLocalPartnerFollowItem.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}

