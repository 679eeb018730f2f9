/*
 * Maps the SimilarTo model onto a Realm table with three nullable string columns (customerId,
 * customerName, value) and a customer link to a Customer object. A proxy reads and writes these
 * through a ProxyState whose realm and row come from the per-thread object context that
 * newProxyInstance sets just before construction. The import helpers are
 * createOrUpdateUsingJsonObject, createUsingJsonStream, copyOrUpdate with copy, and insert with
 * insertOrUpdate. Each writes the three strings itself and hands the linked Customer to that
 * class's own proxy, passing the same cache along, so a Customer already met in one copy or insert
 * operation is linked again rather than stored twice. createDetachedCopy builds unmanaged copies
 * and follows the link only to a given depth.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.beldevel.customer.models.SimilarTo;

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
 * Realm proxy for SimilarTo.
 */
@SuppressWarnings("all")
public class com_beldevel_customer_models_SimilarToRealmProxy extends SimilarTo
    implements RealmObjectProxy {

    /**
     * Keeps the four column keys, each resolved by property name from the schema, including the
     * key of the customer link column.
     */
    public static final class SimilarToColumnInfo extends ColumnInfo {
        public long customerIdColKey;
        public long customerNameColKey;
        public long valueColKey;
        public long customerColKey;

        /**
         * super(4) sizes the info for four columns; each addColumnDetails call maps one property
         * name to the key that the accessors use.
         */
        SimilarToColumnInfo(OsSchemaInfo schemaInfo) {
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("SimilarTo");
            this.customerIdColKey = addColumnDetails("customerId", "customerId", objectSchemaInfo);
            this.customerNameColKey = addColumnDetails("customerName", "customerName", objectSchemaInfo);
            this.valueColKey = addColumnDetails("value", "value", objectSchemaInfo);
            this.customerColKey = addColumnDetails("customer", "customer", objectSchemaInfo);
        }

        /**
         * Builds a copy of src with the given mutability; copy(src, this) then carries all four
         * keys across.
         */
        SimilarToColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new SimilarToColumnInfo(this, mutable);
        }

        /**
         * Copies the four keys one by one. A column key added to this class has to be copied here
         * as well, or copies will leave it at zero.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final SimilarToColumnInfo src = (SimilarToColumnInfo) rawSrc;
            final SimilarToColumnInfo dst = (SimilarToColumnInfo) rawDst;
            dst.customerIdColKey = src.customerIdColKey;
            dst.customerNameColKey = src.customerNameColKey;
            dst.valueColKey = src.valueColKey;
            dst.customerColKey = src.customerColKey;
        }
    }

    private static final String NO_ALIAS = "";
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both stay null until realm$injectObjectContext runs, and every accessor dereferences them
     * without a check.
     */
    private SimilarToColumnInfo columnInfo;
    private ProxyState<SimilarTo> proxyState;

    /**
     * proxyState must already be set when this body runs, from the context that newProxyInstance
     * fills. Ending construction here moves every setter from its construction path to its normal
     * path.
     */
    com_beldevel_customer_models_SimilarToRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // A second call returns at once, so a proxy that is already bound keeps its realm and row.
        if (this.proxyState != null) {
            return;
        }
        // The context is per-thread and is read only here, so it has to be set on this thread
        // immediately before construction.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (SimilarToColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<SimilarTo>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public String realmGet$customerId() {
        // The realm is checked before the row is read, so an invalid realm is reported instead of
        // read from.
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.customerIdColKey);
    }

    @Override
    public void realmSet$customerId(String value) {
        // While under construction, the model's field initializers reach this setter. If the
        // context refuses defaults, the call is dropped so a stored value survives; otherwise the
        // value, or null, is written through the table with the default flag set.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.customerIdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.customerIdColKey, row.getObjectKey(), value, true);
            return;
        }

        // After construction, every write checks the realm first; a null clears the column instead
        // of storing a string.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.customerIdColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.customerIdColKey, value);
    }

    @Override
    public String realmGet$customerName() {
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.customerNameColKey);
    }

    @Override
    public void realmSet$customerName(String value) {
        // Takes the same construction and normal paths as realmSet$customerId, applied to the
        // customerName column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.customerNameColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.customerNameColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.customerNameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.customerNameColKey, value);
    }

    @Override
    public String realmGet$value() {
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.valueColKey);
    }

    @Override
    public void realmSet$value(String value) {
        // Takes the same construction and normal paths as realmSet$customerId, applied to the
        // value column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.valueColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.valueColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.valueColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.valueColKey, value);
    }

    @Override
    public Customer realmGet$customer() {
        proxyState.getRealm$realm().checkIfValid();
        // A null link returns null without touching the Customer table; otherwise the Customer is
        // fetched from the realm by the object key that the link holds.
        if (proxyState.getRow$realm().isNullLink(columnInfo.customerColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(Customer.class, proxyState.getRow$realm().getLink(columnInfo.customerColKey), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$customer(Customer value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        // During construction the call is dropped when defaults are refused, or when customer is
        // in the exclude list. An unmanaged Customer is first copied into this realm with
        // copyToRealmOrUpdate, so the link stored here points at a managed row; a null clears the
        // link instead.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("customer")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.customerColKey);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.customerColKey, row.getObjectKey(), RealmRowKeys.objectKeyOf((RealmObjectProxy) value), true);
            return;
        }

        // The normal path does not copy the value in. It casts the value to RealmObjectProxy and
        // runs checkValidObject before storing its object key, so the Customer must already be
        // managed.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.customerColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.customerColKey, RealmRowKeys.objectKeyOf((RealmObjectProxy) value));
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Expects four persisted properties and no computed ones. customer is declared as an
        // OBJECT link whose target class is Customer.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "SimilarTo", false, 4, 0);
        builder.addPersistedProperty(NO_ALIAS, "customerId", RealmFieldType.STRING, false, true, false);
        builder.addPersistedProperty(NO_ALIAS, "customerName", RealmFieldType.STRING, false, true, false);
        builder.addPersistedProperty(NO_ALIAS, "value", RealmFieldType.STRING, false, true, false);
        builder.addPersistedLinkProperty(NO_ALIAS, "customer", RealmFieldType.OBJECT, "Customer");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static SimilarToColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new SimilarToColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "SimilarTo";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "SimilarTo";
    }

    /**
     * Creates the managed object first, then applies only the keys that json contains; a JSON null
     * stores null or clears the link. A nested customer object is created or updated by the
     * Customer proxy, which receives the same update flag, and is then linked. Every call creates
     * a new SimilarTo.
     */
    public static SimilarTo createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = new ArrayList<String>(1);
        SimilarTo obj = null;
        if (obj == null) {
            // When json supplies customer, the field is excluded while the object is created. The
            // construction-time setter therefore returns early, and the model's default for the
            // link is not stored before the JSON value is set below.
            if (json.has("customer")) {
                excludeFields.add("customer");
            }
            obj = realm.createObjectInternal(SimilarTo.class, true, excludeFields);
        }

        final SimilarTo objProxy = obj;
        if (json.has("customerId")) {
            if (json.isNull("customerId")) {
                objProxy.realmSet$customerId(null);
            } else {
                objProxy.realmSet$customerId((String) json.getString("customerId"));
            }
        }
        if (json.has("customerName")) {
            if (json.isNull("customerName")) {
                objProxy.realmSet$customerName(null);
            } else {
                objProxy.realmSet$customerName((String) json.getString("customerName"));
            }
        }
        if (json.has("value")) {
            if (json.isNull("value")) {
                objProxy.realmSet$value(null);
            } else {
                objProxy.realmSet$value((String) json.getString("value"));
            }
        }
        if (json.has("customer")) {
            if (json.isNull("customer")) {
                objProxy.realmSet$customer(null);
            } else {
                Customer customerObj = com_beldevel_customer_models_CustomerRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("customer"), update);
                objProxy.realmSet$customer(customerObj);
            }
        }
        return obj;
    }

    /**
     * Reads fields into an unmanaged SimilarTo, and copyToRealm then makes it managed. A nested
     * customer object is parsed by the Customer proxy from the same reader, which has to leave the
     * reader just after that object so this loop can read the next name. Unknown keys are skipped
     * whole, and a null token is consumed before the field is set to null.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static SimilarTo createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        final SimilarTo obj = new SimilarTo();
        final SimilarTo objProxy = obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("customerId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$customerId((String) reader.nextString());
                } else {
                    reader.skipValue();
                objProxy.realmSet$customerId(null);
                }
            } else if (name.equals("customerName")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$customerName((String) reader.nextString());
                } else {
                    reader.skipValue();
                objProxy.realmSet$customerName(null);
                }
            } else if (name.equals("value")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$value((String) reader.nextString());
                } else {
                    reader.skipValue();
                objProxy.realmSet$value(null);
                }
            } else if (name.equals("customer")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                objProxy.realmSet$customer(null);
                } else {
                    Customer customerObj = com_beldevel_customer_models_CustomerRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$customer(customerObj);
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.copyToRealm(obj);
    }

    static com_beldevel_customer_models_SimilarToRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // acceptDefaultValue is false and the exclude list is empty, so the constructor can
        // neither overwrite stored strings nor create or relink a Customer.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(SimilarTo.class), false, Collections.<String>emptyList());
        com_beldevel_customer_models_SimilarToRealmProxy obj = new com_beldevel_customer_models_SimilarToRealmProxy();
        // Clearing afterwards stops a later proxy built on this thread from picking up this realm
        // and row.
        objectContext.clear();
        return obj;
    }

    /**
     * A managed, non-frozen object from a realm on another thread is rejected, and one already in
     * a realm at the same path is returned unchanged. Frozen objects, objects from a realm at
     * another path and unmanaged objects are copied, unless the cache already holds a copy of this
     * exact source.
     */
    public static SimilarTo copyOrUpdate(Realm realm, SimilarToColumnInfo columnInfo, SimilarTo object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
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
            return (SimilarTo) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * The three strings go into the builder and the row is created. The link is set afterwards on
     * the finished proxy, so realmSet$customer takes its normal path and needs a managed Customer.
     */
    public static SimilarTo copy(Realm realm, SimilarToColumnInfo columnInfo, SimilarTo newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (SimilarTo) cachedRealmObject;
        }

        SimilarTo unmanagedSource = newObject;

        Table table = realm.getTable(SimilarTo.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.addString(columnInfo.customerIdColKey, unmanagedSource.realmGet$customerId());
        builder.addString(columnInfo.customerNameColKey, unmanagedSource.realmGet$customerName());
        builder.addString(columnInfo.valueColKey, unmanagedSource.realmGet$value());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        com_beldevel_customer_models_SimilarToRealmProxy managedCopy = newProxyInstance(realm, row);
        cache.put(newObject, managedCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        Customer customerObj = unmanagedSource.realmGet$customer();
        // A Customer that this operation has already copied is linked from the cache. Otherwise it
        // is copied through Customer's copyOrUpdate with the same cache and flags, and the result
        // is linked.
        if (customerObj == null) {
            managedCopy.realmSet$customer(null);
        } else {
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
     * Writes the strings and the link straight to native storage and returns the new object key; a
     * managed object at the same path returns its existing key instead. Null strings are not
     * written. The key is cached before the link is resolved, so a later lookup in the same cache
     * finds this row rather than inserting it again.
     */
    public static long insert(Realm realm, SimilarTo object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return RealmRowKeys.objectKeyOf((RealmObjectProxy) object);
        }
        Table table = realm.getTable(SimilarTo.class);
        long tableNativePtr = table.getNativePtr();
        SimilarToColumnInfo columnInfo = (SimilarToColumnInfo) realm.getSchema().getColumnInfo(SimilarTo.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$customerId = ((SimilarTo) object).realmGet$customerId();
        if (realmGet$customerId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.customerIdColKey, objKey, realmGet$customerId, false);
        }
        String realmGet$customerName = ((SimilarTo) object).realmGet$customerName();
        if (realmGet$customerName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.customerNameColKey, objKey, realmGet$customerName, false);
        }
        String realmGet$value = ((SimilarTo) object).realmGet$value();
        if (realmGet$value != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.valueColKey, objKey, realmGet$value, false);
        }

        // A Customer with a cached key is linked by that key. Otherwise it is inserted first
        // through Customer's insert and its returned key is linked; a null customer leaves the
        // link unset.
        Customer customerObj = ((SimilarTo) object).realmGet$customer();
        if (customerObj != null) {
            Long cachecustomer = cache.get(customerObj);
            if (cachecustomer == null) {
                cachecustomer = com_beldevel_customer_models_CustomerRealmProxy.insert(realm, customerObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.customerColKey, objKey, cachecustomer, false);
        }
        return objKey;
    }

    /**
     * An object already in the cache was inserted earlier in this operation, perhaps through a
     * link, so it is skipped to avoid a second row for the same instance.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        while (objects.hasNext()) {
            SimilarTo object = (SimilarTo) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            insert(realm, object, cache);
        }
    }

    /**
     * Works like insert, except that null strings are written as null and a null customer clears
     * the link explicitly. The linked Customer goes through Customer's insertOrUpdate, and each
     * SimilarTo that gets past the managed-object shortcut still gets a new row.
     */
    public static long insertOrUpdate(Realm realm, SimilarTo object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return RealmRowKeys.objectKeyOf((RealmObjectProxy) object);
        }
        Table table = realm.getTable(SimilarTo.class);
        long tableNativePtr = table.getNativePtr();
        SimilarToColumnInfo columnInfo = (SimilarToColumnInfo) realm.getSchema().getColumnInfo(SimilarTo.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$customerId = ((SimilarTo) object).realmGet$customerId();
        if (realmGet$customerId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.customerIdColKey, objKey, realmGet$customerId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.customerIdColKey, objKey, false);
        }
        String realmGet$customerName = ((SimilarTo) object).realmGet$customerName();
        if (realmGet$customerName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.customerNameColKey, objKey, realmGet$customerName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.customerNameColKey, objKey, false);
        }
        String realmGet$value = ((SimilarTo) object).realmGet$value();
        if (realmGet$value != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.valueColKey, objKey, realmGet$value, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.valueColKey, objKey, false);
        }

        Customer customerObj = ((SimilarTo) object).realmGet$customer();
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
            SimilarTo object = (SimilarTo) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            insertOrUpdate(realm, object, cache);
        }
    }

    /**
     * Returns null past maxDepth or for null input, which is how the customer link gets cut off. A
     * source already copied at the same or a shallower depth returns that copy, while one now
     * reached at a shallower depth refills it and records the new depth. Example with maxDepth 1:
     * reached first at depth 1, the customer call runs at depth 2 and stores null. Reached again
     * at depth 0, the copy is refilled and its customer is copied at depth 1.
     */
    public static SimilarTo createDetachedCopy(SimilarTo realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        SimilarTo unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new SimilarTo();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (SimilarTo) cachedObject.object;
            }
            unmanagedObject = (SimilarTo) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        SimilarTo unmanagedCopy = unmanagedObject;
        SimilarTo realmSource = realmObject;
        unmanagedCopy.realmSet$customerId(realmSource.realmGet$customerId());
        unmanagedCopy.realmSet$customerName(realmSource.realmGet$customerName());
        unmanagedCopy.realmSet$value(realmSource.realmGet$value());

        // Deep copy of customer
        unmanagedCopy.realmSet$customer(com_beldevel_customer_models_CustomerRealmProxy.createDetachedCopy(realmSource.realmGet$customer(), currentDepth + 1, maxDepth, cache));

        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // A deleted object or a closed realm yields a fixed marker. The link prints only as the
        // word Customer or null, so printing never reads Customer's fields. For example: SimilarTo
        // = proxy[{customerId:7},{customerName:null},{value:x},{customer:Customer}].
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("SimilarTo = proxy[");
        stringBuilder.append("{customerId:");
        stringBuilder.append(realmGet$customerId() != null ? realmGet$customerId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{customerName:");
        stringBuilder.append(realmGet$customerName() != null ? realmGet$customerName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{value:");
        stringBuilder.append(realmGet$value() != null ? realmGet$value() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{customer:");
        stringBuilder.append(realmGet$customer() != null ? "Customer" : "null");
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
        // Combines realm path, table name and object key with the 17/31 scheme, and XOR folds the
        // key's high and low 32 bits into an int. Frozen state and version are left out, so
        // proxies that are equal under equals always hash alike.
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
        // Equal only when class, realm path, frozen state, realm version, table name and object
        // key all match; field values and the linked Customer are not compared.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        com_beldevel_customer_models_SimilarToRealmProxy aSimilarTo = (com_beldevel_customer_models_SimilarToRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aSimilarTo.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = ProxyStateHelper.tableName(proxyState);
        String otherTableName = ProxyStateHelper.tableName(aSimilarTo.proxyState);
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aSimilarTo.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}

