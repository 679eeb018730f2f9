/*
 * Backs a stored search-results object that holds a nullable title and an ordered list of links to
 * DataItem objects, reading and writing both columns through the row the proxy is bound to. Column
 * keys come from SearchNoSearchResultsColumnInfo, resolved from the schema, and reach each proxy
 * through the object context held by BaseRealm. Objects enter the store by JSON (a parsed object
 * or a stream), by copying an unmanaged object with a cache that maps each source object to one
 * copy, or by bulk inserts that write rows by native key. createDetachedCopy works the other way,
 * building unmanaged copies down to a depth limit.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;


import com.beldevel.data.models.DataItem;
import com.beldevel.search.models.SearchNoSearchResults;



import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each instance is bound to one row; every accessor checks that its Realm is still valid before
 * touching the row, so a proxy must not be used after its Realm is closed.
 */
@SuppressWarnings("all")
public class com_beldevel_search_models_SearchNoSearchResultsRealmProxy extends SearchNoSearchResults
    implements RealmObjectProxy {

    private static final String NO_ALIAS = "";

    /**
     * The class name used in the schema, in getSimpleClassName and when the schema object is
     * built; the ColumnInfo constructor looks the same name up by a literal, so the two must stay
     * equal.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "SearchNoSearchResults";
    }

    /**
     * Built once per class load and shared by every instance, since the expected schema is the
     * same for all of them.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    private SearchNoSearchResultsColumnInfo columnInfo;
    private ProxyState<SearchNoSearchResults> proxyState;
    /**
     * Wrapper over the content link list, created on first read and then reused for the life of
     * this proxy.
     */
    private RealmList<DataItem> contentRealmList;

    /**
     * proxyState must already be non-null when this runs, so realm$injectObjectContext has to be
     * called before the constructor body, or this line throws.
     */
    @SuppressWarnings("generated")
    public com_beldevel_search_models_SearchNoSearchResultsRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returns early once bound, so a second call cannot rebind the proxy to a different row.
        if (this.proxyState != null) {
            return;
        }

        // Copies everything newProxyInstance put into the context: column keys, Realm, row,
        // whether default values are accepted and which fields are excluded.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (SearchNoSearchResultsColumnInfo) context.getColumnInfo();
        proxyState = new ProxyState<SearchNoSearchResults>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("generated")
    public String realmGet$title() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.titleColKey);
    }

    /**
     * Writes are split in two: during construction a default value may be written, and after
     * construction it is a normal checked write.
     */
    @SuppressWarnings("generated")
    public void realmSet$title(String value) {
        if (proxyState.isUnderConstruction()) {
            // newProxyInstance sets acceptDefaultValue to false, so defaults assigned while a
            // model is being built are dropped instead of overwriting the stored row.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Writes through the table with the trailing true flag, which marks the value as a
            // default rather than an explicit change.
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.titleColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.titleColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        // A closed or invalid Realm throws here, before any column is touched.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.titleColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.titleColKey, value);
        }
    }

    /**
     * The list is resolved from the row once; later reads return the same RealmList instance.
     */
    @SuppressWarnings("generated")
    public RealmList<DataItem> realmGet$content() {
        proxyState.getRealm$realm().checkIfValid();
        if (contentRealmList != null) {
            return contentRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.contentColKey);
            contentRealmList = new RealmList<DataItem>(DataItem.class, osList, proxyState.getRealm$realm());
            return contentRealmList;
        }
    }

    /**
     * Replaces the whole stored list with value; a null value leaves the list empty rather than
     * null.
     */
    @SuppressWarnings("generated")
    public void realmSet$content(RealmList<DataItem> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // createOrUpdateUsingJsonObject adds content to the excluded fields when the JSON
            // supplies it, so the model's default list is skipped and the JSON list is written
            // later.
            if (!proxyState.getExcludeFields$realm().contains("content")) {
                // Unmanaged items are copied into the realm before being linked.
                if (value != null && !value.isManaged()) {
                    // During construction, unmanaged items cannot be linked directly, so each is
                    // copied into the Realm first; null and already-managed items are kept as they
                    // are, in the same order.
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
            } else {
                return;
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.contentColKey);

        // Equal sizes update the stored list slot by slot; the loop advances by the index updateAt
        // returns. Example: 3 stored and 3 new items update slots 0, 1 and 2 in place.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            int i = 0;
            while (i < objects) {
                DataItem linkedObject = value.get(i);
                // Rejects an item that cannot be linked to this proxy's Realm before the stored
                // list is changed.
                proxyState.checkValidObject(linkedObject);
                i = ModelListUpdater.updateAt((RealmObjectProxy) linkedObject, osList, i, i, 1);
            }
        } else {
            // Any size mismatch, such as 3 stored and 2 new, clears the list and appends every new
            // item again; a null value stops here, leaving the list empty.
            osList.removeAll();
            if (value == null) {
                return;
            }

            int objects = value.size();
            int i = 0;
            while (i < objects) {
                DataItem linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                i = ModelListSync.syncAt((RealmObjectProxy) linkedObject, osList, i, 1);
            }
        }
    }

    /**
     * Describes the columns this class expects: a nullable string title and a list of links to the
     * DataItem class.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The trailing 2 and 0 give room for the two persisted properties added below and no
        // computed ones; the false flag means the class is not embedded.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", ClassNameHelper.INTERNAL_CLASS_NAME, false, 2, 0);
        // The three false flags mean title is not a primary key, not indexed and not required, so
        // null is allowed.
        builder.addPersistedProperty("", "title", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("", "content", RealmFieldType.LIST, "DataItem");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds fresh column keys for this class from a given schema; the keys are valid only for
     * that schema.
     */
    public static SearchNoSearchResultsColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new SearchNoSearchResultsColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return ClassNameHelper.INTERNAL_CLASS_NAME;
    }

    /**
     * Has no primary key, so every call creates a new object; update is passed on only to the
     * DataItem entries.
     */
    @SuppressWarnings("cast") 
    public static SearchNoSearchResults createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Only content can be excluded, so one slot is enough.
        final List<String> excludeFields = new ArrayList<String>(1);
        if (json.has("content")) {
            excludeFields.add("content");
        }
        // Keys missing from the JSON keep whatever value the model's own defaults produced; only
        // keys present are written below.
        SearchNoSearchResults obj = realm.createObjectInternal(SearchNoSearchResults.class, true, excludeFields);

        if (json.has("title")) {
            if (json.isNull("title")) {
                obj.realmSet$title(null);
            } else {
                obj.realmSet$title((java.lang.String) json.getString("title"));
            }
        }
        if (json.has("content")) {
            // A JSON null clears the stored list rather than storing null, since
            // realmSet$content(null) ends with an empty list.
            if (json.isNull("content")) {
                obj.realmSet$content(null);
            } else {
                // Clears first so the result holds only the JSON array's items in their order;
                // each element must be a JSON object, or getJSONObject throws.
                obj.realmGet$content().clear();
                JSONArray array = json.getJSONArray("content");
                for (int i = 0; i < array.length(); i++) {
                    DataItem item = com_beldevel_data_models_DataItemRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$content().add(item);
                }
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object from the stream into an unmanaged object, then copies it into the
     * Realm in a single step.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @SuppressWarnings("cast")
    public static SearchNoSearchResults createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        SearchNoSearchResults obj = new SearchNoSearchResults();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("title")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$title(null);
                } else {
                    obj.realmSet$title((java.lang.String) reader.nextString());
                }
            } else if (name.equals("content")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$content(null);
                } else {
                    // A fresh list is set before reading the array, so an empty JSON array gives
                    // an empty list rather than null.
                    obj.realmSet$content(new RealmList<DataItem>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        DataItem item = com_beldevel_data_models_DataItemRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$content().add(item);
                    }
                    reader.endArray();
                }
            } else {
                // Unknown keys are skipped whole, nested values included, so extra fields in the
                // input do no harm.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The returned object is the managed copy, not the unmanaged one built above.
        return realm.copyToRealm(obj);
    }

    /**
     * Creates a proxy bound to an existing row: the object context is filled in, the constructor
     * reads it, and it is cleared afterwards so it cannot leak into the next object built on this
     * thread.
     */
    private static com_beldevel_search_models_SearchNoSearchResultsRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // acceptDefaultValue false keeps model defaults from overwriting the row, and the empty
        // list means no field is excluded.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(SearchNoSearchResults.class), false, Collections.<String>emptyList());
        com_beldevel_search_models_SearchNoSearchResultsRealmProxy proxyObject = new com_beldevel_search_models_SearchNoSearchResultsRealmProxy();
        objectContext.clear();
        return proxyObject;
    }

    /**
     * Returns the same object when it is already managed by a Realm at the same path; frozen
     * objects always go through the copy path.
     */
    public static SearchNoSearchResults copyOrUpdate(Realm realm, SearchNoSearchResultsColumnInfo columnInfo, SearchNoSearchResults object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = objectProxy.realmGet$proxyState().getRealm$realm();
                // Objects from a Realm on another thread are rejected outright rather than copied.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A source seen earlier in the same copy returns its existing copy, so shared references
        // stay shared.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (SearchNoSearchResults) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Copies an unmanaged object into a new row: scalar columns through the builder, then the
     * content list item by item.
     */
    public static SearchNoSearchResults copy(Realm realm, SearchNoSearchResultsColumnInfo columnInfo, SearchNoSearchResults newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (SearchNoSearchResults) cachedRealmObject;
        }

        Table table = realm.getTable(SearchNoSearchResults.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // The title is the only scalar column, so it is written before the row is created.
        builder.addString(columnInfo.titleColKey, newObject.realmGet$title());

        com_beldevel_search_models_SearchNoSearchResultsRealmProxy managedCopy = newProxyInstance(realm, builder.createNewObject());
        // Registered before the content is copied, so a DataItem that refers back to this object
        // resolves to this copy instead of recursing without end.
        cache.put(newObject, managedCopy);

        // A null source list leaves the new row's list empty; otherwise the managed list is
        // cleared and filled in source order.
        RealmList<DataItem> contentUnmanagedList = newObject.realmGet$content();
        if (contentUnmanagedList != null) {
            RealmList<DataItem> contentManagedList = managedCopy.realmGet$content();
            contentManagedList.clear();
            for (int i = 0; i < contentUnmanagedList.size(); i++) {
                DataItem contentUnmanagedItem = contentUnmanagedList.get(i);
                // Items already copied earlier in this operation are linked again instead of
                // copied twice.
                DataItem cachedContentItem = (DataItem) cache.get(contentUnmanagedItem);
                if (cachedContentItem != null) {
                    contentManagedList.add(cachedContentItem);
                } else {
                    contentManagedList.add(com_beldevel_data_models_DataItemRealmProxy.copyOrUpdate(realm, (com_beldevel_data_models_DataItemRealmProxy.DataItemColumnInfo) realm.getSchema().getColumnInfo(DataItem.class), contentUnmanagedItem, update, cache, flags));
                }
            }
        }

        return managedCopy;
    }

    /**
     * Writes an object straight to native rows and returns its row key; an object already managed
     * by a Realm at the same path returns its existing key and writes nothing.
     */
    public static long insert(Realm realm, SearchNoSearchResults object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return RealmRowKeys.getObjectKey(objectProxy);
            }
        }
        Table table = realm.getTable(SearchNoSearchResults.class);
        long tableNativePtr = table.getNativePtr();
        SearchNoSearchResultsColumnInfo columnInfo = (SearchNoSearchResultsColumnInfo) realm.getSchema().getColumnInfo(SearchNoSearchResults.class);
        long rowKey = OsObject.createRow(table);
        // Cached before the content is written, so a cycle back to this object links to this row
        // instead of inserting it again.
        cache.put(object, rowKey);
        String realmGet$title = object.realmGet$title();
        // A null title is skipped, leaving the new row's title unset.
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, rowKey, realmGet$title, false);
        }

        RealmList<DataItem> contentList = object.realmGet$content();
        if (contentList != null) {
            OsList contentOsList = new OsList(table.getUncheckedRow(rowKey), columnInfo.contentColKey);
            for (DataItem contentItem : contentList) {
                // DataItems already inserted by this batch reuse their row key; others are
                // inserted first and then linked.
                Long cacheItemIndex = cache.get(contentItem);
                if (cacheItemIndex == null) {
                    cacheItemIndex = com_beldevel_data_models_DataItemRealmProxy.insert(realm, contentItem, cache);
                }
                contentOsList.addRow(cacheItemIndex);
            }
        }

        return rowKey;
    }

    /**
     * Like insert, but the title is always written, null included, and the content list is
     * reconciled against what the row holds.
     */
    public static long insertOrUpdate(Realm realm, SearchNoSearchResults object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return RealmRowKeys.getObjectKey(objectProxy);
            }
        }
        Table table = realm.getTable(SearchNoSearchResults.class);
        long tableNativePtr = table.getNativePtr();
        SearchNoSearchResultsColumnInfo columnInfo = (SearchNoSearchResultsColumnInfo) realm.getSchema().getColumnInfo(SearchNoSearchResults.class);
        // The class has no primary key, so even this path always creates a new row instead of
        // finding an existing one.
        long rowKey = OsObject.createRow(table);
        cache.put(object, rowKey);
        String realmGet$title = object.realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, rowKey, realmGet$title, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.titleColKey, rowKey, false);
        }

        OsList contentOsList = new OsList(table.getUncheckedRow(rowKey), columnInfo.contentColKey);
        RealmList<DataItem> contentList = object.realmGet$content();
        // A new row starts with an empty list, so this branch runs only for an empty source list
        // and then does nothing; any non-empty source list falls through to the rebuild below.
        if (contentList != null && contentList.size() == contentOsList.size()) {
            int objects = contentList.size();
            for (int i = 0; i < objects; ) {
                DataItem contentItem = contentList.get(i);
                Long cacheItemIndex = cache.get(contentItem);
                if (cacheItemIndex == null) {
                    cacheItemIndex = com_beldevel_data_models_DataItemRealmProxy.insertOrUpdate(realm, contentItem, cache);
                }
                // The loop advances by the index syncRow returns.
                i = ListRowSync.syncRow(cacheItemIndex, contentOsList, i, i, 1);
            }
        } else {
            // Example: a source list of 2 items against a stored list of 0 clears it and appends
            // both row keys in order.
            contentOsList.removeAll();
            if (contentList != null) {
                for (DataItem contentItem : contentList) {
                    Long cacheItemIndex = cache.get(contentItem);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = com_beldevel_data_models_DataItemRealmProxy.insertOrUpdate(realm, contentItem, cache);
                    }
                    contentOsList.addRow(cacheItemIndex);
                }
            }
        }
        return rowKey;
    }

    /**
     * Bulk form of insert; objects already in the cache are skipped, so an object repeated in the
     * iterator is written only once.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(SearchNoSearchResults.class);
        long tableNativePtr = table.getNativePtr();
        SearchNoSearchResultsColumnInfo columnInfo = (SearchNoSearchResultsColumnInfo) realm.getSchema().getColumnInfo(SearchNoSearchResults.class);
        SearchNoSearchResults object = null;
        while (objects.hasNext()) {
            object = (SearchNoSearchResults) objects.next();
            // The cache is shared with the single-object inserts called below, so items written as
            // someone's content count as done here too.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                    // Managed objects from a Realm at the same path are recorded with their
                    // existing key and not written again.
                    if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                // From here on the steps match the single-object insert: create the row, cache it,
                // write the title if non-null, append the content links.
                long rowKey = OsObject.createRow(table);
                cache.put(object, rowKey);
                String realmGet$title = object.realmGet$title();
                if (realmGet$title != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, rowKey, realmGet$title, false);
                }

                RealmList<DataItem> contentList = object.realmGet$content();
                if (contentList != null) {
                    OsList contentOsList = new OsList(table.getUncheckedRow(rowKey), columnInfo.contentColKey);
                    for (DataItem contentItem : contentList) {
                        Long cacheItemIndex = cache.get(contentItem);
                        if (cacheItemIndex == null) {
                            cacheItemIndex = com_beldevel_data_models_DataItemRealmProxy.insert(realm, contentItem, cache);
                        }
                        contentOsList.addRow(cacheItemIndex);
                    }
                }

            }
        }
    }

    /**
     * Bulk form of insertOrUpdate, with the same skipping of cached and already-managed objects as
     * the bulk insert.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(SearchNoSearchResults.class);
        long tableNativePtr = table.getNativePtr();
        SearchNoSearchResultsColumnInfo columnInfo = (SearchNoSearchResultsColumnInfo) realm.getSchema().getColumnInfo(SearchNoSearchResults.class);
        SearchNoSearchResults object = null;
        while (objects.hasNext()) {
            object = (SearchNoSearchResults) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                    if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowKey = OsObject.createRow(table);
                cache.put(object, rowKey);
                String realmGet$title = object.realmGet$title();
                if (realmGet$title != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, rowKey, realmGet$title, false);
                } else {
                    // Null titles are written explicitly here, unlike the bulk insert, which
                    // leaves them unset.
                    Table.nativeSetNull(tableNativePtr, columnInfo.titleColKey, rowKey, false);
                }
                OsList contentOsList = new OsList(table.getUncheckedRow(rowKey), columnInfo.contentColKey);
                RealmList<DataItem> contentList = object.realmGet$content();
                // As in the single-object form, the row is new, so sizes match only for an empty
                // source list and every other list is cleared and appended again.
                if (contentList != null && contentList.size() == contentOsList.size()) {
                    int objectCount = contentList.size();
                    for (int i = 0; i < objectCount; ) {
                        DataItem contentItem = contentList.get(i);
                        Long cacheItemIndex = cache.get(contentItem);
                        if (cacheItemIndex == null) {
                            cacheItemIndex = com_beldevel_data_models_DataItemRealmProxy.insertOrUpdate(realm, contentItem, cache);
                        }
                        i = ListRowSync.syncRow(cacheItemIndex, contentOsList, i, i, 1);
                    }
                } else {
                    contentOsList.removeAll();
                    if (contentList != null) {
                        for (DataItem contentItem : contentList) {
                            Long cacheItemIndex = cache.get(contentItem);
                            if (cacheItemIndex == null) {
                                cacheItemIndex = com_beldevel_data_models_DataItemRealmProxy.insertOrUpdate(realm, contentItem, cache);
                            }
                            contentOsList.addRow(cacheItemIndex);
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object, following content links at most maxDepth
     * levels from the start; returns null past the limit or for a null input.
     */
    public static SearchNoSearchResults createDetachedCopy(SearchNoSearchResults realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        SearchNoSearchResults unmanagedObject;
        // A first visit records the depth it was reached at, so later visits can tell whether they
        // may copy deeper.
        if (cachedObject == null) {
            unmanagedObject = new SearchNoSearchResults();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A visit at the same or greater depth than before returns the existing copy
            // unchanged. Example: seen at depth 2 and now reached at depth 1, the copy is filled
            // again with one more level allowed.
            if (currentDepth >= cachedObject.minDepth){
                return (SearchNoSearchResults)cachedObject.object;
            }
            unmanagedObject = (SearchNoSearchResults) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        unmanagedObject.realmSet$title(realmObject.realmGet$title());
        // At the limit the list is set to null instead of being copied. Example: with maxDepth 0,
        // only the title is copied.
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$content(null);
        } else {
            RealmList<DataItem> managedcontentList = realmObject.realmGet$content();
            RealmList<DataItem> unmanagedcontentList = new RealmList<DataItem>();
            unmanagedObject.realmSet$content(unmanagedcontentList);
            // Each DataItem is copied one level deeper, through the same cache, so shared items
            // become one unmanaged instance.
            int nextDepth = currentDepth + 1;
            int size = managedcontentList.size();
            for (int i = 0; i < size; i++) {
                DataItem item = com_beldevel_data_models_DataItemRealmProxy.createDetachedCopy(managedcontentList.get(i), nextDepth, maxDepth, cache);
                unmanagedcontentList.add(item);
            }
        }
        return unmanagedObject;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Two proxies are equal only when they share Realm path, frozen state, Realm version, table
     * identifier and object key; unmanaged objects never reach this since they are a different
     * class.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_beldevel_search_models_SearchNoSearchResultsRealmProxy aSearchNoSearchResults = (com_beldevel_search_models_SearchNoSearchResultsRealmProxy)o;

        BaseRealm otherRealm = aSearchNoSearchResults.proxyState.getRealm$realm();
        final BaseRealm thisRealm = proxyState.getRealm$realm();
        final String realmName = thisRealm.getPath();
        String otherRealmName = otherRealm.getPath();
        if (realmName != null ? !realmName.equals(otherRealmName) : otherRealmName != null) return false;
        // A frozen and a live object for the same row are never equal, nor are two objects read at
        // different versions.
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = ProxyStateHelper.getIdentifier(proxyState);

        String otherTableName = ProxyStateHelper.getIdentifier(aSearchNoSearchResults.proxyState);

        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row key decides last, once path, state and table all match.
        if (proxyState.getRow$realm().getObjectKey() != aSearchNoSearchResults.proxyState.getRow$realm().getObjectKey())
            return false;

        return true;
    }

    /**
     * Built from path, table identifier and object key only, all of which equals also compares, so
     * equal objects always share a hash.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = ProxyStateHelper.getIdentifier(proxyState);
        long objKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XOR of its high and low halves, the usual long hash.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    /**
     * Holds the native keys for the two columns; proxies read them on every access, so they must
     * match the schema of the open Realm.
     */
    public static final class SearchNoSearchResultsColumnInfo extends ColumnInfo {
        public long titleColKey;
        public long contentColKey;

        public SearchNoSearchResultsColumnInfo(OsSchemaInfo schemaInfo) {
            // Room for the two columns registered below.
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("SearchNoSearchResults");
            // Each key is found by column name in the schema's entry for this class; a schema
            // without these columns cannot give valid keys.
            this.titleColKey = addColumnDetails("title", "title", objectSchemaInfo);
            this.contentColKey = addColumnDetails("content", "content", objectSchemaInfo);
        }

        /**
         * Copies another instance's keys; mutable is passed to the base class unchanged.
         */
        public SearchNoSearchResultsColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new SearchNoSearchResultsColumnInfo(this, mutable);
        }

        /**
         * Both arguments must be of this type, or the casts throw ClassCastException.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final SearchNoSearchResultsColumnInfo src = (SearchNoSearchResultsColumnInfo) rawSrc;
            final SearchNoSearchResultsColumnInfo dst = (SearchNoSearchResultsColumnInfo) rawDst;

            dst.titleColKey = src.titleColKey;
            dst.contentColKey = src.contentColKey;
        }
    }
}
