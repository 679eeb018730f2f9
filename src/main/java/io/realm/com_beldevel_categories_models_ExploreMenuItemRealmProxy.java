/*
 * Backs an ExploreMenuItem with a database row holding two nullable string columns, path and
 * title. ExploreMenuItemColumnInfo resolves the column keys from the schema. The accessors read
 * and write the row through ProxyState, which realm$injectObjectContext fills from the
 * thread-local object context that newProxyInstance sets just before construction. Static helpers
 * build the expected schema, create objects from a JSONObject or a JsonReader stream, copy
 * unmanaged objects into a Realm, insert rows directly through native table calls, and make
 * detached unmanaged copies. The maps passed to copy, insert, insertOrUpdate and
 * createDetachedCopy record the result for each source object.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;


import com.beldevel.categories.models.ExploreMenuItem;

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
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class com_beldevel_categories_models_ExploreMenuItemRealmProxy extends ExploreMenuItem implements RealmObjectProxy {
    private static final String NO_ALIAS = "";
    /**
     * Built once in the static initializer; getExpectedObjectSchemaInfo hands out this same
     * instance every time.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    private ExploreMenuItemColumnInfo columnInfo;
    private ProxyState<ExploreMenuItem> proxyState;

    /**
     * Holds the path and title column keys, looked up by name in the ExploreMenuItem object
     * schema; super(2) sizes the base class for these two columns.
     */
    public static final class ExploreMenuItemColumnInfo extends ColumnInfo {
        public long pathColKey;
        public long titleColKey;

        public ExploreMenuItemColumnInfo(OsSchemaInfo schemaInfo) {
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ExploreMenuItem");
            this.pathColKey = addColumnDetails("path", "path", objectSchemaInfo);
            this.titleColKey = addColumnDetails("title", "title", objectSchemaInfo);
        }

        /**
         * Used by copy(boolean): the base constructor copies the shared column details, then
         * copy(src, this) carries over the two keys.
         */
        public ExploreMenuItemColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new ExploreMenuItemColumnInfo(this, mutable);
        }

        /**
         * Both arguments must really be ExploreMenuItemColumnInfo, or the casts throw
         * ClassCastException.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            ExploreMenuItemColumnInfo src = (ExploreMenuItemColumnInfo) rawSrc;
            ExploreMenuItemColumnInfo dst = (ExploreMenuItemColumnInfo) rawDst;
            dst.pathColKey = src.pathColKey;
            dst.titleColKey = src.titleColKey;
        }
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "ExploreMenuItem";
    }

    /**
     * Marks construction finished, so later setter calls write to the row directly instead of
     * taking the under-construction branch.
     */
    public com_beldevel_categories_models_ExploreMenuItemRealmProxy() {
        this.proxyState.setConstructionFinished();
    }

    /**
     * The null check makes this run only once per proxy; later calls keep the existing state. It
     * copies realm, row, column info, the default-value flag and the excluded fields from the
     * thread-local context, so it must run while newProxyInstance has that context filled.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState == null) {
            BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
            this.columnInfo = (ExploreMenuItemColumnInfo) context.getColumnInfo();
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

    /**
     * checkIfValid rejects a Realm that can no longer be used before the row is read; a null cell
     * comes back as null.
     */
    @Override
    public String realmGet$path() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.pathColKey);
    }

    /**
     * Has two modes. After construction it writes straight to the row, and null clears the column.
     * During construction it writes only when the context accepts default values, going through
     * the table with the default flag set to true; otherwise the value is dropped.
     */
    @Override
    public void realmSet$path(String value) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.pathColKey);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.pathColKey, value);
            }
        } else if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.pathColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(this.columnInfo.pathColKey, row.getObjectKey(), value, true);
            }
        }
    }

    @Override
    public String realmGet$title() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.titleColKey);
    }

    /**
     * Same two-mode write as realmSet$path, applied to the title column.
     */
    @Override
    public void realmSet$title(String value) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.titleColKey);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.titleColKey, value);
            }
        } else if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.titleColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(this.columnInfo.titleColKey, row.getObjectKey(), value, true);
            }
        }
    }

    /**
     * Describes a non-embedded class with 2 persisted and 0 computed properties. Both are strings
     * that are not primary keys, not indexed and not required, so either may hold null.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "ExploreMenuItem", false, 2, 0);
        builder.addPersistedProperty("", "path", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "title", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static ExploreMenuItemColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ExploreMenuItemColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "ExploreMenuItem";
    }

    /**
     * Creates a managed object first, with default values accepted and no excluded fields, and
     * then sets only the keys present in json. A JSON null sets the column to null, and a missing
     * key leaves whatever value the new row already has. Because construction has finished, each
     * setter writes directly to the row.
     */
    public static ExploreMenuItem createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        ExploreMenuItem obj = realm.createObjectInternal(ExploreMenuItem.class, true, Collections.emptyList());
        com_beldevel_categories_models_ExploreMenuItemRealmProxyInterface objProxy = obj;
        if (json.has("path")) {
            if (json.isNull("path")) {
                objProxy.realmSet$path(null);
            } else {
                objProxy.realmSet$path(json.getString("path"));
            }
        }
        if (json.has("title")) {
            if (json.isNull("title")) {
                objProxy.realmSet$title(null);
            } else {
                objProxy.realmSet$title(json.getString("title"));
            }
        }
        return obj;
    }

    /**
     * Builds an unmanaged ExploreMenuItem from the stream, then copyToRealm persists it. For
     * example, {"path":"/a","x":1,"title":null} gives path "/a" and title null, and x is ignored.
     */
    @TargetApi(11)
    public static ExploreMenuItem createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        ExploreMenuItem obj = new ExploreMenuItem();
        com_beldevel_categories_models_ExploreMenuItemRealmProxyInterface objProxy = obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("path")) {
                // A JSON null is consumed with skipValue before the field is set to null, so the
                // reader stays on the next name.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$path(reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$path(null);
                }
            } else if (!name.equals("title")) {
                reader.skipValue();
            } else if (reader.peek() != JsonToken.NULL) {
                objProxy.realmSet$title(reader.nextString());
            } else {
                reader.skipValue();
                objProxy.realmSet$title(null);
            }
        }
        reader.endObject();
        return realm.copyToRealm(obj);
    }

    /**
     * Returns realmObject unchanged when it is a non-frozen proxy of a Realm at the same path on
     * the same thread. A frozen object is handled like unmanaged input. Otherwise it returns the
     * proxy cached for this object or falls through to copy.
     */
    public static ExploreMenuItem copyOrUpdate(Realm realm, ExploreMenuItemColumnInfo columnInfo, ExploreMenuItem realmObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> set) {
        if ((realmObject instanceof RealmObjectProxy) && !RealmObject.isFrozen(realmObject)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) realmObject;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
                // The thread check comes before the path check, so a managed object from another
                // thread throws even when the paths match.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                } else if (otherRealm.getPath().equals(realm.getPath())) {
                    return realmObject;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedProxy = cache.get(realmObject);
        return cachedProxy != null ? (ExploreMenuItem) cachedProxy : copy(realm, columnInfo, realmObject, update, cache, set);
    }

    /**
     * Checks the cache again, then creates the row in a single OsObjectBuilder call with both
     * strings (null allowed) and wraps it through newProxyInstance. Caching newObject before
     * returning lets later references to the same object in this operation reuse the new proxy.
     */
    public static ExploreMenuItem copy(Realm realm, ExploreMenuItemColumnInfo columnInfo, ExploreMenuItem newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> set) {
        RealmObjectProxy realmObjectProxy = cache.get(newObject);
        if (realmObjectProxy != null) {
            return (ExploreMenuItem) realmObjectProxy;
        }
        Table table = realm.getTable(ExploreMenuItem.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, set);
        builder.addString(columnInfo.pathColKey, newObject.realmGet$path());
        builder.addString(columnInfo.titleColKey, newObject.realmGet$title());
        com_beldevel_categories_models_ExploreMenuItemRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, realmObjectCopy);
        return realmObjectCopy;
    }

    /**
     * Returns the existing object key when record is already managed by a Realm at the same path.
     * Otherwise it creates a row and writes only the non-null strings, so a null field keeps the
     * column's initial value. The new key is stored in cache under record.
     */
    public static long insert(Realm realm, ExploreMenuItem record, Map<RealmModel, Long> cache) {
        if ((record instanceof RealmObjectProxy) && !RealmObject.isFrozen(record)) {
            RealmObjectProxy proxy = (RealmObjectProxy) record;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return RealmRowKeys.getObjectKey(proxy);
            }
        }
        Table table = realm.getTable(ExploreMenuItem.class);
        long tableNativePtr = table.getNativePtr();
        ExploreMenuItemColumnInfo columnInfo = (ExploreMenuItemColumnInfo) realm.getSchema().getColumnInfo(ExploreMenuItem.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(record, Long.valueOf(rowIndex));
        String realmGet$path = record.realmGet$path();
        if (realmGet$path != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pathColKey, rowIndex, realmGet$path, false);
        }
        String realmGet$title = record.realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, rowIndex, realmGet$title, false);
        }
        return rowIndex;
    }

    /**
     * Looks up the table, native pointer and column info once for the whole iterator. Objects
     * already in map are skipped, so a repeated object produces only one row. Managed objects of a
     * Realm at the same path are mapped to their existing key without any write. For example,
     * iterating [a, a, b] with unmanaged a and b creates two rows.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> it, Map<RealmModel, Long> map) {
        Table table = realm.getTable(ExploreMenuItem.class);
        long tableNativePtr = table.getNativePtr();
        ExploreMenuItemColumnInfo columnInfo = (ExploreMenuItemColumnInfo) realm.getSchema().getColumnInfo(ExploreMenuItem.class);
        while (it.hasNext()) {
            ExploreMenuItem object = (ExploreMenuItem) it.next();
            if (!map.containsKey(object)) {
                if ((object instanceof RealmObjectProxy) && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        map.put(object, Long.valueOf(proxy.realmGet$proxyState().getRow$realm().getObjectKey()));
                        continue;
                    }
                }
                long rowIndex = OsObject.createRow(table);
                map.put(object, Long.valueOf(rowIndex));
                String realmGet$path = object.realmGet$path();
                if (realmGet$path != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.pathColKey, rowIndex, realmGet$path, false);
                }
                String realmGet$title = object.realmGet$title();
                if (realmGet$title != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, rowIndex, realmGet$title, false);
                }
            }
        }
    }

    /**
     * Same as insert, except that a null field gets an explicit null written instead of being
     * skipped. Since the schema has no primary key, unmanaged input always gets a new row.
     */
    public static long insertOrUpdate(Realm realm, ExploreMenuItem record, Map<RealmModel, Long> cache) {
        if ((record instanceof RealmObjectProxy) && !RealmObject.isFrozen(record)) {
            RealmObjectProxy proxy = (RealmObjectProxy) record;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return RealmRowKeys.getObjectKey(proxy);
            }
        }
        Table table = realm.getTable(ExploreMenuItem.class);
        long tableNativePtr = table.getNativePtr();
        ExploreMenuItemColumnInfo columnInfo = (ExploreMenuItemColumnInfo) realm.getSchema().getColumnInfo(ExploreMenuItem.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(record, Long.valueOf(rowIndex));
        String realmGet$path = record.realmGet$path();
        if (realmGet$path != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pathColKey, rowIndex, realmGet$path, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.pathColKey, rowIndex, false);
        }
        String realmGet$title = record.realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, rowIndex, realmGet$title, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.titleColKey, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate, with the same skip and reuse rules as the bulk insert and
     * explicit nulls for null fields.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> it, Map<RealmModel, Long> map) {
        Table table = realm.getTable(ExploreMenuItem.class);
        long tableNativePtr = table.getNativePtr();
        ExploreMenuItemColumnInfo columnInfo = (ExploreMenuItemColumnInfo) realm.getSchema().getColumnInfo(ExploreMenuItem.class);
        while (it.hasNext()) {
            ExploreMenuItem object = (ExploreMenuItem) it.next();
            if (!map.containsKey(object)) {
                if ((object instanceof RealmObjectProxy) && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        map.put(object, Long.valueOf(proxy.realmGet$proxyState().getRow$realm().getObjectKey()));
                        continue;
                    }
                }
                long rowIndex = OsObject.createRow(table);
                map.put(object, Long.valueOf(rowIndex));
                String realmGet$path = object.realmGet$path();
                if (realmGet$path != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.pathColKey, rowIndex, realmGet$path, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.pathColKey, rowIndex, false);
                }
                String realmGet$title = object.realmGet$title();
                if (realmGet$title != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, rowIndex, realmGet$title, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.titleColKey, rowIndex, false);
                }
            }
        }
    }

    /**
     * Returns null beyond maxDepth or for a null source. The cache keeps one unmanaged copy per
     * source, tagged with the smallest depth it was reached at. A visit at equal or greater depth
     * returns the cached copy as it is, while a shallower visit lowers minDepth and fills the copy
     * again. For example, an object first seen at depth 2 and later at depth 1 is filled again,
     * and minDepth becomes 1.
     */
    public static ExploreMenuItem createDetachedCopy(ExploreMenuItem realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        ExploreMenuItem unmanagedObject;
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        if (cachedObject == null) {
            unmanagedObject = new ExploreMenuItem();
            cache.put(realmObject, new CacheData<>(currentDepth, unmanagedObject));
        } else if (currentDepth >= cachedObject.minDepth) {
            return (ExploreMenuItem) cachedObject.object;
        } else {
            unmanagedObject = (ExploreMenuItem) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_beldevel_categories_models_ExploreMenuItemRealmProxyInterface unmanagedCopy = unmanagedObject;
        com_beldevel_categories_models_ExploreMenuItemRealmProxyInterface realmSource = realmObject;
        unmanagedCopy.realmSet$path(realmSource.realmGet$path());
        unmanagedCopy.realmSet$title(realmSource.realmGet$title());
        return unmanagedObject;
    }

    /**
     * Fills the thread-local context so the new proxy's realm$injectObjectContext can read the
     * realm, row and column info, then clears it so later constructions do not pick up this row.
     * Passing false for default values means setter calls during construction are ignored.
     */
    public static com_beldevel_categories_models_ExploreMenuItemRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(ExploreMenuItem.class), false, Collections.emptyList());
        com_beldevel_categories_models_ExploreMenuItemRealmProxy obj = new com_beldevel_categories_models_ExploreMenuItemRealmProxy();
        objectContext.clear();
        return obj;
    }
}
