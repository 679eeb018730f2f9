/*
 * Maps the PartnerDetails model onto a Realm table with five string columns, of which id is the
 * primary key. Each managed instance reads and writes its row through a ProxyState whose realm,
 * row, column keys and default-value flag come from a thread-local object context that the static
 * factories fill just before they call the constructor and clear right after. The static methods
 * move data in from JSON, from unmanaged objects (copy, update, insert, insertOrUpdate) and back
 * out as detached copies. All of them find existing rows by id, and each one treats an id that is
 * already present in its own way.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.beldevel.san.userstore.models.PartnerDetails;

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
 * Realm proxy for PartnerDetails.
 */
@SuppressWarnings("all")
public class com_beldevel_san_userstore_models_PartnerDetailsRealmProxy extends PartnerDetails
    implements RealmObjectProxy {

    /**
     * Holds the native column key for each of the five properties. Every getter, every setter and
     * every bulk writer indexes the row with these keys, so the fields must match the schema the
     * realm was opened with.
     */
    public static final class PartnerDetailsColumnInfo extends ColumnInfo {
        public long idColKey;
        public long nameColKey;
        public long logoUrlColKey;
        public long headerImageUrlColKey;
        public long descriptionColKey;

        PartnerDetailsColumnInfo(OsSchemaInfo schemaInfo) {
            // Five is the number of columns registered below; the count and the addColumnDetails
            // calls must change together.
            super(5);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("PartnerDetails");
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.nameColKey = addColumnDetails("name", "name", objectSchemaInfo);
            this.logoUrlColKey = addColumnDetails("logoUrl", "logoUrl", objectSchemaInfo);
            this.headerImageUrlColKey = addColumnDetails("headerImageUrl", "headerImageUrl", objectSchemaInfo);
            this.descriptionColKey = addColumnDetails("description", "description", objectSchemaInfo);
        }

        /**
         * Builds a copy of another column info, mutable or not, and then takes all five keys from
         * it through copy(src, this).
         */
        PartnerDetailsColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new PartnerDetailsColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final PartnerDetailsColumnInfo src = (PartnerDetailsColumnInfo) rawSrc;
            final PartnerDetailsColumnInfo dst = (PartnerDetailsColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.nameColKey = src.nameColKey;
            dst.logoUrlColKey = src.logoUrlColKey;
            dst.headerImageUrlColKey = src.headerImageUrlColKey;
            dst.descriptionColKey = src.descriptionColKey;
        }
    }

    private static final String NO_ALIAS = "";
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Taken from the object context when the context is injected, and read by every getter and
     * setter.
     */
    private PartnerDetailsColumnInfo columnInfo;
    /**
     * Holds the realm, the row, the default-value flag and the construction state for this
     * instance; it is null until realm$injectObjectContext runs.
     */
    private ProxyState<PartnerDetails> proxyState;

    com_beldevel_san_userstore_models_PartnerDetailsRealmProxy() {
        // After this call the setters take their managed path and no longer the under-construction
        // branch.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Injection happens only once; a later call keeps the state already bound.
        if (this.proxyState != null) {
            return;
        }
        // The context is thread-local, so the factory that filled it must build the proxy on the
        // same thread and before it calls clear.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (PartnerDetailsColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<PartnerDetails>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public String realmGet$id() {
        // Throws if the realm is closed or is used from the wrong thread, before the row is
        // touched.
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.idColKey);
    }

    @Override
    public void realmSet$id(String value) {
        // While the row is being built the id value is ignored, so field assignments in the
        // model's constructor cannot reach the key column.
        if (proxyState.isUnderConstruction()) {
            // The primary key is set when the row is created.
            return;
        }

        // The validity check runs first, so a closed realm reports that failure rather than the
        // primary-key error.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    public String realmGet$name() {
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.nameColKey);
    }

    @Override
    public void realmSet$name(String value) {
        if (proxyState.isUnderConstruction()) {
            // If defaults are not accepted, which is the case whenever the factories in this class
            // build the proxy, assignments made during construction are dropped and the stored
            // value is kept.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // The trailing true writes the value as a default, through the table and the
                // object key rather than through the row's normal setter.
                row.getTable().setNull(columnInfo.nameColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.nameColKey, row.getObjectKey(), value, true);
            return;
        }

        // Outside construction, a write needs a valid realm; storing null clears the column, and
        // this column allows null.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.nameColKey, value);
    }

    @Override
    public String realmGet$logoUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.logoUrlColKey);
    }

    @Override
    public void realmSet$logoUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            // Same guard as the other setters: with defaults off, values assigned during
            // construction do not overwrite the row.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.logoUrlColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.logoUrlColKey, row.getObjectKey(), value, true);
            return;
        }

        // Managed write path: the validity check first, then either a null or a string goes into
        // logoUrl.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.logoUrlColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.logoUrlColKey, value);
    }

    @Override
    public String realmGet$headerImageUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.headerImageUrlColKey);
    }

    @Override
    public void realmSet$headerImageUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            // Ignores writes during construction unless defaults are accepted.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.headerImageUrlColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.headerImageUrlColKey, row.getObjectKey(), value, true);
            return;
        }

        // Managed write; a null value clears headerImageUrl and does not throw.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.headerImageUrlColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.headerImageUrlColKey, value);
    }

    @Override
    public String realmGet$description() {
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.descriptionColKey);
    }

    @Override
    public void realmSet$description(String value) {
        if (proxyState.isUnderConstruction()) {
            // Ignores writes during construction unless defaults are accepted.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.descriptionColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.descriptionColKey, row.getObjectKey(), value, true);
            return;
        }

        // Managed write; a null value clears description.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.descriptionColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.descriptionColKey, value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares five persisted properties and no computed ones, which agrees with the column
        // count in the column info.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "PartnerDetails", false, 5, 0);
        // The other four columns pass false for all three flags; the flags on id differ, in line
        // with its use as the lookup key in every import path.
        builder.addPersistedProperty(NO_ALIAS, "id", RealmFieldType.STRING, true, false, true);
        builder.addPersistedProperty(NO_ALIAS, "name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "logoUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "headerImageUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "description", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Built once when the class loads and shared afterwards, so every caller gets the same schema
     * instance.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static PartnerDetailsColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new PartnerDetailsColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "PartnerDetails";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "PartnerDetails";
    }

    /**
     * With update set, a row whose id matches the JSON is reused; otherwise a new row is created
     * under that id. A missing "id" key throws IllegalArgumentException. Any other key that is
     * absent leaves its column as it is, and an explicit JSON null clears it.
     */
    public static PartnerDetails createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = new ArrayList<String>(0);
        PartnerDetails obj = null;
        if (update) {
            Table table = realm.getTable(PartnerDetails.class);
            PartnerDetailsColumnInfo columnInfo = (PartnerDetailsColumnInfo) realm.getSchema().getColumnInfo(PartnerDetails.class);
            long pkColumnKey = columnInfo.idColKey;
            long objKey = Table.NO_MATCH;
            // isNull in org.json is also true when the key is absent, so an update with no "id"
            // looks for the row whose id is null.
            if (json.isNull("id")) {
                objKey = table.findFirstNull(pkColumnKey);
            } else {
                objKey = table.findFirstString(pkColumnKey, json.getString("id"));
            }
            if (objKey != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The existing row is wrapped with defaults off and an empty exclude list;
                    // clearing in finally leaves the thread-local context empty even if
                    // construction throws.
                    objectContext.set(realm, table.getUncheckedRow(objKey), realm.getSchema().getColumnInfo(PartnerDetails.class), false, Collections.<String> emptyList());
                    obj = new com_beldevel_san_userstore_models_PartnerDetailsRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // This point is reached when update is off or when no row matched. For example,
            // update=true with id "p7" and no such row creates a new row keyed "p7".
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = (com_beldevel_san_userstore_models_PartnerDetailsRealmProxy) realm.createObjectInternal(PartnerDetails.class, null, true, excludeFields);
                } else {
                    obj = (com_beldevel_san_userstore_models_PartnerDetailsRealmProxy) realm.createObjectInternal(PartnerDetails.class, json.getString("id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }

        // obj is now a managed proxy whose construction is finished, so the setters below write
        // straight to the row.
        final PartnerDetails objProxy = obj;
        // Keys that are absent are skipped entirely, so a partial JSON object updates only the
        // fields it names.
        if (json.has("name")) {
            if (json.isNull("name")) {
                objProxy.realmSet$name(null);
            } else {
                objProxy.realmSet$name((String) json.getString("name"));
            }
        }
        if (json.has("logoUrl")) {
            if (json.isNull("logoUrl")) {
                objProxy.realmSet$logoUrl(null);
            } else {
                objProxy.realmSet$logoUrl((String) json.getString("logoUrl"));
            }
        }
        if (json.has("headerImageUrl")) {
            if (json.isNull("headerImageUrl")) {
                objProxy.realmSet$headerImageUrl(null);
            } else {
                objProxy.realmSet$headerImageUrl((String) json.getString("headerImageUrl"));
            }
        }
        if (json.has("description")) {
            if (json.isNull("description")) {
                objProxy.realmSet$description(null);
            } else {
                objProxy.realmSet$description((String) json.getString("description"));
            }
        }
        return obj;
    }

    /**
     * Streams one JSON object into a plain unmanaged PartnerDetails and then saves it with
     * copyToRealmOrUpdate, so an existing row with the same id has its columns replaced and is not
     * duplicated.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static PartnerDetails createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        boolean jsonHasPrimaryKey = false;
        // This is an unmanaged instance, so the setters below only fill Java fields; nothing
        // reaches the realm until the final call.
        final PartnerDetails obj = new PartnerDetails();
        final PartnerDetails objProxy = obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$id((String) reader.nextString());
                } else {
                    // A JSON null has to be consumed with skipValue before the field is set;
                    // otherwise the reader would stay on that token and reading the next name
                    // would fail.
                    reader.skipValue();
                objProxy.realmSet$id(null);
                }
                // The key counts as present even when its value is null, so {"id":null} passes the
                // check below.
                jsonHasPrimaryKey = true;
            } else if (name.equals("name")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$name((String) reader.nextString());
                } else {
                    reader.skipValue();
                objProxy.realmSet$name(null);
                }
            } else if (name.equals("logoUrl")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$logoUrl((String) reader.nextString());
                } else {
                    reader.skipValue();
                objProxy.realmSet$logoUrl(null);
                }
            } else if (name.equals("headerImageUrl")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$headerImageUrl((String) reader.nextString());
                } else {
                    reader.skipValue();
                objProxy.realmSet$headerImageUrl(null);
                }
            } else if (name.equals("description")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$description((String) reader.nextString());
                } else {
                    reader.skipValue();
                objProxy.realmSet$description(null);
                }
            } else {
                // Unknown keys are skipped with their whole value, nested objects and arrays
                // included, so extra JSON fields do no harm.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The check runs only after the whole object has been read, so a missing id is reported
        // once the reader has passed the closing brace.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a proxy with defaults off and no excluded fields; the context is
     * cleared right after the constructor has read it.
     */
    static com_beldevel_san_userstore_models_PartnerDetailsRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(PartnerDetails.class), false, Collections.<String>emptyList());
        com_beldevel_san_userstore_models_PartnerDetailsRealmProxy obj = new com_beldevel_san_userstore_models_PartnerDetailsRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns an object that is already managed by a realm with the same path as it is, and throws
     * for one bound to a realm on another thread. Otherwise it either updates the row that has the
     * same id, when update is set and such a row exists, or copies the object into a new row.
     */
    public static PartnerDetails copyOrUpdate(Realm realm, PartnerDetailsColumnInfo columnInfo, PartnerDetails object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects are treated like unmanaged ones and copied, even when they come from the
        // same realm file.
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
        // The cache maps source objects to managed results, so a source met again within one call
        // graph yields one row, not two.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (PartnerDetails) cachedRealmObject;
        }

        PartnerDetails realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(PartnerDetails.class);
            long pkColumnKey = columnInfo.idColKey;
            String value = ((PartnerDetails) object).realmGet$id();
            long objKey = Table.NO_MATCH;
            if (value == null) {
                objKey = table.findFirstNull(pkColumnKey);
            } else {
                objKey = table.findFirstString(pkColumnKey, value);
            }
            // With no row for this id, the method falls back to copy, which still receives the
            // caller's update flag.
            if (objKey == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new com_beldevel_san_userstore_models_PartnerDetailsRealmProxy();
                    // The cache entry is made before update runs, so a later visit to the same
                    // source reuses this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Writes every column of the source into a new row in a single builder call and returns the
     * managed proxy for that row. A source that is already in the cache returns its earlier copy,
     * so a repeated call does not create a second row.
     */
    public static PartnerDetails copy(Realm realm, PartnerDetailsColumnInfo columnInfo, PartnerDetails newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (PartnerDetails) cachedRealmObject;
        }

        PartnerDetails unmanagedSource = newObject;

        Table table = realm.getTable(PartnerDetails.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.addString(columnInfo.idColKey, unmanagedSource.realmGet$id());
        builder.addString(columnInfo.nameColKey, unmanagedSource.realmGet$name());
        builder.addString(columnInfo.logoUrlColKey, unmanagedSource.realmGet$logoUrl());
        builder.addString(columnInfo.headerImageUrlColKey, unmanagedSource.realmGet$headerImageUrl());
        builder.addString(columnInfo.descriptionColKey, unmanagedSource.realmGet$description());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        com_beldevel_san_userstore_models_PartnerDetailsRealmProxy managedCopy = newProxyInstance(realm, row);
        // The result is cached by its source object so that later lookups in the same operation
        // find it.
        cache.put(newObject, managedCopy);

        return managedCopy;
    }

    /**
     * Adds one object without building a proxy and returns its object key. A source that is
     * already managed by this realm path returns its own key; an id that is already present throws
     * a duplicate primary key error before any column is written.
     */
    public static long insert(Realm realm, PartnerDetails object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return RealmRowKeys.objectKeyOf((RealmObjectProxy) object);
        }
        Table table = realm.getTable(PartnerDetails.class);
        long tableNativePtr = table.getNativePtr();
        PartnerDetailsColumnInfo columnInfo = (PartnerDetailsColumnInfo) realm.getSchema().getColumnInfo(PartnerDetails.class);
        long pkColumnKey = columnInfo.idColKey;
        String primaryKeyValue = ((PartnerDetails) object).realmGet$id();
        long objKey = Table.NO_MATCH;
        // A null id is looked up as a null key, the same lookup used by copyOrUpdate and the JSON
        // paths.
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
        // The key is cached before the columns are written, so the iterator overload skips this
        // source if it comes up again.
        cache.put(object, objKey);
        String realmGet$name = ((PartnerDetails) object).realmGet$name();
        // Only non-null values are written, because the row is new and its columns start out
        // empty.
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, objKey, realmGet$name, false);
        }
        String realmGet$logoUrl = ((PartnerDetails) object).realmGet$logoUrl();
        if (realmGet$logoUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.logoUrlColKey, objKey, realmGet$logoUrl, false);
        }
        String realmGet$headerImageUrl = ((PartnerDetails) object).realmGet$headerImageUrl();
        if (realmGet$headerImageUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.headerImageUrlColKey, objKey, realmGet$headerImageUrl, false);
        }
        String realmGet$description = ((PartnerDetails) object).realmGet$description();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, objKey, realmGet$description, false);
        }
        return objKey;
    }

    /**
     * Inserts each object in turn and skips those already in the cache, so a source repeated in
     * the iterator is inserted once and not rejected as a duplicate key.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        while (objects.hasNext()) {
            PartnerDetails object = (PartnerDetails) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            insert(realm, object, cache);
        }
    }

    /**
     * Works like insert, but a row that already has the same id is reused rather than rejected,
     * and all four value columns are overwritten.
     */
    public static long insertOrUpdate(Realm realm, PartnerDetails object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return RealmRowKeys.objectKeyOf((RealmObjectProxy) object);
        }
        Table table = realm.getTable(PartnerDetails.class);
        long tableNativePtr = table.getNativePtr();
        PartnerDetailsColumnInfo columnInfo = (PartnerDetailsColumnInfo) realm.getSchema().getColumnInfo(PartnerDetails.class);
        long pkColumnKey = columnInfo.idColKey;
        String primaryKeyValue = ((PartnerDetails) object).realmGet$id();
        long objKey = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            objKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // Unlike insert, an existing key is kept as the target here.
        if (objKey == Table.NO_MATCH) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, objKey);
        String realmGet$name = ((PartnerDetails) object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, objKey, realmGet$name, false);
        } else {
            // Null is written explicitly because the row may be an existing one; skipping this
            // would leave the old name in place. The same applies to each column below.
            Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, objKey, false);
        }
        String realmGet$logoUrl = ((PartnerDetails) object).realmGet$logoUrl();
        if (realmGet$logoUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.logoUrlColKey, objKey, realmGet$logoUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.logoUrlColKey, objKey, false);
        }
        String realmGet$headerImageUrl = ((PartnerDetails) object).realmGet$headerImageUrl();
        if (realmGet$headerImageUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.headerImageUrlColKey, objKey, realmGet$headerImageUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.headerImageUrlColKey, objKey, false);
        }
        String realmGet$description = ((PartnerDetails) object).realmGet$description();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, objKey, realmGet$description, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.descriptionColKey, objKey, false);
        }
        return objKey;
    }

    /**
     * Processes each object once, as the insert overload does, with cached sources skipped.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        while (objects.hasNext()) {
            PartnerDetails object = (PartnerDetails) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            insertOrUpdate(realm, object, cache);
        }
    }

    /**
     * Returns an unmanaged copy of a managed object, or null when the object is null or when
     * currentDepth exceeds maxDepth; for example, depth 2 with maxDepth 1 gives null.
     */
    public static PartnerDetails createDetachedCopy(PartnerDetails realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        PartnerDetails unmanagedObject;
        // The first visit creates the copy and records the depth at which it was met.
        if (cachedObject == null) {
            unmanagedObject = new PartnerDetails();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (PartnerDetails) cachedObject.object;
            }
            unmanagedObject = (PartnerDetails) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        PartnerDetails unmanagedCopy = unmanagedObject;
        PartnerDetails realmSource = realmObject;
        // All five fields are plain strings, so the copy holds values only and no references back
        // to the realm.
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$name(realmSource.realmGet$name());
        unmanagedCopy.realmSet$logoUrl(realmSource.realmGet$logoUrl());
        unmanagedCopy.realmSet$headerImageUrl(realmSource.realmGet$headerImageUrl());
        unmanagedCopy.realmSet$description(realmSource.realmGet$description());

        return unmanagedObject;
    }

    /**
     * Overwrites every column of the existing row with the source's values, id included, in one
     * builder pass, and returns the target it was given. The cache and the realm are not consulted
     * here; copyOrUpdate has already found the row and cached it.
     */
    static PartnerDetails update(Realm realm, PartnerDetailsColumnInfo columnInfo, PartnerDetails realmObject, PartnerDetails newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        PartnerDetails realmObjectTarget = realmObject;
        PartnerDetails realmObjectSource = newObject;
        Table table = realm.getTable(PartnerDetails.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addString(columnInfo.nameColKey, realmObjectSource.realmGet$name());
        builder.addString(columnInfo.logoUrlColKey, realmObjectSource.realmGet$logoUrl());
        builder.addString(columnInfo.headerImageUrlColKey, realmObjectSource.realmGet$headerImageUrl());
        builder.addString(columnInfo.descriptionColKey, realmObjectSource.realmGet$description());

        // Matches the row by the id added above; the source's nulls are written as well, so they
        // clear existing values.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An object that was deleted or whose realm is closed prints this marker, and its fields
        // are not read.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("PartnerDetails = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{logoUrl:");
        stringBuilder.append(realmGet$logoUrl() != null ? realmGet$logoUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{headerImageUrl:");
        stringBuilder.append(realmGet$headerImageUrl() != null ? realmGet$headerImageUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{description:");
        stringBuilder.append(realmGet$description() != null ? realmGet$description() : "null");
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
        // The hash combines the realm path, the table name and the object key, the same parts
        // equals compares apart from frozen state and version, so objects that are equal hash
        // alike.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = ProxyStateHelper.tableName(proxyState);
        long objKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XOR-ing its upper half into its lower half; a key of
        // 5 contributes 5.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only proxies of this exact class can be equal, so an unmanaged PartnerDetails never
        // equals a managed one.
        if (o == null || getClass() != o.getClass()) return false;
        com_beldevel_san_userstore_models_PartnerDetailsRealmProxy aPartnerDetails = (com_beldevel_san_userstore_models_PartnerDetailsRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aPartnerDetails.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // The same row seen through a frozen realm and a live realm counts as two different
        // objects, and so do two realms at different versions.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = ProxyStateHelper.tableName(proxyState);
        String otherTableName = ProxyStateHelper.tableName(aPartnerDetails.proxyState);
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // After path, state, version and table all match, identity comes down to the row's object
        // key.
        if (proxyState.getRow$realm().getObjectKey() != aPartnerDetails.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}

