/*
 * Backs the ProcessedUnidaysList model with a Realm database row. Reads and writes of its four
 * string fields and two object lists go straight to the row, using column keys held in a
 * ProcessedUnidaysListColumnInfo. Each instance is built by newProxyInstance, which fills the
 * thread's object context so realm$injectObjectContext can pick up the realm, row and column info
 * while the object is being constructed. The static half turns outside data into rows: JSON
 * objects and streams, unmanaged objects through copy and copyOrUpdate, and bulk insert and
 * insertOrUpdate calls that write native table columns directly. Both lists recurse into the
 * ShowcaseItem and ListItem proxies, sharing one cache per call so an item reached twice maps to
 * one row.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;


import com.beldevel.content.models.ListItem;
import com.beldevel.lists.models.ProcessedUnidaysList;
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
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class com_beldevel_lists_models_ProcessedUnidaysListRealmProxy extends ProcessedUnidaysList implements RealmObjectProxy {
    /**
     * Passed as the public-name argument of every schema builder call below. As a compile-time
     * constant it already holds its value when expectedObjectSchemaInfo is built during class
     * initialization, even though that field is declared later.
     */
    private static final String NO_ALIAS = "";
    /**
     * Built once when the class is initialized, through createExpectedObjectSchemaInfo, and handed
     * back unchanged by getExpectedObjectSchemaInfo on every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Assigned only in realm$injectObjectContext. The field getters and setters read their column
     * keys from it, so it must be in place before any field is touched.
     */
    private ProcessedUnidaysListColumnInfo columnInfo;
    /**
     * Lazily created wrapper returned by realmGet$gridItems. Once built, later calls return this
     * same instance over the same native list instead of wrapping the row's list again.
     */
    private RealmList<ListItem> gridItemsRealmList;
    /**
     * Null until realm$injectObjectContext runs. It then carries the realm, the row, the
     * accept-default-values flag and the set of field names to exclude, and it reports whether
     * construction is still in progress.
     */
    private ProxyState<ProcessedUnidaysList> proxyState;
    /**
     * Lazily created wrapper returned by realmGet$showcaseItems, reused on every later call in the
     * same way as gridItemsRealmList.
     */
    private RealmList<ShowcaseItem> showcaseItemsRealmList;

    /**
     * Maps each of the six field names to the column key found in the open file's schema, so every
     * row access uses keys read at runtime rather than fixed column positions.
     */
    public static final class ProcessedUnidaysListColumnInfo extends ColumnInfo {
        public long gridItemsColKey;
        public long idColKey;
        public long pathColKey;
        public long showcaseItemsColKey;
        public long titleColKey;
        public long trackingNameColKey;

        /**
         * Looks up the schema entry named by INTERNAL_CLASS_NAME and resolves one key per field by
         * name. The 6 passed to super is the number of columns registered in this constructor.
         */
        public ProcessedUnidaysListColumnInfo(OsSchemaInfo schemaInfo) {
            super(6);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo(ClassNameHelper.INTERNAL_CLASS_NAME);
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.titleColKey = addColumnDetails("title", "title", objectSchemaInfo);
            this.pathColKey = addColumnDetails("path", "path", objectSchemaInfo);
            this.showcaseItemsColKey = addColumnDetails("showcaseItems", "showcaseItems", objectSchemaInfo);
            this.gridItemsColKey = addColumnDetails("gridItems", "gridItems", objectSchemaInfo);
            this.trackingNameColKey = addColumnDetails("trackingName", "trackingName", objectSchemaInfo);
        }

        /**
         * Copy constructor. super records the mutability flag and then copy fills in all six keys
         * from src, so the new instance resolves the same columns as the source.
         */
        public ProcessedUnidaysListColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override // io.realm.internal.ColumnInfo
        public final ColumnInfo copy(boolean mutable) {
            return new ProcessedUnidaysListColumnInfo(this, mutable);
        }

        @Override // io.realm.internal.ColumnInfo
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both arguments are cast without a check, so passing a ColumnInfo of another model
            // class fails with a ClassCastException before any key is copied.
            ProcessedUnidaysListColumnInfo src = (ProcessedUnidaysListColumnInfo) rawSrc;
            ProcessedUnidaysListColumnInfo dst = (ProcessedUnidaysListColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.titleColKey = src.titleColKey;
            dst.pathColKey = src.pathColKey;
            dst.showcaseItemsColKey = src.showcaseItemsColKey;
            dst.gridItemsColKey = src.gridItemsColKey;
            dst.trackingNameColKey = src.trackingNameColKey;
        }
    }

    /**
     * Relies on proxyState already being set when this body runs. realm$injectObjectContext sets
     * it from the object context that newProxyInstance fills; if it is still null, this line
     * throws a NullPointerException.
     */
    public com_beldevel_lists_models_ProcessedUnidaysListRealmProxy() {
        this.proxyState.setConstructionFinished();
    }

    @Override // io.realm.internal.RealmObjectProxy
    public void realm$injectObjectContext() {
        // The setup runs only once. A second call keeps the existing state and column info, even
        // if the thread's context now holds something else.
        if (this.proxyState != null) {
            return;
        }
        // The thread-local context must already describe this object, as newProxyInstance arranges
        // before constructing. The cast expects column info of this model class.
        BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ProcessedUnidaysListColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<>(this);
        this.proxyState.setRealm$realm(context.getRealm());
        this.proxyState.setRow$realm(context.getRow());
        this.proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        this.proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override // io.realm.internal.RealmObjectProxy
    public ProxyState<?> realmGet$proxyState() {
        return this.proxyState;
    }

    @Override // com.beldevel.lists.models.ProcessedUnidaysList
    public String realmGet$id() {
        // Fails before the row is read if the realm is closed or is used from another thread. A
        // null column comes back as null.
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.idColKey);
    }

    @Override // com.beldevel.lists.models.ProcessedUnidaysList
    public void realmSet$id(String value) {
        // Outside construction the value goes straight to the row after the validity check, and a
        // null value clears the column.
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.idColKey);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.idColKey, value);
            }
        } else if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.idColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(this.columnInfo.idColKey, row.getObjectKey(), value, true);
            }
        }
    }

    @Override // com.beldevel.lists.models.ProcessedUnidaysList
    public String realmGet$title() {
        // Same read path as realmGet$id, on the title column.
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.titleColKey);
    }

    @Override // com.beldevel.lists.models.ProcessedUnidaysList
    public void realmSet$title(String value) {
        // Same write rules as realmSet$id: a direct row write after construction, a Table write
        // during construction only when defaults are accepted, and null clears the column.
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

    @Override // com.beldevel.lists.models.ProcessedUnidaysList
    public String realmGet$path() {
        // Same read path as realmGet$id, on the path column.
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.pathColKey);
    }

    @Override // com.beldevel.lists.models.ProcessedUnidaysList
    public void realmSet$path(String value) {
        // Same write rules as realmSet$id, applied to the path column.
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

    @Override // com.beldevel.lists.models.ProcessedUnidaysList
    public RealmList<ShowcaseItem> realmGet$showcaseItems() {
        // The validity check runs on every call, including calls that return the cached list. The
        // RealmList is built only on the first call, over the row's native link list, and is then
        // kept in showcaseItemsRealmList.
        this.proxyState.getRealm$realm().checkIfValid();
        RealmList<ShowcaseItem> realmList = this.showcaseItemsRealmList;
        if (realmList != null) {
            return realmList;
        }
        this.showcaseItemsRealmList = new RealmList<>(ShowcaseItem.class, this.proxyState.getRow$realm().getModelList(this.columnInfo.showcaseItemsColKey), this.proxyState.getRealm$realm());
        return this.showcaseItemsRealmList;
    }

    @Override // com.beldevel.lists.models.ProcessedUnidaysList
    public void realmSet$showcaseItems(RealmList<ShowcaseItem> value) {
        // During construction the value is ignored unless defaults are accepted and the field is
        // not in the exclude set. This lets createOrUpdateUsingJsonObject leave the list alone
        // when its JSON supplies the list.
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (this.proxyState.getExcludeFields$realm().contains("showcaseItems")) {
                return;
            }
            // An unmanaged list is rebuilt so that its elements are managed. Unmanaged items are
            // copied into the realm, while null and managed items are kept as they are, in the
            // same order. The cast assumes the proxy belongs to a Realm instance.
            if (value != null && !value.isManaged()) {
                Realm realm = (Realm) this.proxyState.getRealm$realm();
                RealmList<ShowcaseItem> original = value;
                value = new RealmList<>();
                Iterator<ShowcaseItem> it = original.iterator();
                while (it.hasNext()) {
                    ShowcaseItem next = it.next();
                    if (next == null || RealmObject.isManaged(next)) {
                        value.add(next);
                    } else {
                        value.add(realm.copyToRealm(next));
                    }
                }
            }
        }
        this.proxyState.getRealm$realm().checkIfValid();
        OsList showcaseItemsList = this.proxyState.getRow$realm().getModelList(this.columnInfo.showcaseItemsColKey);
        // When the new list has the same length as the stored one, entries are replaced in place,
        // position by position. For example, 3 stored and 3 given means three writes at positions
        // 0, 1 and 2 and no clearing.
        if (value != null && value.size() == showcaseItemsList.size()) {
            int objects = value.size();
            RealmModel linkedRealmModel;
            // The index advances to whatever ModelListUpdater.setRow returns, so the loop ends
            // only once that value reaches the size. checkValidObject runs on each element before
            // it is written.
            for (int i = 0; i < objects; i = ModelListUpdater.setRow((RealmObjectProxy) linkedRealmModel, showcaseItemsList, i, i, 1)) {
                linkedRealmModel = value.get(i);
                this.proxyState.checkValidObject(linkedRealmModel);
            }
            return;
        }
        // Reached when the lengths differ or the value is null. The stored list is emptied, and a
        // null value leaves it empty.
        showcaseItemsList.removeAll();
        if (value == null) {
            return;
        }
        int objects2 = value.size();
        RealmModel linkedRealmModel2;
        // Each element is validated and then appended through ModelListSync.addRow, whose return
        // value becomes the next index. For example, 2 stored and 4 given means the list is
        // cleared and four entries are appended in order.
        for (int i2 = 0; i2 < objects2; i2 = ModelListSync.addRow((RealmObjectProxy) linkedRealmModel2, showcaseItemsList, i2, 1)) {
            linkedRealmModel2 = value.get(i2);
            this.proxyState.checkValidObject(linkedRealmModel2);
        }
    }

    @Override // com.beldevel.lists.models.ProcessedUnidaysList
    public RealmList<ListItem> realmGet$gridItems() {
        // Same caching as realmGet$showcaseItems, over the gridItems column and the ListItem
        // class.
        this.proxyState.getRealm$realm().checkIfValid();
        RealmList<ListItem> realmList = this.gridItemsRealmList;
        if (realmList != null) {
            return realmList;
        }
        this.gridItemsRealmList = new RealmList<>(ListItem.class, this.proxyState.getRow$realm().getModelList(this.columnInfo.gridItemsColKey), this.proxyState.getRealm$realm());
        return this.gridItemsRealmList;
    }

    @Override // com.beldevel.lists.models.ProcessedUnidaysList
    public void realmSet$gridItems(RealmList<ListItem> value) {
        // Same construction rules as realmSet$showcaseItems: the value is ignored unless defaults
        // are accepted and gridItems is not excluded.
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (this.proxyState.getExcludeFields$realm().contains("gridItems")) {
                return;
            }
            // Unmanaged ListItem entries are copied into the realm, and null or managed ones are
            // kept, so the list written below holds only managed items or null.
            if (value != null && !value.isManaged()) {
                Realm realm = (Realm) this.proxyState.getRealm$realm();
                RealmList<ListItem> original = value;
                value = new RealmList<>();
                Iterator<ListItem> it = original.iterator();
                while (it.hasNext()) {
                    ListItem next = it.next();
                    if (next == null || RealmObject.isManaged(next)) {
                        value.add(next);
                    } else {
                        value.add(realm.copyToRealm(next));
                    }
                }
            }
        }
        this.proxyState.getRealm$realm().checkIfValid();
        OsList gridItemsList = this.proxyState.getRow$realm().getModelList(this.columnInfo.gridItemsColKey);
        // Equal lengths mean the stored entries are overwritten position by position; the index
        // follows the return value of ModelListUpdater.setRow.
        if (value != null && value.size() == gridItemsList.size()) {
            int objects = value.size();
            RealmModel linkedRealmModel;
            for (int i = 0; i < objects; i = ModelListUpdater.setRow((RealmObjectProxy) linkedRealmModel, gridItemsList, i, i, 1)) {
                linkedRealmModel = value.get(i);
                this.proxyState.checkValidObject(linkedRealmModel);
            }
            return;
        }
        // Different lengths or a null value clear the stored list; for a null value nothing is
        // added back.
        gridItemsList.removeAll();
        if (value == null) {
            return;
        }
        int objects2 = value.size();
        RealmModel linkedRealmModel2;
        for (int i2 = 0; i2 < objects2; i2 = ModelListSync.addRow((RealmObjectProxy) linkedRealmModel2, gridItemsList, i2, 1)) {
            linkedRealmModel2 = value.get(i2);
            this.proxyState.checkValidObject(linkedRealmModel2);
        }
    }

    @Override // com.beldevel.lists.models.ProcessedUnidaysList
    public String realmGet$trackingName() {
        // Same read path as realmGet$id, on the trackingName column.
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.trackingNameColKey);
    }

    @Override // com.beldevel.lists.models.ProcessedUnidaysList
    public void realmSet$trackingName(String value) {
        // Same write rules as realmSet$id, applied to the trackingName column.
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.trackingNameColKey);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.trackingNameColKey, value);
            }
        } else if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.trackingNameColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(this.columnInfo.trackingNameColKey, row.getObjectKey(), value, true);
            }
        }
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Describes the six persisted columns: four strings, and two list links, showcaseItems to the
     * ShowcaseItem class and gridItems to ListItem. The 6 given to the builder matches the number
     * of properties added below. The string columns accept null, as the setters' setNull paths
     * show.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, ClassNameHelper.INTERNAL_CLASS_NAME, false, 6, 0);
        builder.addPersistedProperty(NO_ALIAS, "id", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "title", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "path", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty(NO_ALIAS, "showcaseItems", RealmFieldType.LIST, "ShowcaseItem");
        builder.addPersistedLinkProperty(NO_ALIAS, "gridItems", RealmFieldType.LIST, "ListItem");
        builder.addPersistedProperty(NO_ALIAS, "trackingName", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Resolves fresh column keys against the given schema, one instance per call.
     */
    public static ProcessedUnidaysListColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ProcessedUnidaysListColumnInfo(schemaInfo);
    }

    /**
     * Returns the internal class name, which is also the name of the schema entry that the column
     * info looks up.
     */
    public static String getSimpleClassName() {
        return ClassNameHelper.INTERNAL_CLASS_NAME;
    }

    /**
     * Holds the class name used both for the schema builder and for the column-key lookup, so the
     * two always match.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "ProcessedUnidaysList";
    }

    /**
     * Creates a new managed object and applies each JSON key that is present. Absent keys leave
     * the value set at creation, JSON null sets null, and arrays replace the list contents. update
     * is passed only to the nested item calls; this object is always created anew.
     */
    public static ProcessedUnidaysList createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        // List keys present in the JSON go into the exclude set, so that the list setters skip
        // them during creation and the arrays below fill them instead.
        List<String> excludeFields = new ArrayList<>(2);
        if (json.has("showcaseItems")) {
            excludeFields.add("showcaseItems");
        }
        if (json.has("gridItems")) {
            excludeFields.add("gridItems");
        }
        ProcessedUnidaysList obj = realm.createObjectInternal(ProcessedUnidaysList.class, true, excludeFields);
        if (json.has("id")) {
            if (json.isNull("id")) {
                obj.realmSet$id(null);
            } else {
                obj.realmSet$id(json.getString("id"));
            }
        }
        if (json.has("title")) {
            if (json.isNull("title")) {
                obj.realmSet$title(null);
            } else {
                obj.realmSet$title(json.getString("title"));
            }
        }
        if (json.has("path")) {
            if (json.isNull("path")) {
                obj.realmSet$path(null);
            } else {
                obj.realmSet$path(json.getString("path"));
            }
        }
        if (json.has("showcaseItems")) {
            if (json.isNull("showcaseItems")) {
                obj.realmSet$showcaseItems(null);
            } else {
                // The list is cleared before filling, so an array of 2 entries yields exactly 2
                // entries, whatever the list held after creation. Each entry comes from the item
                // proxy's own JSON method and is appended in array order.
                obj.realmGet$showcaseItems().clear();
                JSONArray array = json.getJSONArray("showcaseItems");
                for (int i = 0; i < array.length(); i++) {
                    ShowcaseItem showcaseItem = com_beldevel_lists_models_ShowcaseItemRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$showcaseItems().add(showcaseItem);
                }
            }
        }
        if (json.has("gridItems")) {
            if (json.isNull("gridItems")) {
                obj.realmSet$gridItems(null);
            } else {
                // Same clear-then-fill handling as showcaseItems, with each entry built by the
                // ListItem proxy's JSON method.
                obj.realmGet$gridItems().clear();
                JSONArray array2 = json.getJSONArray("gridItems");
                for (int i2 = 0; i2 < array2.length(); i2++) {
                    ListItem gridItem = com_beldevel_content_models_ListItemRealmProxy.createOrUpdateUsingJsonObject(realm, array2.getJSONObject(i2), update);
                    obj.realmGet$gridItems().add(gridItem);
                }
            }
        }
        if (json.has("trackingName")) {
            // Like the other strings, an explicit JSON null clears trackingName, while an absent
            // key leaves it untouched.
            if (json.isNull("trackingName")) {
                obj.realmSet$trackingName(null);
            } else {
                obj.realmSet$trackingName(json.getString("trackingName"));
            }
        }
        return obj;
    }

    @TargetApi(11)
    public static ProcessedUnidaysList createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        ProcessedUnidaysList obj = new ProcessedUnidaysList();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // A JSON null is consumed with skipValue before the field is set to null;
                // otherwise the next nextName call would meet the unread null token.
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$id(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$id(null);
                }
            } else if (name.equals("title")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$title(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$title(null);
                }
            } else if (name.equals("path")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$path(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$path(null);
                }
            } else if (name.equals("showcaseItems")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$showcaseItems(null);
                } else {
                    // On the unmanaged object this sets a plain list, and items are appended as
                    // the array is read. For example, an array of two objects yields two items in
                    // order, and an empty array yields an empty list rather than null.
                    obj.realmSet$showcaseItems(new RealmList<>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        ShowcaseItem item = com_beldevel_lists_models_ShowcaseItemRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$showcaseItems().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("gridItems")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$gridItems(null);
                } else {
                    // Same array handling as showcaseItems, with each entry read by the ListItem
                    // proxy's stream method.
                    obj.realmSet$gridItems(new RealmList<>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        ListItem item2 = com_beldevel_content_models_ListItemRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$gridItems().add(item2);
                    }
                    reader.endArray();
                }
            } else if (name.equals("trackingName")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$trackingName(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$trackingName(null);
                }
            } else {
                // Any other key has its whole value skipped, nested objects included, so extra
                // JSON fields do not break the parse.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Copies the unmanaged object and its lists into the realm and returns the managed copy
        // instead of the local object.
        return realm.copyToRealm(obj);
    }

    /**
     * Fills the thread-local context with this realm, row and column info, with defaults not
     * accepted and no excluded fields. It then constructs the proxy and clears the context, so
     * that the next construction on this thread does not pick up this row.
     */
    public static com_beldevel_lists_models_ProcessedUnidaysListRealmProxy newProxyInstance(BaseRealm baseRealm, Row row) {
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(baseRealm, row, baseRealm.getSchema().getColumnInfo(ProcessedUnidaysList.class), false, Collections.emptyList());
        com_beldevel_lists_models_ProcessedUnidaysListRealmProxy obj = new com_beldevel_lists_models_ProcessedUnidaysListRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns live managed objects of the same file unchanged, rejects live managed objects from
     * another thread, reuses a copy already made during this call, and otherwise delegates to
     * copy. Frozen objects, and objects from a different file path, are copied rather than
     * returned.
     */
    public static ProcessedUnidaysList copyOrUpdate(Realm realm, ProcessedUnidaysListColumnInfo columnInfo, ProcessedUnidaysList object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (!RealmObject.isFrozen(object) && proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // The thread check comes before the path check, so an object from another thread
                // is rejected even when it points at the same file.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ProcessedUnidaysList) cachedRealmObject;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row holding the four strings, wraps it in a proxy, and then fills both lists
     * from the source. Nothing is looked up by id, so each call that reaches this point adds a new
     * row.
     */
    public static ProcessedUnidaysList copy(Realm realm, ProcessedUnidaysListColumnInfo columnInfo, ProcessedUnidaysList newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ProcessedUnidaysList) cachedRealmObject;
        }
        Table table = realm.getTable(ProcessedUnidaysList.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.idColKey, newObject.realmGet$id());
        builder.addString(columnInfo.titleColKey, newObject.realmGet$title());
        builder.addString(columnInfo.pathColKey, newObject.realmGet$path());
        builder.addString(columnInfo.trackingNameColKey, newObject.realmGet$trackingName());
        com_beldevel_lists_models_ProcessedUnidaysListRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // The copy is cached before the lists are copied, so any path through the items that leads
        // back to this source object resolves to the new copy instead of copying it again.
        cache.put(newObject, realmObjectCopy);
        RealmList<ShowcaseItem> showcaseItemsList = newObject.realmGet$showcaseItems();
        // A null source list leaves the new object's list as it was created.
        if (showcaseItemsList != null) {
            RealmList<ShowcaseItem> showcaseItemsRealmList = realmObjectCopy.realmGet$showcaseItems();
            // The new list is cleared first. Each source item is then added in order, either as
            // the copy this call already made or as a fresh copy from the item proxy's
            // copyOrUpdate.
            showcaseItemsRealmList.clear();
            for (int i = 0; i < showcaseItemsList.size(); i++) {
                ShowcaseItem showcaseItemsItem = showcaseItemsList.get(i);
                ShowcaseItem cacheshowcaseItems = (ShowcaseItem) cache.get(showcaseItemsItem);
                if (cacheshowcaseItems != null) {
                    showcaseItemsRealmList.add(cacheshowcaseItems);
                } else {
                    showcaseItemsRealmList.add(com_beldevel_lists_models_ShowcaseItemRealmProxy.copyOrUpdate(realm, (com_beldevel_lists_models_ShowcaseItemRealmProxy.ShowcaseItemColumnInfo) realm.getSchema().getColumnInfo(ShowcaseItem.class), showcaseItemsItem, update, cache, flags));
                }
            }
        }
        RealmList<ListItem> gridItemsList = newObject.realmGet$gridItems();
        if (gridItemsList != null) {
            // Same clear-then-fill steps for gridItems, with the ListItem proxy and its column
            // info looked up from the realm's schema.
            RealmList<ListItem> gridItemsRealmList = realmObjectCopy.realmGet$gridItems();
            gridItemsRealmList.clear();
            for (int j = 0; j < gridItemsList.size(); j++) {
                ListItem gridItemsItem = gridItemsList.get(j);
                ListItem cachegridItems = (ListItem) cache.get(gridItemsItem);
                if (cachegridItems != null) {
                    gridItemsRealmList.add(cachegridItems);
                } else {
                    gridItemsRealmList.add(com_beldevel_content_models_ListItemRealmProxy.copyOrUpdate(realm, (com_beldevel_content_models_ListItemRealmProxy.ListItemColumnInfo) realm.getSchema().getColumnInfo(ListItem.class), gridItemsItem, update, cache, flags));
                }
            }
        }
        return realmObjectCopy;
    }

    /**
     * Builds an unmanaged copy that follows links only down to maxDepth. Returns null when the
     * depth limit is passed or the input is null.
     */
    public static ProcessedUnidaysList createDetachedCopy(ProcessedUnidaysList realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ProcessedUnidaysList unmanagedObject;
        // First visit: the new copy is registered with its depth before it is filled, so a cycle
        // back to this object gets the same instance instead of recursing without end.
        if (cachedObject == null) {
            unmanagedObject = new ProcessedUnidaysList();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Already detached at this depth or shallower
            if (currentDepth >= cachedObject.minDepth) {
                return (ProcessedUnidaysList) cachedObject.object;
            }
            // Reached now at a shallower depth than before: the same instance is reused, minDepth
            // is lowered, and the fields are refilled below. For example, an object first seen at
            // depth 2 and then at depth 1 is refilled, so its lists reach one level further.
            unmanagedObject = (ProcessedUnidaysList) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$title(realmObject.realmGet$title());
        unmanagedObject.realmSet$path(realmObject.realmGet$path());
        // At the depth limit the lists become null rather than empty. For example, with maxDepth 0
        // the result has the strings only, and both lists are null.
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$showcaseItems(null);
        } else {
            RealmList<ShowcaseItem> managedShowcaseItemsList = realmObject.realmGet$showcaseItems();
            RealmList<ShowcaseItem> unmanagedShowcaseItemsList = new RealmList<>();
            unmanagedObject.realmSet$showcaseItems(unmanagedShowcaseItemsList);
            // Each item is copied with nextDepth and the same maxDepth, so with maxDepth 1 the
            // items are copied at depth 1.
            int nextDepth = currentDepth + 1;
            int size = managedShowcaseItemsList.size();
            for (int i = 0; i < size; i++) {
                unmanagedShowcaseItemsList.add(com_beldevel_lists_models_ShowcaseItemRealmProxy.createDetachedCopy(managedShowcaseItemsList.get(i), nextDepth, maxDepth, cache));
            }
        }
        // Same depth rule for gridItems: null at the limit, otherwise a new unmanaged list with
        // items copied one level deeper.
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$gridItems(null);
        } else {
            RealmList<ListItem> managedGridItemsList = realmObject.realmGet$gridItems();
            RealmList<ListItem> unmanagedGridItemsList = new RealmList<>();
            unmanagedObject.realmSet$gridItems(unmanagedGridItemsList);
            int nextDepth = currentDepth + 1;
            int size = managedGridItemsList.size();
            for (int i = 0; i < size; i++) {
                unmanagedGridItemsList.add(com_beldevel_content_models_ListItemRealmProxy.createDetachedCopy(managedGridItemsList.get(i), nextDepth, maxDepth, cache));
            }
        }
        unmanagedObject.realmSet$trackingName(realmObject.realmGet$trackingName());
        return unmanagedObject;
    }

    /**
     * Writes an unmanaged object as a new row with native setters and returns its object key. A
     * live managed object of the same file returns its existing key and nothing is written.
     */
    public static long insert(Realm realm, ProcessedUnidaysList object, Map<RealmModel, Long> cache) {
        long j;
        if ((object instanceof RealmObjectProxy) && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return RealmRowKeys.objectKey(proxy);
            }
        }
        Table table = realm.getTable(ProcessedUnidaysList.class);
        long tableNativePtr = table.getNativePtr();
        ProcessedUnidaysListColumnInfo columnInfo = (ProcessedUnidaysListColumnInfo) realm.getSchema().getColumnInfo(ProcessedUnidaysList.class);
        long rowKey = OsObject.createRow(table);
        // The key is cached before the lists are written, so an item that leads back here reuses
        // this row instead of inserting the object again.
        cache.put(object, Long.valueOf(rowKey));
        String realmGet$id = object.realmGet$id();
        // Null strings are skipped, so those columns keep whatever value the new row starts with.
        if (realmGet$id != null) {
            j = rowKey;
            Table.nativeSetString(tableNativePtr, columnInfo.idColKey, rowKey, realmGet$id, false);
        } else {
            j = rowKey;
        }
        String realmGet$title = object.realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, j, realmGet$title, false);
        }
        String realmGet$path = object.realmGet$path();
        if (realmGet$path != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pathColKey, j, realmGet$path, false);
        }
        // j and j2 both hold rowKey; they name the same row, not separate ones.
        long j2 = j;
        RealmList<ShowcaseItem> realmGet$showcaseItems = object.realmGet$showcaseItems();
        if (realmGet$showcaseItems != null) {
            // Items are appended in source order. Each one uses its cached key if this call
            // already inserted or met it; otherwise it is inserted through the item proxy's
            // insert, whose returned key is appended.
            OsList showcaseItemsOsList = new OsList(table.getUncheckedRow(j2), columnInfo.showcaseItemsColKey);
            Iterator<ShowcaseItem> it = realmGet$showcaseItems.iterator();
            while (it.hasNext()) {
                ShowcaseItem showcaseItemsItem = it.next();
                Long cacheItemIndexshowcaseItems = cache.get(showcaseItemsItem);
                if (cacheItemIndexshowcaseItems == null) {
                    cacheItemIndexshowcaseItems = Long.valueOf(com_beldevel_lists_models_ShowcaseItemRealmProxy.insert(realm, showcaseItemsItem, cache));
                }
                showcaseItemsOsList.addRow(cacheItemIndexshowcaseItems.longValue());
            }
        }
        RealmList<ListItem> realmGet$gridItems = object.realmGet$gridItems();
        if (realmGet$gridItems != null) {
            OsList gridItemsOsList = new OsList(table.getUncheckedRow(j2), columnInfo.gridItemsColKey);
            Iterator<ListItem> it2 = realmGet$gridItems.iterator();
            while (it2.hasNext()) {
                ListItem gridItemsItem = it2.next();
                Long cacheItemIndexgridItems = cache.get(gridItemsItem);
                if (cacheItemIndexgridItems == null) {
                    cacheItemIndexgridItems = Long.valueOf(com_beldevel_content_models_ListItemRealmProxy.insert(realm, gridItemsItem, cache));
                }
                gridItemsOsList.addRow(cacheItemIndexgridItems.longValue());
            }
        }
        String realmGet$trackingName = object.realmGet$trackingName();
        // trackingName is written last; a null value returns the key early and leaves the column
        // untouched.
        if (realmGet$trackingName == null) {
            return j2;
        }
        Table.nativeSetString(tableNativePtr, columnInfo.trackingNameColKey, j2, realmGet$trackingName, false);
        return j2;
    }

    /**
     * Bulk form of insert over an iterator. The table, native pointer and column info are read
     * once for all objects, and every element must be a ProcessedUnidaysList or the cast throws.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(ProcessedUnidaysList.class);
        long tableNativePtr = table.getNativePtr();
        ProcessedUnidaysListColumnInfo columnInfo = (ProcessedUnidaysListColumnInfo) realm.getSchema().getColumnInfo(ProcessedUnidaysList.class);
        while (objects.hasNext()) {
            ProcessedUnidaysList object = (ProcessedUnidaysList) objects.next();
            // Objects already in the cache are skipped, so an object that appears twice in the
            // iterator produces one row.
            if (cache.containsKey(object)) {
                continue;
            }
            if ((object instanceof RealmObjectProxy) && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A live managed object of the same file is recorded under its existing key
                    // and not written again.
                    cache.put(object, Long.valueOf(proxy.realmGet$proxyState().getRow$realm().getObjectKey()));
                    continue;
                }
            }
            long rowKey = OsObject.createRow(table);
            cache.put(object, Long.valueOf(rowKey));
            String realmGet$id = object.realmGet$id();
            if (realmGet$id != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.idColKey, rowKey, realmGet$id, false);
            }
            String realmGet$title = object.realmGet$title();
            if (realmGet$title != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, rowKey, realmGet$title, false);
            }
            String realmGet$path = object.realmGet$path();
            if (realmGet$path != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.pathColKey, rowKey, realmGet$path, false);
            }
            // List handling matches the single-object insert: items are appended in order, using
            // cached keys where present and inserting the rest through the item proxies.
            RealmList<ShowcaseItem> realmGet$showcaseItems = object.realmGet$showcaseItems();
            if (realmGet$showcaseItems != null) {
                OsList showcaseItemsOsList = new OsList(table.getUncheckedRow(rowKey), columnInfo.showcaseItemsColKey);
                Iterator<ShowcaseItem> it = realmGet$showcaseItems.iterator();
                while (it.hasNext()) {
                    ShowcaseItem showcaseItemsItem = it.next();
                    Long cacheItemIndexshowcaseItems = cache.get(showcaseItemsItem);
                    if (cacheItemIndexshowcaseItems == null) {
                        cacheItemIndexshowcaseItems = Long.valueOf(com_beldevel_lists_models_ShowcaseItemRealmProxy.insert(realm, showcaseItemsItem, cache));
                    }
                    showcaseItemsOsList.addRow(cacheItemIndexshowcaseItems.longValue());
                }
            }
            RealmList<ListItem> realmGet$gridItems = object.realmGet$gridItems();
            if (realmGet$gridItems != null) {
                OsList gridItemsOsList = new OsList(table.getUncheckedRow(rowKey), columnInfo.gridItemsColKey);
                Iterator<ListItem> it2 = realmGet$gridItems.iterator();
                while (it2.hasNext()) {
                    ListItem gridItemsItem = it2.next();
                    Long cacheItemIndexgridItems = cache.get(gridItemsItem);
                    if (cacheItemIndexgridItems == null) {
                        cacheItemIndexgridItems = Long.valueOf(com_beldevel_content_models_ListItemRealmProxy.insert(realm, gridItemsItem, cache));
                    }
                    gridItemsOsList.addRow(cacheItemIndexgridItems.longValue());
                }
            }
            String realmGet$trackingName = object.realmGet$trackingName();
            if (realmGet$trackingName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.trackingNameColKey, rowKey, realmGet$trackingName, false);
            }
        }
    }

    /**
     * Like insert, but null strings are written as explicit nulls and each list is rewritten to
     * match the source exactly. A new row is still created for every object that is not a live
     * managed object of this file.
     */
    public static long insertOrUpdate(Realm realm, ProcessedUnidaysList object, Map<RealmModel, Long> cache) {
        long j;
        long j2;
        if ((object instanceof RealmObjectProxy) && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return RealmRowKeys.objectKey(proxy);
            }
        }
        Table table = realm.getTable(ProcessedUnidaysList.class);
        long tableNativePtr = table.getNativePtr();
        ProcessedUnidaysListColumnInfo columnInfo = (ProcessedUnidaysListColumnInfo) realm.getSchema().getColumnInfo(ProcessedUnidaysList.class);
        long rowKey = OsObject.createRow(table);
        cache.put(object, Long.valueOf(rowKey));
        String realmGet$id = object.realmGet$id();
        if (realmGet$id != null) {
            j = rowKey;
            Table.nativeSetString(tableNativePtr, columnInfo.idColKey, rowKey, realmGet$id, false);
        } else {
            j = rowKey;
            // An explicit null is written here instead of skipping the column, unlike insert.
            Table.nativeSetNull(tableNativePtr, columnInfo.idColKey, j, false);
        }
        String realmGet$title = object.realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, j, realmGet$title, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.titleColKey, j, false);
        }
        String realmGet$path = object.realmGet$path();
        if (realmGet$path != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pathColKey, j, realmGet$path, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.pathColKey, j, false);
        }
        // j, j2 and j3 all hold rowKey; the extra names do not refer to other rows.
        long j3 = j;
        OsList showcaseItemsOsList = new OsList(table.getUncheckedRow(j3), columnInfo.showcaseItemsColKey);
        RealmList<ShowcaseItem> realmGet$showcaseItems = object.realmGet$showcaseItems();
        // If the source list is null or its length differs from the stored one, the stored list is
        // emptied and refilled; a null source leaves it empty.
        if (realmGet$showcaseItems == null || realmGet$showcaseItems.size() != showcaseItemsOsList.size()) {
            j2 = j3;
            showcaseItemsOsList.removeAll();
            if (realmGet$showcaseItems != null) {
                Iterator<ShowcaseItem> it = realmGet$showcaseItems.iterator();
                while (it.hasNext()) {
                    ShowcaseItem showcaseItemsItem = it.next();
                    Long cacheItemIndexshowcaseItems = cache.get(showcaseItemsItem);
                    if (cacheItemIndexshowcaseItems == null) {
                        // Uncached items go through the item proxy's insertOrUpdate, so nested
                        // items follow the same null and list rules.
                        cacheItemIndexshowcaseItems = Long.valueOf(com_beldevel_lists_models_ShowcaseItemRealmProxy.insertOrUpdate(realm, showcaseItemsItem, cache));
                    }
                    showcaseItemsOsList.addRow(cacheItemIndexshowcaseItems.longValue());
                }
            }
        } else {
            // Equal lengths: each position is overwritten in place with the item's key, for
            // example two stored and two given means two writes at positions 0 and 1. The index
            // advances to ListRowSync.setRow's return value.
            int showcaseItemsIndex = 0;
            int objects = realmGet$showcaseItems.size();
            while (showcaseItemsIndex < objects) {
                ShowcaseItem showcaseItemsItem2 = realmGet$showcaseItems.get(showcaseItemsIndex);
                Long cacheItemIndexshowcaseItems2 = cache.get(showcaseItemsItem2);
                if (cacheItemIndexshowcaseItems2 == null) {
                    cacheItemIndexshowcaseItems2 = Long.valueOf(com_beldevel_lists_models_ShowcaseItemRealmProxy.insertOrUpdate(realm, showcaseItemsItem2, cache));
                }
                showcaseItemsIndex = ListRowSync.setRow(cacheItemIndexshowcaseItems2, showcaseItemsOsList, showcaseItemsIndex, showcaseItemsIndex, 1);
            }
            j2 = j3;
        }
        // Same rewrite rules for gridItems, on the same row key.
        OsList gridItemsOsList = new OsList(table.getUncheckedRow(j2), columnInfo.gridItemsColKey);
        RealmList<ListItem> realmGet$gridItems = object.realmGet$gridItems();
        if (realmGet$gridItems == null || realmGet$gridItems.size() != gridItemsOsList.size()) {
            gridItemsOsList.removeAll();
            if (realmGet$gridItems != null) {
                Iterator<ListItem> it2 = realmGet$gridItems.iterator();
                while (it2.hasNext()) {
                    ListItem gridItemsItem = it2.next();
                    Long cacheItemIndexgridItems = cache.get(gridItemsItem);
                    if (cacheItemIndexgridItems == null) {
                        cacheItemIndexgridItems = Long.valueOf(com_beldevel_content_models_ListItemRealmProxy.insertOrUpdate(realm, gridItemsItem, cache));
                    }
                    gridItemsOsList.addRow(cacheItemIndexgridItems.longValue());
                }
            }
        } else {
            int gridItemsIndex = 0;
            int objects2 = realmGet$gridItems.size();
            while (gridItemsIndex < objects2) {
                ListItem gridItemsItem2 = realmGet$gridItems.get(gridItemsIndex);
                Long cacheItemIndexgridItems2 = cache.get(gridItemsItem2);
                if (cacheItemIndexgridItems2 == null) {
                    cacheItemIndexgridItems2 = Long.valueOf(com_beldevel_content_models_ListItemRealmProxy.insertOrUpdate(realm, gridItemsItem2, cache));
                }
                gridItemsIndex = ListRowSync.setRow(cacheItemIndexgridItems2, gridItemsOsList, gridItemsIndex, gridItemsIndex, 1);
            }
        }
        String realmGet$trackingName = object.realmGet$trackingName();
        if (realmGet$trackingName != null) {
            // As with the other strings, a null trackingName writes an explicit null.
            Table.nativeSetString(tableNativePtr, columnInfo.trackingNameColKey, j2, realmGet$trackingName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.trackingNameColKey, j2, false);
        }
        return j2;
    }

    /**
     * Bulk form of insertOrUpdate, with the same skip rules as the bulk insert: cached objects are
     * passed over and live managed objects of this file are only recorded under their keys.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> iterator, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(ProcessedUnidaysList.class);
        long tableNativePtr = table.getNativePtr();
        ProcessedUnidaysListColumnInfo columnInfo = (ProcessedUnidaysListColumnInfo) realm.getSchema().getColumnInfo(ProcessedUnidaysList.class);
        while (iterator.hasNext()) {
            ProcessedUnidaysList object = (ProcessedUnidaysList) iterator.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if ((object instanceof RealmObjectProxy) && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, Long.valueOf(proxy.realmGet$proxyState().getRow$realm().getObjectKey()));
                    continue;
                }
            }
            long rowKey = OsObject.createRow(table);
            cache.put(object, Long.valueOf(rowKey));
            String realmGet$id = object.realmGet$id();
            if (realmGet$id != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.idColKey, rowKey, realmGet$id, false);
            } else {
                // Null strings are written as explicit nulls, matching the single-object
                // insertOrUpdate.
                Table.nativeSetNull(tableNativePtr, columnInfo.idColKey, rowKey, false);
            }
            String realmGet$title = object.realmGet$title();
            if (realmGet$title != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, rowKey, realmGet$title, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.titleColKey, rowKey, false);
            }
            String realmGet$path = object.realmGet$path();
            if (realmGet$path != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.pathColKey, rowKey, realmGet$path, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.pathColKey, rowKey, false);
            }
            // The list is emptied and refilled when the lengths differ or the source is null, and
            // is overwritten in place when the lengths match.
            OsList showcaseItemsOsList = new OsList(table.getUncheckedRow(rowKey), columnInfo.showcaseItemsColKey);
            RealmList<ShowcaseItem> realmGet$showcaseItems = object.realmGet$showcaseItems();
            if (realmGet$showcaseItems == null || realmGet$showcaseItems.size() != showcaseItemsOsList.size()) {
                showcaseItemsOsList.removeAll();
                if (realmGet$showcaseItems != null) {
                    Iterator<ShowcaseItem> it = realmGet$showcaseItems.iterator();
                    while (it.hasNext()) {
                        ShowcaseItem showcaseItemsItem = it.next();
                        Long cacheItemIndexshowcaseItems = cache.get(showcaseItemsItem);
                        if (cacheItemIndexshowcaseItems == null) {
                            cacheItemIndexshowcaseItems = Long.valueOf(com_beldevel_lists_models_ShowcaseItemRealmProxy.insertOrUpdate(realm, showcaseItemsItem, cache));
                        }
                        showcaseItemsOsList.addRow(cacheItemIndexshowcaseItems.longValue());
                    }
                }
            } else {
                int showcaseItemsIndex = 0;
                int objects = realmGet$showcaseItems.size();
                while (showcaseItemsIndex < objects) {
                    ShowcaseItem showcaseItemsItem2 = realmGet$showcaseItems.get(showcaseItemsIndex);
                    Long cacheItemIndexshowcaseItems2 = cache.get(showcaseItemsItem2);
                    if (cacheItemIndexshowcaseItems2 == null) {
                        cacheItemIndexshowcaseItems2 = Long.valueOf(com_beldevel_lists_models_ShowcaseItemRealmProxy.insertOrUpdate(realm, showcaseItemsItem2, cache));
                    }
                    showcaseItemsIndex = ListRowSync.setRow(cacheItemIndexshowcaseItems2, showcaseItemsOsList, showcaseItemsIndex, showcaseItemsIndex, 1);
                }
            }
            // Same rewrite rules for gridItems, keyed by this object's new row.
            OsList gridItemsOsList = new OsList(table.getUncheckedRow(rowKey), columnInfo.gridItemsColKey);
            RealmList<ListItem> realmGet$gridItems = object.realmGet$gridItems();
            if (realmGet$gridItems == null || realmGet$gridItems.size() != gridItemsOsList.size()) {
                gridItemsOsList.removeAll();
                if (realmGet$gridItems != null) {
                    Iterator<ListItem> it2 = realmGet$gridItems.iterator();
                    while (it2.hasNext()) {
                        ListItem gridItemsItem = it2.next();
                        Long cacheItemIndexgridItems = cache.get(gridItemsItem);
                        if (cacheItemIndexgridItems == null) {
                            cacheItemIndexgridItems = Long.valueOf(com_beldevel_content_models_ListItemRealmProxy.insertOrUpdate(realm, gridItemsItem, cache));
                        }
                        gridItemsOsList.addRow(cacheItemIndexgridItems.longValue());
                    }
                }
            } else {
                int gridItemsIndex = 0;
                int objects2 = realmGet$gridItems.size();
                while (gridItemsIndex < objects2) {
                    ListItem gridItemsItem2 = realmGet$gridItems.get(gridItemsIndex);
                    Long cacheItemIndexgridItems2 = cache.get(gridItemsItem2);
                    if (cacheItemIndexgridItems2 == null) {
                        cacheItemIndexgridItems2 = Long.valueOf(com_beldevel_content_models_ListItemRealmProxy.insertOrUpdate(realm, gridItemsItem2, cache));
                    }
                    gridItemsIndex = ListRowSync.setRow(cacheItemIndexgridItems2, gridItemsOsList, gridItemsIndex, gridItemsIndex, 1);
                }
            }
            String realmGet$trackingName = object.realmGet$trackingName();
            if (realmGet$trackingName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.trackingNameColKey, rowKey, realmGet$trackingName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.trackingNameColKey, rowKey, false);
            }
        }
    }

    @Override // java.lang.Object
    public String toString() {
        // A deleted or closed object returns "Invalid object" instead of reading its row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ProcessedUnidaysList = proxy[");
        stringBuilder.append("{id:");
        // Null strings are printed as the word null; the lists appear only as their sizes, for
        // example {showcaseItems:RealmList<ShowcaseItem>[3]}.
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{title:");
        stringBuilder.append(realmGet$title() != null ? realmGet$title() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{path:");
        stringBuilder.append(realmGet$path() != null ? realmGet$path() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{showcaseItems:");
        stringBuilder.append("RealmList<ShowcaseItem>[");
        stringBuilder.append(realmGet$showcaseItems().size());
        stringBuilder.append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{gridItems:");
        stringBuilder.append("RealmList<ListItem>[");
        stringBuilder.append(realmGet$gridItems().size());
        stringBuilder.append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{trackingName:");
        stringBuilder.append(realmGet$trackingName() != null ? realmGet$trackingName() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Combines the file path, table name and object key in the 17 and 31 pattern. The key's
        // high and low 32 bits are XORed into an int, so key 5 contributes 5. The snapshot version
        // is left out, so objects that equals treats as equal hash alike.
        String realmName = this.proxyState.getRealm$realm().getPath();
        String tableName = ProxyStateHelper.tableName(this.proxyState);
        long rowIndex = this.proxyState.getRow$realm().getObjectKey();
        int result = 17;
        result = (result * 31) + (realmName != null ? realmName.hashCode() : 0);
        result = (result * 31) + (tableName != null ? tableName.hashCode() : 0);
        return (result * 31) + ((int) ((rowIndex >>> 32) ^ rowIndex));
    }

    @Override // java.lang.Object
    public boolean equals(Object o) {
        // Two proxies are equal only if they share class, file path, frozen state, snapshot
        // version, table name and object key.
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        com_beldevel_lists_models_ProcessedUnidaysListRealmProxy aProcessedUnidaysList = (com_beldevel_lists_models_ProcessedUnidaysListRealmProxy) o;
        BaseRealm thisRealm = this.proxyState.getRealm$realm();
        BaseRealm otherRealm = aProcessedUnidaysList.proxyState.getRealm$realm();
        String path = thisRealm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null) {
            if (!path.equals(otherPath)) {
                return false;
            }
        } else if (otherPath != null) {
            return false;
        }
        // Objects from the same file at different versions, or one frozen and one live, compare
        // unequal even when they point at the same row.
        if (thisRealm.isFrozen() != otherRealm.isFrozen() || !thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }
        String tableName = ProxyStateHelper.tableName(this.proxyState);
        String otherTableName = ProxyStateHelper.tableName(aProcessedUnidaysList.proxyState);
        if (tableName != null) {
            if (!tableName.equals(otherTableName)) {
                return false;
            }
        } else if (otherTableName != null) {
            return false;
        }
        // With realm and table matched, the result depends on the object key alone.
        return this.proxyState.getRow$realm().getObjectKey() == aProcessedUnidaysList.proxyState.getRow$realm().getObjectKey();
    }
}
