/*
 * Maps a PerkShareInfo model onto a table with three nullable string columns: title, message and
 * url. It also supplies the operations the persistence layer needs for that table: the schema
 * description, column-key lookup, JSON import, copying unmanaged objects in, bulk insert, and
 * detaching managed objects back out. newProxyInstance fills a thread-local object context before
 * it constructs a proxy, and realm$injectObjectContext reads that context to bind the proxy to one
 * row. After that, each getter and setter goes straight to the row, using the column keys cached
 * in PerkShareInfoColumnInfo. The static copy and insert paths share identity caches, so within
 * one operation a source object is written only once.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.beldevel.perk.models.PerkShareInfo;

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
 * Realm proxy for PerkShareInfo.
 */
@SuppressWarnings("all")
public class com_beldevel_perk_models_PerkShareInfoRealmProxy extends PerkShareInfo
    implements RealmObjectProxy {

    /**
     * Holds the native column key for each of the three fields. The keys are resolved once from
     * the live schema, so accessors never look a column up by name on each call.
     */
    public static final class PerkShareInfoColumnInfo extends ColumnInfo {
        public long titleColKey;
        public long messageColKey;
        public long urlColKey;

        PerkShareInfoColumnInfo(OsSchemaInfo schemaInfo) {
            // The 3 sizes the base class for exactly the three columns registered below.
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("PerkShareInfo");
            this.titleColKey = addColumnDetails("title", "title", objectSchemaInfo);
            this.messageColKey = addColumnDetails("message", "message", objectSchemaInfo);
            this.urlColKey = addColumnDetails("url", "url", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean). The base class handles the mutable flag, and
         * copy(src, this) then transfers the three keys.
         */
        PerkShareInfoColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new PerkShareInfoColumnInfo(this, mutable);
        }

        /**
         * Both arguments are cast, so this only accepts PerkShareInfoColumnInfo instances. Any
         * other ColumnInfo subclass fails with a ClassCastException.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final PerkShareInfoColumnInfo src = (PerkShareInfoColumnInfo) rawSrc;
            final PerkShareInfoColumnInfo dst = (PerkShareInfoColumnInfo) rawDst;
            dst.titleColKey = src.titleColKey;
            dst.messageColKey = src.messageColKey;
            dst.urlColKey = src.urlColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads, so getExpectedObjectSchemaInfo always returns the same
     * instance.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * columnInfo and proxyState stay null until realm$injectObjectContext runs, and every accessor
     * dereferences both of them.
     */
    private PerkShareInfoColumnInfo columnInfo;
    private ProxyState<PerkShareInfo> proxyState;

    com_beldevel_perk_models_PerkShareInfoRealmProxy() {
        // This line dereferences proxyState, so realm$injectObjectContext must already have
        // populated it from the context that newProxyInstance set up. From here on, setters leave
        // the under-construction branch and write straight to the row.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Makes injection idempotent. A second call keeps the original row binding instead of
        // rebinding to whatever the thread-local context holds at that moment.
        if (this.proxyState != null) {
            return;
        }
        // The context is per thread, so this must run on the thread that filled it, and before
        // that context is cleared.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (PerkShareInfoColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<PerkShareInfo>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public String realmGet$title() {
        // checkIfValid throws if the owning Realm is closed or is used from the wrong thread,
        // before the row is read.
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.titleColKey);
    }

    @Override
    public void realmSet$title(String value) {
        // Writes made while the proxy is still under construction take this branch. They are
        // discarded when the context says not to accept default values. Otherwise they are written
        // through the table, with the trailing true marking them as default values.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.titleColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.titleColKey, row.getObjectKey(), value, true);
            return;
        }

        // Normal path: validate the Realm, then write either null or the string directly on the
        // bound row.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.titleColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.titleColKey, value);
    }

    @Override
    public String realmGet$message() {
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.messageColKey);
    }

    @Override
    public void realmSet$message(String value) {
        // Applies the same two-phase rule as realmSet$title, to the message column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.messageColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.messageColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.messageColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.messageColKey, value);
    }

    @Override
    public String realmGet$url() {
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.urlColKey);
    }

    @Override
    public void realmSet$url(String value) {
        // Applies the same two-phase rule as realmSet$title, to the url column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.urlColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.urlColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.urlColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.urlColKey, value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Describes the table this proxy expects: class PerkShareInfo, with room for three
        // persisted properties and no computed ones.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "PerkShareInfo", false, 3, 0);
        // The three false flags mean each string column has no primary key, no index and no
        // required constraint. Null is therefore a legal stored value, which the setters rely on.
        builder.addPersistedProperty(NO_ALIAS, "title", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "message", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "url", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static PerkShareInfoColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new PerkShareInfoColumnInfo(schemaInfo);
    }

    /**
     * Returns the same name used for the schema's object info and for the INTERNAL_CLASS_NAME
     * constant below.
     */
    public static String getSimpleClassName() {
        return "PerkShareInfo";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "PerkShareInfo";
    }

    /**
     * Creates a fresh managed object and copies only the keys present in json. An absent key
     * leaves its column as created, an explicit JSON null stores null, and any other value is read
     * with getString. Example: {"title":"Hi","url":null} sets title to Hi and url to null, and
     * leaves message untouched.
     */
    public static PerkShareInfo createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = new ArrayList<String>(0);
        PerkShareInfo obj = null;
        if (obj == null) {
            // Created with default values accepted and no excluded fields, so setter calls during
            // construction are kept.
            obj = realm.createObjectInternal(PerkShareInfo.class, true, excludeFields);
        }

        final PerkShareInfo objProxy = obj;
        if (json.has("title")) {
            if (json.isNull("title")) {
                objProxy.realmSet$title(null);
            } else {
                objProxy.realmSet$title((String) json.getString("title"));
            }
        }
        if (json.has("message")) {
            if (json.isNull("message")) {
                objProxy.realmSet$message(null);
            } else {
                objProxy.realmSet$message((String) json.getString("message"));
            }
        }
        if (json.has("url")) {
            if (json.isNull("url")) {
                objProxy.realmSet$url(null);
            } else {
                objProxy.realmSet$url((String) json.getString("url"));
            }
        }
        return obj;
    }

    /**
     * Streams one JSON object into a plain unmanaged PerkShareInfo and copies it into the Realm
     * only afterwards. If parsing throws part way through, nothing has been written to the Realm.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static PerkShareInfo createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        final PerkShareInfo obj = new PerkShareInfo();
        final PerkShareInfo objProxy = obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("title")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$title((String) reader.nextString());
                } else {
                    // The JSON null token has to be consumed with skipValue before null is stored;
                    // otherwise the reader would stay positioned on that token.
                    reader.skipValue();
                objProxy.realmSet$title(null);
                }
            } else if (name.equals("message")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$message((String) reader.nextString());
                } else {
                    reader.skipValue();
                objProxy.realmSet$message(null);
                }
            } else if (name.equals("url")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$url((String) reader.nextString());
                } else {
                    reader.skipValue();
                objProxy.realmSet$url(null);
                }
            } else {
                // Unrecognised keys are skipped, together with any nested object or array under
                // them, so extra fields in the input are tolerated.
                reader.skipValue();
            }
        }
        reader.endObject();
        // copyToRealm returns the managed copy, and that copy, not the unmanaged obj, is what
        // callers receive.
        return realm.copyToRealm(obj);
    }

    /**
     * Binds a new proxy to an existing row. It loads the thread-local context, constructs the
     * proxy (which picks the context up), then clears the context so no later construction on this
     * thread inherits this row.
     */
    static com_beldevel_perk_models_PerkShareInfoRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(PerkShareInfo.class), false, Collections.<String>emptyList());
        com_beldevel_perk_models_PerkShareInfoRealmProxy obj = new com_beldevel_perk_models_PerkShareInfoRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns the object unchanged when it is already managed by a Realm at the same path, reuses
     * a copy already made in this operation, and otherwise delegates to copy. Frozen objects
     * bypass the ownership checks and go straight to the cache lookup.
     */
    public static PerkShareInfo copyOrUpdate(Realm realm, PerkShareInfoColumnInfo columnInfo, PerkShareInfo object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // A managed object owned by a Realm on another thread is rejected rather than read
                // across threads.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // The same file path means the object already lives in this Realm, so nothing is
                // copied.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // cache maps source objects to their managed copies for the whole operation, so an object
        // reached twice produces only one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (PerkShareInfo) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Writes the three strings into a new row in one OsObjectBuilder pass, wraps the row in a
     * proxy and records the proxy in cache.
     */
    public static PerkShareInfo copy(Realm realm, PerkShareInfoColumnInfo columnInfo, PerkShareInfo newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (PerkShareInfo) cachedRealmObject;
        }

        PerkShareInfo unmanagedSource = newObject;

        Table table = realm.getTable(PerkShareInfo.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.addString(columnInfo.titleColKey, unmanagedSource.realmGet$title());
        builder.addString(columnInfo.messageColKey, unmanagedSource.realmGet$message());
        builder.addString(columnInfo.urlColKey, unmanagedSource.realmGet$url());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        com_beldevel_perk_models_PerkShareInfoRealmProxy managedCopy = newProxyInstance(realm, row);
        // Keyed by the source object, so later copyOrUpdate or copy calls for that same source
        // return this managed proxy.
        cache.put(newObject, managedCopy);

        return managedCopy;
    }

    /**
     * Bulk-insert path. It writes straight to native columns without creating a proxy and returns
     * the new object key. A managed, non-frozen object from the same Realm path short-circuits and
     * returns its existing key.
     */
    public static long insert(Realm realm, PerkShareInfo object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return RealmRowKeys.objectKeyOf((RealmObjectProxy) object);
        }
        Table table = realm.getTable(PerkShareInfo.class);
        long tableNativePtr = table.getNativePtr();
        PerkShareInfoColumnInfo columnInfo = (PerkShareInfoColumnInfo) realm.getSchema().getColumnInfo(PerkShareInfo.class);
        // A new row is created on every call; no existing row is looked up.
        long objKey = OsObject.createRow(table);
        // The object is cached before its columns are filled, so the iterator overload can skip it
        // if it appears again.
        cache.put(object, objKey);
        String realmGet$title = ((PerkShareInfo) object).realmGet$title();
        // Null strings are not written here, so those columns keep whatever the freshly created
        // row holds.
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, objKey, realmGet$title, false);
        }
        String realmGet$message = ((PerkShareInfo) object).realmGet$message();
        if (realmGet$message != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.messageColKey, objKey, realmGet$message, false);
        }
        String realmGet$url = ((PerkShareInfo) object).realmGet$url();
        if (realmGet$url != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.urlColKey, objKey, realmGet$url, false);
        }
        return objKey;
    }

    /**
     * Inserts each object from the iterator once. Any object already in cache, whether from this
     * call or an earlier one sharing the map, is skipped.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        while (objects.hasNext()) {
            PerkShareInfo object = (PerkShareInfo) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            insert(realm, object, cache);
        }
    }

    /**
     * Same as insert, except that null fields are written explicitly as null instead of being left
     * untouched. Like insert, it always creates a new row.
     */
    public static long insertOrUpdate(Realm realm, PerkShareInfo object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return RealmRowKeys.objectKeyOf((RealmObjectProxy) object);
        }
        Table table = realm.getTable(PerkShareInfo.class);
        long tableNativePtr = table.getNativePtr();
        PerkShareInfoColumnInfo columnInfo = (PerkShareInfoColumnInfo) realm.getSchema().getColumnInfo(PerkShareInfo.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$title = ((PerkShareInfo) object).realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, objKey, realmGet$title, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.titleColKey, objKey, false);
        }
        String realmGet$message = ((PerkShareInfo) object).realmGet$message();
        if (realmGet$message != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.messageColKey, objKey, realmGet$message, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.messageColKey, objKey, false);
        }
        String realmGet$url = ((PerkShareInfo) object).realmGet$url();
        if (realmGet$url != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.urlColKey, objKey, realmGet$url, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.urlColKey, objKey, false);
        }
        return objKey;
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        while (objects.hasNext()) {
            PerkShareInfo object = (PerkShareInfo) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            insertOrUpdate(realm, object, cache);
        }
    }

    /**
     * Builds an unmanaged copy of a managed object. It returns null when realmObject is null or
     * currentDepth exceeds maxDepth. For each source, cache records the copy and the shallowest
     * depth at which that source was reached.
     */
    public static PerkShareInfo createDetachedCopy(PerkShareInfo realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        PerkShareInfo unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new PerkShareInfo();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Example: a copy cached at minDepth 2 and met again at depth 3 is returned as is.
                // Met again at depth 1, it is refilled below and its minDepth drops to 1.
                return (PerkShareInfo) cachedObject.object;
            }
            unmanagedObject = (PerkShareInfo) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        PerkShareInfo unmanagedCopy = unmanagedObject;
        PerkShareInfo realmSource = realmObject;
        // Values are read through the managed source's getters, which validate its Realm before
        // each read.
        unmanagedCopy.realmSet$title(realmSource.realmGet$title());
        unmanagedCopy.realmSet$message(realmSource.realmGet$message());
        unmanagedCopy.realmSet$url(realmSource.realmGet$url());

        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid object, for example one that was deleted or whose Realm is closed, prints a
        // fixed string instead of reading its columns.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Produces text such as PerkShareInfo = proxy[{title:Hi},{message:null},{url:null}], with
        // null printed literally for an absent value.
        StringBuilder stringBuilder = new StringBuilder("PerkShareInfo = proxy[");
        stringBuilder.append("{title:");
        stringBuilder.append(realmGet$title() != null ? realmGet$title() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{message:");
        stringBuilder.append(realmGet$message() != null ? realmGet$message() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{url:");
        stringBuilder.append(realmGet$url() != null ? realmGet$url() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * The hash is built from the Realm path, the table name and the object key. Objects that
     * equals accepts share all three, so equal proxies hash alike regardless of their field
     * contents.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = ProxyStateHelper.tableName(proxyState);
        long objKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int. Key 5 gives 5. Key 4294967297, whose high and low
        // words are both 1, XORs to 4294967296, and the low 32 bits of that are 0.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they point at the same row of the same table in the same
     * Realm file, with the same frozen state and the same version. Field values are never
     * compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass is used rather than instanceof, so a plain unmanaged PerkShareInfo never equals
        // a proxy.
        if (o == null || getClass() != o.getClass()) return false;
        com_beldevel_perk_models_PerkShareInfoRealmProxy aPerkShareInfo = (com_beldevel_perk_models_PerkShareInfoRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aPerkShareInfo.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A live object and a frozen snapshot of the same row, or two snapshots at different
        // versions, are therefore unequal.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = ProxyStateHelper.tableName(proxyState);
        String otherTableName = ProxyStateHelper.tableName(aPerkShareInfo.proxyState);
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aPerkShareInfo.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}

