/*
 * Binds a ListItem model to one row of the Realm "ListItem" table and moves ListItem data into,
 * out of and between Realms. realm$injectObjectContext takes the Realm, row and column keys from
 * the per-thread object context that newProxyInstance fills, and every realmGet$/realmSet$ pair
 * then reads or writes that row through the keys in ListItemColumnInfo. The static methods cover
 * the other paths: copy and copyOrUpdate build managed copies, insert and insertOrUpdate write
 * rows by object key, two JSON parsers create objects, and createDetachedCopy builds unmanaged
 * snapshots. The links customTileImages, filters and listSort recurse into the other models'
 * proxies, and an identity cache per call stops cycles.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.beldevel.content.models.ListFilter;
import com.beldevel.content.models.ListItem;
import com.beldevel.content.models.ListSort;
import com.beldevel.media.models.CustomSlideImages;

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
 * Realm proxy for {@code ListItem}: backs the model's fields with a Realm row and
 * copies, inserts and parses {@code ListItem} objects.
 */
@SuppressWarnings("all")
public class com_beldevel_content_models_ListItemRealmProxy extends com.beldevel.content.models.ListItem
    implements RealmObjectProxy {

    /**
     * Maps each persisted ListItem property to its column key in the open Realm's schema. One
     * instance is shared by every proxy of a Realm, so all accessors below index the row through
     * these longs rather than by name.
     */
    public static final class ListItemColumnInfo extends ColumnInfo {
        /**
         * Each key is resolved once from the schema by the constructor below and then only copied,
         * never recomputed, so a key is valid only for the schema it was read from.
         */
        public long idColKey;
        public long titleColKey;
        public long flagTextColKey;
        public long availableLogoUrlColKey;
        public long gridImageIdColKey;
        public long customTileImagesColKey;
        public long channelColKey;
        public long stateColKey;
        public long itemTypeColKey;
        public long linkBehaviourColKey;
        public long linkUrlColKey;
        public long customerNameColKey;
        public long customerIdColKey;
        public long customerSubdomainColKey;
        public long filtersColKey;
        public long listSortColKey;
        public long itemSizeColKey;
        public long xColKey;
        public long yColKey;
        public long customTileTrackingNameColKey;

        /**
         * Looks up the "ListItem" object schema and records one column key per property, so the 20
         * calls below must cover exactly the properties that createExpectedObjectSchemaInfo
         * declares.
         */
        public ListItemColumnInfo(OsSchemaInfo schemaInfo) {
            // Sizes the base ColumnInfo for 20 columns, matching the 20 addColumnDetails calls
            // that follow and the 20 persisted properties in the expected schema.
            super(20);
            // Fetches the schema by its internal class name; the same name is returned by
            // getSimpleClassName and ClassNameHelper.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ListItem");
            // Each call passes the Java field name and the internal column name, which are
            // identical for every property here, and stores the returned key in the matching
            // field.
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.titleColKey = addColumnDetails("title", "title", objectSchemaInfo);
            this.flagTextColKey = addColumnDetails("flagText", "flagText", objectSchemaInfo);
            this.availableLogoUrlColKey = addColumnDetails("availableLogoUrl", "availableLogoUrl", objectSchemaInfo);
            this.gridImageIdColKey = addColumnDetails("gridImageId", "gridImageId", objectSchemaInfo);
            this.customTileImagesColKey = addColumnDetails("customTileImages", "customTileImages", objectSchemaInfo);
            this.channelColKey = addColumnDetails("channel", "channel", objectSchemaInfo);
            this.stateColKey = addColumnDetails("state", "state", objectSchemaInfo);
            this.itemTypeColKey = addColumnDetails("itemType", "itemType", objectSchemaInfo);
            this.linkBehaviourColKey = addColumnDetails("linkBehaviour", "linkBehaviour", objectSchemaInfo);
            this.linkUrlColKey = addColumnDetails("linkUrl", "linkUrl", objectSchemaInfo);
            this.customerNameColKey = addColumnDetails("customerName", "customerName", objectSchemaInfo);
            this.customerIdColKey = addColumnDetails("customerId", "customerId", objectSchemaInfo);
            this.customerSubdomainColKey = addColumnDetails("customerSubdomain", "customerSubdomain", objectSchemaInfo);
            this.filtersColKey = addColumnDetails("filters", "filters", objectSchemaInfo);
            this.listSortColKey = addColumnDetails("listSort", "listSort", objectSchemaInfo);
            this.itemSizeColKey = addColumnDetails("itemSize", "itemSize", objectSchemaInfo);
            this.xColKey = addColumnDetails("x", "x", objectSchemaInfo);
            this.yColKey = addColumnDetails("y", "y", objectSchemaInfo);
            this.customTileTrackingNameColKey = addColumnDetails("customTileTrackingName", "customTileTrackingName", objectSchemaInfo);
        }

        /**
         * Builds a copy of an existing column map; the mutable flag is handed to the base class,
         * and the keys themselves are filled in by copy(src, this) right after.
         */
        public ListItemColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            // Without this step the new instance would hold only the base-class state and every
            // ColKey field would stay 0.
            copy(src, this);
        }

        /**
         * Returns a fresh ListItemColumnInfo that carries the same keys, through the copying
         * constructor above.
         */
        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new ListItemColumnInfo(this, mutable);
        }

        /**
         * Copies all 20 column keys field by field from one map to another; a new column added to
         * the class must be added here as well or its key would be lost on copy.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both arguments must really be ListItemColumnInfo instances; any other ColumnInfo
            // makes these casts throw ClassCastException.
            final ListItemColumnInfo src = (ListItemColumnInfo) rawSrc;
            final ListItemColumnInfo dst = (ListItemColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.titleColKey = src.titleColKey;
            dst.flagTextColKey = src.flagTextColKey;
            dst.availableLogoUrlColKey = src.availableLogoUrlColKey;
            dst.gridImageIdColKey = src.gridImageIdColKey;
            dst.customTileImagesColKey = src.customTileImagesColKey;
            dst.channelColKey = src.channelColKey;
            dst.stateColKey = src.stateColKey;
            dst.itemTypeColKey = src.itemTypeColKey;
            dst.linkBehaviourColKey = src.linkBehaviourColKey;
            dst.linkUrlColKey = src.linkUrlColKey;
            dst.customerNameColKey = src.customerNameColKey;
            dst.customerIdColKey = src.customerIdColKey;
            dst.customerSubdomainColKey = src.customerSubdomainColKey;
            dst.filtersColKey = src.filtersColKey;
            dst.listSortColKey = src.listSortColKey;
            dst.itemSizeColKey = src.itemSizeColKey;
            dst.xColKey = src.xColKey;
            dst.yColKey = src.yColKey;
            dst.customTileTrackingNameColKey = src.customTileTrackingNameColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class is loaded and shared afterwards through
     * getExpectedObjectSchemaInfo, so every caller sees the same schema description.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for the Realm this proxy belongs to; set only by realm$injectObjectContext and
     * read by every accessor.
     */
    private ListItemColumnInfo columnInfo;
    /**
     * Holds the Realm, the row and the construction flags for this proxy; it stays null until
     * realm$injectObjectContext runs, which the constructor below relies on.
     */
    private ProxyState<com.beldevel.content.models.ListItem> proxyState;
    /**
     * Lazily created live view of the filters link list; once built, realmGet$filters hands out
     * this same instance on every later call.
     */
    private RealmList<com.beldevel.content.models.ListFilter> filtersRealmList;

    /**
     * Relies on proxyState already being set by realm$injectObjectContext before this body runs,
     * from the context that newProxyInstance puts in place; once construction is marked finished,
     * setters stop taking the under-construction path.
     */
    public com_beldevel_content_models_ListItemRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Fills proxyState and columnInfo from the per-thread object context, which newProxyInstance
     * sets just before creating the proxy and clears right after.
     */
    @Override
    public void realm$injectObjectContext() {
        // A second call is ignored, so the Realm and row bound by the first call can never be
        // swapped for another context's values.
        if (this.proxyState != null) {
            return;
        }

        // The context supplies the Realm, the row, the column map, whether construction-time
        // writes are accepted and which fields to skip during construction.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The context's ColumnInfo must belong to ListItem; anything else fails this cast.
        this.columnInfo = (ListItemColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.beldevel.content.models.ListItem>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the id column of the bound row; a null cell comes back as null.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$id() {
        // checkIfValid throws if the Realm is closed or used from another thread, so every getter
        // fails fast instead of reading a stale row.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idColKey);
    }

    /**
     * Writes the id column, taking one of two paths depending on whether the proxy is still under
     * construction.
     */
    @Override
    public void realmSet$id(String value) {
        // During construction, writes from the model's own constructor or field initialisers land
        // here and are applied only if the context accepted default values.
        if (proxyState.isUnderConstruction()) {
            // When defaults are not accepted, as with newProxyInstance which passes false,
            // construction-time writes are dropped and the row keeps what is already stored.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                // Writes through the Table with the final default flag set, marking the value as
                // one set while the object was being constructed.
                row.getTable().setNull(columnInfo.idColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.idColKey, row.getObjectKey(), value, true);
            return;
        }

        // After construction, a write first checks the Realm is open and on this thread, then goes
        // straight to the row.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            // A null argument clears the column rather than storing an empty string.
            proxyState.getRow$realm().setNull(columnInfo.idColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.idColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$title() {
        // Same read pattern as realmGet$id, for the title column; null cells come back as null.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.titleColKey);
    }

    @Override
    public void realmSet$title(String value) {
        // Same construction rules as realmSet$id: during construction the write is skipped unless
        // defaults are accepted.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                // Null during construction clears the title cell with the default flag set.
                row.getTable().setNull(columnInfo.titleColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.titleColKey, row.getObjectKey(), value, true);
            return;
        }

        // Outside construction the write needs an open Realm on this thread, so it must happen
        // inside a write transaction for the row to change.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.titleColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.titleColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$flagText() {
        // Returns flagText straight from the row; nothing is cached on the Java side, so every
        // call reads the current stored value.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.flagTextColKey);
    }

    @Override
    public void realmSet$flagText(String value) {
        // flagText follows the same two-path write as the other string columns.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.flagTextColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.flagTextColKey, row.getObjectKey(), value, true);
            return;
        }

        // A non-null value replaces the stored string and null clears it.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.flagTextColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.flagTextColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$availableLogoUrl() {
        // Reads availableLogoUrl from its column; the value is returned exactly as stored, with no
        // parsing.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.availableLogoUrlColKey);
    }

    @Override
    public void realmSet$availableLogoUrl(String value) {
        // availableLogoUrl writes during construction are ignored unless the context accepts
        // defaults.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.availableLogoUrlColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.availableLogoUrlColKey, row.getObjectKey(), value, true);
            return;
        }

        // Outside construction the Realm check runs before either the null or the string write.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.availableLogoUrlColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.availableLogoUrlColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$gridImageId() {
        // Reads gridImageId as a string column; null is a possible result.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.gridImageIdColKey);
    }

    @Override
    public void realmSet$gridImageId(String value) {
        // gridImageId uses the same construction and post-construction paths as the other string
        // setters.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.gridImageIdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.gridImageIdColKey, row.getObjectKey(), value, true);
            return;
        }

        // After construction, null clears the cell and any other value overwrites it.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.gridImageIdColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.gridImageIdColKey, value);
    }

    /**
     * Follows the single object link to a CustomSlideImages row, returning null when the link is
     * empty.
     */
    @Override
    @SuppressWarnings("cast")
    public com.beldevel.media.models.CustomSlideImages realmGet$customTileImages() {
        proxyState.getRealm$realm().checkIfValid();
        // An empty link is reported as null here, before any lookup, so getLink is only called on
        // a set link.
        if (proxyState.getRow$realm().isNullLink(columnInfo.customTileImagesColKey)) {
            return null;
        }
        // Each call asks the Realm for a fresh proxy over the linked row, so two calls return
        // different Java objects for the same row and identity comparison between them is false.
        return (com.beldevel.media.models.CustomSlideImages) proxyState.getRealm$realm().get(com.beldevel.media.models.CustomSlideImages.class, proxyState.getRow$realm().getLink(columnInfo.customTileImagesColKey), false, Collections.<String>emptyList());
    }

    /**
     * Links this row to a CustomSlideImages row; during construction an unmanaged value is copied
     * into the Realm first, afterwards only managed objects are accepted.
     */
    @Override
    public void realmSet$customTileImages(com.beldevel.media.models.CustomSlideImages value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            BaseRealm realm = proxyState.getRealm$realm();
            // createOrUpdateUsingJsonObject lists link fields present in the JSON as excluded, so
            // any value set by the model's constructor is skipped here and the JSON value set
            // later wins.
            if (proxyState.getExcludeFields$realm().contains("customTileImages")) {
                return;
            }
            // An unmanaged value is copied into the Realm with copyToRealm so that a row key
            // exists to link to; this cast requires the owning Realm to be a typed Realm instance.
            if (value != null) {
                boolean isManaged = RealmObject.isManaged(value);
                if (!isManaged) {
                    value = (com.beldevel.media.models.CustomSlideImages) ((Realm) realm).copyToRealm(value);
                }
            }
            Row row = proxyState.getRow$realm();
            // Null during construction empties the link instead of pointing it at any row.
            if (value == null) {
                row.nullifyLink(columnInfo.customTileImagesColKey);
                return;
            }
            // checkValidObject rejects a value that is not a valid managed object of this Realm,
            // so only copied or already managed objects reach the link write.
            proxyState.checkValidObject(value);
            // Stores the target's object key in the link column with the default flag set, since
            // the write happens during construction.
            row.getTable().setLink(columnInfo.customTileImagesColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }

        // Outside construction no automatic copy is made, so an unmanaged value reaching this
        // point is rejected by checkValidObject.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.customTileImagesColKey);
            return;
        }
        proxyState.checkValidObject(value);
        // The link stores the target's object key, taken from that target's own proxy state.
        proxyState.getRow$realm().setLink(columnInfo.customTileImagesColKey, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * channel is stored as a Realm integer and narrowed to int on read; values written through the
     * int setter come back unchanged.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$channel() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.channelColKey);
    }

    /**
     * Writes channel; ints cannot be null, so there is no null branch and the value is widened to
     * long on write.
     */
    @Override
    public void realmSet$channel(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // During construction the value is written through the Table with the default flag, as
            // with the string columns.
            row.getTable().setLong(columnInfo.channelColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // After construction the Realm must be open on this thread before the long is written.
        proxyState.getRow$realm().setLong(columnInfo.channelColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$state() {
        // state is read from its integer column and narrowed to int.
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.stateColKey);
    }

    @Override
    public void realmSet$state(int value) {
        // Construction-time writes of state follow the acceptDefaultValue rule; zero is stored
        // like any other value.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.stateColKey, row.getObjectKey(), value, true);
            return;
        }

        // Post-construction write of state after the validity check.
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.stateColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$itemType() {
        // itemType comes from its integer column, narrowed to int.
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.itemTypeColKey);
    }

    @Override
    public void realmSet$itemType(int value) {
        // Construction-time itemType writes are skipped unless defaults are accepted.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.itemTypeColKey, row.getObjectKey(), value, true);
            return;
        }

        // After construction itemType is written straight to the row.
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.itemTypeColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$linkBehaviour() {
        // linkBehaviour is read from an integer column; no check on its range is made here.
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.linkBehaviourColKey);
    }

    @Override
    public void realmSet$linkBehaviour(int value) {
        // linkBehaviour follows the same construction and post-construction write paths as the
        // other int columns.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.linkBehaviourColKey, row.getObjectKey(), value, true);
            return;
        }

        // Outside construction the write needs an open Realm on this thread.
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.linkBehaviourColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$linkUrl() {
        // Reads linkUrl as stored; an unset cell comes back as null.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.linkUrlColKey);
    }

    @Override
    public void realmSet$linkUrl(String value) {
        // linkUrl writes during construction are honoured only when defaults are accepted.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.linkUrlColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.linkUrlColKey, row.getObjectKey(), value, true);
            return;
        }

        // Post-construction linkUrl write, clearing the cell when the value is null.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.linkUrlColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.linkUrlColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$customerName() {
        // Reads customerName from its string column.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.customerNameColKey);
    }

    @Override
    public void realmSet$customerName(String value) {
        // customerName uses the same two-path string write as id and title.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.customerNameColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.customerNameColKey, row.getObjectKey(), value, true);
            return;
        }

        // Outside construction a null customerName clears the cell.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.customerNameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.customerNameColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$customerId() {
        // Reads customerId from its string column; the column is stored as text, not as a number.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.customerIdColKey);
    }

    @Override
    public void realmSet$customerId(String value) {
        // Construction-time customerId writes follow the acceptDefaultValue rule.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.customerIdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.customerIdColKey, row.getObjectKey(), value, true);
            return;
        }

        // After construction the customerId cell is overwritten or cleared.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.customerIdColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.customerIdColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$customerSubdomain() {
        // Reads customerSubdomain from its string column.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.customerSubdomainColKey);
    }

    @Override
    public void realmSet$customerSubdomain(String value) {
        // customerSubdomain follows the same construction handling as the other strings.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.customerSubdomainColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.customerSubdomainColKey, row.getObjectKey(), value, true);
            return;
        }

        // Post-construction customerSubdomain write after the validity check.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.customerSubdomainColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.customerSubdomainColKey, value);
    }

    /**
     * Returns the filters link list as a live RealmList backed by the row's OsList, so changes
     * made through it are written to the Realm.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmList<com.beldevel.content.models.ListFilter> realmGet$filters() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (filtersRealmList != null) {
            // The cached list wraps the row's OsList, so it keeps reflecting the current rows
            // without being rebuilt.
            return filtersRealmList;
        } else {
            // getModelList gives the native list of ListFilter object keys stored in the filters
            // column of this row.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.filtersColKey);
            filtersRealmList = new RealmList<com.beldevel.content.models.ListFilter>(com.beldevel.content.models.ListFilter.class, osList, proxyState.getRealm$realm());
            return filtersRealmList;
        }
    }

    /**
     * Replaces the whole filters list; unlike the other setters the construction branch does not
     * return, it only prepares the value and then falls through to the shared write below.
     */
    @Override
    public void realmSet$filters(RealmList<com.beldevel.content.models.ListFilter> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            BaseRealm realm = proxyState.getRealm$realm();
            // If the JSON path will fill filters itself, construction-time values are dropped
            // here.
            if (proxyState.getExcludeFields$realm().contains("filters")) {
                return;
            }
            // An unmanaged list is rebuilt with managed elements so every element has a row key to
            // store.
            if (value != null && !value.isManaged()) {
                Realm realmObj = (Realm)realm;
                RealmList<com.beldevel.content.models.ListFilter> original = value;
                // A new unmanaged list receives the converted elements, keeping the caller's list
                // untouched.
                value = new RealmList<com.beldevel.content.models.ListFilter>();
                for (com.beldevel.content.models.ListFilter item : original) {
                    // Null entries and objects already in a Realm are kept as they are; only
                    // unmanaged ListFilter objects are copied with copyToRealm.
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realmObj.copyToRealm(item));
                    }
                }
            }
        }

        // Both the post-construction path and a finished construction path reach this shared
        // write, so a construction-time write also goes through the Realm validity check.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.filtersColKey);

        // When the new list has as many elements as the stored one, slots are overwritten in
        // place; for example 3 stored and 3 given means three setRow calls and no removal.
        if (value != null && value.size() == osList.size()) {
            // Same length: overwrite each row in place
            int objectCount = value.size();
            for (int i = 0; i < objectCount; i++) {
                com.beldevel.content.models.ListFilter linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                // Slot i now points at the element's row key; checkValidObject above rejects
                // elements that are not managed by this Realm.
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Different lengths, or a null value, clear the stored list first; for example 3
            // stored and 2 given means removeAll and then two addRow calls.
            osList.removeAll();
            // Null leaves the list empty rather than reporting an error.
            if (value == null) {
                return;
            }
            int objectCount = value.size();
            for (int i = 0; i < objectCount; i++) {
                com.beldevel.content.models.ListFilter linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                // Elements are appended in the order of the given list, so list order is
                // preserved.
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public com.beldevel.content.models.ListSort realmGet$listSort() {
        // Same pattern as customTileImages: an empty link reads as null.
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.listSortColKey)) {
            return null;
        }
        // Returns a new proxy over the linked ListSort row on each call.
        return (com.beldevel.content.models.ListSort) proxyState.getRealm$realm().get(com.beldevel.content.models.ListSort.class, proxyState.getRow$realm().getLink(columnInfo.listSortColKey), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$listSort(com.beldevel.content.models.ListSort value) {
        // listSort links follow the same construction rules as customTileImages, copying an
        // unmanaged value into the Realm first.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            BaseRealm realm = proxyState.getRealm$realm();
            // Skipped during construction when the JSON parser is going to supply listSort itself.
            if (proxyState.getExcludeFields$realm().contains("listSort")) {
                return;
            }
            if (value != null) {
                boolean isManaged = RealmObject.isManaged(value);
                if (!isManaged) {
                    // The unmanaged ListSort becomes a managed copy so its object key can be
                    // stored in the link.
                    value = (com.beldevel.content.models.ListSort) ((Realm) realm).copyToRealm(value);
                }
            }
            Row row = proxyState.getRow$realm();
            // Null empties the listSort link.
            if (value == null) {
                row.nullifyLink(columnInfo.listSortColKey);
                return;
            }
            // The value must be a valid managed object of this Realm before its key is linked.
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.listSortColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }

        // After construction only managed objects can be linked; no copying happens on this path.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.listSortColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.listSortColKey, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$itemSize() {
        // itemSize is read from its integer column and narrowed to int.
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.itemSizeColKey);
    }

    @Override
    public void realmSet$itemSize(int value) {
        // itemSize writes during construction follow the acceptDefaultValue rule.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.itemSizeColKey, row.getObjectKey(), value, true);
            return;
        }

        // Post-construction itemSize write after the validity check.
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.itemSizeColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$x() {
        // x is read from its integer column and narrowed to int.
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.xColKey);
    }

    @Override
    public void realmSet$x(int value) {
        // Construction-time writes of x are skipped unless defaults are accepted.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.xColKey, row.getObjectKey(), value, true);
            return;
        }

        // After construction x is written straight to the row.
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.xColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$y() {
        // y is read from its integer column and narrowed to int.
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.yColKey);
    }

    @Override
    public void realmSet$y(int value) {
        // Construction-time writes of y follow the same rule as x.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.yColKey, row.getObjectKey(), value, true);
            return;
        }

        // After construction y is written straight to the row.
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.yColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$customTileTrackingName() {
        // Reads customTileTrackingName from its string column; null is possible.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.customTileTrackingNameColKey);
    }

    @Override
    public void realmSet$customTileTrackingName(String value) {
        // customTileTrackingName uses the same construction handling as the other strings.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.customTileTrackingNameColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.customTileTrackingNameColKey, row.getObjectKey(), value, true);
            return;
        }

        // Post-construction write that clears the cell on null.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.customTileTrackingNameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.customTileTrackingNameColKey, value);
    }

    /**
     * Describes the schema this proxy expects for "ListItem": 20 persisted properties in the same
     * order as the column keys in ListItemColumnInfo.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Capacity 20 for persisted properties and 0 for computed ones, matching the property
        // calls below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "ListItem", false, 20, 0);
        // String properties pass false for the last flag, so they may hold null, which is why
        // every string setter has a null branch.
        builder.addPersistedProperty("", "id", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "title", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "flagText", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "availableLogoUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "gridImageId", RealmFieldType.STRING, false, false, false);
        // An object link to the "CustomSlideImages" table; links have no required flag and may be
        // empty.
        builder.addPersistedLinkProperty("", "customTileImages", RealmFieldType.OBJECT, "CustomSlideImages");
        // Integer properties pass true for the last flag, making them required; this is why both
        // JSON parsers throw when one of them is null.
        builder.addPersistedProperty("", "channel", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "state", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "itemType", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "linkBehaviour", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "linkUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "customerName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "customerId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "customerSubdomain", RealmFieldType.STRING, false, false, false);
        // A list of links into "ListFilter", read and written through OsList.
        builder.addPersistedLinkProperty("", "filters", RealmFieldType.LIST, "ListFilter");
        // A single object link into "ListSort".
        builder.addPersistedLinkProperty("", "listSort", RealmFieldType.OBJECT, "ListSort");
        builder.addPersistedProperty("", "itemSize", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "x", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "y", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "customTileTrackingName", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Returns the schema built once at class load; callers share the same instance.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Creates a new column-key map for the given schema; the keys are resolved then, not at class
     * load.
     */
    public static ListItemColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ListItemColumnInfo(schemaInfo);
    }

    /**
     * Returns the internal table name used in the schema and in the column lookup.
     */
    public static String getSimpleClassName() {
        return "ListItem";
    }

    /**
     * Exposes the internal class name as a compile-time constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "ListItem";
    }

    /**
     * Creates a managed ListItem and fills it from a JSONObject; keys absent from the JSON keep
     * their construction values, and update is only passed on to nested objects.
     */
    @SuppressWarnings("cast")
    public static com.beldevel.content.models.ListItem createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Collects the link fields present in the JSON so that construction-time values for them
        // are skipped; a capacity of 3 matches the three link fields.
        ArrayList<String> excludeFields = new ArrayList<String>(3);
        if (json.has("customTileImages")) {
            excludeFields.add("customTileImages");
        }
        if (json.has("filters")) {
            excludeFields.add("filters");
        }
        if (json.has("listSort")) {
            excludeFields.add("listSort");
        }
        // Creates the managed object with defaults accepted, except for the excluded link fields,
        // so it already exists as a row before any JSON value is written.
        com.beldevel.content.models.ListItem obj = realm.createObjectInternal(com.beldevel.content.models.ListItem.class, true, excludeFields);
        // All further writes go through the accessor interface, which this proxy implements.
        final com_beldevel_content_models_ListItemRealmProxyInterface objProxy = (com_beldevel_content_models_ListItemRealmProxyInterface) obj;
        // For each string key: present and null clears the field, present with a value sets it,
        // absent leaves it alone.
        if (json.has("id")) {
            if (json.isNull("id")) {
                objProxy.realmSet$id(null);
            } else {
                objProxy.realmSet$id((String) json.getString("id"));
            }
        }
        if (json.has("title")) {
            if (json.isNull("title")) {
                objProxy.realmSet$title(null);
            } else {
                objProxy.realmSet$title((String) json.getString("title"));
            }
        }
        if (json.has("flagText")) {
            if (json.isNull("flagText")) {
                objProxy.realmSet$flagText(null);
            } else {
                objProxy.realmSet$flagText((String) json.getString("flagText"));
            }
        }
        if (json.has("availableLogoUrl")) {
            if (json.isNull("availableLogoUrl")) {
                objProxy.realmSet$availableLogoUrl(null);
            } else {
                objProxy.realmSet$availableLogoUrl((String) json.getString("availableLogoUrl"));
            }
        }
        if (json.has("gridImageId")) {
            if (json.isNull("gridImageId")) {
                objProxy.realmSet$gridImageId(null);
            } else {
                objProxy.realmSet$gridImageId((String) json.getString("gridImageId"));
            }
        }
        // A nested object is created by the CustomSlideImages proxy from the sub-object and then
        // linked; update is passed on unchanged.
        if (json.has("customTileImages")) {
            if (json.isNull("customTileImages")) {
                objProxy.realmSet$customTileImages(null);
            } else {
                com.beldevel.media.models.CustomSlideImages customTileImagesObj = com_beldevel_media_models_CustomSlideImagesRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("customTileImages"), update);
                objProxy.realmSet$customTileImages(customTileImagesObj);
            }
        }
        // Required integer fields reject JSON null with IllegalArgumentException instead of
        // storing 0.
        if (json.has("channel")) {
            if (json.isNull("channel")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'channel' to null.");
            } else {
                // getInt throws JSONException when the value cannot be read as a number.
                objProxy.realmSet$channel((int) json.getInt("channel"));
            }
        }
        // state, like channel, is required: null throws, a number is stored.
        if (json.has("state")) {
            if (json.isNull("state")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'state' to null.");
            } else {
                objProxy.realmSet$state((int) json.getInt("state"));
            }
        }
        // itemType follows the same required-integer rule.
        if (json.has("itemType")) {
            if (json.isNull("itemType")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'itemType' to null.");
            } else {
                objProxy.realmSet$itemType((int) json.getInt("itemType"));
            }
        }
        // linkBehaviour follows the same required-integer rule.
        if (json.has("linkBehaviour")) {
            if (json.isNull("linkBehaviour")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'linkBehaviour' to null.");
            } else {
                objProxy.realmSet$linkBehaviour((int) json.getInt("linkBehaviour"));
            }
        }
        // Nullable strings follow the same three cases as id.
        if (json.has("linkUrl")) {
            if (json.isNull("linkUrl")) {
                objProxy.realmSet$linkUrl(null);
            } else {
                objProxy.realmSet$linkUrl((String) json.getString("linkUrl"));
            }
        }
        if (json.has("customerName")) {
            if (json.isNull("customerName")) {
                objProxy.realmSet$customerName(null);
            } else {
                objProxy.realmSet$customerName((String) json.getString("customerName"));
            }
        }
        if (json.has("customerId")) {
            if (json.isNull("customerId")) {
                objProxy.realmSet$customerId(null);
            } else {
                objProxy.realmSet$customerId((String) json.getString("customerId"));
            }
        }
        if (json.has("customerSubdomain")) {
            if (json.isNull("customerSubdomain")) {
                objProxy.realmSet$customerSubdomain(null);
            } else {
                objProxy.realmSet$customerSubdomain((String) json.getString("customerSubdomain"));
            }
        }
        // A JSON null for filters empties the list through realmSet$filters; an array replaces the
        // list.
        if (json.has("filters")) {
            if (json.isNull("filters")) {
                objProxy.realmSet$filters(null);
            } else {
                // The existing elements are removed first, so the result holds only the array's
                // items, in array order.
                objProxy.realmGet$filters().clear();
                JSONArray array = json.getJSONArray("filters");
                for (int i = 0; i < array.length(); i++) {
                    // Each array element must be a JSON object; getJSONObject throws otherwise,
                    // and the nested proxy creates the ListFilter row.
                    com.beldevel.content.models.ListFilter item = com_beldevel_content_models_ListFilterRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$filters().add(item);
                }
            }
        }
        // listSort is handled like customTileImages: null empties the link, an object creates and
        // links a ListSort.
        if (json.has("listSort")) {
            if (json.isNull("listSort")) {
                objProxy.realmSet$listSort(null);
            } else {
                com.beldevel.content.models.ListSort listSortObj = com_beldevel_content_models_ListSortRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("listSort"), update);
                objProxy.realmSet$listSort(listSortObj);
            }
        }
        // itemSize, x and y are required integers like channel.
        if (json.has("itemSize")) {
            if (json.isNull("itemSize")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'itemSize' to null.");
            } else {
                objProxy.realmSet$itemSize((int) json.getInt("itemSize"));
            }
        }
        // x: null throws, a number is stored.
        if (json.has("x")) {
            if (json.isNull("x")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'x' to null.");
            } else {
                objProxy.realmSet$x((int) json.getInt("x"));
            }
        }
        // y: null throws, a number is stored.
        if (json.has("y")) {
            if (json.isNull("y")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'y' to null.");
            } else {
                objProxy.realmSet$y((int) json.getInt("y"));
            }
        }
        // customTileTrackingName is a nullable string handled like id.
        if (json.has("customTileTrackingName")) {
            if (json.isNull("customTileTrackingName")) {
                objProxy.realmSet$customTileTrackingName(null);
            } else {
                objProxy.realmSet$customTileTrackingName((String) json.getString("customTileTrackingName"));
            }
        }
        // The returned object is the managed instance created at the start, now filled in.
        return obj;
    }

    /**
     * Streams one JSON object into a new unmanaged ListItem and then copies the whole object into
     * the Realm in one step.
     */
    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static com.beldevel.content.models.ListItem createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Fields are set on a plain model object first; nothing is written to the Realm until
        // copyToRealm at the end.
        com.beldevel.content.models.ListItem obj = new com.beldevel.content.models.ListItem();
        final com_beldevel_content_models_ListItemRealmProxyInterface objProxy = (com_beldevel_content_models_ListItemRealmProxyInterface) obj;
        // The reader must be positioned at the start of a JSON object; beginObject throws
        // otherwise.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // For each string key, the next token decides: a string is stored, a null is
                // consumed and stored as null.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$id((String) reader.nextString());
                } else {
                    // skipValue consumes the null token so the reader moves on to the next name.
                    reader.skipValue();
                    objProxy.realmSet$id(null);
                }
            } else if (name.equals("title")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$title((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$title(null);
                }
            } else if (name.equals("flagText")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$flagText((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$flagText(null);
                }
            } else if (name.equals("availableLogoUrl")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$availableLogoUrl((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$availableLogoUrl(null);
                }
            } else if (name.equals("gridImageId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$gridImageId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$gridImageId(null);
                }
            } else if (name.equals("customTileImages")) {
                // Nested link objects are parsed from the same reader, which must be at the nested
                // object.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$customTileImages(null);
                } else {
                    // The nested CustomSlideImages parser reads its whole object before control
                    // returns to this loop.
                    com.beldevel.media.models.CustomSlideImages customTileImagesObj = com_beldevel_media_models_CustomSlideImagesRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$customTileImages(customTileImagesObj);
                }
            } else if (name.equals("channel")) {
                // A null for a required integer stops parsing with the error built by
                // JsonParseErrors.
                if (reader.peek() == JsonToken.NULL) {
                    throw JsonParseErrors.nullFieldException(reader, "Trying to set non-nullable field 'channel' to null.");
                } else {
                    objProxy.realmSet$channel((int) reader.nextInt());
                }
            } else if (name.equals("state")) {
                // state rejects null like channel.
                if (reader.peek() == JsonToken.NULL) {
                    throw JsonParseErrors.nullFieldException(reader, "Trying to set non-nullable field 'state' to null.");
                } else {
                    objProxy.realmSet$state((int) reader.nextInt());
                }
            } else if (name.equals("itemType")) {
                // itemType rejects null like channel.
                if (reader.peek() == JsonToken.NULL) {
                    throw JsonParseErrors.nullFieldException(reader, "Trying to set non-nullable field 'itemType' to null.");
                } else {
                    objProxy.realmSet$itemType((int) reader.nextInt());
                }
            } else if (name.equals("linkBehaviour")) {
                // linkBehaviour rejects null like channel.
                if (reader.peek() == JsonToken.NULL) {
                    throw JsonParseErrors.nullFieldException(reader, "Trying to set non-nullable field 'linkBehaviour' to null.");
                } else {
                    objProxy.realmSet$linkBehaviour((int) reader.nextInt());
                }
            } else if (name.equals("linkUrl")) {
                // Nullable strings follow the same peek, read or skip pattern as id.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$linkUrl((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$linkUrl(null);
                }
            } else if (name.equals("customerName")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$customerName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$customerName(null);
                }
            } else if (name.equals("customerId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$customerId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$customerId(null);
                }
            } else if (name.equals("customerSubdomain")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$customerSubdomain((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$customerSubdomain(null);
                }
            } else if (name.equals("filters")) {
                // filters: null gives a null list, an array gives a new list filled item by item.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$filters(null);
                } else {
                    // A fresh unmanaged RealmList is installed first so the items can be appended
                    // through realmGet$filters.
                    objProxy.realmSet$filters(new RealmList<com.beldevel.content.models.ListFilter>());
                    // Items are parsed until the array ends; each must be a JSON object for the
                    // ListFilter parser.
                    reader.beginArray();
                    while (reader.hasNext()) {
                        com.beldevel.content.models.ListFilter item = com_beldevel_content_models_ListFilterRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$filters().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("listSort")) {
                // listSort: null clears the link, an object is parsed and linked.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$listSort(null);
                } else {
                    com.beldevel.content.models.ListSort listSortObj = com_beldevel_content_models_ListSortRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$listSort(listSortObj);
                }
            } else if (name.equals("itemSize")) {
                // itemSize rejects null like channel.
                if (reader.peek() == JsonToken.NULL) {
                    throw JsonParseErrors.nullFieldException(reader, "Trying to set non-nullable field 'itemSize' to null.");
                } else {
                    objProxy.realmSet$itemSize((int) reader.nextInt());
                }
            } else if (name.equals("x")) {
                // x rejects null like channel.
                if (reader.peek() == JsonToken.NULL) {
                    throw JsonParseErrors.nullFieldException(reader, "Trying to set non-nullable field 'x' to null.");
                } else {
                    objProxy.realmSet$x((int) reader.nextInt());
                }
            } else if (name.equals("y")) {
                // y rejects null like channel.
                if (reader.peek() == JsonToken.NULL) {
                    throw JsonParseErrors.nullFieldException(reader, "Trying to set non-nullable field 'y' to null.");
                } else {
                    objProxy.realmSet$y((int) reader.nextInt());
                }
            } else if (name.equals("customTileTrackingName")) {
                // customTileTrackingName follows the nullable string pattern.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$customTileTrackingName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$customTileTrackingName(null);
                }
            } else {
                // Unknown keys are skipped, value included, so extra JSON fields do not break
                // parsing.
                reader.skipValue();
            }
        }
        // Consumes the closing brace of this object so the caller's reader is left after it.
        reader.endObject();
        // Copies the parsed object and its nested objects into the Realm; the caller gets the
        // managed copy, not the object built above.
        return realm.copyToRealm(obj);
    }

    /**
     * Wraps an existing row in a new proxy by putting the Realm, row and column map into the
     * per-thread context the constructor reads.
     */
    public static com_beldevel_content_models_ListItemRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Passes false for accepting default values, so field initialisers in the model's
        // constructor do not overwrite the stored row.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(ListItem.class), false, Collections.<String>emptyList());
        // The constructor path picks up the context set above through realm$injectObjectContext.
        com_beldevel_content_models_ListItemRealmProxy obj = new com_beldevel_content_models_ListItemRealmProxy();
        // Clearing the context after construction keeps the next object built on this thread from
        // seeing this row.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns the object as is when it already belongs to this Realm; otherwise returns a cached
     * copy or makes a new one.
     */
    public static com.beldevel.content.models.ListItem copyOrUpdate(Realm realm, ListItemColumnInfo columnInfo, com.beldevel.content.models.ListItem object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects are never returned as they are; they always fall through to copying.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // An object from a Realm open on another thread is rejected with
                // IllegalArgumentException.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same file path means the object is already stored in this Realm, so no copy is
                // made.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to copies made in this call, so an object reached twice is
        // copied once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.beldevel.content.models.ListItem) cachedRealmObject;
        }
        // Only objects not yet copied in this call reach copy.
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Builds a new managed row from the object's scalar fields, then fills its links through the
     * managed setters.
     */
    public static com.beldevel.content.models.ListItem copy(Realm realm, ListItemColumnInfo columnInfo, com.beldevel.content.models.ListItem newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Checks the cache again since copy can be reached from other proxies without going
        // through copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.beldevel.content.models.ListItem) cachedRealmObject;
        }

        Table table = realm.getTable(ListItem.class);
        // OsObjectBuilder gathers all scalar values and creates the row with them in one step;
        // flags are passed to it unchanged.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Only non-link fields are added here; the three link fields are set after the row exists.
        builder.addString(columnInfo.idColKey, newObject.realmGet$id());
        builder.addString(columnInfo.titleColKey, newObject.realmGet$title());
        builder.addString(columnInfo.flagTextColKey, newObject.realmGet$flagText());
        builder.addString(columnInfo.availableLogoUrlColKey, newObject.realmGet$availableLogoUrl());
        builder.addString(columnInfo.gridImageIdColKey, newObject.realmGet$gridImageId());
        builder.addInteger(columnInfo.channelColKey, newObject.realmGet$channel());
        builder.addInteger(columnInfo.stateColKey, newObject.realmGet$state());
        builder.addInteger(columnInfo.itemTypeColKey, newObject.realmGet$itemType());
        builder.addInteger(columnInfo.linkBehaviourColKey, newObject.realmGet$linkBehaviour());
        builder.addString(columnInfo.linkUrlColKey, newObject.realmGet$linkUrl());
        builder.addString(columnInfo.customerNameColKey, newObject.realmGet$customerName());
        builder.addString(columnInfo.customerIdColKey, newObject.realmGet$customerId());
        builder.addString(columnInfo.customerSubdomainColKey, newObject.realmGet$customerSubdomain());
        builder.addInteger(columnInfo.itemSizeColKey, newObject.realmGet$itemSize());
        builder.addInteger(columnInfo.xColKey, newObject.realmGet$x());
        builder.addInteger(columnInfo.yColKey, newObject.realmGet$y());
        builder.addString(columnInfo.customTileTrackingNameColKey, newObject.realmGet$customTileTrackingName());

        // createNewObject inserts the row, and newProxyInstance wraps it without applying
        // construction defaults.
        com_beldevel_content_models_ListItemRealmProxy managedCopy = newProxyInstance(realm, builder.createNewObject());
        // The copy is cached before links are followed, so a cycle leading back to this object
        // resolves to this copy instead of recursing without end.
        cache.put(newObject, managedCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        CustomSlideImages customTileImagesObj = newObject.realmGet$customTileImages();
        // Null source link gives an empty link; a cached target is reused; otherwise the
        // CustomSlideImages proxy copies the target.
        if (customTileImagesObj == null) {
            managedCopy.realmSet$customTileImages(null);
        } else {
            CustomSlideImages cachecustomTileImages = (CustomSlideImages) cache.get(customTileImagesObj);
            if (cachecustomTileImages != null) {
                managedCopy.realmSet$customTileImages(cachecustomTileImages);
            } else {
                managedCopy.realmSet$customTileImages(com_beldevel_media_models_CustomSlideImagesRealmProxy.copyOrUpdate(realm, (com_beldevel_media_models_CustomSlideImagesRealmProxy.CustomSlideImagesColumnInfo) realm.getSchema().getColumnInfo(CustomSlideImages.class), customTileImagesObj, update, cache, flags));
            }
        }

        // A null filters list leaves the managed list as created; a non-null one replaces its
        // contents.
        RealmList<ListFilter> filtersUnmanagedList = newObject.realmGet$filters();
        if (filtersUnmanagedList != null) {
            RealmList<ListFilter> filtersManagedList = managedCopy.realmGet$filters();
            // Clears the new row's list before appending, so only the source elements end up in
            // it.
            filtersManagedList.clear();
            for (int i = 0; i < filtersUnmanagedList.size(); i++) {
                ListFilter filtersUnmanagedItem = filtersUnmanagedList.get(i);
                // Elements already copied in this call are reused by identity, so one source
                // ListFilter listed twice becomes one row referenced twice.
                ListFilter cachefilters = (ListFilter) cache.get(filtersUnmanagedItem);
                if (cachefilters != null) {
                    filtersManagedList.add(cachefilters);
                } else {
                    // Uncached elements go through the ListFilter proxy's copyOrUpdate with the
                    // same cache, update value and flags.
                    filtersManagedList.add(com_beldevel_content_models_ListFilterRealmProxy.copyOrUpdate(realm, (com_beldevel_content_models_ListFilterRealmProxy.ListFilterColumnInfo) realm.getSchema().getColumnInfo(ListFilter.class), filtersUnmanagedItem, update, cache, flags));
                }
            }
        }

        // listSort follows the same null, cached or copy steps as customTileImages.
        ListSort listSortObj = newObject.realmGet$listSort();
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

        // Returns the managed proxy, not the source object.
        return managedCopy;
    }

    /**
     * Writes one object into the Realm through native Table calls and returns its object key,
     * recursing into linked objects through the shared key cache.
     */
    public static long insert(Realm realm, com.beldevel.content.models.ListItem object, Map<RealmModel,Long> cache) {
        // An object already stored in this Realm is not written again; its existing key is
        // returned.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(ListItem.class);
        long tableNativePtr = table.getNativePtr();
        ListItemColumnInfo columnInfo = (ListItemColumnInfo) realm.getSchema().getColumnInfo(ListItem.class);
        // Creates an empty row; every column below is then written onto it by key.
        long objKey = OsObject.createRow(table);
        // The key is cached before links are followed, so a cycle back to this object reuses the
        // same row.
        cache.put(object, objKey);
        String idValue = object.realmGet$id();
        // A null string is simply not written, leaving the column as the new row holds it.
        if (idValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idColKey, objKey, idValue, false);
        }
        String titleValue = object.realmGet$title();
        if (titleValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, objKey, titleValue, false);
        }
        String flagTextValue = object.realmGet$flagText();
        if (flagTextValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.flagTextColKey, objKey, flagTextValue, false);
        }
        String availableLogoUrlValue = object.realmGet$availableLogoUrl();
        if (availableLogoUrlValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.availableLogoUrlColKey, objKey, availableLogoUrlValue, false);
        }
        String gridImageIdValue = object.realmGet$gridImageId();
        if (gridImageIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.gridImageIdColKey, objKey, gridImageIdValue, false);
        }

        // A linked object is inserted first if it has no key in the cache yet, then its key is
        // stored in the link.
        CustomSlideImages customTileImagesObj = object.realmGet$customTileImages();
        if (customTileImagesObj != null) {
            Long cachecustomTileImages = cache.get(customTileImagesObj);
            if (cachecustomTileImages == null) {
                cachecustomTileImages = com_beldevel_media_models_CustomSlideImagesRealmProxy.insert(realm, customTileImagesObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.customTileImagesColKey, objKey, cachecustomTileImages, false);
        }
        // Integer columns are always written, since ints have no null case.
        Table.nativeSetLong(tableNativePtr, columnInfo.channelColKey, objKey, object.realmGet$channel(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.stateColKey, objKey, object.realmGet$state(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.itemTypeColKey, objKey, object.realmGet$itemType(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.linkBehaviourColKey, objKey, object.realmGet$linkBehaviour(), false);
        String linkUrlValue = object.realmGet$linkUrl();
        if (linkUrlValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.linkUrlColKey, objKey, linkUrlValue, false);
        }
        String customerNameValue = object.realmGet$customerName();
        if (customerNameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.customerNameColKey, objKey, customerNameValue, false);
        }
        String customerIdValue = object.realmGet$customerId();
        if (customerIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.customerIdColKey, objKey, customerIdValue, false);
        }
        String customerSubdomainValue = object.realmGet$customerSubdomain();
        if (customerSubdomainValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.customerSubdomainColKey, objKey, customerSubdomainValue, false);
        }

        // A null filters list writes nothing; otherwise each element's key is appended in order.
        RealmList<ListFilter> filtersList = object.realmGet$filters();
        if (filtersList != null) {
            // Opens the native list of the new row's filters column by object key.
            OsList filtersOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.filtersColKey);
            for (ListFilter filtersItem : filtersList) {
                Long cacheItemIndexfilters = cache.get(filtersItem);
                if (cacheItemIndexfilters == null) {
                    cacheItemIndexfilters = com_beldevel_content_models_ListFilterRealmProxy.insert(realm, filtersItem, cache);
                }
                // Appends the element's row key; an element inserted earlier in this call is found
                // in the cache and added again by the same key.
                filtersOsList.addRow(cacheItemIndexfilters);
            }
        }

        // listSort follows the same cached-or-insert step as customTileImages.
        ListSort listSortObj = object.realmGet$listSort();
        if (listSortObj != null) {
            Long cachelistSort = cache.get(listSortObj);
            if (cachelistSort == null) {
                cachelistSort = com_beldevel_content_models_ListSortRealmProxy.insert(realm, listSortObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.listSortColKey, objKey, cachelistSort, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.itemSizeColKey, objKey, object.realmGet$itemSize(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.xColKey, objKey, object.realmGet$x(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.yColKey, objKey, object.realmGet$y(), false);
        String customTileTrackingNameValue = object.realmGet$customTileTrackingName();
        if (customTileTrackingNameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.customTileTrackingNameColKey, objKey, customTileTrackingNameValue, false);
        }
        // The returned key identifies the new row, or the existing row for an object already in
        // this Realm.
        return objKey;
    }

    /**
     * Batch form of insert: looks up the table, native pointer and column map once and then writes
     * each object as insert does.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(ListItem.class);
        long tableNativePtr = table.getNativePtr();
        ListItemColumnInfo columnInfo = (ListItemColumnInfo) realm.getSchema().getColumnInfo(ListItem.class);
        while (objects.hasNext()) {
            ListItem object = (ListItem) objects.next();
            // Objects already in the cache were written earlier in this call, or in a nested
            // insert, and are skipped.
            if (cache.containsKey(object)) {
                continue;
            }
            // Objects already stored in this Realm are recorded in the cache by their existing key
            // without writing anything.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            // Each remaining object gets a new row, cached before its links are followed.
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String idValue = object.realmGet$id();
            if (idValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.idColKey, objKey, idValue, false);
            }
            String titleValue = object.realmGet$title();
            if (titleValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, objKey, titleValue, false);
            }
            String flagTextValue = object.realmGet$flagText();
            if (flagTextValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.flagTextColKey, objKey, flagTextValue, false);
            }
            String availableLogoUrlValue = object.realmGet$availableLogoUrl();
            if (availableLogoUrlValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.availableLogoUrlColKey, objKey, availableLogoUrlValue, false);
            }
            String gridImageIdValue = object.realmGet$gridImageId();
            if (gridImageIdValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.gridImageIdColKey, objKey, gridImageIdValue, false);
            }

            CustomSlideImages customTileImagesObj = object.realmGet$customTileImages();
            if (customTileImagesObj != null) {
                Long cachecustomTileImages = cache.get(customTileImagesObj);
                if (cachecustomTileImages == null) {
                    cachecustomTileImages = com_beldevel_media_models_CustomSlideImagesRealmProxy.insert(realm, customTileImagesObj, cache);
                }
                // The batch form stores links through table.setLink, passing the cached or newly
                // inserted key.
                table.setLink(columnInfo.customTileImagesColKey, objKey, cachecustomTileImages, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.channelColKey, objKey, object.realmGet$channel(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.stateColKey, objKey, object.realmGet$state(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.itemTypeColKey, objKey, object.realmGet$itemType(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.linkBehaviourColKey, objKey, object.realmGet$linkBehaviour(), false);
            String linkUrlValue = object.realmGet$linkUrl();
            if (linkUrlValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.linkUrlColKey, objKey, linkUrlValue, false);
            }
            String customerNameValue = object.realmGet$customerName();
            if (customerNameValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.customerNameColKey, objKey, customerNameValue, false);
            }
            String customerIdValue = object.realmGet$customerId();
            if (customerIdValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.customerIdColKey, objKey, customerIdValue, false);
            }
            String customerSubdomainValue = object.realmGet$customerSubdomain();
            if (customerSubdomainValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.customerSubdomainColKey, objKey, customerSubdomainValue, false);
            }

            // Filters are appended in source order, inserting any element not yet in the cache.
            RealmList<ListFilter> filtersList = object.realmGet$filters();
            if (filtersList != null) {
                OsList filtersOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.filtersColKey);
                for (ListFilter filtersItem : filtersList) {
                    Long cacheItemIndexfilters = cache.get(filtersItem);
                    if (cacheItemIndexfilters == null) {
                        cacheItemIndexfilters = com_beldevel_content_models_ListFilterRealmProxy.insert(realm, filtersItem, cache);
                    }
                    filtersOsList.addRow(cacheItemIndexfilters);
                }
            }

            ListSort listSortObj = object.realmGet$listSort();
            if (listSortObj != null) {
                Long cachelistSort = cache.get(listSortObj);
                if (cachelistSort == null) {
                    cachelistSort = com_beldevel_content_models_ListSortRealmProxy.insert(realm, listSortObj, cache);
                }
                // listSort link stored through table.setLink as well.
                table.setLink(columnInfo.listSortColKey, objKey, cachelistSort, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.itemSizeColKey, objKey, object.realmGet$itemSize(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.xColKey, objKey, object.realmGet$x(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.yColKey, objKey, object.realmGet$y(), false);
            String customTileTrackingNameValue = object.realmGet$customTileTrackingName();
            if (customTileTrackingNameValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.customTileTrackingNameColKey, objKey, customTileTrackingNameValue, false);
            }
        }
    }

    /**
     * Like insert, but every nullable column is written explicitly, null included, and links go
     * through insertOrUpdate of the linked models.
     */
    public static long insertOrUpdate(Realm realm, com.beldevel.content.models.ListItem object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(ListItem.class);
        long tableNativePtr = table.getNativePtr();
        ListItemColumnInfo columnInfo = (ListItemColumnInfo) realm.getSchema().getColumnInfo(ListItem.class);
        // A new row is created on every call; no existing row is looked up before writing.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String idValue = object.realmGet$id();
        if (idValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idColKey, objKey, idValue, false);
        } else {
            // Null strings are written as null here, where insert would leave the column
            // untouched.
            Table.nativeSetNull(tableNativePtr, columnInfo.idColKey, objKey, false);
        }
        String titleValue = object.realmGet$title();
        if (titleValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, objKey, titleValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.titleColKey, objKey, false);
        }
        String flagTextValue = object.realmGet$flagText();
        if (flagTextValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.flagTextColKey, objKey, flagTextValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.flagTextColKey, objKey, false);
        }
        String availableLogoUrlValue = object.realmGet$availableLogoUrl();
        if (availableLogoUrlValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.availableLogoUrlColKey, objKey, availableLogoUrlValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.availableLogoUrlColKey, objKey, false);
        }
        String gridImageIdValue = object.realmGet$gridImageId();
        if (gridImageIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.gridImageIdColKey, objKey, gridImageIdValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.gridImageIdColKey, objKey, false);
        }

        CustomSlideImages customTileImagesObj = object.realmGet$customTileImages();
        if (customTileImagesObj != null) {
            Long cachecustomTileImages = cache.get(customTileImagesObj);
            if (cachecustomTileImages == null) {
                cachecustomTileImages = com_beldevel_media_models_CustomSlideImagesRealmProxy.insertOrUpdate(realm, customTileImagesObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.customTileImagesColKey, objKey, cachecustomTileImages, false);
        } else {
            // An absent customTileImages link is nullified explicitly.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.customTileImagesColKey, objKey);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.channelColKey, objKey, object.realmGet$channel(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.stateColKey, objKey, object.realmGet$state(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.itemTypeColKey, objKey, object.realmGet$itemType(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.linkBehaviourColKey, objKey, object.realmGet$linkBehaviour(), false);
        String linkUrlValue = object.realmGet$linkUrl();
        if (linkUrlValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.linkUrlColKey, objKey, linkUrlValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.linkUrlColKey, objKey, false);
        }
        String customerNameValue = object.realmGet$customerName();
        if (customerNameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.customerNameColKey, objKey, customerNameValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.customerNameColKey, objKey, false);
        }
        String customerIdValue = object.realmGet$customerId();
        if (customerIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.customerIdColKey, objKey, customerIdValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.customerIdColKey, objKey, false);
        }
        String customerSubdomainValue = object.realmGet$customerSubdomain();
        if (customerSubdomainValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.customerSubdomainColKey, objKey, customerSubdomainValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.customerSubdomainColKey, objKey, false);
        }

        // Opens the filters list of the row just created, whose length is 0.
        OsList filtersOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.filtersColKey);
        RealmList<ListFilter> filtersList = object.realmGet$filters();
        // Because the row is new, the in-place branch is taken only when the source list is also
        // empty; for example 0 elements runs the loop zero times, while 2 elements fall to
        // removeAll and then two addRow calls.
        if (filtersList != null && filtersList.size() == filtersOsList.size()) {
            // Same length: overwrite each row in place
            int objectCount = filtersList.size();
            for (int i = 0; i < objectCount; i++) {
                ListFilter filtersItem = filtersList.get(i);
                Long cacheItemIndexfilters = cache.get(filtersItem);
                if (cacheItemIndexfilters == null) {
                    cacheItemIndexfilters = com_beldevel_content_models_ListFilterRealmProxy.insertOrUpdate(realm, filtersItem, cache);
                }
                filtersOsList.setRow(i, cacheItemIndexfilters);
            }
        } else {
            // Clears the list and appends each element's key; a null source list leaves it empty.
            filtersOsList.removeAll();
            if (filtersList != null) {
                for (ListFilter filtersItem : filtersList) {
                    Long cacheItemIndexfilters = cache.get(filtersItem);
                    if (cacheItemIndexfilters == null) {
                        cacheItemIndexfilters = com_beldevel_content_models_ListFilterRealmProxy.insertOrUpdate(realm, filtersItem, cache);
                    }
                    filtersOsList.addRow(cacheItemIndexfilters);
                }
            }
        }

        ListSort listSortObj = object.realmGet$listSort();
        if (listSortObj != null) {
            Long cachelistSort = cache.get(listSortObj);
            if (cachelistSort == null) {
                cachelistSort = com_beldevel_content_models_ListSortRealmProxy.insertOrUpdate(realm, listSortObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.listSortColKey, objKey, cachelistSort, false);
        } else {
            // An absent listSort link is nullified explicitly.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.listSortColKey, objKey);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.itemSizeColKey, objKey, object.realmGet$itemSize(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.xColKey, objKey, object.realmGet$x(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.yColKey, objKey, object.realmGet$y(), false);
        String customTileTrackingNameValue = object.realmGet$customTileTrackingName();
        if (customTileTrackingNameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.customTileTrackingNameColKey, objKey, customTileTrackingNameValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.customTileTrackingNameColKey, objKey, false);
        }
        // Returns the key of the new row, or of the existing row for an object already in this
        // Realm.
        return objKey;
    }

    /**
     * Batch form of insertOrUpdate with the same per-object steps, sharing one table lookup and
     * column map across all objects.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(ListItem.class);
        long tableNativePtr = table.getNativePtr();
        ListItemColumnInfo columnInfo = (ListItemColumnInfo) realm.getSchema().getColumnInfo(ListItem.class);
        while (objects.hasNext()) {
            ListItem object = (ListItem) objects.next();
            // Objects already handled in this call are skipped.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                // Objects already stored in this Realm are cached by their key and not rewritten.
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            // Each remaining object gets a new row, cached before links are written.
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String idValue = object.realmGet$id();
            if (idValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.idColKey, objKey, idValue, false);
            } else {
                // Null strings are written as explicit nulls, as in the single-object form.
                Table.nativeSetNull(tableNativePtr, columnInfo.idColKey, objKey, false);
            }
            String titleValue = object.realmGet$title();
            if (titleValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, objKey, titleValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.titleColKey, objKey, false);
            }
            String flagTextValue = object.realmGet$flagText();
            if (flagTextValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.flagTextColKey, objKey, flagTextValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.flagTextColKey, objKey, false);
            }
            String availableLogoUrlValue = object.realmGet$availableLogoUrl();
            if (availableLogoUrlValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.availableLogoUrlColKey, objKey, availableLogoUrlValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.availableLogoUrlColKey, objKey, false);
            }
            String gridImageIdValue = object.realmGet$gridImageId();
            if (gridImageIdValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.gridImageIdColKey, objKey, gridImageIdValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.gridImageIdColKey, objKey, false);
            }

            CustomSlideImages customTileImagesObj = object.realmGet$customTileImages();
            if (customTileImagesObj != null) {
                Long cachecustomTileImages = cache.get(customTileImagesObj);
                if (cachecustomTileImages == null) {
                    cachecustomTileImages = com_beldevel_media_models_CustomSlideImagesRealmProxy.insertOrUpdate(realm, customTileImagesObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.customTileImagesColKey, objKey, cachecustomTileImages, false);
            } else {
                // A missing customTileImages is nullified.
                Table.nativeNullifyLink(tableNativePtr, columnInfo.customTileImagesColKey, objKey);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.channelColKey, objKey, object.realmGet$channel(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.stateColKey, objKey, object.realmGet$state(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.itemTypeColKey, objKey, object.realmGet$itemType(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.linkBehaviourColKey, objKey, object.realmGet$linkBehaviour(), false);
            String linkUrlValue = object.realmGet$linkUrl();
            if (linkUrlValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.linkUrlColKey, objKey, linkUrlValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.linkUrlColKey, objKey, false);
            }
            String customerNameValue = object.realmGet$customerName();
            if (customerNameValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.customerNameColKey, objKey, customerNameValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.customerNameColKey, objKey, false);
            }
            String customerIdValue = object.realmGet$customerId();
            if (customerIdValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.customerIdColKey, objKey, customerIdValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.customerIdColKey, objKey, false);
            }
            String customerSubdomainValue = object.realmGet$customerSubdomain();
            if (customerSubdomainValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.customerSubdomainColKey, objKey, customerSubdomainValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.customerSubdomainColKey, objKey, false);
            }

            OsList filtersOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.filtersColKey);
            RealmList<ListFilter> filtersList = object.realmGet$filters();
            // As in the single form, the row is new, so in-place overwrite only happens for an
            // empty source list.
            if (filtersList != null && filtersList.size() == filtersOsList.size()) {
                // Same length: overwrite each row in place
                int objectCount = filtersList.size();
                for (int i = 0; i < objectCount; i++) {
                    ListFilter filtersItem = filtersList.get(i);
                    Long cacheItemIndexfilters = cache.get(filtersItem);
                    if (cacheItemIndexfilters == null) {
                        cacheItemIndexfilters = com_beldevel_content_models_ListFilterRealmProxy.insertOrUpdate(realm, filtersItem, cache);
                    }
                    filtersOsList.setRow(i, cacheItemIndexfilters);
                }
            } else {
                filtersOsList.removeAll();
                if (filtersList != null) {
                    for (ListFilter filtersItem : filtersList) {
                        Long cacheItemIndexfilters = cache.get(filtersItem);
                        if (cacheItemIndexfilters == null) {
                            cacheItemIndexfilters = com_beldevel_content_models_ListFilterRealmProxy.insertOrUpdate(realm, filtersItem, cache);
                        }
                        filtersOsList.addRow(cacheItemIndexfilters);
                    }
                }
            }

            ListSort listSortObj = object.realmGet$listSort();
            if (listSortObj != null) {
                Long cachelistSort = cache.get(listSortObj);
                if (cachelistSort == null) {
                    cachelistSort = com_beldevel_content_models_ListSortRealmProxy.insertOrUpdate(realm, listSortObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.listSortColKey, objKey, cachelistSort, false);
            } else {
                // A missing listSort is nullified.
                Table.nativeNullifyLink(tableNativePtr, columnInfo.listSortColKey, objKey);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.itemSizeColKey, objKey, object.realmGet$itemSize(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.xColKey, objKey, object.realmGet$x(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.yColKey, objKey, object.realmGet$y(), false);
            String customTileTrackingNameValue = object.realmGet$customTileTrackingName();
            if (customTileTrackingNameValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.customTileTrackingNameColKey, objKey, customTileTrackingNameValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.customTileTrackingNameColKey, objKey, false);
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed ListItem, following links up to maxDepth, with a cache
     * that shares copies between paths; for maxDepth 0 the result has its scalars but null links
     * and null filters.
     */
    @SuppressWarnings("cast")
    public static com.beldevel.content.models.ListItem createDetachedCopy(com.beldevel.content.models.ListItem realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Past the depth limit, or for a null source, nothing is copied and null is returned,
        // which leaves the parent's link empty.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache records, per source object, its copy and the smallest depth at which it was
        // filled.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = (RealmObjectProxy.CacheData) cache.get(realmObject);
        com.beldevel.content.models.ListItem unmanagedObject;
        // First visit: create the unmanaged object and cache it at this depth before copying
        // fields, so cycles return this same copy.
        if (cachedObject == null) {
            unmanagedObject = new com.beldevel.content.models.ListItem();
            cache.put(realmObject, new RealmObjectProxy.CacheData(currentDepth, unmanagedObject));
        } else {
            // Already filled at this depth or a shallower one, so the cached copy already holds at
            // least as many levels and is returned unchanged.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.beldevel.content.models.ListItem) cachedObject.object;
            }
            unmanagedObject = (com.beldevel.content.models.ListItem) cachedObject.object;
            // Reached now at a shallower depth than before; the same object is refilled so deeper
            // links fit in, for example first seen at depth 3 and now at depth 1.
            cachedObject.minDepth = currentDepth;
        }
        com_beldevel_content_models_ListItemRealmProxyInterface unmanagedCopy = (com_beldevel_content_models_ListItemRealmProxyInterface) unmanagedObject;
        com_beldevel_content_models_ListItemRealmProxyInterface realmSource = (com_beldevel_content_models_ListItemRealmProxyInterface) realmObject;
        // Scalar fields are copied by value through the accessor interface.
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$title(realmSource.realmGet$title());
        unmanagedCopy.realmSet$flagText(realmSource.realmGet$flagText());
        unmanagedCopy.realmSet$availableLogoUrl(realmSource.realmGet$availableLogoUrl());
        unmanagedCopy.realmSet$gridImageId(realmSource.realmGet$gridImageId());

        // Deep copy of customTileImages
        unmanagedCopy.realmSet$customTileImages(com_beldevel_media_models_CustomSlideImagesRealmProxy.createDetachedCopy(realmSource.realmGet$customTileImages(), currentDepth + 1, maxDepth, cache));
        // Integer fields copy directly; they have no null case.
        unmanagedCopy.realmSet$channel(realmSource.realmGet$channel());
        unmanagedCopy.realmSet$state(realmSource.realmGet$state());
        unmanagedCopy.realmSet$itemType(realmSource.realmGet$itemType());
        unmanagedCopy.realmSet$linkBehaviour(realmSource.realmGet$linkBehaviour());
        unmanagedCopy.realmSet$linkUrl(realmSource.realmGet$linkUrl());
        unmanagedCopy.realmSet$customerName(realmSource.realmGet$customerName());
        unmanagedCopy.realmSet$customerId(realmSource.realmGet$customerId());
        unmanagedCopy.realmSet$customerSubdomain(realmSource.realmGet$customerSubdomain());

        // Deep copy of filters
        if (currentDepth == maxDepth) {
            // At the depth limit the list is left null rather than empty, so callers can tell a
            // cut-off list apart from an empty one.
            unmanagedCopy.realmSet$filters(null);
        } else {
            // Reads the managed list of the source row.
            RealmList<com.beldevel.content.models.ListFilter> managedlistFilterList = realmSource.realmGet$filters();
            // A new unmanaged list is installed before it is filled, and the same instance
            // receives the items.
            RealmList<com.beldevel.content.models.ListFilter> unmanagedlistFilterList = new RealmList<com.beldevel.content.models.ListFilter>();
            unmanagedCopy.realmSet$filters(unmanagedlistFilterList);
            int nextDepth = currentDepth + 1;
            // Items are copied at the next depth; an item past the limit comes back as null and is
            // still added to keep positions.
            int size = managedlistFilterList.size();
            for (int i = 0; i < size; i++) {
                com.beldevel.content.models.ListFilter item = com_beldevel_content_models_ListFilterRealmProxy.createDetachedCopy(managedlistFilterList.get(i), nextDepth, maxDepth, cache);
                unmanagedlistFilterList.add(item);
            }
        }

        // Deep copy of listSort
        unmanagedCopy.realmSet$listSort(com_beldevel_content_models_ListSortRealmProxy.createDetachedCopy(realmSource.realmGet$listSort(), currentDepth + 1, maxDepth, cache));
        // Remaining scalars copied as above.
        unmanagedCopy.realmSet$itemSize(realmSource.realmGet$itemSize());
        unmanagedCopy.realmSet$x(realmSource.realmGet$x());
        unmanagedCopy.realmSet$y(realmSource.realmGet$y());
        unmanagedCopy.realmSet$customTileTrackingName(realmSource.realmGet$customTileTrackingName());

        // Returns the unmanaged copy, which is also the object held in the cache.
        return unmanagedObject;
    }

    /**
     * Describes the row field by field for logging; an invalid object gives a fixed text instead
     * of reading the row.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Checking validity first keeps the getters below from throwing on a deleted row or closed
        // Realm.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Each field is written as "{name:value}" inside "ListItem = proxy[...]", with fields
        // separated by commas.
        StringBuilder stringBuilder = new StringBuilder("ListItem = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("title:");
        stringBuilder.append(realmGet$title() != null ? realmGet$title() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("flagText:");
        stringBuilder.append(realmGet$flagText() != null ? realmGet$flagText() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("availableLogoUrl:");
        stringBuilder.append(realmGet$availableLogoUrl() != null ? realmGet$availableLogoUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("gridImageId:");
        stringBuilder.append(realmGet$gridImageId() != null ? realmGet$gridImageId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("customTileImages:");
        // Object links are shown by their type name only, never their contents, which keeps the
        // text short and stops cycles.
        stringBuilder.append(realmGet$customTileImages() != null ? "CustomSlideImages" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("channel:");
        stringBuilder.append(realmGet$channel());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("state:");
        stringBuilder.append(realmGet$state());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("itemType:");
        stringBuilder.append(realmGet$itemType());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("linkBehaviour:");
        stringBuilder.append(realmGet$linkBehaviour());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("linkUrl:");
        stringBuilder.append(realmGet$linkUrl() != null ? realmGet$linkUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("customerName:");
        stringBuilder.append(realmGet$customerName() != null ? realmGet$customerName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("customerId:");
        stringBuilder.append(realmGet$customerId() != null ? realmGet$customerId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("customerSubdomain:");
        stringBuilder.append(realmGet$customerSubdomain() != null ? realmGet$customerSubdomain() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("filters:");
        // The filters list is shown only by its size, for example "RealmList<ListFilter>[3]".
        stringBuilder.append("RealmList<ListFilter>[").append(realmGet$filters().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("listSort:");
        stringBuilder.append(realmGet$listSort() != null ? "ListSort" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("itemSize:");
        stringBuilder.append(realmGet$itemSize());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("x:");
        stringBuilder.append(realmGet$x());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("y:");
        stringBuilder.append(realmGet$y());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("customTileTrackingName:");
        stringBuilder.append(realmGet$customTileTrackingName() != null ? realmGet$customTileTrackingName() : "null");
        stringBuilder.append("}");
        // Closes the outer bracket after the last field, which has no trailing comma.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Gives other proxies and Realm internals access to this proxy's Realm and row, for example to
     * read the object key when linking to it.
     */
    @Override
    @SuppressWarnings("cast")
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

}
