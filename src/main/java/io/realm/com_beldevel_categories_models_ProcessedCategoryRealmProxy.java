/*
 * Maps the ProcessedCategory model onto a Realm table. A proxy instance reads and writes five
 * scalar columns and four link lists straight through the Row held in proxyState, using column
 * keys resolved in ProcessedCategoryColumnInfo. Static methods move data in and out: copy and
 * copyOrUpdate turn unmanaged objects into rows, and createDetachedCopy builds unmanaged copies
 * down to a depth limit. Two JSON readers import objects, and insert and insertOrUpdate write rows
 * without creating proxies. Each path that follows links hands every child to the proxy class of
 * its type and shares an identity map, so a repeated object maps to one row or copy and cycles
 * end.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.beldevel.categories.models.ProcessedCategory;
import com.beldevel.content.models.ListItem;
import com.beldevel.customer.models.Alias;
import com.beldevel.data.models.ProcessedSection;
import com.beldevel.lists.models.ShowcaseItem;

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
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Subclasses the model so a managed object can be handed out wherever ProcessedCategory is
 * expected. RealmObjectProxy exposes the proxyState that the static methods use to tell managed
 * objects from plain ones and to reach their Row and Realm.
 */
public class com_beldevel_categories_models_ProcessedCategoryRealmProxy extends ProcessedCategory
    implements RealmObjectProxy {

    /**
     * Passed unchanged as the first argument of all nine property definitions in
     * createExpectedObjectSchemaInfo.
     */
    private static final String NO_ALIAS = "";
    /**
     * Built once when the class is initialised. NO_ALIAS is a constant String, so it is already
     * usable when this initializer calls createExpectedObjectSchemaInfo, and the order of these
     * two fields does not matter.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for this object's table, taken from the thread-local object context in
     * realm$injectObjectContext; every getter and setter reads its key from here.
     */
    private ProcessedCategoryColumnInfo columnInfo;
    /**
     * Holds the Realm, Row, default-value flag and excluded field names for this proxy. The
     * constructor calls setConstructionFinished on it, so realm$injectObjectContext must have
     * filled it before the constructor body runs; hashCode, equals and every accessor dereference
     * it.
     */
    private ProxyState<ProcessedCategory> proxyState;
    /**
     * Wrappers for the four link lists. Each is made on the first call of its getter and returned
     * on every later call. The list setters write through a fresh OsList taken from the Row and
     * leave these fields as they are.
     */
    private RealmList<ShowcaseItem> showcasesRealmList;
    private RealmList<ProcessedSection> sectionsRealmList;
    private RealmList<ListItem> gridItemsRealmList;
    private RealmList<Alias> aliasesRealmList;

    /**
     * Marks construction finished. After this, setters stop treating writes as default values and
     * instead run checkIfValid and write through the Row.
     */
    public com_beldevel_categories_models_ProcessedCategoryRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Creates a new row for an object that copyOrUpdate has found is not already in this Realm.
     * Scalar fields go in through OsObjectBuilder in one createNewObject call. Link lists follow
     * afterwards, because their targets may need rows of their own. Each non-null source list is
     * copied in source order, reusing any copy already in cache and otherwise recursing into the
     * child proxy's copyOrUpdate. For a source list [A, B, A], A is copied once and then found in
     * cache, giving three links to two rows. The update flag only reaches the child calls.
     */
    @SuppressWarnings("cast")
    public static ProcessedCategory copy(Realm realm, ProcessedCategoryColumnInfo columnInfo,
            ProcessedCategory newObject, boolean update,
            Map<RealmModel, RealmObjectProxy> cache,
            Set<ImportFlag> flags) {
        // An object already copied during this same operation returns its earlier copy, so shared
        // or cyclic references end up pointing at one row.
        RealmObjectProxy realmObjectProxy = cache.get(newObject);
        if (realmObjectProxy != null) {
            return (ProcessedCategory) realmObjectProxy;
        }

        Table table = realm.getTable(ProcessedCategory.class);
        // The builder gathers the scalar values keyed by column and applies them together in
        // createNewObject, with the import flags forwarded from the caller.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.filterColKey, newObject.realmGet$filter());
        builder.addString(columnInfo.titleColKey, newObject.realmGet$title());
        builder.addString(columnInfo.trackingNameColKey, newObject.realmGet$trackingName());
        // isHidden and displayType are primitives in the model, so they are written as plain
        // values and can never be null.
        builder.addBoolean(columnInfo.isHiddenColKey, newObject.realmGet$isHidden());
        builder.addInteger(columnInfo.displayTypeColKey, newObject.realmGet$displayType());

        // Create the underlying object and cache it before setting any object/objectlist references. This will allow
        // us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        // Wraps the new row through newProxyInstance, which turns default values off. The lists
        // filled below therefore start from the row as created, not from anything assigned during
        // construction.
        com_beldevel_categories_models_ProcessedCategoryRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        // A null list on the source is skipped, and the copy's list is left as the new row has it.
        RealmList<ShowcaseItem> showcasesList = newObject.realmGet$showcases();
        if (showcasesList != null) {
            RealmList<ShowcaseItem> showcasesRealmList = realmObjectCopy.realmGet$showcases();
            // Clearing first makes the managed list hold exactly the source items, in source
            // order, whatever it held before.
            showcasesRealmList.clear();
            for (int i = 0; i < showcasesList.size(); i++) {
                ShowcaseItem showcasesItem = showcasesList.get(i);
                ShowcaseItem cacheshowcasesitem = (ShowcaseItem) cache.get(showcasesItem);
                if (cacheshowcasesitem != null) {
                    showcasesRealmList.add(cacheshowcasesitem);
                } else {
                    // Looks up the child type's column info from the schema and passes the same
                    // cache, update flag and import flags down, so deeper links share this
                    // operation's identity map.
                    showcasesRealmList.add(com_beldevel_lists_models_ShowcaseItemRealmProxy.copyOrUpdate(realm, (com_beldevel_lists_models_ShowcaseItemRealmProxy.ShowcaseItemColumnInfo) realm.getSchema().getColumnInfo(ShowcaseItem.class), showcasesItem, update, cache, flags));
                }
            }
        }

        // The other three lists follow the same pattern as showcases, each with the child proxy
        // class of its own element type.
        RealmList<ProcessedSection> sectionsList = newObject.realmGet$sections();
        if (sectionsList != null) {
            RealmList<ProcessedSection> sectionsRealmList = realmObjectCopy.realmGet$sections();
            sectionsRealmList.clear();
            for (int i = 0; i < sectionsList.size(); i++) {
                ProcessedSection sectionsItem = sectionsList.get(i);
                ProcessedSection cachesectionsitem = (ProcessedSection) cache.get(sectionsItem);
                if (cachesectionsitem != null) {
                    sectionsRealmList.add(cachesectionsitem);
                } else {
                    sectionsRealmList.add(com_beldevel_data_models_ProcessedSectionRealmProxy.copyOrUpdate(realm, (com_beldevel_data_models_ProcessedSectionRealmProxy.ProcessedSectionColumnInfo) realm.getSchema().getColumnInfo(ProcessedSection.class), sectionsItem, update, cache, flags));
                }
            }
        }

        RealmList<ListItem> gridItemsList = newObject.realmGet$gridItems();
        if (gridItemsList != null) {
            RealmList<ListItem> gridItemsRealmList = realmObjectCopy.realmGet$gridItems();
            gridItemsRealmList.clear();
            for (int i = 0; i < gridItemsList.size(); i++) {
                ListItem gridItemsItem = gridItemsList.get(i);
                ListItem cachegridItemsitem = (ListItem) cache.get(gridItemsItem);
                if (cachegridItemsitem != null) {
                    gridItemsRealmList.add(cachegridItemsitem);
                } else {
                    gridItemsRealmList.add(com_beldevel_content_models_ListItemRealmProxy.copyOrUpdate(realm, (com_beldevel_content_models_ListItemRealmProxy.ListItemColumnInfo) realm.getSchema().getColumnInfo(ListItem.class), gridItemsItem, update, cache, flags));
                }
            }
        }

        RealmList<Alias> aliasesList = newObject.realmGet$aliases();
        if (aliasesList != null) {
            RealmList<Alias> aliasesRealmList = realmObjectCopy.realmGet$aliases();
            aliasesRealmList.clear();
            for (int i = 0; i < aliasesList.size(); i++) {
                Alias aliasesItem = aliasesList.get(i);
                Alias cachealiasesitem = (Alias) cache.get(aliasesItem);
                if (cachealiasesitem != null) {
                    aliasesRealmList.add(cachealiasesitem);
                } else {
                    aliasesRealmList.add(com_beldevel_customer_models_AliasRealmProxy.copyOrUpdate(realm, (com_beldevel_customer_models_AliasRealmProxy.AliasColumnInfo) realm.getSchema().getColumnInfo(Alias.class), aliasesItem, update, cache, flags));
                }
            }
        }

        // The result is the managed proxy, not the argument; callers must use it to see the stored
        // values.
        return realmObjectCopy;
    }

    /**
     * Entry point for putting an object into this Realm. A live managed object of the same file
     * and thread comes back unchanged, and one from another thread is rejected with
     * IllegalArgumentException. Frozen objects, objects of other Realm files and unmanaged objects
     * go to copy after a cache lookup. Example: a proxy read from this Realm on this thread
     * returns itself with no write, while the same data in a plain new ProcessedCategory produces
     * a new row.
     */
    public static ProcessedCategory copyOrUpdate(Realm realm, ProcessedCategoryColumnInfo columnInfo,
            ProcessedCategory object, boolean update,
            Map<RealmModel, RealmObjectProxy> cache,
            Set<ImportFlag> flags) {
        // isFrozen is tested before proxyState is read, so a frozen managed object skips both the
        // thread check and the early return and is copied.
        if (object instanceof RealmObjectProxy
                && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
            // Thread ids are compared before paths, so an object from another thread throws even
            // when it belongs to the same file.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                        " threads cannot be copied into this Realm instance.");
            }
            // Same thread and same file path means the object already lives in this Realm, so
            // nothing is copied. A different path falls through, and a new row is made.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A copy cached earlier in the same operation is returned rather than making a second row
        // for the same source object.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ProcessedCategory) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Builds an unmanaged ProcessedCategory from a managed one, following links at most down to
     * maxDepth. Every call that passes the checks copies the scalars. At currentDepth == maxDepth
     * the four lists are set to null; otherwise each gets a fresh RealmList whose items are
     * detached at currentDepth + 1. Example with maxDepth 1, called at depth 0: this object's
     * lists are filled, and each child is copied at depth 1 with its own lists left null. The
     * cache maps each source to its copy and the shallowest depth at which it was filled.
     */
    public static ProcessedCategory createDetachedCopy(ProcessedCategory realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Past the depth limit, or when given null, the result is null. The list loops below
        // recurse only when currentDepth is below maxDepth, so nextDepth never exceeds the limit.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ProcessedCategory unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ProcessedCategory();
            // The new copy is cached before any field is filled, so a link cycle back to this
            // object finds it instead of recursing forever.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (ProcessedCategory) cachedObject.object;
            }
            // Reached at a shallower depth than before, the same instance is refilled with the
            // deeper lists this depth allows, and minDepth records the new depth. Example: first
            // met at depth 2 with maxDepth 2, it got null lists; met again at depth 1, it gets
            // real lists whose items are copied at depth 2.
            unmanagedObject = (ProcessedCategory) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        ProcessedCategory unmanagedCopy = unmanagedObject;
        ProcessedCategory realmSource = realmObject;
        unmanagedCopy.realmSet$filter(realmSource.realmGet$filter());

        // Deep copy of showcases
        if (currentDepth == maxDepth) {
            // Null rather than an empty list marks where copying stopped at the depth limit.
            unmanagedCopy.realmSet$showcases(null);
        } else {
            RealmList<ShowcaseItem> managedshowcasesList = realmSource.realmGet$showcases();
            RealmList<ShowcaseItem> unmanagedshowcasesList = new RealmList<ShowcaseItem>();
            unmanagedCopy.realmSet$showcases(unmanagedshowcasesList);
            // Every item of this list is detached one level deeper and shares this call's cache,
            // so an item reached again elsewhere in the graph becomes the same unmanaged instance.
            int nextDepth = currentDepth + 1;
            int size = managedshowcasesList.size();
            for (int i = 0; i < size; i++) {
                ShowcaseItem item = com_beldevel_lists_models_ShowcaseItemRealmProxy.createDetachedCopy(managedshowcasesList.get(i), nextDepth, maxDepth, cache);
                unmanagedshowcasesList.add(item);
            }
        }

        // Scalars are copied at any depth. Their position between the list blocks does not affect
        // the result.
        unmanagedCopy.realmSet$title(realmSource.realmGet$title());
        unmanagedCopy.realmSet$trackingName(realmSource.realmGet$trackingName());
        unmanagedCopy.realmSet$isHidden(realmSource.realmGet$isHidden());
        unmanagedCopy.realmSet$displayType(realmSource.realmGet$displayType());

        // Deep copy of sections
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$sections(null);
        } else {
            RealmList<ProcessedSection> managedsectionsList = realmSource.realmGet$sections();
            RealmList<ProcessedSection> unmanagedsectionsList = new RealmList<ProcessedSection>();
            unmanagedCopy.realmSet$sections(unmanagedsectionsList);
            int nextDepth = currentDepth + 1;
            int size = managedsectionsList.size();
            for (int i = 0; i < size; i++) {
                ProcessedSection item = com_beldevel_data_models_ProcessedSectionRealmProxy.createDetachedCopy(managedsectionsList.get(i), nextDepth, maxDepth, cache);
                unmanagedsectionsList.add(item);
            }
        }

        // Deep copy of gridItems
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$gridItems(null);
        } else {
            RealmList<ListItem> managedgridItemsList = realmSource.realmGet$gridItems();
            RealmList<ListItem> unmanagedgridItemsList = new RealmList<ListItem>();
            unmanagedCopy.realmSet$gridItems(unmanagedgridItemsList);
            int nextDepth = currentDepth + 1;
            int size = managedgridItemsList.size();
            for (int i = 0; i < size; i++) {
                ListItem item = com_beldevel_content_models_ListItemRealmProxy.createDetachedCopy(managedgridItemsList.get(i), nextDepth, maxDepth, cache);
                unmanagedgridItemsList.add(item);
            }
        }

        // Deep copy of aliases
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$aliases(null);
        } else {
            RealmList<Alias> managedaliasesList = realmSource.realmGet$aliases();
            RealmList<Alias> unmanagedaliasesList = new RealmList<Alias>();
            unmanagedCopy.realmSet$aliases(unmanagedaliasesList);
            int nextDepth = currentDepth + 1;
            int size = managedaliasesList.size();
            for (int i = 0; i < size; i++) {
                Alias item = com_beldevel_customer_models_AliasRealmProxy.createDetachedCopy(managedaliasesList.get(i), nextDepth, maxDepth, cache);
                unmanagedaliasesList.add(item);
            }
        }

        // unmanagedObject and unmanagedCopy are the same instance, which is also the one stored in
        // cache.
        return unmanagedObject;
    }

    /**
     * Creates one managed ProcessedCategory row and fills it from a JSON object.
     * createObjectInternal runs with default values accepted, so setters called during
     * construction write to the row. The exceptions are list fields named in excludeFields, which
     * the list setters skip while under construction. Each key present in the JSON then overwrites
     * its column: null clears strings and lists, and throws for the two primitives. Absent keys
     * keep the default. Example: {"title":"A","displayType":3} yields title A and displayType 3.
     * The update flag goes only to the child importers.
     */
    public static ProcessedCategory createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        // List fields present in the JSON are excluded from default values.
        ArrayList<String> excludeFields = new ArrayList<String>(4);
        if (json.has("showcases")) {
            excludeFields.add("showcases");
        }
        if (json.has("sections")) {
            excludeFields.add("sections");
        }
        if (json.has("gridItems")) {
            excludeFields.add("gridItems");
        }
        if (json.has("aliases")) {
            excludeFields.add("aliases");
        }
        // The row is created here, before any JSON value is read, so an exception raised by a
        // later key comes after it has been made.
        ProcessedCategory obj = realm.createObjectInternal(ProcessedCategory.class, true, excludeFields);

        // Key absent leaves the column untouched, JSON null sets it to null, and any other value
        // is read with getString.
        if (json.has("filter")) {
            if (json.isNull("filter")) {
                obj.realmSet$filter(null);
            } else {
                obj.realmSet$filter(json.getString("filter"));
            }
        }
        if (json.has("showcases")) {
            if (json.isNull("showcases")) {
                obj.realmSet$showcases(null);
            } else {
                // The managed list is emptied and refilled in array order. Each element must be a
                // JSON object and becomes a managed child through that type's own importer, with
                // the same update flag.
                obj.realmGet$showcases().clear();
                JSONArray array = json.getJSONArray("showcases");
                for (int i = 0; i < array.length(); i++) {
                    ShowcaseItem item = com_beldevel_lists_models_ShowcaseItemRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$showcases().add(item);
                }
            }
        }
        if (json.has("title")) {
            if (json.isNull("title")) {
                obj.realmSet$title(null);
            } else {
                obj.realmSet$title(json.getString("title"));
            }
        }
        if (json.has("trackingName")) {
            if (json.isNull("trackingName")) {
                obj.realmSet$trackingName(null);
            } else {
                obj.realmSet$trackingName(json.getString("trackingName"));
            }
        }
        if (json.has("isHidden")) {
            if (json.isNull("isHidden")) {
                // isHidden and displayType are primitive columns, so an explicit JSON null is
                // rejected with IllegalArgumentException rather than mapped to a value.
                throw new IllegalArgumentException("Trying to set non-nullable field 'isHidden' to null.");
            }
            obj.realmSet$isHidden(json.getBoolean("isHidden"));
        }
        if (json.has("displayType")) {
            if (json.isNull("displayType")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'displayType' to null.");
            }
            // getInt reads the value as a number; a value that cannot be read as an int raises
            // JSONException.
            obj.realmSet$displayType(json.getInt("displayType"));
        }
        if (json.has("sections")) {
            if (json.isNull("sections")) {
                obj.realmSet$sections(null);
            } else {
                obj.realmGet$sections().clear();
                JSONArray array = json.getJSONArray("sections");
                for (int i = 0; i < array.length(); i++) {
                    ProcessedSection item = com_beldevel_data_models_ProcessedSectionRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$sections().add(item);
                }
            }
        }
        if (json.has("gridItems")) {
            if (json.isNull("gridItems")) {
                obj.realmSet$gridItems(null);
            } else {
                obj.realmGet$gridItems().clear();
                JSONArray array = json.getJSONArray("gridItems");
                for (int i = 0; i < array.length(); i++) {
                    ListItem item = com_beldevel_content_models_ListItemRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$gridItems().add(item);
                }
            }
        }
        if (json.has("aliases")) {
            if (json.isNull("aliases")) {
                obj.realmSet$aliases(null);
            } else {
                obj.realmGet$aliases().clear();
                JSONArray array = json.getJSONArray("aliases");
                for (int i = 0; i < array.length(); i++) {
                    Alias item = com_beldevel_customer_models_AliasRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$aliases().add(item);
                }
            }
        }
        // The result is the managed object from createObjectInternal, already holding every value
        // set above.
        return obj;
    }

    /**
     * Reads one JSON object from a streaming reader into a plain ProcessedCategory, then copies it
     * into the Realm with a single copyToRealm and returns the managed result. Keys may come in
     * any order. A repeated key is applied again, so its last value wins; for lists, a fresh
     * RealmList replaces the earlier one. Unknown keys are skipped together with their whole
     * value. Example: {"isHidden":true,"extra":{"a":[1]}} sets isHidden and consumes the nested
     * extra object without reading it.
     */
    @TargetApi(11)
    public static ProcessedCategory createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        // A plain instance, not a proxy. Its fields are collected here and handed to
        // realm.copyToRealm once every key is read.
        final ProcessedCategory obj = new ProcessedCategory();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("filter")) {
                // A null token must still be consumed with skipValue. Otherwise the reader stays
                // positioned on it and the next nextName call fails.
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$filter(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$filter(null);
                }
            } else if (name.equals("showcases")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$showcases(null);
                } else {
                    // A new list is set before the array is read, so a non-null array, even an
                    // empty one, always leaves a list rather than null.
                    obj.realmSet$showcases(new RealmList<ShowcaseItem>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        ShowcaseItem item = com_beldevel_lists_models_ShowcaseItemRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$showcases().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("title")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$title(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$title(null);
                }
            } else if (name.equals("trackingName")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$trackingName(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$trackingName(null);
                }
            } else if (name.equals("isHidden")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    // The null is consumed before throwing; the exception then ends this import.
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isHidden' to null.");
                }
                obj.realmSet$isHidden(reader.nextBoolean());
            } else if (name.equals("displayType")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'displayType' to null.");
                }
                obj.realmSet$displayType(reader.nextInt());
            } else if (name.equals("sections")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$sections(null);
                } else {
                    obj.realmSet$sections(new RealmList<ProcessedSection>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        ProcessedSection item = com_beldevel_data_models_ProcessedSectionRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$sections().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("gridItems")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$gridItems(null);
                } else {
                    obj.realmSet$gridItems(new RealmList<ListItem>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        ListItem item = com_beldevel_content_models_ListItemRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$gridItems().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("aliases")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$aliases(null);
                } else {
                    obj.realmSet$aliases(new RealmList<Alias>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        Alias item = com_beldevel_customer_models_AliasRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$aliases().add(item);
                    }
                    reader.endArray();
                }
            } else {
                // skipValue discards the whole value of an unknown key, including any nested
                // objects or arrays.
                reader.skipValue();
            }
        }
        reader.endObject();
        // copyToRealm stores the collected object with its lists and returns the managed copy; the
        // plain obj itself stays unmanaged.
        return realm.copyToRealm(obj);
    }

    /**
     * Writes one object as a new row through the native table, without building a proxy, and
     * returns its object key. A live managed object already in this Realm file returns its
     * existing key and writes nothing. Null strings are skipped, so the new row keeps that
     * column's initial value; isHidden and displayType are always written. Each non-null list is
     * appended item by item, using the key from cache or inserting the child first. Example: a
     * showcases list [A, B, A] inserts A and B once each and links kA, kB, kA.
     */
    public static long insert(Realm realm, ProcessedCategory object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null
                    && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                // No row is written for an object already stored in this file. Frozen objects skip
                // this check and get a new row.
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(ProcessedCategory.class);
        // The raw native table pointer lets the static Table setters write cells by column key and
        // object key without a Row object.
        long tableNativePtr = table.getNativePtr();
        ProcessedCategoryColumnInfo columnInfo = (ProcessedCategoryColumnInfo) realm.getSchema().getColumnInfo(ProcessedCategory.class);
        // A fresh row is made for every call that reaches this point; no existing row is looked
        // up.
        long objKey = OsObject.createRow(table);
        // The key is cached before any link is written, so a child list that leads back to this
        // object reuses this key instead of inserting the object again.
        cache.put(object, objKey);
        String filterValue = object.realmGet$filter();
        if (filterValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.filterColKey, objKey, filterValue, false);
        }

        RealmList<ShowcaseItem> showcasesList = object.realmGet$showcases();
        if (showcasesList != null) {
            // The OsList is bound to the new row's list column, and addRow appends links in source
            // order.
            OsList showcasesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.showcasesColKey);
            for (ShowcaseItem showcasesItem : showcasesList) {
                Long cacheItemIndex = cache.get(showcasesItem);
                // A child not yet written in this operation is inserted through its own proxy's
                // insert, with the same cache passed on.
                if (cacheItemIndex == null) {
                    cacheItemIndex = com_beldevel_lists_models_ShowcaseItemRealmProxy.insert(realm, showcasesItem, cache);
                }
                showcasesOsList.addRow(cacheItemIndex);
            }
        }
        String titleValue = object.realmGet$title();
        if (titleValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, objKey, titleValue, false);
        }
        String trackingNameValue = object.realmGet$trackingName();
        if (trackingNameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.trackingNameColKey, objKey, trackingNameValue, false);
        }
        // The primitive columns are written whatever their value, as they cannot be null.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isHiddenColKey, objKey, object.realmGet$isHidden(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.displayTypeColKey, objKey, object.realmGet$displayType(), false);

        RealmList<ProcessedSection> sectionsList = object.realmGet$sections();
        if (sectionsList != null) {
            OsList sectionsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.sectionsColKey);
            for (ProcessedSection sectionsItem : sectionsList) {
                Long cacheItemIndex = cache.get(sectionsItem);
                if (cacheItemIndex == null) {
                    cacheItemIndex = com_beldevel_data_models_ProcessedSectionRealmProxy.insert(realm, sectionsItem, cache);
                }
                sectionsOsList.addRow(cacheItemIndex);
            }
        }

        RealmList<ListItem> gridItemsList = object.realmGet$gridItems();
        if (gridItemsList != null) {
            OsList gridItemsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.gridItemsColKey);
            for (ListItem gridItemsItem : gridItemsList) {
                Long cacheItemIndex = cache.get(gridItemsItem);
                if (cacheItemIndex == null) {
                    cacheItemIndex = com_beldevel_content_models_ListItemRealmProxy.insert(realm, gridItemsItem, cache);
                }
                gridItemsOsList.addRow(cacheItemIndex);
            }
        }

        RealmList<Alias> aliasesList = object.realmGet$aliases();
        if (aliasesList != null) {
            OsList aliasesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.aliasesColKey);
            for (Alias aliasesItem : aliasesList) {
                Long cacheItemIndex = cache.get(aliasesItem);
                if (cacheItemIndex == null) {
                    cacheItemIndex = com_beldevel_customer_models_AliasRealmProxy.insert(realm, aliasesItem, cache);
                }
                aliasesOsList.addRow(cacheItemIndex);
            }
        }
        return objKey;
    }

    /**
     * Bulk form of insert, with the table, native pointer and column info resolved once for the
     * whole batch. Every element must be a ProcessedCategory, or the cast throws
     * ClassCastException. Elements already in cache, whether from earlier in this batch or reached
     * as links, are skipped, and live managed objects of this file only record their existing key.
     * Each remaining element gets a new row with the same field and list handling as the
     * single-object insert; nothing is returned.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(ProcessedCategory.class);
        long tableNativePtr = table.getNativePtr();
        ProcessedCategoryColumnInfo columnInfo = (ProcessedCategoryColumnInfo) realm.getSchema().getColumnInfo(ProcessedCategory.class);
        while (objects.hasNext()) {
            ProcessedCategory object = (ProcessedCategory) objects.next();
            // A duplicate in the iterator is written once: its second occurrence finds the key
            // left in cache by the first.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null
                        && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // The existing key goes into cache, so later links to this object point at its
                    // current row.
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String filterValue = object.realmGet$filter();
            if (filterValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.filterColKey, objKey, filterValue, false);
            }

            RealmList<ShowcaseItem> showcasesList = object.realmGet$showcases();
            if (showcasesList != null) {
                OsList showcasesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.showcasesColKey);
                for (ShowcaseItem showcasesItem : showcasesList) {
                    Long cacheItemIndex = cache.get(showcasesItem);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = com_beldevel_lists_models_ShowcaseItemRealmProxy.insert(realm, showcasesItem, cache);
                    }
                    showcasesOsList.addRow(cacheItemIndex);
                }
            }
            String titleValue = object.realmGet$title();
            if (titleValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, objKey, titleValue, false);
            }
            String trackingNameValue = object.realmGet$trackingName();
            if (trackingNameValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.trackingNameColKey, objKey, trackingNameValue, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isHiddenColKey, objKey, object.realmGet$isHidden(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.displayTypeColKey, objKey, object.realmGet$displayType(), false);

            RealmList<ProcessedSection> sectionsList = object.realmGet$sections();
            if (sectionsList != null) {
                OsList sectionsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.sectionsColKey);
                for (ProcessedSection sectionsItem : sectionsList) {
                    Long cacheItemIndex = cache.get(sectionsItem);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = com_beldevel_data_models_ProcessedSectionRealmProxy.insert(realm, sectionsItem, cache);
                    }
                    sectionsOsList.addRow(cacheItemIndex);
                }
            }

            RealmList<ListItem> gridItemsList = object.realmGet$gridItems();
            if (gridItemsList != null) {
                OsList gridItemsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.gridItemsColKey);
                for (ListItem gridItemsItem : gridItemsList) {
                    Long cacheItemIndex = cache.get(gridItemsItem);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = com_beldevel_content_models_ListItemRealmProxy.insert(realm, gridItemsItem, cache);
                    }
                    gridItemsOsList.addRow(cacheItemIndex);
                }
            }

            RealmList<Alias> aliasesList = object.realmGet$aliases();
            if (aliasesList != null) {
                OsList aliasesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.aliasesColKey);
                for (Alias aliasesItem : aliasesList) {
                    Long cacheItemIndex = cache.get(aliasesItem);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = com_beldevel_customer_models_AliasRealmProxy.insert(realm, aliasesItem, cache);
                    }
                    aliasesOsList.addRow(cacheItemIndex);
                }
            }
        }
    }

    /**
     * Variant of insert used for insertOrUpdate. It also makes a new row, but it writes null
     * strings as explicit nulls. It reconciles each link list instead of only appending, and sends
     * children through insertOrUpdate. A live managed object of this file returns its key
     * untouched. If the source list is non-null and as long as the row's list, links are
     * overwritten by position with setRow. Otherwise the row's list is emptied and, for a non-null
     * source, refilled with addRow. Example: a null source leaves the row's list empty.
     */
    public static long insertOrUpdate(Realm realm, ProcessedCategory object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null
                    && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(ProcessedCategory.class);
        long tableNativePtr = table.getNativePtr();
        ProcessedCategoryColumnInfo columnInfo = (ProcessedCategoryColumnInfo) realm.getSchema().getColumnInfo(ProcessedCategory.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String filterValue = object.realmGet$filter();
        if (filterValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.filterColKey, objKey, filterValue, false);
        } else {
            // A null value is written with nativeSetNull, so the cell ends up null whatever its
            // initial value.
            Table.nativeSetNull(tableNativePtr, columnInfo.filterColKey, objKey, false);
        }

        // The row's list is opened before the source is read, so its current size can decide
        // between overwriting in place and rebuilding.
        OsList showcasesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.showcasesColKey);
        RealmList<ShowcaseItem> showcasesList = object.realmGet$showcases();
        if (showcasesList != null && showcasesList.size() == showcasesOsList.size()) {
            // Same size: overwrite the existing rows in place
            int listSize = showcasesList.size();
            for (int i = 0; i < listSize; i++) {
                ShowcaseItem showcasesItem = showcasesList.get(i);
                Long cacheItemIndex = cache.get(showcasesItem);
                if (cacheItemIndex == null) {
                    cacheItemIndex = com_beldevel_lists_models_ShowcaseItemRealmProxy.insertOrUpdate(realm, showcasesItem, cache);
                }
                // setRow replaces the link at position i and keeps the list length unchanged.
                showcasesOsList.setRow(i, cacheItemIndex);
            }
        } else {
            // Reached when the sizes differ or the source list is null. removeAll clears the row's
            // list first, so the result matches the source exactly, or stays empty for null.
            showcasesOsList.removeAll();
            if (showcasesList != null) {
                for (ShowcaseItem showcasesItem : showcasesList) {
                    Long cacheItemIndex = cache.get(showcasesItem);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = com_beldevel_lists_models_ShowcaseItemRealmProxy.insertOrUpdate(realm, showcasesItem, cache);
                    }
                    showcasesOsList.addRow(cacheItemIndex);
                }
            }
        }

        String titleValue = object.realmGet$title();
        if (titleValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, objKey, titleValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.titleColKey, objKey, false);
        }
        String trackingNameValue = object.realmGet$trackingName();
        if (trackingNameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.trackingNameColKey, objKey, trackingNameValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.trackingNameColKey, objKey, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isHiddenColKey, objKey, object.realmGet$isHidden(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.displayTypeColKey, objKey, object.realmGet$displayType(), false);

        OsList sectionsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.sectionsColKey);
        RealmList<ProcessedSection> sectionsList = object.realmGet$sections();
        if (sectionsList != null && sectionsList.size() == sectionsOsList.size()) {
            int listSize = sectionsList.size();
            for (int i = 0; i < listSize; i++) {
                ProcessedSection sectionsItem = sectionsList.get(i);
                Long cacheItemIndex = cache.get(sectionsItem);
                if (cacheItemIndex == null) {
                    cacheItemIndex = com_beldevel_data_models_ProcessedSectionRealmProxy.insertOrUpdate(realm, sectionsItem, cache);
                }
                sectionsOsList.setRow(i, cacheItemIndex);
            }
        } else {
            sectionsOsList.removeAll();
            if (sectionsList != null) {
                for (ProcessedSection sectionsItem : sectionsList) {
                    Long cacheItemIndex = cache.get(sectionsItem);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = com_beldevel_data_models_ProcessedSectionRealmProxy.insertOrUpdate(realm, sectionsItem, cache);
                    }
                    sectionsOsList.addRow(cacheItemIndex);
                }
            }
        }

        OsList gridItemsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.gridItemsColKey);
        RealmList<ListItem> gridItemsList = object.realmGet$gridItems();
        if (gridItemsList != null && gridItemsList.size() == gridItemsOsList.size()) {
            int listSize = gridItemsList.size();
            for (int i = 0; i < listSize; i++) {
                ListItem gridItemsItem = gridItemsList.get(i);
                Long cacheItemIndex = cache.get(gridItemsItem);
                if (cacheItemIndex == null) {
                    cacheItemIndex = com_beldevel_content_models_ListItemRealmProxy.insertOrUpdate(realm, gridItemsItem, cache);
                }
                gridItemsOsList.setRow(i, cacheItemIndex);
            }
        } else {
            gridItemsOsList.removeAll();
            if (gridItemsList != null) {
                for (ListItem gridItemsItem : gridItemsList) {
                    Long cacheItemIndex = cache.get(gridItemsItem);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = com_beldevel_content_models_ListItemRealmProxy.insertOrUpdate(realm, gridItemsItem, cache);
                    }
                    gridItemsOsList.addRow(cacheItemIndex);
                }
            }
        }

        OsList aliasesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.aliasesColKey);
        RealmList<Alias> aliasesList = object.realmGet$aliases();
        if (aliasesList != null && aliasesList.size() == aliasesOsList.size()) {
            int listSize = aliasesList.size();
            for (int i = 0; i < listSize; i++) {
                Alias aliasesItem = aliasesList.get(i);
                Long cacheItemIndex = cache.get(aliasesItem);
                if (cacheItemIndex == null) {
                    cacheItemIndex = com_beldevel_customer_models_AliasRealmProxy.insertOrUpdate(realm, aliasesItem, cache);
                }
                aliasesOsList.setRow(i, cacheItemIndex);
            }
        } else {
            aliasesOsList.removeAll();
            if (aliasesList != null) {
                for (Alias aliasesItem : aliasesList) {
                    Long cacheItemIndex = cache.get(aliasesItem);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = com_beldevel_customer_models_AliasRealmProxy.insertOrUpdate(realm, aliasesItem, cache);
                    }
                    aliasesOsList.addRow(cacheItemIndex);
                }
            }
        }
        return objKey;
    }

    /**
     * Bulk form of insertOrUpdate, with the table and column info resolved once. It skips elements
     * already in cache and records the key of live managed objects of this file. Every other
     * element gets a new row with the same null writes and list reconciliation as the
     * single-object version. All elements must be ProcessedCategory, or the cast throws.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(ProcessedCategory.class);
        long tableNativePtr = table.getNativePtr();
        ProcessedCategoryColumnInfo columnInfo = (ProcessedCategoryColumnInfo) realm.getSchema().getColumnInfo(ProcessedCategory.class);
        while (objects.hasNext()) {
            ProcessedCategory object = (ProcessedCategory) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null
                        && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String filterValue = object.realmGet$filter();
            if (filterValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.filterColKey, objKey, filterValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.filterColKey, objKey, false);
            }

            OsList showcasesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.showcasesColKey);
            RealmList<ShowcaseItem> showcasesList = object.realmGet$showcases();
            if (showcasesList != null && showcasesList.size() == showcasesOsList.size()) {
                int listSize = showcasesList.size();
                for (int i = 0; i < listSize; i++) {
                    ShowcaseItem showcasesItem = showcasesList.get(i);
                    Long cacheItemIndex = cache.get(showcasesItem);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = com_beldevel_lists_models_ShowcaseItemRealmProxy.insertOrUpdate(realm, showcasesItem, cache);
                    }
                    showcasesOsList.setRow(i, cacheItemIndex);
                }
            } else {
                showcasesOsList.removeAll();
                if (showcasesList != null) {
                    for (ShowcaseItem showcasesItem : showcasesList) {
                        Long cacheItemIndex = cache.get(showcasesItem);
                        if (cacheItemIndex == null) {
                            cacheItemIndex = com_beldevel_lists_models_ShowcaseItemRealmProxy.insertOrUpdate(realm, showcasesItem, cache);
                        }
                        showcasesOsList.addRow(cacheItemIndex);
                    }
                }
            }

            String titleValue = object.realmGet$title();
            if (titleValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, objKey, titleValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.titleColKey, objKey, false);
            }
            String trackingNameValue = object.realmGet$trackingName();
            if (trackingNameValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.trackingNameColKey, objKey, trackingNameValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.trackingNameColKey, objKey, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isHiddenColKey, objKey, object.realmGet$isHidden(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.displayTypeColKey, objKey, object.realmGet$displayType(), false);

            OsList sectionsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.sectionsColKey);
            RealmList<ProcessedSection> sectionsList = object.realmGet$sections();
            if (sectionsList != null && sectionsList.size() == sectionsOsList.size()) {
                int listSize = sectionsList.size();
                for (int i = 0; i < listSize; i++) {
                    ProcessedSection sectionsItem = sectionsList.get(i);
                    Long cacheItemIndex = cache.get(sectionsItem);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = com_beldevel_data_models_ProcessedSectionRealmProxy.insertOrUpdate(realm, sectionsItem, cache);
                    }
                    sectionsOsList.setRow(i, cacheItemIndex);
                }
            } else {
                sectionsOsList.removeAll();
                if (sectionsList != null) {
                    for (ProcessedSection sectionsItem : sectionsList) {
                        Long cacheItemIndex = cache.get(sectionsItem);
                        if (cacheItemIndex == null) {
                            cacheItemIndex = com_beldevel_data_models_ProcessedSectionRealmProxy.insertOrUpdate(realm, sectionsItem, cache);
                        }
                        sectionsOsList.addRow(cacheItemIndex);
                    }
                }
            }

            OsList gridItemsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.gridItemsColKey);
            RealmList<ListItem> gridItemsList = object.realmGet$gridItems();
            if (gridItemsList != null && gridItemsList.size() == gridItemsOsList.size()) {
                int listSize = gridItemsList.size();
                for (int i = 0; i < listSize; i++) {
                    ListItem gridItemsItem = gridItemsList.get(i);
                    Long cacheItemIndex = cache.get(gridItemsItem);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = com_beldevel_content_models_ListItemRealmProxy.insertOrUpdate(realm, gridItemsItem, cache);
                    }
                    gridItemsOsList.setRow(i, cacheItemIndex);
                }
            } else {
                gridItemsOsList.removeAll();
                if (gridItemsList != null) {
                    for (ListItem gridItemsItem : gridItemsList) {
                        Long cacheItemIndex = cache.get(gridItemsItem);
                        if (cacheItemIndex == null) {
                            cacheItemIndex = com_beldevel_content_models_ListItemRealmProxy.insertOrUpdate(realm, gridItemsItem, cache);
                        }
                        gridItemsOsList.addRow(cacheItemIndex);
                    }
                }
            }

            OsList aliasesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.aliasesColKey);
            RealmList<Alias> aliasesList = object.realmGet$aliases();
            if (aliasesList != null && aliasesList.size() == aliasesOsList.size()) {
                int listSize = aliasesList.size();
                for (int i = 0; i < listSize; i++) {
                    Alias aliasesItem = aliasesList.get(i);
                    Long cacheItemIndex = cache.get(aliasesItem);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = com_beldevel_customer_models_AliasRealmProxy.insertOrUpdate(realm, aliasesItem, cache);
                    }
                    aliasesOsList.setRow(i, cacheItemIndex);
                }
            } else {
                aliasesOsList.removeAll();
                if (aliasesList != null) {
                    for (Alias aliasesItem : aliasesList) {
                        Long cacheItemIndex = cache.get(aliasesItem);
                        if (cacheItemIndex == null) {
                            cacheItemIndex = com_beldevel_customer_models_AliasRealmProxy.insertOrUpdate(realm, aliasesItem, cache);
                        }
                        aliasesOsList.addRow(cacheItemIndex);
                    }
                }
            }
        }
    }

    /**
     * The object context is a per-thread slot. It is filled with the Realm, the row, this type's
     * column info, acceptDefaultValue false and no excluded fields before the constructor runs,
     * because realm$injectObjectContext reads it during construction. With defaults off, every
     * setter returns early while under construction, so nothing assigned at that stage reaches the
     * row.
     */
    public static com_beldevel_categories_models_ProcessedCategoryRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(ProcessedCategory.class), false, Collections.<String>emptyList());
        com_beldevel_categories_models_ProcessedCategoryRealmProxy obj = new com_beldevel_categories_models_ProcessedCategoryRealmProxy();
        // Clearing the slot after construction leaves no Realm or row reference behind on this
        // thread.
        objectContext.clear();
        return obj;
    }

    /**
     * Fills proxyState and columnInfo from the thread-local context prepared before construction.
     * The null check makes repeated calls no-ops, so the first context seen is kept. The context's
     * column info must be a ProcessedCategoryColumnInfo, or the cast throws ClassCastException.
     */
    @SuppressWarnings("cast")
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ProcessedCategoryColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<ProcessedCategory>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Copied here so that setters running under construction know whether to write defaults
        // and which list fields to leave alone.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Each read calls checkIfValid on the owning Realm before touching the row, then takes the
     * value straight from the Row, so it reflects what is stored now rather than a field held in
     * the object.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$filter() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.filterColKey);
    }

    /**
     * Works in two modes. While under construction, the call is a default-value write. It is
     * ignored when defaults are off, as in newProxyInstance. Otherwise it is written through the
     * Table with a trailing true argument that the Row setters used after construction do not
     * pass. After construction, the Realm is checked for validity and the value goes through the
     * Row, with null stored as a null cell.
     */
    @Override
    public void realmSet$filter(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.filterColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.filterColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.filterColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.filterColKey, value);
    }

    /**
     * The first call wraps the row's native list in a RealmList and keeps it in
     * showcasesRealmList; later calls return that same wrapper. checkIfValid still runs on every
     * call, even when the cached list is returned.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmList<ShowcaseItem> realmGet$showcases() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (showcasesRealmList != null) {
            return showcasesRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.showcasesColKey);
            showcasesRealmList = new RealmList<ShowcaseItem>(ShowcaseItem.class, osList, proxyState.getRealm$realm());
            return showcasesRealmList;
        }
    }

    /**
     * Under construction, the call is ignored when defaults are off or when showcases is among the
     * excluded fields. Otherwise an unmanaged list is rebuilt so that unmanaged items are copied
     * in with copyToRealm, while null and managed items are kept. Outside construction, items are
     * linked as given. The row's list is then reconciled: equal sizes overwrite links in place,
     * and different sizes clear and append. Example: a row holding 2 links given a list of 3 is
     * cleared and gets 3 links.
     */
    @Override
    public void realmSet$showcases(RealmList<ShowcaseItem> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("showcases")) {
                return;
            }
            // Only an unmanaged list is rebuilt; a managed list is used as it is.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<ShowcaseItem> original = value;
                value = new RealmList<ShowcaseItem>();
                for (ShowcaseItem item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        // copyToRealm returns the managed copy, and that copy, not the original
                        // item, is what gets linked.
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.showcasesColKey);
        // Null counts as zero items. A null value on an empty list matches in size and changes
        // nothing, while on a non-empty list it empties the list and returns.
        int objects = (value == null) ? 0 : value.size();
        int existing = (int) osList.size();
        if (objects == existing) {
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                // checkValidObject runs before the cast. Each item must then be a proxy, and it is
                // linked by its object key, not copied.
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$title() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.titleColKey);
    }

    @Override
    public void realmSet$title(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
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
    @SuppressWarnings("cast")
    public String realmGet$trackingName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.trackingNameColKey);
    }

    @Override
    public void realmSet$trackingName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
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
    @SuppressWarnings("cast")
    public boolean realmGet$isHidden() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isHiddenColKey);
    }

    @Override
    public void realmSet$isHidden(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isHiddenColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isHiddenColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$displayType() {
        proxyState.getRealm$realm().checkIfValid();
        // The column holds a long, and narrowing to int keeps its low 32 bits. Values written by
        // realmSet$displayType come from an int, so they pass through unchanged.
        return (int) proxyState.getRow$realm().getLong(columnInfo.displayTypeColKey);
    }

    @Override
    public void realmSet$displayType(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // Follows the same construction rules as the string setters, but a primitive has no
            // null branch.
            row.getTable().setLong(columnInfo.displayTypeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.displayTypeColKey, value);
    }

    /**
     * Uses the same lazy wrapper caching as realmGet$showcases, over the sections column.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmList<ProcessedSection> realmGet$sections() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (sectionsRealmList != null) {
            return sectionsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.sectionsColKey);
            sectionsRealmList = new RealmList<ProcessedSection>(ProcessedSection.class, osList, proxyState.getRealm$realm());
            return sectionsRealmList;
        }
    }

    /**
     * Follows the same rules as realmSet$showcases, with sections as the name checked in the
     * excluded fields. The JSON importer adds that name when the key is present, so no default
     * list is written before the JSON values.
     */
    @Override
    public void realmSet$sections(RealmList<ProcessedSection> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("sections")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<ProcessedSection> original = value;
                value = new RealmList<ProcessedSection>();
                for (ProcessedSection item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.sectionsColKey);
        int objects = (value == null) ? 0 : value.size();
        int existing = (int) osList.size();
        if (objects == existing) {
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Uses the same lazy wrapper caching as realmGet$showcases, over the gridItems column.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmList<ListItem> realmGet$gridItems() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (gridItemsRealmList != null) {
            return gridItemsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.gridItemsColKey);
            gridItemsRealmList = new RealmList<ListItem>(ListItem.class, osList, proxyState.getRealm$realm());
            return gridItemsRealmList;
        }
    }

    /**
     * Follows the same rules as realmSet$showcases; gridItems is the name checked in the excluded
     * fields.
     */
    @Override
    public void realmSet$gridItems(RealmList<ListItem> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("gridItems")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<ListItem> original = value;
                value = new RealmList<ListItem>();
                for (ListItem item : original) {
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
        int objects = (value == null) ? 0 : value.size();
        int existing = (int) osList.size();
        if (objects == existing) {
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Uses the same lazy wrapper caching as realmGet$showcases, over the aliases column.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmList<Alias> realmGet$aliases() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (aliasesRealmList != null) {
            return aliasesRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.aliasesColKey);
            aliasesRealmList = new RealmList<Alias>(Alias.class, osList, proxyState.getRealm$realm());
            return aliasesRealmList;
        }
    }

    /**
     * Follows the same rules as realmSet$showcases; aliases is the name checked in the excluded
     * fields.
     */
    @Override
    public void realmSet$aliases(RealmList<Alias> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("aliases")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<Alias> original = value;
                value = new RealmList<Alias>();
                for (Alias item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.aliasesColKey);
        int objects = (value == null) ? 0 : value.size();
        int existing = (int) osList.size();
        if (objects == existing) {
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Gives a readable summary without loading list contents: scalars appear by value, with null
     * shown as the text null, and lists only by size. Example: a valid object with null filter,
     * two showcases and title A starts as ProcessedCategory =
     * proxy[{filter:null},{showcases:RealmList<ShowcaseItem>[2]},{title:A},... An object that
     * fails RealmObject.isValid gives Invalid object, and no column is read.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ProcessedCategory = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("filter:");
        stringBuilder.append(realmGet$filter() != null ? realmGet$filter() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{showcases:");
        stringBuilder.append("RealmList<ShowcaseItem>[").append(realmGet$showcases().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{title:");
        stringBuilder.append(realmGet$title() != null ? realmGet$title() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{trackingName:");
        stringBuilder.append(realmGet$trackingName() != null ? realmGet$trackingName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isHidden:");
        stringBuilder.append(realmGet$isHidden());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{displayType:");
        stringBuilder.append(realmGet$displayType());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sections:");
        stringBuilder.append("RealmList<ProcessedSection>[").append(realmGet$sections().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{gridItems:");
        stringBuilder.append("RealmList<ListItem>[").append(realmGet$gridItems().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{aliases:");
        stringBuilder.append("RealmList<Alias>[").append(realmGet$aliases().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Returns the state object that the static methods read to reach this proxy's Realm and Row.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes identity, not content: the Realm file path, the table name and the object key,
     * combined with the multiplier 31 from a start of 17. The key is folded from 64 to 32 bits by
     * xoring its halves; for a key of 5 that part is just 5. Proxies for the same row from
     * different Realm versions get the same hash, which equals then tells apart.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they point at the same row of the same file, at the same
     * frozen state and the same Realm version. Field values are never compared, so two rows
     * holding identical data are unequal, and a frozen snapshot of a row is not equal to the live
     * proxy of that row.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass rather than instanceof, so a plain ProcessedCategory holding the same values
        // never equals a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        com_beldevel_categories_models_ProcessedCategoryRealmProxy aProcessedCategory = (com_beldevel_categories_models_ProcessedCategoryRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aProcessedCategory.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // The same row seen through two Realm instances at different versions compares unequal
        // here.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aProcessedCategory.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        long rowIndex = proxyState.getRow$realm().getObjectKey();
        long otherRowIndex = aProcessedCategory.proxyState.getRow$realm().getObjectKey();
        return rowIndex == otherRowIndex;

    }

    /**
     * Declares the nine persisted properties in schema order, matching the count passed to the
     * builder. In Realm's order, the three flags of addPersistedProperty are primary key, indexed
     * and required. filter and title are indexed, and only isHidden and displayType are required,
     * which matches the null checks in the JSON importers. The four lists link to the tables
     * ShowcaseItem, ProcessedSection, ListItem and Alias.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", ClassNameHelper.INTERNAL_CLASS_NAME, false, 9, 0);
        builder.addPersistedProperty(NO_ALIAS, "filter", RealmFieldType.STRING, false, true, false);
        builder.addPersistedLinkProperty(NO_ALIAS, "showcases", RealmFieldType.LIST, "ShowcaseItem");
        builder.addPersistedProperty(NO_ALIAS, "title", RealmFieldType.STRING, false, true, false);
        builder.addPersistedProperty(NO_ALIAS, "trackingName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "isHidden", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "displayType", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedLinkProperty(NO_ALIAS, "sections", RealmFieldType.LIST, "ProcessedSection");
        builder.addPersistedLinkProperty(NO_ALIAS, "gridItems", RealmFieldType.LIST, "ListItem");
        builder.addPersistedLinkProperty(NO_ALIAS, "aliases", RealmFieldType.LIST, "Alias");
        return builder.build();
    }

    /**
     * Returns the schema built once at class initialisation; every call gives the same instance.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Column keys come from the given schema info, and these are the keys that the proxies use at
     * run time.
     */
    public static ProcessedCategoryColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ProcessedCategoryColumnInfo(schemaInfo);
    }

    /**
     * Must stay the same literal as INTERNAL_CLASS_NAME and the name looked up in
     * ProcessedCategoryColumnInfo.
     */
    public static String getSimpleClassName() {
        return "ProcessedCategory";
    }

    /**
     * Holds one column key per persisted property, filled from the Realm's schema and read by
     * every accessor and static writer in the enclosing class. Copies can be made mutable or
     * immutable through the ColumnInfo copy methods.
     */
    public static final class ProcessedCategoryColumnInfo extends ColumnInfo {
        public long filterColKey;
        public long showcasesColKey;
        public long titleColKey;
        public long trackingNameColKey;
        public long isHiddenColKey;
        public long displayTypeColKey;
        public long sectionsColKey;
        public long gridItemsColKey;
        public long aliasesColKey;

        /**
         * super(9) matches the nine addColumnDetails calls below. Each call returns the key stored
         * in the matching field, and both name arguments are the same for every property here. The
         * object schema is found under the ProcessedCategory class name.
         */
        public ProcessedCategoryColumnInfo(OsSchemaInfo schemaInfo) {
            super(9);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ProcessedCategory");
            this.filterColKey = addColumnDetails("filter", "filter", objectSchemaInfo);
            this.showcasesColKey = addColumnDetails("showcases", "showcases", objectSchemaInfo);
            this.titleColKey = addColumnDetails("title", "title", objectSchemaInfo);
            this.trackingNameColKey = addColumnDetails("trackingName", "trackingName", objectSchemaInfo);
            this.isHiddenColKey = addColumnDetails("isHidden", "isHidden", objectSchemaInfo);
            this.displayTypeColKey = addColumnDetails("displayType", "displayType", objectSchemaInfo);
            this.sectionsColKey = addColumnDetails("sections", "sections", objectSchemaInfo);
            this.gridItemsColKey = addColumnDetails("gridItems", "gridItems", objectSchemaInfo);
            this.aliasesColKey = addColumnDetails("aliases", "aliases", objectSchemaInfo);
        }

        /**
         * The base class handles the mutability flag, and copy then fills the nine keys from src.
         */
        public ProcessedCategoryColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new ProcessedCategoryColumnInfo(this, mutable);
        }

        /**
         * Both arguments must be ProcessedCategoryColumnInfo, or the casts throw. A key field
         * missing from this list would be left at 0 in every copy.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ProcessedCategoryColumnInfo src = (ProcessedCategoryColumnInfo) rawSrc;
            final ProcessedCategoryColumnInfo dst = (ProcessedCategoryColumnInfo) rawDst;
            dst.filterColKey = src.filterColKey;
            dst.showcasesColKey = src.showcasesColKey;
            dst.titleColKey = src.titleColKey;
            dst.trackingNameColKey = src.trackingNameColKey;
            dst.isHiddenColKey = src.isHiddenColKey;
            dst.displayTypeColKey = src.displayTypeColKey;
            dst.sectionsColKey = src.sectionsColKey;
            dst.gridItemsColKey = src.gridItemsColKey;
            dst.aliasesColKey = src.aliasesColKey;
        }
    }

    /**
     * Holds the class name given to the schema builder for this type; it must match
     * getSimpleClassName and the lookup in ProcessedCategoryColumnInfo.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "ProcessedCategory";
    }
}
