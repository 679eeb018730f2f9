/*
 * Binds the SearchSuggestion model to a Realm table with three nullable columns: searchSuggestion
 * and searchText as strings, and createdAt as a date. newProxyInstance places the Realm, row and
 * column info in the thread's object context, and realm$injectObjectContext reads them from there.
 * The accessors then read and write that row through the keys held in SearchSuggestionColumnInfo.
 * Static helpers move data into the table from unmanaged objects (copy, insert, insertOrUpdate) or
 * from JSON, and createDetachedCopy copies a managed row back out. Each bulk helper uses a
 * caller-supplied identity cache, so an object met twice is written once.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.beldevel.search.models.SearchSuggestion;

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
 * Realm proxy for SearchSuggestion.
 */
@SuppressWarnings("all")
public class com_beldevel_search_models_SearchSuggestionRealmProxy extends SearchSuggestion
    implements RealmObjectProxy {

    /**
     * Holds the table column keys for the three persisted fields, resolved by name from the live
     * schema, so accessors address columns by key rather than by name.
     */
    public static final class SearchSuggestionColumnInfo extends ColumnInfo {
        public long searchSuggestionColKey;
        public long searchTextColKey;
        public long createdAtColKey;

        /**
         * Looks up each column by its property name in the SearchSuggestion object schema, so the
         * keys stored here belong to that schema only.
         */
        SearchSuggestionColumnInfo(OsSchemaInfo schemaInfo) {
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("SearchSuggestion");
            this.searchSuggestionColKey = addColumnDetails("searchSuggestion", "searchSuggestion", objectSchemaInfo);
            this.searchTextColKey = addColumnDetails("searchText", "searchText", objectSchemaInfo);
            this.createdAtColKey = addColumnDetails("createdAt", "createdAt", objectSchemaInfo);
        }

        /**
         * Builds a copy of another column info and takes its keys through copy(src, this); the
         * cast there means src has to be a SearchSuggestionColumnInfo.
         */
        SearchSuggestionColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new SearchSuggestionColumnInfo(this, mutable);
        }

        /**
         * Copies all three keys field by field; both arguments are cast, so passing another
         * model's ColumnInfo throws ClassCastException.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final SearchSuggestionColumnInfo src = (SearchSuggestionColumnInfo) rawSrc;
            final SearchSuggestionColumnInfo dst = (SearchSuggestionColumnInfo) rawDst;
            dst.searchSuggestionColKey = src.searchSuggestionColKey;
            dst.searchTextColKey = src.searchTextColKey;
            dst.createdAtColKey = src.createdAtColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads and shared by every caller of getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext runs; every accessor dereferences
     * them, so an instance made without the thread's object context set fails on first use.
     */
    private SearchSuggestionColumnInfo columnInfo;
    private ProxyState<SearchSuggestion> proxyState;

    /**
     * The body dereferences proxyState, which only realm$injectObjectContext assigns, so that
     * method must have run before this line; marking construction finished moves the setters from
     * the default-value path to the normal write path.
     */
    com_beldevel_search_models_SearchSuggestionRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returning early keeps a second call from replacing state that is already bound to a row.
        if (this.proxyState != null) {
            return;
        }
        // Reads the per-thread context that newProxyInstance fills just before it calls the
        // constructor; the Realm, row, column info, default-value flag and excluded fields all
        // come from it.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (SearchSuggestionColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<SearchSuggestion>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public String realmGet$searchSuggestion() {
        // Checks the owning Realm before the read; the value comes straight from the row, so no
        // Java field of this object holds it.
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.searchSuggestionColKey);
    }

    @Override
    public void realmSet$searchSuggestion(String value) {
        // While the constructor is still running, any assignment comes from a field initializer
        // default. newProxyInstance sets acceptDefaultValue to false, so for the proxies it makes
        // these writes are dropped and the value already stored in the row survives.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.searchSuggestionColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.searchSuggestionColKey, row.getObjectKey(), value, true);
            return;
        }

        // After construction, writes go directly to the row; a null clears the column instead of
        // storing a string.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.searchSuggestionColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.searchSuggestionColKey, value);
    }

    @Override
    public String realmGet$searchText() {
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.searchTextColKey);
    }

    @Override
    public void realmSet$searchText(String value) {
        // Follows the same construction rule as realmSet$searchSuggestion: defaults are ignored
        // unless the context accepted them.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.searchTextColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.searchTextColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.searchTextColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.searchTextColKey, value);
    }

    @Override
    public Date realmGet$createdAt() {
        proxyState.getRealm$realm().checkIfValid();
        // A null cell is reported as null before getDate is called, so callers see null for an
        // unset timestamp.
        if (proxyState.getRow$realm().isNull(columnInfo.createdAtColKey)) {
            return null;
        }
        return (Date) proxyState.getRow$realm().getDate(columnInfo.createdAtColKey);
    }

    @Override
    public void realmSet$createdAt(Date value) {
        // Takes the same two paths as the string setters and uses setDate for non-null values.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.createdAtColKey, row.getObjectKey(), true);
                return;
            }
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

    /**
     * Declares the three properties as string, string and date under the same names that
     * SearchSuggestionColumnInfo uses to resolve its keys, so a rename has to change both places.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "SearchSuggestion", false, 3, 0);
        builder.addPersistedProperty(NO_ALIAS, "searchSuggestion", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "searchText", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "createdAt", RealmFieldType.DATE, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves the column keys for one schema; realm$injectObjectContext later casts the result
     * back out of the object context.
     */
    public static SearchSuggestionColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new SearchSuggestionColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "SearchSuggestion";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "SearchSuggestion";
    }

    /**
     * Always creates a new managed object. A key absent from the JSON leaves that column as
     * created, while an explicit JSON null stores null.
     */
    public static SearchSuggestion createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = new ArrayList<String>(0);
        SearchSuggestion obj = null;
        if (obj == null) {
            // The excluded-field list is empty, so every column can be set by the JSON handling
            // below.
            obj = realm.createObjectInternal(SearchSuggestion.class, true, excludeFields);
        }

        final SearchSuggestion objProxy = obj;
        if (json.has("searchSuggestion")) {
            if (json.isNull("searchSuggestion")) {
                objProxy.realmSet$searchSuggestion(null);
            } else {
                objProxy.realmSet$searchSuggestion((String) json.getString("searchSuggestion"));
            }
        }
        if (json.has("searchText")) {
            if (json.isNull("searchText")) {
                objProxy.realmSet$searchText(null);
            } else {
                objProxy.realmSet$searchText((String) json.getString("searchText"));
            }
        }
        if (json.has("createdAt")) {
            if (json.isNull("createdAt")) {
                objProxy.realmSet$createdAt(null);
            } else {
                // A string is parsed by JsonUtils.stringToDate, and any other value is read with
                // getLong as milliseconds since the epoch; for example, {"createdAt": 1500} gives
                // a date 1.5 seconds after the epoch.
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

    /**
     * Reads one JSON object into an unmanaged SearchSuggestion and only then copies it into realm,
     * so if reading throws, nothing has been added to realm.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static SearchSuggestion createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        final SearchSuggestion obj = new SearchSuggestion();
        final SearchSuggestion objProxy = obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("searchSuggestion")) {
                // A null value must still be consumed with skipValue, which keeps the reader
                // positioned on the next name.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$searchSuggestion((String) reader.nextString());
                } else {
                    reader.skipValue();
                objProxy.realmSet$searchSuggestion(null);
                }
            } else if (name.equals("searchText")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$searchText((String) reader.nextString());
                } else {
                    reader.skipValue();
                objProxy.realmSet$searchText(null);
                }
            } else if (name.equals("createdAt")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                objProxy.realmSet$createdAt(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        objProxy.realmSet$createdAt(new Date(timestamp));
                    }
                } else {
                    // Any other token is read as a string and parsed by JsonUtils.stringToDate.
                    objProxy.realmSet$createdAt(JsonUtils.stringToDate(reader.nextString()));
                }
            } else {
                // Unknown names are skipped along with their values, so extra JSON fields do not
                // stop the import.
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.copyToRealm(obj);
    }

    /**
     * Creates the managed proxy for an existing row by staging the Realm, row and column info in
     * the thread's object context for the constructor. It then clears the context so that a later
     * construction on this thread cannot pick up this row.
     */
    static com_beldevel_search_models_SearchSuggestionRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(SearchSuggestion.class), false, Collections.<String>emptyList());
        com_beldevel_search_models_SearchSuggestionRealmProxy obj = new com_beldevel_search_models_SearchSuggestionRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns object unchanged when it is already managed by a Realm at the same path, and throws
     * for managed objects from another thread; frozen objects skip these checks and are copied.
     */
    public static SearchSuggestion copyOrUpdate(Realm realm, SearchSuggestionColumnInfo columnInfo, SearchSuggestion object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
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
        // A hit means this object was already copied during the current operation, so the earlier
        // managed copy is reused and no second row is added.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (SearchSuggestion) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Writes all three values of the source object into a new row through OsObjectBuilder, then
     * wraps that row in a proxy; flags are passed to the builder unchanged.
     */
    public static SearchSuggestion copy(Realm realm, SearchSuggestionColumnInfo columnInfo, SearchSuggestion newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (SearchSuggestion) cachedRealmObject;
        }

        SearchSuggestion unmanagedSource = newObject;

        Table table = realm.getTable(SearchSuggestion.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.addString(columnInfo.searchSuggestionColKey, unmanagedSource.realmGet$searchSuggestion());
        builder.addString(columnInfo.searchTextColKey, unmanagedSource.realmGet$searchText());
        builder.addDate(columnInfo.createdAtColKey, unmanagedSource.realmGet$createdAt());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        com_beldevel_search_models_SearchSuggestionRealmProxy managedCopy = newProxyInstance(realm, row);
        // Caching by the source object lets later lookups in the same operation return this copy
        // for repeated references.
        cache.put(newObject, managedCopy);

        return managedCopy;
    }

    /**
     * Returns the existing key without writing when the object is already managed by a Realm at
     * this path. Otherwise it adds a row and sets only the non-null fields.
     */
    public static long insert(Realm realm, SearchSuggestion object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return RealmRowKeys.objectKeyOf((RealmObjectProxy) object);
        }
        Table table = realm.getTable(SearchSuggestion.class);
        long tableNativePtr = table.getNativePtr();
        SearchSuggestionColumnInfo columnInfo = (SearchSuggestionColumnInfo) realm.getSchema().getColumnInfo(SearchSuggestion.class);
        long objKey = OsObject.createRow(table);
        // The key is cached before the fields are written, so the iterator overload skips this
        // object if it appears again.
        cache.put(object, objKey);
        String realmGet$searchSuggestion = ((SearchSuggestion) object).realmGet$searchSuggestion();
        if (realmGet$searchSuggestion != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.searchSuggestionColKey, objKey, realmGet$searchSuggestion, false);
        }
        String realmGet$searchText = ((SearchSuggestion) object).realmGet$searchText();
        if (realmGet$searchText != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.searchTextColKey, objKey, realmGet$searchText, false);
        }
        Date realmGet$createdAt = ((SearchSuggestion) object).realmGet$createdAt();
        if (realmGet$createdAt != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.createdAtColKey, objKey, realmGet$createdAt.getTime(), false);
        }
        return objKey;
    }

    /**
     * Inserts each object once, passing over any object already in cache from this call or an
     * earlier one that shares the map. Every element is cast to SearchSuggestion, so an iterator
     * holding other models throws ClassCastException.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        while (objects.hasNext()) {
            SearchSuggestion object = (SearchSuggestion) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            insert(realm, object, cache);
        }
    }

    /**
     * Unlike insert, writes an explicit null for each null field instead of skipping it; like
     * insert, it adds a new row for any object not already managed by this Realm.
     */
    public static long insertOrUpdate(Realm realm, SearchSuggestion object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return RealmRowKeys.objectKeyOf((RealmObjectProxy) object);
        }
        Table table = realm.getTable(SearchSuggestion.class);
        long tableNativePtr = table.getNativePtr();
        SearchSuggestionColumnInfo columnInfo = (SearchSuggestionColumnInfo) realm.getSchema().getColumnInfo(SearchSuggestion.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$searchSuggestion = ((SearchSuggestion) object).realmGet$searchSuggestion();
        if (realmGet$searchSuggestion != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.searchSuggestionColKey, objKey, realmGet$searchSuggestion, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.searchSuggestionColKey, objKey, false);
        }
        String realmGet$searchText = ((SearchSuggestion) object).realmGet$searchText();
        if (realmGet$searchText != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.searchTextColKey, objKey, realmGet$searchText, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.searchTextColKey, objKey, false);
        }
        Date realmGet$createdAt = ((SearchSuggestion) object).realmGet$createdAt();
        if (realmGet$createdAt != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.createdAtColKey, objKey, realmGet$createdAt.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createdAtColKey, objKey, false);
        }
        return objKey;
    }

    /**
     * Uses the same cache rule as the insert iterator, so an object repeated in the sequence is
     * written once.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        while (objects.hasNext()) {
            SearchSuggestion object = (SearchSuggestion) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            insertOrUpdate(realm, object, cache);
        }
    }

    /**
     * Returns null past maxDepth or for a null input, and otherwise fills an unmanaged
     * SearchSuggestion from the managed one's three fields. With maxDepth 2, a call at depth 3
     * yields null.
     */
    public static SearchSuggestion createDetachedCopy(SearchSuggestion realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        SearchSuggestion unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new SearchSuggestion();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (SearchSuggestion) cachedObject.object;
            }
            // Reached only when the object is met at a shallower depth than before. If it was met
            // first at depth 2 and now at depth 1, the same unmanaged instance is refilled and
            // minDepth drops to 1; a later visit at depth 3 then returns it at once.
            unmanagedObject = (SearchSuggestion) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        SearchSuggestion unmanagedCopy = unmanagedObject;
        SearchSuggestion realmSource = realmObject;
        // Each getter on realmSource reads its row, so the copy holds the values as they were at
        // the time of this call.
        unmanagedCopy.realmSet$searchSuggestion(realmSource.realmGet$searchSuggestion());
        unmanagedCopy.realmSet$searchText(realmSource.realmGet$searchText());
        unmanagedCopy.realmSet$createdAt(realmSource.realmGet$createdAt());

        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An object that is not valid reports "Invalid object" instead of reading columns. A valid
        // object with only searchText set to abc prints SearchSuggestion =
        // proxy[{searchSuggestion:null},{searchText:abc},{createdAt:null}].
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("SearchSuggestion = proxy[");
        stringBuilder.append("{searchSuggestion:");
        stringBuilder.append(realmGet$searchSuggestion() != null ? realmGet$searchSuggestion() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{searchText:");
        stringBuilder.append(realmGet$searchText() != null ? realmGet$searchText() : "null");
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
        // Hashes the Realm path, table name and object key, which are all among the things equals
        // compares, so equal proxies hash alike; field values play no part.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = ProxyStateHelper.tableName(proxyState);
        long objKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits: for objKey 0x100000002, objKey >>> 32 is 1, the XOR
        // is 0x100000003, and the int cast keeps 3.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        com_beldevel_search_models_SearchSuggestionRealmProxy aSearchSuggestion = (com_beldevel_search_models_SearchSuggestionRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aSearchSuggestion.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Two frozen proxies of one row that come from different Realm versions are unequal here.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = ProxyStateHelper.tableName(proxyState);
        String otherTableName = ProxyStateHelper.tableName(aSearchSuggestion.proxyState);
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aSearchSuggestion.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}

