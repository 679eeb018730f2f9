/*
 * Maps the UnidaysList model onto a Realm table with two link lists of DataItem and four nullable
 * strings, and moves its data between unmanaged objects, managed rows and JSON. A
 * UnidaysListColumnInfo holds the column keys that every accessor uses. newProxyInstance fills a
 * per-thread object context that realm$injectObjectContext consumes, so a proxy has its row and
 * column keys before any accessor runs. Accessors read or write the row directly, and setters take
 * a separate path while the proxy is still under construction. copy and insert turn unmanaged
 * graphs into rows, recursing into DataItem's proxy and sharing a cache keyed by source object;
 * createDetachedCopy walks back out to unmanaged objects down to a depth limit.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.beldevel.lists.models.UnidaysList;

import com.beldevel.data.models.DataItem;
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
 * Realm proxy for UnidaysList.
 */
@SuppressWarnings("all")
public class com_beldevel_lists_models_UnidaysListRealmProxy extends UnidaysList
    implements RealmObjectProxy, com_beldevel_lists_models_UnidaysListRealmProxyInterface {

    /**
     * Holds the column keys of the six persisted fields, resolved by name from the opened schema.
     * Every accessor and every copy and insert path reaches columns through these keys, never by
     * position.
     */
    public static final class UnidaysListColumnInfo extends ColumnInfo {
        public long showcaseItemsColKey;
        public long gridItemsColKey;
        public long titleColKey;
        public long idColKey;
        public long pathColKey;
        public long trackingNameColKey;

        UnidaysListColumnInfo(OsSchemaInfo schemaInfo) {
            // The count passed here is six, the same as the number of addColumnDetails calls
            // below.
            super(6);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("UnidaysList");
            this.showcaseItemsColKey = addColumnDetails("showcaseItems", "showcaseItems", objectSchemaInfo);
            this.gridItemsColKey = addColumnDetails("gridItems", "gridItems", objectSchemaInfo);
            this.titleColKey = addColumnDetails("title", "title", objectSchemaInfo);
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.pathColKey = addColumnDetails("path", "path", objectSchemaInfo);
            this.trackingNameColKey = addColumnDetails("trackingName", "trackingName", objectSchemaInfo);
        }

        /**
         * Builds a copy of another column info with the given mutability; copy then fills in the
         * six keys from src.
         */
        UnidaysListColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new UnidaysListColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final UnidaysListColumnInfo src = (UnidaysListColumnInfo) rawSrc;
            final UnidaysListColumnInfo dst = (UnidaysListColumnInfo) rawDst;
            dst.showcaseItemsColKey = src.showcaseItemsColKey;
            dst.gridItemsColKey = src.gridItemsColKey;
            dst.titleColKey = src.titleColKey;
            dst.idColKey = src.idColKey;
            dst.pathColKey = src.pathColKey;
            dst.trackingNameColKey = src.trackingNameColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads and then shared, so every call to
     * getExpectedObjectSchemaInfo returns this same instance.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * columnInfo and proxyState are assigned only by realm$injectObjectContext and never
     * reassigned in this class.
     */
    private UnidaysListColumnInfo columnInfo;
    private ProxyState<UnidaysList> proxyState;
    /**
     * Wrappers around the row's native lists, created lazily by the getters and then reused, so
     * each getter returns the same RealmList instance on every call.
     */
    private RealmList<DataItem> showcaseItemsRealmList;
    private RealmList<DataItem> gridItemsRealmList;

    com_beldevel_lists_models_UnidaysListRealmProxy() {
        // This body dereferences proxyState, so realm$injectObjectContext must already have run
        // during construction, or this throws NullPointerException. Marking construction finished
        // switches every setter from its construction path to its normal path.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Only the first call takes effect, so a later call cannot swap the row or realm under a
        // proxy already in use.
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (UnidaysListColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<UnidaysList>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public RealmList<DataItem> realmGet$showcaseItems() {
        // Runs before the cache check, so a closed Realm throws even when a cached list already
        // exists.
        proxyState.getRealm$realm().checkIfValid();
        if (showcaseItemsRealmList != null) {
            return showcaseItemsRealmList;
        }
        // The RealmList wraps the native list for this row's showcaseItems column, so reads and
        // writes through it go straight to the stored list.
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.showcaseItemsColKey);
        showcaseItemsRealmList = new RealmList<DataItem>(DataItem.class, osList, proxyState.getRealm$realm());
        return showcaseItemsRealmList;
    }

    @Override
    public void realmSet$showcaseItems(RealmList<DataItem> value) {
        // During construction, a setter call comes from the model's own initialisation. It is
        // ignored unless the context accepts default values and has not excluded this field, as
        // createOrUpdateUsingJsonObject does for list keys present in its JSON.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("showcaseItems")) {
                return;
            }
            // Unmanaged items are copied into the Realm first, so the list holds only managed ones.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<DataItem> original = value;
                value = new RealmList<DataItem>();
                for (DataItem item : original) {
                    // Null and already managed elements are kept as they are; each unmanaged one
                    // is replaced by the managed copy that copyToRealm returns, at the same
                    // position.
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // From here, construction-time and normal calls share the same write logic.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.showcaseItemsColKey);
        // Equal sizes allow an in-place overwrite. For example, a stored list of 3 and a new list
        // of 3 rewrites positions 0 to 2, while a new list of 2 takes the else branch, which
        // removes all 3 and appends 2.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; ) {
                DataItem linkedObject = value.get(i);
                // Throws if the element is not a valid managed object of this Realm, which is why
                // unmanaged elements are copied in first during construction.
                proxyState.checkValidObject(linkedObject);
                // The loop index moves to whatever ModelListSync.setRow returns rather than by a
                // fixed step.
                i = ModelListSync.setRow((RealmObjectProxy) linkedObject, osList, i, i, 1);
            }
        } else {
            // The old contents are removed before the null check, so passing null leaves the list
            // empty rather than untouched.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; ) {
                DataItem linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                // Elements are appended in the order of value, with the index advanced by the
                // value that ModelListSync.addRow returns.
                i = ModelListSync.addRow((RealmObjectProxy) linkedObject, osList, i, 1);
            }
        }
    }

    @Override
    public RealmList<DataItem> realmGet$gridItems() {
        // Same caching as realmGet$showcaseItems, but for gridItems; the two wrappers are cached
        // independently of each other.
        proxyState.getRealm$realm().checkIfValid();
        if (gridItemsRealmList != null) {
            return gridItemsRealmList;
        }
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.gridItemsColKey);
        gridItemsRealmList = new RealmList<DataItem>(DataItem.class, osList, proxyState.getRealm$realm());
        return gridItemsRealmList;
    }

    @Override
    public void realmSet$gridItems(RealmList<DataItem> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("gridItems")) {
                return;
            }
            // Unmanaged items are copied into the Realm first, so the list holds only managed ones.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<DataItem> original = value;
                value = new RealmList<DataItem>();
                for (DataItem item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.gridItemsColKey);
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; ) {
                DataItem linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                i = ModelListSync.setRow((RealmObjectProxy) linkedObject, osList, i, i, 1);
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; ) {
                DataItem linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                i = ModelListSync.addRow((RealmObjectProxy) linkedObject, osList, i, 1);
            }
        }
    }

    @Override
    public String realmGet$title() {
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.titleColKey);
    }

    @Override
    public void realmSet$title(String value) {
        // During construction, the value is written through the table with its default flag set to
        // true, and the setter returns without calling checkIfValid.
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

        // Outside construction, the Realm is checked first, so a write on a closed instance throws
        // before the row is touched; the row write itself needs an open write transaction.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.titleColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.titleColKey, value);
    }

    @Override
    public String realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.idColKey);
    }

    @Override
    public void realmSet$id(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.idColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.idColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.idColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.idColKey, value);
    }

    @Override
    public String realmGet$path() {
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.pathColKey);
    }

    @Override
    public void realmSet$path(String value) {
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

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.pathColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.pathColKey, value);
    }

    @Override
    public String realmGet$trackingName() {
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.trackingNameColKey);
    }

    @Override
    public void realmSet$trackingName(String value) {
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

    /**
     * Describes the table this class expects: six persisted properties and no computed ones, with
     * both lists linking to DataItem. The four strings are registered with all three flags false,
     * so none is a primary key, indexed or required, and each may hold null.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "UnidaysList", false, 6, 0);
        builder.addPersistedLinkProperty(NO_ALIAS, "showcaseItems", RealmFieldType.LIST, "DataItem");
        builder.addPersistedLinkProperty(NO_ALIAS, "gridItems", RealmFieldType.LIST, "DataItem");
        builder.addPersistedProperty(NO_ALIAS, "title", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "id", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "path", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "trackingName", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Returns the instance built at class load rather than building a new one.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Column keys depend on the schema of the opened file, so this is built for each schema,
     * unlike the fixed expected schema above.
     */
    public static UnidaysListColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new UnidaysListColumnInfo(schemaInfo);
    }

    /**
     * Returns the same table name used by createExpectedObjectSchemaInfo, the column info
     * constructor and ClassNameHelper; all of them must agree.
     */
    public static String getSimpleClassName() {
        return "UnidaysList";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "UnidaysList";
    }

    /**
     * Always creates a new object and then applies only the keys present in json; absent keys keep
     * whatever the new object got at construction. For example, {"title":null,"gridItems":[{},{}]}
     * excludes gridItems from defaults, sets title to null, builds two DataItems and leaves the
     * other fields as created. The update flag is passed only to nested DataItem creation. A value
     * of the wrong JSON type throws JSONException.
     */
    public static UnidaysList createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // List keys present in json go here, so construction-time defaults are not written for
        // lists that the JSON values replace right after.
        final List<String> excludeFields = new ArrayList<String>(2);
        UnidaysList obj = null;
        if (obj == null) {
            if (json.has("showcaseItems")) {
                excludeFields.add("showcaseItems");
            }
            if (json.has("gridItems")) {
                excludeFields.add("gridItems");
            }
            obj = realm.createObjectInternal(UnidaysList.class, true, excludeFields);
        }

        final UnidaysList objProxy = obj;
        if (json.has("showcaseItems")) {
            if (json.isNull("showcaseItems")) {
                objProxy.realmSet$showcaseItems(null);
            } else {
                // The list is cleared before filling, so the JSON array fully replaces any earlier
                // contents. Each element is created or updated through DataItem's proxy, in array
                // order.
                objProxy.realmGet$showcaseItems().clear();
                JSONArray array = json.getJSONArray("showcaseItems");
                for (int i = 0; i < array.length(); i++) {
                    // getJSONObject throws JSONException if an element is not a JSON object;
                    // elements already added stay in the list.
                    DataItem item = com_beldevel_data_models_DataItemRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$showcaseItems().add(item);
                }
            }
        }
        if (json.has("gridItems")) {
            if (json.isNull("gridItems")) {
                objProxy.realmSet$gridItems(null);
            } else {
                objProxy.realmGet$gridItems().clear();
                JSONArray array = json.getJSONArray("gridItems");
                for (int i = 0; i < array.length(); i++) {
                    DataItem item = com_beldevel_data_models_DataItemRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$gridItems().add(item);
                }
            }
        }
        if (json.has("title")) {
            if (json.isNull("title")) {
                objProxy.realmSet$title(null);
            } else {
                objProxy.realmSet$title((String) json.getString("title"));
            }
        }
        if (json.has("id")) {
            if (json.isNull("id")) {
                objProxy.realmSet$id(null);
            } else {
                objProxy.realmSet$id((String) json.getString("id"));
            }
        }
        if (json.has("path")) {
            if (json.isNull("path")) {
                objProxy.realmSet$path(null);
            } else {
                objProxy.realmSet$path((String) json.getString("path"));
            }
        }
        if (json.has("trackingName")) {
            if (json.isNull("trackingName")) {
                objProxy.realmSet$trackingName(null);
            } else {
                objProxy.realmSet$trackingName((String) json.getString("trackingName"));
            }
        }
        return obj;
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static UnidaysList createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        final UnidaysList obj = new UnidaysList();
        final UnidaysList objProxy = obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("showcaseItems")) {
                // A JSON null is consumed with skipValue before the field is set to null, which
                // keeps the reader positioned at the next name.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                objProxy.realmSet$showcaseItems(null);
                } else {
                    // A fresh list is set first, so realmGet$showcaseItems returns it for the adds
                    // below; an empty array leaves an empty, non-null list.
                    objProxy.realmSet$showcaseItems(new RealmList<DataItem>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        DataItem item = com_beldevel_data_models_DataItemRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$showcaseItems().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("gridItems")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                objProxy.realmSet$gridItems(null);
                } else {
                    objProxy.realmSet$gridItems(new RealmList<DataItem>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        DataItem item = com_beldevel_data_models_DataItemRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$gridItems().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("title")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$title((String) reader.nextString());
                } else {
                    reader.skipValue();
                objProxy.realmSet$title(null);
                }
            } else if (name.equals("id")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$id((String) reader.nextString());
                } else {
                    reader.skipValue();
                objProxy.realmSet$id(null);
                }
            } else if (name.equals("path")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$path((String) reader.nextString());
                } else {
                    reader.skipValue();
                objProxy.realmSet$path(null);
                }
            } else if (name.equals("trackingName")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$trackingName((String) reader.nextString());
                } else {
                    reader.skipValue();
                objProxy.realmSet$trackingName(null);
                }
            } else {
                // Unknown names are skipped together with their whole value, so extra JSON fields
                // are ignored.
                reader.skipValue();
            }
        }
        reader.endObject();
        // copyToRealm turns the unmanaged object, including the DataItems added to its lists
        // above, into managed rows and returns the managed object.
        return realm.copyToRealm(obj);
    }

    /**
     * The thread's object context must be filled before the constructor runs, because
     * realm$injectObjectContext reads it during construction. It is cleared afterwards, so a later
     * construction cannot pick up this row.
     */
    static com_beldevel_lists_models_UnidaysListRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // false turns off default values and the empty list excludes no fields; the column info
        // comes from the Realm's current schema.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(UnidaysList.class), false, Collections.<String>emptyList());
        com_beldevel_lists_models_UnidaysListRealmProxy obj = new com_beldevel_lists_models_UnidaysListRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns object unchanged when it is a live managed object of a Realm at the same path.
     * Returns the earlier copy when the cache has one. Otherwise it copies the object. Frozen
     * objects always go to the copy path.
     */
    public static UnidaysList copyOrUpdate(Realm realm, UnidaysListColumnInfo columnInfo, UnidaysList object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // A live object from a Realm on another thread is rejected with
                // IllegalArgumentException before any path comparison.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // A live managed object from a Realm at a different path on the same thread falls
                // through and is copied rather than returned.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source object to its managed copy within one copy operation, so an
        // object reached twice is copied once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (UnidaysList) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row for newObject even if it is already managed, since a cache hit is the only
     * early exit. Scalars go into the builder, and the lists are filled after the row exists.
     */
    public static UnidaysList copy(Realm realm, UnidaysListColumnInfo columnInfo, UnidaysList newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (UnidaysList) cachedRealmObject;
        }

        UnidaysList unmanagedSource = newObject;

        Table table = realm.getTable(UnidaysList.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // The four strings, nulls included, are written together when the builder creates the row.
        builder.addString(columnInfo.titleColKey, unmanagedSource.realmGet$title());
        builder.addString(columnInfo.idColKey, unmanagedSource.realmGet$id());
        builder.addString(columnInfo.pathColKey, unmanagedSource.realmGet$path());
        builder.addString(columnInfo.trackingNameColKey, unmanagedSource.realmGet$trackingName());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        // newProxyInstance turns off default values, so constructing the proxy writes nothing into
        // the new row.
        com_beldevel_lists_models_UnidaysListRealmProxy managedCopy = newProxyInstance(realm, row);
        // Caching the copy before the lists are filled means a DataItem that leads back to
        // newObject resolves to this copy instead of recursing again.
        cache.put(newObject, managedCopy);

        RealmList<DataItem> showcaseItemsUnmanagedList = unmanagedSource.realmGet$showcaseItems();
        // A null source list leaves the new row's list as created, while a non-null one is cleared
        // and refilled in source order.
        if (showcaseItemsUnmanagedList != null) {
            RealmList<DataItem> showcaseItemsManagedList = managedCopy.realmGet$showcaseItems();
            showcaseItemsManagedList.clear();
            for (int i = 0; i < showcaseItemsUnmanagedList.size(); i++) {
                DataItem showcaseItemsUnmanagedItem = showcaseItemsUnmanagedList.get(i);
                // Elements already copied in this operation, such as a DataItem that appears in
                // both lists, are reused instead of being copied again.
                DataItem cacheshowcaseItems = (DataItem) cache.get(showcaseItemsUnmanagedItem);
                if (cacheshowcaseItems != null) {
                    showcaseItemsManagedList.add(cacheshowcaseItems);
                } else {
                    // Uncached elements recurse into DataItem's copyOrUpdate with the same realm,
                    // update flag, cache and flags.
                    showcaseItemsManagedList.add(com_beldevel_data_models_DataItemRealmProxy.copyOrUpdate(realm, (com_beldevel_data_models_DataItemRealmProxy.DataItemColumnInfo) realm.getSchema().getColumnInfo(DataItem.class), showcaseItemsUnmanagedItem, update, cache, flags));
                }
            }
        }

        RealmList<DataItem> gridItemsUnmanagedList = unmanagedSource.realmGet$gridItems();
        if (gridItemsUnmanagedList != null) {
            RealmList<DataItem> gridItemsManagedList = managedCopy.realmGet$gridItems();
            gridItemsManagedList.clear();
            for (int i = 0; i < gridItemsUnmanagedList.size(); i++) {
                DataItem gridItemsUnmanagedItem = gridItemsUnmanagedList.get(i);
                DataItem cachegridItems = (DataItem) cache.get(gridItemsUnmanagedItem);
                if (cachegridItems != null) {
                    gridItemsManagedList.add(cachegridItems);
                } else {
                    gridItemsManagedList.add(com_beldevel_data_models_DataItemRealmProxy.copyOrUpdate(realm, (com_beldevel_data_models_DataItemRealmProxy.DataItemColumnInfo) realm.getSchema().getColumnInfo(DataItem.class), gridItemsUnmanagedItem, update, cache, flags));
                }
            }
        }

        return managedCopy;
    }

    /**
     * Writes object through low-level table calls without building a proxy and returns the new
     * row's object key. A live object of a Realm at the same path returns its existing key
     * instead.
     */
    public static long insert(Realm realm, UnidaysList object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return RealmRowKeys.objectKeyOf((RealmObjectProxy) object);
        }
        Table table = realm.getTable(UnidaysList.class);
        long tableNativePtr = table.getNativePtr();
        UnidaysListColumnInfo columnInfo = (UnidaysListColumnInfo) realm.getSchema().getColumnInfo(UnidaysList.class);
        long objKey = OsObject.createRow(table);
        // The key is cached before the lists are filled, so a DataItem graph that links back to
        // this object resolves to this row instead of inserting it again.
        cache.put(object, objKey);

        OsList showcaseItemsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.showcaseItemsColKey);
        RealmList<DataItem> showcaseItemsList = ((UnidaysList) object).realmGet$showcaseItems();
        if (showcaseItemsList != null) {
            for (DataItem showcaseItemsItem : showcaseItemsList) {
                // Each element is looked up in the cache first, so an item already inserted during
                // this call, from either list, links to the same row.
                Long cacheItemIndexshowcaseItems = cache.get(showcaseItemsItem);
                if (cacheItemIndexshowcaseItems == null) {
                    cacheItemIndexshowcaseItems = com_beldevel_data_models_DataItemRealmProxy.insert(realm, showcaseItemsItem, cache);
                }
                showcaseItemsOsList.addRow(cacheItemIndexshowcaseItems);
            }
        }

        OsList gridItemsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.gridItemsColKey);
        RealmList<DataItem> gridItemsList = ((UnidaysList) object).realmGet$gridItems();
        if (gridItemsList != null) {
            for (DataItem gridItemsItem : gridItemsList) {
                Long cacheItemIndexgridItems = cache.get(gridItemsItem);
                if (cacheItemIndexgridItems == null) {
                    cacheItemIndexgridItems = com_beldevel_data_models_DataItemRealmProxy.insert(realm, gridItemsItem, cache);
                }
                gridItemsOsList.addRow(cacheItemIndexgridItems);
            }
        }
        // Null strings are not written here, so those columns keep the value a new row starts
        // with.
        String realmGet$title = ((UnidaysList) object).realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, objKey, realmGet$title, false);
        }
        String realmGet$id = ((UnidaysList) object).realmGet$id();
        if (realmGet$id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idColKey, objKey, realmGet$id, false);
        }
        String realmGet$path = ((UnidaysList) object).realmGet$path();
        if (realmGet$path != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pathColKey, objKey, realmGet$path, false);
        }
        String realmGet$trackingName = ((UnidaysList) object).realmGet$trackingName();
        if (realmGet$trackingName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.trackingNameColKey, objKey, realmGet$trackingName, false);
        }
        return objKey;
    }

    /**
     * Every element must be an UnidaysList, or the cast throws ClassCastException. Objects already
     * in the cache are skipped, so an iterator yielding a, b, a inserts two rows.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        while (objects.hasNext()) {
            UnidaysList object = (UnidaysList) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            insert(realm, object, cache);
        }
    }

    /**
     * Works like insert, except that the lists are emptied before filling, nested items go through
     * DataItem's insertOrUpdate, and null strings are written as explicit nulls. A new row is
     * still created on each call, since nothing looks up an existing one.
     */
    public static long insertOrUpdate(Realm realm, UnidaysList object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return RealmRowKeys.objectKeyOf((RealmObjectProxy) object);
        }
        Table table = realm.getTable(UnidaysList.class);
        long tableNativePtr = table.getNativePtr();
        UnidaysListColumnInfo columnInfo = (UnidaysListColumnInfo) realm.getSchema().getColumnInfo(UnidaysList.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);

        OsList showcaseItemsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.showcaseItemsColKey);
        showcaseItemsOsList.removeAll();
        RealmList<DataItem> showcaseItemsList = ((UnidaysList) object).realmGet$showcaseItems();
        if (showcaseItemsList != null) {
            for (DataItem showcaseItemsItem : showcaseItemsList) {
                Long cacheItemIndexshowcaseItems = cache.get(showcaseItemsItem);
                if (cacheItemIndexshowcaseItems == null) {
                    cacheItemIndexshowcaseItems = com_beldevel_data_models_DataItemRealmProxy.insertOrUpdate(realm, showcaseItemsItem, cache);
                }
                showcaseItemsOsList.addRow(cacheItemIndexshowcaseItems);
            }
        }

        OsList gridItemsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.gridItemsColKey);
        gridItemsOsList.removeAll();
        RealmList<DataItem> gridItemsList = ((UnidaysList) object).realmGet$gridItems();
        if (gridItemsList != null) {
            for (DataItem gridItemsItem : gridItemsList) {
                Long cacheItemIndexgridItems = cache.get(gridItemsItem);
                if (cacheItemIndexgridItems == null) {
                    cacheItemIndexgridItems = com_beldevel_data_models_DataItemRealmProxy.insertOrUpdate(realm, gridItemsItem, cache);
                }
                gridItemsOsList.addRow(cacheItemIndexgridItems);
            }
        }
        String realmGet$title = ((UnidaysList) object).realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, objKey, realmGet$title, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.titleColKey, objKey, false);
        }
        String realmGet$id = ((UnidaysList) object).realmGet$id();
        if (realmGet$id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idColKey, objKey, realmGet$id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.idColKey, objKey, false);
        }
        String realmGet$path = ((UnidaysList) object).realmGet$path();
        if (realmGet$path != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pathColKey, objKey, realmGet$path, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.pathColKey, objKey, false);
        }
        String realmGet$trackingName = ((UnidaysList) object).realmGet$trackingName();
        if (realmGet$trackingName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.trackingNameColKey, objKey, realmGet$trackingName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.trackingNameColKey, objKey, false);
        }
        return objKey;
    }

    /**
     * Skips objects already in the cache, as the batch insert does, and passes each remaining one
     * to insertOrUpdate.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        while (objects.hasNext()) {
            UnidaysList object = (UnidaysList) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            insertOrUpdate(realm, object, cache);
        }
    }

    /**
     * Builds an unmanaged copy of realmObject and of its linked DataItems down to maxDepth; a
     * depth above maxDepth or a null object yields null.
     */
    public static UnidaysList createDetachedCopy(UnidaysList realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache is keyed by managed object and records the shallowest depth at which each was
        // copied, so shared and cyclic links map to one unmanaged copy.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        UnidaysList unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new UnidaysList();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (UnidaysList) cachedObject.object;
            }
            // When the object is met again at a shallower depth, the same unmanaged object is
            // refilled below and its minDepth lowered, so links cut off at the old depth are
            // followed further. For example, with maxDepth 2 an object first met at depth 2 got
            // null lists; met again at depth 1, its lists are filled with depth-2 copies.
            unmanagedObject = (UnidaysList) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        UnidaysList unmanagedCopy = unmanagedObject;
        UnidaysList realmSource = realmObject;

        // Deep copy of showcaseItems
        if (currentDepth == maxDepth) {
            // At the depth limit, links are not followed and the copy's list is null rather than
            // empty; with maxDepth 0, only the four strings are copied.
            unmanagedCopy.realmSet$showcaseItems(null);
        } else {
            RealmList<DataItem> managedshowcaseItemsList = realmSource.realmGet$showcaseItems();
            RealmList<DataItem> unmanagedshowcaseItemsList = new RealmList<DataItem>();
            unmanagedCopy.realmSet$showcaseItems(unmanagedshowcaseItemsList);
            // Items are copied at currentDepth + 1 through DataItem's createDetachedCopy, share
            // the same cache and keep their source order.
            int nextDepth = currentDepth + 1;
            int size = managedshowcaseItemsList.size();
            for (int i = 0; i < size; i++) {
                DataItem item = com_beldevel_data_models_DataItemRealmProxy.createDetachedCopy(managedshowcaseItemsList.get(i), nextDepth, maxDepth, cache);
                unmanagedshowcaseItemsList.add(item);
            }
        }

        // Deep copy of gridItems
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$gridItems(null);
        } else {
            RealmList<DataItem> managedgridItemsList = realmSource.realmGet$gridItems();
            RealmList<DataItem> unmanagedgridItemsList = new RealmList<DataItem>();
            unmanagedCopy.realmSet$gridItems(unmanagedgridItemsList);
            int nextDepth = currentDepth + 1;
            int size = managedgridItemsList.size();
            for (int i = 0; i < size; i++) {
                DataItem item = com_beldevel_data_models_DataItemRealmProxy.createDetachedCopy(managedgridItemsList.get(i), nextDepth, maxDepth, cache);
                unmanagedgridItemsList.add(item);
            }
        }
        // Scalars are copied at every depth, including maxDepth, after both lists have been
        // handled.
        unmanagedCopy.realmSet$title(realmSource.realmGet$title());
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$path(realmSource.realmGet$path());
        unmanagedCopy.realmSet$trackingName(realmSource.realmGet$trackingName());

        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("UnidaysList = proxy[");
        stringBuilder.append("{showcaseItems:");
        stringBuilder.append("RealmList<DataItem>[").append(realmGet$showcaseItems().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{gridItems:");
        stringBuilder.append("RealmList<DataItem>[").append(realmGet$gridItems().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{title:");
        stringBuilder.append(realmGet$title() != null ? realmGet$title() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{path:");
        stringBuilder.append(realmGet$path() != null ? realmGet$path() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{trackingName:");
        stringBuilder.append(realmGet$trackingName() != null ? realmGet$trackingName() : "null");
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
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = ProxyStateHelper.tableName(proxyState);
        long objKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XORing its two halves; for example, 0x100000002
        // becomes 0x100000003, which casts to 3.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass is used rather than instanceof, so an unmanaged model object never equals a
        // proxy, even with identical field values.
        if (o == null || getClass() != o.getClass()) return false;
        com_beldevel_lists_models_UnidaysListRealmProxy aUnidaysList = (com_beldevel_lists_models_UnidaysListRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aUnidaysList.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // For example, the same row seen through a live Realm and through a frozen copy of it
        // compares unequal, as do two frozen copies taken at different versions.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = ProxyStateHelper.tableName(proxyState);
        String otherTableName = ProxyStateHelper.tableName(aUnidaysList.proxyState);
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The object key identifies the row only within its table, so it is compared last, once
        // path, state, version and table have matched.
        if (proxyState.getRow$realm().getObjectKey() != aUnidaysList.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}

