/*
 * Binds the ShowcaseItem model to a Realm table, so that every realmGet$ and realmSet$ accessor
 * reads or writes a column of the object's row instead of a Java field. ShowcaseItemColumnInfo
 * turns the fourteen property names into numeric column keys. proxyState holds the Realm, the row
 * and the construction flags that every accessor consults. newProxyInstance puts the Realm, row
 * and column info into the shared object context before it constructs a proxy, and
 * realm$injectObjectContext copies them out of it. Static helpers declare the expected schema,
 * build objects from JSON, copy or insert unmanaged objects into a Realm, and make detached
 * unmanaged copies.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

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
 * Subclass of the model whose accessors redirect each of the fourteen properties to a managed row.
 * An instance can serve no accessor until realm$injectObjectContext has given it a proxyState and
 * a columnInfo.
 */
public class com_beldevel_lists_models_ShowcaseItemRealmProxy extends com.beldevel.lists.models.ShowcaseItem
    implements RealmObjectProxy {

    /**
     * Passed as the alias argument of every schema builder call in createExpectedObjectSchemaInfo.
     */
    private final static String NO_ALIAS = "";
    /**
     * Built once when the class loads and handed out unchanged by getExpectedObjectSchemaInfo.
     * NO_ALIAS is a compile-time constant, so it already holds its value when this initializer
     * runs.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();


    /**
     * Holds one numeric column key per persisted property. The keys are resolved from the live
     * schema at runtime, so the accessors pass keys rather than property names to the row and
     * table calls.
     */
    public static final class ShowcaseItemColumnInfo extends ColumnInfo {
        public long idColKey;
        public long heroImageUrlColKey;
        public long flagTextColKey;
        public long perkLogoImageUrlColKey;
        public long perkInfoTextColKey;
        public long customHeroImageUrlColKey;
        public long listItemTypeColKey;
        public long linkBehaviourColKey;
        public long linkUrlColKey;
        public long channelColKey;
        public long customerIdColKey;
        public long customerNameColKey;
        public long subdomainColKey;
        public long analyticsLabelColKey;

        /**
         * super(14) sizes the base for the fourteen addColumnDetails calls below. Each call looks
         * up its property in the "ShowcaseItem" object schema and returns the key that is stored
         * in the matching field. Adding a property means changing this count, this list,
         * copy(ColumnInfo, ColumnInfo) and createExpectedObjectSchemaInfo together, or some
         * accessor will use a stale or zero key.
         */
        public ShowcaseItemColumnInfo(OsSchemaInfo schemaInfo) {
            super(14);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ShowcaseItem");
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.heroImageUrlColKey = addColumnDetails("heroImageUrl", "heroImageUrl", objectSchemaInfo);
            this.flagTextColKey = addColumnDetails("flagText", "flagText", objectSchemaInfo);
            this.perkLogoImageUrlColKey = addColumnDetails("perkLogoImageUrl", "perkLogoImageUrl", objectSchemaInfo);
            this.perkInfoTextColKey = addColumnDetails("perkInfoText", "perkInfoText", objectSchemaInfo);
            this.customHeroImageUrlColKey = addColumnDetails("customHeroImageUrl", "customHeroImageUrl", objectSchemaInfo);
            this.listItemTypeColKey = addColumnDetails("listItemType", "listItemType", objectSchemaInfo);
            this.linkBehaviourColKey = addColumnDetails("linkBehaviour", "linkBehaviour", objectSchemaInfo);
            this.linkUrlColKey = addColumnDetails("linkUrl", "linkUrl", objectSchemaInfo);
            this.channelColKey = addColumnDetails("channel", "channel", objectSchemaInfo);
            this.customerIdColKey = addColumnDetails("customerId", "customerId", objectSchemaInfo);
            this.customerNameColKey = addColumnDetails("customerName", "customerName", objectSchemaInfo);
            this.subdomainColKey = addColumnDetails("subdomain", "subdomain", objectSchemaInfo);
            this.analyticsLabelColKey = addColumnDetails("analyticsLabel", "analyticsLabel", objectSchemaInfo);
        }

        /**
         * The base constructor copies the shared details and records the mutable flag. copy(src,
         * this) then fills in the fourteen key fields that the base class does not know about.
         */
        public ShowcaseItemColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Produces an independent instance through the copy constructor, so later changes to the
         * copy's keys leave this one untouched.
         */
        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new ShowcaseItemColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ShowcaseItemColumnInfo src = (ShowcaseItemColumnInfo) rawSrc;
            final ShowcaseItemColumnInfo dst = (ShowcaseItemColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.heroImageUrlColKey = src.heroImageUrlColKey;
            dst.flagTextColKey = src.flagTextColKey;
            dst.perkLogoImageUrlColKey = src.perkLogoImageUrlColKey;
            dst.perkInfoTextColKey = src.perkInfoTextColKey;
            dst.customHeroImageUrlColKey = src.customHeroImageUrlColKey;
            dst.listItemTypeColKey = src.listItemTypeColKey;
            dst.linkBehaviourColKey = src.linkBehaviourColKey;
            dst.linkUrlColKey = src.linkUrlColKey;
            dst.channelColKey = src.channelColKey;
            dst.customerIdColKey = src.customerIdColKey;
            dst.customerNameColKey = src.customerNameColKey;
            dst.subdomainColKey = src.subdomainColKey;
            dst.analyticsLabelColKey = src.analyticsLabelColKey;
        }
    }

    /**
     * Assigned only in realm$injectObjectContext from the shared context; every accessor reads its
     * column key from here.
     */
    private ShowcaseItemColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs. That method treats null as "not yet injected",
     * and realmGet$proxyState returns it as it is.
     */
    private ProxyState<com.beldevel.lists.models.ShowcaseItem> proxyState;

    /**
     * Marks construction as finished, so later realmSet$ calls write through the row instead of
     * taking the default-value path. proxyState is not assigned here, so it must already be set by
     * realm$injectObjectContext when this line runs.
     */
    public com_beldevel_lists_models_ShowcaseItemRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Returns at once if a proxyState exists, so a repeated call keeps the first context.
     * Otherwise it copies the Realm, row, column info, accept-default flag and excluded fields out
     * of the shared object context. newProxyInstance fills that context just before it constructs
     * a proxy and clears it just after, so the context must be filled when this method runs.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        // This is the same context object that newProxyInstance sets and clears around the
        // constructor call.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ShowcaseItemColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.beldevel.lists.models.ShowcaseItem>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // newProxyInstance passes false here, which makes the setters drop values assigned while
        // construction is still in progress.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * checkIfValid runs first, so a read from a closed Realm or a deleted object fails before the
     * row is touched. The id column accepts null, so this can return null.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idColKey);
    }

    /**
     * Has two paths. While the proxy is under construction, the value is written through the Table
     * by object key, but only when default values are accepted. Afterwards it checks validity and
     * writes through the Row. Null always goes to setNull, because setString is called only with a
     * non-null value.
     */
    @Override
    public void realmSet$id(String value) {
        // True from injection until the constructor calls setConstructionFinished.
        if (proxyState.isUnderConstruction()) {
            // With defaults refused, as newProxyInstance sets them, an assignment made during
            // construction is ignored, so the values already stored in the row survive.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The Table call passes the object key explicitly, together with a final true
            // argument, instead of going through the Row setters used after construction.
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.idColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.idColKey, row.getObjectKey(), value, true);
            return;
        }

        // Once construction is over, every write is checked against a closed Realm or a deleted
        // object first, as in the getters.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.idColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.idColKey, value);
    }

    /**
     * Returns the stored string, which may be null, after the same validity check as realmGet$id.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$heroImageUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.heroImageUrlColKey);
    }

    /**
     * Follows the realmSet$id pattern: values are ignored during construction unless defaults are
     * accepted, and null goes to setNull on both paths.
     */
    @Override
    public void realmSet$heroImageUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.heroImageUrlColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.heroImageUrlColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.heroImageUrlColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.heroImageUrlColKey, value);
    }

    /**
     * Returns null when the flagText column holds null.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$flagText() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.flagTextColKey);
    }

    /**
     * A null value clears the column through setNull. Any other string replaces the stored value.
     */
    @Override
    public void realmSet$flagText(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.flagTextColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.flagTextColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.flagTextColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.flagTextColKey, value);
    }

    /**
     * Validity-checked read of the perkLogoImageUrl column; null is a possible result.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$perkLogoImageUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.perkLogoImageUrlColKey);
    }

    /**
     * Writes go through the Table during construction and through the Row afterwards; null goes to
     * setNull in both cases.
     */
    @Override
    public void realmSet$perkLogoImageUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.perkLogoImageUrlColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.perkLogoImageUrlColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.perkLogoImageUrlColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.perkLogoImageUrlColKey, value);
    }

    /**
     * Returns the perkInfoText column as a string, or null if none is stored.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$perkInfoText() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.perkInfoTextColKey);
    }

    /**
     * Same construction gate and null handling as the other string setters.
     */
    @Override
    public void realmSet$perkInfoText(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.perkInfoTextColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.perkInfoTextColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.perkInfoTextColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.perkInfoTextColKey, value);
    }

    /**
     * Validity-checked string read; null when the column is empty.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$customHeroImageUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.customHeroImageUrlColKey);
    }

    /**
     * Same two-path write as realmSet$id, keyed by customHeroImageUrlColKey.
     */
    @Override
    public void realmSet$customHeroImageUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.customHeroImageUrlColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.customHeroImageUrlColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.customHeroImageUrlColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.customHeroImageUrlColKey, value);
    }

    /**
     * The column is read as a long and narrowed to int. A stored value outside the int range keeps
     * only its low 32 bits, so 4294967297 (2^32 + 1) reads back as 1.
     */
    @Override
    public int realmGet$listItemType() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.listItemTypeColKey);
    }

    /**
     * There is no null branch because the parameter is a primitive int, which is widened to long
     * for setLong. Values assigned during construction are dropped unless defaults are accepted.
     */
    @Override
    public void realmSet$listItemType(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.listItemTypeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.listItemTypeColKey, value);
    }

    /**
     * Narrowing read like realmGet$listItemType: the long in the column is cast to int.
     */
    @Override
    public int realmGet$linkBehaviour() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.linkBehaviourColKey);
    }

    /**
     * Widens the int to long and writes it; the only gate is the under-construction check.
     */
    @Override
    public void realmSet$linkBehaviour(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.linkBehaviourColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.linkBehaviourColKey, value);
    }

    /**
     * Validity-checked string read of linkUrl; null is a possible result.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$linkUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.linkUrlColKey);
    }

    /**
     * Two-path write: the Table during construction, the Row afterwards, with null sent to
     * setNull.
     */
    @Override
    public void realmSet$linkUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.linkUrlColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.linkUrlColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.linkUrlColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.linkUrlColKey, value);
    }

    /**
     * The long column value is cast to int, so only values in the int range round-trip unchanged.
     */
    @Override
    public int realmGet$channel() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.channelColKey);
    }

    /**
     * The int is widened to long and stored; nothing here checks its range.
     */
    @Override
    public void realmSet$channel(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.channelColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.channelColKey, value);
    }

    /**
     * Returns the customerId string, or null when unset.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$customerId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.customerIdColKey);
    }

    /**
     * Same construction gate and null routing as realmSet$id.
     */
    @Override
    public void realmSet$customerId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.customerIdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.customerIdColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.customerIdColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.customerIdColKey, value);
    }

    /**
     * Returns the customerName string, or null when unset.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$customerName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.customerNameColKey);
    }

    /**
     * Null clears the column; a non-null value replaces it, on either path.
     */
    @Override
    public void realmSet$customerName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.customerNameColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.customerNameColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.customerNameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.customerNameColKey, value);
    }

    /**
     * Validity-checked read of the subdomain column.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$subdomain() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.subdomainColKey);
    }

    /**
     * Ignored during construction unless defaults are accepted; after that, a checked write
     * through the Row.
     */
    @Override
    public void realmSet$subdomain(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.subdomainColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.subdomainColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.subdomainColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.subdomainColKey, value);
    }

    /**
     * Validity-checked read of analyticsLabel; null is a possible result.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$analyticsLabel() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.analyticsLabelColKey);
    }

    /**
     * Same two-path write as the other string setters, keyed by analyticsLabelColKey.
     */
    @Override
    public void realmSet$analyticsLabel(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.analyticsLabelColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.analyticsLabelColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.analyticsLabelColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.analyticsLabelColKey, value);
    }

    /**
     * The count 14 matches the fourteen addPersistedProperty calls below and the super(14) in
     * ShowcaseItemColumnInfo. The final flag is true only for the three INTEGER properties, which
     * are exactly the ones whose JSON import rejects null and whose setters have no null branch.
     * All eleven STRING properties pass false and accept null.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "ShowcaseItem", false, 14, 0);
        builder.addPersistedProperty(NO_ALIAS, "id", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "heroImageUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "flagText", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "perkLogoImageUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "perkInfoText", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "customHeroImageUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "listItemType", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "linkBehaviour", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "linkUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "channel", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "customerId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "customerName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "subdomain", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "analyticsLabel", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Returns the instance built at class load, so each call sees the same object.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * The schema info must contain a "ShowcaseItem" object schema, because the
     * ShowcaseItemColumnInfo constructor looks it up by that name.
     */
    public static ShowcaseItemColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ShowcaseItemColumnInfo(schemaInfo);
    }

    /**
     * Must equal the name used in the schema builder and in the ShowcaseItemColumnInfo lookup.
     */
    public static String getSimpleClassName() {
        return "ShowcaseItem";
    }

    /**
     * Exposes the same table name as a constant for code that needs it at compile time.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "ShowcaseItem";
    }

    /**
     * Creates the managed object first and then applies only the keys present in the JSON. Absent
     * keys leave the column as it was when the object was created. An explicit null clears a
     * string column but throws IllegalArgumentException for listItemType, linkBehaviour or
     * channel. The object created at the start is not removed by this method when that happens.
     */
    @SuppressWarnings("cast")
    public static com.beldevel.lists.models.ShowcaseItem createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // No fields are excluded, so the object is created without skipping any property.
        final List<String> excludeFields = Collections.<String> emptyList();
        // The object exists in the Realm before any JSON value is read, so each realmSet$ call
        // below writes to a live row.
        com.beldevel.lists.models.ShowcaseItem obj = realm.createObjectInternal(com.beldevel.lists.models.ShowcaseItem.class, true, excludeFields);

        // has() is true for a key whose value is JSON null, so the inner isNull() separates "set
        // to null" from "set to a value". A missing key skips the property entirely.
        if (json.has("id")) {
            if (json.isNull("id")) {
                obj.realmSet$id(null);
            } else {
                obj.realmSet$id((java.lang.String) json.getString("id"));
            }
        }
        if (json.has("heroImageUrl")) {
            if (json.isNull("heroImageUrl")) {
                obj.realmSet$heroImageUrl(null);
            } else {
                obj.realmSet$heroImageUrl((java.lang.String) json.getString("heroImageUrl"));
            }
        }
        if (json.has("flagText")) {
            if (json.isNull("flagText")) {
                obj.realmSet$flagText(null);
            } else {
                obj.realmSet$flagText((java.lang.String) json.getString("flagText"));
            }
        }
        if (json.has("perkLogoImageUrl")) {
            if (json.isNull("perkLogoImageUrl")) {
                obj.realmSet$perkLogoImageUrl(null);
            } else {
                obj.realmSet$perkLogoImageUrl((java.lang.String) json.getString("perkLogoImageUrl"));
            }
        }
        if (json.has("perkInfoText")) {
            if (json.isNull("perkInfoText")) {
                obj.realmSet$perkInfoText(null);
            } else {
                obj.realmSet$perkInfoText((java.lang.String) json.getString("perkInfoText"));
            }
        }
        if (json.has("customHeroImageUrl")) {
            if (json.isNull("customHeroImageUrl")) {
                obj.realmSet$customHeroImageUrl(null);
            } else {
                obj.realmSet$customHeroImageUrl((java.lang.String) json.getString("customHeroImageUrl"));
            }
        }
        // The int properties have no null branch in their setters, so a JSON null is rejected here
        // with an exception.
        if (json.has("listItemType")) {
            if (json.isNull("listItemType")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'listItemType' to null.");
            } else {
                obj.realmSet$listItemType((int) json.getInt("listItemType"));
            }
        }
        if (json.has("linkBehaviour")) {
            if (json.isNull("linkBehaviour")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'linkBehaviour' to null.");
            } else {
                obj.realmSet$linkBehaviour((int) json.getInt("linkBehaviour"));
            }
        }
        if (json.has("linkUrl")) {
            if (json.isNull("linkUrl")) {
                obj.realmSet$linkUrl(null);
            } else {
                obj.realmSet$linkUrl((java.lang.String) json.getString("linkUrl"));
            }
        }
        // channel follows the same rule: present and null throws, absent leaves the stored value,
        // present and numeric is written.
        if (json.has("channel")) {
            if (json.isNull("channel")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'channel' to null.");
            } else {
                obj.realmSet$channel((int) json.getInt("channel"));
            }
        }
        if (json.has("customerId")) {
            if (json.isNull("customerId")) {
                obj.realmSet$customerId(null);
            } else {
                obj.realmSet$customerId((java.lang.String) json.getString("customerId"));
            }
        }
        if (json.has("customerName")) {
            if (json.isNull("customerName")) {
                obj.realmSet$customerName(null);
            } else {
                obj.realmSet$customerName((java.lang.String) json.getString("customerName"));
            }
        }
        if (json.has("subdomain")) {
            if (json.isNull("subdomain")) {
                obj.realmSet$subdomain(null);
            } else {
                obj.realmSet$subdomain((java.lang.String) json.getString("subdomain"));
            }
        }
        if (json.has("analyticsLabel")) {
            if (json.isNull("analyticsLabel")) {
                obj.realmSet$analyticsLabel(null);
            } else {
                obj.realmSet$analyticsLabel((java.lang.String) json.getString("analyticsLabel"));
            }
        }
        return obj;
    }

    /**
     * Collects values into a plain unmanaged object while streaming and copies it into the Realm
     * only at the end. A parse error or a rejected null therefore stops the method before it
     * writes anything. When a key appears twice, its later value wins, because each occurrence
     * calls the setter again.
     */
    @SuppressWarnings("cast")
    @TargetApi(11)
    public static com.beldevel.lists.models.ShowcaseItem createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // A plain model instance rather than a proxy, so the values collected here touch no row
        // until copyToRealm.
        final com.beldevel.lists.models.ShowcaseItem obj = new com.beldevel.lists.models.ShowcaseItem();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // The token is peeked because nextString is not meant for a JSON null. A null is
                // consumed with skipValue so the reader moves past it before the field is cleared.
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$id((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$id(null);
                }
            } else if (name.equals("heroImageUrl")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$heroImageUrl((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$heroImageUrl(null);
                }
            } else if (name.equals("flagText")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$flagText((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$flagText(null);
                }
            } else if (name.equals("perkLogoImageUrl")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$perkLogoImageUrl((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$perkLogoImageUrl(null);
                }
            } else if (name.equals("perkInfoText")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$perkInfoText((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$perkInfoText(null);
                }
            } else if (name.equals("customHeroImageUrl")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$customHeroImageUrl((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$customHeroImageUrl(null);
                }
            } else if (name.equals("listItemType")) {
                if (reader.peek() != JsonToken.NULL) {
                    // nextInt reads the number as an int, and the setter stores it widened to
                    // long.
                    obj.realmSet$listItemType((int) reader.nextInt());
                } else {
                    // The null token is consumed before the exception is thrown, which leaves the
                    // reader after the value.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'listItemType' to null.");
                }
            } else if (name.equals("linkBehaviour")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$linkBehaviour((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'linkBehaviour' to null.");
                }
            } else if (name.equals("linkUrl")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$linkUrl((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$linkUrl(null);
                }
            } else if (name.equals("channel")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$channel((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'channel' to null.");
                }
            } else if (name.equals("customerId")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$customerId((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$customerId(null);
                }
            } else if (name.equals("customerName")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$customerName((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$customerName(null);
                }
            } else if (name.equals("subdomain")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$subdomain((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$subdomain(null);
                }
            } else if (name.equals("analyticsLabel")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$analyticsLabel((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$analyticsLabel(null);
                }
            } else {
                // Unknown names have their whole value skipped, including nested objects or
                // arrays, so extra JSON keys are ignored.
                reader.skipValue();
            }
        }
        // Requires the closing brace of the object. copyToRealm then returns the managed copy, not
        // the unmanaged obj built above.
        reader.endObject();
        return realm.copyToRealm(obj);
    }

    /**
     * The context has to be set before the constructor runs, because the proxy takes its Realm,
     * row and column info from it. It is cleared afterwards so the next proxy cannot pick up this
     * row. Defaults are refused and no fields are excluded.
     */
    public static com_beldevel_lists_models_ShowcaseItemRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.beldevel.lists.models.ShowcaseItem.class), false, Collections.<String>emptyList());
        com_beldevel_lists_models_ShowcaseItemRealmProxy obj = new com_beldevel_lists_models_ShowcaseItemRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * A live proxy that belongs to a Realm at the same path is returned unchanged, and a proxy
     * whose Realm runs on a different thread is rejected. The thread check comes before the path
     * check, so a proxy from the same path on another thread still throws. Frozen objects skip
     * both checks and are copied.
     */
    public static com.beldevel.lists.models.ShowcaseItem copyOrUpdate(Realm realm, ShowcaseItemColumnInfo columnInfo, com.beldevel.lists.models.ShowcaseItem object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            if (((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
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
        // The cache maps source objects to copies already made in this operation, so an object
        // reached twice gets only one new row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.beldevel.lists.models.ShowcaseItem) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Checks the cache again so direct callers also avoid duplicate rows. It then hands all
     * fourteen values to an OsObjectBuilder, creates the row in one step, wraps it in a proxy and
     * records it in the cache.
     */
    public static com.beldevel.lists.models.ShowcaseItem copy(Realm realm, ShowcaseItemColumnInfo columnInfo, com.beldevel.lists.models.ShowcaseItem newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.beldevel.lists.models.ShowcaseItem) cachedRealmObject;
        }

        // The builder is bound to the ShowcaseItem table, and the import flags from the caller are
        // passed to it.
        Table table = realm.getTable(com.beldevel.lists.models.ShowcaseItem.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.idColKey, newObject.realmGet$id());
        builder.addString(columnInfo.heroImageUrlColKey, newObject.realmGet$heroImageUrl());
        builder.addString(columnInfo.flagTextColKey, newObject.realmGet$flagText());
        builder.addString(columnInfo.perkLogoImageUrlColKey, newObject.realmGet$perkLogoImageUrl());
        builder.addString(columnInfo.perkInfoTextColKey, newObject.realmGet$perkInfoText());
        builder.addString(columnInfo.customHeroImageUrlColKey, newObject.realmGet$customHeroImageUrl());
        builder.addInteger(columnInfo.listItemTypeColKey, newObject.realmGet$listItemType());
        builder.addInteger(columnInfo.linkBehaviourColKey, newObject.realmGet$linkBehaviour());
        builder.addString(columnInfo.linkUrlColKey, newObject.realmGet$linkUrl());
        builder.addInteger(columnInfo.channelColKey, newObject.realmGet$channel());
        builder.addString(columnInfo.customerIdColKey, newObject.realmGet$customerId());
        builder.addString(columnInfo.customerNameColKey, newObject.realmGet$customerName());
        builder.addString(columnInfo.subdomainColKey, newObject.realmGet$subdomain());
        builder.addString(columnInfo.analyticsLabelColKey, newObject.realmGet$analyticsLabel());

        // Create the underlying object and cache it
        Row row = builder.createNewObject();
        // newProxyInstance refuses defaults, so constructing this proxy cannot overwrite the
        // values the builder just stored.
        com_beldevel_lists_models_ShowcaseItemRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // The copy is keyed by the source object, so a later copy or copyOrUpdate in the same
        // operation returns it from the cache.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Returns the existing object key, without writing, when the object is a live proxy from a
     * Realm at the same path. Otherwise it creates a row, records the key in the cache, writes the
     * fields and returns the new key. A null string is not written, so that column keeps the value
     * of the freshly created row.
     */
    public static long insert(Realm realm, com.beldevel.lists.models.ShowcaseItem object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.beldevel.lists.models.ShowcaseItem.class);
        // The native table pointer is fetched once and reused for every field write below.
        long tableNativePtr = table.getNativePtr();
        ShowcaseItemColumnInfo columnInfo = (ShowcaseItemColumnInfo) realm.getSchema().getColumnInfo(com.beldevel.lists.models.ShowcaseItem.class);
        // The row is created before any value is set. Its key goes into the cache right away, so
        // callers can find it even though no field has been written yet.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$id = object.realmGet$id();
        // Null strings are skipped here, whereas insertOrUpdate writes an explicit null for them.
        if (realmGet$id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idColKey, objKey, realmGet$id, false);
        }
        String realmGet$heroImageUrl = object.realmGet$heroImageUrl();
        if (realmGet$heroImageUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.heroImageUrlColKey, objKey, realmGet$heroImageUrl, false);
        }
        String realmGet$flagText = object.realmGet$flagText();
        if (realmGet$flagText != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.flagTextColKey, objKey, realmGet$flagText, false);
        }
        String realmGet$perkLogoImageUrl = object.realmGet$perkLogoImageUrl();
        if (realmGet$perkLogoImageUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.perkLogoImageUrlColKey, objKey, realmGet$perkLogoImageUrl, false);
        }
        String realmGet$perkInfoText = object.realmGet$perkInfoText();
        if (realmGet$perkInfoText != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.perkInfoTextColKey, objKey, realmGet$perkInfoText, false);
        }
        String realmGet$customHeroImageUrl = object.realmGet$customHeroImageUrl();
        if (realmGet$customHeroImageUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.customHeroImageUrlColKey, objKey, realmGet$customHeroImageUrl, false);
        }
        // The int columns are always written, since a primitive value cannot be absent.
        Table.nativeSetLong(tableNativePtr, columnInfo.listItemTypeColKey, objKey, object.realmGet$listItemType(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.linkBehaviourColKey, objKey, object.realmGet$linkBehaviour(), false);
        String realmGet$linkUrl = object.realmGet$linkUrl();
        if (realmGet$linkUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.linkUrlColKey, objKey, realmGet$linkUrl, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.channelColKey, objKey, object.realmGet$channel(), false);
        String realmGet$customerId = object.realmGet$customerId();
        if (realmGet$customerId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.customerIdColKey, objKey, realmGet$customerId, false);
        }
        String realmGet$customerName = object.realmGet$customerName();
        if (realmGet$customerName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.customerNameColKey, objKey, realmGet$customerName, false);
        }
        String realmGet$subdomain = object.realmGet$subdomain();
        if (realmGet$subdomain != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.subdomainColKey, objKey, realmGet$subdomain, false);
        }
        String realmGet$analyticsLabel = object.realmGet$analyticsLabel();
        if (realmGet$analyticsLabel != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.analyticsLabelColKey, objKey, realmGet$analyticsLabel, false);
        }
        return objKey;
    }

    /**
     * Does the per-object work of single insert for every element, with the table, native pointer
     * and column info resolved once before the loop. Each element is cast to ShowcaseItem, so any
     * other model type throws ClassCastException. An object already in the cache is skipped, so
     * the same instance listed twice creates one row.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.beldevel.lists.models.ShowcaseItem.class);
        long tableNativePtr = table.getNativePtr();
        ShowcaseItemColumnInfo columnInfo = (ShowcaseItemColumnInfo) realm.getSchema().getColumnInfo(com.beldevel.lists.models.ShowcaseItem.class);
        com.beldevel.lists.models.ShowcaseItem object = null;
        while (objects.hasNext()) {
            object = (com.beldevel.lists.models.ShowcaseItem) objects.next();
            // The cache may already hold this object from an earlier element or an earlier call
            // that shares the map.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A live proxy from the same Realm path is recorded under its existing key
                    // instead of being copied.
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            // New row per object; the key is cached before the fields are written, as in single
            // insert.
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String realmGet$id = object.realmGet$id();
            if (realmGet$id != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.idColKey, objKey, realmGet$id, false);
            }
            String realmGet$heroImageUrl = object.realmGet$heroImageUrl();
            if (realmGet$heroImageUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.heroImageUrlColKey, objKey, realmGet$heroImageUrl, false);
            }
            String realmGet$flagText = object.realmGet$flagText();
            if (realmGet$flagText != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.flagTextColKey, objKey, realmGet$flagText, false);
            }
            String realmGet$perkLogoImageUrl = object.realmGet$perkLogoImageUrl();
            if (realmGet$perkLogoImageUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.perkLogoImageUrlColKey, objKey, realmGet$perkLogoImageUrl, false);
            }
            String realmGet$perkInfoText = object.realmGet$perkInfoText();
            if (realmGet$perkInfoText != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.perkInfoTextColKey, objKey, realmGet$perkInfoText, false);
            }
            String realmGet$customHeroImageUrl = object.realmGet$customHeroImageUrl();
            if (realmGet$customHeroImageUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.customHeroImageUrlColKey, objKey, realmGet$customHeroImageUrl, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.listItemTypeColKey, objKey, object.realmGet$listItemType(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.linkBehaviourColKey, objKey, object.realmGet$linkBehaviour(), false);
            String realmGet$linkUrl = object.realmGet$linkUrl();
            if (realmGet$linkUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.linkUrlColKey, objKey, realmGet$linkUrl, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.channelColKey, objKey, object.realmGet$channel(), false);
            String realmGet$customerId = object.realmGet$customerId();
            if (realmGet$customerId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.customerIdColKey, objKey, realmGet$customerId, false);
            }
            String realmGet$customerName = object.realmGet$customerName();
            if (realmGet$customerName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.customerNameColKey, objKey, realmGet$customerName, false);
            }
            String realmGet$subdomain = object.realmGet$subdomain();
            if (realmGet$subdomain != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.subdomainColKey, objKey, realmGet$subdomain, false);
            }
            String realmGet$analyticsLabel = object.realmGet$analyticsLabel();
            if (realmGet$analyticsLabel != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.analyticsLabelColKey, objKey, realmGet$analyticsLabel, false);
            }
        }
    }

    /**
     * Takes the same early return as insert for a live proxy from a Realm at the same path.
     * Otherwise it adds a new row; nothing here looks for an existing row to update. It differs
     * from insert by writing an explicit null for each null string instead of skipping it.
     */
    public static long insertOrUpdate(Realm realm, com.beldevel.lists.models.ShowcaseItem object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.beldevel.lists.models.ShowcaseItem.class);
        long tableNativePtr = table.getNativePtr();
        ShowcaseItemColumnInfo columnInfo = (ShowcaseItemColumnInfo) realm.getSchema().getColumnInfo(com.beldevel.lists.models.ShowcaseItem.class);
        // createRow adds a fresh row each time execution gets past the early return.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$id = object.realmGet$id();
        if (realmGet$id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idColKey, objKey, realmGet$id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.idColKey, objKey, false);
        }
        String realmGet$heroImageUrl = object.realmGet$heroImageUrl();
        if (realmGet$heroImageUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.heroImageUrlColKey, objKey, realmGet$heroImageUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.heroImageUrlColKey, objKey, false);
        }
        String realmGet$flagText = object.realmGet$flagText();
        if (realmGet$flagText != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.flagTextColKey, objKey, realmGet$flagText, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.flagTextColKey, objKey, false);
        }
        String realmGet$perkLogoImageUrl = object.realmGet$perkLogoImageUrl();
        if (realmGet$perkLogoImageUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.perkLogoImageUrlColKey, objKey, realmGet$perkLogoImageUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.perkLogoImageUrlColKey, objKey, false);
        }
        String realmGet$perkInfoText = object.realmGet$perkInfoText();
        if (realmGet$perkInfoText != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.perkInfoTextColKey, objKey, realmGet$perkInfoText, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.perkInfoTextColKey, objKey, false);
        }
        String realmGet$customHeroImageUrl = object.realmGet$customHeroImageUrl();
        if (realmGet$customHeroImageUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.customHeroImageUrlColKey, objKey, realmGet$customHeroImageUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.customHeroImageUrlColKey, objKey, false);
        }
        // The three int columns are written unconditionally, the same as in insert.
        Table.nativeSetLong(tableNativePtr, columnInfo.listItemTypeColKey, objKey, object.realmGet$listItemType(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.linkBehaviourColKey, objKey, object.realmGet$linkBehaviour(), false);
        String realmGet$linkUrl = object.realmGet$linkUrl();
        if (realmGet$linkUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.linkUrlColKey, objKey, realmGet$linkUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.linkUrlColKey, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.channelColKey, objKey, object.realmGet$channel(), false);
        String realmGet$customerId = object.realmGet$customerId();
        if (realmGet$customerId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.customerIdColKey, objKey, realmGet$customerId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.customerIdColKey, objKey, false);
        }
        String realmGet$customerName = object.realmGet$customerName();
        if (realmGet$customerName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.customerNameColKey, objKey, realmGet$customerName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.customerNameColKey, objKey, false);
        }
        String realmGet$subdomain = object.realmGet$subdomain();
        if (realmGet$subdomain != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.subdomainColKey, objKey, realmGet$subdomain, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.subdomainColKey, objKey, false);
        }
        String realmGet$analyticsLabel = object.realmGet$analyticsLabel();
        if (realmGet$analyticsLabel != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.analyticsLabelColKey, objKey, realmGet$analyticsLabel, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.analyticsLabelColKey, objKey, false);
        }
        return objKey;
    }

    /**
     * Loop form of single insertOrUpdate. Cached objects are skipped, live proxies from the same
     * path are recorded with their existing keys, and every other element gets a new row with
     * nulls written explicitly.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.beldevel.lists.models.ShowcaseItem.class);
        long tableNativePtr = table.getNativePtr();
        ShowcaseItemColumnInfo columnInfo = (ShowcaseItemColumnInfo) realm.getSchema().getColumnInfo(com.beldevel.lists.models.ShowcaseItem.class);
        com.beldevel.lists.models.ShowcaseItem object = null;
        while (objects.hasNext()) {
            object = (com.beldevel.lists.models.ShowcaseItem) objects.next();
            // A repeated instance in the iterator is caught here and produces no second row.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            // New row; its key is cached before the field writes so later lookups in the same map
            // find it.
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String realmGet$id = object.realmGet$id();
            if (realmGet$id != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.idColKey, objKey, realmGet$id, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.idColKey, objKey, false);
            }
            String realmGet$heroImageUrl = object.realmGet$heroImageUrl();
            if (realmGet$heroImageUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.heroImageUrlColKey, objKey, realmGet$heroImageUrl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.heroImageUrlColKey, objKey, false);
            }
            String realmGet$flagText = object.realmGet$flagText();
            if (realmGet$flagText != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.flagTextColKey, objKey, realmGet$flagText, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.flagTextColKey, objKey, false);
            }
            String realmGet$perkLogoImageUrl = object.realmGet$perkLogoImageUrl();
            if (realmGet$perkLogoImageUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.perkLogoImageUrlColKey, objKey, realmGet$perkLogoImageUrl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.perkLogoImageUrlColKey, objKey, false);
            }
            String realmGet$perkInfoText = object.realmGet$perkInfoText();
            if (realmGet$perkInfoText != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.perkInfoTextColKey, objKey, realmGet$perkInfoText, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.perkInfoTextColKey, objKey, false);
            }
            String realmGet$customHeroImageUrl = object.realmGet$customHeroImageUrl();
            if (realmGet$customHeroImageUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.customHeroImageUrlColKey, objKey, realmGet$customHeroImageUrl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.customHeroImageUrlColKey, objKey, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.listItemTypeColKey, objKey, object.realmGet$listItemType(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.linkBehaviourColKey, objKey, object.realmGet$linkBehaviour(), false);
            String realmGet$linkUrl = object.realmGet$linkUrl();
            if (realmGet$linkUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.linkUrlColKey, objKey, realmGet$linkUrl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.linkUrlColKey, objKey, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.channelColKey, objKey, object.realmGet$channel(), false);
            String realmGet$customerId = object.realmGet$customerId();
            if (realmGet$customerId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.customerIdColKey, objKey, realmGet$customerId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.customerIdColKey, objKey, false);
            }
            String realmGet$customerName = object.realmGet$customerName();
            if (realmGet$customerName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.customerNameColKey, objKey, realmGet$customerName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.customerNameColKey, objKey, false);
            }
            String realmGet$subdomain = object.realmGet$subdomain();
            if (realmGet$subdomain != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.subdomainColKey, objKey, realmGet$subdomain, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.subdomainColKey, objKey, false);
            }
            String realmGet$analyticsLabel = object.realmGet$analyticsLabel();
            if (realmGet$analyticsLabel != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.analyticsLabelColKey, objKey, realmGet$analyticsLabel, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.analyticsLabelColKey, objKey, false);
            }
        }
    }

    /**
     * Returns null when the depth limit is passed or the input is null. The cache stores each copy
     * with the smallest depth at which it was reached. A repeat visit at that depth or deeper
     * returns the cached copy. A shallower visit refills it and lowers minDepth: cached at 2 and
     * reached at 1 means 1 < 2, so the fields are copied again and minDepth becomes 1; a later
     * visit at 2 then returns the copy at once.
     */
    public static com.beldevel.lists.models.ShowcaseItem createDetachedCopy(com.beldevel.lists.models.ShowcaseItem realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.beldevel.lists.models.ShowcaseItem unmanagedObject;
        if (cachedObject == null) {
            // A new unmanaged instance is registered before its fields are filled, so a reference
            // back to this object during the copy would find it in the cache.
            unmanagedObject = new com.beldevel.lists.models.ShowcaseItem();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.beldevel.lists.models.ShowcaseItem) cachedObject.object;
            }
            unmanagedObject = (com.beldevel.lists.models.ShowcaseItem) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // Each value is read through realmObject's getters, which check validity when it is a
        // proxy, and stored in the unmanaged copy's own fields.
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$heroImageUrl(realmObject.realmGet$heroImageUrl());
        unmanagedObject.realmSet$flagText(realmObject.realmGet$flagText());
        unmanagedObject.realmSet$perkLogoImageUrl(realmObject.realmGet$perkLogoImageUrl());
        unmanagedObject.realmSet$perkInfoText(realmObject.realmGet$perkInfoText());
        unmanagedObject.realmSet$customHeroImageUrl(realmObject.realmGet$customHeroImageUrl());
        unmanagedObject.realmSet$listItemType(realmObject.realmGet$listItemType());
        unmanagedObject.realmSet$linkBehaviour(realmObject.realmGet$linkBehaviour());
        unmanagedObject.realmSet$linkUrl(realmObject.realmGet$linkUrl());
        unmanagedObject.realmSet$channel(realmObject.realmGet$channel());
        unmanagedObject.realmSet$customerId(realmObject.realmGet$customerId());
        unmanagedObject.realmSet$customerName(realmObject.realmGet$customerName());
        unmanagedObject.realmSet$subdomain(realmObject.realmGet$subdomain());
        unmanagedObject.realmSet$analyticsLabel(realmObject.realmGet$analyticsLabel());

        return unmanagedObject;
    }

    /**
     * Produces text shaped like ShowcaseItem = proxy[{id:a},{heroImageUrl:null},...], with null
     * strings printed as "null". The validity check comes first because every getter calls
     * checkIfValid, which would fail on a closed Realm or a deleted object.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ShowcaseItem = proxy[");
        stringBuilder.append("{id:");
        // The getter runs twice, once for the null test and once for the value, so each string
        // field is read from the row twice.
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{heroImageUrl:");
        stringBuilder.append(realmGet$heroImageUrl() != null ? realmGet$heroImageUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{flagText:");
        stringBuilder.append(realmGet$flagText() != null ? realmGet$flagText() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{perkLogoImageUrl:");
        stringBuilder.append(realmGet$perkLogoImageUrl() != null ? realmGet$perkLogoImageUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{perkInfoText:");
        stringBuilder.append(realmGet$perkInfoText() != null ? realmGet$perkInfoText() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{customHeroImageUrl:");
        stringBuilder.append(realmGet$customHeroImageUrl() != null ? realmGet$customHeroImageUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{listItemType:");
        // Int properties are appended directly; they cannot be null.
        stringBuilder.append(realmGet$listItemType());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{linkBehaviour:");
        stringBuilder.append(realmGet$linkBehaviour());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{linkUrl:");
        stringBuilder.append(realmGet$linkUrl() != null ? realmGet$linkUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{channel:");
        stringBuilder.append(realmGet$channel());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{customerId:");
        stringBuilder.append(realmGet$customerId() != null ? realmGet$customerId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{customerName:");
        stringBuilder.append(realmGet$customerName() != null ? realmGet$customerName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{subdomain:");
        stringBuilder.append(realmGet$subdomain() != null ? realmGet$subdomain() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{analyticsLabel:");
        stringBuilder.append(realmGet$analyticsLabel() != null ? realmGet$analyticsLabel() : "null");
        stringBuilder.append("}");
        // A closing bracket with no trailing comma, because each field before the last appends its
        // own separator.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Returns null before injection. copyOrUpdate, insert and insertOrUpdate read it on other
     * proxies to find their Realm and row.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

}
