/*
 * Connects the CustomSearchResultItem model to a Realm table through a proxy subclass, whose field
 * accessors read and write one database row via a shared ProxyState. Static helpers move data into
 * and out of the realm. Column keys are resolved once per schema into
 * CustomSearchResultItemColumnInfo, and every accessor and writer uses them. A proxy only works
 * after realm$injectObjectContext has pulled the realm, row and column info from the thread-local
 * context that newProxyInstance fills and clears around the constructor. Unmanaged objects enter
 * through copyOrUpdate/copy, which return a managed proxy, or through insert/insertOrUpdate, which
 * return object keys; JSON enters through createOrUpdateUsingJsonObject or createUsingJsonStream.
 * The aliases link list is handed element by element to the Alias proxy, identity maps passed as
 * cache stop shared or cyclic references from being copied twice, and createDetachedCopy runs the
 * other way, building plain objects down to a depth limit.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.beldevel.search.models.CustomSearchResultItem;

import com.beldevel.customer.models.Alias;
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
 * Realm proxy for CustomSearchResultItem.
 */
@SuppressWarnings("all")
public class com_beldevel_search_models_CustomSearchResultItemRealmProxy extends CustomSearchResultItem
    implements RealmObjectProxy, com_beldevel_search_models_CustomSearchResultItemRealmProxyInterface {

    /**
     * Holds the native column key for each of the seven persisted properties, looked up by name in
     * the schema. Every accessor and static writer indexes rows with these keys, so a new property
     * needs a field here, a lookup in the schema constructor and a line in copy.
     */
    public static final class CustomSearchResultItemColumnInfo extends ColumnInfo {
        public long idColKey;
        public long searchTitleColKey;
        public long searchSubTitleColKey;
        public long aliasesColKey;
        public long imageUrlColKey;
        public long linkColKey;
        public long linkBehaviourColKey;

        /**
         * Looks up the "CustomSearchResultItem" object schema and records each property's column
         * key; super(7) sizes the base for the seven columns registered below.
         */
        CustomSearchResultItemColumnInfo(OsSchemaInfo schemaInfo) {
            super(7);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("CustomSearchResultItem");
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.searchTitleColKey = addColumnDetails("searchTitle", "searchTitle", objectSchemaInfo);
            this.searchSubTitleColKey = addColumnDetails("searchSubTitle", "searchSubTitle", objectSchemaInfo);
            this.aliasesColKey = addColumnDetails("aliases", "aliases", objectSchemaInfo);
            this.imageUrlColKey = addColumnDetails("imageUrl", "imageUrl", objectSchemaInfo);
            this.linkColKey = addColumnDetails("link", "link", objectSchemaInfo);
            this.linkBehaviourColKey = addColumnDetails("linkBehaviour", "linkBehaviour", objectSchemaInfo);
        }

        /**
         * Builds a copy of another column info: the base constructor takes the mutability flag,
         * and copy then fills in the key fields.
         */
        CustomSearchResultItemColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new CustomSearchResultItemColumnInfo(this, mutable);
        }

        /**
         * Casts both sides to this class, so passing the column info of another model fails with
         * ClassCastException; each key field is copied one for one.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final CustomSearchResultItemColumnInfo src = (CustomSearchResultItemColumnInfo) rawSrc;
            final CustomSearchResultItemColumnInfo dst = (CustomSearchResultItemColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.searchTitleColKey = src.searchTitleColKey;
            dst.searchSubTitleColKey = src.searchSubTitleColKey;
            dst.aliasesColKey = src.aliasesColKey;
            dst.imageUrlColKey = src.imageUrlColKey;
            dst.linkColKey = src.linkColKey;
            dst.linkBehaviourColKey = src.linkBehaviourColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads and then handed out unchanged by
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set by realm$injectObjectContext and null until then, so every accessor requires injection
     * to have happened first.
     */
    private CustomSearchResultItemColumnInfo columnInfo;
    private ProxyState<CustomSearchResultItem> proxyState;
    /**
     * Lazily built wrapper over the native aliases list, reused by later realmGet$aliases calls on
     * this proxy.
     */
    private RealmList<Alias> aliasesRealmList;

    com_beldevel_search_models_CustomSearchResultItemRealmProxy() {
        // Marks construction finished, after which setters take the checked row path instead of
        // the default-value path; proxyState must already be non-null here.
        proxyState.setConstructionFinished();
    }

    /**
     * Copies realm, row, column info, default-value flag and exclusion list from the thread-local
     * context. The early return keeps a second call from replacing state that is already set.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // The context is filled by newProxyInstance or by the realm's object creation, and read
        // only here.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (CustomSearchResultItemColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<CustomSearchResultItem>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public String realmGet$id() {
        // checkIfValid runs before the row is read, so a closed or otherwise invalid realm raises
        // instead of returning stale data.
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.idColKey);
    }

    @Override
    public void realmSet$id(String value) {
        // During construction, writes go straight to the table and the trailing true flags them as
        // default values. When acceptDefaultValue is false, as newProxyInstance sets it, the value
        // is dropped and the stored one is kept.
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

        // After construction the realm is checked first, and null is stored as an explicit null in
        // the column rather than as a string.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.idColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.idColKey, value);
    }

    @Override
    public String realmGet$searchTitle() {
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.searchTitleColKey);
    }

    @Override
    public void realmSet$searchTitle(String value) {
        // Same two-phase pattern as realmSet$id, applied to the searchTitle column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.searchTitleColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.searchTitleColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.searchTitleColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.searchTitleColKey, value);
    }

    @Override
    public String realmGet$searchSubTitle() {
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.searchSubTitleColKey);
    }

    @Override
    public void realmSet$searchSubTitle(String value) {
        // Same two-phase pattern as realmSet$id, applied to the searchSubTitle column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.searchSubTitleColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.searchSubTitleColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.searchSubTitleColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.searchSubTitleColKey, value);
    }

    @Override
    public RealmList<Alias> realmGet$aliases() {
        proxyState.getRealm$realm().checkIfValid();
        // Returns the cached wrapper when present, so repeated calls share one RealmList instance
        // backed by the native list.
        if (aliasesRealmList != null) {
            return aliasesRealmList;
        }
        // The row's native list is wrapped only on first access; later reads reuse
        // aliasesRealmList.
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.aliasesColKey);
        aliasesRealmList = new RealmList<Alias>(Alias.class, osList, proxyState.getRealm$realm());
        return aliasesRealmList;
    }

    @Override
    public void realmSet$aliases(RealmList<Alias> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Skipped when aliases is excluded, as createOrUpdateUsingJsonObject does when its
            // JSON carries aliases, so that the list is filled later item by item.
            if (proxyState.getExcludeFields$realm().contains("aliases")) {
                return;
            }
            // Unmanaged items are copied into the Realm first, so the list holds only managed ones.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<Alias> original = value;
                value = new RealmList<Alias>();
                for (Alias item : original) {
                    // Null entries and items that are already managed are kept as they are; only
                    // unmanaged items are copied with copyToRealm.
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // Unlike the scalar setters, the construction path falls through to here, so the list
        // built above is still written to the row below.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.aliasesColKey);
        // Equal sizes update the list slot by slot, with ModelListSync.setRow returning the next
        // index to process. Example: three items onto a three-item list replace in place, while
        // two items onto three clear the list and then append both.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; ) {
                Alias linkedObject = value.get(i);
                // Each item must pass checkValidObject before it is linked; items linked earlier
                // in the loop stay written if a later item fails.
                proxyState.checkValidObject(linkedObject);
                i = ModelListSync.setRow((RealmObjectProxy) linkedObject, osList, i, i, 1);
            }
        } else {
            // A null value leaves the list emptied rather than removed.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; ) {
                Alias linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                i = ModelListSync.addRow((RealmObjectProxy) linkedObject, osList, i, 1);
            }
        }
    }

    @Override
    public String realmGet$imageUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.imageUrlColKey);
    }

    /**
     * Same two-phase pattern as realmSet$id, applied to the imageUrl column.
     */
    @Override
    public void realmSet$imageUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.imageUrlColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.imageUrlColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.imageUrlColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.imageUrlColKey, value);
    }

    @Override
    public String realmGet$link() {
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.linkColKey);
    }

    /**
     * Same two-phase pattern as realmSet$id, applied to the link column.
     */
    @Override
    public void realmSet$link(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.linkColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.linkColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.linkColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.linkColKey, value);
    }

    @Override
    public int realmGet$linkBehaviour() {
        proxyState.getRealm$realm().checkIfValid();
        // Stored as a 64-bit integer and narrowed to int, so a stored 4294967301 (2^32 + 5) would
        // read back as 5.
        return (int) proxyState.getRow$realm().getLong(columnInfo.linkBehaviourColKey);
    }

    /**
     * Has no null branch: the int primitive can't be null, and the column is declared required in
     * the schema.
     */
    @Override
    public void realmSet$linkBehaviour(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.linkBehaviourColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.linkBehaviourColKey, value);
    }

    /**
     * Declares the table layout the realm schema must match: seven persisted properties and no
     * computed ones. The three booleans of addPersistedProperty are primary key, indexed and
     * required. searchTitle is the only indexed property, linkBehaviour the only required one, and
     * none is a primary key, so no method here looks objects up by id.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "CustomSearchResultItem", false, 7, 0);
        builder.addPersistedProperty(NO_ALIAS, "id", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "searchTitle", RealmFieldType.STRING, false, true, false);
        builder.addPersistedProperty(NO_ALIAS, "searchSubTitle", RealmFieldType.STRING, false, false, false);
        // aliases is declared as a list of links to rows of the Alias table.
        builder.addPersistedLinkProperty(NO_ALIAS, "aliases", RealmFieldType.LIST, "Alias");
        builder.addPersistedProperty(NO_ALIAS, "imageUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "link", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "linkBehaviour", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves column keys against a live schema, unlike getExpectedObjectSchemaInfo, which only
     * describes the expected layout.
     */
    public static CustomSearchResultItemColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new CustomSearchResultItemColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "CustomSearchResultItem";
    }

    /**
     * Holds the table name as a compile-time constant, equal to the value getSimpleClassName
     * returns.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "CustomSearchResultItem";
    }

    /**
     * Always creates a new object, since obj is still null when tested, and update only reaches
     * the nested Alias calls. Keys absent from json leave the field as created, and explicit nulls
     * clear it. A null linkBehaviour throws IllegalArgumentException after the earlier fields have
     * already been written.
     */
    public static CustomSearchResultItem createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = new ArrayList<String>(1);
        CustomSearchResultItem obj = null;
        if (obj == null) {
            // Excluding aliases stops the creation step from writing a default list, since the
            // JSON array fills the list below.
            if (json.has("aliases")) {
                excludeFields.add("aliases");
            }
            obj = realm.createObjectInternal(CustomSearchResultItem.class, true, excludeFields);
        }

        final CustomSearchResultItem objProxy = obj;
        if (json.has("id")) {
            if (json.isNull("id")) {
                objProxy.realmSet$id(null);
            } else {
                objProxy.realmSet$id((String) json.getString("id"));
            }
        }
        if (json.has("searchTitle")) {
            if (json.isNull("searchTitle")) {
                objProxy.realmSet$searchTitle(null);
            } else {
                objProxy.realmSet$searchTitle((String) json.getString("searchTitle"));
            }
        }
        if (json.has("searchSubTitle")) {
            if (json.isNull("searchSubTitle")) {
                objProxy.realmSet$searchSubTitle(null);
            } else {
                objProxy.realmSet$searchSubTitle((String) json.getString("searchSubTitle"));
            }
        }
        if (json.has("aliases")) {
            if (json.isNull("aliases")) {
                objProxy.realmSet$aliases(null);
            } else {
                // The list is cleared and refilled from the array in order, with each element
                // created or updated by the Alias proxy using the same update flag; an array of
                // two objects yields exactly two links.
                objProxy.realmGet$aliases().clear();
                JSONArray array = json.getJSONArray("aliases");
                for (int i = 0; i < array.length(); i++) {
                    Alias item = com_beldevel_customer_models_AliasRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$aliases().add(item);
                }
            }
        }
        if (json.has("imageUrl")) {
            if (json.isNull("imageUrl")) {
                objProxy.realmSet$imageUrl(null);
            } else {
                objProxy.realmSet$imageUrl((String) json.getString("imageUrl"));
            }
        }
        if (json.has("link")) {
            if (json.isNull("link")) {
                objProxy.realmSet$link(null);
            } else {
                objProxy.realmSet$link((String) json.getString("link"));
            }
        }
        if (json.has("linkBehaviour")) {
            if (json.isNull("linkBehaviour")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'linkBehaviour' to null.");
            } else {
                objProxy.realmSet$linkBehaviour((int) json.getInt("linkBehaviour"));
            }
        }
        return obj;
    }

    /**
     * Parses one JSON object into an unmanaged item and copies it into the realm in one step at
     * the end, so this item's own row is only written if the whole object parses.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static CustomSearchResultItem createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        final CustomSearchResultItem obj = new CustomSearchResultItem();
        final CustomSearchResultItem objProxy = obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$id((String) reader.nextString());
                } else {
                    reader.skipValue();
                objProxy.realmSet$id(null);
                }
            } else if (name.equals("searchTitle")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$searchTitle((String) reader.nextString());
                } else {
                    reader.skipValue();
                objProxy.realmSet$searchTitle(null);
                }
            } else if (name.equals("searchSubTitle")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$searchSubTitle((String) reader.nextString());
                } else {
                    reader.skipValue();
                objProxy.realmSet$searchSubTitle(null);
                }
            } else if (name.equals("aliases")) {
                // The null check is inverted compared with the other keys: null clears the list,
                // and anything else must be an array of objects parsed by the Alias proxy.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                objProxy.realmSet$aliases(null);
                } else {
                    objProxy.realmSet$aliases(new RealmList<Alias>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        Alias item = com_beldevel_customer_models_AliasRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$aliases().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("imageUrl")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$imageUrl((String) reader.nextString());
                } else {
                    reader.skipValue();
                objProxy.realmSet$imageUrl(null);
                }
            } else if (name.equals("link")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$link((String) reader.nextString());
                } else {
                    reader.skipValue();
                objProxy.realmSet$link(null);
                }
            } else if (name.equals("linkBehaviour")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$linkBehaviour((int) reader.nextInt());
                } else {
                    // A null linkBehaviour aborts the whole parse with the exception built by
                    // JsonParseErrors.nullFieldException.
                    throw JsonParseErrors.nullFieldException(reader, "Trying to set non-nullable field 'linkBehaviour' to null.");
                }
            } else {
                // Unknown keys are skipped, including any nested objects or arrays under them, so
                // extra JSON fields are ignored.
                reader.skipValue();
            }
        }
        reader.endObject();
        // copyToRealm turns the filled unmanaged object, aliases included, into managed rows and
        // returns the managed result.
        return realm.copyToRealm(obj);
    }

    /**
     * Builds a proxy bound to an existing row. The context must be set before construction because
     * realm$injectObjectContext reads it, and it is cleared afterwards so that a later
     * construction on this thread doesn't pick up this row.
     */
    static com_beldevel_search_models_CustomSearchResultItemRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(CustomSearchResultItem.class), false, Collections.<String>emptyList());
        com_beldevel_search_models_CustomSearchResultItemRealmProxy obj = new com_beldevel_search_models_CustomSearchResultItemRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns object as is when it already belongs to a realm at the same path, and throws when a
     * managed, unfrozen object comes from a realm on another thread. Frozen objects and objects
     * from another path fall through and are copied as new rows. A hit in cache returns the copy
     * already made for object.
     */
    public static CustomSearchResultItem copyOrUpdate(Realm realm, CustomSearchResultItemColumnInfo columnInfo, CustomSearchResultItem object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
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
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (CustomSearchResultItem) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Writes every scalar field through one builder and wraps the new row in a proxy, and only
     * then links aliases, so the new row exists before any Alias copy runs.
     */
    public static CustomSearchResultItem copy(Realm realm, CustomSearchResultItemColumnInfo columnInfo, CustomSearchResultItem newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (CustomSearchResultItem) cachedRealmObject;
        }

        CustomSearchResultItem unmanagedSource = newObject;

        Table table = realm.getTable(CustomSearchResultItem.class);
        // The builder collects the values, and createNewObject writes them as one row honoring the
        // caller's import flags.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.addString(columnInfo.idColKey, unmanagedSource.realmGet$id());
        builder.addString(columnInfo.searchTitleColKey, unmanagedSource.realmGet$searchTitle());
        builder.addString(columnInfo.searchSubTitleColKey, unmanagedSource.realmGet$searchSubTitle());
        builder.addString(columnInfo.imageUrlColKey, unmanagedSource.realmGet$imageUrl());
        builder.addString(columnInfo.linkColKey, unmanagedSource.realmGet$link());
        builder.addInteger(columnInfo.linkBehaviourColKey, unmanagedSource.realmGet$linkBehaviour());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        com_beldevel_search_models_CustomSearchResultItemRealmProxy managedCopy = newProxyInstance(realm, row);
        cache.put(newObject, managedCopy);

        // Aliases reuse copies already in cache, which keeps a single managed Alias for an
        // unmanaged one referenced several times; all others go through the Alias proxy's
        // copyOrUpdate.
        RealmList<Alias> aliasesUnmanagedList = unmanagedSource.realmGet$aliases();
        if (aliasesUnmanagedList != null) {
            RealmList<Alias> aliasesManagedList = managedCopy.realmGet$aliases();
            // Clears the fresh row's list before appending, so the managed list ends with exactly
            // the source items in source order.
            aliasesManagedList.clear();
            for (int i = 0; i < aliasesUnmanagedList.size(); i++) {
                Alias aliasesUnmanagedItem = aliasesUnmanagedList.get(i);
                Alias cachealiases = (Alias) cache.get(aliasesUnmanagedItem);
                if (cachealiases != null) {
                    aliasesManagedList.add(cachealiases);
                } else {
                    aliasesManagedList.add(com_beldevel_customer_models_AliasRealmProxy.copyOrUpdate(realm, (com_beldevel_customer_models_AliasRealmProxy.AliasColumnInfo) realm.getSchema().getColumnInfo(Alias.class), aliasesUnmanagedItem, update, cache, flags));
                }
            }
        }

        return managedCopy;
    }

    /**
     * Returns the existing object key for an object already managed by a realm at the same path.
     * Otherwise it creates a row, records it in cache before following links, and writes only
     * non-null strings, so null fields keep the column's initial value.
     */
    public static long insert(Realm realm, CustomSearchResultItem object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return RealmRowKeys.objectKeyOf((RealmObjectProxy) object);
        }
        Table table = realm.getTable(CustomSearchResultItem.class);
        long tableNativePtr = table.getNativePtr();
        CustomSearchResultItemColumnInfo columnInfo = (CustomSearchResultItemColumnInfo) realm.getSchema().getColumnInfo(CustomSearchResultItem.class);
        long objKey = OsObject.createRow(table);
        // Caching the key before the aliases loop lets a cyclic reference back to this object
        // resolve to this row instead of inserting it again.
        cache.put(object, objKey);
        String realmGet$id = ((CustomSearchResultItem) object).realmGet$id();
        if (realmGet$id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idColKey, objKey, realmGet$id, false);
        }
        String realmGet$searchTitle = ((CustomSearchResultItem) object).realmGet$searchTitle();
        if (realmGet$searchTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.searchTitleColKey, objKey, realmGet$searchTitle, false);
        }
        String realmGet$searchSubTitle = ((CustomSearchResultItem) object).realmGet$searchSubTitle();
        if (realmGet$searchSubTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.searchSubTitleColKey, objKey, realmGet$searchSubTitle, false);
        }

        // Each alias is taken from cache by identity or inserted through the Alias proxy, and its
        // key is appended, so an alias repeated in the list produces repeated links to one row.
        OsList aliasesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.aliasesColKey);
        RealmList<Alias> aliasesList = ((CustomSearchResultItem) object).realmGet$aliases();
        if (aliasesList != null) {
            for (Alias aliasesItem : aliasesList) {
                Long cacheItemIndexaliases = cache.get(aliasesItem);
                if (cacheItemIndexaliases == null) {
                    cacheItemIndexaliases = com_beldevel_customer_models_AliasRealmProxy.insert(realm, aliasesItem, cache);
                }
                aliasesOsList.addRow(cacheItemIndexaliases);
            }
        }
        String realmGet$imageUrl = ((CustomSearchResultItem) object).realmGet$imageUrl();
        if (realmGet$imageUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imageUrlColKey, objKey, realmGet$imageUrl, false);
        }
        String realmGet$link = ((CustomSearchResultItem) object).realmGet$link();
        if (realmGet$link != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.linkColKey, objKey, realmGet$link, false);
        }
        // linkBehaviour is written without a null check, since an int always has a value.
        Table.nativeSetLong(tableNativePtr, columnInfo.linkBehaviourColKey, objKey, ((CustomSearchResultItem) object).realmGet$linkBehaviour(), false);
        return objKey;
    }

    /**
     * Objects already in cache are skipped, so an object that appears twice in the iterator, or
     * was reached earlier through a link, is inserted once.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        while (objects.hasNext()) {
            CustomSearchResultItem object = (CustomSearchResultItem) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            insert(realm, object, cache);
        }
    }

    /**
     * Follows the same flow as insert, except that nulls are written explicitly, the aliases list
     * is emptied first and nested aliases use insertOrUpdate.
     */
    public static long insertOrUpdate(Realm realm, CustomSearchResultItem object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return RealmRowKeys.objectKeyOf((RealmObjectProxy) object);
        }
        Table table = realm.getTable(CustomSearchResultItem.class);
        long tableNativePtr = table.getNativePtr();
        CustomSearchResultItemColumnInfo columnInfo = (CustomSearchResultItemColumnInfo) realm.getSchema().getColumnInfo(CustomSearchResultItem.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$id = ((CustomSearchResultItem) object).realmGet$id();
        if (realmGet$id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idColKey, objKey, realmGet$id, false);
        } else {
            // Null becomes an explicit null write here, where insert skips the column instead.
            Table.nativeSetNull(tableNativePtr, columnInfo.idColKey, objKey, false);
        }
        String realmGet$searchTitle = ((CustomSearchResultItem) object).realmGet$searchTitle();
        if (realmGet$searchTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.searchTitleColKey, objKey, realmGet$searchTitle, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.searchTitleColKey, objKey, false);
        }
        String realmGet$searchSubTitle = ((CustomSearchResultItem) object).realmGet$searchSubTitle();
        if (realmGet$searchSubTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.searchSubTitleColKey, objKey, realmGet$searchSubTitle, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.searchSubTitleColKey, objKey, false);
        }

        OsList aliasesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.aliasesColKey);
        aliasesOsList.removeAll();
        RealmList<Alias> aliasesList = ((CustomSearchResultItem) object).realmGet$aliases();
        if (aliasesList != null) {
            for (Alias aliasesItem : aliasesList) {
                Long cacheItemIndexaliases = cache.get(aliasesItem);
                if (cacheItemIndexaliases == null) {
                    cacheItemIndexaliases = com_beldevel_customer_models_AliasRealmProxy.insertOrUpdate(realm, aliasesItem, cache);
                }
                aliasesOsList.addRow(cacheItemIndexaliases);
            }
        }
        String realmGet$imageUrl = ((CustomSearchResultItem) object).realmGet$imageUrl();
        if (realmGet$imageUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imageUrlColKey, objKey, realmGet$imageUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.imageUrlColKey, objKey, false);
        }
        String realmGet$link = ((CustomSearchResultItem) object).realmGet$link();
        if (realmGet$link != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.linkColKey, objKey, realmGet$link, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.linkColKey, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.linkBehaviourColKey, objKey, ((CustomSearchResultItem) object).realmGet$linkBehaviour(), false);
        return objKey;
    }

    /**
     * Uses the same skip-if-cached rule as the bulk insert, calling insertOrUpdate for each new
     * object.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        while (objects.hasNext()) {
            CustomSearchResultItem object = (CustomSearchResultItem) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            insertOrUpdate(realm, object, cache);
        }
    }

    /**
     * Copies a managed item into plain objects, following aliases until maxDepth. Example: with
     * maxDepth 0 only the scalar fields are copied and aliases is null; with maxDepth 1 each alias
     * is copied at depth 1 by the Alias proxy.
     */
    public static CustomSearchResultItem createDetachedCopy(CustomSearchResultItem realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache maps each managed object to its copy and the shallowest depth at which it was
        // reached, so a shared object yields one copy.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        CustomSearchResultItem unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new CustomSearchResultItem();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (CustomSearchResultItem) cachedObject.object;
            }
            // Example: an object first copied at depth 2 and reached again at depth 1 has its
            // fields refilled into the same instance. With maxDepth 2, its aliases, cut off at
            // depth 2, are now copied.
            unmanagedObject = (CustomSearchResultItem) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        CustomSearchResultItem unmanagedCopy = unmanagedObject;
        CustomSearchResultItem realmSource = realmObject;
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$searchTitle(realmSource.realmGet$searchTitle());
        unmanagedCopy.realmSet$searchSubTitle(realmSource.realmGet$searchSubTitle());

        // Deep copy of aliases
        if (currentDepth == maxDepth) {
            // At the depth limit the list is set to null rather than to an empty list, so null
            // marks a list that was cut off.
            unmanagedCopy.realmSet$aliases(null);
        } else {
            RealmList<Alias> managedaliasesList = realmSource.realmGet$aliases();
            RealmList<Alias> unmanagedaliasesList = new RealmList<Alias>();
            // The new list is attached before it is filled, so items added in the loop show up
            // through the copy.
            unmanagedCopy.realmSet$aliases(unmanagedaliasesList);
            int nextDepth = currentDepth + 1;
            int size = managedaliasesList.size();
            for (int i = 0; i < size; i++) {
                Alias item = com_beldevel_customer_models_AliasRealmProxy.createDetachedCopy(managedaliasesList.get(i), nextDepth, maxDepth, cache);
                unmanagedaliasesList.add(item);
            }
        }
        unmanagedCopy.realmSet$imageUrl(realmSource.realmGet$imageUrl());
        unmanagedCopy.realmSet$link(realmSource.realmGet$link());
        unmanagedCopy.realmSet$linkBehaviour(realmSource.realmGet$linkBehaviour());

        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An object that is no longer valid prints a fixed text instead of touching its row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("CustomSearchResultItem = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{searchTitle:");
        stringBuilder.append(realmGet$searchTitle() != null ? realmGet$searchTitle() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{searchSubTitle:");
        stringBuilder.append(realmGet$searchSubTitle() != null ? realmGet$searchSubTitle() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{aliases:");
        // Lists print only their size, such as RealmList<Alias>[3], and not their contents.
        stringBuilder.append("RealmList<Alias>[").append(realmGet$aliases().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{imageUrl:");
        stringBuilder.append(realmGet$imageUrl() != null ? realmGet$imageUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{link:");
        stringBuilder.append(realmGet$link() != null ? realmGet$link() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{linkBehaviour:");
        stringBuilder.append(realmGet$linkBehaviour());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the injected state that copyOrUpdate, insert and insertOrUpdate read to tell whether
     * an object is managed and by which realm.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the realm path, table name and object key, all fields that equals also compares, so
     * equal proxies always share a hash.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = ProxyStateHelper.tableName(proxyState);
        long objKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits by XOR-ing its halves; key 4294967297 (2^32 + 1) XOR 1
        // gives 2^32, whose low 32 bits are 0.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they share class, realm path, frozen state, realm version
     * and table and point at the same object key; field values are never compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        com_beldevel_search_models_CustomSearchResultItemRealmProxy aCustomSearchResultItem = (com_beldevel_search_models_CustomSearchResultItemRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aCustomSearchResultItem.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Comparing version IDs keeps proxies read from different snapshots of the same file
        // apart.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = ProxyStateHelper.tableName(proxyState);
        String otherTableName = ProxyStateHelper.tableName(aCustomSearchResultItem.proxyState);
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aCustomSearchResultItem.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}

