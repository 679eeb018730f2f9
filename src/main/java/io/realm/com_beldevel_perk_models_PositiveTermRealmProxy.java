/*
 * Stores a PositiveTerm as a single nullable string column named value, and provides its Realm
 * proxy along with the static helpers that create, copy, insert and detach such objects. Column
 * keys are resolved once into PositiveTermColumnInfo. During realm$injectObjectContext, a proxy
 * takes its Realm, its row and its default-value setting from the thread-local context, and
 * afterwards reads and writes that one column directly. The static copy and insert methods pass a
 * shared cache along, so each source object produces at most one row per operation.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.beldevel.perk.models.PositiveTerm;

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
 * Realm proxy for PositiveTerm.
 */
@SuppressWarnings("all")
public class com_beldevel_perk_models_PositiveTermRealmProxy extends PositiveTerm
    implements RealmObjectProxy {

    /**
     * Caches the single native key for the value column.
     */
    public static final class PositiveTermColumnInfo extends ColumnInfo {
        public long valueColKey;

        PositiveTermColumnInfo(OsSchemaInfo schemaInfo) {
            // A column count of 1, matching the one key added below.
            super(1);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("PositiveTerm");
            this.valueColKey = addColumnDetails("value", "value", objectSchemaInfo);
        }

        /**
         * Duplicates another instance's key through copy(src, this); the base class handles
         * mutability.
         */
        PositiveTermColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new PositiveTermColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final PositiveTermColumnInfo src = (PositiveTermColumnInfo) rawSrc;
            final PositiveTermColumnInfo dst = (PositiveTermColumnInfo) rawDst;
            dst.valueColKey = src.valueColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * The schema the table must match, created once when the class loads.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private PositiveTermColumnInfo columnInfo;
    private ProxyState<PositiveTerm> proxyState;

    com_beldevel_perk_models_PositiveTermRealmProxy() {
        // Requires proxyState to be populated already. After this call, setters stop taking the
        // under-construction branch and write straight to the row.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // A proxy that has been injected once ignores further calls and keeps its first row
        // binding.
        if (this.proxyState != null) {
            return;
        }
        // These values come from the calling thread's context, which newProxyInstance sets just
        // before construction.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (PositiveTermColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<PositiveTerm>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public String realmGet$value() {
        // checkIfValid guards against a closed Realm or wrong-thread access before the row is
        // read.
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.valueColKey);
    }

    @Override
    public void realmSet$value(String value) {
        // During construction, writes are either ignored, when default values are not accepted, or
        // stored through the table as defaults. newProxyInstance always passes false, so proxies
        // it creates drop such writes.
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

        // After construction, each write validates the Realm and goes to the bound row; a null
        // value clears the column.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.valueColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.valueColKey, value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "PositiveTerm", false, 1, 0);
        // One persisted string property with no primary key, index or required flag, so null is
        // allowed.
        builder.addPersistedProperty(NO_ALIAS, "value", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static PositiveTermColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new PositiveTermColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "PositiveTerm";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "PositiveTerm";
    }

    /**
     * Creates a managed PositiveTerm and fills value only if json has that key. {"value":null}
     * stores null, {} leaves the column as created, and {"value":"Free"} stores Free.
     */
    public static PositiveTerm createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = new ArrayList<String>(0);
        PositiveTerm obj = null;
        if (obj == null) {
            obj = realm.createObjectInternal(PositiveTerm.class, true, excludeFields);
        }

        final PositiveTerm objProxy = obj;
        if (json.has("value")) {
            if (json.isNull("value")) {
                objProxy.realmSet$value(null);
            } else {
                objProxy.realmSet$value((String) json.getString("value"));
            }
        }
        return obj;
    }

    /**
     * Parses into an unmanaged object first and copies it into the Realm only after endObject,
     * then returns the managed copy.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static PositiveTerm createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        final PositiveTerm obj = new PositiveTerm();
        final PositiveTerm objProxy = obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("value")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$value((String) reader.nextString());
                } else {
                    // skipValue consumes the null token before null is stored, keeping the reader
                    // aligned with the next name.
                    reader.skipValue();
                objProxy.realmSet$value(null);
                }
            } else {
                // Any other key is skipped, whatever the type of its value.
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.copyToRealm(obj);
    }

    /**
     * Creates the proxy for an existing row in three steps: set the context, construct, clear.
     * Clearing ensures nothing else on this thread picks up this row.
     */
    static com_beldevel_perk_models_PositiveTermRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(PositiveTerm.class), false, Collections.<String>emptyList());
        com_beldevel_perk_models_PositiveTermRealmProxy obj = new com_beldevel_perk_models_PositiveTermRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns an already-managed object from the same Realm path unchanged, and throws for one
     * owned by a Realm on another thread. Otherwise it uses a cached copy or calls copy.
     */
    public static PositiveTerm copyOrUpdate(Realm realm, PositiveTermColumnInfo columnInfo, PositiveTerm object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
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
            return (PositiveTerm) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Puts the value string into a new row, wraps the row in a proxy and caches the proxy under
     * its source object, so repeated references map to one managed copy.
     */
    public static PositiveTerm copy(Realm realm, PositiveTermColumnInfo columnInfo, PositiveTerm newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (PositiveTerm) cachedRealmObject;
        }

        PositiveTerm unmanagedSource = newObject;

        Table table = realm.getTable(PositiveTerm.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.addString(columnInfo.valueColKey, unmanagedSource.realmGet$value());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        com_beldevel_perk_models_PositiveTermRealmProxy managedCopy = newProxyInstance(realm, row);
        cache.put(newObject, managedCopy);

        return managedCopy;
    }

    /**
     * Writes directly through native table calls and returns the row key. An object already
     * managed in this Realm returns its own key and adds no row.
     */
    public static long insert(Realm realm, PositiveTerm object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return RealmRowKeys.objectKeyOf((RealmObjectProxy) object);
        }
        Table table = realm.getTable(PositiveTerm.class);
        long tableNativePtr = table.getNativePtr();
        PositiveTermColumnInfo columnInfo = (PositiveTermColumnInfo) realm.getSchema().getColumnInfo(PositiveTerm.class);
        long objKey = OsObject.createRow(table);
        // Cached before the column is written, so the iterator overload can skip repeats.
        cache.put(object, objKey);
        String realmGet$value = ((PositiveTerm) object).realmGet$value();
        // When value is null, the column is left as the new row has it.
        if (realmGet$value != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.valueColKey, objKey, realmGet$value, false);
        }
        return objKey;
    }

    /**
     * Each object is inserted at most once per cache; objects already present in the map are
     * passed over.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        while (objects.hasNext()) {
            PositiveTerm object = (PositiveTerm) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            insert(realm, object, cache);
        }
    }

    /**
     * Differs from insert only in writing null explicitly when value is null; it also always
     * creates a fresh row.
     */
    public static long insertOrUpdate(Realm realm, PositiveTerm object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return RealmRowKeys.objectKeyOf((RealmObjectProxy) object);
        }
        Table table = realm.getTable(PositiveTerm.class);
        long tableNativePtr = table.getNativePtr();
        PositiveTermColumnInfo columnInfo = (PositiveTermColumnInfo) realm.getSchema().getColumnInfo(PositiveTerm.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$value = ((PositiveTerm) object).realmGet$value();
        if (realmGet$value != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.valueColKey, objKey, realmGet$value, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.valueColKey, objKey, false);
        }
        return objKey;
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        while (objects.hasNext()) {
            PositiveTerm object = (PositiveTerm) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            insertOrUpdate(realm, object, cache);
        }
    }

    /**
     * Detaches down to maxDepth; a null input or a depth past maxDepth yields null.
     */
    public static PositiveTerm createDetachedCopy(PositiveTerm realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        PositiveTerm unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new PositiveTerm();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Example: a copy cached at depth 0 and met again at depth 2 is returned as is. A
                // copy first met at depth 3 and then at depth 1 is refilled, and its minDepth
                // becomes 1.
                return (PositiveTerm) cachedObject.object;
            }
            unmanagedObject = (PositiveTerm) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        PositiveTerm unmanagedCopy = unmanagedObject;
        PositiveTerm realmSource = realmObject;
        // The value is read through the managed getter, so a closed Realm throws here.
        unmanagedCopy.realmSet$value(realmSource.realmGet$value());

        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid object prints a fixed marker rather than failing on column access.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Yields text such as PositiveTerm = proxy[{value:Free}], or PositiveTerm =
        // proxy[{value:null}] when the value is absent.
        StringBuilder stringBuilder = new StringBuilder("PositiveTerm = proxy[");
        stringBuilder.append("{value:");
        stringBuilder.append(realmGet$value() != null ? realmGet$value() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines the Realm path, the table name and the folded object key. Proxies that equals
     * accepts share all three, so they hash alike.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = ProxyStateHelper.tableName(proxyState);
        long objKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The high and low 32 bits of the key are XORed before the int cast, so both halves affect
        // the hash.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    /**
     * Identity is based on the row: same class, Realm path, frozen flag, version, table and object
     * key. The value string itself is never compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        com_beldevel_perk_models_PositiveTermRealmProxy aPositiveTerm = (com_beldevel_perk_models_PositiveTermRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aPositiveTerm.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Snapshots of the same row taken at different versions compare unequal.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = ProxyStateHelper.tableName(proxyState);
        String otherTableName = ProxyStateHelper.tableName(aPositiveTerm.proxyState);
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aPositiveTerm.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}

