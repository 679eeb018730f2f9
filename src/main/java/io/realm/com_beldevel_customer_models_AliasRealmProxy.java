/*
 * Backs the Alias model with a Realm proxy that stores its single nullable string value in a
 * native table row. AliasColumnInfo resolves the column key once per schema, and each instance
 * reads and writes that key through a ProxyState holding the Realm and the row. newProxyInstance
 * sets the thread-local object context that realm$injectObjectContext reads, constructs the proxy
 * and clears the context again. The static helpers turn JSON, unmanaged objects and iterators into
 * rows, reusing any object already managed by the same Realm file, and createDetachedCopy turns a
 * managed object back into an unmanaged one.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;


import com.beldevel.customer.models.Alias;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class com_beldevel_customer_models_AliasRealmProxy extends Alias
    implements RealmObjectProxy, com_beldevel_customer_models_AliasRealmProxyInterface {

    /**
     * Maps the value field to its column key in the Alias table, so the accessors address the
     * column by key instead of by name.
     */
    public static final class AliasColumnInfo extends ColumnInfo {
        public long valueColKey;

        public AliasColumnInfo(OsSchemaInfo schemaInfo) {
            super(1);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Alias");
            // addColumnDetails looks up the value column in the object schema and returns its key;
            // it is the only column, matching the count of 1 passed to super.
            this.valueColKey = addColumnDetails("value", "value", objectSchemaInfo);
        }

        public AliasColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            // Copies valueColKey over, since that field is declared here and not in ColumnInfo.
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new AliasColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both casts throw ClassCastException if either argument is a different ColumnInfo
            // subclass.
            final AliasColumnInfo src = (AliasColumnInfo) rawSrc;
            final AliasColumnInfo dst = (AliasColumnInfo) rawDst;
            dst.valueColKey = src.valueColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once at class load and returned unchanged by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set only by realm$injectObjectContext, together with proxyState; every accessor dereferences
     * both.
     */
    private AliasColumnInfo columnInfo;
    private ProxyState<Alias> proxyState;

    public com_beldevel_customer_models_AliasRealmProxy() {
        // Ends the under-construction phase, so from here on realmSet$value checks validity and
        // writes through the live row instead of taking the default-value path.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Injection runs at most once per instance; a second call keeps the first context.
        if (this.proxyState != null) {
            return;
        }

        // Reads the context that newProxyInstance set on this thread just before constructing the
        // proxy.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (AliasColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<Alias>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public String realmGet$value() {
        // Fails before the row is touched when the owning Realm is no longer usable.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.valueColKey);
    }

    @Override
    public void realmSet$value(String value) {
        // While under construction, a write is applied only if the context accepted default
        // values. newProxyInstance passes false, so any value assigned during that construction is
        // dropped and the stored one kept.
        if (proxyState.isUnderConstruction()) {
            // default value of the field was already set on model creation.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.valueColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.valueColKey, row.getObjectKey(), value, true);
            }

            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // A null is stored as a null cell; the schema declares value as not required, so this is
        // allowed.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.valueColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.valueColKey, value);
        }
    }

    @SuppressWarnings("cast")
    public static Alias createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        // The managed object exists before any field is read, so each setter below writes straight
        // into its row.
        Alias obj = realm.createObjectInternal(Alias.class, true, excludeFields);
        final com_beldevel_customer_models_AliasRealmProxyInterface objProxy = (com_beldevel_customer_models_AliasRealmProxyInterface) obj;
        // A missing value key leaves the column untouched, while an explicit JSON null stores
        // null.
        if (json.has("value")) {
            if (json.isNull("value")) {
                objProxy.realmSet$value(null);
            } else {
                objProxy.realmSet$value((String) json.getString("value"));
            }
        }
        return obj;
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @SuppressWarnings("cast")
    public static Alias createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Fields are collected on an unmanaged Alias and copied into the Realm only after the
        // whole JSON object has been read.
        final Alias obj = new Alias();
        final com_beldevel_customer_models_AliasRealmProxyInterface objProxy = (com_beldevel_customer_models_AliasRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("value")) {
                // A JSON null still has to be consumed with skipValue so the reader moves past it.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$value(null);
                } else {
                    objProxy.realmSet$value((String) reader.nextString());
                }
            } else {
                // Unknown keys are skipped whole, including nested objects or arrays.
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.copyToRealm(obj);
    }

    public static com_beldevel_customer_models_AliasRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The false flag disables default values for this construction, so the proxy keeps what
        // the row already holds. Clearing right after stops the context from affecting a later
        // construction on the same thread.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(Alias.class), false, Collections.<String>emptyList());
        com_beldevel_customer_models_AliasRealmProxy obj = new com_beldevel_customer_models_AliasRealmProxy();
        objectContext.clear();
        return obj;
    }

    public static Alias copyOrUpdate(Realm realm, AliasColumnInfo columnInfo, Alias object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen proxies skip this shortcut and are handled like unmanaged objects.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // Objects from another thread are rejected before the paths are compared.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                // The same file path means the object is already managed here, so it is returned
                // as is and nothing is written.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps an object that is referenced several times in one operation to a single
        // managed copy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Alias) cachedRealmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    public static Alias copy(Realm realm, AliasColumnInfo columnInfo, Alias newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Alias) cachedRealmObject;
        }

        Table table = realm.getTable(Alias.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // Only the value column is staged, and createNewObject then inserts the row with it in one
        // step.
        builder.addString(columnInfo.valueColKey, newObject.realmGet$value());

        Row row = builder.createNewObject();
        com_beldevel_customer_models_AliasRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // Cached before returning, so later references to newObject in the same copy reuse this
        // proxy.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Returns the row key instead of a proxy, either of the new row or of the object's existing
     * row.
     */
    public static long insert(Realm realm, Alias object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                // An object already managed by this Realm file is not inserted again; its existing
                // key is returned.
                return RealmRowKeys.objectKeyOf(proxy);
            }
        }
        Table table = realm.getTable(Alias.class);
        final long nativePtr = table.getNativePtr();
        final AliasColumnInfo columnInfo = (AliasColumnInfo) realm.getSchema().getColumnInfo(Alias.class);
        long rowKey = OsObject.createRow(table);
        // The key is cached before the value is written, so each object maps to exactly one new
        // row.
        cache.put(object, rowKey);
        String realmGet$value = object.realmGet$value();
        // A null value is not written and the new row's column stays as created; insertOrUpdate
        // writes null explicitly instead.
        if (realmGet$value != null) {
            Table.nativeSetString(nativePtr, columnInfo.valueColKey, rowKey, realmGet$value, false);
        }
        return rowKey;
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(Alias.class);
        final long nativePtr = table.getNativePtr();
        final AliasColumnInfo columnInfo = (AliasColumnInfo) realm.getSchema().getColumnInfo(Alias.class);
        while (objects.hasNext()) {
            // Each element is cast to Alias, so a different model type in the iterator throws
            // ClassCastException.
            Alias object = (Alias) objects.next();
            // Objects already in the cache, from this call or an earlier one with the same map,
            // are skipped, so duplicates in the iterator yield one row.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                final RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // Managed objects from this file only record their existing key.
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowKey = OsObject.createRow(table);
            cache.put(object, rowKey);
            String realmGet$value = ((com_beldevel_customer_models_AliasRealmProxyInterface) object).realmGet$value();
            if (realmGet$value != null) {
                Table.nativeSetString(nativePtr, columnInfo.valueColKey, rowKey, realmGet$value, false);
            }
        }
    }

    /**
     * Matches insert except that null is written explicitly. The schema has no primary key, so
     * there is nothing to match on, and a new row is still created for each object not already
     * managed by this file.
     */
    public static long insertOrUpdate(Realm realm, Alias object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return RealmRowKeys.objectKeyOf(proxy);
            }
        }
        Table table = realm.getTable(Alias.class);
        final long nativePtr = table.getNativePtr();
        final AliasColumnInfo columnInfo = (AliasColumnInfo) realm.getSchema().getColumnInfo(Alias.class);
        long rowKey = OsObject.createRow(table);
        cache.put(object, rowKey);
        String realmGet$value = object.realmGet$value();
        if (realmGet$value != null) {
            Table.nativeSetString(nativePtr, columnInfo.valueColKey, rowKey, realmGet$value, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.valueColKey, rowKey, false);
        }
        return rowKey;
    }

    /**
     * Same loop as the iterator insert, plus the explicit null write for a null value.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(Alias.class);
        final long nativePtr = table.getNativePtr();
        final AliasColumnInfo columnInfo = (AliasColumnInfo) realm.getSchema().getColumnInfo(Alias.class);
        while (objects.hasNext()) {
            Alias object = (Alias) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                final RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowKey = OsObject.createRow(table);
            cache.put(object, rowKey);
            String realmGet$value = ((com_beldevel_customer_models_AliasRealmProxyInterface) object).realmGet$value();
            if (realmGet$value != null) {
                Table.nativeSetString(nativePtr, columnInfo.valueColKey, rowKey, realmGet$value, false);
            } else {
                Table.nativeSetNull(nativePtr, columnInfo.valueColKey, rowKey, false);
            }
        }
    }

    public static Alias createDetachedCopy(Alias realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Returns null once the depth passes the limit, e.g. currentDepth 3 with maxDepth 2.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Check if object is already in the cache
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Alias unmanagedObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                //noinspection unchecked
                return (Alias) cachedObject.object;
            } else {
                unmanagedObject = (Alias) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        } else {
            unmanagedObject = new Alias();
            // Registered before the field is copied, so later encounters in the same detach reuse
            // this instance.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        com_beldevel_customer_models_AliasRealmProxyInterface source = (com_beldevel_customer_models_AliasRealmProxyInterface) realmObject;
        com_beldevel_customer_models_AliasRealmProxyInterface target = (com_beldevel_customer_models_AliasRealmProxyInterface) unmanagedObject;
        target.realmSet$value(source.realmGet$value());
        return unmanagedObject;
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static AliasColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new AliasColumnInfo(schemaInfo);
    }

    /**
     * The same name as the schema builder's internal class name and
     * ClassNameHelper.INTERNAL_CLASS_NAME.
     */
    public static String getSimpleClassName() {
        return "Alias";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "Alias";
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares one persisted property and no computed ones, matching the single property added
        // below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "Alias", false, 1, 0);
        {
            // The three flags make value not a primary key, indexed and not required, which is why
            // the setters accept null.
            builder.addPersistedProperty(NO_ALIAS, "value", RealmFieldType.STRING, false, true, false);
        }
        return builder.build();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Null until realm$injectObjectContext has run on this instance.
        return proxyState;
    }
}
