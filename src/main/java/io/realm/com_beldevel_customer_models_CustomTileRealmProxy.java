/*
 * Maps the CustomTile model onto one row of a Realm table, so that every field read or write on a
 * managed tile goes to that row instead of to Java fields. CustomTileColumnInfo holds the column
 * keys that the accessors use, and the static schema builder lists the seven persisted properties
 * those keys refer to. Objects enter the Realm in one of three ways: parsed from JSON, copied
 * through copyOrUpdate/copy, or written row by row through insert/insertOrUpdate. Each of these
 * recurses into the CustomSlideImages, ListFilter and ListSort proxies and shares one cache map,
 * so an object reached twice in a graph is stored once. createDetachedCopy goes the other way,
 * building unmanaged copies down to a given depth.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.beldevel.customer.models.CustomTile;

import com.beldevel.content.models.ListFilter;
import com.beldevel.content.models.ListSort;
import com.beldevel.media.models.CustomSlideImages;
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
 * Realm proxy for CustomTile.
 */
@SuppressWarnings("all")
public class com_beldevel_customer_models_CustomTileRealmProxy extends CustomTile
    implements RealmObjectProxy, com_beldevel_customer_models_CustomTileRealmProxyInterface {

    /**
     * Holds the native column key of each CustomTile property, resolved once per schema, so
     * accessors can address columns by key instead of by name on every call.
     */
    public static final class CustomTileColumnInfo extends ColumnInfo {
        public long idColKey;
        public long urlColKey;
        public long linkBehaviourColKey;
        public long imagesColKey;
        public long trackingNameColKey;
        public long filtersColKey;
        public long listSortColKey;

        CustomTileColumnInfo(OsSchemaInfo schemaInfo) {
            // The 7 sizes the base class for the seven columns registered below; it must change if
            // a property is added or removed.
            super(7);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("CustomTile");
            // Each addColumnDetails call registers the Java field name and the stored column name,
            // which are identical here, and returns the key that the accessors pass to the row.
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.urlColKey = addColumnDetails("url", "url", objectSchemaInfo);
            this.linkBehaviourColKey = addColumnDetails("linkBehaviour", "linkBehaviour", objectSchemaInfo);
            this.imagesColKey = addColumnDetails("images", "images", objectSchemaInfo);
            this.trackingNameColKey = addColumnDetails("trackingName", "trackingName", objectSchemaInfo);
            this.filtersColKey = addColumnDetails("filters", "filters", objectSchemaInfo);
            this.listSortColKey = addColumnDetails("listSort", "listSort", objectSchemaInfo);
        }

        /**
         * Copy constructor behind copy(boolean): the base class takes over the mutable flag and
         * the shared column details, then copy(src, this) fills in the seven key fields declared
         * in this subclass.
         */
        CustomTileColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            // Returns a separate instance, so changes made to a mutable copy's keys do not reach
            // the original.
            return new CustomTileColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both arguments must be CustomTileColumnInfo instances; any other ColumnInfo fails
            // this cast with a ClassCastException.
            final CustomTileColumnInfo src = (CustomTileColumnInfo) rawSrc;
            final CustomTileColumnInfo dst = (CustomTileColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.urlColKey = src.urlColKey;
            dst.linkBehaviourColKey = src.linkBehaviourColKey;
            dst.imagesColKey = src.imagesColKey;
            dst.trackingNameColKey = src.trackingNameColKey;
            dst.filtersColKey = src.filtersColKey;
            dst.listSortColKey = src.listSortColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads and shared by all callers of getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set only in realm$injectObjectContext; every accessor dereferences it, so a proxy whose
     * context was never injected fails on its first field access.
     */
    private CustomTileColumnInfo columnInfo;
    /**
     * Carries the Realm, the row, the default-value flag and the excluded fields for this proxy;
     * null until realm$injectObjectContext runs.
     */
    private ProxyState<CustomTile> proxyState;
    /**
     * Lazily created wrapper around the native filters list, kept so that repeated
     * realmGet$filters calls return the same RealmList instance.
     */
    private RealmList<ListFilter> filtersRealmList;

    com_beldevel_customer_models_CustomTileRealmProxy() {
        // proxyState must already have been filled by realm$injectObjectContext at this point,
        // otherwise this call throws; after it returns, the setters stop taking the
        // under-construction branch.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Makes injection idempotent: a second call keeps the state that is already present rather
        // than overwriting it with whatever the thread-local context currently holds.
        if (this.proxyState != null) {
            return;
        }
        // Reads the per-thread context that newProxyInstance fills just before calling the
        // constructor, which is how the Realm, row and column info reach a proxy that has no
        // constructor arguments.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (CustomTileColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<CustomTile>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public String realmGet$id() {
        // checkIfValid runs before every read so that a closed Realm, or one used from the wrong
        // thread, fails here instead of in native code.
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.idColKey);
    }

    @Override
    public void realmSet$id(String value) {
        // While the proxy is under construction, writes come from the model's field initialisers.
        // They are applied only when the context accepts default values; newProxyInstance turns
        // that off, so those initialisers cannot overwrite data already in the row.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // Under construction, the write goes through the table with the object key, and
                // the final flag marks it as a default value; the insert paths pass false in the
                // same position.
                row.getTable().setNull(columnInfo.idColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.idColKey, row.getObjectKey(), value, true);
            return;
        }

        // Outside construction, the write goes straight to the row after the usual validity check.
        // A null value stores a null in the nullable id column rather than an empty string.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.idColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.idColKey, value);
    }

    @Override
    public String realmGet$url() {
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.urlColKey);
    }

    @Override
    public void realmSet$url(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.urlColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.urlColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.urlColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.urlColKey, value);
    }

    @Override
    public int realmGet$linkBehaviour() {
        proxyState.getRealm$realm().checkIfValid();
        // The column is stored as a 64-bit integer. Values written through this class always come
        // from an int, so the narrowing cast gives them back unchanged.
        return (int) proxyState.getRow$realm().getLong(columnInfo.linkBehaviourColKey);
    }

    @Override
    public void realmSet$linkBehaviour(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Unlike the string setters there is no null branch, because the int parameter cannot
            // be null and the schema marks this column as required.
            row.getTable().setLong(columnInfo.linkBehaviourColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.linkBehaviourColKey, value);
    }

    @Override
    public CustomSlideImages realmGet$images() {
        proxyState.getRealm$realm().checkIfValid();
        // An empty link reads as null instead of a proxy; otherwise the linked row is wrapped as a
        // CustomSlideImages with default-value handling off and no excluded fields.
        if (proxyState.getRow$realm().isNullLink(columnInfo.imagesColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(CustomSlideImages.class, proxyState.getRow$realm().getLink(columnInfo.imagesColKey), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$images(CustomSlideImages value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Fields listed in excludeFields are left untouched during construction, because the
            // JSON importer sets them itself straight afterwards.
            if (proxyState.getExcludeFields$realm().contains("images")) {
                return;
            }
            // A link can only point at a managed row, so an unmanaged value is first copied into
            // this Realm and the managed copy is what gets linked.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.imagesColKey);
                return;
            }
            // checkValidObject rejects a value that is not valid for linking from this proxy,
            // before its object key is read.
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.imagesColKey, row.getObjectKey(), RealmRowKeys.objectKeyOf((RealmObjectProxy) value), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.imagesColKey);
            return;
        }
        proxyState.checkValidObject(value);
        // Outside construction, value is not copied, so it must already be a managed object;
        // checkValidObject runs first, and the link stores the object key of value's row.
        proxyState.getRow$realm().setLink(columnInfo.imagesColKey, RealmRowKeys.objectKeyOf((RealmObjectProxy) value));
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

    @Override
    public RealmList<ListFilter> realmGet$filters() {
        proxyState.getRealm$realm().checkIfValid();
        // The wrapper is created once and reused; it stays live on the native list, so it reflects
        // later changes without being rebuilt.
        if (filtersRealmList != null) {
            return filtersRealmList;
        }
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.filtersColKey);
        filtersRealmList = new RealmList<ListFilter>(ListFilter.class, osList, proxyState.getRealm$realm());
        return filtersRealmList;
    }

    @Override
    public void realmSet$filters(RealmList<ListFilter> value) {
        // During construction this block only prepares value; it does not return, so the list
        // write below runs in both modes.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // When filters is excluded, the JSON importer fills the list itself afterwards, so the
            // default value is dropped here.
            if (proxyState.getExcludeFields$realm().contains("filters")) {
                return;
            }
            // Unmanaged items are copied into the Realm first, so the list holds only managed ones.
            if (value != null && !value.isManaged()) {
                // Builds a new list instead of changing the caller's one. Null items and already
                // managed items are kept as they are, and each unmanaged item is replaced by its
                // managed copy.
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<ListFilter> original = value;
                value = new RealmList<ListFilter>();
                for (ListFilter item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // Both modes end here. When the new list has the same size as the stored one, rows are
        // replaced in place; otherwise the stored list is emptied and rebuilt from scratch.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.filtersColKey);
        // Example: a stored list of 3 and a new list of 3 take the in-place branch, and each
        // position is set to the new item's row. A new list of 2 takes the else branch: all 3 rows
        // are removed and then 2 are added.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            // The loop index is not incremented in the header; it moves on by the value
            // ModelListSync.setRow returns, with each item checked for validity before its row is
            // written.
            for (int i = 0; i < objects; ) {
                ListFilter linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                i = ModelListSync.setRow((RealmObjectProxy) linkedObject, osList, i, i, 1);
            }
        } else {
            // Emptying the list first means that a null value, handled just below, leaves an empty
            // list rather than keeping the old rows.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; ) {
                ListFilter linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                // As in the in-place branch, the next index comes from ModelListSync.addRow and
                // each item is validated before it is appended.
                i = ModelListSync.addRow((RealmObjectProxy) linkedObject, osList, i, 1);
            }
        }
    }

    @Override
    public ListSort realmGet$listSort() {
        proxyState.getRealm$realm().checkIfValid();
        // Same pattern as realmGet$images: a null link reads as null, otherwise the linked row is
        // wrapped as a ListSort proxy.
        if (proxyState.getRow$realm().isNullLink(columnInfo.listSortColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(ListSort.class, proxyState.getRow$realm().getLink(columnInfo.listSortColKey), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$listSort(ListSort value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        // Follows the same rules as realmSet$images: defaults are dropped when not accepted or
        // when listSort is excluded, and an unmanaged value is copied in before it is linked.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("listSort")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.listSortColKey);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.listSortColKey, row.getObjectKey(), RealmRowKeys.objectKeyOf((RealmObjectProxy) value), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.listSortColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.listSortColKey, RealmRowKeys.objectKeyOf((RealmObjectProxy) value));
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 7 and 0 size the builder for the seven persisted properties added below and for no
        // computed ones.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "CustomTile", false, 7, 0);
        builder.addPersistedProperty(NO_ALIAS, "id", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "url", RealmFieldType.STRING, false, false, false);
        // Only linkBehaviour passes true as the last flag, which makes it required. This matches
        // its int getter and the null rejection in both JSON readers; the three string columns
        // stay nullable.
        builder.addPersistedProperty(NO_ALIAS, "linkBehaviour", RealmFieldType.INTEGER, false, false, true);
        // Link properties name their target class, so the schema also needs CustomSlideImages,
        // ListFilter and ListSort to be present.
        builder.addPersistedLinkProperty(NO_ALIAS, "images", RealmFieldType.OBJECT, "CustomSlideImages");
        builder.addPersistedProperty(NO_ALIAS, "trackingName", RealmFieldType.STRING, false, false, false);
        // LIST makes filters an ordered list of ListFilter links, read through getModelList;
        // OBJECT on images and listSort holds at most one link each.
        builder.addPersistedLinkProperty(NO_ALIAS, "filters", RealmFieldType.LIST, "ListFilter");
        builder.addPersistedLinkProperty(NO_ALIAS, "listSort", RealmFieldType.OBJECT, "ListSort");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves the column keys against the live schema; the accessors on proxies built for that
     * schema rely on these keys.
     */
    public static CustomTileColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new CustomTileColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "CustomTile";
    }

    public static final class ClassNameHelper {
        /**
         * Same table name as getSimpleClassName and the string passed to the schema builder; all
         * three must stay in step.
         */
        public static final String INTERNAL_CLASS_NAME = "CustomTile";
    }

    public static CustomTile createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // The capacity of 3 covers the three link fields, the only ones that can be excluded here.
        final List<String> excludeFields = new ArrayList<String>(3);
        CustomTile obj = null;
        if (obj == null) {
            if (json.has("images")) {
                excludeFields.add("images");
            }
            if (json.has("filters")) {
                excludeFields.add("filters");
            }
            if (json.has("listSort")) {
                excludeFields.add("listSort");
            }
            // The three link fields present in the JSON are excluded, so their default values are
            // not written while the object is created and they are then set only from the JSON.
            obj = realm.createObjectInternal(CustomTile.class, true, excludeFields);
        }

        final CustomTile objProxy = obj;
        // Only keys present in the JSON are applied; a missing key leaves the column as created,
        // while an explicit null clears it.
        if (json.has("id")) {
            if (json.isNull("id")) {
                objProxy.realmSet$id(null);
            } else {
                objProxy.realmSet$id((String) json.getString("id"));
            }
        }
        if (json.has("url")) {
            if (json.isNull("url")) {
                objProxy.realmSet$url(null);
            } else {
                objProxy.realmSet$url((String) json.getString("url"));
            }
        }
        if (json.has("linkBehaviour")) {
            if (json.isNull("linkBehaviour")) {
                // Example: {"linkBehaviour": null} throws IllegalArgumentException, because this
                // required int column cannot hold null; by then the object has already been
                // created.
                throw new IllegalArgumentException("Trying to set non-nullable field 'linkBehaviour' to null.");
            } else {
                objProxy.realmSet$linkBehaviour((int) json.getInt("linkBehaviour"));
            }
        }
        if (json.has("images")) {
            if (json.isNull("images")) {
                objProxy.realmSet$images(null);
            } else {
                // The nested object is created by the CustomSlideImages proxy's own JSON method,
                // and the update flag is passed on to it; it is not used anywhere else in this
                // method.
                CustomSlideImages imagesObj = com_beldevel_media_models_CustomSlideImagesRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("images"), update);
                objProxy.realmSet$images(imagesObj);
            }
        }
        if (json.has("trackingName")) {
            if (json.isNull("trackingName")) {
                objProxy.realmSet$trackingName(null);
            } else {
                objProxy.realmSet$trackingName((String) json.getString("trackingName"));
            }
        }
        if (json.has("filters")) {
            if (json.isNull("filters")) {
                // A JSON null goes through the managed setter, which empties the stored list.
                objProxy.realmSet$filters(null);
            } else {
                // An array replaces any existing entries: the list is cleared, then each element
                // is created by the ListFilter proxy and appended in array order.
                objProxy.realmGet$filters().clear();
                JSONArray array = json.getJSONArray("filters");
                for (int i = 0; i < array.length(); i++) {
                    ListFilter item = com_beldevel_content_models_ListFilterRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$filters().add(item);
                }
            }
        }
        if (json.has("listSort")) {
            if (json.isNull("listSort")) {
                objProxy.realmSet$listSort(null);
            } else {
                ListSort listSortObj = com_beldevel_content_models_ListSortRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("listSort"), update);
                objProxy.realmSet$listSort(listSortObj);
            }
        }
        return obj;
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static CustomTile createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // The stream is parsed into a plain unmanaged CustomTile, and only the finished object is
        // copied into the Realm, at the end.
        final CustomTile obj = new CustomTile();
        final CustomTile objProxy = obj;
        reader.beginObject();
        // Keys are handled in the order they appear in the stream; a key that appears twice is
        // applied twice, so the later value wins.
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$id((String) reader.nextString());
                } else {
                    // A null token has to be consumed with skipValue before the field is set,
                    // otherwise the reader would still be positioned on it for the next nextName
                    // call.
                    reader.skipValue();
                objProxy.realmSet$id(null);
                }
            } else if (name.equals("url")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$url((String) reader.nextString());
                } else {
                    reader.skipValue();
                objProxy.realmSet$url(null);
                }
            } else if (name.equals("linkBehaviour")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$linkBehaviour((int) reader.nextInt());
                } else {
                    // The error is built from the reader, so that it can report where in the
                    // stream the bad null appeared.
                    throw JsonParseErrors.nullFieldException(reader, "Trying to set non-nullable field 'linkBehaviour' to null.");
                }
            } else if (name.equals("images")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                objProxy.realmSet$images(null);
                } else {
                    CustomSlideImages imagesObj = com_beldevel_media_models_CustomSlideImagesRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$images(imagesObj);
                }
            } else if (name.equals("trackingName")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$trackingName((String) reader.nextString());
                } else {
                    reader.skipValue();
                objProxy.realmSet$trackingName(null);
                }
            } else if (name.equals("filters")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                objProxy.realmSet$filters(null);
                } else {
                    // Installs a fresh list first so that the following realmGet$filters calls on
                    // the unmanaged object have a list to append to.
                    objProxy.realmSet$filters(new RealmList<ListFilter>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        ListFilter item = com_beldevel_content_models_ListFilterRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$filters().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("listSort")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                objProxy.realmSet$listSort(null);
                } else {
                    ListSort listSortObj = com_beldevel_content_models_ListSortRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$listSort(listSortObj);
                }
            } else {
                // Unknown keys are skipped whole, including any nested objects or arrays, so extra
                // JSON fields do not break the parse.
                reader.skipValue();
            }
        }
        reader.endObject();
        // copyToRealm turns the unmanaged result into a managed CustomTile, and that managed
        // object is what the caller gets.
        return realm.copyToRealm(obj);
    }

    static com_beldevel_customer_models_CustomTileRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The false switches off default values for this construction, and the empty list means no
        // field is excluded.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(CustomTile.class), false, Collections.<String>emptyList());
        com_beldevel_customer_models_CustomTileRealmProxy obj = new com_beldevel_customer_models_CustomTileRealmProxy();
        // Clearing the context after construction keeps this Realm and row from leaking into the
        // next proxy built on the same thread.
        objectContext.clear();
        return obj;
    }

    public static CustomTile copyOrUpdate(Realm realm, CustomTileColumnInfo columnInfo, CustomTile object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects are not returned as they are; they always fall through to a fresh copy.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // Copying a live object from a Realm opened on another thread is refused outright.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // An object already managed by a Realm with the same path is returned unchanged,
                // without copying.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed copies within one copy operation, so an
        // object that appears twice in a graph is copied only once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (CustomTile) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    public static CustomTile copy(Realm realm, CustomTileColumnInfo columnInfo, CustomTile newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Checked again because copy is also reached by callers that do not go through
        // copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (CustomTile) cachedRealmObject;
        }

        CustomTile unmanagedSource = newObject;

        Table table = realm.getTable(CustomTile.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // All scalar columns are staged in the builder so the new row is created with its values
        // already set; the link fields cannot be staged, because their targets may not exist yet.
        builder.addString(columnInfo.idColKey, unmanagedSource.realmGet$id());
        builder.addString(columnInfo.urlColKey, unmanagedSource.realmGet$url());
        builder.addInteger(columnInfo.linkBehaviourColKey, unmanagedSource.realmGet$linkBehaviour());
        builder.addString(columnInfo.trackingNameColKey, unmanagedSource.realmGet$trackingName());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        com_beldevel_customer_models_CustomTileRealmProxy managedCopy = newProxyInstance(realm, row);
        cache.put(newObject, managedCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        CustomSlideImages imagesObj = unmanagedSource.realmGet$images();
        if (imagesObj == null) {
            managedCopy.realmSet$images(null);
        } else {
            // A target already copied earlier in this operation is reused; otherwise it is copied
            // recursively, sharing the same cache and update flag.
            CustomSlideImages cacheimages = (CustomSlideImages) cache.get(imagesObj);
            if (cacheimages != null) {
                managedCopy.realmSet$images(cacheimages);
            } else {
                managedCopy.realmSet$images(com_beldevel_media_models_CustomSlideImagesRealmProxy.copyOrUpdate(realm, (com_beldevel_media_models_CustomSlideImagesRealmProxy.CustomSlideImagesColumnInfo) realm.getSchema().getColumnInfo(CustomSlideImages.class), imagesObj, update, cache, flags));
            }
        }

        RealmList<ListFilter> filtersUnmanagedList = unmanagedSource.realmGet$filters();
        // A null source list leaves the managed list empty; otherwise it is cleared and filled in
        // source order, so duplicate entries in the source stay duplicated.
        if (filtersUnmanagedList != null) {
            RealmList<ListFilter> filtersManagedList = managedCopy.realmGet$filters();
            filtersManagedList.clear();
            for (int i = 0; i < filtersUnmanagedList.size(); i++) {
                ListFilter filtersUnmanagedItem = filtersUnmanagedList.get(i);
                ListFilter cachefilters = (ListFilter) cache.get(filtersUnmanagedItem);
                if (cachefilters != null) {
                    filtersManagedList.add(cachefilters);
                } else {
                    filtersManagedList.add(com_beldevel_content_models_ListFilterRealmProxy.copyOrUpdate(realm, (com_beldevel_content_models_ListFilterRealmProxy.ListFilterColumnInfo) realm.getSchema().getColumnInfo(ListFilter.class), filtersUnmanagedItem, update, cache, flags));
                }
            }
        }

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        ListSort listSortObj = unmanagedSource.realmGet$listSort();
        // Like images, a null listSort clears the link, and a target already in the cache is
        // reused rather than copied again.
        if (listSortObj == null) {
            managedCopy.realmSet$listSort(null);
        } else {
            ListSort cachelistSort = (ListSort) cache.get(listSortObj);
            if (cachelistSort != null) {
                managedCopy.realmSet$listSort(cachelistSort);
            } else {
                managedCopy.realmSet$listSort(com_beldevel_content_models_ListSortRealmProxy.copyOrUpdate(realm, (com_beldevel_content_models_ListSortRealmProxy.ListSortColumnInfo) realm.getSchema().getColumnInfo(ListSort.class), listSortObj, update, cache, flags));
            }
        }

        return managedCopy;
    }

    public static long insert(Realm realm, CustomTile object, Map<RealmModel,Long> cache) {
        // An object already managed by a Realm at the same path is not written again; its existing
        // object key is returned.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return RealmRowKeys.objectKeyOf((RealmObjectProxy) object);
        }
        Table table = realm.getTable(CustomTile.class);
        long tableNativePtr = table.getNativePtr();
        CustomTileColumnInfo columnInfo = (CustomTileColumnInfo) realm.getSchema().getColumnInfo(CustomTile.class);
        // A new row is created every time, since there is no primary key to look up an existing
        // one.
        long objKey = OsObject.createRow(table);
        // The key is cached before the links are followed, so a nested object that refers back to
        // this tile resolves to this row instead of recursing forever.
        cache.put(object, objKey);
        String realmGet$id = ((CustomTile) object).realmGet$id();
        // Null strings are skipped rather than written, so those columns keep whatever the new row
        // was created with.
        if (realmGet$id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idColKey, objKey, realmGet$id, false);
        }
        String realmGet$url = ((CustomTile) object).realmGet$url();
        if (realmGet$url != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.urlColKey, objKey, realmGet$url, false);
        }
        // Written unconditionally, because the int cannot be null and the column is required.
        Table.nativeSetLong(tableNativePtr, columnInfo.linkBehaviourColKey, objKey, ((CustomTile) object).realmGet$linkBehaviour(), false);

        CustomSlideImages imagesObj = ((CustomTile) object).realmGet$images();
        if (imagesObj != null) {
            // A target already inserted in this batch is linked by its cached key; otherwise it is
            // inserted recursively and its new key is used.
            Long cacheimages = cache.get(imagesObj);
            if (cacheimages == null) {
                cacheimages = com_beldevel_media_models_CustomSlideImagesRealmProxy.insert(realm, imagesObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.imagesColKey, objKey, cacheimages, false);
        }
        String realmGet$trackingName = ((CustomTile) object).realmGet$trackingName();
        if (realmGet$trackingName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.trackingNameColKey, objKey, realmGet$trackingName, false);
        }

        // The list is opened on the new row and only added to, because a freshly created row
        // starts with an empty list.
        OsList filtersOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.filtersColKey);
        RealmList<ListFilter> filtersList = ((CustomTile) object).realmGet$filters();
        if (filtersList != null) {
            for (ListFilter filtersItem : filtersList) {
                Long cacheItemIndexfilters = cache.get(filtersItem);
                if (cacheItemIndexfilters == null) {
                    cacheItemIndexfilters = com_beldevel_content_models_ListFilterRealmProxy.insert(realm, filtersItem, cache);
                }
                filtersOsList.addRow(cacheItemIndexfilters);
            }
        }

        ListSort listSortObj = ((CustomTile) object).realmGet$listSort();
        if (listSortObj != null) {
            Long cachelistSort = cache.get(listSortObj);
            if (cachelistSort == null) {
                cachelistSort = com_beldevel_content_models_ListSortRealmProxy.insert(realm, listSortObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.listSortColKey, objKey, cachelistSort, false);
        }
        return objKey;
    }

    /**
     * Objects already in the cache are skipped, so an iterator such as [a, b, a] writes two rows
     * and the second a reuses the first a's key.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        while (objects.hasNext()) {
            CustomTile object = (CustomTile) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            insert(realm, object, cache);
        }
    }

    public static long insertOrUpdate(Realm realm, CustomTile object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return RealmRowKeys.objectKeyOf((RealmObjectProxy) object);
        }
        Table table = realm.getTable(CustomTile.class);
        long tableNativePtr = table.getNativePtr();
        CustomTileColumnInfo columnInfo = (CustomTileColumnInfo) realm.getSchema().getColumnInfo(CustomTile.class);
        // Like insert, this creates a new row for each object not yet in the cache; the difference
        // is that null values are written explicitly instead of skipped.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$id = ((CustomTile) object).realmGet$id();
        if (realmGet$id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idColKey, objKey, realmGet$id, false);
        } else {
            // Null strings are written as explicit nulls here, where insert skips them.
            Table.nativeSetNull(tableNativePtr, columnInfo.idColKey, objKey, false);
        }
        String realmGet$url = ((CustomTile) object).realmGet$url();
        if (realmGet$url != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.urlColKey, objKey, realmGet$url, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.urlColKey, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.linkBehaviourColKey, objKey, ((CustomTile) object).realmGet$linkBehaviour(), false);

        CustomSlideImages imagesObj = ((CustomTile) object).realmGet$images();
        if (imagesObj != null) {
            Long cacheimages = cache.get(imagesObj);
            if (cacheimages == null) {
                cacheimages = com_beldevel_media_models_CustomSlideImagesRealmProxy.insertOrUpdate(realm, imagesObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.imagesColKey, objKey, cacheimages, false);
        } else {
            // An absent images link is cleared explicitly, where insert leaves it untouched.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.imagesColKey, objKey);
        }
        String realmGet$trackingName = ((CustomTile) object).realmGet$trackingName();
        if (realmGet$trackingName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.trackingNameColKey, objKey, realmGet$trackingName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.trackingNameColKey, objKey, false);
        }

        OsList filtersOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.filtersColKey);
        // The list is emptied before refilling, so the result holds exactly the source items in
        // their order.
        filtersOsList.removeAll();
        RealmList<ListFilter> filtersList = ((CustomTile) object).realmGet$filters();
        if (filtersList != null) {
            for (ListFilter filtersItem : filtersList) {
                Long cacheItemIndexfilters = cache.get(filtersItem);
                if (cacheItemIndexfilters == null) {
                    cacheItemIndexfilters = com_beldevel_content_models_ListFilterRealmProxy.insertOrUpdate(realm, filtersItem, cache);
                }
                filtersOsList.addRow(cacheItemIndexfilters);
            }
        }

        ListSort listSortObj = ((CustomTile) object).realmGet$listSort();
        if (listSortObj != null) {
            Long cachelistSort = cache.get(listSortObj);
            if (cachelistSort == null) {
                cachelistSort = com_beldevel_content_models_ListSortRealmProxy.insertOrUpdate(realm, listSortObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.listSortColKey, objKey, cachelistSort, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.listSortColKey, objKey);
        }
        return objKey;
    }

    /**
     * Uses the same cache-skipping loop as insert(Iterator), but delegates to insertOrUpdate for
     * each object.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        while (objects.hasNext()) {
            CustomTile object = (CustomTile) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            insertOrUpdate(realm, object, cache);
        }
    }

    public static CustomTile createDetachedCopy(CustomTile realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Returns null past the depth limit, so links beyond maxDepth come out as null in the
        // detached graph.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        CustomTile unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new CustomTile();
            // The copy is cached before its fields are filled, so a cycle back to this tile
            // returns the same unmanaged instance.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // An object reached again at the same or a deeper level is returned as it is.
                // Reaching it at a shallower level falls through, refills the same instance and
                // lowers minDepth, so it can be copied deeper than before.
                return (CustomTile) cachedObject.object;
            }
            unmanagedObject = (CustomTile) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        CustomTile unmanagedCopy = unmanagedObject;
        CustomTile realmSource = realmObject;
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$url(realmSource.realmGet$url());
        // Scalar fields are copied directly; only links and lists consume depth.
        unmanagedCopy.realmSet$linkBehaviour(realmSource.realmGet$linkBehaviour());

        // Deep copy of images
        unmanagedCopy.realmSet$images(com_beldevel_media_models_CustomSlideImagesRealmProxy.createDetachedCopy(realmSource.realmGet$images(), currentDepth + 1, maxDepth, cache));
        // images is copied one level deeper. Example: with maxDepth 1 and this tile at depth 0,
        // images is copied at depth 1, and its own links at depth 2 come back null.
        unmanagedCopy.realmSet$trackingName(realmSource.realmGet$trackingName());

        // Deep copy of filters
        if (currentDepth == maxDepth) {
            // At the depth limit the list itself becomes null rather than empty; below the limit
            // each item is detached at the next depth, in the same order.
            unmanagedCopy.realmSet$filters(null);
        } else {
            RealmList<ListFilter> managedfiltersList = realmSource.realmGet$filters();
            RealmList<ListFilter> unmanagedfiltersList = new RealmList<ListFilter>();
            unmanagedCopy.realmSet$filters(unmanagedfiltersList);
            int nextDepth = currentDepth + 1;
            int size = managedfiltersList.size();
            for (int i = 0; i < size; i++) {
                ListFilter item = com_beldevel_content_models_ListFilterRealmProxy.createDetachedCopy(managedfiltersList.get(i), nextDepth, maxDepth, cache);
                unmanagedfiltersList.add(item);
            }
        }

        // Deep copy of listSort
        unmanagedCopy.realmSet$listSort(com_beldevel_content_models_ListSortRealmProxy.createDetachedCopy(realmSource.realmGet$listSort(), currentDepth + 1, maxDepth, cache));

        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid object, for example a deleted row, gives a fixed marker instead of throwing
        // on the field reads below.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Scalars are printed by value, links only as their type name or null, and filters as its
        // size. Example: CustomTile =
        // proxy[{id:a},{url:null},{linkBehaviour:2},{images:null},{trackingName:null},{filters:RealmList<ListFilter>[0]},{listSort:null}].
        StringBuilder stringBuilder = new StringBuilder("CustomTile = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{url:");
        stringBuilder.append(realmGet$url() != null ? realmGet$url() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{linkBehaviour:");
        stringBuilder.append(realmGet$linkBehaviour());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{images:");
        stringBuilder.append(realmGet$images() != null ? "CustomSlideImages" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{trackingName:");
        stringBuilder.append(realmGet$trackingName() != null ? realmGet$trackingName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{filters:");
        stringBuilder.append("RealmList<ListFilter>[").append(realmGet$filters().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{listSort:");
        stringBuilder.append(realmGet$listSort() != null ? "ListSort" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Gives the static helpers access to another proxy's Realm and row, for example for path and
     * object-key checks.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // The hash depends only on the Realm path, the table name and the object key, so it stays
        // stable when field values change but does not match an unmanaged copy.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = ProxyStateHelper.tableName(proxyState);
        long objKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int. Example: key 5 gives 5, and key 4294967297 gives
        // (4294967297 ^ 1) cast to int, which is 0.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only proxies of exactly this class can be equal; an unmanaged CustomTile never equals a
        // proxy.
        if (o == null || getClass() != o.getClass()) return false;
        com_beldevel_customer_models_CustomTileRealmProxy aCustomTile = (com_beldevel_customer_models_CustomTileRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aCustomTile.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Two proxies are equal only when they use the same Realm path, both are frozen or both
        // are live, they see the same version, and they share the table and object key; field
        // values are never compared.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Objects with the same row seen at different versions of the Realm compare as unequal.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = ProxyStateHelper.tableName(proxyState);
        String otherTableName = ProxyStateHelper.tableName(aCustomTile.proxyState);
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The object key is the last check, done once everything else matches, and it decides
        // which row each proxy points to.
        if (proxyState.getRow$realm().getObjectKey() != aCustomTile.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}

