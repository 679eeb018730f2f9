/*
 * Maps the ListSort model onto a Realm table of five required int columns. ListSortColumnInfo
 * resolves each field's column key from the opened schema. Each proxy instance reads and writes
 * its row through those keys once realm$injectObjectContext has taken the Realm, row and column
 * info from the per-thread context that newProxyInstance fills. The static methods move data
 * between forms: JSON into managed objects, unmanaged objects into the Realm by copy or bulk
 * insert (each sharing a per-operation cache), and managed objects back into plain detached
 * ListSort instances.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.beldevel.content.models.ListSort;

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

/**
 * Subclass of ListSort whose accessors go to a database row instead of Java fields. columnInfo and
 * proxyState stay null until realm$injectObjectContext runs, so no accessor may be called before
 * then.
 */
@SuppressWarnings("all")
public class com_beldevel_content_models_ListSortRealmProxy extends ListSort
    implements RealmObjectProxy {

    /**
     * Holds the native column key for each of the five ListSort fields, so proxies and the insert
     * paths pass keys to Row and Table calls instead of looking columns up by name on every
     * access.
     */
    public static final class ListSortColumnInfo extends ColumnInfo {
        public long recommendedColKey;
        public long atozColKey;
        public long discountColKey;
        public long endingSoonColKey;
        public long trendingColKey;

        /**
         * Resolves each key from the "ListSort" object schema of an opened Realm. super(5) sizes
         * the base for five columns, and every field uses the same string as its public and
         * internal name.
         */
        public ListSortColumnInfo(OsSchemaInfo schemaInfo) {
            super(5);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ListSort");
            this.recommendedColKey = addColumnDetails("recommended", "recommended", objectSchemaInfo);
            this.atozColKey = addColumnDetails("atoz", "atoz", objectSchemaInfo);
            this.discountColKey = addColumnDetails("discount", "discount", objectSchemaInfo);
            this.endingSoonColKey = addColumnDetails("endingSoon", "endingSoon", objectSchemaInfo);
            this.trendingColKey = addColumnDetails("trending", "trending", objectSchemaInfo);
        }

        /**
         * The base class takes src's mapping and the mutability flag, then copy fills the five key
         * fields from src.
         */
        public ListSortColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new ListSortColumnInfo(this, mutable);
        }

        /**
         * Both sides are cast to ListSortColumnInfo, so column info for another model throws
         * ClassCastException. Every key in dst is overwritten.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ListSortColumnInfo src = (ListSortColumnInfo) rawSrc;
            final ListSortColumnInfo dst = (ListSortColumnInfo) rawDst;
            dst.recommendedColKey = src.recommendedColKey;
            dst.atozColKey = src.atozColKey;
            dst.discountColKey = src.discountColKey;
            dst.endingSoonColKey = src.endingSoonColKey;
            dst.trendingColKey = src.trendingColKey;
        }
    }

    private static final String NO_ALIAS = "";

    /**
     * Column keys for the Realm file this proxy belongs to; assigned once in
     * realm$injectObjectContext.
     */
    private ListSortColumnInfo columnInfo;
    /**
     * Links this proxy to its Realm, its row, the default-value flag and the excluded fields; null
     * means the context was never injected.
     */
    private ProxyState<ListSort> proxyState;

    public com_beldevel_content_models_ListSortRealmProxy() {
        // Relies on proxyState having been set by realm$injectObjectContext before this body runs;
        // otherwise this line throws NullPointerException.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Keeps the first injected context, so later calls leave the proxy bound to its original
        // row.
        if (this.proxyState != null) {
            return;
        }
        // Reads the per-thread context that newProxyInstance fills just before constructing a
        // proxy and clears just after.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ListSortColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<ListSort>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$recommended() {
        // Throws if the Realm is no longer usable from here, before the row is touched.
        proxyState.getRealm$realm().checkIfValid();
        // The column holds 64-bit values and the cast keeps only the low 32 bits, so a stored
        // 4294967297 reads back as 1.
        return (int) proxyState.getRow$realm().getLong(columnInfo.recommendedColKey);
    }

    @Override
    public void realmSet$recommended(int value) {
        // Writes made while the object is still being constructed are dropped when default values
        // are not accepted, which is the case for every proxy built by newProxyInstance, so they
        // cannot overwrite data already in the row.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Writes through the table with the final flag true, marking the value as a default
            // rather than an ordinary change.
            row.getTable().setLong(columnInfo.recommendedColKey, row.getObjectKey(), value, true);
            return;
        }
        // After construction every write checks the Realm first; the row write itself needs an
        // open write transaction.
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.recommendedColKey, value);
    }

    /**
     * The atoz, discount, endingSoon and trending accessors below follow the same validity check,
     * int truncation and construction-time rules as the recommended pair, each with its own column
     * key.
     */
    @SuppressWarnings("cast")
    @Override
    public int realmGet$atoz() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.atozColKey);
    }

    @Override
    public void realmSet$atoz(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.atozColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.atozColKey, value);
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$discount() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.discountColKey);
    }

    @Override
    public void realmSet$discount(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.discountColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.discountColKey, value);
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$endingSoon() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.endingSoonColKey);
    }

    @Override
    public void realmSet$endingSoon(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.endingSoonColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.endingSoonColKey, value);
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$trending() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.trendingColKey);
    }

    @Override
    public void realmSet$trending(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.trendingColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.trendingColKey, value);
    }

    /**
     * Exposes proxyState so the static methods can tell managed objects from unmanaged ones and
     * compare their Realm paths.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Built once when the class loads; lists the five columns in the same order that
     * ListSortColumnInfo resolves them.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares the class name "ListSort" with five persisted properties and zero computed
        // ones.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "ListSort", false, 5, 0);
        // Each property is an INTEGER column. The trailing flags mark it as not a primary key, not
        // indexed and required, which matches the null rejection in both JSON importers.
        builder.addPersistedProperty("", "recommended", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "atoz", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "discount", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "endingSoon", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "trending", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * The returned info maps field names to the column keys of the schema passed in, so it must be
     * built from the Realm it will be used with.
     */
    public static ListSortColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ListSortColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "ListSort";
    }

    /**
     * Same table name that getSimpleClassName returns.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "ListSort";
    }

    /**
     * Creates the managed object first, then applies only the keys present in json; absent keys
     * keep the values set when the object was created. update is never read, since nothing here
     * matches an existing row. A present null throws IllegalArgumentException. json.getInt also
     * accepts numeric strings and throws JSONException for other values. Example:
     * {"atoz":3,"trending":1} sets those two columns and leaves recommended, discount and
     * endingSoon untouched.
     */
    @SuppressWarnings("cast")
    public static ListSort createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        // true accepts default values written during construction, so the setters store them
        // through their construction branch; the empty exclude list skips no field.
        ListSort obj = realm.createObjectInternal(ListSort.class, true, excludeFields);

        if (json.has("recommended")) {
            if (json.isNull("recommended")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'recommended' to null.");
            } else {
                ((com_beldevel_content_models_ListSortRealmProxyInterface) obj).realmSet$recommended((int) json.getInt("recommended"));
            }
        }
        if (json.has("atoz")) {
            if (json.isNull("atoz")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'atoz' to null.");
            } else {
                ((com_beldevel_content_models_ListSortRealmProxyInterface) obj).realmSet$atoz((int) json.getInt("atoz"));
            }
        }
        if (json.has("discount")) {
            if (json.isNull("discount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'discount' to null.");
            } else {
                ((com_beldevel_content_models_ListSortRealmProxyInterface) obj).realmSet$discount((int) json.getInt("discount"));
            }
        }
        if (json.has("endingSoon")) {
            if (json.isNull("endingSoon")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'endingSoon' to null.");
            } else {
                ((com_beldevel_content_models_ListSortRealmProxyInterface) obj).realmSet$endingSoon((int) json.getInt("endingSoon"));
            }
        }
        if (json.has("trending")) {
            if (json.isNull("trending")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'trending' to null.");
            } else {
                ((com_beldevel_content_models_ListSortRealmProxyInterface) obj).realmSet$trending((int) json.getInt("trending"));
            }
        }
        return obj;
    }

    /**
     * Fills an unmanaged ListSort from one JSON object, then stores it with a single copyToRealm
     * call, so nothing reaches the Realm if parsing throws part way. A null for any of the five
     * fields throws through JsonParseErrors, and nextInt throws for values that are not ints, such
     * as 1.5.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @SuppressWarnings("cast")
    public static ListSort createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        ListSort obj = new ListSort();
        final ListSort finalObj = obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("recommended")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw JsonParseErrors.parseError(reader, "Trying to set non-nullable field 'recommended' to null.");
                } else {
                    ((com_beldevel_content_models_ListSortRealmProxyInterface) finalObj).realmSet$recommended((int) reader.nextInt());
                }
            } else if (name.equals("atoz")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw JsonParseErrors.parseError(reader, "Trying to set non-nullable field 'atoz' to null.");
                } else {
                    ((com_beldevel_content_models_ListSortRealmProxyInterface) finalObj).realmSet$atoz((int) reader.nextInt());
                }
            } else if (name.equals("discount")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw JsonParseErrors.parseError(reader, "Trying to set non-nullable field 'discount' to null.");
                } else {
                    ((com_beldevel_content_models_ListSortRealmProxyInterface) finalObj).realmSet$discount((int) reader.nextInt());
                }
            } else if (name.equals("endingSoon")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw JsonParseErrors.parseError(reader, "Trying to set non-nullable field 'endingSoon' to null.");
                } else {
                    ((com_beldevel_content_models_ListSortRealmProxyInterface) finalObj).realmSet$endingSoon((int) reader.nextInt());
                }
            } else if (name.equals("trending")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw JsonParseErrors.parseError(reader, "Trying to set non-nullable field 'trending' to null.");
                } else {
                    ((com_beldevel_content_models_ListSortRealmProxyInterface) finalObj).realmSet$trending((int) reader.nextInt());
                }
            } else {
                // Skips the whole value, including nested objects or arrays, so an unknown key
                // does not derail the read loop.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Needs an open write transaction; the managed copy is returned, not the unmanaged obj.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns a managed ListSort for object: object itself if it already belongs to a Realm at the
     * same path on this thread, a copy already made in this operation, or a fresh copy. update is
     * passed on, but copy does not read it.
     */
    public static ListSort copyOrUpdate(Realm realm, ListSortColumnInfo columnInfo, ListSort object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects bypass this block, so they are copied or taken from cache even when they
        // come from the same file.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
                // Objects managed on another thread are rejected before any of their data is read.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                // Same path on the same thread means the object is already managed here, so no
                // copy is made.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // cache maps source objects to the managed copies made during this operation, so an object
        // reached twice ends up as one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ListSort) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Reads all five values through the getters, puts them into one OsObjectBuilder, creates the
     * row in one step and wraps it in a new proxy.
     */
    public static ListSort copy(Realm realm, ListSortColumnInfo columnInfo, ListSort newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ListSort) cachedRealmObject;
        }

        // flags are the caller's import flags, handed to the builder unchanged.
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(ListSort.class), flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.recommendedColKey, newObject.realmGet$recommended());
        builder.addInteger(columnInfo.atozColKey, newObject.realmGet$atoz());
        builder.addInteger(columnInfo.discountColKey, newObject.realmGet$discount());
        builder.addInteger(columnInfo.endingSoonColKey, newObject.realmGet$endingSoon());
        builder.addInteger(columnInfo.trendingColKey, newObject.realmGet$trending());

        // Create the underlying object and cache it
        Row row = builder.createNewObject();
        // newProxyInstance rejects default values, so the new proxy keeps the values just written
        // to the row.
        com_beldevel_content_models_ListSortRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // Cached before returning so later lookups in the same operation reuse this copy instead
        // of creating another row.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Writes object into a new row without building a proxy and returns the row's object key. An
     * object already managed by a Realm at the same path gets its existing key back, and in that
     * case the cache is not updated.
     */
    public static long insert(Realm realm, ListSort object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(ListSort.class);
        long tableNativePtr = table.getNativePtr();
        ListSortColumnInfo columnInfo = (ListSortColumnInfo) realm.getSchema().getColumnInfo(ListSort.class);
        // The cache maps the source object to the row key before the fields are written.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        com_beldevel_content_models_ListSortRealmProxyInterface objProxy = (com_beldevel_content_models_ListSortRealmProxyInterface) object;

        // The final false writes ordinary values, not defaults; every value comes from an int
        // getter, so it always fits in 32 bits.
        Table.nativeSetLong(tableNativePtr, columnInfo.recommendedColKey, objKey, objProxy.realmGet$recommended(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.atozColKey, objKey, objProxy.realmGet$atoz(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.discountColKey, objKey, objProxy.realmGet$discount(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.endingSoonColKey, objKey, objProxy.realmGet$endingSoon(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.trendingColKey, objKey, objProxy.realmGet$trending(), false);
        return objKey;
    }

    /**
     * Follows the same steps as insert: with no key column to match on, any object not already
     * managed in this Realm file gets a new row.
     */
    public static long insertOrUpdate(Realm realm, ListSort object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(ListSort.class);
        long tableNativePtr = table.getNativePtr();
        ListSortColumnInfo columnInfo = (ListSortColumnInfo) realm.getSchema().getColumnInfo(ListSort.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        com_beldevel_content_models_ListSortRealmProxyInterface objProxy = (com_beldevel_content_models_ListSortRealmProxyInterface) object;

        Table.nativeSetLong(tableNativePtr, columnInfo.recommendedColKey, objKey, objProxy.realmGet$recommended(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.atozColKey, objKey, objProxy.realmGet$atoz(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.discountColKey, objKey, objProxy.realmGet$discount(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.endingSoonColKey, objKey, objProxy.realmGet$endingSoon(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.trendingColKey, objKey, objProxy.realmGet$trending(), false);
        return objKey;
    }

    /**
     * Looks up the table, native pointer and column info once for the whole iterator, then handles
     * each element as the single insert does. Elements already in cache are skipped, so an object
     * repeated in the iterator gets only one row. Every element must be a ListSort, or the cast
     * throws ClassCastException.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(ListSort.class);
        long tableNativePtr = table.getNativePtr();
        ListSortColumnInfo columnInfo = (ListSortColumnInfo) realm.getSchema().getColumnInfo(ListSort.class);
        ListSort object = null;
        while (objects.hasNext()) {
            object = (ListSort) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objProxy = (RealmObjectProxy) object;
                    if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // Unlike the single-object insert, the existing key is cached here, so
                        // later repeats of this object are skipped as well.
                        cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                com_beldevel_content_models_ListSortRealmProxyInterface objProxy = (com_beldevel_content_models_ListSortRealmProxyInterface) object;

                Table.nativeSetLong(tableNativePtr, columnInfo.recommendedColKey, objKey, objProxy.realmGet$recommended(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.atozColKey, objKey, objProxy.realmGet$atoz(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.discountColKey, objKey, objProxy.realmGet$discount(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.endingSoonColKey, objKey, objProxy.realmGet$endingSoon(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.trendingColKey, objKey, objProxy.realmGet$trending(), false);
            }
        }
    }

    /**
     * Runs the same loop as the batch insert above; no existing row is looked up, so each new
     * element gets a fresh row.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(ListSort.class);
        long tableNativePtr = table.getNativePtr();
        ListSortColumnInfo columnInfo = (ListSortColumnInfo) realm.getSchema().getColumnInfo(ListSort.class);
        ListSort object = null;
        while (objects.hasNext()) {
            object = (ListSort) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objProxy = (RealmObjectProxy) object;
                    if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                com_beldevel_content_models_ListSortRealmProxyInterface objProxy = (com_beldevel_content_models_ListSortRealmProxyInterface) object;

                Table.nativeSetLong(tableNativePtr, columnInfo.recommendedColKey, objKey, objProxy.realmGet$recommended(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.atozColKey, objKey, objProxy.realmGet$atoz(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.discountColKey, objKey, objProxy.realmGet$discount(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.endingSoonColKey, objKey, objProxy.realmGet$endingSoon(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.trendingColKey, objKey, objProxy.realmGet$trending(), false);
            }
        }
    }

    /**
     * Fills the per-thread context with realm, row and this model's column info, with default
     * values rejected and no excluded fields, then constructs the proxy so
     * realm$injectObjectContext can read that context.
     */
    public static com_beldevel_content_models_ListSortRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(ListSort.class), false, Collections.<String> emptyList());
        com_beldevel_content_models_ListSortRealmProxy obj = new com_beldevel_content_models_ListSortRealmProxy();
        // Clearing right after construction stops a later proxy built on this thread from picking
        // up this row.
        objectContext.clear();
        return obj;
    }

    /**
     * Copies a managed ListSort into a plain ListSort. Returns null when realmObject is null or
     * currentDepth exceeds maxDepth: currentDepth 1 with maxDepth 0 gives null, while 0 with 0
     * makes a copy.
     */
    public static ListSort createDetachedCopy(ListSort realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ListSort unmanagedObject;
        // First visit: record the new copy together with the depth at which it was reached.
        if (cachedObject == null) {
            unmanagedObject = new ListSort();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse the cached object, or refill it because it is now reached at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (ListSort)cachedObject.object;
            }
            unmanagedObject = (ListSort)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_beldevel_content_models_ListSortRealmProxyInterface unmanagedCopy = (com_beldevel_content_models_ListSortRealmProxyInterface) unmanagedObject;
        com_beldevel_content_models_ListSortRealmProxyInterface realmSource = (com_beldevel_content_models_ListSortRealmProxyInterface) realmObject;
        // ListSort has no links, so depth only decides whether this object is copied at all, and
        // once copied all five ints are filled.
        unmanagedCopy.realmSet$recommended(realmSource.realmGet$recommended());
        unmanagedCopy.realmSet$atoz(realmSource.realmGet$atoz());
        unmanagedCopy.realmSet$discount(realmSource.realmGet$discount());
        unmanagedCopy.realmSet$endingSoon(realmSource.realmGet$endingSoon());
        unmanagedCopy.realmSet$trending(realmSource.realmGet$trending());

        return unmanagedObject;
    }
}
