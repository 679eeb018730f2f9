/*
 * Maps AdImpression objects to rows of the Realm table of the same name, keyed by impressionUrl,
 * with createdOn, isCompleted and lastCheckout columns. Each instance is a managed view of one
 * row. realm$injectObjectContext binds it to the Realm, row and column keys in the thread's object
 * context, which the static methods set just before constructing a proxy and clear afterwards. The
 * static methods cover each way an object gets in: JSON object or stream, copy or update of an
 * unmanaged object, and bulk insert. createDetachedCopy goes the other way. equals and hashCode
 * rest on Realm path, table name and row key.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.beldevel.analytics.impressiontracking.models.AdImpression;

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
 * Realm proxy for AdImpression.
 */
@SuppressWarnings("all")
public class com_beldevel_analytics_impressiontracking_models_AdImpressionRealmProxy extends AdImpression
    implements RealmObjectProxy, com_beldevel_analytics_impressiontracking_models_AdImpressionRealmProxyInterface {

    /**
     * Column keys for the four properties, looked up by name in the schema once so the accessors
     * address columns by key.
     */
    public static final class AdImpressionColumnInfo extends ColumnInfo {
        public long impressionUrlColKey;
        public long createdOnColKey;
        public long isCompletedColKey;
        public long lastCheckoutColKey;

        AdImpressionColumnInfo(OsSchemaInfo schemaInfo) {
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("AdImpression");
            this.impressionUrlColKey = addColumnDetails("impressionUrl", "impressionUrl", objectSchemaInfo);
            this.createdOnColKey = addColumnDetails("createdOn", "createdOn", objectSchemaInfo);
            this.isCompletedColKey = addColumnDetails("isCompleted", "isCompleted", objectSchemaInfo);
            this.lastCheckoutColKey = addColumnDetails("lastCheckout", "lastCheckout", objectSchemaInfo);
        }

        /**
         * Copy constructor behind copy(boolean): the base class takes src and the mutable flag,
         * then the key fields are copied across.
         */
        AdImpressionColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new AdImpressionColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final AdImpressionColumnInfo src = (AdImpressionColumnInfo) rawSrc;
            final AdImpressionColumnInfo dst = (AdImpressionColumnInfo) rawDst;
            dst.impressionUrlColKey = src.impressionUrlColKey;
            dst.createdOnColKey = src.createdOnColKey;
            dst.isCompletedColKey = src.isCompletedColKey;
            dst.lastCheckoutColKey = src.lastCheckoutColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads and handed out by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both stay null until realm$injectObjectContext runs, and every accessor dereferences them.
     */
    private AdImpressionColumnInfo columnInfo;
    private ProxyState<AdImpression> proxyState;

    /**
     * proxyState must already be set when this runs. So a proxy is only constructed while the
     * thread's object context holds a row, as newProxyInstance and the update lookups arrange.
     */
    com_beldevel_analytics_impressiontracking_models_AdImpressionRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Takes effect once per proxy: a later call returns at the null check, so the proxy stays
     * bound to its first row. It copies the Realm, row, default-value flag and excluded fields
     * from the thread-local context.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (AdImpressionColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<AdImpression>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * checkIfValid comes before each read and write, so a proxy whose Realm is no longer valid
     * fails here instead of reading the row.
     */
    @Override
    public String realmGet$impressionUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.impressionUrlColKey);
    }

    /**
     * impressionUrl is the primary key. During construction the value is ignored because the row
     * already carries it, and any later write throws RealmException.
     */
    @Override
    public void realmSet$impressionUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            // The primary key is set when the row is created.
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'impressionUrl' cannot be changed after object was created.");
    }

    /**
     * Checks the null flag first because the column is nullable; getDate is reached only for a
     * stored value.
     */
    @Override
    public Date realmGet$createdOn() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.createdOnColKey)) {
            return null;
        }
        return (Date) proxyState.getRow$realm().getDate(columnInfo.createdOnColKey);
    }

    @Override
    public void realmSet$createdOn(Date value) {
        // During construction the value goes straight to the table with the default flag set to
        // true, and only when the context accepts default values; otherwise the write is dropped.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.createdOnColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDate(columnInfo.createdOnColKey, row.getObjectKey(), value, true);
            return;
        }

        // After construction the write goes through the row once the validity check passes, and
        // null clears the column.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.createdOnColKey);
            return;
        }
        proxyState.getRow$realm().setDate(columnInfo.createdOnColKey, value);
    }

    @Override
    public boolean realmGet$isCompleted() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.isCompletedColKey);
    }

    @Override
    public void realmSet$isCompleted(boolean value) {
        // isCompleted is a primitive, so unlike the date setters there is no null branch; the same
        // construction rule applies.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isCompletedColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isCompletedColKey, value);
    }

    @Override
    public Date realmGet$lastCheckout() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.lastCheckoutColKey)) {
            return null;
        }
        return (Date) proxyState.getRow$realm().getDate(columnInfo.lastCheckoutColKey);
    }

    @Override
    public void realmSet$lastCheckout(Date value) {
        // Same rules as realmSet$createdOn: construction writes need accepted defaults, and null
        // clears the column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.lastCheckoutColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDate(columnInfo.lastCheckoutColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.lastCheckoutColKey);
            return;
        }
        proxyState.getRow$realm().setDate(columnInfo.lastCheckoutColKey, value);
    }

    /**
     * Describes the table this proxy expects: class name AdImpression, sized for four persisted
     * properties and no computed ones. Only impressionUrl passes true as its first flag, marking
     * it as the primary key.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "AdImpression", false, 4, 0);
        builder.addPersistedProperty(NO_ALIAS, "impressionUrl", RealmFieldType.STRING, true, false, true);
        builder.addPersistedProperty(NO_ALIAS, "createdOn", RealmFieldType.DATE, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "isCompleted", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "lastCheckout", RealmFieldType.DATE, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static AdImpressionColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new AdImpressionColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "AdImpression";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "AdImpression";
    }

    /**
     * With update true, it first looks for a row whose impressionUrl equals the JSON value, or is
     * null when the JSON value is null, and wraps that row. Otherwise it creates a row with that
     * key, and a JSON object lacking impressionUrl throws. Fields absent from the JSON keep their
     * values; present ones are written through the setters.
     */
    public static AdImpression createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Stays empty, so no field is excluded when the row is created.
        final List<String> excludeFields = new ArrayList<String>(0);
        AdImpression obj = null;
        if (update) {
            Table table = realm.getTable(AdImpression.class);
            AdImpressionColumnInfo columnInfo = (AdImpressionColumnInfo) realm.getSchema().getColumnInfo(AdImpression.class);
            long pkColumnKey = columnInfo.impressionUrlColKey;
            long objKey = Table.NO_MATCH;
            if (json.isNull("impressionUrl")) {
                objKey = table.findFirstNull(pkColumnKey);
            } else {
                objKey = table.findFirstString(pkColumnKey, json.getString("impressionUrl"));
            }
            if (objKey != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The context must be set before the proxy constructor runs and cleared in
                    // finally, so a failed construction leaves no stale row for the next proxy on
                    // this thread.
                    objectContext.set(realm, table.getUncheckedRow(objKey), realm.getSchema().getColumnInfo(AdImpression.class), false, Collections.<String> emptyList());
                    obj = new com_beldevel_analytics_impressiontracking_models_AdImpressionRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched; the key value, possibly null, becomes
        // the new row's primary key.
        if (obj == null) {
            if (json.has("impressionUrl")) {
                if (json.isNull("impressionUrl")) {
                    obj = (com_beldevel_analytics_impressiontracking_models_AdImpressionRealmProxy) realm.createObjectInternal(AdImpression.class, null, true, excludeFields);
                } else {
                    obj = (com_beldevel_analytics_impressiontracking_models_AdImpressionRealmProxy) realm.createObjectInternal(AdImpression.class, json.getString("impressionUrl"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'impressionUrl'.");
            }
        }

        final AdImpression objProxy = obj;
        if (json.has("createdOn")) {
            if (json.isNull("createdOn")) {
                objProxy.realmSet$createdOn(null);
            } else {
                // A date may come as a string, parsed by JsonUtils.stringToDate, or as a number
                // read as milliseconds since the epoch; e.g. 1500 gives a Date 1.5 seconds after
                // the epoch.
                Object timestamp = json.get("createdOn");
                if (timestamp instanceof String) {
                    objProxy.realmSet$createdOn(JsonUtils.stringToDate((String) timestamp));
                } else {
                    objProxy.realmSet$createdOn(new Date(json.getLong("createdOn")));
                }
            }
        }
        if (json.has("isCompleted")) {
            // isCompleted is non-nullable, so an explicit JSON null is rejected, while a missing
            // key leaves the current value.
            if (json.isNull("isCompleted")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isCompleted' to null.");
            } else {
                objProxy.realmSet$isCompleted((boolean) json.getBoolean("isCompleted"));
            }
        }
        if (json.has("lastCheckout")) {
            if (json.isNull("lastCheckout")) {
                objProxy.realmSet$lastCheckout(null);
            } else {
                Object timestamp = json.get("lastCheckout");
                if (timestamp instanceof String) {
                    objProxy.realmSet$lastCheckout(JsonUtils.stringToDate((String) timestamp));
                } else {
                    objProxy.realmSet$lastCheckout(new Date(json.getLong("lastCheckout")));
                }
            }
        }
        return obj;
    }

    /**
     * Reads the whole stream into an unmanaged AdImpression, then hands it to copyToRealmOrUpdate,
     * so an existing row with the same impressionUrl is updated. Unknown names are skipped, and
     * the primary-key check happens only after the whole object is read.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static AdImpression createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        boolean jsonHasPrimaryKey = false;
        final AdImpression obj = new AdImpression();
        final AdImpression objProxy = obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("impressionUrl")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$impressionUrl((String) reader.nextString());
                } else {
                    reader.skipValue();
                objProxy.realmSet$impressionUrl(null);
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("createdOn")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                objProxy.realmSet$createdOn(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    // A numeric date of -1 or below is ignored and leaves the field unset; e.g. 0
                    // becomes the epoch, while -5 is dropped.
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        objProxy.realmSet$createdOn(new Date(timestamp));
                    }
                } else {
                    objProxy.realmSet$createdOn(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("isCompleted")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$isCompleted((boolean) reader.nextBoolean());
                } else {
                    throw JsonParseErrors.nullFieldException(reader, "Trying to set non-nullable field 'isCompleted' to null.");
                }
            } else if (name.equals("lastCheckout")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                objProxy.realmSet$lastCheckout(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        objProxy.realmSet$lastCheckout(new Date(timestamp));
                    }
                } else {
                    objProxy.realmSet$lastCheckout(JsonUtils.stringToDate(reader.nextString()));
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        // jsonHasPrimaryKey is set even for a JSON null, so a null key passes this check.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'impressionUrl'.");
        }
        // Must run inside a write transaction, as copyToRealmOrUpdate requires.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a proxy by setting the thread's object context, constructing the
     * proxy, then clearing the context. The false passed for accepting defaults makes any setter
     * call made during construction return early.
     */
    static com_beldevel_analytics_impressiontracking_models_AdImpressionRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(AdImpression.class), false, Collections.<String>emptyList());
        com_beldevel_analytics_impressiontracking_models_AdImpressionRealmProxy obj = new com_beldevel_analytics_impressiontracking_models_AdImpressionRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed AdImpression for object. An object already managed by a Realm with this
     * path comes back unchanged, one from a Realm on another thread throws, and one already in
     * cache returns its cached copy. With update, a row whose primary key matches is wrapped,
     * cached and overwritten through update; otherwise copy creates a new row.
     */
    public static AdImpression copyOrUpdate(Realm realm, AdImpressionColumnInfo columnInfo, AdImpression object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut and go on to the copy or update path like unmanaged
        // ones.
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
        // Fetched before the cache lookup so that the update branch can bind the found row to a
        // new proxy.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (AdImpression) cachedRealmObject;
        }

        AdImpression realmObject = null;
        // canUpdate drops to false when no row has the key, so the call falls back to creating
        // one; e.g. update=true with an unseen url still inserts.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(AdImpression.class);
            long pkColumnKey = columnInfo.impressionUrlColKey;
            String value = ((AdImpression) object).realmGet$impressionUrl();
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
                    realmObject = new com_beldevel_analytics_impressiontracking_models_AdImpressionRealmProxy();
                    // Cached before update runs, so the source maps to the managed row for the
                    // rest of this copy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from all four fields in one OsObjectBuilder write, then wraps the row with
     * newProxyInstance and caches it under the source object. The update flag is not used here.
     */
    public static AdImpression copy(Realm realm, AdImpressionColumnInfo columnInfo, AdImpression newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (AdImpression) cachedRealmObject;
        }

        AdImpression unmanagedSource = newObject;

        Table table = realm.getTable(AdImpression.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.addString(columnInfo.impressionUrlColKey, unmanagedSource.realmGet$impressionUrl());
        builder.addDate(columnInfo.createdOnColKey, unmanagedSource.realmGet$createdOn());
        builder.addBoolean(columnInfo.isCompletedColKey, unmanagedSource.realmGet$isCompleted());
        builder.addDate(columnInfo.lastCheckoutColKey, unmanagedSource.realmGet$lastCheckout());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        com_beldevel_analytics_impressiontracking_models_AdImpressionRealmProxy managedCopy = newProxyInstance(realm, row);
        cache.put(newObject, managedCopy);

        return managedCopy;
    }

    /**
     * Inserts without returning an object and records each source object's row key in cache. An
     * object already managed by a Realm with this path returns its own key. Otherwise an existing
     * row with the same impressionUrl is passed to throwDuplicatePrimaryKeyException instead of
     * being reused.
     */
    public static long insert(Realm realm, AdImpression object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return RealmRowKeys.objectKeyOf((RealmObjectProxy) object);
        }
        Table table = realm.getTable(AdImpression.class);
        // The native table pointer lets the column writes below call Table's static native setters
        // directly.
        long tableNativePtr = table.getNativePtr();
        AdImpressionColumnInfo columnInfo = (AdImpressionColumnInfo) realm.getSchema().getColumnInfo(AdImpression.class);
        long pkColumnKey = columnInfo.impressionUrlColKey;
        String primaryKeyValue = ((AdImpression) object).realmGet$impressionUrl();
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
        cache.put(object, objKey);
        Date realmGet$createdOn = ((AdImpression) object).realmGet$createdOn();
        if (realmGet$createdOn != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.createdOnColKey, objKey, realmGet$createdOn.getTime(), false);
        }
        // isCompleted is primitive, so it is always written, while each date here is written only
        // when it is non-null.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isCompletedColKey, objKey, ((AdImpression) object).realmGet$isCompleted(), false);
        Date realmGet$lastCheckout = ((AdImpression) object).realmGet$lastCheckout();
        if (realmGet$lastCheckout != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastCheckoutColKey, objKey, realmGet$lastCheckout.getTime(), false);
        }
        return objKey;
    }

    /**
     * Objects already in cache are skipped, so an object repeated in the iterator is inserted
     * once; e.g. [a, b, a] writes a and b.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        while (objects.hasNext()) {
            AdImpression object = (AdImpression) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            insert(realm, object, cache);
        }
    }

    /**
     * Like insert, but a row with a matching impressionUrl is reused and overwritten, and null
     * dates are written as nulls so stored values are cleared.
     */
    public static long insertOrUpdate(Realm realm, AdImpression object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return RealmRowKeys.objectKeyOf((RealmObjectProxy) object);
        }
        Table table = realm.getTable(AdImpression.class);
        long tableNativePtr = table.getNativePtr();
        AdImpressionColumnInfo columnInfo = (AdImpressionColumnInfo) realm.getSchema().getColumnInfo(AdImpression.class);
        long pkColumnKey = columnInfo.impressionUrlColKey;
        String primaryKeyValue = ((AdImpression) object).realmGet$impressionUrl();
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
        Date realmGet$createdOn = ((AdImpression) object).realmGet$createdOn();
        if (realmGet$createdOn != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.createdOnColKey, objKey, realmGet$createdOn.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createdOnColKey, objKey, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isCompletedColKey, objKey, ((AdImpression) object).realmGet$isCompleted(), false);
        Date realmGet$lastCheckout = ((AdImpression) object).realmGet$lastCheckout();
        if (realmGet$lastCheckout != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastCheckoutColKey, objKey, realmGet$lastCheckout.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastCheckoutColKey, objKey, false);
        }
        return objKey;
    }

    /**
     * Same skip-on-cache rule as the bulk insert.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        while (objects.hasNext()) {
            AdImpression object = (AdImpression) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            insertOrUpdate(realm, object, cache);
        }
    }

    /**
     * Builds an unmanaged copy of realmObject and returns null past maxDepth or for null. cache
     * maps each managed object to its copy and the shallowest depth it was met at. Met again at
     * the same or a deeper depth, the cached copy is returned as is; met shallower, the copy is
     * refilled and its depth lowered. E.g. cached at depth 2 and met at depth 1: refilled, and
     * minDepth becomes 1.
     */
    public static AdImpression createDetachedCopy(AdImpression realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        AdImpression unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new AdImpression();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (AdImpression) cachedObject.object;
            }
            unmanagedObject = (AdImpression) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        AdImpression unmanagedCopy = unmanagedObject;
        AdImpression realmSource = realmObject;
        unmanagedCopy.realmSet$impressionUrl(realmSource.realmGet$impressionUrl());
        unmanagedCopy.realmSet$createdOn(realmSource.realmGet$createdOn());
        unmanagedCopy.realmSet$isCompleted(realmSource.realmGet$isCompleted());
        unmanagedCopy.realmSet$lastCheckout(realmSource.realmGet$lastCheckout());

        return unmanagedObject;
    }

    /**
     * Writes all four fields from newObject onto the row behind realmObject through
     * updateExistingTopLevelObject, and returns realmObject itself, not newObject.
     */
    static AdImpression update(Realm realm, AdImpressionColumnInfo columnInfo, AdImpression realmObject, AdImpression newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        AdImpression realmObjectTarget = realmObject;
        AdImpression realmObjectSource = newObject;
        Table table = realm.getTable(AdImpression.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.impressionUrlColKey, realmObjectSource.realmGet$impressionUrl());
        builder.addDate(columnInfo.createdOnColKey, realmObjectSource.realmGet$createdOn());
        builder.addBoolean(columnInfo.isCompletedColKey, realmObjectSource.realmGet$isCompleted());
        builder.addDate(columnInfo.lastCheckoutColKey, realmObjectSource.realmGet$lastCheckout());

        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Prints each field as {name:value}, with null for absent dates; an invalid object prints
     * Invalid object instead of touching its row.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("AdImpression = proxy[");
        stringBuilder.append("{impressionUrl:");
        stringBuilder.append(realmGet$impressionUrl() != null ? realmGet$impressionUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{createdOn:");
        stringBuilder.append(realmGet$createdOn() != null ? realmGet$createdOn() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isCompleted:");
        stringBuilder.append(realmGet$isCompleted());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastCheckout:");
        stringBuilder.append(realmGet$lastCheckout() != null ? realmGet$lastCheckout() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines Realm path, table name and row key with the multiplier 31, and folds the key's two
     * 32-bit halves together by XOR. Frozen state and version, which equals also compares, are
     * left out, so equal proxies still hash alike.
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
     * Two proxies are equal only when they share Realm path, frozen state, version, table name and
     * row key; e.g. the same row seen from a frozen Realm and a live Realm is not equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        com_beldevel_analytics_impressiontracking_models_AdImpressionRealmProxy aAdImpression = (com_beldevel_analytics_impressiontracking_models_AdImpressionRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aAdImpression.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = ProxyStateHelper.tableName(proxyState);
        String otherTableName = ProxyStateHelper.tableName(aAdImpression.proxyState);
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aAdImpression.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}

