/*
 * Maps the PartnerInboxState model onto a Realm table with five columns, and keys each row by the
 * string partnerId. A managed instance reads and writes its row through proxyState and columnInfo,
 * and both are bound from the thread's object context before the constructor body runs. The static
 * methods bring data in from org.json objects, Android JsonReader streams and plain unmanaged
 * instances. They create or update rows by primary key, sometimes through OsObjectBuilder and
 * sometimes through native Table calls. createDetachedCopy goes the other way and copies a row's
 * values into a fresh unmanaged instance.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;


import com.beldevel.san.userstore.models.PartnerInboxState;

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
 * Stands in for a PartnerInboxState that is bound to a row. Each overridden accessor reads or
 * writes that row instead of the Java field, so values stay live with the database.
 */
public class com_beldevel_san_userstore_models_PartnerInboxStateRealmProxy extends PartnerInboxState
    implements RealmObjectProxy {

    private static final String NO_ALIAS = "";

    /**
     * Built once when the class loads, by createExpectedObjectSchemaInfo.
     * getExpectedObjectSchemaInfo hands back this same instance each time.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Holds the column keys for the table this proxy reads. realm$injectObjectContext copies it
     * from the object context.
     */
    private PartnerInboxStateColumnInfo columnInfo;
    /**
     * Holds the realm, the row and the construction flags for this instance. It stays null until
     * realm$injectObjectContext runs, and every accessor dereferences it.
     */
    private ProxyState<PartnerInboxState> proxyState;

    /**
     * Caches one column key per persisted field so accessors never look up columns by name. The
     * count of 5 passed to super matches the five properties declared in
     * createExpectedObjectSchemaInfo.
     */
    public static final class PartnerInboxStateColumnInfo extends ColumnInfo {
        public long partnerIdColKey;
        public long lastMessageColKey;
        public long lastMessagePublicationTimeColKey;
        public long lastPartnerThreadInteractionTimeColKey;
        public long postIdColKey;

        public PartnerInboxStateColumnInfo(OsSchemaInfo schemaInfo) {
            super(5);
            // Each key comes from the live schema under the class name "PartnerInboxState". The
            // keys therefore follow whatever column layout that realm file actually has.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("PartnerInboxState");
            // The Java field name and the column name are passed as the same string for every
            // field here, so no field is renamed in storage.
            this.partnerIdColKey = addColumnDetails("partnerId", "partnerId", objectSchemaInfo);
            this.lastMessageColKey = addColumnDetails("lastMessage", "lastMessage", objectSchemaInfo);
            this.lastMessagePublicationTimeColKey = addColumnDetails("lastMessagePublicationTime", "lastMessagePublicationTime", objectSchemaInfo);
            this.lastPartnerThreadInteractionTimeColKey = addColumnDetails("lastPartnerThreadInteractionTime", "lastPartnerThreadInteractionTime", objectSchemaInfo);
            this.postIdColKey = addColumnDetails("postId", "postId", objectSchemaInfo);
        }

        /**
         * Copy constructor. super records the mutability flag, and copy then moves over all five
         * keys, so the new instance resolves columns exactly as the source did.
         */
        public PartnerInboxStateColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new PartnerInboxStateColumnInfo(this, mutable);
        }

        /**
         * Both arguments are cast to this subclass, so passing any other ColumnInfo type throws
         * ClassCastException.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final PartnerInboxStateColumnInfo src = (PartnerInboxStateColumnInfo) rawSrc;
            final PartnerInboxStateColumnInfo dst = (PartnerInboxStateColumnInfo) rawDst;
            dst.partnerIdColKey = src.partnerIdColKey;
            dst.lastMessageColKey = src.lastMessageColKey;
            dst.lastMessagePublicationTimeColKey = src.lastMessagePublicationTimeColKey;
            dst.lastPartnerThreadInteractionTimeColKey = src.lastPartnerThreadInteractionTimeColKey;
            dst.postIdColKey = src.postIdColKey;
        }
    }

    /**
     * proxyState has no initializer, so realm$injectObjectContext must already have set it by the
     * time this body runs; if it has not, this line throws NullPointerException. Marking
     * construction finished switches the setters from default-value mode to normal writes.
     */
    public com_beldevel_san_userstore_models_PartnerInboxStateRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Binds this proxy to whatever the current thread's RealmObjectContext holds. Callers such as
     * newProxyInstance set that context just before construction and clear it afterwards.
     */
    @Override
    public void realm$injectObjectContext() {
        // Makes the call idempotent, so a second invocation keeps the first binding and does not
        // rebuild proxyState.
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (PartnerInboxStateColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<PartnerInboxState>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // These flags decide whether field initializers in the model class may write into the row
        // while it is under construction (see the setters).
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public String realmGet$lastMessage() {
        // checkIfValid runs before the read so that use on a closed realm or from a wrong thread
        // fails early. The getter then returns the row's string directly, which may be null.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.lastMessageColKey);
    }

    @Override
    public void realmSet$lastMessage(String value) {
        // During construction, assignments come from the model class's field initializers, so they
        // count as default values rather than user writes.
        if (proxyState.isUnderConstruction()) {
            // When defaults are not accepted, for example when the object wraps an existing row,
            // the initializer's value is dropped so it cannot overwrite stored data.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // Writes through the Table with the trailing flag true, which marks the write as a
                // default value. A null argument clears the column.
                row.getTable().setNull(columnInfo.lastMessageColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.lastMessageColKey, row.getObjectKey(), value, true);
            return;
        }

        // Outside construction a normal write happens. The realm is validated first, and null goes
        // through setNull because setString takes a non-null value.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.lastMessageColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.lastMessageColKey, value);
    }

    @Override
    public Date realmGet$lastMessagePublicationTime() {
        proxyState.getRealm$realm().checkIfValid();
        // A null column is checked first and reported as null, so getDate is only reached when a
        // value is stored.
        if (proxyState.getRow$realm().isNull(columnInfo.lastMessagePublicationTimeColKey)) {
            return null;
        }
        return proxyState.getRow$realm().getDate(columnInfo.lastMessagePublicationTimeColKey);
    }

    /**
     * Follows the same two-phase pattern as realmSet$lastMessage: default-value writes during
     * construction, validated writes after it. The date is stored through setDate.
     */
    @Override
    public void realmSet$lastMessagePublicationTime(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.lastMessagePublicationTimeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDate(columnInfo.lastMessagePublicationTimeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.lastMessagePublicationTimeColKey);
            return;
        }
        proxyState.getRow$realm().setDate(columnInfo.lastMessagePublicationTimeColKey, value);
    }

    /**
     * Same null handling as the other date getter: a null column yields null, otherwise the stored
     * Date is returned.
     */
    @Override
    public Date realmGet$lastPartnerThreadInteractionTime() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.lastPartnerThreadInteractionTimeColKey)) {
            return null;
        }
        return proxyState.getRow$realm().getDate(columnInfo.lastPartnerThreadInteractionTimeColKey);
    }

    /**
     * Mirrors realmSet$lastMessagePublicationTime for the interaction-time column, including the
     * early return when defaults are rejected.
     */
    @Override
    public void realmSet$lastPartnerThreadInteractionTime(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.lastPartnerThreadInteractionTimeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDate(columnInfo.lastPartnerThreadInteractionTimeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.lastPartnerThreadInteractionTimeColKey);
            return;
        }
        proxyState.getRow$realm().setDate(columnInfo.lastPartnerThreadInteractionTimeColKey, value);
    }

    /**
     * Returns the primary key string. The column is declared nullable, so null is a possible
     * result.
     */
    @Override
    public String realmGet$partnerId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.partnerIdColKey);
    }

    /**
     * The primary key is set only when the row is created (through createObjectInternal or
     * createRowWithPrimaryKey). This setter therefore never writes the row.
     */
    @Override
    public void realmSet$partnerId(String value) {
        // A field initializer on the primary key is ignored during construction rather than
        // treated as an attempt to change the key.
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key field
            return;
        }

        // Validity is checked first, so a closed or wrong-thread realm reports that error. Any
        // later assignment then fails with RealmException, even if it passes the current value.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'partnerId' cannot be changed after object was created.");
    }

    /**
     * Plain string read, which may return null because the column is nullable.
     */
    @Override
    public String realmGet$postId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.postIdColKey);
    }

    /**
     * Same construction-time and run-time rules as the other nullable string setter.
     */
    @Override
    public void realmSet$postId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.postIdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.postIdColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.postIdColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.postIdColKey, value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares the expected table "PartnerInboxState" with five persisted properties and no
        // computed ones. This must match the five keys resolved in PartnerInboxStateColumnInfo.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "PartnerInboxState", false, 5, 0);
        // flags: primary key, indexed, required
        builder.addPersistedProperty("", "partnerId", RealmFieldType.STRING, true, false, false);
        // The three flags are all false for the non-key fields, so they are not primary, not
        // indexed and not required, which means each may hold null.
        builder.addPersistedProperty("", "lastMessage", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "lastMessagePublicationTime", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("", "lastPartnerThreadInteractionTime", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("", "postId", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Returns the schema that was built when the class loaded, rather than rebuilding it on every
     * call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Produces column keys bound to the given schema. This must be called against the realm that
     * will actually be read.
     */
    public static PartnerInboxStateColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new PartnerInboxStateColumnInfo(schemaInfo);
    }

    /**
     * Returns the same literal name the schema builder and ColumnInfo lookup use. Changing one of
     * them without the others would break table lookup.
     */
    public static String getSimpleClassName() {
        return "PartnerInboxState";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "PartnerInboxState";
    }

    /**
     * Applies a JSON object to a row. With update true, an existing row whose partnerId matches is
     * reused; otherwise a new row is created. Only keys present in the JSON are written after
     * that.
     */
    public static PartnerInboxState createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        // No fields are excluded from creation, so every column may take its default during
        // createObjectInternal.
        final List<String> excludeFields = Collections.<String> emptyList();
        PartnerInboxState obj = null;
        if (update) {
            Table table = realm.getTable(PartnerInboxState.class);
            PartnerInboxStateColumnInfo columnInfo = (PartnerInboxStateColumnInfo) realm.getSchema().getColumnInfo(PartnerInboxState.class);
            // The lookup column is always partnerId, because it is the only primary key.
            long pkColumnKey = columnInfo.partnerIdColKey;
            long rowKey = Table.NO_MATCH;
            // org.json's isNull is true both for an explicit null and for a missing key. A JSON
            // object without partnerId therefore searches for the row whose key is null, and may
            // update that row.
            if (json.isNull("partnerId")) {
                rowKey = table.findFirstNull(pkColumnKey);
            } else {
                rowKey = table.findFirstString(pkColumnKey, json.getString("partnerId"));
            }
            // With a match, a proxy is bound to the found row. The false flag rejects default
            // values, so initializers cannot clobber the stored data.
            if (rowKey != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowKey), realm.getSchema().getColumnInfo(PartnerInboxState.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_beldevel_san_userstore_models_PartnerInboxStateRealmProxy();
                } finally {
                    // The context is cleared in finally so that a failing constructor cannot leave
                    // this row bound for the next proxy built on this thread.
                    objectContext.clear();
                }
            }
        }
        // Reached when update was false or no row matched. A new row needs an explicit partnerId,
        // so a missing key is an error here even though update mode tolerated it.
        if (obj == null) {
            if (!json.has("partnerId")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'partnerId'.");
            }
            // An explicit JSON null creates a row with a null primary key, because the column
            // allows null.
            if (json.isNull("partnerId")) {
                obj = (io.realm.com_beldevel_san_userstore_models_PartnerInboxStateRealmProxy) realm.createObjectInternal(PartnerInboxState.class, null, true, excludeFields);
            } else {
                obj = (io.realm.com_beldevel_san_userstore_models_PartnerInboxStateRealmProxy) realm.createObjectInternal(PartnerInboxState.class, json.getString("partnerId"), true, excludeFields);
            }
        }
            // Absent keys leave the column untouched. An explicit null clears it, so
            // {"lastMessage": null} and {} have different effects on an updated row.
            if (json.has("lastMessage")) {
                if (json.isNull("lastMessage")) {
                    obj.realmSet$lastMessage(null);
                } else {
                    obj.realmSet$lastMessage(json.getString("lastMessage"));
                }
            }
            if (json.has("lastMessagePublicationTime")) {
                if (json.isNull("lastMessagePublicationTime")) {
                    obj.realmSet$lastMessagePublicationTime(null);
                } else {
                    // A date may arrive as a string, parsed by JsonUtils.stringToDate, or as a
                    // number taken as epoch milliseconds; 0 becomes 1970-01-01T00:00:00Z.
                    Object timestamp = json.get("lastMessagePublicationTime");
                    if (timestamp instanceof String) {
                        obj.realmSet$lastMessagePublicationTime(JsonUtils.stringToDate((String) timestamp));
                    } else {
                        obj.realmSet$lastMessagePublicationTime(new Date(json.getLong("lastMessagePublicationTime")));
                    }
                }
            }
            // Same string-or-number handling as lastMessagePublicationTime, applied to the
            // interaction time.
            if (json.has("lastPartnerThreadInteractionTime")) {
                if (json.isNull("lastPartnerThreadInteractionTime")) {
                    obj.realmSet$lastPartnerThreadInteractionTime(null);
                } else {
                    Object timestamp = json.get("lastPartnerThreadInteractionTime");
                    if (timestamp instanceof String) {
                        obj.realmSet$lastPartnerThreadInteractionTime(JsonUtils.stringToDate((String) timestamp));
                    } else {
                        obj.realmSet$lastPartnerThreadInteractionTime(new Date(json.getLong("lastPartnerThreadInteractionTime")));
                    }
                }
            }
            // Handled like lastMessage: written only when the key is present, and set to null when
            // its value is an explicit JSON null.
            if (json.has("postId")) {
                if (json.isNull("postId")) {
                    obj.realmSet$postId(null);
                } else {
                    obj.realmSet$postId(json.getString("postId"));
                }
            }
        // The result is managed: it is either the reused proxy or the newly created one.
        return obj;
    }

    /**
     * Reads one JSON object from a stream into an unmanaged instance, then stores it with
     * copyToRealmOrUpdate. The stream is fully consumed before anything touches the realm.
     */
    @TargetApi(11)
    public static PartnerInboxState createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // An unmanaged PartnerInboxState, so these setters write plain fields and the partnerId
        // setter does not throw here.
        PartnerInboxState obj = new PartnerInboxState();
        // Tracks whether the key appeared at all, because a partnerId of null is still a valid
        // value.
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            // Keys may come in any order. Each known name reads its value and any other name is
            // skipped.
            if (name.equals("partnerId")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$partnerId(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$partnerId(null);
                }
                // This is set even for a JSON null key, so {"partnerId": null} passes the final
                // check and targets the null-key row.
                jsonHasPrimaryKey = true;
            } else if (name.equals("lastMessage")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$lastMessage(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$lastMessage(null);
                }
            } else if (name.equals("lastMessagePublicationTime")) {
                // peek is checked for NULL first because nextLong and nextString cannot consume a
                // JSON null.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$lastMessagePublicationTime(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    // Only values of 0 or more are applied. A number such as -5 is consumed but
                    // ignored, which leaves the field at the model's default.
                    if (timestamp > -1) {
                        obj.realmSet$lastMessagePublicationTime(new Date(timestamp));
                    }
                } else {
                    // Any other token is read as a string and parsed by JsonUtils.stringToDate.
                    obj.realmSet$lastMessagePublicationTime(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("lastPartnerThreadInteractionTime")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$lastPartnerThreadInteractionTime(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        obj.realmSet$lastPartnerThreadInteractionTime(new Date(timestamp));
                    }
                } else {
                    obj.realmSet$lastPartnerThreadInteractionTime(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("postId")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$postId(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$postId(null);
                }
            } else {
                // Unknown names are skipped with their whole value, including nested objects or
                // arrays, so the reader stays aligned on the next name.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after the whole object has been consumed. A stream without partnerId is
        // read to the end and then rejected.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'partnerId'.");
        }
        // Merges by primary key: a matching row is updated and otherwise a new row is inserted.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a proxy by loading the thread-local context that the constructor's
     * realm$injectObjectContext reads.
     */
    public static com_beldevel_san_userstore_models_PartnerInboxStateRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Default values are rejected (false), so the model's field initializers cannot overwrite
        // the row's stored values.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(PartnerInboxState.class), false, Collections.<String> emptyList());
        io.realm.com_beldevel_san_userstore_models_PartnerInboxStateRealmProxy obj = new io.realm.com_beldevel_san_userstore_models_PartnerInboxStateRealmProxy();
        // The context is cleared right after construction so that later proxies on this thread do
        // not pick up this row.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed object that holds the contents of the given object. It reuses the object
     * itself when it already belongs to this realm, updates the row with the same partnerId when
     * update is true, and otherwise copies into a new row.
     */
    public static PartnerInboxState copyOrUpdate(Realm realm, PartnerInboxStateColumnInfo columnInfo, PartnerInboxState object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Only live managed objects are checked here. Frozen or unmanaged ones fall through and
        // are copied like plain data.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // Each realm instance is confined to its thread, so an object owned by another
            // thread's instance is refused.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // The same file means the same data, so the object is returned unchanged and no copy
            // is made.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        // The cache maps source objects to their managed counterparts. An object seen earlier in
        // the same operation therefore resolves to one row rather than to duplicates.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (PartnerInboxState) cachedRealmObject;
        }

        PartnerInboxState realmObject = null;
        // Starts as the caller's update flag and is dropped to false when no row with this key
        // exists, so the call falls back to copy.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(PartnerInboxState.class);
            long pkColumnKey = columnInfo.partnerIdColKey;
            String value = object.realmGet$partnerId();
            long rowKey = Table.NO_MATCH;
            // A null key searches for the row holding a null primary key, matching how rows were
            // created with null.
            if (value == null) {
                rowKey = table.findFirstNull(pkColumnKey);
            } else {
                rowKey = table.findFirstString(pkColumnKey, value);
            }
            if (rowKey == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // Binds a proxy to the existing row and caches it before update runs, inside
                    // try/finally so the context is always cleared.
                    objectContext.set(realm, table.getUncheckedRow(rowKey), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_beldevel_san_userstore_models_PartnerInboxStateRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // update writes into the row found above. copy creates a new row and receives the original
        // update flag.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates one new row holding all five values and returns a proxy for it. An object already in
     * the cache returns its earlier copy instead.
     */
    public static PartnerInboxState copy(Realm realm, PartnerInboxStateColumnInfo columnInfo, PartnerInboxState newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Checked again here because copy can also be reached directly, not only through
        // copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (PartnerInboxState) cachedRealmObject;
        }

        Table table = realm.getTable(PartnerInboxState.class);
        // The builder collects values first and then creates the row in one step. flags passes the
        // caller's import options through.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.partnerIdColKey, newObject.realmGet$partnerId());
        // These are the only fields; the model holds no links to other objects, so no recursive
        // copying is needed.
        builder.addString(columnInfo.lastMessageColKey, newObject.realmGet$lastMessage());
        builder.addDate(columnInfo.lastMessagePublicationTimeColKey, newObject.realmGet$lastMessagePublicationTime());
        builder.addDate(columnInfo.lastPartnerThreadInteractionTimeColKey, newObject.realmGet$lastPartnerThreadInteractionTime());
        builder.addString(columnInfo.postIdColKey, newObject.realmGet$postId());

        // Create the underlying object and cache it
        Row row = builder.createNewObject();
        // newProxyInstance binds the new row through the thread-local context, so the returned
        // object reads live from the realm.
        io.realm.com_beldevel_san_userstore_models_PartnerInboxStateRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // Cached so that a later reference to the same source object reuses this row.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Inserts one object through native table calls without building a proxy, and returns the row
     * key. A partnerId that already exists is an error rather than an update.
     */
    public static long insert(Realm realm, PartnerInboxState object, Map<RealmModel, Long> cache) {
        // An object already managed by this realm file is not inserted again; its own row key is
        // returned instead.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return RealmRowKeys.objectKeyOf((RealmObjectProxy) object);
        }
        // The native pointer and column keys are fetched once so the setters below can use the raw
        // native calls.
        Table table = realm.getTable(PartnerInboxState.class);
        long tableNativePtr = table.getNativePtr();
        PartnerInboxStateColumnInfo columnInfo = (PartnerInboxStateColumnInfo) realm.getSchema().getColumnInfo(PartnerInboxState.class);
        long pkColumnKey = columnInfo.partnerIdColKey;
        String primaryKeyValue = object.realmGet$partnerId();
        long rowKey = Table.NO_MATCH;
        // Null and non-null keys use different lookups; either way the result is the existing row
        // key or NO_MATCH.
        if (primaryKeyValue == null) {
            rowKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // When the key is new, the row is created with its key already set. A match ends the
        // insert through throwDuplicatePrimaryKeyException.
        if (rowKey == Table.NO_MATCH) {
            rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recorded before the fields are written, so the source object maps to its row key as soon
        // as the row exists.
        cache.put(object, rowKey);
        // Each remaining column is written only when the source value is non-null; null values are
        // simply not written on the fresh row.
        String realmGet$lastMessage = object.realmGet$lastMessage();
        if (realmGet$lastMessage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastMessageColKey, rowKey, realmGet$lastMessage, false);
        }
        Date realmGet$lastMessagePublicationTime = object.realmGet$lastMessagePublicationTime();
        // Dates are stored as getTime() epoch milliseconds. The false flag marks this as an
        // ordinary write, not a default value.
        if (realmGet$lastMessagePublicationTime != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastMessagePublicationTimeColKey, rowKey, realmGet$lastMessagePublicationTime.getTime(), false);
        }
        Date realmGet$lastPartnerThreadInteractionTime = object.realmGet$lastPartnerThreadInteractionTime();
        if (realmGet$lastPartnerThreadInteractionTime != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastPartnerThreadInteractionTimeColKey, rowKey, realmGet$lastPartnerThreadInteractionTime.getTime(), false);
        }
        String realmGet$postId = object.realmGet$postId();
        if (realmGet$postId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.postIdColKey, rowKey, realmGet$postId, false);
        }
        return rowKey;
    }

    /**
     * Batch form of insert that shares one table and column lookup across all objects. It stops
     * with a duplicate-key error on the first partnerId that already has a row.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(PartnerInboxState.class);
        long tableNativePtr = table.getNativePtr();
        PartnerInboxStateColumnInfo columnInfo = (PartnerInboxStateColumnInfo) realm.getSchema().getColumnInfo(PartnerInboxState.class);
        long pkColumnKey = columnInfo.partnerIdColKey;
        PartnerInboxState object = null;
        // Objects are cast unchecked, so each element must be a PartnerInboxState.
        while (objects.hasNext()) {
            object = (PartnerInboxState) objects.next();
            // An object already in the cache, from earlier in this batch or from the caller, is
            // skipped. The same instance listed twice is therefore inserted once.
            if (cache.containsKey(object)) {
                continue;
            }
            // Managed objects of this same realm are only recorded with their existing key and are
            // not written again.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            // Key lookup and row creation follow the single-object insert exactly.
            String primaryKeyValue = object.realmGet$partnerId();
            long rowKey = Table.NO_MATCH;
            if (primaryKeyValue == null) {
                rowKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
            } else {
                rowKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
            }
            if (rowKey == Table.NO_MATCH) {
                rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            } else {
                // The batch stops at the first duplicate. Rows created for earlier elements are
                // not undone here.
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            // Cached before the field writes so that duplicates later in the iterator are
            // recognised.
            cache.put(object, rowKey);
            String realmGet$lastMessage = object.realmGet$lastMessage();
            if (realmGet$lastMessage != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.lastMessageColKey, rowKey, realmGet$lastMessage, false);
            }
            Date realmGet$lastMessagePublicationTime = object.realmGet$lastMessagePublicationTime();
            if (realmGet$lastMessagePublicationTime != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastMessagePublicationTimeColKey, rowKey, realmGet$lastMessagePublicationTime.getTime(), false);
            }
            Date realmGet$lastPartnerThreadInteractionTime = object.realmGet$lastPartnerThreadInteractionTime();
            if (realmGet$lastPartnerThreadInteractionTime != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastPartnerThreadInteractionTimeColKey, rowKey, realmGet$lastPartnerThreadInteractionTime.getTime(), false);
            }
            String realmGet$postId = object.realmGet$postId();
            if (realmGet$postId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.postIdColKey, rowKey, realmGet$postId, false);
            }
        }
    }

    /**
     * Like insert, but a matching partnerId updates the existing row instead of failing. Every
     * column is then written, including nulls.
     */
    public static long insertOrUpdate(Realm realm, PartnerInboxState object, Map<RealmModel, Long> cache) {
        // An object managed by this same realm file returns its own key and is not rewritten.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return RealmRowKeys.objectKeyOf((RealmObjectProxy) object);
        }
        Table table = realm.getTable(PartnerInboxState.class);
        long tableNativePtr = table.getNativePtr();
        PartnerInboxStateColumnInfo columnInfo = (PartnerInboxStateColumnInfo) realm.getSchema().getColumnInfo(PartnerInboxState.class);
        long pkColumnKey = columnInfo.partnerIdColKey;
        String primaryKeyValue = object.realmGet$partnerId();
        long rowKey = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // Only missing keys create a row. An existing row is reused, with no duplicate check.
        if (rowKey == Table.NO_MATCH) {
            rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        // Maps the source object to its row key before the columns are written.
        cache.put(object, rowKey);
        // Nulls are written explicitly because the row may already hold old values. Without
        // setNull, a null lastMessage would leave the previous text in place.
        String realmGet$lastMessage = object.realmGet$lastMessage();
        if (realmGet$lastMessage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastMessageColKey, rowKey, realmGet$lastMessage, false);
        } else {
            // Clears the column with an ordinary write (false), so the old value is removed rather
            // than kept.
            Table.nativeSetNull(tableNativePtr, columnInfo.lastMessageColKey, rowKey, false);
        }
        Date realmGet$lastMessagePublicationTime = object.realmGet$lastMessagePublicationTime();
        if (realmGet$lastMessagePublicationTime != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastMessagePublicationTimeColKey, rowKey, realmGet$lastMessagePublicationTime.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastMessagePublicationTimeColKey, rowKey, false);
        }
        Date realmGet$lastPartnerThreadInteractionTime = object.realmGet$lastPartnerThreadInteractionTime();
        if (realmGet$lastPartnerThreadInteractionTime != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastPartnerThreadInteractionTimeColKey, rowKey, realmGet$lastPartnerThreadInteractionTime.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastPartnerThreadInteractionTimeColKey, rowKey, false);
        }
        String realmGet$postId = object.realmGet$postId();
        if (realmGet$postId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.postIdColKey, rowKey, realmGet$postId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.postIdColKey, rowKey, false);
        }
        return rowKey;
    }

    /**
     * Batch form of insertOrUpdate. Each element either creates its row or overwrites every column
     * of the existing row with the same partnerId.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(PartnerInboxState.class);
        long tableNativePtr = table.getNativePtr();
        PartnerInboxStateColumnInfo columnInfo = (PartnerInboxStateColumnInfo) realm.getSchema().getColumnInfo(PartnerInboxState.class);
        long pkColumnKey = columnInfo.partnerIdColKey;
        PartnerInboxState object = null;
        while (objects.hasNext()) {
            object = (PartnerInboxState) objects.next();
            // Skips objects already handled, so repeats in the iterator are written only once.
            if (cache.containsKey(object)) {
                continue;
            }
            // Objects already managed by this realm file are only recorded with their existing row
            // key and are not rewritten.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            String primaryKeyValue = object.realmGet$partnerId();
            long rowKey = Table.NO_MATCH;
            if (primaryKeyValue == null) {
                rowKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
            } else {
                rowKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
            }
            // Existing rows are reused silently. When two different instances share a key, the
            // later one's values win.
            if (rowKey == Table.NO_MATCH) {
                rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            }
            // Recorded before the column writes, like the single-object form.
            cache.put(object, rowKey);
            String realmGet$lastMessage = object.realmGet$lastMessage();
            if (realmGet$lastMessage != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.lastMessageColKey, rowKey, realmGet$lastMessage, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.lastMessageColKey, rowKey, false);
            }
            Date realmGet$lastMessagePublicationTime = object.realmGet$lastMessagePublicationTime();
            if (realmGet$lastMessagePublicationTime != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastMessagePublicationTimeColKey, rowKey, realmGet$lastMessagePublicationTime.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.lastMessagePublicationTimeColKey, rowKey, false);
            }
            Date realmGet$lastPartnerThreadInteractionTime = object.realmGet$lastPartnerThreadInteractionTime();
            if (realmGet$lastPartnerThreadInteractionTime != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastPartnerThreadInteractionTimeColKey, rowKey, realmGet$lastPartnerThreadInteractionTime.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.lastPartnerThreadInteractionTimeColKey, rowKey, false);
            }
            String realmGet$postId = object.realmGet$postId();
            if (realmGet$postId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.postIdColKey, rowKey, realmGet$postId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.postIdColKey, rowKey, false);
            }
        }
    }

    /**
     * Copies a managed object into a new unmanaged instance, down to maxDepth. The cache ensures
     * each source object maps to one copy within a call.
     */
    public static PartnerInboxState createDetachedCopy(PartnerInboxState realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Depth limit check: with maxDepth 0 the top object at depth 0 is copied, but a call at
        // depth 1 returns null. A null source also yields null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Cache entries hold the copy together with the smallest depth at which it was filled.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        PartnerInboxState unmanagedObject;
        // On first sight, the instance is cached before its fields are filled, so repeated
        // references resolve to this same copy.
        if (cachedObject == null) {
            unmanagedObject = new PartnerInboxState();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Already filled at this depth or a shallower one, so it is reused as is. For
                // example, a copy cached at minDepth 1 is returned for a request at depth 2.
                return (PartnerInboxState) cachedObject.object;
            }
            // Seen before only at a deeper level, so the same instance is refilled and its
            // minDepth lowered. For example, minDepth 3 becomes 1 when the object is reached again
            // at depth 1.
            unmanagedObject = (PartnerInboxState) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // The copy is unmanaged, so setting partnerId writes a plain field and does not trip the
        // primary-key guard.
        unmanagedObject.realmSet$partnerId(realmObject.realmGet$partnerId());
        unmanagedObject.realmSet$lastMessage(realmObject.realmGet$lastMessage());
        unmanagedObject.realmSet$lastMessagePublicationTime(realmObject.realmGet$lastMessagePublicationTime());
        unmanagedObject.realmSet$lastPartnerThreadInteractionTime(realmObject.realmGet$lastPartnerThreadInteractionTime());
        unmanagedObject.realmSet$postId(realmObject.realmGet$postId());
        return unmanagedObject;
    }

    /**
     * Overwrites all columns of an existing managed object with the values from newObject, and
     * returns that same managed object.
     */
    public static PartnerInboxState update(Realm realm, PartnerInboxStateColumnInfo columnInfo, PartnerInboxState realmObject, PartnerInboxState newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(PartnerInboxState.class);
        // As in copy, the values are first collected in a builder, with the caller's flags passed
        // through.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.partnerIdColKey, newObject.realmGet$partnerId());
        builder.addString(columnInfo.lastMessageColKey, newObject.realmGet$lastMessage());
        builder.addDate(columnInfo.lastMessagePublicationTimeColKey, newObject.realmGet$lastMessagePublicationTime());
        builder.addDate(columnInfo.lastPartnerThreadInteractionTimeColKey, newObject.realmGet$lastPartnerThreadInteractionTime());
        builder.addString(columnInfo.postIdColKey, newObject.realmGet$postId());

        // Applies the collected values to the existing object rather than creating a new one. The
        // partnerId written equals the key used to find the row.
        builder.updateExistingTopLevelObject();
        // The row changes in place, so the proxy passed in already reflects the new values and is
        // returned as is.
        return realmObject;
    }

}
