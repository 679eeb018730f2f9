/*
 * Backs the ProcessedExploreMenuItem model with a Realm table row of five columns: path, title and
 * trackingName as nullable strings, displayType as an int and isHidden as a boolean.
 * ProcessedExploreMenuItemColumnInfo resolves the column keys once per schema, and every accessor
 * on a proxy instance reads or writes its row through those keys via the shared ProxyState. Static
 * helpers bring data in from JSON objects, JSON streams and unmanaged instances, and bulk insert
 * paths write straight to the native table. createDetachedCopy moves data back out into plain
 * objects. A proxy takes its Realm, row and column info from the thread-local object context, so
 * newProxyInstance fills that context before construction and clears it afterwards.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.beldevel.categories.models.ProcessedExploreMenuItem;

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
 * Realm proxy for ProcessedExploreMenuItem.
 */
@SuppressWarnings("all")
public class com_beldevel_categories_models_ProcessedExploreMenuItemRealmProxy extends ProcessedExploreMenuItem
    implements RealmObjectProxy, com_beldevel_categories_models_ProcessedExploreMenuItemRealmProxyInterface {

    /**
     * Holds the native column keys for the five fields, looked up by name from the live schema so
     * the accessors never resolve names on each call.
     */
    public static final class ProcessedExploreMenuItemColumnInfo extends ColumnInfo {
        public long pathColKey;
        public long titleColKey;
        public long displayTypeColKey;
        public long trackingNameColKey;
        public long isHiddenColKey;

        ProcessedExploreMenuItemColumnInfo(OsSchemaInfo schemaInfo) {
            // The 5 reserves room for the five columns registered below. Adding a field needs this
            // count raised, a new addColumnDetails line, a matching key field and a matching line
            // in copy.
            super(5);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ProcessedExploreMenuItem");
            this.pathColKey = addColumnDetails("path", "path", objectSchemaInfo);
            this.titleColKey = addColumnDetails("title", "title", objectSchemaInfo);
            this.displayTypeColKey = addColumnDetails("displayType", "displayType", objectSchemaInfo);
            this.trackingNameColKey = addColumnDetails("trackingName", "trackingName", objectSchemaInfo);
            this.isHiddenColKey = addColumnDetails("isHidden", "isHidden", objectSchemaInfo);
        }

        /**
         * Builds a snapshot of another column info with the given mutability, then copy(src, this)
         * takes over its five keys.
         */
        ProcessedExploreMenuItemColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new ProcessedExploreMenuItemColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both arguments are cast to this subclass, so passing any other ColumnInfo type
            // throws ClassCastException.
            final ProcessedExploreMenuItemColumnInfo src = (ProcessedExploreMenuItemColumnInfo) rawSrc;
            final ProcessedExploreMenuItemColumnInfo dst = (ProcessedExploreMenuItemColumnInfo) rawDst;
            dst.pathColKey = src.pathColKey;
            dst.titleColKey = src.titleColKey;
            dst.displayTypeColKey = src.displayTypeColKey;
            dst.trackingNameColKey = src.trackingNameColKey;
            dst.isHiddenColKey = src.isHiddenColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads and shared by every caller of getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext runs. They carry no initializers, so
     * Java does not reset them to null after the superclass constructor has filled them.
     */
    private ProcessedExploreMenuItemColumnInfo columnInfo;
    private ProxyState<ProcessedExploreMenuItem> proxyState;

    /**
     * Relies on proxyState already having been set by realm$injectObjectContext before this body
     * runs; otherwise the call dereferences null. Ending construction here switches every setter
     * from its construction branch to the validated write path.
     */
    com_beldevel_categories_models_ProcessedExploreMenuItemRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returns early once the state exists, so repeated calls keep the first context instead of
        // picking up whatever the thread-local holds later.
        if (this.proxyState != null) {
            return;
        }
        // Reads the per-thread context that newProxyInstance fills just before constructing the
        // proxy. The column info, row, default-value flag and excluded fields all come from it.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ProcessedExploreMenuItemColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<ProcessedExploreMenuItem>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public String realmGet$path() {
        // The Realm is validated before the row is touched, and every getter here follows the same
        // order.
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.pathColKey);
    }

    @Override
    public void realmSet$path(String value) {
        // While the proxy is still under construction, writes go straight to the table by object
        // key, and only when the context accepted default values. newProxyInstance passes false,
        // so a proxy wrapping an existing row drops any value assigned during construction instead
        // of overwriting stored data.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.pathColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.pathColKey, row.getObjectKey(), value, true);
            return;
        }

        // After construction each write validates the Realm first. A null value then clears the
        // column and any other value replaces it.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.pathColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.pathColKey, value);
    }

    @Override
    public String realmGet$title() {
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.titleColKey);
    }

    @Override
    public void realmSet$title(String value) {
        // Uses the same construction rule as realmSet$path: writes made during construction are
        // dropped unless default values were accepted.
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

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.titleColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.titleColKey, value);
    }

    @Override
    public int realmGet$displayType() {
        proxyState.getRealm$realm().checkIfValid();
        // The column stores a long and the cast keeps only its low 32 bits, so a stored 4294967299
        // (2^32 + 3) reads back as 3.
        return (int) proxyState.getRow$realm().getLong(columnInfo.displayTypeColKey);
    }

    @Override
    public void realmSet$displayType(int value) {
        // An int cannot be null, so there is no null branch here. The construction rule is
        // otherwise the same as for the string fields.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.displayTypeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.displayTypeColKey, value);
    }

    @Override
    public String realmGet$trackingName() {
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.trackingNameColKey);
    }

    @Override
    public void realmSet$trackingName(String value) {
        // Follows the same two-branch pattern as realmSet$path, so the construction-time path and
        // the validated path must stay in step when either one changes.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.trackingNameColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.trackingNameColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.trackingNameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.trackingNameColKey, value);
    }

    @Override
    public boolean realmGet$isHidden() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.isHiddenColKey);
    }

    @Override
    public void realmSet$isHidden(boolean value) {
        // Like realmSet$displayType, a primitive value needs no null branch.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isHiddenColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isHiddenColKey, value);
    }

    /**
     * Declares the shape the table is expected to have. The 5 matches the five persisted
     * properties added below. The final flag is true only for displayType and isHidden, the two
     * primitive columns that both JSON readers refuse to set to null.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "ProcessedExploreMenuItem", false, 5, 0);
        builder.addPersistedProperty(NO_ALIAS, "path", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "title", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "displayType", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "trackingName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "isHidden", RealmFieldType.BOOLEAN, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves column keys against the given schema. The result is the column info type that
     * copyOrUpdate and copy take.
     */
    public static ProcessedExploreMenuItemColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ProcessedExploreMenuItemColumnInfo(schemaInfo);
    }

    /**
     * Both this name and ClassNameHelper.INTERNAL_CLASS_NAME must match the name used for the
     * schema and column lookups above.
     */
    public static String getSimpleClassName() {
        return "ProcessedExploreMenuItem";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "ProcessedExploreMenuItem";
    }

    /**
     * A fresh object is created first, so each call adds a new row. Only keys present in the JSON
     * are then written, and absent keys keep the values the row received at creation. A null for a
     * nullable string clears that column. A null for displayType or isHidden throws
     * IllegalArgumentException, and by then the object has already been created.
     */
    public static ProcessedExploreMenuItem createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = new ArrayList<String>(0);
        ProcessedExploreMenuItem obj = null;
        if (obj == null) {
            obj = realm.createObjectInternal(ProcessedExploreMenuItem.class, true, excludeFields);
        }

        final ProcessedExploreMenuItem objProxy = obj;
        if (json.has("path")) {
            if (json.isNull("path")) {
                objProxy.realmSet$path(null);
            } else {
                objProxy.realmSet$path((String) json.getString("path"));
            }
        }
        if (json.has("title")) {
            if (json.isNull("title")) {
                objProxy.realmSet$title(null);
            } else {
                objProxy.realmSet$title((String) json.getString("title"));
            }
        }
        if (json.has("displayType")) {
            if (json.isNull("displayType")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'displayType' to null.");
            } else {
                // org.json's getInt throws JSONException when the value cannot be read as a
                // number.
                objProxy.realmSet$displayType((int) json.getInt("displayType"));
            }
        }
        if (json.has("trackingName")) {
            if (json.isNull("trackingName")) {
                objProxy.realmSet$trackingName(null);
            } else {
                objProxy.realmSet$trackingName((String) json.getString("trackingName"));
            }
        }
        if (json.has("isHidden")) {
            if (json.isNull("isHidden")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isHidden' to null.");
            } else {
                objProxy.realmSet$isHidden((boolean) json.getBoolean("isHidden"));
            }
        }
        return obj;
    }

    /**
     * Parses one JSON object into a plain unmanaged instance and copies it into the Realm only at
     * the end, so a parse error partway through leaves nothing stored by this call.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static ProcessedExploreMenuItem createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        final ProcessedExploreMenuItem obj = new ProcessedExploreMenuItem();
        final ProcessedExploreMenuItem objProxy = obj;
        reader.beginObject();
        // For example, {"title":null,"extra":1,"isHidden":true} clears title, skips extra and sets
        // isHidden, while path, displayType and trackingName keep the new instance's values.
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("path")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$path((String) reader.nextString());
                } else {
                    // skipValue consumes the null token, so the reader is past the value before
                    // the field is set to null.
                    reader.skipValue();
                objProxy.realmSet$path(null);
                }
            } else if (name.equals("title")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$title((String) reader.nextString());
                } else {
                    reader.skipValue();
                objProxy.realmSet$title(null);
                }
            } else if (name.equals("displayType")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$displayType((int) reader.nextInt());
                } else {
                    // A null for a primitive field aborts the whole parse with an exception that
                    // JsonParseErrors builds from the reader.
                    throw JsonParseErrors.nullFieldException(reader, "Trying to set non-nullable field 'displayType' to null.");
                }
            } else if (name.equals("trackingName")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$trackingName((String) reader.nextString());
                } else {
                    reader.skipValue();
                objProxy.realmSet$trackingName(null);
                }
            } else if (name.equals("isHidden")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$isHidden((boolean) reader.nextBoolean());
                } else {
                    throw JsonParseErrors.nullFieldException(reader, "Trying to set non-nullable field 'isHidden' to null.");
                }
            } else {
                // Any unrecognised name is skipped along with its whole value, including nested
                // objects or arrays, so the loop stays aligned on the next name.
                reader.skipValue();
            }
        }
        reader.endObject();
        // copyToRealm returns the managed copy, and that copy is what callers receive rather than
        // the unmanaged obj built above.
        return realm.copyToRealm(obj);
    }

    static com_beldevel_categories_models_ProcessedExploreMenuItemRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(ProcessedExploreMenuItem.class), false, Collections.<String>emptyList());
        // Construction reads the context set just above, so the set, construct and clear steps
        // must stay in this order.
        com_beldevel_categories_models_ProcessedExploreMenuItemRealmProxy obj = new com_beldevel_categories_models_ProcessedExploreMenuItemRealmProxy();
        // Clearing the thread-local context keeps a later construction on this thread from picking
        // up this row and column info.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns the input unchanged when it is a live, non-frozen proxy already in a Realm with the
     * same path. It throws IllegalArgumentException when that Realm belongs to another thread, and
     * otherwise reuses a cached copy or makes a new one through copy. Frozen proxies skip the
     * first check and are copied like unmanaged objects.
     */
    public static ProcessedExploreMenuItem copyOrUpdate(Realm realm, ProcessedExploreMenuItemColumnInfo columnInfo, ProcessedExploreMenuItem object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // The thread check comes before the path check, so even an object from the same
                // file is rejected when it was read on another thread.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to managed copies made earlier in the same operation, so
        // the same source passed twice yields one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ProcessedExploreMenuItem) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Every call that misses the cache writes a new row; nothing here looks for an existing row
     * with matching values.
     */
    public static ProcessedExploreMenuItem copy(Realm realm, ProcessedExploreMenuItemColumnInfo columnInfo, ProcessedExploreMenuItem newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ProcessedExploreMenuItem) cachedRealmObject;
        }

        ProcessedExploreMenuItem unmanagedSource = newObject;

        Table table = realm.getTable(ProcessedExploreMenuItem.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // All five values are staged in the builder before createNewObject, so the row is created
        // with its values instead of being filled field by field through proxy setters.
        builder.addString(columnInfo.pathColKey, unmanagedSource.realmGet$path());
        builder.addString(columnInfo.titleColKey, unmanagedSource.realmGet$title());
        builder.addInteger(columnInfo.displayTypeColKey, unmanagedSource.realmGet$displayType());
        builder.addString(columnInfo.trackingNameColKey, unmanagedSource.realmGet$trackingName());
        builder.addBoolean(columnInfo.isHiddenColKey, unmanagedSource.realmGet$isHidden());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        com_beldevel_categories_models_ProcessedExploreMenuItemRealmProxy managedCopy = newProxyInstance(realm, row);
        // Keyed by the caller's source object, which is the key that copyOrUpdate and copy look up
        // on entry.
        cache.put(newObject, managedCopy);

        return managedCopy;
    }

    /**
     * Returns the existing object key for a live, non-frozen proxy already in this Realm's file.
     * Otherwise it creates a new row and writes the columns directly on the native table without
     * going through proxies. Null strings are skipped, so those columns keep whatever value the
     * new row started with.
     */
    public static long insert(Realm realm, ProcessedExploreMenuItem object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return RealmRowKeys.objectKeyOf((RealmObjectProxy) object);
        }
        Table table = realm.getTable(ProcessedExploreMenuItem.class);
        long tableNativePtr = table.getNativePtr();
        ProcessedExploreMenuItemColumnInfo columnInfo = (ProcessedExploreMenuItemColumnInfo) realm.getSchema().getColumnInfo(ProcessedExploreMenuItem.class);
        long objKey = OsObject.createRow(table);
        // The key is cached before any column is written, so the iterator overload skips this
        // object if it appears again.
        cache.put(object, objKey);
        String realmGet$path = ((ProcessedExploreMenuItem) object).realmGet$path();
        if (realmGet$path != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pathColKey, objKey, realmGet$path, false);
        }
        String realmGet$title = ((ProcessedExploreMenuItem) object).realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, objKey, realmGet$title, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.displayTypeColKey, objKey, ((ProcessedExploreMenuItem) object).realmGet$displayType(), false);
        String realmGet$trackingName = ((ProcessedExploreMenuItem) object).realmGet$trackingName();
        if (realmGet$trackingName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.trackingNameColKey, objKey, realmGet$trackingName, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isHiddenColKey, objKey, ((ProcessedExploreMenuItem) object).realmGet$isHidden(), false);
        return objKey;
    }

    /**
     * Objects already in the cache are skipped. A source repeated in the iterator, or one inserted
     * earlier with the same cache, therefore gets only one row.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        while (objects.hasNext()) {
            ProcessedExploreMenuItem object = (ProcessedExploreMenuItem) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            insert(realm, object, cache);
        }
    }

    /**
     * Works like insert, except that null strings are written as explicit nulls instead of being
     * skipped, so this call sets every column of the new row.
     */
    public static long insertOrUpdate(Realm realm, ProcessedExploreMenuItem object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return RealmRowKeys.objectKeyOf((RealmObjectProxy) object);
        }
        Table table = realm.getTable(ProcessedExploreMenuItem.class);
        long tableNativePtr = table.getNativePtr();
        ProcessedExploreMenuItemColumnInfo columnInfo = (ProcessedExploreMenuItemColumnInfo) realm.getSchema().getColumnInfo(ProcessedExploreMenuItem.class);
        // As in insert, a new row is created for every object not already managed here; no lookup
        // for an existing row takes place.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$path = ((ProcessedExploreMenuItem) object).realmGet$path();
        if (realmGet$path != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pathColKey, objKey, realmGet$path, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.pathColKey, objKey, false);
        }
        String realmGet$title = ((ProcessedExploreMenuItem) object).realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, objKey, realmGet$title, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.titleColKey, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.displayTypeColKey, objKey, ((ProcessedExploreMenuItem) object).realmGet$displayType(), false);
        String realmGet$trackingName = ((ProcessedExploreMenuItem) object).realmGet$trackingName();
        if (realmGet$trackingName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.trackingNameColKey, objKey, realmGet$trackingName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.trackingNameColKey, objKey, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isHiddenColKey, objKey, ((ProcessedExploreMenuItem) object).realmGet$isHidden(), false);
        return objKey;
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        while (objects.hasNext()) {
            ProcessedExploreMenuItem object = (ProcessedExploreMenuItem) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            insertOrUpdate(realm, object, cache);
        }
    }

    /**
     * Returns null past maxDepth or for a null input. The cache keeps one plain copy per source
     * together with the smallest depth it was reached at. A source seen again at the same or a
     * deeper level returns the cached copy, while one seen at a shallower level refills that same
     * copy and lowers minDepth. For example, a copy cached at depth 2 and met again at depth 1 is
     * refilled with minDepth 1, and met at depth 3 it is returned as it is.
     */
    public static ProcessedExploreMenuItem createDetachedCopy(ProcessedExploreMenuItem realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ProcessedExploreMenuItem unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ProcessedExploreMenuItem();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (ProcessedExploreMenuItem) cachedObject.object;
            }
            unmanagedObject = (ProcessedExploreMenuItem) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        ProcessedExploreMenuItem unmanagedCopy = unmanagedObject;
        ProcessedExploreMenuItem realmSource = realmObject;
        // Values are read through the source's accessors, so a managed source must be on a Realm
        // that passes checkIfValid while they are copied.
        unmanagedCopy.realmSet$path(realmSource.realmGet$path());
        unmanagedCopy.realmSet$title(realmSource.realmGet$title());
        unmanagedCopy.realmSet$displayType(realmSource.realmGet$displayType());
        unmanagedCopy.realmSet$trackingName(realmSource.realmGet$trackingName());
        unmanagedCopy.realmSet$isHidden(realmSource.realmGet$isHidden());

        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An object that RealmObject.isValid rejects prints as "Invalid object" instead of
        // reaching the getters below.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // For example, a row with path "a", no title, displayType 2, no trackingName and isHidden
        // false prints as ProcessedExploreMenuItem =
        // proxy[{path:a},{title:null},{displayType:2},{trackingName:null},{isHidden:false}].
        StringBuilder stringBuilder = new StringBuilder("ProcessedExploreMenuItem = proxy[");
        stringBuilder.append("{path:");
        stringBuilder.append(realmGet$path() != null ? realmGet$path() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{title:");
        stringBuilder.append(realmGet$title() != null ? realmGet$title() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{displayType:");
        stringBuilder.append(realmGet$displayType());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{trackingName:");
        stringBuilder.append(realmGet$trackingName() != null ? realmGet$trackingName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isHidden:");
        stringBuilder.append(realmGet$isHidden());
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
        // Built from the Realm path, table name and object key that equals also compares. Frozen
        // state and version are left out, so any two objects that equals accepts get the same
        // hash.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = ProxyStateHelper.tableName(proxyState);
        long objKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits by XOR-ing its two halves. Key 5 gives 5, while key
        // 4294967297 (2^32 + 1) gives 2^32, whose low 32 bits make 0.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they point at the same object key in the same table of the
     * same Realm file, with the same frozen state and the same version. The same row read at two
     * different versions compares unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass comparison means a plain ProcessedExploreMenuItem never equals a proxy,
        // even when every field value matches.
        if (o == null || getClass() != o.getClass()) return false;
        com_beldevel_categories_models_ProcessedExploreMenuItemRealmProxy aProcessedExploreMenuItem = (com_beldevel_categories_models_ProcessedExploreMenuItemRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aProcessedExploreMenuItem.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Uses a null-safe comparison, so two null paths count as equal; the table names are
        // compared the same way below.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = ProxyStateHelper.tableName(proxyState);
        String otherTableName = ProxyStateHelper.tableName(aProcessedExploreMenuItem.proxyState);
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aProcessedExploreMenuItem.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}

