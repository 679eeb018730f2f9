/*
 * Maps the CompetitionEntry model onto a Realm table with four columns: a nullable string primary
 * key competitionEntryId, two nullable strings and a nullable date. The nested column-info class
 * looks up each column key from the schema once. The proxy's getters and setters then read and
 * write the bound row through that info and the ProxyState filled in by realm$injectObjectContext.
 * Static helpers bring data in from a JSONObject, a JSON stream, an unmanaged object or raw
 * inserts, always matching rows by primary key, and createDetachedCopy copies a managed row back
 * out to a plain object. Each place in this class that constructs the proxy first fills the
 * thread-local object context and clears it afterwards, because the new instance takes its realm,
 * row and column info from there.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.beldevel.competitions.data.models.CompetitionEntry;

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
 * Realm proxy for CompetitionEntry.
 */
@SuppressWarnings("all")
public class com_beldevel_competitions_data_models_CompetitionEntryRealmProxy extends CompetitionEntry
    implements RealmObjectProxy, com_beldevel_competitions_data_models_CompetitionEntryRealmProxyInterface {

    /**
     * Holds the numeric column keys for the four CompetitionEntry columns, so that accessors can
     * reach a cell without looking up a column name on every call.
     */
    public static final class CompetitionEntryColumnInfo extends ColumnInfo {
        public long competitionEntryIdColKey;
        public long competitionIdColKey;
        public long userIdColKey;
        public long createdAtColKey;

        CompetitionEntryColumnInfo(OsSchemaInfo schemaInfo) {
            // The capacity of 4 matches the four addColumnDetails calls below. Each call registers
            // the column name and returns its key from the live object schema.
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("CompetitionEntry");
            this.competitionEntryIdColKey = addColumnDetails("competitionEntryId", "competitionEntryId", objectSchemaInfo);
            this.competitionIdColKey = addColumnDetails("competitionId", "competitionId", objectSchemaInfo);
            this.userIdColKey = addColumnDetails("userId", "userId", objectSchemaInfo);
            this.createdAtColKey = addColumnDetails("createdAt", "createdAt", objectSchemaInfo);
        }

        /**
         * Builds a copy of an existing info object; the mutable flag is passed straight to the
         * superclass, and the four keys are then filled in by copy.
         */
        CompetitionEntryColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            // Creates a new instance rather than returning this one, so a caller can change the
            // copy's keys without touching the shared original.
            return new CompetitionEntryColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both casts throw ClassCastException if either argument is some other ColumnInfo
            // subclass, so this method only works between CompetitionEntry infos.
            final CompetitionEntryColumnInfo src = (CompetitionEntryColumnInfo) rawSrc;
            final CompetitionEntryColumnInfo dst = (CompetitionEntryColumnInfo) rawDst;
            dst.competitionEntryIdColKey = src.competitionEntryIdColKey;
            dst.competitionIdColKey = src.competitionIdColKey;
            dst.userIdColKey = src.userIdColKey;
            dst.createdAtColKey = src.createdAtColKey;
        }
    }

    /**
     * Passed as the public-name argument of the schema builder calls below, next to each internal
     * name.
     */
    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads and shared by every caller of getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set only by realm$injectObjectContext; until then it is null and every accessor would fail.
     */
    private CompetitionEntryColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs, and that method uses the null check to make
     * injection happen only once per instance.
     */
    private ProxyState<CompetitionEntry> proxyState;

    /**
     * Each use of this constructor in this class runs while the thread-local object context holds
     * the realm, row and column info, and the setConstructionFinished call needs proxyState to be
     * set already.
     */
    com_beldevel_competitions_data_models_CompetitionEntryRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // A second injection is ignored, so the row and realm chosen the first time stay bound for
        // the life of the proxy.
        if (this.proxyState != null) {
            return;
        }
        // Reads the per-thread context that the factory methods fill just before they call the
        // constructor; if it were empty, the proxy would be bound to nothing.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (CompetitionEntryColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<CompetitionEntry>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Tells the setters whether values assigned during construction should be written as
        // default values or dropped; every factory in this class passes false.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public String realmGet$competitionEntryId() {
        // Throws if the Realm is closed or in use on the wrong thread, before the row is touched.
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.competitionEntryIdColKey);
    }

    @Override
    public void realmSet$competitionEntryId(String value) {
        // A value assigned while the object is being built is dropped, because the row was already
        // created with its key.
        if (proxyState.isUnderConstruction()) {
            // The primary key is set when the row is created.
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // Once construction has finished, any call reaches this throw, even one that passes the
        // current value; the validity check above runs first, so a closed Realm reports that error
        // instead.
        throw new RealmException("Primary key field 'competitionEntryId' cannot be changed after object was created.");
    }

    @Override
    public String realmGet$competitionId() {
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.competitionIdColKey);
    }

    @Override
    public void realmSet$competitionId(String value) {
        if (proxyState.isUnderConstruction()) {
            // With accept-default off, which is what every factory here sets, assignments made
            // during construction are dropped and the row keeps the value it was created with.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // During construction the write goes through the table with the default flag set to
            // true, rather than through the row's normal setter used after construction.
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.competitionIdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.competitionIdColKey, row.getObjectKey(), value, true);
            return;
        }

        // After construction, a null argument clears the cell, because the schema marks this
        // column as not required.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.competitionIdColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.competitionIdColKey, value);
    }

    @Override
    public String realmGet$userId() {
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.userIdColKey);
    }

    @Override
    public void realmSet$userId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // The same pattern as competitionId: a null argument clears the cell, and during
            // construction the value is written only when defaults are accepted.
            if (value == null) {
                row.getTable().setNull(columnInfo.userIdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.userIdColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.userIdColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.userIdColKey, value);
    }

    @Override
    public Date realmGet$createdAt() {
        proxyState.getRealm$realm().checkIfValid();
        // The null check comes first, so an empty date cell is returned as null rather than passed
        // to getDate.
        if (proxyState.getRow$realm().isNull(columnInfo.createdAtColKey)) {
            return null;
        }
        return (Date) proxyState.getRow$realm().getDate(columnInfo.createdAtColKey);
    }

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
            // Dates go through setDate on the table during construction and through the row after
            // construction; both branches turn null into a cleared cell.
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

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares four persisted properties and no computed ones, which matches the four columns
        // read by CompetitionEntryColumnInfo.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "CompetitionEntry", false, 4, 0);
        // Only this property is the primary key; none of the four is indexed or required, so the
        // primary key itself may be null.
        builder.addPersistedProperty(NO_ALIAS, "competitionEntryId", RealmFieldType.STRING, true, false, false);
        builder.addPersistedProperty(NO_ALIAS, "competitionId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "userId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "createdAt", RealmFieldType.DATE, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves the four column keys against the given schema, so the schema must already contain a
     * CompetitionEntry class or the lookups cannot succeed.
     */
    public static CompetitionEntryColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new CompetitionEntryColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "CompetitionEntry";
    }

    public static final class ClassNameHelper {
        /**
         * The same table name that getSimpleClassName returns and that is passed as the internal
         * name in the schema builder.
         */
        public static final String INTERNAL_CLASS_NAME = "CompetitionEntry";
    }

    public static CompetitionEntry createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Stays empty; it is passed to createObjectInternal so that no field is left out when the
        // new object is created.
        final List<String> excludeFields = new ArrayList<String>(0);
        CompetitionEntry obj = null;
        // With update on, an existing row that has the same primary key is reused and its other
        // fields are overwritten below instead of a new row being created.
        if (update) {
            Table table = realm.getTable(CompetitionEntry.class);
            CompetitionEntryColumnInfo columnInfo = (CompetitionEntryColumnInfo) realm.getSchema().getColumnInfo(CompetitionEntry.class);
            long pkColumnKey = columnInfo.competitionEntryIdColKey;
            long objKey = Table.NO_MATCH;
            // JSONObject.isNull is also true when the key is absent, so with update on, a JSON
            // object without competitionEntryId looks up the row whose primary key is null.
            if (json.isNull("competitionEntryId")) {
                objKey = table.findFirstNull(pkColumnKey);
            } else {
                objKey = table.findFirstString(pkColumnKey, json.getString("competitionEntryId"));
            }
            // When no row matches, obj stays null and the creation branch below runs, so update on
            // means update-or-create.
            if (objKey != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The existing row is wrapped with accept-default off and no excluded fields;
                    // the finally block clears the context even if construction throws.
                    objectContext.set(realm, table.getUncheckedRow(objKey), realm.getSchema().getColumnInfo(CompetitionEntry.class), false, Collections.<String> emptyList());
                    obj = new com_beldevel_competitions_data_models_CompetitionEntryRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // In create mode the key must be present; an explicit JSON null creates a row whose
            // primary key is null.
            if (json.has("competitionEntryId")) {
                if (json.isNull("competitionEntryId")) {
                    obj = (com_beldevel_competitions_data_models_CompetitionEntryRealmProxy) realm.createObjectInternal(CompetitionEntry.class, null, true, excludeFields);
                } else {
                    obj = (com_beldevel_competitions_data_models_CompetitionEntryRealmProxy) realm.createObjectInternal(CompetitionEntry.class, json.getString("competitionEntryId"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'competitionEntryId'.");
            }
        }

        // Only keys that are present in the JSON are applied, so absent keys leave an updated
        // row's values unchanged, while an explicit null clears the value.
        final CompetitionEntry objProxy = obj;
        if (json.has("competitionId")) {
            if (json.isNull("competitionId")) {
                objProxy.realmSet$competitionId(null);
            } else {
                objProxy.realmSet$competitionId((String) json.getString("competitionId"));
            }
        }
        if (json.has("userId")) {
            if (json.isNull("userId")) {
                objProxy.realmSet$userId(null);
            } else {
                objProxy.realmSet$userId((String) json.getString("userId"));
            }
        }
        if (json.has("createdAt")) {
            if (json.isNull("createdAt")) {
                objProxy.realmSet$createdAt(null);
            } else {
                // A string value is parsed as a date by JsonUtils; any other value is read as a
                // long of epoch milliseconds, so 1000 becomes one second after the epoch, and a
                // value that is not numeric makes getLong throw JSONException.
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

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static CompetitionEntry createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        boolean jsonHasPrimaryKey = false;
        // Fields are gathered into a plain unmanaged object first, and nothing reaches the Realm
        // until copyToRealmOrUpdate at the end.
        final CompetitionEntry obj = new CompetitionEntry();
        final CompetitionEntry objProxy = obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("competitionEntryId")) {
                // A JSON null is consumed with skipValue so that the reader moves past the token
                // before the field is set to null.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$competitionEntryId((String) reader.nextString());
                } else {
                    reader.skipValue();
                objProxy.realmSet$competitionEntryId(null);
                }
                // Set for a null key as well, so a stream with "competitionEntryId": null passes
                // the check below.
                jsonHasPrimaryKey = true;
            } else if (name.equals("competitionId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$competitionId((String) reader.nextString());
                } else {
                    reader.skipValue();
                objProxy.realmSet$competitionId(null);
                }
            } else if (name.equals("userId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$userId((String) reader.nextString());
                } else {
                    reader.skipValue();
                objProxy.realmSet$userId(null);
                }
            } else if (name.equals("createdAt")) {
                // The date token can be null, a number of epoch milliseconds, or a string that
                // JsonUtils parses.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                objProxy.realmSet$createdAt(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    // Only numbers of zero or more are applied; for example -5 is read from the
                    // stream but createdAt stays as it was.
                    if (timestamp > -1) {
                        objProxy.realmSet$createdAt(new Date(timestamp));
                    }
                } else {
                    objProxy.realmSet$createdAt(JsonUtils.stringToDate(reader.nextString()));
                }
            } else {
                // Unknown names are skipped together with their whole value, including nested
                // objects or arrays, so extra JSON fields are ignored.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after the whole object has been read, so the primary key may appear
        // anywhere among the fields.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'competitionEntryId'.");
        }
        // Copies the gathered object into the Realm, updating the row that has the same primary
        // key if one exists.
        return realm.copyToRealmOrUpdate(obj);
    }

    static com_beldevel_competitions_data_models_CompetitionEntryRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Binds the new proxy to the given row; unlike the other construction sites, the clear
        // below is not in a finally block.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(CompetitionEntry.class), false, Collections.<String>emptyList());
        com_beldevel_competitions_data_models_CompetitionEntryRealmProxy obj = new com_beldevel_competitions_data_models_CompetitionEntryRealmProxy();
        objectContext.clear();
        return obj;
    }

    public static CompetitionEntry copyOrUpdate(Realm realm, CompetitionEntryColumnInfo columnInfo, CompetitionEntry object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A live managed object from the same Realm file is returned unchanged; a frozen one falls
        // through and is copied like an unmanaged one.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // Thread confinement: a live object from another thread's Realm is rejected before
                // its path is compared.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to managed proxies already produced in this operation, so
        // the same source is copied only once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (CompetitionEntry) cachedRealmObject;
        }

        CompetitionEntry realmObject = null;
        boolean canUpdate = update;
        // When updating, the primary key is looked up; if no row matches, canUpdate drops to false
        // and a new row is created instead.
        if (canUpdate) {
            Table table = realm.getTable(CompetitionEntry.class);
            long pkColumnKey = columnInfo.competitionEntryIdColKey;
            String value = ((CompetitionEntry) object).realmGet$competitionEntryId();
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
                    realmObject = new com_beldevel_competitions_data_models_CompetitionEntryRealmProxy();
                    // Cached before the field update runs, so a later visit to the same source
                    // object in this operation reuses this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // update rewrites every field of the matched row; copy builds a new row from the source
        // values.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    public static CompetitionEntry copy(Realm realm, CompetitionEntryColumnInfo columnInfo, CompetitionEntry newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Checked again because copy can also be called directly, and not only through
        // copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (CompetitionEntry) cachedRealmObject;
        }

        CompetitionEntry unmanagedSource = newObject;

        Table table = realm.getTable(CompetitionEntry.class);
        // Collects all four column values and writes them in one step when the row is created,
        // with the import flags deciding how the write is done.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.addString(columnInfo.competitionEntryIdColKey, unmanagedSource.realmGet$competitionEntryId());
        builder.addString(columnInfo.competitionIdColKey, unmanagedSource.realmGet$competitionId());
        builder.addString(columnInfo.userIdColKey, unmanagedSource.realmGet$userId());
        builder.addDate(columnInfo.createdAtColKey, unmanagedSource.realmGet$createdAt());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        com_beldevel_competitions_data_models_CompetitionEntryRealmProxy managedCopy = newProxyInstance(realm, row);
        // Keyed by the unmanaged source, so a repeated copy of the same instance in this operation
        // returns this proxy.
        cache.put(newObject, managedCopy);

        return managedCopy;
    }

    public static long insert(Realm realm, CompetitionEntry object, Map<RealmModel,Long> cache) {
        // A live managed object already stored in this Realm file is not inserted again; its
        // existing object key is returned.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return RealmRowKeys.objectKeyOf((RealmObjectProxy) object);
        }
        Table table = realm.getTable(CompetitionEntry.class);
        long tableNativePtr = table.getNativePtr();
        CompetitionEntryColumnInfo columnInfo = (CompetitionEntryColumnInfo) realm.getSchema().getColumnInfo(CompetitionEntry.class);
        long pkColumnKey = columnInfo.competitionEntryIdColKey;
        String primaryKeyValue = ((CompetitionEntry) object).realmGet$competitionEntryId();
        long objKey = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            // A null primary key is looked up with the null-specific search, since the string
            // search takes a value.
            objKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // Plain insert creates the row only when the key is new; a duplicate key ends in the
        // exception thrown below.
        if (objKey == Table.NO_MATCH) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recorded before the fields are written, so iterator callers that check the cache skip
        // this object if it appears again.
        cache.put(object, objKey);
        String realmGet$competitionId = ((CompetitionEntry) object).realmGet$competitionId();
        // Null fields are skipped rather than written, so the newly created row keeps whatever
        // empty value the column starts with.
        if (realmGet$competitionId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.competitionIdColKey, objKey, realmGet$competitionId, false);
        }
        String realmGet$userId = ((CompetitionEntry) object).realmGet$userId();
        if (realmGet$userId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userIdColKey, objKey, realmGet$userId, false);
        }
        Date realmGet$createdAt = ((CompetitionEntry) object).realmGet$createdAt();
        if (realmGet$createdAt != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.createdAtColKey, objKey, realmGet$createdAt.getTime(), false);
        }
        return objKey;
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        while (objects.hasNext()) {
            CompetitionEntry object = (CompetitionEntry) objects.next();
            // Objects already in the cache are skipped, so the same instance repeated in the
            // iterator is inserted once and does not trip the duplicate-key check.
            if (cache.containsKey(object)) {
                continue;
            }
            insert(realm, object, cache);
        }
    }

    public static long insertOrUpdate(Realm realm, CompetitionEntry object, Map<RealmModel,Long> cache) {
        // Same short cut as insert: a live managed object from this Realm file returns its own
        // key.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return RealmRowKeys.objectKeyOf((RealmObjectProxy) object);
        }
        Table table = realm.getTable(CompetitionEntry.class);
        long tableNativePtr = table.getNativePtr();
        CompetitionEntryColumnInfo columnInfo = (CompetitionEntryColumnInfo) realm.getSchema().getColumnInfo(CompetitionEntry.class);
        long pkColumnKey = columnInfo.competitionEntryIdColKey;
        String primaryKeyValue = ((CompetitionEntry) object).realmGet$competitionEntryId();
        long objKey = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            objKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // Unlike insert, an existing row with this key is reused and overwritten, not reported as
        // a duplicate.
        if (objKey == Table.NO_MATCH) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        // Stored after the row is found or created, so repeated instances in a batch are skipped
        // by the iterator overload.
        cache.put(object, objKey);
        String realmGet$competitionId = ((CompetitionEntry) object).realmGet$competitionId();
        if (realmGet$competitionId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.competitionIdColKey, objKey, realmGet$competitionId, false);
        } else {
            // Nulls are written explicitly here because the row may already exist, and a stale
            // value must be cleared rather than kept.
            Table.nativeSetNull(tableNativePtr, columnInfo.competitionIdColKey, objKey, false);
        }
        String realmGet$userId = ((CompetitionEntry) object).realmGet$userId();
        if (realmGet$userId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userIdColKey, objKey, realmGet$userId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.userIdColKey, objKey, false);
        }
        Date realmGet$createdAt = ((CompetitionEntry) object).realmGet$createdAt();
        if (realmGet$createdAt != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.createdAtColKey, objKey, realmGet$createdAt.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createdAtColKey, objKey, false);
        }
        return objKey;
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        while (objects.hasNext()) {
            CompetitionEntry object = (CompetitionEntry) objects.next();
            // Same de-duplication as the insert batch: each cached object is skipped.
            if (cache.containsKey(object)) {
                continue;
            }
            insertOrUpdate(realm, object, cache);
        }
    }

    public static CompetitionEntry createDetachedCopy(CompetitionEntry realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Depth guard: with maxDepth 0, a call at depth 0 returns a copy and a call at depth 1
        // returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        CompetitionEntry unmanagedObject;
        // First visit: the plain object is cached together with the depth at which it was met.
        if (cachedObject == null) {
            unmanagedObject = new CompetitionEntry();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Already met at the same or a lower depth, so the existing copy is returned and
                // the fields are not read again.
                return (CompetitionEntry) cachedObject.object;
            }
            unmanagedObject = (CompetitionEntry) cachedObject.object;
            // Met again at a lower depth than before, for example first at depth 2 and now at
            // depth 1, so the cached copy is filled in again and its minimum depth lowered to 1.
            cachedObject.minDepth = currentDepth;
        }
        CompetitionEntry unmanagedCopy = unmanagedObject;
        CompetitionEntry realmSource = realmObject;
        // Each managed getter here checks that the Realm is valid, so a closed Realm makes the
        // copy fail on the first field.
        unmanagedCopy.realmSet$competitionEntryId(realmSource.realmGet$competitionEntryId());
        unmanagedCopy.realmSet$competitionId(realmSource.realmGet$competitionId());
        unmanagedCopy.realmSet$userId(realmSource.realmGet$userId());
        unmanagedCopy.realmSet$createdAt(realmSource.realmGet$createdAt());

        return unmanagedObject;
    }

    /**
     * Writes all four source values onto the row already found by primary key; the returned object
     * is the same proxy that was passed in.
     */
    static CompetitionEntry update(Realm realm, CompetitionEntryColumnInfo columnInfo, CompetitionEntry realmObject, CompetitionEntry newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        CompetitionEntry realmObjectTarget = realmObject;
        CompetitionEntry realmObjectSource = newObject;
        Table table = realm.getTable(CompetitionEntry.class);
        // The builder collects every field, the primary key included, and
        // updateExistingTopLevelObject then applies them to the matching row in one step.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.competitionEntryIdColKey, realmObjectSource.realmGet$competitionEntryId());
        builder.addString(columnInfo.competitionIdColKey, realmObjectSource.realmGet$competitionId());
        builder.addString(columnInfo.userIdColKey, realmObjectSource.realmGet$userId());
        builder.addDate(columnInfo.createdAtColKey, realmObjectSource.realmGet$createdAt());

        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // A deleted object or a closed Realm gives a fixed string instead of a failing field read.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // For example, with key e1, competition c1, user u1 and no date the result is
        // CompetitionEntry =
        // proxy[{competitionEntryId:e1},{competitionId:c1},{userId:u1},{createdAt:null}].
        StringBuilder stringBuilder = new StringBuilder("CompetitionEntry = proxy[");
        stringBuilder.append("{competitionEntryId:");
        stringBuilder.append(realmGet$competitionEntryId() != null ? realmGet$competitionEntryId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{competitionId:");
        stringBuilder.append(realmGet$competitionId() != null ? realmGet$competitionId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userId:");
        stringBuilder.append(realmGet$userId() != null ? realmGet$userId() : "null");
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

    @Override
    public int hashCode() {
        // The hash uses only the Realm path, table name and object key, never field values, so it
        // stays the same while fields change.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = ProxyStateHelper.tableName(proxyState);
        long objKey = proxyState.getRow$realm().getObjectKey();

        // A 17/31 combination of the parts; a null path or table name counts as 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int: key 5 gives 5, and key 4294967297 gives 0 because its
        // high word and low word are both 1.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only an exact proxy class matches, so a plain unmanaged CompetitionEntry is never equal
        // to a proxy.
        if (o == null || getClass() != o.getClass()) return false;
        com_beldevel_competitions_data_models_CompetitionEntryRealmProxy aCompetitionEntry = (com_beldevel_competitions_data_models_CompetitionEntryRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aCompetitionEntry.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Two proxies are unequal if they come from different Realm files; two null paths count as
        // the same.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen proxy and a live proxy of the same row are not equal.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Proxies read at different Realm versions are unequal even when they point at the same
        // row.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = ProxyStateHelper.tableName(proxyState);
        String otherTableName = ProxyStateHelper.tableName(aCompetitionEntry.proxyState);
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // After the Realm, version and table match, the object key alone decides whether both
        // proxies point at the same row.
        if (proxyState.getRow$realm().getObjectKey() != aCompetitionEntry.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}

