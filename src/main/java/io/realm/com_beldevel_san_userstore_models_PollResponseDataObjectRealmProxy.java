/*
 * Maps the PollResponseDataObject model onto a Realm table row: each getter reads a column of the
 * bound row, and each setter checks nullability before writing to it. The static helpers move
 * instances between Java and the database: copy, copyOrUpdate and update go through
 * OsObjectBuilder; insert and insertOrUpdate write native columns directly; two JSON readers turn
 * JSON into managed objects; createDetachedCopy builds an unmanaged snapshot. Column keys come
 * from a PollResponseDataObjectColumnInfo looked up in the schema. A new proxy gets its realm, row
 * and column info from BaseRealm.objectContext, so callers must call set on that context before
 * constructing one and clear afterwards.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;


import com.beldevel.san.userstore.models.PollResponseDataObject;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.android.JsonUtils;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Subclass of the model whose accessors go to a table row instead of Java fields; pollResponseId
 * is the primary key, and every column is treated as non-nullable.
 */
public class com_beldevel_san_userstore_models_PollResponseDataObjectRealmProxy extends PollResponseDataObject
    implements RealmObjectProxy {

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads; describes the table layout that the stored schema is
     * expected to have.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields are null until realm$injectObjectContext runs, and every accessor below
     * dereferences them.
     */
    private PollResponseDataObjectColumnInfo columnInfo;
    /**
     * Holds the realm, row, default-value flag and excluded fields for this instance.
     */
    private ProxyState<PollResponseDataObject> proxyState;

    @SuppressWarnings("all")
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "PollResponseDataObject";
    }

    /**
     * Caches the native column key for each of the five properties so accessors don't look columns
     * up by name.
     */
    public static final class PollResponseDataObjectColumnInfo extends ColumnInfo {
        public long pollResponseIdColKey;
        public long pollIdColKey;
        public long userIdColKey;
        public long pollResponseIndexColKey;
        public long createdOnColKey;

        /**
         * The 5 passed to super matches the five addColumnDetails calls below; the looked-up name
         * must match INTERNAL_CLASS_NAME and the name in createExpectedObjectSchemaInfo.
         */
        public PollResponseDataObjectColumnInfo(OsSchemaInfo schemaInfo) {
            super(5);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("PollResponseDataObject");
            this.pollResponseIdColKey = addColumnDetails("pollResponseId", "pollResponseId", objectSchemaInfo);
            this.pollIdColKey = addColumnDetails("pollId", "pollId", objectSchemaInfo);
            this.userIdColKey = addColumnDetails("userId", "userId", objectSchemaInfo);
            this.pollResponseIndexColKey = addColumnDetails("pollResponseIndex", "pollResponseIndex", objectSchemaInfo);
            this.createdOnColKey = addColumnDetails("createdOn", "createdOn", objectSchemaInfo);
        }

        /**
         * Copy constructor: the superclass copies shared state with the given mutability, then
         * copy(src, this) brings over the five keys.
         */
        public PollResponseDataObjectColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new PollResponseDataObjectColumnInfo(this, mutable);
        }

        /**
         * Both arguments are cast to this class, so passing column info for another model fails
         * with ClassCastException.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final PollResponseDataObjectColumnInfo src = (PollResponseDataObjectColumnInfo) rawSrc;
            final PollResponseDataObjectColumnInfo dst = (PollResponseDataObjectColumnInfo) rawDst;
            dst.pollResponseIdColKey = src.pollResponseIdColKey;
            dst.pollIdColKey = src.pollIdColKey;
            dst.userIdColKey = src.userIdColKey;
            dst.pollResponseIndexColKey = src.pollResponseIndexColKey;
            dst.createdOnColKey = src.createdOnColKey;
        }
    }

    /**
     * proxyState is assigned only in realm$injectObjectContext, so that method must have run by
     * now from an objectContext filled by set, as newProxyInstance, copyOrUpdate and
     * createOrUpdateUsingJsonObject do before calling new; otherwise this line throws
     * NullPointerException.
     */
    public com_beldevel_san_userstore_models_PollResponseDataObjectRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @SuppressWarnings("cast")
    @Override
    public void realm$injectObjectContext() {
        // Once the state exists, later calls do nothing, so the first context read wins.
        if (this.proxyState != null) {
            return;
        }

        // Reads the shared context that callers prime with set just before new and empty with
        // clear just after.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (PollResponseDataObjectColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<PollResponseDataObject>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Each getter first calls checkIfValid on the realm, then reads the bound row at the cached
     * column key.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$pollResponseId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.pollResponseIdColKey);
    }

    /**
     * Under construction the call is ignored, so field initializers can't assign a key; afterwards
     * it always throws, because the primary key is fixed once the row exists.
     */
    @Override
    public void realmSet$pollResponseId(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // Even though the write is refused, the realm check runs first, so a call on an unusable
        // realm fails there before the RealmException is thrown.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'pollResponseId' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$pollId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.pollIdColKey);
    }

    /**
     * Has two paths: during construction the write is a default value, and after construction it
     * is a normal write. Both paths reject null.
     */
    @Override
    public void realmSet$pollId(String value) {
        if (proxyState.isUnderConstruction()) {
            // newProxyInstance and the lookup paths set this flag false, so values from field
            // initializers never overwrite data already in the row.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'pollId' to null.");
            }
            // The last argument true marks the write as a default value, unlike the plain
            // Row.setString used after construction.
            row.getTable().setString(columnInfo.pollIdColKey, row.getObjectKey(), value, true);
            return;
        }

        // A normal write: it needs a valid realm and a non-null string, and it goes straight to
        // the bound row.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'pollId' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.pollIdColKey, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$userId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.userIdColKey);
    }

    @Override
    public void realmSet$userId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'userId' to null.");
            }
            row.getTable().setString(columnInfo.userIdColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'userId' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.userIdColKey, value);
    }

    /**
     * The column stores a long, and the cast narrows it to int; setters only ever store int
     * values.
     */
    @SuppressWarnings("cast")
    @Override
    public int realmGet$pollResponseIndex() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.pollResponseIndexColKey);
    }

    @Override
    public void realmSet$pollResponseIndex(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // Has no null check, since the parameter is a primitive int.
            row.getTable().setLong(columnInfo.pollResponseIndexColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.pollResponseIndexColKey, value);
    }

    @SuppressWarnings("cast")
    @Override
    public Date realmGet$createdOn() {
        proxyState.getRealm$realm().checkIfValid();
        // The stored timestamp comes back as a Date; the setters below refuse null, so in normal
        // use it is filled.
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.createdOnColKey);
    }

    @Override
    public void realmSet$createdOn(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'createdOn' to null.");
            }
            row.getTable().setDate(columnInfo.createdOnColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'createdOn' to null.");
        }
        proxyState.getRow$realm().setDate(columnInfo.createdOnColKey, value);
    }

    /**
     * The Builder gets an empty public name, the class name, false, then 5 persisted and 0
     * computed properties; the counts must match the five addPersistedProperty calls.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "PollResponseDataObject", false, 5, 0);
        // Only this entry sets the first boolean flag, matching its use as the lookup key in
        // copyOrUpdate and the insert methods; all five entries set the last flag, matching
        // setters that refuse null.
        builder.addPersistedProperty("", "pollResponseId", RealmFieldType.STRING, true, false, true);
        builder.addPersistedProperty("", "pollId", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "userId", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "pollResponseIndex", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "createdOn", RealmFieldType.DATE, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static PollResponseDataObjectColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new PollResponseDataObjectColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "PollResponseDataObject";
    }

    /**
     * Wraps an existing row in a proxy; the context must be set before new, because
     * realm$injectObjectContext reads it while the object is being built.
     */
    public static com_beldevel_san_userstore_models_PollResponseDataObjectRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // default values are not accepted while the proxy is built
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The false turns off default values, so field initializers can't overwrite the row's
        // stored columns; no fields are excluded.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(PollResponseDataObject.class), false, Collections.<String>emptyList());
        com_beldevel_san_userstore_models_PollResponseDataObjectRealmProxy obj = new com_beldevel_san_userstore_models_PollResponseDataObjectRealmProxy();
        // Clears the context so a later construction on the same context can't pick up this realm
        // and row.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed object for the given one: it reuses it as is, or updates the row with the
     * same primary key, or inserts a new row. The cache maps source objects to results, so an
     * object seen twice maps to one row.
     */
    public static PollResponseDataObject copyOrUpdate(Realm realm, PollResponseDataObjectColumnInfo columnInfo, PollResponseDataObject object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut and are always copied or updated by value.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
                // Managed objects from a realm on another thread are refused outright, not read
                // across threads.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // An object already managed by a realm with the same path is returned unchanged;
                // one from a realm at another path falls through and is copied by value.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Returns the proxy already made for this object in the same operation, so it is not
        // copied twice.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (PollResponseDataObject) cachedRealmObject;
        }

        PollResponseDataObject realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(PollResponseDataObject.class);
            // Example: if the object's pollResponseId is "r1" and a row with "r1" exists, that row
            // is wrapped and then overwritten by update; if none exists, canUpdate becomes false
            // and copy inserts a new row.
            long rowIndex = table.findFirstString(columnInfo.pollResponseIdColKey, object.realmGet$pollResponseId());
            if (rowIndex != Table.NO_MATCH) {
                try {
                    // Context is set only around the constructor and cleared in finally, so an
                    // exception can't leave a stale row behind for the next proxy.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new com_beldevel_san_userstore_models_PollResponseDataObjectRealmProxy();
                    // Caches the object before the fields are written, so update sees this object
                    // as already handled.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            } else {
                canUpdate = false;
            }
        }

        if (canUpdate) {
            return update(realm, columnInfo, realmObject, object, cache, flags);
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Inserts a new row holding all five field values and returns a proxy for it. A duplicate
     * primary key is left to OsObjectBuilder and the flags.
     */
    public static PollResponseDataObject copy(Realm realm, PollResponseDataObjectColumnInfo columnInfo, PollResponseDataObject newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Checked again here because copy can also be called directly, not only from copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (PollResponseDataObject) cachedRealmObject;
        }

        Table table = realm.getTable(PollResponseDataObject.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.addString(columnInfo.pollResponseIdColKey, newObject.realmGet$pollResponseId());
        builder.addString(columnInfo.pollIdColKey, newObject.realmGet$pollId());
        builder.addString(columnInfo.userIdColKey, newObject.realmGet$userId());
        builder.addInteger(columnInfo.pollResponseIndexColKey, newObject.realmGet$pollResponseIndex());
        builder.addDate(columnInfo.createdOnColKey, newObject.realmGet$createdOn());

        // createNewObject creates the row from the collected values; newProxyInstance then binds a
        // proxy to it with defaults turned off.
        com_beldevel_san_userstore_models_PollResponseDataObjectRealmProxy realmObject = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, realmObject);

        return realmObject;
    }

    /**
     * With update true, first looks for an existing row whose pollResponseId matches the JSON;
     * otherwise creates one. Then each field present in the JSON goes through its setter, so
     * setter null checks apply and fields missing from the JSON keep their row values.
     */
    public static PollResponseDataObject createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        com_beldevel_san_userstore_models_PollResponseDataObjectRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(PollResponseDataObject.class);
            long pkColumnKey = ((PollResponseDataObjectColumnInfo) realm.getSchema().getColumnInfo(PollResponseDataObject.class)).pollResponseIdColKey;
            long rowIndex = Table.NO_MATCH;
            // A JSON null key is never looked up, so it always goes on to the create branch below.
            if (!json.isNull("pollResponseId")) {
                rowIndex = table.findFirstString(pkColumnKey, json.getString("pollResponseId"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(PollResponseDataObject.class), false, Collections.<String> emptyList());
                    obj = new com_beldevel_san_userstore_models_PollResponseDataObjectRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // A new row needs its primary key at creation time, so the key must be in the JSON
            // even when the other fields are optional.
            if (!json.has("pollResponseId")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'pollResponseId'.");
            }
            // A null key is passed on as null to createObjectInternal; the schema marks the key as
            // required, so whether that succeeds is decided there.
            if (json.isNull("pollResponseId")) {
                obj = (com_beldevel_san_userstore_models_PollResponseDataObjectRealmProxy) realm.createObjectInternal(PollResponseDataObject.class, null, true, excludeFields);
            } else {
                obj = (com_beldevel_san_userstore_models_PollResponseDataObjectRealmProxy) realm.createObjectInternal(PollResponseDataObject.class, json.getString("pollResponseId"), true, excludeFields);
            }
        }

        // Example: {"pollId": null} reaches realmSet$pollId(null) on a fully built object, which
        // throws IllegalArgumentException; a missing pollId leaves the column untouched.
        if (json.has("pollId")) {
            if (json.isNull("pollId")) {
                obj.realmSet$pollId(null);
            } else {
                obj.realmSet$pollId((String) json.getString("pollId"));
            }
        }
        if (json.has("userId")) {
            if (json.isNull("userId")) {
                obj.realmSet$userId(null);
            } else {
                obj.realmSet$userId((String) json.getString("userId"));
            }
        }
        // Nulls are rejected here directly, because the int setter has no null check of its own.
        if (json.has("pollResponseIndex")) {
            if (json.isNull("pollResponseIndex")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'pollResponseIndex' to null.");
            } else {
                obj.realmSet$pollResponseIndex((int) json.getInt("pollResponseIndex"));
            }
        }
        if (json.has("createdOn")) {
            if (json.isNull("createdOn")) {
                obj.realmSet$createdOn(null);
            } else {
                Object timestamp = json.get("createdOn");
                // dates arrive either as formatted strings or as epoch milliseconds
                if (timestamp instanceof String) {
                    obj.realmSet$createdOn(JsonUtils.stringToDate((String) timestamp));
                } else {
                    // Any non-string value is read as epoch milliseconds; for example 1000 becomes
                    // a Date one second after 1970-01-01 UTC.
                    obj.realmSet$createdOn(new Date(json.getLong("createdOn")));
                }
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object from the stream into a plain, unmanaged instance, then copies it into
     * the realm with copyToRealmOrUpdate. The object is managed only at the end, so setter null
     * checks here are the model's own, not the proxy's.
     */
    @TargetApi(11)
    public static PollResponseDataObject createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        boolean jsonHasPrimaryKey = false;
        // An unmanaged instance, so these setters write plain fields rather than table columns.
        final PollResponseDataObject obj = new PollResponseDataObject();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("pollResponseId")) {
                // A JSON null must be used up with skipValue before the next name is read;
                // otherwise the reader would be left on the null token.
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$pollResponseId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$pollResponseId(null);
                }
                // Set even when the key is null, so only a missing key triggers the error after
                // the loop.
                jsonHasPrimaryKey = true;
            } else if (name.equals("pollId")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$pollId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$pollId(null);
                }
            } else if (name.equals("userId")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$userId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$userId(null);
                }
            } else if (name.equals("pollResponseIndex")) {
                // The null check comes before nextInt, so the error goes through JsonParseErrors.
                if (reader.peek() == JsonToken.NULL) {
                    throw JsonParseErrors.nullFieldException(reader, "Trying to set non-nullable field 'pollResponseIndex' to null.");
                }
                obj.realmSet$pollResponseIndex((int) reader.nextInt());
            } else if (name.equals("createdOn")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$createdOn(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    // Only timestamps of 0 or more are stored; for example -5 is read off the
                    // stream, but createdOn keeps whatever value the model gave it.
                    if (timestamp > -1) {
                        obj.realmSet$createdOn(new Date(timestamp));
                    }
                } else {
                    obj.realmSet$createdOn(JsonUtils.stringToDate(reader.nextString()));
                }
            } else {
                // Unknown names are skipped, including nested objects and arrays, so extra JSON
                // keys are ignored.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked after endObject, so the whole object has been read before the missing-key error
        // is thrown.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'pollResponseId'.");
        }
        // Update mode means a row with the same pollResponseId is overwritten rather than
        // rejected.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Inserts one object by writing native columns directly, without building a proxy; returns the
     * new row key. A key already in the table raises a duplicate primary key error instead of
     * overwriting.
     */
    public static long insert(Realm realm, PollResponseDataObject object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // An object already managed by a realm with the same path is not written again; its
            // existing key is returned.
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return RealmRowKeys.objectKeyOf(proxy);
            }
        }
        Table table = realm.getTable(PollResponseDataObject.class);
        long tableNativePtr = table.getNativePtr();
        PollResponseDataObjectColumnInfo columnInfo = (PollResponseDataObjectColumnInfo) realm.getSchema().getColumnInfo(PollResponseDataObject.class);
        long pkColumnKey = columnInfo.pollResponseIdColKey;
        long rowIndex = Table.NO_MATCH;
        String primaryKeyValue = object.realmGet$pollResponseId();
        // A null key is never searched for; it goes straight to createRowWithPrimaryKey with null.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            // Insert-only semantics: a matching key means a duplicate.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Records the source object's row key in the caller's cache.
        cache.put(object, rowIndex);
        String realmGet$pollId = object.realmGet$pollId();
        // Null fields are skipped, so the new row keeps its default for that column.
        if (realmGet$pollId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pollIdColKey, rowIndex, realmGet$pollId, false);
        }
        String realmGet$userId = object.realmGet$userId();
        if (realmGet$userId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userIdColKey, rowIndex, realmGet$userId, false);
        }
        // The int is widened to long for the native call, so every value fits.
        Table.nativeSetLong(tableNativePtr, columnInfo.pollResponseIndexColKey, rowIndex, object.realmGet$pollResponseIndex(), false);
        java.util.Date realmGet$createdOn = object.realmGet$createdOn();
        if (realmGet$createdOn != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.createdOnColKey, rowIndex, realmGet$createdOn.getTime(), false);
        }
        return rowIndex;
    }

    /**
     * Loops over the same steps as the single-object insert and shares one table pointer and one
     * column info; objects already in the cache are skipped, so duplicates in the iterator are
     * written once.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(PollResponseDataObject.class);
        long tableNativePtr = table.getNativePtr();
        PollResponseDataObjectColumnInfo columnInfo = (PollResponseDataObjectColumnInfo) realm.getSchema().getColumnInfo(PollResponseDataObject.class);
        long pkColumnKey = columnInfo.pollResponseIdColKey;
        PollResponseDataObject object = null;
        while (objects.hasNext()) {
            object = (PollResponseDataObject) objects.next();
            // Skips objects already handled, whether earlier in this loop or by the caller.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // Records the existing row's key for an object already managed here instead of
                    // writing it again.
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowIndex = Table.NO_MATCH;
            String primaryKeyValue = object.realmGet$pollResponseId();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            } else {
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, rowIndex);
            String realmGet$pollId = object.realmGet$pollId();
            if (realmGet$pollId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.pollIdColKey, rowIndex, realmGet$pollId, false);
            }
            String realmGet$userId = object.realmGet$userId();
            if (realmGet$userId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.userIdColKey, rowIndex, realmGet$userId, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.pollResponseIndexColKey, rowIndex, object.realmGet$pollResponseIndex(), false);
            java.util.Date realmGet$createdOn = object.realmGet$createdOn();
            if (realmGet$createdOn != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.createdOnColKey, rowIndex, realmGet$createdOn.getTime(), false);
            }
        }
    }

    /**
     * Like insert, but a matching primary key reuses that row and overwrites every column, so no
     * duplicate error is raised.
     */
    public static long insertOrUpdate(Realm realm, PollResponseDataObject object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return RealmRowKeys.objectKeyOf(proxy);
            }
        }
        Table table = realm.getTable(PollResponseDataObject.class);
        long tableNativePtr = table.getNativePtr();
        PollResponseDataObjectColumnInfo columnInfo = (PollResponseDataObjectColumnInfo) realm.getSchema().getColumnInfo(PollResponseDataObject.class);
        long pkColumnKey = columnInfo.pollResponseIdColKey;
        long rowIndex = Table.NO_MATCH;
        String primaryKeyValue = object.realmGet$pollResponseId();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // Only a missing key creates a row; a match keeps rowIndex pointing at the existing row.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$pollId = object.realmGet$pollId();
        if (realmGet$pollId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pollIdColKey, rowIndex, realmGet$pollId, false);
        } else {
            // Unlike insert, null fields are written as explicit nulls, so an existing row loses
            // its old value instead of keeping it.
            Table.nativeSetNull(tableNativePtr, columnInfo.pollIdColKey, rowIndex, false);
        }
        String realmGet$userId = object.realmGet$userId();
        if (realmGet$userId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userIdColKey, rowIndex, realmGet$userId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.userIdColKey, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.pollResponseIndexColKey, rowIndex, object.realmGet$pollResponseIndex(), false);
        java.util.Date realmGet$createdOn = object.realmGet$createdOn();
        if (realmGet$createdOn != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.createdOnColKey, rowIndex, realmGet$createdOn.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createdOnColKey, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Loops over the single-object insertOrUpdate steps with a shared table pointer and column
     * info, skipping cached and already-managed objects.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(PollResponseDataObject.class);
        long tableNativePtr = table.getNativePtr();
        PollResponseDataObjectColumnInfo columnInfo = (PollResponseDataObjectColumnInfo) realm.getSchema().getColumnInfo(PollResponseDataObject.class);
        long pkColumnKey = columnInfo.pollResponseIdColKey;
        PollResponseDataObject object = null;
        while (objects.hasNext()) {
            object = (PollResponseDataObject) objects.next();
            // Cached objects are skipped, so an object that appears twice is written once, on its
            // first appearance.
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
            long rowIndex = Table.NO_MATCH;
            String primaryKeyValue = object.realmGet$pollResponseId();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            }
            cache.put(object, rowIndex);
            String realmGet$pollId = object.realmGet$pollId();
            if (realmGet$pollId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.pollIdColKey, rowIndex, realmGet$pollId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.pollIdColKey, rowIndex, false);
            }
            String realmGet$userId = object.realmGet$userId();
            if (realmGet$userId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.userIdColKey, rowIndex, realmGet$userId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.userIdColKey, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.pollResponseIndexColKey, rowIndex, object.realmGet$pollResponseIndex(), false);
            java.util.Date realmGet$createdOn = object.realmGet$createdOn();
            if (realmGet$createdOn != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.createdOnColKey, rowIndex, realmGet$createdOn.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.createdOnColKey, rowIndex, false);
            }
        }
    }

    /**
     * Copies a managed object into a new unmanaged instance, reading each field through the
     * getters. The cache maps each source object to its copy and the shallowest depth it was
     * reached at, so repeated objects give the same copy.
     */
    public static PollResponseDataObject createDetachedCopy(PollResponseDataObject realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Past maxDepth the result is null; for example maxDepth 0 with currentDepth 1 returns
        // null, and a null input returns null at any depth.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        PollResponseDataObject unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new PollResponseDataObject();
            // The copy is cached before its fields are filled, so reaching this object again
            // during the copy finds the cache entry.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (PollResponseDataObject)cachedObject.object;
            }
            // Reached when the object now shows up at a shallower depth; for example, first
            // reached at depth 2, now at depth 1: the same instance is refilled and minDepth drops
            // to 1.
            unmanagedObject = (PollResponseDataObject)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        unmanagedObject.realmSet$pollResponseId(realmObject.realmGet$pollResponseId());
        unmanagedObject.realmSet$pollId(realmObject.realmGet$pollId());
        unmanagedObject.realmSet$userId(realmObject.realmGet$userId());
        unmanagedObject.realmSet$pollResponseIndex(realmObject.realmGet$pollResponseIndex());
        unmanagedObject.realmSet$createdOn(realmObject.realmGet$createdOn());

        return unmanagedObject;
    }

    /**
     * Writes all five of newObject's values onto the existing row that realmObject is bound to and
     * returns realmObject. The primary key is added too, so the builder can find that row.
     */
    public static PollResponseDataObject update(Realm realm, PollResponseDataObjectColumnInfo columnInfo, PollResponseDataObject realmObject, PollResponseDataObject newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(PollResponseDataObject.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.addString(columnInfo.pollResponseIdColKey, newObject.realmGet$pollResponseId());
        builder.addString(columnInfo.pollIdColKey, newObject.realmGet$pollId());
        builder.addString(columnInfo.userIdColKey, newObject.realmGet$userId());
        builder.addInteger(columnInfo.pollResponseIndexColKey, newObject.realmGet$pollResponseIndex());
        builder.addDate(columnInfo.createdOnColKey, newObject.realmGet$createdOn());

        // Applies the collected values to the existing row instead of creating one, unlike
        // createNewObject in copy.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Returns null until realm$injectObjectContext has run.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }
}
