/*
 * Backs the persisted CustomSlideImages model with four nullable string columns: oneByOne,
 * oneByTwo, twoByOne and hero. The nested column-info class resolves each field name to a column
 * key. Each proxy instance reads and writes its row through those keys once
 * realm$injectObjectContext has picked up the thread-local object context. The static helpers
 * import data from JSON objects or streams, copy unmanaged objects into a Realm, bulk-insert rows
 * by object key, and make detached unmanaged copies. Identity maps passed in by the caller keep
 * each source object mapped to one row or copy across repeated references.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;


import com.beldevel.media.models.CustomSlideImages;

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

@SuppressWarnings("all")
public class com_beldevel_media_models_CustomSlideImagesRealmProxy extends CustomSlideImages
    implements RealmObjectProxy {

    /**
     * Holds the column key for each of the four fields, so accessors can address columns without
     * looking them up by name on every read or write.
     */
    public static final class CustomSlideImagesColumnInfo extends ColumnInfo {
        public long oneByOneColKey;
        public long oneByTwoColKey;
        public long twoByOneColKey;
        public long heroColKey;

        public CustomSlideImagesColumnInfo(OsSchemaInfo schemaInfo) {
            // Reserves room for four column entries, one per addColumnDetails call below.
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("CustomSlideImages");
            // Each addColumnDetails call finds the named property in the CustomSlideImages object
            // schema and returns its column key, which is stored in the matching field.
            this.oneByOneColKey = this.addColumnDetails("oneByOne", "oneByOne", objectSchemaInfo);
            this.oneByTwoColKey = this.addColumnDetails("oneByTwo", "oneByTwo", objectSchemaInfo);
            this.twoByOneColKey = this.addColumnDetails("twoByOne", "twoByOne", objectSchemaInfo);
            this.heroColKey = this.addColumnDetails("hero", "hero", objectSchemaInfo);
        }

        /**
         * Copy constructor: the base class takes the mutability flag, then copy fills in the four
         * keys, because the base constructor does not know these subclass fields.
         */
        public CustomSlideImagesColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new CustomSlideImagesColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final CustomSlideImagesColumnInfo src = (CustomSlideImagesColumnInfo) rawSrc;
            final CustomSlideImagesColumnInfo dst = (CustomSlideImagesColumnInfo) rawDst;
            dst.oneByOneColKey = src.oneByOneColKey;
            dst.oneByTwoColKey = src.oneByTwoColKey;
            dst.twoByOneColKey = src.twoByOneColKey;
            dst.heroColKey = src.heroColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads and returned unchanged by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext runs; every accessor dereferences
     * them, so an accessor call before injection fails with NullPointerException.
     */
    private CustomSlideImagesColumnInfo columnInfo;
    private ProxyState<CustomSlideImages> proxyState;

    public com_beldevel_media_models_CustomSlideImagesRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returns early if already injected, so a second call cannot replace the row or Realm this
        // proxy is bound to.
        if (this.proxyState != null) {
            return;
        }

        // Reads the thread-local context that newProxyInstance or createObjectInternal set just
        // before constructing this proxy; that context supplies the Realm, row, column keys,
        // default-value flag and excluded fields.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (CustomSlideImagesColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<CustomSlideImages>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public String realmGet$oneByOne() {
        // Validates the owning Realm before touching the row; a null column value comes back as
        // null.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.oneByOneColKey);
    }

    @Override
    public void realmSet$oneByOne(String value) {
        // During construction, a write only goes through when the context accepts default values;
        // newProxyInstance passes false, so field initialisers cannot overwrite data already in
        // the row.
        if (proxyState.isUnderConstruction()) {
            // default value of the field was used and is already set.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            // While under construction the write goes through the table by object key with the
            // trailing flag set to true, rather than through the row accessor used after
            // construction.
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.oneByOneColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.oneByOneColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        // After construction, null clears the column and any other string overwrites it; the same
        // pattern repeats for oneByTwo, twoByOne and hero below.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.oneByOneColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.oneByOneColKey, value);
        }
    }

    @Override
    public String realmGet$oneByTwo() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.oneByTwoColKey);
    }

    @Override
    public void realmSet$oneByTwo(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was used and is already set.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.oneByTwoColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.oneByTwoColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.oneByTwoColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.oneByTwoColKey, value);
        }
    }

    @Override
    public String realmGet$twoByOne() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.twoByOneColKey);
    }

    @Override
    public void realmSet$twoByOne(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was used and is already set.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.twoByOneColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.twoByOneColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.twoByOneColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.twoByOneColKey, value);
        }
    }

    @Override
    public String realmGet$hero() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.heroColKey);
    }

    @Override
    public void realmSet$hero(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was used and is already set.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.heroColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.heroColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.heroColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.heroColKey, value);
        }
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static CustomSlideImagesColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new CustomSlideImagesColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "CustomSlideImages";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "CustomSlideImages";
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares the class with four persisted and zero computed properties, matching the four
        // addPersistedProperty calls; the false argument marks it as not embedded.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "CustomSlideImages", false, 4, 0);
        // The three false flags leave each string column without a primary key, without an index
        // and not required, so every field may hold null.
        builder.addPersistedProperty(NO_ALIAS, "oneByOne", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "oneByTwo", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "twoByOne", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "hero", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Creates a CustomSlideImages object and sets the fields present in the {@code json} object.
     * Fields that are {@code null} in the {@code json} are set to {@code null}.
     *
     * @param realm the Realm instance to create the object in.
     * @param json  the object to read the values from.
     */
    public static CustomSlideImages createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
                                                                  boolean update) throws JSONException {
        // Creates the managed object first with default values accepted and no excluded fields;
        // the update argument is not read anywhere in this method.
        final List<String> excludeFields = Collections.<String> emptyList();
        CustomSlideImages obj = realm.createObjectInternal(CustomSlideImages.class, true, excludeFields);

        // A key absent from the JSON leaves the field at its default, while an explicit JSON null
        // stores null. For example, {"hero":null} changes only hero, and the other three fields
        // keep their defaults.
        if (json.has("oneByOne")) {
            if (json.isNull("oneByOne")) {
                obj.realmSet$oneByOne(null);
            } else {
                obj.realmSet$oneByOne(json.getString("oneByOne"));
            }
        }
        if (json.has("oneByTwo")) {
            if (json.isNull("oneByTwo")) {
                obj.realmSet$oneByTwo(null);
            } else {
                obj.realmSet$oneByTwo(json.getString("oneByTwo"));
            }
        }
        if (json.has("twoByOne")) {
            if (json.isNull("twoByOne")) {
                obj.realmSet$twoByOne(null);
            } else {
                obj.realmSet$twoByOne(json.getString("twoByOne"));
            }
        }
        if (json.has("hero")) {
            if (json.isNull("hero")) {
                obj.realmSet$hero(null);
            } else {
                obj.realmSet$hero(json.getString("hero"));
            }
        }
        return obj;
    }

    /**
     * Creates the CustomSlideImages object and all its fields from a given stream and copies it
     * into the Realm. Unknown fields are skipped.
     *
     * @param realm  the Realm to create the object in.
     * @param reader the {@link JsonReader} to read JSON object from.
     * @return the newly created object.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static CustomSlideImages createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Fills an unmanaged object from the stream, then copies it into the Realm at the end, so
        // a parse error thrown midway leaves nothing in the Realm from this call.
        final CustomSlideImages obj = new CustomSlideImages();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("oneByOne")) {
                // A JSON null token still has to be consumed with skipValue before the field is
                // set to null; otherwise the next nextName call would fail.
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$oneByOne(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$oneByOne(null);
                }
            } else if (name.equals("oneByTwo")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$oneByTwo(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$oneByTwo(null);
                }
            } else if (name.equals("twoByOne")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$twoByOne(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$twoByOne(null);
                }
            } else if (name.equals("hero")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$hero(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$hero(null);
                }
            } else {
                // Unrecognised keys have their whole value skipped, including nested objects or
                // arrays, so parsing continues at the next key.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Returns the managed copy made by copyToRealm, not the unmanaged object filled above.
        return realm.copyToRealm(obj);
    }

    public static CustomSlideImages copyOrUpdate(Realm realm, CustomSlideImagesColumnInfo columnInfo,
                                                 CustomSlideImages object, boolean update, Map<RealmModel,RealmObjectProxy> cache,
                                                 Set<ImportFlag> flags) {
        // Frozen objects and objects that are not proxies skip this check and are always copied
        // below.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // A live managed object may only be reused on the same thread as the target Realm;
                // otherwise this throws IllegalArgumentException.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                        " threads cannot be copied into this Realm instance.");
                }

                // An object already managed by a Realm with the same file path is returned
                // unchanged instead of being copied.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }

        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to proxies already made during this copy operation, so an
        // object referenced twice is copied only once.
        RealmObjectProxy cachedRealmObject = cache.get(object);

        return (cachedRealmObject != null)
            ? (CustomSlideImages) cachedRealmObject
            : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Checks the cache again, so direct callers of copy also get one row per source object.
     */
    public static CustomSlideImages copy(Realm realm, CustomSlideImagesColumnInfo columnInfo,
                                         CustomSlideImages newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache,
                                         Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (CustomSlideImages) cachedRealmObject;
        }

        Table table = realm.getTable(CustomSlideImages.class);
        // Collects all four values in the builder, then writes them in a single row creation
        // instead of setting columns one at a time.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.addString(columnInfo.oneByOneColKey, newObject.realmGet$oneByOne());
        builder.addString(columnInfo.oneByTwoColKey, newObject.realmGet$oneByTwo());
        builder.addString(columnInfo.twoByOneColKey, newObject.realmGet$twoByOne());
        builder.addString(columnInfo.heroColKey, newObject.realmGet$hero());

        // Create the underlying object and cache its proxy
        Row row = builder.createNewObject();
        com_beldevel_media_models_CustomSlideImagesRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // Records the new proxy before returning, so later references to newObject in the same
        // operation reuse this row.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    public static long insert(Realm realm, CustomSlideImages object, Map<RealmModel,Long> cache) {
        // An object already managed in a Realm with the same path is not inserted again; its
        // existing object key is returned instead.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return RealmRowKeys.getObjectKey(proxy);
            }
        }
        Table table = realm.getTable(CustomSlideImages.class);
        long tableNativePtr = table.getNativePtr();
        CustomSlideImagesColumnInfo columnInfo = (CustomSlideImagesColumnInfo) realm.getSchema().getColumnInfo(CustomSlideImages.class);
        // Always creates a new row; the single-object insert does not consult the cache first,
        // although it adds the new key to it.
        long objectKey = OsObject.createRow(table);
        cache.put(object, objectKey);
        // Null fields are skipped and left at the column's initial value of the new row, unlike
        // insertOrUpdate, which writes null explicitly.
        String realmGet$oneByOne = object.realmGet$oneByOne();
        if (realmGet$oneByOne != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.oneByOneColKey, objectKey, realmGet$oneByOne, false);
        }
        String realmGet$oneByTwo = object.realmGet$oneByTwo();
        if (realmGet$oneByTwo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.oneByTwoColKey, objectKey, realmGet$oneByTwo, false);
        }
        String realmGet$twoByOne = object.realmGet$twoByOne();
        if (realmGet$twoByOne != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.twoByOneColKey, objectKey, realmGet$twoByOne, false);
        }
        String realmGet$hero = object.realmGet$hero();
        if (realmGet$hero != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.heroColKey, objectKey, realmGet$hero, false);
        }
        return objectKey;
    }

    /**
     * Fetches the table, native pointer and column info once, then reuses them for every object in
     * the iterator.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(CustomSlideImages.class);
        long tableNativePtr = table.getNativePtr();
        CustomSlideImagesColumnInfo columnInfo = (CustomSlideImagesColumnInfo) realm.getSchema().getColumnInfo(CustomSlideImages.class);
        CustomSlideImages object = null;
        while (objects.hasNext()) {
            object = (CustomSlideImages) objects.next();
            // Objects already in the cache are skipped, so an object that appears twice in the
            // iterator yields only one row.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // A managed object from the same Realm path is recorded with its existing
                        // key and no new row is created.
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long objectKey = OsObject.createRow(table);
                cache.put(object, objectKey);
                String realmGet$oneByOne = object.realmGet$oneByOne();
                if (realmGet$oneByOne != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.oneByOneColKey, objectKey, realmGet$oneByOne, false);
                }
                String realmGet$oneByTwo = object.realmGet$oneByTwo();
                if (realmGet$oneByTwo != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.oneByTwoColKey, objectKey, realmGet$oneByTwo, false);
                }
                String realmGet$twoByOne = object.realmGet$twoByOne();
                if (realmGet$twoByOne != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.twoByOneColKey, objectKey, realmGet$twoByOne, false);
                }
                String realmGet$hero = object.realmGet$hero();
                if (realmGet$hero != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.heroColKey, objectKey, realmGet$hero, false);
                }
            }
        }
    }

    /**
     * There is no primary-key lookup here, so this also creates a new row for every object that is
     * not already managed in this Realm.
     */
    public static long insertOrUpdate(Realm realm, CustomSlideImages object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return RealmRowKeys.getObjectKey(proxy);
            }
        }
        Table table = realm.getTable(CustomSlideImages.class);
        long tableNativePtr = table.getNativePtr();
        CustomSlideImagesColumnInfo columnInfo = (CustomSlideImagesColumnInfo) realm.getSchema().getColumnInfo(CustomSlideImages.class);
        long objectKey = OsObject.createRow(table);
        cache.put(object, objectKey);
        String realmGet$oneByOne = object.realmGet$oneByOne();
        if (realmGet$oneByOne != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.oneByOneColKey, objectKey, realmGet$oneByOne, false);
        } else {
            // Writes null explicitly when the field is null, so every column of the new row is set
            // from the object.
            Table.nativeSetNull(tableNativePtr, columnInfo.oneByOneColKey, objectKey, false);
        }
        String realmGet$oneByTwo = object.realmGet$oneByTwo();
        if (realmGet$oneByTwo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.oneByTwoColKey, objectKey, realmGet$oneByTwo, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.oneByTwoColKey, objectKey, false);
        }
        String realmGet$twoByOne = object.realmGet$twoByOne();
        if (realmGet$twoByOne != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.twoByOneColKey, objectKey, realmGet$twoByOne, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.twoByOneColKey, objectKey, false);
        }
        String realmGet$hero = object.realmGet$hero();
        if (realmGet$hero != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.heroColKey, objectKey, realmGet$hero, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.heroColKey, objectKey, false);
        }
        return objectKey;
    }

    /**
     * Follows the same flow as the iterator insert above, but writes null for null fields as the
     * single-object insertOrUpdate does.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(CustomSlideImages.class);
        long tableNativePtr = table.getNativePtr();
        CustomSlideImagesColumnInfo columnInfo = (CustomSlideImagesColumnInfo) realm.getSchema().getColumnInfo(CustomSlideImages.class);
        CustomSlideImages object = null;
        while (objects.hasNext()) {
            object = (CustomSlideImages) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long objectKey = OsObject.createRow(table);
                cache.put(object, objectKey);
                String realmGet$oneByOne = object.realmGet$oneByOne();
                if (realmGet$oneByOne != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.oneByOneColKey, objectKey, realmGet$oneByOne, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.oneByOneColKey, objectKey, false);
                }
                String realmGet$oneByTwo = object.realmGet$oneByTwo();
                if (realmGet$oneByTwo != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.oneByTwoColKey, objectKey, realmGet$oneByTwo, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.oneByTwoColKey, objectKey, false);
                }
                String realmGet$twoByOne = object.realmGet$twoByOne();
                if (realmGet$twoByOne != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.twoByOneColKey, objectKey, realmGet$twoByOne, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.twoByOneColKey, objectKey, false);
                }
                String realmGet$hero = object.realmGet$hero();
                if (realmGet$hero != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.heroColKey, objectKey, realmGet$hero, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.heroColKey, objectKey, false);
                }
            }
        }
    }

    public static CustomSlideImages createDetachedCopy(CustomSlideImages realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Stops at maxDepth or on null input. For example, with maxDepth 0 a call at depth 0 makes
        // a copy, while a call at depth 1 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        CustomSlideImages unmanagedObject;
        if (cachedObject == null) {
            // No cache entry yet, create a new unmanaged object
            unmanagedObject = new CustomSlideImages();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (CustomSlideImages) cachedObject.object;
            }
            unmanagedObject = (CustomSlideImages) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }

        // Standard RealmObject - copy all fields
        unmanagedObject.realmSet$oneByOne(realmObject.realmGet$oneByOne());
        unmanagedObject.realmSet$oneByTwo(realmObject.realmGet$oneByTwo());
        unmanagedObject.realmSet$twoByOne(realmObject.realmGet$twoByOne());
        unmanagedObject.realmSet$hero(realmObject.realmGet$hero());
        return unmanagedObject;
    }

    /**
     * Creates a proxy bound to an existing row. The context must be set before the constructor
     * runs, because injection reads it; clearing it afterwards keeps it from reaching the next
     * proxy made on this thread.
     */
    public static com_beldevel_media_models_CustomSlideImagesRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Passes false for default values, so field initialisers run during construction do not
        // overwrite what the row already holds.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(CustomSlideImages.class), false, Collections.<String> emptyList());
        com_beldevel_media_models_CustomSlideImagesRealmProxy obj = new com_beldevel_media_models_CustomSlideImagesRealmProxy();
        objectContext.clear();
        return obj;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }
}
