/*
 * Maps the StockedBrand model onto a Realm table that holds a nullable string column and a link to
 * a Customer row. Instance accessors read and write through a ProxyState. Its realm, row and flags
 * are copied from the thread's object context, which newProxyInstance fills before construction
 * and clears afterwards. Static helpers describe the expected schema and resolve column keys. They
 * also build managed objects from JSON objects or streams, copy unmanaged graphs into a realm
 * through an identity cache that breaks reference cycles, write rows directly with native table
 * calls, and build unmanaged detached copies down to a depth limit. Equality and hashing use the
 * realm path, table name and object key.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.beldevel.customer.models.StockedBrand;

import com.beldevel.customer.models.Customer;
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
 * Realm proxy for StockedBrand.
 */
@SuppressWarnings("all")
public class com_beldevel_customer_models_StockedBrandRealmProxy extends StockedBrand
    implements RealmObjectProxy {

    /**
     * Holds the column keys for both persisted fields, resolved once by name from the schema so
     * accessors never look columns up on each call.
     */
    public static final class StockedBrandColumnInfo extends ColumnInfo {
        public long nameColKey;
        public long customerColKey;

        /**
         * super(2) sizes the base for the two columns registered below; the keys come from the
         * "StockedBrand" object schema of the given schema info.
         */
        StockedBrandColumnInfo(OsSchemaInfo schemaInfo) {
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("StockedBrand");
            this.nameColKey = addColumnDetails("name", "name", objectSchemaInfo);
            this.customerColKey = addColumnDetails("customer", "customer", objectSchemaInfo);
        }

        /**
         * The keys are copied by copy(src, this), so the new instance starts with the same column
         * keys as src; only the mutable flag goes to the base class.
         */
        StockedBrandColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new StockedBrandColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final StockedBrandColumnInfo src = (StockedBrandColumnInfo) rawSrc;
            final StockedBrandColumnInfo dst = (StockedBrandColumnInfo) rawDst;
            dst.nameColKey = src.nameColKey;
            dst.customerColKey = src.customerColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once during class initialization and then shared by every call to
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext runs; every accessor below
     * dereferences them.
     */
    private StockedBrandColumnInfo columnInfo;
    private ProxyState<StockedBrand> proxyState;

    /**
     * Relies on proxyState being set by realm$injectObjectContext from a populated object context.
     * Marking construction finished moves the setters from their under-construction branch to the
     * checked write branch.
     */
    com_beldevel_customer_models_StockedBrandRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returning early makes injection idempotent, so a repeated call keeps the first realm and
        // row instead of reading a context that may already be cleared.
        if (this.proxyState != null) {
            return;
        }
        // The context is thread-local and is cleared right after construction in newProxyInstance,
        // so each value is copied into this proxy's own state here.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (StockedBrandColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<StockedBrand>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public String realmGet$name() {
        // The realm is checked before each row read, so a closed or invalid realm fails here
        // rather than inside the row access.
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.nameColKey);
    }

    @Override
    public void realmSet$name(String value) {
        // While under construction, writes are dropped unless default values are accepted, and
        // accepted ones go through the table with the trailing flag true, marking them as default
        // writes.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.nameColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.nameColKey, row.getObjectKey(), value, true);
            return;
        }

        // After construction the realm is checked first, then null clears the column and anything
        // else is stored as given.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.nameColKey, value);
    }

    @Override
    public Customer realmGet$customer() {
        proxyState.getRealm$realm().checkIfValid();
        // An empty link yields null instead of a proxy for a missing row.
        if (proxyState.getRow$realm().isNullLink(columnInfo.customerColKey)) {
            return null;
        }
        // getLink returns the linked object key, and the realm builds a Customer proxy for that
        // row with defaults not accepted and no excluded fields.
        return proxyState.getRealm$realm().get(Customer.class, proxyState.getRow$realm().getLink(columnInfo.customerColKey), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$customer(Customer value) {
        // The cast assumes this proxy belongs to a typed Realm, because copyToRealmOrUpdate below
        // needs that type.
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Fields named in the exclude list are skipped, so when JSON carries "customer" the
            // value set after creation is the one kept.
            if (proxyState.getExcludeFields$realm().contains("customer")) {
                return;
            }
            // A link can only target a managed row, so an unmanaged customer is copied in, or
            // updated, before its key is read.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.customerColKey);
                return;
            }
            // checkValidObject runs before the object key is taken, so the key is never read from
            // a value it rejects.
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.customerColKey, row.getObjectKey(), RealmRowKeys.objectKeyOf((RealmObjectProxy) value), true);
            return;
        }

        // Outside construction the value is not copied in: it goes straight to checkValidObject,
        // and then its object key is linked.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.customerColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.customerColKey, RealmRowKeys.objectKeyOf((RealmObjectProxy) value));
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares a non-embedded class named "StockedBrand" with room for two persisted and zero
        // computed properties; the link property below targets the "Customer" class.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "StockedBrand", false, 2, 0);
        builder.addPersistedProperty(NO_ALIAS, "name", RealmFieldType.STRING, false, true, false);
        builder.addPersistedLinkProperty(NO_ALIAS, "customer", RealmFieldType.OBJECT, "Customer");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Column keys depend on the schema passed in, so a separate instance is needed for each
     * schema.
     */
    public static StockedBrandColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new StockedBrandColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "StockedBrand";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "StockedBrand";
    }

    /**
     * Creates a new StockedBrand row on every call; update is only forwarded to the nested
     * customer. A key absent from the JSON leaves the field as created, and an explicit null sets
     * null. For example, {"name":"A"} sets name to "A" and leaves customer as created.
     */
    public static StockedBrand createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Capacity one covers the single link field that can be excluded.
        final List<String> excludeFields = new ArrayList<String>(1);
        StockedBrand obj = null;
        if (obj == null) {
            if (json.has("customer")) {
                // Excluding customer stops the creation default from applying, since the JSON
                // value is set below.
                excludeFields.add("customer");
            }
            obj = realm.createObjectInternal(StockedBrand.class, true, excludeFields);
        }

        final StockedBrand objProxy = obj;
        if (json.has("name")) {
            if (json.isNull("name")) {
                objProxy.realmSet$name(null);
            } else {
                objProxy.realmSet$name((String) json.getString("name"));
            }
        }
        if (json.has("customer")) {
            if (json.isNull("customer")) {
                objProxy.realmSet$customer(null);
            } else {
                // The nested object is created or updated recursively with the same update flag
                // before it is linked.
                Customer customerObj = com_beldevel_customer_models_CustomerRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("customer"), update);
                objProxy.realmSet$customer(customerObj);
            }
        }
        return obj;
    }

    /**
     * Builds an unmanaged StockedBrand from the reader, then copies it into the realm once at the
     * end. For {"name":"A","x":1}, name becomes "A" and x is skipped.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static StockedBrand createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        final StockedBrand obj = new StockedBrand();
        final StockedBrand objProxy = obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("name")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$name((String) reader.nextString());
                } else {
                    // skipValue consumes the null token, so the reader moves on to the next name
                    // before the field is set.
                    reader.skipValue();
                objProxy.realmSet$name(null);
                }
            } else if (name.equals("customer")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                objProxy.realmSet$customer(null);
                } else {
                    // The customer object is parsed from the same reader position, so the reader
                    // must sit at that value's start.
                    Customer customerObj = com_beldevel_customer_models_CustomerRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$customer(customerObj);
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        // copyToRealm copies the whole unmanaged graph, including whatever customer was set.
        return realm.copyToRealm(obj);
    }

    static com_beldevel_customer_models_StockedBrandRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Defaults are refused here, so construction of a proxy over an existing row never
        // overwrites its values.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(StockedBrand.class), false, Collections.<String>emptyList());
        com_beldevel_customer_models_StockedBrandRealmProxy obj = new com_beldevel_customer_models_StockedBrandRealmProxy();
        // Clearing the context stops a later construction on this thread from picking up this row.
        objectContext.clear();
        return obj;
    }

    /**
     * A live managed object from the same realm path is returned as is. One owned by a realm on
     * another thread throws. Frozen objects and those from another path are copied. A cache hit
     * returns the copy made earlier in the same operation.
     */
    public static StockedBrand copyOrUpdate(Realm realm, StockedBrandColumnInfo columnInfo, StockedBrand object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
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
            return (StockedBrand) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * The scalar name goes through OsObjectBuilder and the row is created before links are set,
     * because link targets may need this object's proxy.
     */
    public static StockedBrand copy(Realm realm, StockedBrandColumnInfo columnInfo, StockedBrand newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (StockedBrand) cachedRealmObject;
        }

        StockedBrand unmanagedSource = newObject;

        Table table = realm.getTable(StockedBrand.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.addString(columnInfo.nameColKey, unmanagedSource.realmGet$name());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        com_beldevel_customer_models_StockedBrandRealmProxy managedCopy = newProxyInstance(realm, row);
        // Caching the proxy before following the customer lets a cycle that leads back to this
        // object reuse it instead of copying it again.
        cache.put(newObject, managedCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        Customer customerObj = unmanagedSource.realmGet$customer();
        if (customerObj == null) {
            managedCopy.realmSet$customer(null);
        } else {
            // A customer already copied in this operation is reused; otherwise it is copied
            // through copyOrUpdate with its own column info and the same flags.
            Customer cachecustomer = (Customer) cache.get(customerObj);
            if (cachecustomer != null) {
                managedCopy.realmSet$customer(cachecustomer);
            } else {
                managedCopy.realmSet$customer(com_beldevel_customer_models_CustomerRealmProxy.copyOrUpdate(realm, (com_beldevel_customer_models_CustomerRealmProxy.CustomerColumnInfo) realm.getSchema().getColumnInfo(Customer.class), customerObj, update, cache, flags));
            }
        }

        return managedCopy;
    }

    /**
     * Writes rows with native calls, without proxies, and returns the new object key; a managed
     * object from the same path returns its existing key. A null name or customer is simply not
     * written, leaving the new row's column untouched.
     */
    public static long insert(Realm realm, StockedBrand object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return RealmRowKeys.objectKeyOf((RealmObjectProxy) object);
        }
        Table table = realm.getTable(StockedBrand.class);
        long tableNativePtr = table.getNativePtr();
        StockedBrandColumnInfo columnInfo = (StockedBrandColumnInfo) realm.getSchema().getColumnInfo(StockedBrand.class);
        long objKey = OsObject.createRow(table);
        // The key is cached before the customer is followed, so a link back to this object
        // resolves to this row.
        cache.put(object, objKey);
        String realmGet$name = ((StockedBrand) object).realmGet$name();
        if (realmGet$name != null) {
            // The trailing false marks this as a normal write rather than a default value.
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, objKey, realmGet$name, false);
        }

        Customer customerObj = ((StockedBrand) object).realmGet$customer();
        if (customerObj != null) {
            Long cachecustomer = cache.get(customerObj);
            if (cachecustomer == null) {
                // The recursive insert adds the customer and its key to the shared cache.
                cachecustomer = com_beldevel_customer_models_CustomerRealmProxy.insert(realm, customerObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.customerColKey, objKey, cachecustomer, false);
        }
        return objKey;
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        while (objects.hasNext()) {
            StockedBrand object = (StockedBrand) objects.next();
            // Objects already cached, such as earlier duplicates or link targets inserted along
            // the way, are skipped so each gets only one row.
            if (cache.containsKey(object)) {
                continue;
            }
            insert(realm, object, cache);
        }
    }

    /**
     * Same flow as insert, but null values are written explicitly: a null name is stored as null
     * and a null customer clears the link. Linked customers go through insertOrUpdate.
     */
    public static long insertOrUpdate(Realm realm, StockedBrand object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return RealmRowKeys.objectKeyOf((RealmObjectProxy) object);
        }
        Table table = realm.getTable(StockedBrand.class);
        long tableNativePtr = table.getNativePtr();
        StockedBrandColumnInfo columnInfo = (StockedBrandColumnInfo) realm.getSchema().getColumnInfo(StockedBrand.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$name = ((StockedBrand) object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, objKey, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, objKey, false);
        }

        Customer customerObj = ((StockedBrand) object).realmGet$customer();
        if (customerObj != null) {
            Long cachecustomer = cache.get(customerObj);
            if (cachecustomer == null) {
                cachecustomer = com_beldevel_customer_models_CustomerRealmProxy.insertOrUpdate(realm, customerObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.customerColKey, objKey, cachecustomer, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.customerColKey, objKey);
        }
        return objKey;
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        while (objects.hasNext()) {
            StockedBrand object = (StockedBrand) objects.next();
            // Skips objects the cache already holds, as the single-object insert would otherwise
            // create another row for them.
            if (cache.containsKey(object)) {
                continue;
            }
            insertOrUpdate(realm, object, cache);
        }
    }

    /**
     * Returns null once currentDepth exceeds maxDepth, so a call with currentDepth 2 and maxDepth
     * 1 returns null. The cache maps each managed object to one unmanaged copy plus the smallest
     * depth it was filled at.
     */
    public static StockedBrand createDetachedCopy(StockedBrand realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        StockedBrand unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new StockedBrand();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (StockedBrand) cachedObject.object;
            }
            unmanagedObject = (StockedBrand) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        StockedBrand unmanagedCopy = unmanagedObject;
        StockedBrand realmSource = realmObject;
        unmanagedCopy.realmSet$name(realmSource.realmGet$name());

        // Deep copy of customer
        unmanagedCopy.realmSet$customer(com_beldevel_customer_models_CustomerRealmProxy.createDetachedCopy(realmSource.realmGet$customer(), currentDepth + 1, maxDepth, cache));

        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Deleted or closed objects return a marker string without touching the row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("StockedBrand = proxy[");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{customer:");
        // Only the type name is printed for the customer, so the output never recurses into linked
        // objects.
        stringBuilder.append(realmGet$customer() != null ? "Customer" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Starts from 17 and folds in the path, table name and object key with a multiplier of 31; the
     * 64-bit key is reduced to an int by XORing its high and low halves. All three values are also
     * compared by equals.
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

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        com_beldevel_customer_models_StockedBrandRealmProxy aStockedBrand = (com_beldevel_customer_models_StockedBrandRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aStockedBrand.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = ProxyStateHelper.tableName(proxyState);
        String otherTableName = ProxyStateHelper.tableName(aStockedBrand.proxyState);
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aStockedBrand.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}

