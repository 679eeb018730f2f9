/*
 * Maps the ProcessedSection model onto a Realm table row. A ColumnInfo subclass resolves the seven
 * column keys from the schema, and the proxy's getters and setters read and write those columns
 * through a ProxyState that holds the Realm, the row and the construction flags. Static helpers
 * build managed objects from JSON objects, JSON streams or unmanaged instances, write unmanaged
 * graphs straight into the table (insert and insertOrUpdate), and build unmanaged detached copies.
 * A cache map is passed through each walk, including nested ListItem calls, so an object already
 * met is reused instead of being processed again. Accessors need proxyState to have been set by
 * realm$injectObjectContext, which reads the thread-local context that newProxyInstance fills just
 * before construction.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;


import com.beldevel.content.models.ListItem;
import com.beldevel.data.models.ProcessedSection;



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
 * Subclass of ProcessedSection whose accessor overrides read and write the backing row instead of
 * the inherited fields. The columnInfo, proxyState and cached cells list are per instance and
 * exist only after realm$injectObjectContext has run.
 */
public class com_beldevel_data_models_ProcessedSectionRealmProxy extends ProcessedSection
        implements RealmObjectProxy {

    /**
     * Holds the table column key for each persisted property of ProcessedSection, looked up by
     * name in the schema. The accessors and static writers pass these keys to their Row and Table
     * calls.
     */
    public static final class ProcessedSectionColumnInfo extends ColumnInfo {
        public long sizeColKey;
        public long shouldShowTitleColKey;
        public long titleColKey;
        public long viewAllUrlColKey;
        public long trackingNameColKey;
        public long cellsColKey;
        public long orderColKey;

        /**
         * Sizes the base for seven columns, one for each addColumnDetails call below. Each call
         * registers a property under the same Java and internal name and returns its column key.
         */
        public ProcessedSectionColumnInfo(OsSchemaInfo schemaInfo) {
            super(7);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ProcessedSection");
            this.sizeColKey = addColumnDetails("size", "size", objectSchemaInfo);
            this.shouldShowTitleColKey = addColumnDetails("shouldShowTitle", "shouldShowTitle", objectSchemaInfo);
            this.titleColKey = addColumnDetails("title", "title", objectSchemaInfo);
            this.viewAllUrlColKey = addColumnDetails("viewAllUrl", "viewAllUrl", objectSchemaInfo);
            this.trackingNameColKey = addColumnDetails("trackingName", "trackingName", objectSchemaInfo);
            this.cellsColKey = addColumnDetails("cells", "cells", objectSchemaInfo);
            this.orderColKey = addColumnDetails("order", "order", objectSchemaInfo);
        }

        /**
         * Copy constructor. The base constructor takes the mutability flag, then copy fills every
         * key from src, so the new instance holds the same seven keys.
         */
        public ProcessedSectionColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Produces a mutable or immutable snapshot of these keys by delegating to the copy
         * constructor.
         */
        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new ProcessedSectionColumnInfo(this, mutable);
        }

        /**
         * Both arguments must be ProcessedSectionColumnInfo instances, or the casts throw
         * ClassCastException. All seven keys in dst are overwritten.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ProcessedSectionColumnInfo src = (ProcessedSectionColumnInfo) rawSrc;
            final ProcessedSectionColumnInfo dst = (ProcessedSectionColumnInfo) rawDst;
            dst.sizeColKey = src.sizeColKey;
            dst.shouldShowTitleColKey = src.shouldShowTitleColKey;
            dst.titleColKey = src.titleColKey;
            dst.viewAllUrlColKey = src.viewAllUrlColKey;
            dst.trackingNameColKey = src.trackingNameColKey;
            dst.cellsColKey = src.cellsColKey;
            dst.orderColKey = src.orderColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads and handed out by getExpectedObjectSchemaInfo, so every
     * caller shares the same schema description.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private ProcessedSectionColumnInfo columnInfo;
    private ProxyState<ProcessedSection> proxyState;
    /**
     * Lazily built view of the cells link list, reused across realmGet$cells calls on this proxy.
     */
    private RealmList<ListItem> cellsRealmList;

    /**
     * proxyState must already be non-null when this runs, because the call is made on it directly;
     * realm$injectObjectContext is the method that assigns it. Marking construction finished moves
     * the setters from their under-construction branch to the normal checked write path.
     */
    public com_beldevel_data_models_ProcessedSectionRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Returns early if the state is already set, so a second call keeps the first realm, row and
     * column info.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // The thread-local context must hold this proxy's realm, row and column info at this
        // point. newProxyInstance sets it right before constructing the proxy and clears it
        // afterwards.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ProcessedSectionColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<ProcessedSection>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Checks that the realm is still usable, then reads the size column as a long and narrows it
     * to int, which keeps the low 32 bits.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$size() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.sizeColKey);
    }

    /**
     * While the proxy is under construction, this writes only if default values are accepted, and
     * then goes through the Table with the default flag set. After construction it validates the
     * realm and writes through the Row. newProxyInstance passes false for acceptance, so on that
     * path any assignment made during construction leaves the stored value as it is.
     */
    @Override
    public void realmSet$size(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.sizeColKey, row.getObjectKey(), (long) value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.sizeColKey, (long) value);
    }

    /**
     * Same validity check and direct column read as the size getter. The column is declared
     * required, so there is no null case.
     */
    @Override
    public boolean realmGet$shouldShowTitle() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.shouldShowTitleColKey);
    }

    /**
     * Follows the same two-branch pattern as realmSet$size, writing a boolean.
     */
    @Override
    public void realmSet$shouldShowTitle(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.shouldShowTitleColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.shouldShowTitleColKey, value);
    }

    /**
     * The title column is declared nullable in createExpectedObjectSchemaInfo, so callers must
     * allow for a null result.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$title() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.titleColKey);
    }

    /**
     * Null is written with setNull rather than as a string, in both the construction branch and
     * the normal branch.
     */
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

    /**
     * Nullable string column, read the same way as title.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$viewAllUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.viewAllUrlColKey);
    }

    /**
     * Same null handling and construction branch as realmSet$title, aimed at the viewAllUrl
     * column.
     */
    @Override
    public void realmSet$viewAllUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.viewAllUrlColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.viewAllUrlColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.viewAllUrlColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.viewAllUrlColKey, value);
    }

    /**
     * Nullable string column, read the same way as title.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$trackingName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.trackingNameColKey);
    }

    /**
     * Same null handling and construction branch as realmSet$title, aimed at the trackingName
     * column.
     */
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

    /**
     * Validates the realm on every call, even when the cached list is returned.
     */
    @Override
    public RealmList<ListItem> realmGet$cells() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (cellsRealmList != null) {
            return cellsRealmList;
        } else {
            // On first access, wraps the row's native ListItem link list in a RealmList bound to
            // this proxy's realm, then keeps that wrapper in cellsRealmList.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.cellsColKey);
            cellsRealmList = new RealmList<ListItem>(ListItem.class, osList, proxyState.getRealm$realm());
            return cellsRealmList;
        }
    }

    /**
     * Replaces the stored ListItem links with value. During construction it returns early when
     * default values are not accepted or when "cells" is on the exclusion list;
     * createOrUpdateUsingJsonObject puts it there when the JSON carries cells. Otherwise, an
     * unmanaged list is swapped for a new list in which the unmanaged items have first been copied
     * into the realm.
     */
    @Override
    public void realmSet$cells(RealmList<ListItem> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("cells")) {
                return;
            }
            boolean useLinkedObjects = value != null && !value.isManaged();
            if (useLinkedObjects) {
                Realm realm = (Realm) proxyState.getRealm$realm();
                RealmList<ListItem> original = value;
                value = new RealmList<ListItem>();
                for (ListItem item : original) {
                    // Null items and items that are already managed go in unchanged. Only
                    // unmanaged items are copied, and the managed copy takes their place in the
                    // new list.
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // The construction path and the normal path both reach this point and share the same write
        // logic.
        proxyState.getRealm$realm().checkIfValid();
        OsList removeAllLinks;
        removeAllLinks = proxyState.getRow$realm().getModelList(columnInfo.cellsColKey);

        // Example: a value of 3 items against a stored list of 3 takes the in-place branch below.
        // The same value against a stored list of 2, or a null value, empties the stored list
        // first.
        int objects = (value != null) ? value.size() : 0;

        // When value is null, the emptied list stays empty. Otherwise each element of value is
        // checked and passed on in order.
        if (value == null || value.size() != removeAllLinks.size()) {
            removeAllLinks.removeAll();
            if(value == null) {
                return;
            }
            ListItem addedItem;
            // Each item's checkValidObject runs in the body before the update expression passes
            // that item and its position to ModelListSync.addRowAndAdvance. The result of that
            // call becomes the next index.
            for (int i = 0; i < objects; i = ModelListSync.addRowAndAdvance((RealmObjectProxy) addedItem, removeAllLinks, i, 1)) {
                addedItem = value.get(i);
                proxyState.checkValidObject(addedItem);
            }
            return;
        }

        // Same size: each element j is checked, then passed with position j to
        // ModelListUpdater.setRowAndAdvance, whose result becomes the next index.
        ListItem replacedItem;
        for (int j = 0; j < objects; j = ModelListUpdater.setRowAndAdvance((RealmObjectProxy) replacedItem, removeAllLinks, j, j, 1)) {
            replacedItem = value.get(j);
            proxyState.checkValidObject(replacedItem);
        }
    }

    /**
     * Read as a long and narrowed to int, like size.
     */
    @Override
    public int realmGet$order() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.orderColKey);
    }

    /**
     * Same two-branch write pattern as realmSet$size, aimed at the order column.
     */
    @Override
    public void realmSet$order(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.orderColKey, row.getObjectKey(), (long) value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.orderColKey, (long) value);
    }

    /**
     * Describes the table this proxy expects: seven persisted properties in the same order as the
     * column keys. The last flag of addPersistedProperty marks a property as required. It is true
     * for the two int columns and the boolean column and false for the three strings, which
     * matches the string setters accepting null and the JSON loaders rejecting null for the other
     * three. cells is a LIST link to the ListItem class.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 7 matches the seven properties added below and the super(7) in
        // ProcessedSectionColumnInfo.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "ProcessedSection", false, 7, 0);
        builder.addPersistedProperty("", "size", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "shouldShowTitle", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "title", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "viewAllUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "trackingName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("", "cells", RealmFieldType.LIST, "ListItem");
        builder.addPersistedProperty("", "order", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * The schema passed in must contain a ProcessedSection object schema, because the constructor
     * looks up each column by name there.
     */
    public static ProcessedSectionColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ProcessedSectionColumnInfo(schemaInfo);
    }

    /**
     * Must match the class name used by createExpectedObjectSchemaInfo and by the
     * getObjectSchemaInfo lookup in ProcessedSectionColumnInfo.
     */
    public static String getSimpleClassName() {
        return "ProcessedSection";
    }

    /**
     * Same class name, exposed as a constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "ProcessedSection";
    }

    /**
     * Creates a new managed object and fills it from json. Keys missing from json leave the new
     * object's values as created. A present null for size, shouldShowTitle or order throws
     * IllegalArgumentException, while a null for one of the strings or for cells stores null. The
     * update flag is only passed on to the nested ListItem calls.
     */
    @SuppressWarnings("cast")
    public static ProcessedSection createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        // Listing "cells" here makes realmSet$cells return early if it is called while the object
        // is under construction, so the list is filled only by the code further down.
        final ArrayList<String> excludeFields = new ArrayList<String>(1);
        if (json.has("cells")) {
            excludeFields.add("cells");
        }
        ProcessedSection obj = realm.createObjectInternal(ProcessedSection.class, true, excludeFields);
        // A present but null size is rejected because the column is required. An absent key leaves
        // the stored value as created.
        if (json.has("size")) {
            if (json.isNull("size")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'size' to null.");
            } else {
                obj.realmSet$size((int) json.getInt("size"));
            }
        }
        if (json.has("shouldShowTitle")) {
            if (json.isNull("shouldShowTitle")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'shouldShowTitle' to null.");
            } else {
                obj.realmSet$shouldShowTitle((boolean) json.getBoolean("shouldShowTitle"));
            }
        }
        if (json.has("title")) {
            if (json.isNull("title")) {
                obj.realmSet$title(null);
            } else {
                obj.realmSet$title((String) json.getString("title"));
            }
        }
        if (json.has("viewAllUrl")) {
            if (json.isNull("viewAllUrl")) {
                obj.realmSet$viewAllUrl(null);
            } else {
                obj.realmSet$viewAllUrl((String) json.getString("viewAllUrl"));
            }
        }
        if (json.has("trackingName")) {
            if (json.isNull("trackingName")) {
                obj.realmSet$trackingName(null);
            } else {
                obj.realmSet$trackingName((String) json.getString("trackingName"));
            }
        }
        if (json.has("cells")) {
            if (json.isNull("cells")) {
                obj.realmSet$cells(null);
            } else {
                // Clearing first means the stored list ends up holding exactly the array's items,
                // in array order. For example, an array of 2 objects gives a list of 2 ListItem
                // entries, each built by the ListItem proxy's JSON loader.
                obj.realmGet$cells().clear();
                JSONArray array = json.getJSONArray("cells");
                for (int i = 0; i < array.length(); i++) {
                    // getJSONObject throws JSONException if an array element is not a JSON object,
                    // which aborts the whole load.
                    ListItem item = com_beldevel_content_models_ListItemRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$cells().add(item);
                }
            }
        }
        // order is handled after cells, but like size it rejects an explicit null.
        if (json.has("order")) {
            if (json.isNull("order")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'order' to null.");
            } else {
                obj.realmSet$order((int) json.getInt("order"));
            }
        }
        return obj;
    }

    /**
     * Streams one JSON object into an unmanaged ProcessedSection, then copies it into the realm in
     * one step at the end. Unknown keys are skipped. If a key appears twice, the later value wins,
     * because each occurrence calls the setter again. A null for size, shouldShowTitle or order
     * throws the exception built by JsonParseErrors.nullFieldException.
     */
    @TargetApi(11)
    @SuppressWarnings("cast")
    public static ProcessedSection createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        ProcessedSection obj = new ProcessedSection();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("size")) {
                // peek looks at the next token without consuming it, so the null check does not
                // move the reader.
                if (reader.peek() == JsonToken.NULL) {
                    throw JsonParseErrors.nullFieldException(reader,
                            "Trying to set non-nullable field 'size' to null.");
                }
                obj.realmSet$size((int) reader.nextInt());
            } else if (name.equals("shouldShowTitle")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw JsonParseErrors.nullFieldException(reader,
                            "Trying to set non-nullable field 'shouldShowTitle' to null.");
                }
                obj.realmSet$shouldShowTitle((boolean) reader.nextBoolean());
            } else if (name.equals("title")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token still has to be consumed, so that the next nextName call
                    // lands on the following key.
                    reader.skipValue();
                    obj.realmSet$title(null);
                } else {
                    obj.realmSet$title((String) reader.nextString());
                }
            } else if (name.equals("viewAllUrl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$viewAllUrl(null);
                } else {
                    obj.realmSet$viewAllUrl((String) reader.nextString());
                }
            } else if (name.equals("trackingName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$trackingName(null);
                } else {
                    obj.realmSet$trackingName((String) reader.nextString());
                }
            } else if (name.equals("cells")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$cells(null);
                } else {
                    // A fresh empty list is set before the array is read. Each element is then
                    // parsed as a nested object by the ListItem proxy's stream reader and appended
                    // in array order.
                    obj.realmSet$cells(new RealmList<ListItem>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        ListItem item = com_beldevel_content_models_ListItemRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$cells().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("order")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw JsonParseErrors.nullFieldException(reader,
                            "Trying to set non-nullable field 'order' to null.");
                }
                obj.realmSet$order((int) reader.nextInt());
            } else {
                // Any key not named above is consumed whole by skipValue, even when its value is a
                // nested object or array.
                reader.skipValue();
            }
        }
        reader.endObject();
        // copyToRealm turns the unmanaged object, including the parsed ListItem entries, into
        // managed objects and returns the managed copy.
        return realm.copyToRealm(obj);
    }

    /**
     * The thread-local context must be set before the constructor runs, because
     * realm$injectObjectContext reads it. It is cleared right after, so a later proxy construction
     * on this thread does not pick up this row. Default values are not accepted and no fields are
     * excluded.
     */
    public static com_beldevel_data_models_ProcessedSectionRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(ProcessedSection.class), false, Collections.<String>emptyList());
        com_beldevel_data_models_ProcessedSectionRealmProxy obj = new com_beldevel_data_models_ProcessedSectionRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns object itself when it is unfrozen and managed by a realm at the same path on the
     * same thread. An unfrozen managed object from another thread throws IllegalArgumentException.
     * Frozen objects, unmanaged objects and objects from a realm at a different path fall through
     * to be copied.
     */
    public static ProcessedSection copyOrUpdate(Realm realm, ProcessedSectionColumnInfo columnInfo, ProcessedSection object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            if (((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed copies for the whole walk. A hit returns
        // that copy without writing anything.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ProcessedSection) cachedRealmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Builds a new managed row from newObject's scalar fields in one OsObjectBuilder call, wraps
     * it in a proxy, and only then copies the cells list. Because the copy is put in the cache
     * before cells are walked, any nested call that meets newObject again gets this copy back
     * instead of making a second one.
     */
    public static ProcessedSection copy(Realm realm, ProcessedSectionColumnInfo columnInfo, ProcessedSection newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // The cache is checked again here because copy is public and can be reached without going
        // through copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ProcessedSection) cachedRealmObject;
        } else {
            final Table table = realm.getTable(ProcessedSection.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);

            // Add all non-"object reference" fields
            builder.addInteger(columnInfo.sizeColKey, newObject.realmGet$size());
            builder.addBoolean(columnInfo.shouldShowTitleColKey, newObject.realmGet$shouldShowTitle());
            builder.addString(columnInfo.titleColKey, newObject.realmGet$title());
            builder.addString(columnInfo.viewAllUrlColKey, newObject.realmGet$viewAllUrl());
            builder.addString(columnInfo.trackingNameColKey, newObject.realmGet$trackingName());
            builder.addInteger(columnInfo.orderColKey, newObject.realmGet$order());

            // Create the underlying object and cache it before setting any object/objectlist references
            com_beldevel_data_models_ProcessedSectionRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
            cache.put(newObject, realmObjectCopy);

            // Finally add all fields that reference other Realm Objects, either directly or through a list
            RealmList<ListItem> cellsList = newObject.realmGet$cells();
            // A null source list leaves the new row's list as created. Otherwise the managed list
            // is cleared and filled in source order, reusing cached ListItem copies and copying
            // the rest through the ListItem proxy's copyOrUpdate with the same update flag, cache
            // and flags.
            if (cellsList != null) {
                RealmList<ListItem> cellsManagedCopy = realmObjectCopy.realmGet$cells();
                cellsManagedCopy.clear();
                for (int i = 0; i < cellsList.size(); i++) {
                    ListItem cellsItem = cellsList.get(i);
                    ListItem cache_cells = (ListItem) cache.get(cellsItem);
                    if (cache_cells != null) {
                        cellsManagedCopy.add(cache_cells);
                    } else {
                        cellsManagedCopy.add(com_beldevel_content_models_ListItemRealmProxy.copyOrUpdate(realm, (com_beldevel_content_models_ListItemRealmProxy.ListItemColumnInfo) realm.getSchema().getColumnInfo(ListItem.class), cellsItem, update, cache, flags));
                    }
                }
            }

            return realmObjectCopy;
        }
    }

    /**
     * Writes object straight into the table and returns its row key, without creating a proxy. An
     * unfrozen object already managed by a realm at the same path returns its existing key and
     * writes nothing.
     */
    public static long insert(Realm realm, ProcessedSection object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy)object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return RealmRowKeys.objectKeyOf(objectProxy);
            }
        }
        Table table = realm.getTable(ProcessedSection.class);
        long tableNativePtr = table.getNativePtr();
        ProcessedSectionColumnInfo columnInfo = (ProcessedSectionColumnInfo) realm.getSchema().getColumnInfo(ProcessedSection.class);
        long rowKey = OsObject.createRow(table);
        // Stored in the cache before cells are written, so any later lookup of object in the
        // shared cache during this walk finds its key.
        cache.put(object, rowKey);
        Table.nativeSetLong(tableNativePtr, columnInfo.sizeColKey, rowKey, object.realmGet$size(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.shouldShowTitleColKey, rowKey, object.realmGet$shouldShowTitle(), false);
        String realmGet$title = object.realmGet$title();
        // Null strings are skipped, which leaves the column as the new row was created.
        // insertOrUpdate writes an explicit null instead.
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, rowKey, realmGet$title, false);
        }
        String realmGet$viewAllUrl = object.realmGet$viewAllUrl();
        if (realmGet$viewAllUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.viewAllUrlColKey, rowKey, realmGet$viewAllUrl, false);
        }
        String realmGet$trackingName = object.realmGet$trackingName();
        if (realmGet$trackingName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.trackingNameColKey, rowKey, realmGet$trackingName, false);
        }

        RealmList<ListItem> realmGet$cells = object.realmGet$cells();
        if (realmGet$cells != null) {
            // Link list of the new row. Each ListItem is added by its cached key, or is first
            // inserted through the ListItem proxy's insert, following the source list's order.
            OsList cellsOsList = new OsList(table.getUncheckedRow(rowKey), columnInfo.cellsColKey);
            for (ListItem cellsItem : realmGet$cells) {
                Long cacheItemIndexcells = cache.get(cellsItem);
                if (cacheItemIndexcells == null) {
                    cacheItemIndexcells = com_beldevel_content_models_ListItemRealmProxy.insert(realm, cellsItem, cache);
                }
                cellsOsList.addRow(cacheItemIndexcells);
            }
        }

        Table.nativeSetLong(tableNativePtr, columnInfo.orderColKey, rowKey, object.realmGet$order(), false);
        return rowKey;
    }

    /**
     * Same flow as insert, including a new row for any object not already managed by a realm at
     * the same path. The differences are that null strings are written as explicit nulls and that
     * the cells list is compared with the stored list instead of only being appended to.
     */
    public static long insertOrUpdate(Realm realm, ProcessedSection object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy)object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return RealmRowKeys.objectKeyOf(objectProxy);
            }
        }
        Table table = realm.getTable(ProcessedSection.class);
        long tableNativePtr = table.getNativePtr();
        ProcessedSectionColumnInfo columnInfo = (ProcessedSectionColumnInfo) realm.getSchema().getColumnInfo(ProcessedSection.class);
        long rowKey = OsObject.createRow(table);
        cache.put(object, rowKey);
        Table.nativeSetLong(tableNativePtr, columnInfo.sizeColKey, rowKey, object.realmGet$size(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.shouldShowTitleColKey, rowKey, object.realmGet$shouldShowTitle(), false);
        String realmGet$title = object.realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, rowKey, realmGet$title, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.titleColKey, rowKey, false);
        }
        String realmGet$viewAllUrl = object.realmGet$viewAllUrl();
        if (realmGet$viewAllUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.viewAllUrlColKey, rowKey, realmGet$viewAllUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.viewAllUrlColKey, rowKey, false);
        }
        String realmGet$trackingName = object.realmGet$trackingName();
        if (realmGet$trackingName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.trackingNameColKey, rowKey, realmGet$trackingName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.trackingNameColKey, rowKey, false);
        }

        // Opened before the comparison so that its current size can be measured.
        OsList cellsOsList = new OsList(table.getUncheckedRow(rowKey), columnInfo.cellsColKey);
        RealmList<ListItem> realmGet$cells = object.realmGet$cells();
        // Example: 3 source items against a stored list of 3 go through positions 0 to 2 one by
        // one. Any other count, or a null source list, takes the clear-and-append branch.
        if (realmGet$cells != null && realmGet$cells.size() == cellsOsList.size()) {
            // For lists of equal lengths, each element is set in place
            int objects = realmGet$cells.size();
            ListItem cellsItem;
            Long cacheItemIndexcells;
            // The update expression does the work. It inserts the item through the ListItem
            // proxy's insertOrUpdate when the cache has no key for it, then passes the key and
            // position i to ListRowSync.setRowAndAdvance, whose result becomes the next index.
            for (int i = 0; i < objects; i = ListRowSync.setRowAndAdvance(cacheItemIndexcells == null
                    ? Long.valueOf(com_beldevel_content_models_ListItemRealmProxy.insertOrUpdate(realm, cellsItem, cache))
                    : cacheItemIndexcells, cellsOsList, i, i, 1)) {
                cellsItem = realmGet$cells.get(i);
                cacheItemIndexcells = cache.get(cellsItem);
            }
        } else {
            // Otherwise, delete everything and re-add it.
            cellsOsList.removeAll();
            if (realmGet$cells != null) {
                for (ListItem cellsItem : realmGet$cells) {
                    Long cacheItemIndexcells = cache.get(cellsItem);
                    if (cacheItemIndexcells == null) {
                        cacheItemIndexcells = com_beldevel_content_models_ListItemRealmProxy.insertOrUpdate(realm, cellsItem, cache);
                    }
                    cellsOsList.addRow(cacheItemIndexcells);
                }
            }
        }


        // order is written last, after cells, with the same column write as insert uses.
        Table.nativeSetLong(tableNativePtr, columnInfo.orderColKey, rowKey, object.realmGet$order(), false);
        return rowKey;
    }

    /**
     * Batch form of insert, sharing one table, native pointer and column info lookup across all
     * objects. Objects already in the cache are skipped entirely. Unfrozen objects managed by a
     * realm at the same path only have their existing key recorded. Every other object gets a new
     * row, filled the same way as in the single-object insert. Iterator elements must be
     * ProcessedSection, or the cast throws.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(ProcessedSection.class);
        long tableNativePtr = table.getNativePtr();
        ProcessedSectionColumnInfo columnInfo = (ProcessedSectionColumnInfo) realm.getSchema().getColumnInfo(ProcessedSection.class);
        ProcessedSection object = null;
        while (objects.hasNext()) {
            object = (ProcessedSection) objects.next();
            // A cache hit means the object was already written or recorded earlier in this batch
            // or in a nested call.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objectProxy = (RealmObjectProxy)object;
                    if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowKey = OsObject.createRow(table);
                cache.put(object, rowKey);
                Table.nativeSetLong(tableNativePtr, columnInfo.sizeColKey, rowKey, object.realmGet$size(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.shouldShowTitleColKey, rowKey, object.realmGet$shouldShowTitle(), false);
                String realmGet$title = object.realmGet$title();
                if (realmGet$title != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, rowKey, realmGet$title, false);
                }
                String realmGet$viewAllUrl = object.realmGet$viewAllUrl();
                if (realmGet$viewAllUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.viewAllUrlColKey, rowKey, realmGet$viewAllUrl, false);
                }
                String realmGet$trackingName = object.realmGet$trackingName();
                if (realmGet$trackingName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.trackingNameColKey, rowKey, realmGet$trackingName, false);
                }

                RealmList<ListItem> realmGet$cells = object.realmGet$cells();
                if (realmGet$cells != null) {
                    OsList cellsOsList = new OsList(table.getUncheckedRow(rowKey), columnInfo.cellsColKey);
                    for (ListItem cellsItem : realmGet$cells) {
                        Long cacheItemIndexcells = cache.get(cellsItem);
                        if (cacheItemIndexcells == null) {
                            cacheItemIndexcells = com_beldevel_content_models_ListItemRealmProxy.insert(realm, cellsItem, cache);
                        }
                        cellsOsList.addRow(cacheItemIndexcells);
                    }
                }

                Table.nativeSetLong(tableNativePtr, columnInfo.orderColKey, rowKey, object.realmGet$order(), false);
            }
        }
    }

    /**
     * Batch form of insertOrUpdate with the same skip rules as the batch insert. Null strings
     * become explicit nulls, and cells follow the same equal-size rule.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(ProcessedSection.class);
        long tableNativePtr = table.getNativePtr();
        ProcessedSectionColumnInfo columnInfo = (ProcessedSectionColumnInfo) realm.getSchema().getColumnInfo(ProcessedSection.class);
        ProcessedSection object = null;
        while (objects.hasNext()) {
            object = (ProcessedSection) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objectProxy = (RealmObjectProxy)object;
                    if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowKey = OsObject.createRow(table);
                cache.put(object, rowKey);
                Table.nativeSetLong(tableNativePtr, columnInfo.sizeColKey, rowKey, object.realmGet$size(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.shouldShowTitleColKey, rowKey, object.realmGet$shouldShowTitle(), false);
                String realmGet$title = object.realmGet$title();
                if (realmGet$title != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, rowKey, realmGet$title, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.titleColKey, rowKey, false);
                }
                String realmGet$viewAllUrl = object.realmGet$viewAllUrl();
                if (realmGet$viewAllUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.viewAllUrlColKey, rowKey, realmGet$viewAllUrl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.viewAllUrlColKey, rowKey, false);
                }
                String realmGet$trackingName = object.realmGet$trackingName();
                if (realmGet$trackingName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.trackingNameColKey, rowKey, realmGet$trackingName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.trackingNameColKey, rowKey, false);
                }

                OsList cellsOsList = new OsList(table.getUncheckedRow(rowKey), columnInfo.cellsColKey);
                RealmList<ListItem> realmGet$cells = object.realmGet$cells();
                // Same size comparison as the single-object insertOrUpdate, against the new row's
                // list.
                if (realmGet$cells != null && realmGet$cells.size() == cellsOsList.size()) {
                    // For lists of equal lengths, each element is set in place
                    int objects2 = realmGet$cells.size();
                    ListItem cellsItem;
                    Long l;
                    // Same update-expression loop as the single-object insertOrUpdate: insert the
                    // item if it is not cached, then pass the key and position i2 to
                    // ListRowSync.setRowAndAdvance.
                    for (int i2 = 0; i2 < objects2; i2 = ListRowSync.setRowAndAdvance(l == null
                            ? Long.valueOf(com_beldevel_content_models_ListItemRealmProxy.insertOrUpdate(realm, cellsItem, cache))
                            : l, cellsOsList, i2, i2, 1)) {
                        cellsItem = realmGet$cells.get(i2);
                        l = cache.get(cellsItem);
                    }
                } else {
                    // Otherwise, delete everything and re-add it.
                    cellsOsList.removeAll();
                    if (realmGet$cells != null) {
                        for (ListItem cellsItem : realmGet$cells) {
                            Long cacheItemIndexcells = cache.get(cellsItem);
                            if (cacheItemIndexcells == null) {
                                cacheItemIndexcells = com_beldevel_content_models_ListItemRealmProxy.insertOrUpdate(realm, cellsItem, cache);
                            }
                            cellsOsList.addRow(cacheItemIndexcells);
                        }
                    }
                }


                Table.nativeSetLong(tableNativePtr, columnInfo.orderColKey, rowKey, object.realmGet$order(), false);
            }
        }
    }

    /**
     * Builds an unmanaged copy of realmObject, following cells down to maxDepth. Returns null when
     * realmObject is null or currentDepth is past maxDepth. At maxDepth itself the scalars are
     * copied but cells is set to null. Example with maxDepth 1: the object at depth 0 gets a cells
     * list whose items the ListItem proxy copies at depth 1.
     */
    public static ProcessedSection createDetachedCopy(ProcessedSection realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Check if object is already cached
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ProcessedSection unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ProcessedSection();
            // Registered before the fields are copied, so a nested path that comes back to
            // realmObject gets this same copy.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (ProcessedSection) cachedObject.object;
            }
            unmanagedObject = (ProcessedSection) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        unmanagedObject.realmSet$size(realmObject.realmGet$size());
        unmanagedObject.realmSet$shouldShowTitle(realmObject.realmGet$shouldShowTitle());
        unmanagedObject.realmSet$title(realmObject.realmGet$title());
        unmanagedObject.realmSet$viewAllUrl(realmObject.realmGet$viewAllUrl());
        unmanagedObject.realmSet$trackingName(realmObject.realmGet$trackingName());

        // Deep copy of cells
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$cells(null);
        } else {
            RealmList<ListItem> managedcellsList = realmObject.realmGet$cells();
            RealmList<ListItem> unmanagedcellsList = new RealmList<ListItem>();
            unmanagedObject.realmSet$cells(unmanagedcellsList);
            int nextDepth = currentDepth + 1;
            int size = managedcellsList.size();
            for (int i = 0; i < size; i++) {
                ListItem item = com_beldevel_content_models_ListItemRealmProxy.createDetachedCopy(managedcellsList.get(i), nextDepth, maxDepth, cache);
                unmanagedcellsList.add(item);
            }
        }

        // order is copied after cells, so once this returns every scalar matches the source.
        unmanagedObject.realmSet$order(realmObject.realmGet$order());

        return unmanagedObject;
    }

    /**
     * Exposes the state set by realm$injectObjectContext. It is null until that method has run.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Returns "Invalid object" when the proxy is no longer valid, so no accessor is called on a
     * dead row. Otherwise it lists each field in schema order, printing null strings as null and
     * cells only by its size. For example: ProcessedSection =
     * proxy[{size:3},{shouldShowTitle:true},{title:null},...,{cells:RealmList<ListItem>[2]},{order:0}].
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ProcessedSection = proxy[");
        stringBuilder.append("{size:");
        stringBuilder.append(realmGet$size());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{shouldShowTitle:");
        stringBuilder.append(realmGet$shouldShowTitle());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{title:");
        stringBuilder.append(realmGet$title() != null ? realmGet$title() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{viewAllUrl:");
        stringBuilder.append(realmGet$viewAllUrl() != null ? realmGet$viewAllUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{trackingName:");
        stringBuilder.append(realmGet$trackingName() != null ? realmGet$trackingName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cells:");
        stringBuilder.append("RealmList<ListItem>[").append(realmGet$cells().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{order:");
        stringBuilder.append(realmGet$order());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
