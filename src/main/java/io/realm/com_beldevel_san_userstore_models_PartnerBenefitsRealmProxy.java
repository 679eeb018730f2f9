/*
 * Maps the PartnerBenefits model onto a table of five string columns keyed by the string primary
 * key "id". A nested column-info class looks up each property's column key from the schema. Proxy
 * instances read and write their row through those keys once realm$injectObjectContext has bound
 * them to the realm and row held in the thread's object context. Static helpers build objects from
 * JSON objects or streams, copy unmanaged objects in or update rows found by id, write rows
 * directly through native table calls, and make detached unmanaged copies, sharing identity caches
 * so one source object maps to one row.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;


import com.beldevel.san.userstore.models.PartnerBenefits;

import io.realm.exceptions.RealmException;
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

public class com_beldevel_san_userstore_models_PartnerBenefitsRealmProxy extends PartnerBenefits implements RealmObjectProxy {
    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads and returned unchanged by getExpectedObjectSchemaInfo, so
     * every caller sees the same description of the table this proxy expects.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Both columnInfo and proxyState stay null until realm$injectObjectContext runs, and every
     * accessor below dereferences them.
     */
    private PartnerBenefitsColumnInfo columnInfo;
    private ProxyState<PartnerBenefits> proxyState;

    /**
     * Caches the column key of each PartnerBenefits property so that accessors index the row
     * directly instead of resolving a column by name on every read or write.
     */
    public static final class PartnerBenefitsColumnInfo extends ColumnInfo {
        public long benefitTypeColKey;
        public long idColKey;
        public long nameColKey;
        public long partnerIdColKey;
        public long urlColKey;

        public PartnerBenefitsColumnInfo(OsSchemaInfo schemaInfo) {
            // The capacity of 5 matches the five columns registered below; adding a property means
            // raising it and adding another addColumnDetails call.
            super(5);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("PartnerBenefits");
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.partnerIdColKey = addColumnDetails("partnerId", "partnerId", objectSchemaInfo);
            this.nameColKey = addColumnDetails("name", "name", objectSchemaInfo);
            this.benefitTypeColKey = addColumnDetails("benefitType", "benefitType", objectSchemaInfo);
            this.urlColKey = addColumnDetails("url", "url", objectSchemaInfo);
        }

        /**
         * Copy constructor: the base constructor takes the mutability flag, then copy(src, this)
         * carries over the five column keys.
         */
        public PartnerBenefitsColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new PartnerBenefitsColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both casts assume PartnerBenefitsColumnInfo; passing column info of another model
            // fails here with a ClassCastException.
            PartnerBenefitsColumnInfo src = (PartnerBenefitsColumnInfo) rawSrc;
            PartnerBenefitsColumnInfo dst = (PartnerBenefitsColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.partnerIdColKey = src.partnerIdColKey;
            dst.nameColKey = src.nameColKey;
            dst.benefitTypeColKey = src.benefitTypeColKey;
            dst.urlColKey = src.urlColKey;
        }
    }

    public static String getSimpleClassName() {
        return "PartnerBenefits";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "PartnerBenefits";
    }

    /**
     * proxyState is dereferenced here, and realm$injectObjectContext is the only method in this
     * class that sets it, so it must already have run for this instance. Marking construction
     * finished switches the setters from construction mode to direct row writes.
     */
    public com_beldevel_san_userstore_models_PartnerBenefitsRealmProxy() {
        this.proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState == null) {
            BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
            this.columnInfo = (PartnerBenefitsColumnInfo) context.getColumnInfo();
            this.proxyState = new ProxyState<>(this);
            this.proxyState.setRealm$realm(context.getRealm());
            this.proxyState.setRow$realm(context.getRow());
            this.proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
            this.proxyState.setExcludeFields$realm(context.getExcludeFields());
        }
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return this.proxyState;
    }

    @Override
    public String realmGet$id() {
        // Validating the realm before touching the row makes a read on a closed or wrong-thread
        // realm fail with an exception before the native row is accessed.
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.idColKey);
    }

    @Override
    public void realmSet$id(String value) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @Override
    public String realmGet$partnerId() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.partnerIdColKey);
    }

    @Override
    public void realmSet$partnerId(String value) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.partnerIdColKey);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.partnerIdColKey, value);
            }
        } else if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.partnerIdColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(this.columnInfo.partnerIdColKey, row.getObjectKey(), value, true);
            }
        }
    }

    @Override
    public String realmGet$name() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.nameColKey);
    }

    @Override
    public void realmSet$name(String value) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.nameColKey);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.nameColKey, value);
            }
        } else if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.nameColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(this.columnInfo.nameColKey, row.getObjectKey(), value, true);
            }
        }
    }

    @Override
    public String realmGet$benefitType() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.benefitTypeColKey);
    }

    @Override
    public void realmSet$benefitType(String value) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.benefitTypeColKey);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.benefitTypeColKey, value);
            }
        } else if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.benefitTypeColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(this.columnInfo.benefitTypeColKey, row.getObjectKey(), value, true);
            }
        }
    }

    @Override
    public String realmGet$url() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.urlColKey);
    }

    @Override
    public void realmSet$url(String value) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.urlColKey);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.urlColKey, value);
            }
        } else if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.urlColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(this.columnInfo.urlColKey, row.getObjectKey(), value, true);
            }
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares the PartnerBenefits class with five persisted properties and zero computed
        // ones, matching the five entries added below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "PartnerBenefits", false, 5, 0);
        // The id entry is the only one whose flags differ from the other four; its first true flag
        // registers it as the primary key.
        builder.addPersistedProperty("", "id", RealmFieldType.STRING, true, false, true);
        builder.addPersistedProperty("", "partnerId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "benefitType", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "url", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static PartnerBenefitsColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new PartnerBenefitsColumnInfo(schemaInfo);
    }

    /**
     * With update true, an existing row whose id matches the JSON is bound to a proxy and its
     * fields are overwritten. Otherwise a new object is created with the JSON id as its key. The
     * four other fields are applied afterwards through the normal setters.
     */
    public static PartnerBenefits createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        List<String> excludeFields = Collections.emptyList();
        com_beldevel_san_userstore_models_PartnerBenefitsRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(PartnerBenefits.class);
            // The key column is read from the realm's own schema column info, since no column info
            // is passed into this method.
            long pkColumnKey = ((PartnerBenefitsColumnInfo) realm.getSchema().getColumnInfo(PartnerBenefits.class)).idColKey;
            // A value of -1 means no row was found. When "id" is null or absent, org.json's isNull
            // returns true, so the lookup is skipped and the object is created below instead of
            // updated.
            long rowIndex = -1;
            if (!json.isNull("id")) {
                rowIndex = table.findFirstString(pkColumnKey, json.getString("id"));
            }
            if (rowIndex != -1) {
                BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
                try {
                    // acceptDefaultValue is false here, and the context is cleared in finally so
                    // the binding cannot leak into the next proxy constructed on this thread.
                    context.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(PartnerBenefits.class), false, Collections.emptyList());
                    obj = new com_beldevel_san_userstore_models_PartnerBenefitsRealmProxy();
                } finally {
                    context.clear();
                }
            }
        }
        // Example: {"name":"a"} with no "id" throws. {"id":null} creates a row with a null key.
        // {"id":"7"} that matched no row creates a row keyed "7". createObjectInternal is asked to
        // accept default values.
        if (obj == null) {
            if (!json.has("id")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            } else if (json.isNull("id")) {
                obj = (com_beldevel_san_userstore_models_PartnerBenefitsRealmProxy) realm.createObjectInternal(PartnerBenefits.class, null, true, excludeFields);
            } else {
                obj = (com_beldevel_san_userstore_models_PartnerBenefitsRealmProxy) realm.createObjectInternal(PartnerBenefits.class, json.getString("id"), true, excludeFields);
            }
        }
        // Only keys present in the JSON are applied, so on update an absent key keeps the stored
        // value, while an explicit JSON null writes null.
        if (json.has("partnerId")) {
            if (json.isNull("partnerId")) {
                obj.realmSet$partnerId(null);
            } else {
                obj.realmSet$partnerId(json.getString("partnerId"));
            }
        }
        if (json.has("name")) {
            if (json.isNull("name")) {
                obj.realmSet$name(null);
            } else {
                obj.realmSet$name(json.getString("name"));
            }
        }
        if (json.has("benefitType")) {
            if (json.isNull("benefitType")) {
                obj.realmSet$benefitType(null);
            } else {
                obj.realmSet$benefitType(json.getString("benefitType"));
            }
        }
        if (json.has("url")) {
            if (json.isNull("url")) {
                obj.realmSet$url(null);
            } else {
                obj.realmSet$url(json.getString("url"));
            }
        }
        return obj;
    }

    @TargetApi(11)
    public static PartnerBenefits createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        PartnerBenefits obj = new PartnerBenefits();
        reader.beginObject();
        boolean hasName = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // nextString would throw on a JSON null, so the null token is consumed with
                // skipValue and null is set explicitly.
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$id(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$id(null);
                }
                hasName = true;
            } else if (name.equals("partnerId")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$partnerId(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$partnerId(null);
                }
            } else if (name.equals("name")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$name(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$name(null);
                }
            } else if (name.equals("benefitType")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$benefitType(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$benefitType(null);
                }
            } else if (!name.equals("url")) {
                reader.skipValue();
            } else if (reader.peek() != JsonToken.NULL) {
                obj.realmSet$url(reader.nextString());
            } else {
                reader.skipValue();
                obj.realmSet$url(null);
            }
        }
        reader.endObject();
        // The whole object has already been consumed from the reader, so a missing "id" is
        // detected only after parsing and leaves the reader past this object.
        if (hasName) {
            return realm.copyToRealmOrUpdate(obj);
        }
        throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
    }

    /**
     * A managed, non-frozen object on this realm's path is returned as is, and one from a realm on
     * another thread is rejected. A managed object from another path, or any frozen object, is
     * copied like an unmanaged one.
     */
    public static PartnerBenefits copyOrUpdate(Realm realm, PartnerBenefitsColumnInfo columnInfo, PartnerBenefits object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if ((object instanceof RealmObjectProxy) && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                } else if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source object to its managed counterpart, so an object met twice
        // during one import yields a single row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (PartnerBenefits) cachedRealmObject;
        }
        PartnerBenefits realmObject = null;
        boolean canUpdate = update;
        // When update is requested but no row has this id, canUpdate becomes false and copy
        // creates a new row. When a row is found, its proxy is cached before update runs.
        if (update) {
            Table table = realm.getTable(PartnerBenefits.class);
            long pkColumnKey = columnInfo.idColKey;
            long rowIndex = table.findFirstString(pkColumnKey, object.realmGet$id());
            if (rowIndex == -1) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.emptyList());
                    realmObject = new com_beldevel_san_userstore_models_PartnerBenefitsRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (canUpdate) {
            return update(realm, columnInfo, realmObject, object, cache, flags);
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    public static PartnerBenefits copy(Realm realm, PartnerBenefitsColumnInfo columnInfo, PartnerBenefits newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Collects all five values in one OsObjectBuilder, creates the row in a single step using
        // the import flags, wraps it in a bound proxy and caches it under the source object.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (PartnerBenefits) cachedRealmObject;
        }
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(PartnerBenefits.class), flags);
        builder.addString(columnInfo.idColKey, newObject.realmGet$id());
        builder.addString(columnInfo.partnerIdColKey, newObject.realmGet$partnerId());
        builder.addString(columnInfo.nameColKey, newObject.realmGet$name());
        builder.addString(columnInfo.benefitTypeColKey, newObject.realmGet$benefitType());
        builder.addString(columnInfo.urlColKey, newObject.realmGet$url());
        com_beldevel_san_userstore_models_PartnerBenefitsRealmProxy realmObject = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, realmObject);
        return realmObject;
    }

    /**
     * Writes the object through native table calls without creating a proxy, and returns the row
     * key. An object already managed by this realm's path just returns its existing key. A null
     * field is not written, so the new row keeps that column's initial value.
     */
    public static long insert(Realm realm, PartnerBenefits object, Map<RealmModel, Long> cache) {
        if ((object instanceof RealmObjectProxy) && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return RealmRowKeys.getObjectKey(proxy);
            }
        }
        Table table = realm.getTable(PartnerBenefits.class);
        long tableNativePtr = table.getNativePtr();
        PartnerBenefitsColumnInfo columnInfo = (PartnerBenefitsColumnInfo) realm.getSchema().getColumnInfo(PartnerBenefits.class);
        long pkColumnKey = columnInfo.idColKey;
        String id = object.realmGet$id();
        long rowIndex = -1;
        // A null id skips the search, so rowIndex stays -1 and a row with a null key is created.
        if (id != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, id);
        }
        if (rowIndex == -1) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, id);
        } else {
            // An existing row with this id is handed to throwDuplicatePrimaryKeyException instead
            // of being overwritten; insertOrUpdate is the variant that reuses it.
            Table.throwDuplicatePrimaryKeyException(id);
        }
        // The row key is cached before the fields are written, so other entries in the same import
        // that refer to this object find its row.
        cache.put(object, Long.valueOf(rowIndex));
        String partnerId = object.realmGet$partnerId();
        if (partnerId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.partnerIdColKey, rowIndex, partnerId, false);
        }
        String name = object.realmGet$name();
        if (name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, name, false);
        }
        String benefitType = object.realmGet$benefitType();
        if (benefitType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.benefitTypeColKey, rowIndex, benefitType, false);
        }
        String url = object.realmGet$url();
        if (url != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.urlColKey, rowIndex, url, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insert: the table, native pointer and column info are resolved once for the
     * whole iterator. Objects already in the cache are skipped, and managed objects on this
     * realm's path are recorded under their existing row key without writing.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(PartnerBenefits.class);
        long tableNativePtr = table.getNativePtr();
        PartnerBenefitsColumnInfo columnInfo = (PartnerBenefitsColumnInfo) realm.getSchema().getColumnInfo(PartnerBenefits.class);
        long pkColumnKey = columnInfo.idColKey;
        while (objects.hasNext()) {
            PartnerBenefits object = (PartnerBenefits) objects.next();
            if (!cache.containsKey(object)) {
                // True when the object must be written: it is not a proxy, is frozen, is unbound,
                // or belongs to a realm at another path.
                if (!(object instanceof RealmObjectProxy) || RealmObject.isFrozen(object) || ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() == null || !((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    String id = object.realmGet$id();
                    long rowIndex = -1;
                    if (id != null) {
                        rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, id);
                    }
                    if (rowIndex == -1) {
                        rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, id);
                    } else {
                        Table.throwDuplicatePrimaryKeyException(id);
                    }
                    cache.put(object, Long.valueOf(rowIndex));
                    String partnerId = object.realmGet$partnerId();
                    if (partnerId != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.partnerIdColKey, rowIndex, partnerId, false);
                    }
                    String name = object.realmGet$name();
                    if (name != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, name, false);
                    }
                    String benefitType = object.realmGet$benefitType();
                    if (benefitType != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.benefitTypeColKey, rowIndex, benefitType, false);
                    }
                    String url = object.realmGet$url();
                    if (url != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.urlColKey, rowIndex, url, false);
                    }
                } else {
                    cache.put(object, Long.valueOf(((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey()));
                }
            }
        }
    }

    /**
     * Unlike insert, a row matching the id is reused rather than rejected, and null fields are
     * written with nativeSetNull. Example: a stored row with url "x" updated from an object whose
     * url is null ends with url null.
     */
    public static long insertOrUpdate(Realm realm, PartnerBenefits object, Map<RealmModel, Long> cache) {
        if ((object instanceof RealmObjectProxy) && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return RealmRowKeys.getObjectKey(proxy);
            }
        }
        Table table = realm.getTable(PartnerBenefits.class);
        long tableNativePtr = table.getNativePtr();
        PartnerBenefitsColumnInfo columnInfo = (PartnerBenefitsColumnInfo) realm.getSchema().getColumnInfo(PartnerBenefits.class);
        long pkColumnKey = columnInfo.idColKey;
        String id = object.realmGet$id();
        long rowIndex = -1;
        if (id != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, id);
        }
        if (rowIndex == -1) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, id);
        }
        cache.put(object, Long.valueOf(rowIndex));
        String partnerId = object.realmGet$partnerId();
        if (partnerId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.partnerIdColKey, rowIndex, partnerId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.partnerIdColKey, rowIndex, false);
        }
        String name = object.realmGet$name();
        if (name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, rowIndex, false);
        }
        String benefitType = object.realmGet$benefitType();
        if (benefitType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.benefitTypeColKey, rowIndex, benefitType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.benefitTypeColKey, rowIndex, false);
        }
        String url = object.realmGet$url();
        if (url != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.urlColKey, rowIndex, url, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.urlColKey, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, with the same cache skipping and same-realm shortcut as the
     * batch insert.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(PartnerBenefits.class);
        long tableNativePtr = table.getNativePtr();
        PartnerBenefitsColumnInfo columnInfo = (PartnerBenefitsColumnInfo) realm.getSchema().getColumnInfo(PartnerBenefits.class);
        long pkColumnKey = columnInfo.idColKey;
        while (objects.hasNext()) {
            PartnerBenefits object = (PartnerBenefits) objects.next();
            if (!cache.containsKey(object)) {
                if (!(object instanceof RealmObjectProxy) || RealmObject.isFrozen(object) || ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() == null || !((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    String id = object.realmGet$id();
                    long rowIndex = -1;
                    if (id != null) {
                        rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, id);
                    }
                    if (rowIndex == -1) {
                        rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, id);
                    }
                    cache.put(object, Long.valueOf(rowIndex));
                    String partnerId = object.realmGet$partnerId();
                    if (partnerId != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.partnerIdColKey, rowIndex, partnerId, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.partnerIdColKey, rowIndex, false);
                    }
                    String name = object.realmGet$name();
                    if (name != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, name, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, rowIndex, false);
                    }
                    String benefitType = object.realmGet$benefitType();
                    if (benefitType != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.benefitTypeColKey, rowIndex, benefitType, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.benefitTypeColKey, rowIndex, false);
                    }
                    String url = object.realmGet$url();
                    if (url != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.urlColKey, rowIndex, url, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.urlColKey, rowIndex, false);
                    }
                } else {
                    cache.put(object, Long.valueOf(((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey()));
                }
            }
        }
    }

    /**
     * Returns an unmanaged copy, or null when realmObject is null or currentDepth exceeds
     * maxDepth. Example: maxDepth 0 copies at depth 0 but returns null at depth 1.
     */
    public static PartnerBenefits createDetachedCopy(PartnerBenefits realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        PartnerBenefits unmanagedObject;
        // The cache records the shallowest depth at which each object was copied. A later visit at
        // the same or a deeper depth reuses the cached copy, while a shallower visit refills the
        // same instance and lowers minDepth.
        if (cachedObject == null) {
            unmanagedObject = new PartnerBenefits();
            cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
        } else if (currentDepth >= cachedObject.minDepth) {
            return (PartnerBenefits) cachedObject.object;
        } else {
            unmanagedObject = (PartnerBenefits) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$partnerId(realmObject.realmGet$partnerId());
        unmanagedObject.realmSet$name(realmObject.realmGet$name());
        unmanagedObject.realmSet$benefitType(realmObject.realmGet$benefitType());
        unmanagedObject.realmSet$url(realmObject.realmGet$url());
        return unmanagedObject;
    }

    /**
     * Binds the given row through the thread's object context only for the duration of the
     * constructor call, then clears the context so the next proxy constructed on this thread
     * starts unbound.
     */
    public static com_beldevel_san_userstore_models_PartnerBenefitsRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(PartnerBenefits.class), false, Collections.emptyList());
        com_beldevel_san_userstore_models_PartnerBenefitsRealmProxy obj = new com_beldevel_san_userstore_models_PartnerBenefitsRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Writes all five values from newObject onto the stored object and returns realmObject, the
     * proxy already bound to that row, whose getters then read the new values.
     */
    public static PartnerBenefits update(Realm realm, PartnerBenefitsColumnInfo columnInfo, PartnerBenefits realmObject, PartnerBenefits newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(PartnerBenefits.class), flags);
        builder.addString(columnInfo.idColKey, newObject.realmGet$id());
        builder.addString(columnInfo.partnerIdColKey, newObject.realmGet$partnerId());
        builder.addString(columnInfo.nameColKey, newObject.realmGet$name());
        builder.addString(columnInfo.benefitTypeColKey, newObject.realmGet$benefitType());
        builder.addString(columnInfo.urlColKey, newObject.realmGet$url());
        // Applies the collected values to the existing object instead of creating a new one, which
        // is the difference from copy.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }
}
