/*
 * Maps the Perk model onto a Realm table. A subclass overrides every realmGet$/realmSet$ accessor
 * so that reads and writes go straight to a database row, using column keys held in PerkColumnInfo
 * and a ProxyState that realm$injectObjectContext fills from the thread's object context. Static
 * helpers bring data in from outside: JSON objects and JSON streams become new rows, and copy,
 * insert and insertOrUpdate walk an unmanaged Perk graph into the PerkShareInfo, ListSort and
 * Customer links and the four lists. An identity cache maps each source object to its new row or
 * key, so shared or cyclic references are written once. createDetachedCopy works the other way and
 * builds unmanaged copies down to a depth limit. Each setter has two paths: one used while the
 * proxy is still being constructed, which honours the accept-default flag and the excluded-field
 * names, and one for a finished object, which validates the realm first.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.beldevel.content.models.ListFilter;
import com.beldevel.content.models.ListSort;
import com.beldevel.customer.models.Customer;
import com.beldevel.perk.models.NegativeTerm;
import com.beldevel.perk.models.Perk;
import com.beldevel.perk.models.PerkKnownIssue;
import com.beldevel.perk.models.PerkShareInfo;
import com.beldevel.perk.models.PositiveTerm;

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
 * Extends Perk so that code holding a plain Perk reference reads and writes the database without
 * knowing it. Implementing RealmObjectProxy exposes the ProxyState, which the static helpers use
 * to find the realm and row behind any managed Perk. An instance can only be used after
 * realm$injectObjectContext has run, because every accessor dereferences proxyState and
 * columnInfo, and both stay null until then.
 */
@SuppressWarnings("all")
public class com_beldevel_perk_models_PerkRealmProxy extends Perk
    implements RealmObjectProxy {

    /**
     * Holds the native column key of every Perk property, looked up by name in the schema of one
     * opened realm. Each accessor of a proxy reads its key from here, so no column is ever looked
     * up by name on the hot path. Keys belong to one schema, so a proxy must use the instance made
     * for its own realm.
     */
    public static final class PerkColumnInfo extends ColumnInfo {
        /**
         * Each persisted property has one field here, filled by the schema constructor and
         * transferred by copy(ColumnInfo, ColumnInfo). A property left out of either place would
         * keep the default long value and point every accessor for it at the wrong column.
         */
        public long idColKey;
        public long nameColKey;
        public long infoColKey;
        public long perkTextColKey;
        public long perkTypeColKey;
        public long subdomainColKey;
        public long perkShareInfoColKey;
        public long descriptionColKey;
        public long flagColKey;
        public long channelColKey;
        public long stateColKey;
        public long validityColKey;
        public long disabledColKey;
        public long hiddenColKey;
        public long knownIssuesColKey;
        public long perkTermsModeColKey;
        public long perkTermsUrlColKey;
        public long perkTermsTextColKey;
        public long perkTermsHtmlColKey;
        public long positiveKeyTermsColKey;
        public long negativeKeyTermsColKey;
        public long gridImageColKey;
        public long heroImageColKey;
        public long viewPerkImageColKey;
        public long filtersColKey;
        public long listSortColKey;
        public long nearMeEnabledColKey;
        public long codeUsageOverrideColKey;
        public long perkTopOverrideColKey;
        public long customerColKey;

        /**
         * Fills every key from the object schema registered under the internal name Perk. The 30
         * passed to the base class equals the number of properties added below and the number of
         * persisted properties declared in createExpectedObjectSchemaInfo. Each addColumnDetails
         * call pairs the Java field name with the internal column name, which are identical for
         * every property here, and returns that column's key.
         */
        public PerkColumnInfo(OsSchemaInfo schemaInfo) {
            super(30);
            // Uses the same internal class name that getSimpleClassName and ClassNameHelper
            // return, so the three must change together if the table is ever renamed.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Perk");
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.nameColKey = addColumnDetails("name", "name", objectSchemaInfo);
            this.infoColKey = addColumnDetails("info", "info", objectSchemaInfo);
            this.perkTextColKey = addColumnDetails("perkText", "perkText", objectSchemaInfo);
            this.perkTypeColKey = addColumnDetails("perkType", "perkType", objectSchemaInfo);
            this.subdomainColKey = addColumnDetails("subdomain", "subdomain", objectSchemaInfo);
            this.perkShareInfoColKey = addColumnDetails("perkShareInfo", "perkShareInfo", objectSchemaInfo);
            this.descriptionColKey = addColumnDetails("description", "description", objectSchemaInfo);
            this.flagColKey = addColumnDetails("flag", "flag", objectSchemaInfo);
            this.channelColKey = addColumnDetails("channel", "channel", objectSchemaInfo);
            this.stateColKey = addColumnDetails("state", "state", objectSchemaInfo);
            this.validityColKey = addColumnDetails("validity", "validity", objectSchemaInfo);
            this.disabledColKey = addColumnDetails("disabled", "disabled", objectSchemaInfo);
            this.hiddenColKey = addColumnDetails("hidden", "hidden", objectSchemaInfo);
            this.knownIssuesColKey = addColumnDetails("knownIssues", "knownIssues", objectSchemaInfo);
            this.perkTermsModeColKey = addColumnDetails("perkTermsMode", "perkTermsMode", objectSchemaInfo);
            this.perkTermsUrlColKey = addColumnDetails("perkTermsUrl", "perkTermsUrl", objectSchemaInfo);
            this.perkTermsTextColKey = addColumnDetails("perkTermsText", "perkTermsText", objectSchemaInfo);
            this.perkTermsHtmlColKey = addColumnDetails("perkTermsHtml", "perkTermsHtml", objectSchemaInfo);
            this.positiveKeyTermsColKey = addColumnDetails("positiveKeyTerms", "positiveKeyTerms", objectSchemaInfo);
            this.negativeKeyTermsColKey = addColumnDetails("negativeKeyTerms", "negativeKeyTerms", objectSchemaInfo);
            this.gridImageColKey = addColumnDetails("gridImage", "gridImage", objectSchemaInfo);
            this.heroImageColKey = addColumnDetails("heroImage", "heroImage", objectSchemaInfo);
            this.viewPerkImageColKey = addColumnDetails("viewPerkImage", "viewPerkImage", objectSchemaInfo);
            this.filtersColKey = addColumnDetails("filters", "filters", objectSchemaInfo);
            this.listSortColKey = addColumnDetails("listSort", "listSort", objectSchemaInfo);
            this.nearMeEnabledColKey = addColumnDetails("nearMeEnabled", "nearMeEnabled", objectSchemaInfo);
            this.codeUsageOverrideColKey = addColumnDetails("codeUsageOverride", "codeUsageOverride", objectSchemaInfo);
            this.perkTopOverrideColKey = addColumnDetails("perkTopOverride", "perkTopOverride", objectSchemaInfo);
            this.customerColKey = addColumnDetails("customer", "customer", objectSchemaInfo);
        }

        /**
         * Copy constructor behind copy(boolean). The base constructor takes over the shared
         * name-to-details data together with the requested mutability, and copy(src, this) then
         * moves every typed key field across, since the base class does not know these fields.
         */
        public PerkColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Produces a separate PerkColumnInfo holding the same keys. The mutable flag is only
         * handed on to the base-class constructor; this class itself does not read it.
         */
        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new PerkColumnInfo(this, mutable);
        }

        /**
         * Overwrites every key field of rawDst with the matching field of rawSrc. Both arguments
         * must really be PerkColumnInfo instances, otherwise the casts throw ClassCastException. A
         * property added to the model needs a line here as well as in the schema constructor, or
         * copies would silently lose its key.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final PerkColumnInfo src = (PerkColumnInfo) rawSrc;
            final PerkColumnInfo dst = (PerkColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.nameColKey = src.nameColKey;
            dst.infoColKey = src.infoColKey;
            dst.perkTextColKey = src.perkTextColKey;
            dst.perkTypeColKey = src.perkTypeColKey;
            dst.subdomainColKey = src.subdomainColKey;
            dst.perkShareInfoColKey = src.perkShareInfoColKey;
            dst.descriptionColKey = src.descriptionColKey;
            dst.flagColKey = src.flagColKey;
            dst.channelColKey = src.channelColKey;
            dst.stateColKey = src.stateColKey;
            dst.validityColKey = src.validityColKey;
            dst.disabledColKey = src.disabledColKey;
            dst.hiddenColKey = src.hiddenColKey;
            dst.knownIssuesColKey = src.knownIssuesColKey;
            dst.perkTermsModeColKey = src.perkTermsModeColKey;
            dst.perkTermsUrlColKey = src.perkTermsUrlColKey;
            dst.perkTermsTextColKey = src.perkTermsTextColKey;
            dst.perkTermsHtmlColKey = src.perkTermsHtmlColKey;
            dst.positiveKeyTermsColKey = src.positiveKeyTermsColKey;
            dst.negativeKeyTermsColKey = src.negativeKeyTermsColKey;
            dst.gridImageColKey = src.gridImageColKey;
            dst.heroImageColKey = src.heroImageColKey;
            dst.viewPerkImageColKey = src.viewPerkImageColKey;
            dst.filtersColKey = src.filtersColKey;
            dst.listSortColKey = src.listSortColKey;
            dst.nearMeEnabledColKey = src.nearMeEnabledColKey;
            dst.codeUsageOverrideColKey = src.codeUsageOverrideColKey;
            dst.perkTopOverrideColKey = src.perkTopOverrideColKey;
            dst.customerColKey = src.customerColKey;
        }
    }

    private static final String NO_ALIAS = "";

    /**
     * Column keys for the realm this proxy belongs to, taken from the object context in
     * realm$injectObjectContext. Like proxyState it stays null until that call, and every accessor
     * dereferences it.
     */
    private PerkColumnInfo columnInfo;
    /**
     * Ties this proxy to its realm, its row, the accept-default flag and the excluded field names.
     * Every accessor, equals and hashCode go through it, and realm$injectObjectContext treats a
     * non-null value as proof that initialisation already happened.
     */
    private ProxyState<Perk> proxyState;
    /**
     * Lazily built wrapper for the knownIssues link list. It is created on the first
     * realmGet$knownIssues call and handed back on later calls, so all callers share one RealmList
     * over the same native list.
     */
    private RealmList<PerkKnownIssue> knownIssuesRealmList;
    /**
     * Lazy cache for the positiveKeyTerms list, built and reused in the same way as
     * knownIssuesRealmList.
     */
    private RealmList<PositiveTerm> positiveKeyTermsRealmList;
    /**
     * Lazy cache for the negativeKeyTerms list; it is filled on the first call to its getter and
     * kept for the life of the proxy.
     */
    private RealmList<NegativeTerm> negativeKeyTermsRealmList;
    /**
     * Lazy cache for the filters list, created by realmGet$filters and returned unchanged on later
     * calls.
     */
    private RealmList<ListFilter> filtersRealmList;

    /**
     * Relies on proxyState already being set when this body runs. The field has no initializer and
     * is only assigned in realm$injectObjectContext, so that method must have run during
     * superclass construction; otherwise this line throws NullPointerException. Marking
     * construction finished switches every setter from its default-value path to the path that
     * validates the realm and writes the row directly.
     */
    public com_beldevel_perk_models_PerkRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Connects the proxy to the row described by the thread-local object context. It returns at
     * once when proxyState already exists, so repeated calls keep the realm and row from the first
     * call.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        // newProxyInstance stores the realm, row, column info and flags in this context just
        // before constructing a proxy and clears it straight after. The values read here therefore
        // belong to the object being built on the current thread.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast needs the context's column info to be the Perk entry; newProxyInstance supplies
        // realm.getSchema().getColumnInfo(Perk.class) for exactly this reason.
        this.columnInfo = (PerkColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<Perk>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // False when the proxy comes from newProxyInstance, so setter calls made during
        // construction change nothing. createOrUpdateUsingJsonObject passes true to
        // createObjectInternal, so values assigned during construction are then written.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // Names of link and list fields whose setters must ignore values assigned during
        // construction. createOrUpdateUsingJsonObject fills it with every such key present in the
        // JSON, because those fields are set from the JSON afterwards and a construction-time
        // value would only be replaced.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the nullable id string from the row on every call; nothing is cached in the proxy, so
     * the result always reflects the row as this realm currently sees it. checkIfValid runs first
     * so that a closed realm or access from the wrong thread fails before the row is touched.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idColKey);
    }

    /**
     * Two paths. While the proxy is under construction, the value is written only when the
     * accept-default flag is set, through the Table with the default flag true. After
     * construction, the realm is validated and the Row setter writes the value. Null clears the
     * column, which the schema allows because id is not marked required.
     */
    @Override
    public void realmSet$id(String value) {
        if (proxyState.isUnderConstruction()) {
            // When defaults are not accepted, a construction-time assignment is dropped and the
            // row keeps whatever the creating code stored.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // The trailing true marks this write as a default value rather than an explicit
                // assignment.
                row.getTable().setNull(columnInfo.idColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.idColKey, row.getObjectKey(), value, true);
            return;
        }
        // After construction every write needs a valid realm, and Realm also requires a write
        // transaction for any change to a managed row.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.idColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.idColKey, value);
    }

    /**
     * Same read pattern as realmGet$id: one direct string read per call, with null returned when
     * the column holds null.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$name() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.nameColKey);
    }

    /**
     * Mirrors realmSet$id for the name column. Null clears it, and a construction-time value is
     * kept only when defaults are accepted.
     */
    @Override
    public void realmSet$name(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.nameColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.nameColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.nameColKey, value);
    }

    /**
     * Returns the info column exactly as stored. No trimming or default substitution happens here,
     * so a column that was never set reads back as null.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$info() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.infoColKey);
    }

    /**
     * Writes the optional info string. On the construction path the Table-level setter with the
     * default flag is used, so the value counts as a default; afterwards the Row setter writes it
     * as an explicit change.
     */
    @Override
    public void realmSet$info(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.infoColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.infoColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.infoColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.infoColKey, value);
    }

    /**
     * Reads perkText directly from its string column; the result is null whenever the column is
     * null, including on rows inserted by insert with a null source value.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$perkText() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.perkTextColKey);
    }

    /**
     * Stores perkText through the same two-path logic as the other optional string setters;
     * passing null is valid and clears the column.
     */
    @Override
    public void realmSet$perkText(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.perkTextColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.perkTextColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.perkTextColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.perkTextColKey, value);
    }

    /**
     * The column is a 64-bit integer and the cast narrows it to int. Values written through
     * realmSet$perkType always fit, but a larger value stored by other means would wrap:
     * 4294967297 (2^32 + 1) reads back as 1.
     */
    @SuppressWarnings("cast")
    @Override
    public int realmGet$perkType() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.perkTypeColKey);
    }

    /**
     * There is no null path, because perkType is declared required in the schema. Both JSON
     * readers reject a JSON null before reaching this setter. The int is widened to long, so any
     * value written here reads back unchanged.
     */
    @Override
    public void realmSet$perkType(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Table.setLong takes a long, so the int argument is widened implicitly; the true
            // marks it as a default value written during construction.
            row.getTable().setLong(columnInfo.perkTypeColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.perkTypeColKey, (long) value);
    }

    /**
     * subdomain is the only property with the indexed flag set in createExpectedObjectSchemaInfo.
     * Reading a single value is unaffected; the index only speeds up queries that filter on this
     * column.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$subdomain() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.subdomainColKey);
    }

    /**
     * Writes the optional subdomain string; each write also updates the column's search index, and
     * null is accepted because the column is not required.
     */
    @Override
    public void realmSet$subdomain(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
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
     * Returns null when the link column is empty. Otherwise the realm is asked for a managed
     * PerkShareInfo at the linked object key. Nothing is cached here, so every call goes back to
     * the realm for the linked object.
     */
    @Override
    public PerkShareInfo realmGet$perkShareInfo() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.perkShareInfoColKey)) {
            return null;
        }
        // The false and the empty list request a proxy that accepts no default values and excludes
        // no fields, the same settings newProxyInstance uses.
        return proxyState.getRealm$realm().get(PerkShareInfo.class, proxyState.getRow$realm().getLink(columnInfo.perkShareInfoColKey), false, Collections.<String>emptyList());
    }

    /**
     * The cast to Realm runs before the construction check, so on both paths it throws
     * ClassCastException if the proxy's realm is not a Realm. On the construction path an
     * unmanaged value is first copied into this realm and then linked. On the finished path no
     * copy is made: the value must already be a managed object, and checkValidObject verifies it
     * before its object key is used.
     */
    @Override
    public void realmSet$perkShareInfo(PerkShareInfo value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // An excluded link field is left alone during construction because the caller sets it
            // afterwards; copying the construction-time value now would only add a row that is
            // about to be unlinked.
            if (proxyState.getExcludeFields$realm().contains("perkShareInfo")) {
                return;
            }
            // copyToRealm makes a new managed copy of the unmanaged PerkShareInfo on each call, so
            // assigning the same unmanaged object to two proxies under construction gives two
            // separate rows.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            // Null empties the link through the Row; no default flag is involved for a cleared
            // link.
            if (value == null) {
                row.nullifyLink(columnInfo.perkShareInfoColKey);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.perkShareInfoColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }
        // After construction the value is not copied, so an unmanaged PerkShareInfo fails in
        // checkValidObject before any link is written. Null clears the link.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.perkShareInfoColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.perkShareInfoColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * Reads the optional description string directly from the row, returning null for an empty
     * column.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$description() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.descriptionColKey);
    }

    /**
     * Writes description with the same construction and finished paths as realmSet$id; null is
     * allowed and clears the column.
     */
    @Override
    public void realmSet$description(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.descriptionColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.descriptionColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.descriptionColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.descriptionColKey, value);
    }

    /**
     * Reads the optional flag string. The value is returned as stored; its meaning is decided by
     * the callers of Perk, not here.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$flag() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.flagColKey);
    }

    /**
     * Stores the flag string; a null from the caller or from a JSON null ends up as a null column.
     */
    @Override
    public void realmSet$flag(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.flagColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.flagColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.flagColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.flagColKey, value);
    }

    /**
     * channel is a required integer column read as long and narrowed to int, so the same wrap as
     * realmGet$perkType applies to values outside the int range.
     */
    @SuppressWarnings("cast")
    @Override
    public int realmGet$channel() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.channelColKey);
    }

    /**
     * No null handling is needed because channel is required. JSON input with a null channel is
     * rejected by both readers before this setter is reached.
     */
    @Override
    public void realmSet$channel(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.channelColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.channelColKey, (long) value);
    }

    /**
     * Reads the required state column and narrows it to int. A freshly created row that never had
     * state written reads back whatever the row was created with, since this getter never
     * substitutes a default.
     */
    @SuppressWarnings("cast")
    @Override
    public int realmGet$state() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.stateColKey);
    }

    /**
     * Writes the required state integer, widening the int to long; the construction path respects
     * the accept-default flag like every other setter.
     */
    @Override
    public void realmSet$state(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.stateColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.stateColKey, (long) value);
    }

    /**
     * Reads the optional validity string exactly as stored; no parsing or conversion of its
     * content happens in this class.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$validity() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.validityColKey);
    }

    /**
     * Writes validity; null clears it. On the construction path the write is dropped unless
     * defaults are accepted.
     */
    @Override
    public void realmSet$validity(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.validityColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.validityColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.validityColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.validityColKey, value);
    }

    /**
     * disabled is a required boolean column, so it can never hold null and the read needs no null
     * check.
     */
    @SuppressWarnings("cast")
    @Override
    public boolean realmGet$disabled() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.disabledColKey);
    }

    /**
     * Writes the required disabled flag; Java boolean cannot be null, so both paths write
     * directly.
     */
    @Override
    public void realmSet$disabled(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.disabledColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.disabledColKey, value);
    }

    /**
     * Reads the required hidden flag directly from the row; like disabled it is never null.
     */
    @SuppressWarnings("cast")
    @Override
    public boolean realmGet$hidden() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.hiddenColKey);
    }

    /**
     * Writes the hidden flag. JSON input with a null hidden value is rejected with an exception
     * before this setter is called.
     */
    @Override
    public void realmSet$hidden(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.hiddenColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.hiddenColKey, value);
    }

    /**
     * Builds the RealmList over the row's link list once and keeps it. A managed RealmList is
     * live, so later changes to the stored list show through the cached wrapper and it never goes
     * stale for this row.
     */
    @Override
    public RealmList<PerkKnownIssue> realmGet$knownIssues() {
        proxyState.getRealm$realm().checkIfValid();
        if (knownIssuesRealmList != null) {
            return knownIssuesRealmList;
        }
        // getModelList returns the native list of linked object keys stored in the knownIssues
        // column of this row.
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.knownIssuesColKey);
        knownIssuesRealmList = new RealmList<PerkKnownIssue>(PerkKnownIssue.class, osList, proxyState.getRealm$realm());
        return knownIssuesRealmList;
    }

    /**
     * Replaces the whole stored list with the given one. Unlike the single-link setters, the
     * construction path does not return after preparing the value; it falls through so that both
     * paths write the list with the same code below. Excluded fields and a false accept-default
     * flag still stop the construction path early.
     */
    @Override
    public void realmSet$knownIssues(RealmList<PerkKnownIssue> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("knownIssues")) {
                return;
            }
            // An unmanaged list is swapped for a new one holding managed elements. Nulls and items
            // that are already managed are kept as they are; unmanaged items are copied into this
            // realm with copyToRealm. The caller's list is left unchanged.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<PerkKnownIssue> original = value;
                value = new RealmList<PerkKnownIssue>();
                for (PerkKnownIssue item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // Reached by both paths, so a construction-time list is also validated against the realm
        // before writing.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.knownIssuesColKey);
        // A null list counts as zero entries. Example: with 3 stored links, a new list of 3 gives
        // three in-place setRow calls; a new list of 2 gives removeAll followed by two addRow
        // calls; null with 3 stored links clears the list and returns.
        int objects = (value == null) ? 0 : value.size();
        // Equal sizes allow each position to be overwritten in place instead of removing and
        // re-adding every link.
        if (objects == osList.size()) {
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Sizes differ, so the stored list is emptied first and then refilled in the source
            // order; null stops after the clearing step.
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
     * perkTermsMode is the only optional integer column. A stored null comes back as null rather
     * than 0, and any other value is narrowed from long to int.
     */
    @Override
    public Integer realmGet$perkTermsMode() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.perkTermsModeColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.perkTermsModeColKey);
    }

    /**
     * Accepts null to clear the column; otherwise the Integer is unboxed and widened to long on
     * both the construction and the finished path.
     */
    @Override
    public void realmSet$perkTermsMode(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.perkTermsModeColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.perkTermsModeColKey, row.getObjectKey(), (long) value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.perkTermsModeColKey);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.perkTermsModeColKey, (long) value);
        }
    }

    /**
     * Reads the optional perkTermsUrl string as stored; no URL checking happens here.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$perkTermsUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.perkTermsUrlColKey);
    }

    /**
     * Writes perkTermsUrl with the shared two-path logic; null clears the column.
     */
    @Override
    public void realmSet$perkTermsUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.perkTermsUrlColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.perkTermsUrlColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.perkTermsUrlColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.perkTermsUrlColKey, value);
    }

    /**
     * Reads the optional perkTermsText string directly from its column.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$perkTermsText() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.perkTermsTextColKey);
    }

    /**
     * Writes perkTermsText. During construction the value is written as a default only when the
     * accept-default flag allows it.
     */
    @Override
    public void realmSet$perkTermsText(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.perkTermsTextColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.perkTermsTextColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.perkTermsTextColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.perkTermsTextColKey, value);
    }

    /**
     * Reads the optional perkTermsHtml string; the markup is stored and returned unchanged.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$perkTermsHtml() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.perkTermsHtmlColKey);
    }

    /**
     * Writes perkTermsHtml; null clears it, and the finished path validates the realm before the
     * row is changed.
     */
    @Override
    public void realmSet$perkTermsHtml(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.perkTermsHtmlColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.perkTermsHtmlColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.perkTermsHtmlColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.perkTermsHtmlColKey, value);
    }

    /**
     * Same lazy, live wrapper as realmGet$knownIssues, over the positiveKeyTerms column.
     */
    @Override
    public RealmList<PositiveTerm> realmGet$positiveKeyTerms() {
        proxyState.getRealm$realm().checkIfValid();
        if (positiveKeyTermsRealmList != null) {
            return positiveKeyTermsRealmList;
        }
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.positiveKeyTermsColKey);
        positiveKeyTermsRealmList = new RealmList<PositiveTerm>(PositiveTerm.class, osList, proxyState.getRealm$realm());
        return positiveKeyTermsRealmList;
    }

    /**
     * Replaces the positiveKeyTerms links with the same rules as realmSet$knownIssues: unmanaged
     * items are copied during construction, equal sizes overwrite in place, and other sizes clear
     * and refill.
     */
    @Override
    public void realmSet$positiveKeyTerms(RealmList<PositiveTerm> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("positiveKeyTerms")) {
                return;
            }
            // Only an unmanaged list is rebuilt; a managed list is used as given, and its elements
            // must belong to this realm or checkValidObject rejects them below.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<PositiveTerm> original = value;
                value = new RealmList<PositiveTerm>();
                for (PositiveTerm item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.positiveKeyTermsColKey);
        // Null is treated as an empty list, so passing null ends with no positiveKeyTerms links
        // stored.
        int objects = (value == null) ? 0 : value.size();
        if (objects == osList.size()) {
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
     * Lazy, live wrapper over the negativeKeyTerms column, created once and reused on later calls.
     */
    @Override
    public RealmList<NegativeTerm> realmGet$negativeKeyTerms() {
        proxyState.getRealm$realm().checkIfValid();
        if (negativeKeyTermsRealmList != null) {
            return negativeKeyTermsRealmList;
        }
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.negativeKeyTermsColKey);
        negativeKeyTermsRealmList = new RealmList<NegativeTerm>(NegativeTerm.class, osList, proxyState.getRealm$realm());
        return negativeKeyTermsRealmList;
    }

    /**
     * Replaces the negativeKeyTerms links; the flow is the same as for knownIssues, including the
     * fall-through from the construction path to the shared write.
     */
    @Override
    public void realmSet$negativeKeyTerms(RealmList<NegativeTerm> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("negativeKeyTerms")) {
                return;
            }
            // Builds a managed copy of an unmanaged list element by element, keeping nulls and
            // already managed items as they are.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<NegativeTerm> original = value;
                value = new RealmList<NegativeTerm>();
                for (NegativeTerm item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.negativeKeyTermsColKey);
        // Example: 2 stored links and a new list of 2 means two setRow calls; a new list of 4
        // means removeAll followed by four addRow calls.
        int objects = (value == null) ? 0 : value.size();
        if (objects == osList.size()) {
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
     * Reads the optional gridImage string as stored.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$gridImage() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.gridImageColKey);
    }

    /**
     * Writes gridImage with the shared nullable-string logic.
     */
    @Override
    public void realmSet$gridImage(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.gridImageColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.gridImageColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.gridImageColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.gridImageColKey, value);
    }

    /**
     * Reads the optional heroImage string directly from the row.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$heroImage() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.heroImageColKey);
    }

    /**
     * Writes heroImage; null clears it on either path.
     */
    @Override
    public void realmSet$heroImage(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.heroImageColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.heroImageColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.heroImageColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.heroImageColKey, value);
    }

    /**
     * Reads the optional viewPerkImage string; null when unset.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$viewPerkImage() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.viewPerkImageColKey);
    }

    /**
     * Writes viewPerkImage with the same two paths as the other optional strings.
     */
    @Override
    public void realmSet$viewPerkImage(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.viewPerkImageColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.viewPerkImageColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.viewPerkImageColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.viewPerkImageColKey, value);
    }

    /**
     * Lazy, live wrapper over the filters link list of ListFilter objects.
     */
    @Override
    public RealmList<ListFilter> realmGet$filters() {
        proxyState.getRealm$realm().checkIfValid();
        if (filtersRealmList != null) {
            return filtersRealmList;
        }
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.filtersColKey);
        filtersRealmList = new RealmList<ListFilter>(ListFilter.class, osList, proxyState.getRealm$realm());
        return filtersRealmList;
    }

    /**
     * Replaces the filters links using the same copy, overwrite-in-place and clear-and-refill
     * rules as realmSet$knownIssues.
     */
    @Override
    public void realmSet$filters(RealmList<ListFilter> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("filters")) {
                return;
            }
            // Unmanaged ListFilter items are copied into this realm one by one, so the resulting
            // list holds managed objects in the original order.
            if (value != null && !value.isManaged()) {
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

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.filtersColKey);
        // A null argument counts as zero entries and leaves an empty filters list.
        int objects = (value == null) ? 0 : value.size();
        if (objects == osList.size()) {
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
     * Returns null for an empty link; otherwise asks the realm for the managed ListSort at the
     * linked key on every call.
     */
    @Override
    public ListSort realmGet$listSort() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.listSortColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(ListSort.class, proxyState.getRow$realm().getLink(columnInfo.listSortColKey), false, Collections.<String>emptyList());
    }

    /**
     * Same rules as realmSet$perkShareInfo: on the construction path an unmanaged ListSort is
     * copied with copyToRealm and then linked, while the finished path needs an already managed
     * value.
     */
    @Override
    public void realmSet$listSort(ListSort value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("listSort")) {
                return;
            }
            // A separate copy is made on each call for an unmanaged value, so sharing one
            // unmanaged ListSort between proxies under construction produces separate rows.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.listSortColKey);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.listSortColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.listSortColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.listSortColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * nearMeEnabled is a required boolean column, read without any null handling.
     */
    @SuppressWarnings("cast")
    @Override
    public boolean realmGet$nearMeEnabled() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.nearMeEnabledColKey);
    }

    /**
     * Writes the required nearMeEnabled flag; a null in JSON input is rejected before this is
     * reached.
     */
    @Override
    public void realmSet$nearMeEnabled(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.nearMeEnabledColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.nearMeEnabledColKey, value);
    }

    /**
     * Reads the optional codeUsageOverride string as stored.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$codeUsageOverride() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.codeUsageOverrideColKey);
    }

    /**
     * Writes codeUsageOverride; null clears it.
     */
    @Override
    public void realmSet$codeUsageOverride(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.codeUsageOverrideColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.codeUsageOverrideColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.codeUsageOverrideColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.codeUsageOverrideColKey, value);
    }

    /**
     * Reads the optional perkTopOverride string as stored.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$perkTopOverride() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.perkTopOverrideColKey);
    }

    /**
     * Writes perkTopOverride with the shared two-path logic.
     */
    @Override
    public void realmSet$perkTopOverride(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.perkTopOverrideColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.perkTopOverrideColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.perkTopOverrideColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.perkTopOverrideColKey, value);
    }

    /**
     * Returns null for an empty link, otherwise the managed Customer at the linked key, fetched
     * anew on every call.
     */
    @Override
    public Customer realmGet$customer() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.customerColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(Customer.class, proxyState.getRow$realm().getLink(columnInfo.customerColKey), false, Collections.<String>emptyList());
    }

    /**
     * Follows the same structure as the other single-link setters, except for how an unmanaged
     * value is brought into the realm during construction.
     */
    @Override
    public void realmSet$customer(Customer value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("customer")) {
                return;
            }
            // Uses copyToRealmOrUpdate, unlike the other link setters, which use copyToRealm, so
            // an unmanaged Customer goes through Realm's insert-or-update copy before it is
            // linked.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.customerColKey);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.customerColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.customerColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.customerColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * Declares the schema this class expects the Perk table to have: property order, types, flags
     * and link targets. The list must match PerkColumnInfo and every accessor, or the keys and
     * columns would not line up.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // 30 matches the persisted properties added below, and 0 means there are no computed
        // properties.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "Perk", false, 30, 0);
        // The three flags of each call are primary key, indexed and required. No property here has
        // the primary-key flag set, and insertOrUpdate below creates a new row for every object it
        // writes.
        builder.addPersistedProperty("", "id", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "info", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "perkText", RealmFieldType.STRING, false, false, false);
        // Exactly six properties are marked required: perkType, channel, state, disabled, hidden
        // and nearMeEnabled, the int and boolean fields. Both JSON readers throw on a null for
        // exactly these six.
        builder.addPersistedProperty("", "perkType", RealmFieldType.INTEGER, false, false, true);
        // subdomain is the only property with the indexed flag set.
        builder.addPersistedProperty("", "subdomain", RealmFieldType.STRING, false, true, false);
        // Link properties name their target class by its internal name. OBJECT holds at most one
        // link, LIST holds an ordered list of links.
        builder.addPersistedLinkProperty("", "perkShareInfo", RealmFieldType.OBJECT, "PerkShareInfo");
        builder.addPersistedProperty("", "description", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "flag", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "channel", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "state", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "validity", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "disabled", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "hidden", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedLinkProperty("", "knownIssues", RealmFieldType.LIST, "PerkKnownIssue");
        // perkTermsMode is an integer left optional, which matches its Integer getter and setter.
        builder.addPersistedProperty("", "perkTermsMode", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "perkTermsUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "perkTermsText", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "perkTermsHtml", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("", "positiveKeyTerms", RealmFieldType.LIST, "PositiveTerm");
        builder.addPersistedLinkProperty("", "negativeKeyTerms", RealmFieldType.LIST, "NegativeTerm");
        builder.addPersistedProperty("", "gridImage", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "heroImage", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "viewPerkImage", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("", "filters", RealmFieldType.LIST, "ListFilter");
        builder.addPersistedLinkProperty("", "listSort", RealmFieldType.OBJECT, "ListSort");
        builder.addPersistedProperty("", "nearMeEnabled", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "codeUsageOverride", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "perkTopOverride", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("", "customer", RealmFieldType.OBJECT, "Customer");
        return builder.build();
    }

    /**
     * Built once when the class is initialised and returned by getExpectedObjectSchemaInfo, so
     * every caller receives the same schema description.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Creates the key holder for a realm whose schema contains the Perk table; all keys are read
     * in the PerkColumnInfo constructor.
     */
    public static PerkColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new PerkColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "Perk";
    }

    /**
     * Exposes the internal table name as a compile-time constant, equal to the value of
     * getSimpleClassName.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "Perk";
    }

    /**
     * Creates one new Perk row from a JSONObject and copies every key that is present. The update
     * flag is only passed to the nested helpers for linked objects and list items; this method
     * always creates a new Perk. Missing keys leave the column as construction left it, a JSON
     * null clears an optional column, and a JSON null for a required column throws
     * IllegalArgumentException.
     */
    @SuppressWarnings("cast")
    public static Perk createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        // Capacity 7 fits the seven link and list keys checked below.
        final List<String> excludeFields = new ArrayList<String>(7);
        if (json.has("perkShareInfo")) {
            excludeFields.add("perkShareInfo");
        }
        if (json.has("knownIssues")) {
            excludeFields.add("knownIssues");
        }
        if (json.has("positiveKeyTerms")) {
            excludeFields.add("positiveKeyTerms");
        }
        if (json.has("negativeKeyTerms")) {
            excludeFields.add("negativeKeyTerms");
        }
        if (json.has("filters")) {
            excludeFields.add("filters");
        }
        if (json.has("listSort")) {
            excludeFields.add("listSort");
        }
        if (json.has("customer")) {
            excludeFields.add("customer");
        }
        // The true passed here is the accept-default flag, so values assigned during construction
        // reach the row, and excludeFields stops that for the link and list keys found in the
        // JSON, which are filled from the JSON below. The row exists before any field is parsed,
        // so an exception part way through leaves a partly filled row in the current transaction
        // unless the caller cancels it.
        Perk obj = realm.createObjectInternal(Perk.class, true, excludeFields);

        // The proxy's constructor has already finished here, so every setter below validates the
        // realm and writes the row directly instead of taking the construction path.
        final com_beldevel_perk_models_PerkRealmProxyInterface objProxy = (com_beldevel_perk_models_PerkRealmProxyInterface) obj;
        // A key that is absent leaves the column untouched; a key holding JSON null clears it
        // through the setter.
        if (json.has("id")) {
            if (json.isNull("id")) {
                objProxy.realmSet$id(null);
            } else {
                objProxy.realmSet$id((String) json.getString("id"));
            }
        }
        if (json.has("name")) {
            if (json.isNull("name")) {
                objProxy.realmSet$name(null);
            } else {
                objProxy.realmSet$name((String) json.getString("name"));
            }
        }
        if (json.has("info")) {
            if (json.isNull("info")) {
                objProxy.realmSet$info(null);
            } else {
                objProxy.realmSet$info((String) json.getString("info"));
            }
        }
        if (json.has("perkText")) {
            if (json.isNull("perkText")) {
                objProxy.realmSet$perkText(null);
            } else {
                objProxy.realmSet$perkText((String) json.getString("perkText"));
            }
        }
        // perkType is required, so JSON null is rejected; a value that cannot be read as a number
        // makes getInt throw JSONException.
        if (json.has("perkType")) {
            if (json.isNull("perkType")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'perkType' to null.");
            } else {
                // getInt truncates a fractional number, so a JSON value of 3.7 would be stored as
                // 3.
                objProxy.realmSet$perkType((int) json.getInt("perkType"));
            }
        }
        if (json.has("subdomain")) {
            if (json.isNull("subdomain")) {
                objProxy.realmSet$subdomain(null);
            } else {
                objProxy.realmSet$subdomain((String) json.getString("subdomain"));
            }
        }
        // A nested object is created or updated by the PerkShareInfo helper with the same update
        // flag, and its result is then linked through the finished-path setter.
        if (json.has("perkShareInfo")) {
            if (json.isNull("perkShareInfo")) {
                objProxy.realmSet$perkShareInfo(null);
            } else {
                PerkShareInfo perkShareInfoObj = com_beldevel_perk_models_PerkShareInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("perkShareInfo"), update);
                objProxy.realmSet$perkShareInfo(perkShareInfoObj);
            }
        }
        if (json.has("description")) {
            if (json.isNull("description")) {
                objProxy.realmSet$description(null);
            } else {
                objProxy.realmSet$description((String) json.getString("description"));
            }
        }
        if (json.has("flag")) {
            if (json.isNull("flag")) {
                objProxy.realmSet$flag(null);
            } else {
                objProxy.realmSet$flag((String) json.getString("flag"));
            }
        }
        // channel is required, so JSON null is rejected here with IllegalArgumentException.
        if (json.has("channel")) {
            if (json.isNull("channel")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'channel' to null.");
            } else {
                objProxy.realmSet$channel((int) json.getInt("channel"));
            }
        }
        // state is required; a JSON null throws before any value is written for it.
        if (json.has("state")) {
            if (json.isNull("state")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'state' to null.");
            } else {
                objProxy.realmSet$state((int) json.getInt("state"));
            }
        }
        if (json.has("validity")) {
            if (json.isNull("validity")) {
                objProxy.realmSet$validity(null);
            } else {
                objProxy.realmSet$validity((String) json.getString("validity"));
            }
        }
        // disabled is a required boolean; getBoolean also accepts the strings "true" and "false"
        // in any case, anything else throws JSONException.
        if (json.has("disabled")) {
            if (json.isNull("disabled")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'disabled' to null.");
            } else {
                objProxy.realmSet$disabled((boolean) json.getBoolean("disabled"));
            }
        }
        if (json.has("hidden")) {
            if (json.isNull("hidden")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'hidden' to null.");
            } else {
                objProxy.realmSet$hidden((boolean) json.getBoolean("hidden"));
            }
        }
        // A JSON array replaces the list contents: existing entries are removed and one object per
        // array element is created in array order and appended. A JSON null goes through the
        // setter, which also empties the list.
        if (json.has("knownIssues")) {
            if (json.isNull("knownIssues")) {
                objProxy.realmSet$knownIssues(null);
            } else {
                // clear only removes the links from this Perk; the PerkKnownIssue rows themselves
                // stay in the realm.
                objProxy.realmGet$knownIssues().clear();
                JSONArray array = json.getJSONArray("knownIssues");
                for (int i = 0; i < array.length(); i++) {
                    PerkKnownIssue item = com_beldevel_perk_models_PerkKnownIssueRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    // The getter returns the cached live list, so each add writes a link straight
                    // into the row.
                    objProxy.realmGet$knownIssues().add(item);
                }
            }
        }
        // perkTermsMode is optional, so a JSON null clears the column instead of throwing.
        if (json.has("perkTermsMode")) {
            if (json.isNull("perkTermsMode")) {
                objProxy.realmSet$perkTermsMode(null);
            } else {
                objProxy.realmSet$perkTermsMode((int) json.getInt("perkTermsMode"));
            }
        }
        if (json.has("perkTermsUrl")) {
            if (json.isNull("perkTermsUrl")) {
                objProxy.realmSet$perkTermsUrl(null);
            } else {
                objProxy.realmSet$perkTermsUrl((String) json.getString("perkTermsUrl"));
            }
        }
        if (json.has("perkTermsText")) {
            if (json.isNull("perkTermsText")) {
                objProxy.realmSet$perkTermsText(null);
            } else {
                objProxy.realmSet$perkTermsText((String) json.getString("perkTermsText"));
            }
        }
        if (json.has("perkTermsHtml")) {
            if (json.isNull("perkTermsHtml")) {
                objProxy.realmSet$perkTermsHtml(null);
            } else {
                objProxy.realmSet$perkTermsHtml((String) json.getString("perkTermsHtml"));
            }
        }
        // Same array handling as knownIssues: the positiveKeyTerms links are cleared and rebuilt
        // from the array in order.
        if (json.has("positiveKeyTerms")) {
            if (json.isNull("positiveKeyTerms")) {
                objProxy.realmSet$positiveKeyTerms(null);
            } else {
                objProxy.realmGet$positiveKeyTerms().clear();
                JSONArray array = json.getJSONArray("positiveKeyTerms");
                for (int i = 0; i < array.length(); i++) {
                    PositiveTerm item = com_beldevel_perk_models_PositiveTermRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$positiveKeyTerms().add(item);
                }
            }
        }
        // Same array handling for negativeKeyTerms, with each element created or updated by the
        // NegativeTerm helper.
        if (json.has("negativeKeyTerms")) {
            if (json.isNull("negativeKeyTerms")) {
                objProxy.realmSet$negativeKeyTerms(null);
            } else {
                objProxy.realmGet$negativeKeyTerms().clear();
                JSONArray array = json.getJSONArray("negativeKeyTerms");
                for (int i = 0; i < array.length(); i++) {
                    NegativeTerm item = com_beldevel_perk_models_NegativeTermRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$negativeKeyTerms().add(item);
                }
            }
        }
        if (json.has("gridImage")) {
            if (json.isNull("gridImage")) {
                objProxy.realmSet$gridImage(null);
            } else {
                objProxy.realmSet$gridImage((String) json.getString("gridImage"));
            }
        }
        if (json.has("heroImage")) {
            if (json.isNull("heroImage")) {
                objProxy.realmSet$heroImage(null);
            } else {
                objProxy.realmSet$heroImage((String) json.getString("heroImage"));
            }
        }
        if (json.has("viewPerkImage")) {
            if (json.isNull("viewPerkImage")) {
                objProxy.realmSet$viewPerkImage(null);
            } else {
                objProxy.realmSet$viewPerkImage((String) json.getString("viewPerkImage"));
            }
        }
        // Same array handling for filters, with each element passed to the ListFilter helper.
        if (json.has("filters")) {
            if (json.isNull("filters")) {
                objProxy.realmSet$filters(null);
            } else {
                objProxy.realmGet$filters().clear();
                JSONArray array = json.getJSONArray("filters");
                for (int i = 0; i < array.length(); i++) {
                    ListFilter item = com_beldevel_content_models_ListFilterRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$filters().add(item);
                }
            }
        }
        // Creates or updates the nested ListSort from its JSON object and links it; JSON null
        // clears the link.
        if (json.has("listSort")) {
            if (json.isNull("listSort")) {
                objProxy.realmSet$listSort(null);
            } else {
                ListSort listSortObj = com_beldevel_content_models_ListSortRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("listSort"), update);
                objProxy.realmSet$listSort(listSortObj);
            }
        }
        // nearMeEnabled is required, so JSON null is rejected.
        if (json.has("nearMeEnabled")) {
            if (json.isNull("nearMeEnabled")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'nearMeEnabled' to null.");
            } else {
                objProxy.realmSet$nearMeEnabled((boolean) json.getBoolean("nearMeEnabled"));
            }
        }
        if (json.has("codeUsageOverride")) {
            if (json.isNull("codeUsageOverride")) {
                objProxy.realmSet$codeUsageOverride(null);
            } else {
                objProxy.realmSet$codeUsageOverride((String) json.getString("codeUsageOverride"));
            }
        }
        if (json.has("perkTopOverride")) {
            if (json.isNull("perkTopOverride")) {
                objProxy.realmSet$perkTopOverride(null);
            } else {
                objProxy.realmSet$perkTopOverride((String) json.getString("perkTopOverride"));
            }
        }
        // Creates or updates the nested Customer and links it; a JSON null clears the customer
        // link.
        if (json.has("customer")) {
            if (json.isNull("customer")) {
                objProxy.realmSet$customer(null);
            } else {
                Customer customerObj = com_beldevel_customer_models_CustomerRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("customer"), update);
                objProxy.realmSet$customer(customerObj);
            }
        }
        // Returns the managed proxy created at the start, now carrying every value found in the
        // JSON.
        return obj;
    }

    /**
     * Parses a Perk from a streaming JSON reader into a plain unmanaged object and copies the
     * complete result into the realm at the end, so nothing is written until the object has been
     * parsed completely. A required field given as JSON null throws, and a parse error leaves no
     * Perk row behind.
     */
    @SuppressWarnings("cast")
    @TargetApi(11)
    public static Perk createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        // A plain unmanaged Perk, which becomes a row only when copyToRealm runs after the closing
        // brace has been read.
        Perk obj = new Perk();
        final com_beldevel_perk_models_PerkRealmProxyInterface objProxy = (com_beldevel_perk_models_PerkRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            // Keys may arrive in any order. A key that appears twice is applied twice, so its last
            // occurrence wins.
            String name = reader.nextName();
            if (name.equals("id")) {
                // A JSON null must be consumed with skipValue before moving on, otherwise the next
                // nextName call would find the null token still pending.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$id(null);
                } else {
                    objProxy.realmSet$id((String) reader.nextString());
                }
            } else if (name.equals("name")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$name(null);
                } else {
                    objProxy.realmSet$name((String) reader.nextString());
                }
            } else if (name.equals("info")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$info(null);
                } else {
                    objProxy.realmSet$info((String) reader.nextString());
                }
            } else if (name.equals("perkText")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$perkText(null);
                } else {
                    objProxy.realmSet$perkText((String) reader.nextString());
                }
            } else if (name.equals("perkType")) {
                if (reader.peek() == JsonToken.NULL) {
                    // Required fields reject a JSON null; the exception is built from the reader
                    // together with the message naming the field.
                    throw JsonParseErrors.nullFieldException(reader, "Trying to set non-nullable field 'perkType' to null.");
                } else {
                    objProxy.realmSet$perkType((int) reader.nextInt());
                }
            } else if (name.equals("subdomain")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$subdomain(null);
                } else {
                    objProxy.realmSet$subdomain((String) reader.nextString());
                }
            } else if (name.equals("perkShareInfo")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$perkShareInfo(null);
                } else {
                    // The nested call reads the whole nested object from the stream before the
                    // link is set, leaving the reader at the next key of this object.
                    PerkShareInfo perkShareInfoObj = com_beldevel_perk_models_PerkShareInfoRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$perkShareInfo(perkShareInfoObj);
                }
            } else if (name.equals("description")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$description(null);
                } else {
                    objProxy.realmSet$description((String) reader.nextString());
                }
            } else if (name.equals("flag")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$flag(null);
                } else {
                    objProxy.realmSet$flag((String) reader.nextString());
                }
            } else if (name.equals("channel")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw JsonParseErrors.nullFieldException(reader, "Trying to set non-nullable field 'channel' to null.");
                } else {
                    objProxy.realmSet$channel((int) reader.nextInt());
                }
            } else if (name.equals("state")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw JsonParseErrors.nullFieldException(reader, "Trying to set non-nullable field 'state' to null.");
                } else {
                    objProxy.realmSet$state((int) reader.nextInt());
                }
            } else if (name.equals("validity")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$validity(null);
                } else {
                    objProxy.realmSet$validity((String) reader.nextString());
                }
            } else if (name.equals("disabled")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw JsonParseErrors.nullFieldException(reader, "Trying to set non-nullable field 'disabled' to null.");
                } else {
                    objProxy.realmSet$disabled((boolean) reader.nextBoolean());
                }
            } else if (name.equals("hidden")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw JsonParseErrors.nullFieldException(reader, "Trying to set non-nullable field 'hidden' to null.");
                } else {
                    objProxy.realmSet$hidden((boolean) reader.nextBoolean());
                }
            } else if (name.equals("knownIssues")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$knownIssues(null);
                } else {
                    // A fresh empty list is set first, so a repeated knownIssues key drops the
                    // items of the earlier occurrence; each array element is then parsed and
                    // appended in order.
                    objProxy.realmSet$knownIssues(new RealmList<PerkKnownIssue>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        PerkKnownIssue item = com_beldevel_perk_models_PerkKnownIssueRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$knownIssues().add(item);
                    }
                    // endArray must match the beginArray above, or the reader would be left inside
                    // the array and the next key read would fail.
                    reader.endArray();
                }
            } else if (name.equals("perkTermsMode")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$perkTermsMode(null);
                } else {
                    objProxy.realmSet$perkTermsMode((int) reader.nextInt());
                }
            } else if (name.equals("perkTermsUrl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$perkTermsUrl(null);
                } else {
                    objProxy.realmSet$perkTermsUrl((String) reader.nextString());
                }
            } else if (name.equals("perkTermsText")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$perkTermsText(null);
                } else {
                    objProxy.realmSet$perkTermsText((String) reader.nextString());
                }
            } else if (name.equals("perkTermsHtml")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$perkTermsHtml(null);
                } else {
                    objProxy.realmSet$perkTermsHtml((String) reader.nextString());
                }
            } else if (name.equals("positiveKeyTerms")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$positiveKeyTerms(null);
                } else {
                    // Same array handling as knownIssues, for positiveKeyTerms.
                    objProxy.realmSet$positiveKeyTerms(new RealmList<PositiveTerm>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        PositiveTerm item = com_beldevel_perk_models_PositiveTermRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$positiveKeyTerms().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("negativeKeyTerms")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$negativeKeyTerms(null);
                } else {
                    // Same array handling as knownIssues, for negativeKeyTerms.
                    objProxy.realmSet$negativeKeyTerms(new RealmList<NegativeTerm>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        NegativeTerm item = com_beldevel_perk_models_NegativeTermRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$negativeKeyTerms().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("gridImage")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$gridImage(null);
                } else {
                    objProxy.realmSet$gridImage((String) reader.nextString());
                }
            } else if (name.equals("heroImage")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$heroImage(null);
                } else {
                    objProxy.realmSet$heroImage((String) reader.nextString());
                }
            } else if (name.equals("viewPerkImage")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$viewPerkImage(null);
                } else {
                    objProxy.realmSet$viewPerkImage((String) reader.nextString());
                }
            } else if (name.equals("filters")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$filters(null);
                } else {
                    // Same array handling as knownIssues, for filters.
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
            } else if (name.equals("nearMeEnabled")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw JsonParseErrors.nullFieldException(reader, "Trying to set non-nullable field 'nearMeEnabled' to null.");
                } else {
                    objProxy.realmSet$nearMeEnabled((boolean) reader.nextBoolean());
                }
            } else if (name.equals("codeUsageOverride")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$codeUsageOverride(null);
                } else {
                    objProxy.realmSet$codeUsageOverride((String) reader.nextString());
                }
            } else if (name.equals("perkTopOverride")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$perkTopOverride(null);
                } else {
                    objProxy.realmSet$perkTopOverride((String) reader.nextString());
                }
            } else if (name.equals("customer")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$customer(null);
                } else {
                    Customer customerObj = com_beldevel_customer_models_CustomerRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$customer(customerObj);
                }
            } else {
                // An unknown key is skipped together with its whole value, nested objects and
                // arrays included, so extra fields in the input do not break parsing.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Copies the whole parsed graph into the realm in one step; the return value is the
        // managed proxy, not the unmanaged obj that was filled.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns a managed Perk for the given object. A live proxy from this realm is returned as it
     * is, a proxy from another thread is rejected, and anything else is looked up in the cache or
     * copied into this realm. The update flag and import flags are only passed on to copy.
     */
    public static Perk copyOrUpdate(Realm realm, PerkColumnInfo columnInfo, Perk object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A frozen proxy skips this block and is copied like an unmanaged object, since a frozen
        // object cannot serve as a writable row in this realm.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // Managed objects may only be passed in on the thread that owns this realm;
                // otherwise IllegalArgumentException is thrown.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // The same file path means the object already lives in this realm, so no copy is
                // made. A managed object from a different file on the same thread is copied like
                // an unmanaged one.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects already copied in this operation to their new proxies, so
        // an object reached twice in one graph produces only one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Perk) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new Perk row from an unmanaged or foreign object. Scalar columns are written in
     * one builder step, the proxy is created and cached, and then each link and list is resolved
     * through the cache or copied recursively through the matching helper. Calls into the realm's
     * link setters go through the finished path, so this must run inside a write transaction.
     */
    public static Perk copy(Realm realm, PerkColumnInfo columnInfo, Perk newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Checked again here because copy can also be called directly, without passing through
        // copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Perk) cachedRealmObject;
        }

        // The builder collects the scalar values and writes them when the row is created, passing
        // the import flags through.
        Table table = realm.getTable(Perk.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.idColKey, ((com_beldevel_perk_models_PerkRealmProxyInterface) newObject).realmGet$id());
        builder.addString(columnInfo.nameColKey, ((com_beldevel_perk_models_PerkRealmProxyInterface) newObject).realmGet$name());
        builder.addString(columnInfo.infoColKey, ((com_beldevel_perk_models_PerkRealmProxyInterface) newObject).realmGet$info());
        builder.addString(columnInfo.perkTextColKey, ((com_beldevel_perk_models_PerkRealmProxyInterface) newObject).realmGet$perkText());
        // Primitive getters return unboxed ints and booleans, so the builder always receives a
        // real value for the required columns.
        builder.addInteger(columnInfo.perkTypeColKey, ((com_beldevel_perk_models_PerkRealmProxyInterface) newObject).realmGet$perkType());
        builder.addString(columnInfo.subdomainColKey, ((com_beldevel_perk_models_PerkRealmProxyInterface) newObject).realmGet$subdomain());
        builder.addString(columnInfo.descriptionColKey, ((com_beldevel_perk_models_PerkRealmProxyInterface) newObject).realmGet$description());
        builder.addString(columnInfo.flagColKey, ((com_beldevel_perk_models_PerkRealmProxyInterface) newObject).realmGet$flag());
        builder.addInteger(columnInfo.channelColKey, ((com_beldevel_perk_models_PerkRealmProxyInterface) newObject).realmGet$channel());
        builder.addInteger(columnInfo.stateColKey, ((com_beldevel_perk_models_PerkRealmProxyInterface) newObject).realmGet$state());
        builder.addString(columnInfo.validityColKey, ((com_beldevel_perk_models_PerkRealmProxyInterface) newObject).realmGet$validity());
        builder.addBoolean(columnInfo.disabledColKey, ((com_beldevel_perk_models_PerkRealmProxyInterface) newObject).realmGet$disabled());
        builder.addBoolean(columnInfo.hiddenColKey, ((com_beldevel_perk_models_PerkRealmProxyInterface) newObject).realmGet$hidden());
        // perkTermsMode is an Integer and may reach the builder as null, which leaves that column
        // null in the new row.
        builder.addInteger(columnInfo.perkTermsModeColKey, ((com_beldevel_perk_models_PerkRealmProxyInterface) newObject).realmGet$perkTermsMode());
        builder.addString(columnInfo.perkTermsUrlColKey, ((com_beldevel_perk_models_PerkRealmProxyInterface) newObject).realmGet$perkTermsUrl());
        builder.addString(columnInfo.perkTermsTextColKey, ((com_beldevel_perk_models_PerkRealmProxyInterface) newObject).realmGet$perkTermsText());
        builder.addString(columnInfo.perkTermsHtmlColKey, ((com_beldevel_perk_models_PerkRealmProxyInterface) newObject).realmGet$perkTermsHtml());
        builder.addString(columnInfo.gridImageColKey, ((com_beldevel_perk_models_PerkRealmProxyInterface) newObject).realmGet$gridImage());
        builder.addString(columnInfo.heroImageColKey, ((com_beldevel_perk_models_PerkRealmProxyInterface) newObject).realmGet$heroImage());
        builder.addString(columnInfo.viewPerkImageColKey, ((com_beldevel_perk_models_PerkRealmProxyInterface) newObject).realmGet$viewPerkImage());
        builder.addBoolean(columnInfo.nearMeEnabledColKey, ((com_beldevel_perk_models_PerkRealmProxyInterface) newObject).realmGet$nearMeEnabled());
        builder.addString(columnInfo.codeUsageOverrideColKey, ((com_beldevel_perk_models_PerkRealmProxyInterface) newObject).realmGet$codeUsageOverride());
        builder.addString(columnInfo.perkTopOverrideColKey, ((com_beldevel_perk_models_PerkRealmProxyInterface) newObject).realmGet$perkTopOverride());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        // The proxy is created with accept-default false, so constructing it writes nothing beyond
        // what the builder already stored.
        com_beldevel_perk_models_PerkRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        PerkShareInfo perkShareInfoObj = ((com_beldevel_perk_models_PerkRealmProxyInterface) newObject).realmGet$perkShareInfo();
        // A null link is written explicitly, so the new row's link column is definitely empty.
        if (perkShareInfoObj == null) {
            realmObjectCopy.realmSet$perkShareInfo(null);
        } else {
            // A cache hit means this PerkShareInfo was already copied earlier in the same call
            // tree, so its existing row is linked instead of copying it again.
            PerkShareInfo cachedperkShareInfo = (PerkShareInfo) cache.get(perkShareInfoObj);
            if (cachedperkShareInfo != null) {
                realmObjectCopy.realmSet$perkShareInfo(cachedperkShareInfo);
            } else {
                // Otherwise the PerkShareInfo helper copies it with the same update flag, cache
                // and import flags, using that class's column info from the schema.
                realmObjectCopy.realmSet$perkShareInfo(com_beldevel_perk_models_PerkShareInfoRealmProxy.copyOrUpdate(realm, (com_beldevel_perk_models_PerkShareInfoRealmProxy.PerkShareInfoColumnInfo) realm.getSchema().getColumnInfo(PerkShareInfo.class), perkShareInfoObj, update, cache, flags));
            }
        }

        RealmList<PerkKnownIssue> knownIssuesList = ((com_beldevel_perk_models_PerkRealmProxyInterface) newObject).realmGet$knownIssues();
        // A null source list leaves the new row's list untouched; otherwise the managed list is
        // cleared and rebuilt in source order.
        if (knownIssuesList != null) {
            RealmList<PerkKnownIssue> knownIssuesRealmList = realmObjectCopy.realmGet$knownIssues();
            knownIssuesRealmList.clear();
            for (int i = 0; i < knownIssuesList.size(); i++) {
                PerkKnownIssue knownIssuesItem = knownIssuesList.get(i);
                // Each element is resolved through the cache first, so an item already copied in
                // this call tree is linked again rather than copied a second time.
                PerkKnownIssue cachePerkKnownIssue = (PerkKnownIssue) cache.get(knownIssuesItem);
                if (cachePerkKnownIssue != null) {
                    knownIssuesRealmList.add(cachePerkKnownIssue);
                } else {
                    knownIssuesRealmList.add(com_beldevel_perk_models_PerkKnownIssueRealmProxy.copyOrUpdate(realm, (com_beldevel_perk_models_PerkKnownIssueRealmProxy.PerkKnownIssueColumnInfo) realm.getSchema().getColumnInfo(PerkKnownIssue.class), knownIssuesItem, update, cache, flags));
                }
            }
        }

        RealmList<PositiveTerm> positiveKeyTermsList = ((com_beldevel_perk_models_PerkRealmProxyInterface) newObject).realmGet$positiveKeyTerms();
        // Same rebuild for positiveKeyTerms: clear the managed list, then add each item from the
        // cache or as a fresh copy.
        if (positiveKeyTermsList != null) {
            RealmList<PositiveTerm> positiveKeyTermsRealmList = realmObjectCopy.realmGet$positiveKeyTerms();
            positiveKeyTermsRealmList.clear();
            for (int i = 0; i < positiveKeyTermsList.size(); i++) {
                PositiveTerm positiveKeyTermsItem = positiveKeyTermsList.get(i);
                PositiveTerm cachePositiveTerm = (PositiveTerm) cache.get(positiveKeyTermsItem);
                if (cachePositiveTerm != null) {
                    positiveKeyTermsRealmList.add(cachePositiveTerm);
                } else {
                    positiveKeyTermsRealmList.add(com_beldevel_perk_models_PositiveTermRealmProxy.copyOrUpdate(realm, (com_beldevel_perk_models_PositiveTermRealmProxy.PositiveTermColumnInfo) realm.getSchema().getColumnInfo(PositiveTerm.class), positiveKeyTermsItem, update, cache, flags));
                }
            }
        }

        RealmList<NegativeTerm> negativeKeyTermsList = ((com_beldevel_perk_models_PerkRealmProxyInterface) newObject).realmGet$negativeKeyTerms();
        // Same rebuild for negativeKeyTerms, with NegativeTerm items copied through their own
        // helper.
        if (negativeKeyTermsList != null) {
            RealmList<NegativeTerm> negativeKeyTermsRealmList = realmObjectCopy.realmGet$negativeKeyTerms();
            negativeKeyTermsRealmList.clear();
            for (int i = 0; i < negativeKeyTermsList.size(); i++) {
                NegativeTerm negativeKeyTermsItem = negativeKeyTermsList.get(i);
                NegativeTerm cacheNegativeTerm = (NegativeTerm) cache.get(negativeKeyTermsItem);
                if (cacheNegativeTerm != null) {
                    negativeKeyTermsRealmList.add(cacheNegativeTerm);
                } else {
                    negativeKeyTermsRealmList.add(com_beldevel_perk_models_NegativeTermRealmProxy.copyOrUpdate(realm, (com_beldevel_perk_models_NegativeTermRealmProxy.NegativeTermColumnInfo) realm.getSchema().getColumnInfo(NegativeTerm.class), negativeKeyTermsItem, update, cache, flags));
                }
            }
        }

        RealmList<ListFilter> filtersList = ((com_beldevel_perk_models_PerkRealmProxyInterface) newObject).realmGet$filters();
        // Same rebuild for filters, with ListFilter items copied through their helper.
        if (filtersList != null) {
            RealmList<ListFilter> filtersRealmList = realmObjectCopy.realmGet$filters();
            filtersRealmList.clear();
            for (int i = 0; i < filtersList.size(); i++) {
                ListFilter filtersItem = filtersList.get(i);
                ListFilter cacheListFilter = (ListFilter) cache.get(filtersItem);
                if (cacheListFilter != null) {
                    filtersRealmList.add(cacheListFilter);
                } else {
                    filtersRealmList.add(com_beldevel_content_models_ListFilterRealmProxy.copyOrUpdate(realm, (com_beldevel_content_models_ListFilterRealmProxy.ListFilterColumnInfo) realm.getSchema().getColumnInfo(ListFilter.class), filtersItem, update, cache, flags));
                }
            }
        }

        ListSort listSortObj = ((com_beldevel_perk_models_PerkRealmProxyInterface) newObject).realmGet$listSort();
        // The ListSort link follows the same null, cache-hit and copy steps as perkShareInfo.
        if (listSortObj == null) {
            realmObjectCopy.realmSet$listSort(null);
        } else {
            ListSort cachedlistSort = (ListSort) cache.get(listSortObj);
            if (cachedlistSort != null) {
                realmObjectCopy.realmSet$listSort(cachedlistSort);
            } else {
                realmObjectCopy.realmSet$listSort(com_beldevel_content_models_ListSortRealmProxy.copyOrUpdate(realm, (com_beldevel_content_models_ListSortRealmProxy.ListSortColumnInfo) realm.getSchema().getColumnInfo(ListSort.class), listSortObj, update, cache, flags));
            }
        }

        Customer customerObj = ((com_beldevel_perk_models_PerkRealmProxyInterface) newObject).realmGet$customer();
        // The Customer link follows the same steps, with copying delegated to the Customer helper.
        if (customerObj == null) {
            realmObjectCopy.realmSet$customer(null);
        } else {
            Customer cachedcustomer = (Customer) cache.get(customerObj);
            if (cachedcustomer != null) {
                realmObjectCopy.realmSet$customer(cachedcustomer);
            } else {
                realmObjectCopy.realmSet$customer(com_beldevel_customer_models_CustomerRealmProxy.copyOrUpdate(realm, (com_beldevel_customer_models_CustomerRealmProxy.CustomerColumnInfo) realm.getSchema().getColumnInfo(Customer.class), customerObj, update, cache, flags));
            }
        }

        // Returns the new managed proxy; the source object is not changed and stays unmanaged or
        // attached to its own realm.
        return realmObjectCopy;
    }

    /**
     * Builds an unmanaged copy of a managed Perk, following links and lists only down to maxDepth.
     * The cache is shared across the whole recursion, so one managed object becomes one unmanaged
     * instance however often it is reached.
     */
    public static Perk createDetachedCopy(Perk realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Past the depth limit, or for a null source, the result is null; this is how single links
        // end up null beyond maxDepth. Example: with maxDepth 0, every list is set to null at
        // depth 0 and every single link is requested at depth 1, so only the scalar fields are
        // copied.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache is keyed by the managed source object and records the smallest depth at which
        // each copy was made.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Perk unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Perk();
            // The new copy is cached before its fields are filled, so a cycle leading back to this
            // object returns this same unmanaged instance.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Object is already in cache, therefore no need to continue traversing down this path.
            if (currentDepth >= cachedObject.minDepth) {
                return (Perk) cachedObject.object;
            } else {
                // The cached copy was made at a greater depth, so it is refilled from here.
                unmanagedObject = (Perk) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        }
        // All copying goes through the interface accessors: reads come from the managed row,
        // writes go into the plain fields of the unmanaged Perk.
        com_beldevel_perk_models_PerkRealmProxyInterface unmanagedCopy = (com_beldevel_perk_models_PerkRealmProxyInterface) unmanagedObject;
        com_beldevel_perk_models_PerkRealmProxyInterface realmSource = (com_beldevel_perk_models_PerkRealmProxyInterface) realmObject;
        // Scalar fields are copied at every depth up to and including maxDepth; only links and
        // lists depend on the remaining depth.
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$name(realmSource.realmGet$name());
        unmanagedCopy.realmSet$info(realmSource.realmGet$info());
        unmanagedCopy.realmSet$perkText(realmSource.realmGet$perkText());
        unmanagedCopy.realmSet$perkType(realmSource.realmGet$perkType());
        unmanagedCopy.realmSet$subdomain(realmSource.realmGet$subdomain());

        // Deep copy of perkShareInfo
        unmanagedCopy.realmSet$perkShareInfo(com_beldevel_perk_models_PerkShareInfoRealmProxy.createDetachedCopy(realmSource.realmGet$perkShareInfo(), currentDepth + 1, maxDepth, cache));

        unmanagedCopy.realmSet$description(realmSource.realmGet$description());
        unmanagedCopy.realmSet$flag(realmSource.realmGet$flag());
        unmanagedCopy.realmSet$channel(realmSource.realmGet$channel());
        unmanagedCopy.realmSet$state(realmSource.realmGet$state());
        unmanagedCopy.realmSet$validity(realmSource.realmGet$validity());
        unmanagedCopy.realmSet$disabled(realmSource.realmGet$disabled());
        unmanagedCopy.realmSet$hidden(realmSource.realmGet$hidden());

        // Deep copy of knownIssues
        if (currentDepth == maxDepth) {
            // At the last allowed depth the list is set to null rather than empty, so callers can
            // tell an unfetched list from one that had no items.
            unmanagedCopy.realmSet$knownIssues(null);
        } else {
            // Items are copied at currentDepth + 1. Example: with maxDepth 2 and currentDepth 1,
            // items are copied at depth 2 and their own lists come back null.
            RealmList<PerkKnownIssue> managedknownIssuesList = realmSource.realmGet$knownIssues();
            RealmList<PerkKnownIssue> unmanagedknownIssuesList = new RealmList<PerkKnownIssue>();
            unmanagedCopy.realmSet$knownIssues(unmanagedknownIssuesList);
            int nextDepth = currentDepth + 1;
            int size = managedknownIssuesList.size();
            for (int i = 0; i < size; i++) {
                PerkKnownIssue item = com_beldevel_perk_models_PerkKnownIssueRealmProxy.createDetachedCopy(managedknownIssuesList.get(i), nextDepth, maxDepth, cache);
                unmanagedknownIssuesList.add(item);
            }
        }

        unmanagedCopy.realmSet$perkTermsMode(realmSource.realmGet$perkTermsMode());
        unmanagedCopy.realmSet$perkTermsUrl(realmSource.realmGet$perkTermsUrl());
        unmanagedCopy.realmSet$perkTermsText(realmSource.realmGet$perkTermsText());
        unmanagedCopy.realmSet$perkTermsHtml(realmSource.realmGet$perkTermsHtml());

        // Deep copy of positiveKeyTerms
        if (currentDepth == maxDepth) {
            // Same depth cut-off as knownIssues: at maxDepth positiveKeyTerms becomes null.
            unmanagedCopy.realmSet$positiveKeyTerms(null);
        } else {
            RealmList<PositiveTerm> managedpositiveKeyTermsList = realmSource.realmGet$positiveKeyTerms();
            RealmList<PositiveTerm> unmanagedpositiveKeyTermsList = new RealmList<PositiveTerm>();
            unmanagedCopy.realmSet$positiveKeyTerms(unmanagedpositiveKeyTermsList);
            int nextDepth = currentDepth + 1;
            int size = managedpositiveKeyTermsList.size();
            for (int i = 0; i < size; i++) {
                PositiveTerm item = com_beldevel_perk_models_PositiveTermRealmProxy.createDetachedCopy(managedpositiveKeyTermsList.get(i), nextDepth, maxDepth, cache);
                unmanagedpositiveKeyTermsList.add(item);
            }
        }

        // Deep copy of negativeKeyTerms
        if (currentDepth == maxDepth) {
            // Same depth cut-off for negativeKeyTerms.
            unmanagedCopy.realmSet$negativeKeyTerms(null);
        } else {
            RealmList<NegativeTerm> managednegativeKeyTermsList = realmSource.realmGet$negativeKeyTerms();
            RealmList<NegativeTerm> unmanagednegativeKeyTermsList = new RealmList<NegativeTerm>();
            unmanagedCopy.realmSet$negativeKeyTerms(unmanagednegativeKeyTermsList);
            int nextDepth = currentDepth + 1;
            int size = managednegativeKeyTermsList.size();
            for (int i = 0; i < size; i++) {
                NegativeTerm item = com_beldevel_perk_models_NegativeTermRealmProxy.createDetachedCopy(managednegativeKeyTermsList.get(i), nextDepth, maxDepth, cache);
                unmanagednegativeKeyTermsList.add(item);
            }
        }

        unmanagedCopy.realmSet$gridImage(realmSource.realmGet$gridImage());
        unmanagedCopy.realmSet$heroImage(realmSource.realmGet$heroImage());
        unmanagedCopy.realmSet$viewPerkImage(realmSource.realmGet$viewPerkImage());

        // Deep copy of filters
        if (currentDepth == maxDepth) {
            // Same depth cut-off for filters; below the limit each ListFilter is detached one
            // level deeper.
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
        // Remaining scalar fields are copied unconditionally, as above.
        unmanagedCopy.realmSet$nearMeEnabled(realmSource.realmGet$nearMeEnabled());
        unmanagedCopy.realmSet$codeUsageOverride(realmSource.realmGet$codeUsageOverride());
        unmanagedCopy.realmSet$perkTopOverride(realmSource.realmGet$perkTopOverride());

        // Deep copy of customer
        unmanagedCopy.realmSet$customer(com_beldevel_customer_models_CustomerRealmProxy.createDetachedCopy(realmSource.realmGet$customer(), currentDepth + 1, maxDepth, cache));

        // Returns the instance stored in the cache, so every reference to the same source row
        // reached in this call shares one copy, even one that was refilled from a shallower depth.
        return unmanagedObject;
    }

    /**
     * Creates a proxy for an existing row of this realm by setting the thread-local object context
     * that realm$injectObjectContext reads, running the constructor, and clearing the context
     * again.
     */
    public static com_beldevel_perk_models_PerkRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // accept-default false and an empty exclusion list. The context is set just before the
        // constructor and cleared just after, so it applies to this one construction only.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(Perk.class), false, Collections.<String> emptyList());
        com_beldevel_perk_models_PerkRealmProxy obj = new com_beldevel_perk_models_PerkRealmProxy();
        // Clearing it means a later object construction on this thread cannot pick up this realm
        // and row.
        objectContext.clear();
        return obj;
    }

    /**
     * Writes an unmanaged Perk graph into the table through low-level native setters and returns
     * the new object key. Nested links and list items are inserted recursively, or reused when the
     * cache already holds their key. Null strings and null links are skipped, and lists are only
     * appended to.
     */
    public static long insert(Realm realm, Perk object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // A proxy already in this realm, compared by file path, is reused by its key and
            // nothing is written. Frozen proxies skip this check and are inserted as new rows.
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(Perk.class);
        // Scalar columns are written through the native table pointer directly, without going
        // through proxies or per-field validation.
        long tableNativePtr = table.getNativePtr();
        PerkColumnInfo columnInfo = (PerkColumnInfo) realm.getSchema().getColumnInfo(Perk.class);
        // A new row is created for every object that reaches this point.
        long objKey = OsObject.createRow(table);
        // The key is cached before links are followed, so a cycle that leads back to this object
        // links to this row instead of inserting it again.
        cache.put(object, objKey);
        String idValue = object.realmGet$id();
        // Null strings are skipped, leaving the column of the new row as the row was created.
        if (idValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idColKey, objKey, idValue, false);
        }
        String nameValue = object.realmGet$name();
        if (nameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, objKey, nameValue, false);
        }
        String infoValue = object.realmGet$info();
        if (infoValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.infoColKey, objKey, infoValue, false);
        }
        String perkTextValue = object.realmGet$perkText();
        if (perkTextValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.perkTextColKey, objKey, perkTextValue, false);
        }
        // Required primitives are always written, whatever their value.
        Table.nativeSetLong(tableNativePtr, columnInfo.perkTypeColKey, objKey, object.realmGet$perkType(), false);
        String subdomainValue = object.realmGet$subdomain();
        if (subdomainValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.subdomainColKey, objKey, subdomainValue, false);
        }
        PerkShareInfo perkShareInfoObj = object.realmGet$perkShareInfo();
        if (perkShareInfoObj != null) {
            Long cacheperkShareInfo = cache.get(perkShareInfoObj);
            // A child that is not yet in the cache is inserted recursively, and the key it returns
            // is linked; a cache hit links the existing row.
            if (cacheperkShareInfo == null) {
                cacheperkShareInfo = com_beldevel_perk_models_PerkShareInfoRealmProxy.insert(realm, perkShareInfoObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.perkShareInfoColKey, objKey, cacheperkShareInfo, false);
        }
        String descriptionValue = object.realmGet$description();
        if (descriptionValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, objKey, descriptionValue, false);
        }
        String flagValue = object.realmGet$flag();
        if (flagValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.flagColKey, objKey, flagValue, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.channelColKey, objKey, object.realmGet$channel(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.stateColKey, objKey, object.realmGet$state(), false);
        String validityValue = object.realmGet$validity();
        if (validityValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.validityColKey, objKey, validityValue, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.disabledColKey, objKey, object.realmGet$disabled(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.hiddenColKey, objKey, object.realmGet$hidden(), false);

        RealmList<PerkKnownIssue> knownIssuesList = object.realmGet$knownIssues();
        if (knownIssuesList != null) {
            // The list is only appended to; on the row created above it starts empty, so the
            // result holds exactly the source items in order.
            OsList knownIssuesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.knownIssuesColKey);
            for (PerkKnownIssue knownIssuesItem : knownIssuesList) {
                Long cacheItemIndexknownIssues = cache.get(knownIssuesItem);
                if (cacheItemIndexknownIssues == null) {
                    cacheItemIndexknownIssues = com_beldevel_perk_models_PerkKnownIssueRealmProxy.insert(realm, knownIssuesItem, cache);
                }
                knownIssuesOsList.addRow(cacheItemIndexknownIssues);
            }
        }
        Integer perkTermsModeValue = object.realmGet$perkTermsMode();
        // perkTermsMode is unboxed only when it is not null; a null leaves the column as created.
        if (perkTermsModeValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.perkTermsModeColKey, objKey, perkTermsModeValue.longValue(), false);
        }
        String perkTermsUrlValue = object.realmGet$perkTermsUrl();
        if (perkTermsUrlValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.perkTermsUrlColKey, objKey, perkTermsUrlValue, false);
        }
        String perkTermsTextValue = object.realmGet$perkTermsText();
        if (perkTermsTextValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.perkTermsTextColKey, objKey, perkTermsTextValue, false);
        }
        String perkTermsHtmlValue = object.realmGet$perkTermsHtml();
        if (perkTermsHtmlValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.perkTermsHtmlColKey, objKey, perkTermsHtmlValue, false);
        }

        RealmList<PositiveTerm> positiveKeyTermsList = object.realmGet$positiveKeyTerms();
        // Same append-only list insertion for positiveKeyTerms, with each item resolved through
        // the cache first.
        if (positiveKeyTermsList != null) {
            OsList positiveKeyTermsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.positiveKeyTermsColKey);
            for (PositiveTerm positiveKeyTermsItem : positiveKeyTermsList) {
                Long cacheItemIndexpositiveKeyTerms = cache.get(positiveKeyTermsItem);
                if (cacheItemIndexpositiveKeyTerms == null) {
                    cacheItemIndexpositiveKeyTerms = com_beldevel_perk_models_PositiveTermRealmProxy.insert(realm, positiveKeyTermsItem, cache);
                }
                positiveKeyTermsOsList.addRow(cacheItemIndexpositiveKeyTerms);
            }
        }

        RealmList<NegativeTerm> negativeKeyTermsList = object.realmGet$negativeKeyTerms();
        // Same append-only list insertion for negativeKeyTerms.
        if (negativeKeyTermsList != null) {
            OsList negativeKeyTermsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.negativeKeyTermsColKey);
            for (NegativeTerm negativeKeyTermsItem : negativeKeyTermsList) {
                Long cacheItemIndexnegativeKeyTerms = cache.get(negativeKeyTermsItem);
                if (cacheItemIndexnegativeKeyTerms == null) {
                    cacheItemIndexnegativeKeyTerms = com_beldevel_perk_models_NegativeTermRealmProxy.insert(realm, negativeKeyTermsItem, cache);
                }
                negativeKeyTermsOsList.addRow(cacheItemIndexnegativeKeyTerms);
            }
        }
        String gridImageValue = object.realmGet$gridImage();
        if (gridImageValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.gridImageColKey, objKey, gridImageValue, false);
        }
        String heroImageValue = object.realmGet$heroImage();
        if (heroImageValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.heroImageColKey, objKey, heroImageValue, false);
        }
        String viewPerkImageValue = object.realmGet$viewPerkImage();
        if (viewPerkImageValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.viewPerkImageColKey, objKey, viewPerkImageValue, false);
        }

        RealmList<ListFilter> filtersList = object.realmGet$filters();
        // Same append-only list insertion for filters.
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
        // The ListSort link is resolved through the cache or inserted recursively, then linked.
        if (listSortObj != null) {
            Long cachelistSort = cache.get(listSortObj);
            if (cachelistSort == null) {
                cachelistSort = com_beldevel_content_models_ListSortRealmProxy.insert(realm, listSortObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.listSortColKey, objKey, cachelistSort, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.nearMeEnabledColKey, objKey, object.realmGet$nearMeEnabled(), false);
        String codeUsageOverrideValue = object.realmGet$codeUsageOverride();
        if (codeUsageOverrideValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.codeUsageOverrideColKey, objKey, codeUsageOverrideValue, false);
        }
        String perkTopOverrideValue = object.realmGet$perkTopOverride();
        if (perkTopOverrideValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.perkTopOverrideColKey, objKey, perkTopOverrideValue, false);
        }

        Customer customerObj = object.realmGet$customer();
        // The Customer link follows the same cache-or-insert steps.
        if (customerObj != null) {
            Long cachecustomer = cache.get(customerObj);
            if (cachecustomer == null) {
                cachecustomer = com_beldevel_customer_models_CustomerRealmProxy.insert(realm, customerObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.customerColKey, objKey, cachecustomer, false);
        }
        // Returns the key of the row written; the early return above returns the key of the
        // existing row instead.
        return objKey;
    }

    /**
     * Inserts every Perk from the iterator with the same per-field rules as the single-object
     * insert, sharing one cache across all of them. Nothing is returned; the caller reads keys
     * from the cache if it needs them.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Perk.class);
        long tableNativePtr = table.getNativePtr();
        PerkColumnInfo columnInfo = (PerkColumnInfo) realm.getSchema().getColumnInfo(Perk.class);
        Perk object = null;
        // The table, its native pointer and the column info are looked up once and reused for
        // every object in the loop.
        while (objects.hasNext()) {
            object = (Perk) objects.next();
            // Objects already handled, either earlier in this iterator or through a link from
            // another object, are not inserted again.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // Objects already in this realm are recorded under their existing key, so
                    // later links to them resolve to that row.
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long objKey = OsObject.createRow(table);
            // The key is cached before this object's links are followed, for the same cycle reason
            // as in the single-object insert.
            cache.put(object, objKey);
            String idValue = object.realmGet$id();
            if (idValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.idColKey, objKey, idValue, false);
            }
            String nameValue = object.realmGet$name();
            if (nameValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, objKey, nameValue, false);
            }
            String infoValue = object.realmGet$info();
            if (infoValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.infoColKey, objKey, infoValue, false);
            }
            String perkTextValue = object.realmGet$perkText();
            if (perkTextValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.perkTextColKey, objKey, perkTextValue, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.perkTypeColKey, objKey, object.realmGet$perkType(), false);
            String subdomainValue = object.realmGet$subdomain();
            if (subdomainValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.subdomainColKey, objKey, subdomainValue, false);
            }

            PerkShareInfo perkShareInfoObj = object.realmGet$perkShareInfo();
            if (perkShareInfoObj != null) {
                Long cacheperkShareInfo = cache.get(perkShareInfoObj);
                if (cacheperkShareInfo == null) {
                    cacheperkShareInfo = com_beldevel_perk_models_PerkShareInfoRealmProxy.insert(realm, perkShareInfoObj, cache);
                }
                // Links in this loop go through table.setLink instead of the static native call
                // used in the single-object insert; both take the column key, the object key and
                // the target key.
                table.setLink(columnInfo.perkShareInfoColKey, objKey, cacheperkShareInfo, false);
            }
            String descriptionValue = object.realmGet$description();
            if (descriptionValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, objKey, descriptionValue, false);
            }
            String flagValue = object.realmGet$flag();
            if (flagValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.flagColKey, objKey, flagValue, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.channelColKey, objKey, object.realmGet$channel(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.stateColKey, objKey, object.realmGet$state(), false);
            String validityValue = object.realmGet$validity();
            if (validityValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.validityColKey, objKey, validityValue, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.disabledColKey, objKey, object.realmGet$disabled(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.hiddenColKey, objKey, object.realmGet$hidden(), false);

            RealmList<PerkKnownIssue> knownIssuesList = object.realmGet$knownIssues();
            if (knownIssuesList != null) {
                // Appends the knownIssues links to the new row, inserting each uncached item
                // first.
                OsList knownIssuesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.knownIssuesColKey);
                for (PerkKnownIssue knownIssuesItem : knownIssuesList) {
                    Long cacheItemIndexknownIssues = cache.get(knownIssuesItem);
                    if (cacheItemIndexknownIssues == null) {
                        cacheItemIndexknownIssues = com_beldevel_perk_models_PerkKnownIssueRealmProxy.insert(realm, knownIssuesItem, cache);
                    }
                    knownIssuesOsList.addRow(cacheItemIndexknownIssues);
                }
            }
            Integer perkTermsModeValue = object.realmGet$perkTermsMode();
            if (perkTermsModeValue != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.perkTermsModeColKey, objKey, perkTermsModeValue.longValue(), false);
            }
            String perkTermsUrlValue = object.realmGet$perkTermsUrl();
            if (perkTermsUrlValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.perkTermsUrlColKey, objKey, perkTermsUrlValue, false);
            }
            String perkTermsTextValue = object.realmGet$perkTermsText();
            if (perkTermsTextValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.perkTermsTextColKey, objKey, perkTermsTextValue, false);
            }
            String perkTermsHtmlValue = object.realmGet$perkTermsHtml();
            if (perkTermsHtmlValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.perkTermsHtmlColKey, objKey, perkTermsHtmlValue, false);
            }

            RealmList<PositiveTerm> positiveKeyTermsList = object.realmGet$positiveKeyTerms();
            if (positiveKeyTermsList != null) {
                OsList positiveKeyTermsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.positiveKeyTermsColKey);
                for (PositiveTerm positiveKeyTermsItem : positiveKeyTermsList) {
                    Long cacheItemIndexpositiveKeyTerms = cache.get(positiveKeyTermsItem);
                    if (cacheItemIndexpositiveKeyTerms == null) {
                        cacheItemIndexpositiveKeyTerms = com_beldevel_perk_models_PositiveTermRealmProxy.insert(realm, positiveKeyTermsItem, cache);
                    }
                    positiveKeyTermsOsList.addRow(cacheItemIndexpositiveKeyTerms);
                }
            }

            RealmList<NegativeTerm> negativeKeyTermsList = object.realmGet$negativeKeyTerms();
            if (negativeKeyTermsList != null) {
                OsList negativeKeyTermsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.negativeKeyTermsColKey);
                for (NegativeTerm negativeKeyTermsItem : negativeKeyTermsList) {
                    Long cacheItemIndexnegativeKeyTerms = cache.get(negativeKeyTermsItem);
                    if (cacheItemIndexnegativeKeyTerms == null) {
                        cacheItemIndexnegativeKeyTerms = com_beldevel_perk_models_NegativeTermRealmProxy.insert(realm, negativeKeyTermsItem, cache);
                    }
                    negativeKeyTermsOsList.addRow(cacheItemIndexnegativeKeyTerms);
                }
            }
            String gridImageValue = object.realmGet$gridImage();
            if (gridImageValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.gridImageColKey, objKey, gridImageValue, false);
            }
            String heroImageValue = object.realmGet$heroImage();
            if (heroImageValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.heroImageColKey, objKey, heroImageValue, false);
            }
            String viewPerkImageValue = object.realmGet$viewPerkImage();
            if (viewPerkImageValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.viewPerkImageColKey, objKey, viewPerkImageValue, false);
            }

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
                // The ListSort link is written through table.setLink after the cache-or-insert
                // step.
                table.setLink(columnInfo.listSortColKey, objKey, cachelistSort, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.nearMeEnabledColKey, objKey, object.realmGet$nearMeEnabled(), false);
            String codeUsageOverrideValue = object.realmGet$codeUsageOverride();
            if (codeUsageOverrideValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.codeUsageOverrideColKey, objKey, codeUsageOverrideValue, false);
            }
            String perkTopOverrideValue = object.realmGet$perkTopOverride();
            if (perkTopOverrideValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.perkTopOverrideColKey, objKey, perkTopOverrideValue, false);
            }

            Customer customerObj = object.realmGet$customer();
            if (customerObj != null) {
                Long cachecustomer = cache.get(customerObj);
                if (cachecustomer == null) {
                    cachecustomer = com_beldevel_customer_models_CustomerRealmProxy.insert(realm, customerObj, cache);
                }
                // The Customer link is written the same way; a null customer leaves the link
                // empty.
                table.setLink(columnInfo.customerColKey, objKey, cachecustomer, false);
            }
        }
    }

    /**
     * Like insert, but every column is written even when the source value is null, so nulls and
     * empty links are stored explicitly, and each list is synchronised rather than only appended
     * to. Nested objects go through their own insertOrUpdate helpers. A new Perk row is still
     * created for each object not already in this realm.
     */
    public static long insertOrUpdate(Realm realm, Perk object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(Perk.class);
        long tableNativePtr = table.getNativePtr();
        PerkColumnInfo columnInfo = (PerkColumnInfo) realm.getSchema().getColumnInfo(Perk.class);
        // No existing row is looked up, so calling this twice with the same unmanaged object and
        // separate caches adds two rows.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String idValue = object.realmGet$id();
        if (idValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idColKey, objKey, idValue, false);
        } else {
            // Unlike insert, a null value is written explicitly, so the column ends up null
            // whatever it held before.
            Table.nativeSetNull(tableNativePtr, columnInfo.idColKey, objKey, false);
        }
        String nameValue = object.realmGet$name();
        if (nameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, objKey, nameValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, objKey, false);
        }
        String infoValue = object.realmGet$info();
        if (infoValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.infoColKey, objKey, infoValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.infoColKey, objKey, false);
        }
        String perkTextValue = object.realmGet$perkText();
        if (perkTextValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.perkTextColKey, objKey, perkTextValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.perkTextColKey, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.perkTypeColKey, objKey, object.realmGet$perkType(), false);
        String subdomainValue = object.realmGet$subdomain();
        if (subdomainValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.subdomainColKey, objKey, subdomainValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.subdomainColKey, objKey, false);
        }

        PerkShareInfo perkShareInfoObj = object.realmGet$perkShareInfo();
        if (perkShareInfoObj != null) {
            Long cacheperkShareInfo = cache.get(perkShareInfoObj);
            if (cacheperkShareInfo == null) {
                cacheperkShareInfo = com_beldevel_perk_models_PerkShareInfoRealmProxy.insertOrUpdate(realm, perkShareInfoObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.perkShareInfoColKey, objKey, cacheperkShareInfo, false);
        } else {
            // A null link is cleared explicitly for the same reason.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.perkShareInfoColKey, objKey);
        }
        String descriptionValue = object.realmGet$description();
        if (descriptionValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, objKey, descriptionValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.descriptionColKey, objKey, false);
        }
        String flagValue = object.realmGet$flag();
        if (flagValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.flagColKey, objKey, flagValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.flagColKey, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.channelColKey, objKey, object.realmGet$channel(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.stateColKey, objKey, object.realmGet$state(), false);
        String validityValue = object.realmGet$validity();
        if (validityValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.validityColKey, objKey, validityValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.validityColKey, objKey, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.disabledColKey, objKey, object.realmGet$disabled(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.hiddenColKey, objKey, object.realmGet$hidden(), false);

        // On the row just created the list starts with zero entries, so the in-place branch runs
        // only for an empty source list and writes nothing; a non-empty list takes the removeAll
        // and append branch.
        OsList knownIssuesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.knownIssuesColKey);
        RealmList<PerkKnownIssue> knownIssuesList = object.realmGet$knownIssues();
        if (knownIssuesList != null && knownIssuesList.size() == knownIssuesOsList.size()) {
            // Same size: overwrite the links in place
            int size = knownIssuesList.size();
            for (int i = 0; i < size; i++) {
                PerkKnownIssue knownIssuesItem = knownIssuesList.get(i);
                Long cacheItemIndexknownIssues = cache.get(knownIssuesItem);
                if (cacheItemIndexknownIssues == null) {
                    cacheItemIndexknownIssues = com_beldevel_perk_models_PerkKnownIssueRealmProxy.insertOrUpdate(realm, knownIssuesItem, cache);
                }
                knownIssuesOsList.setRow(i, cacheItemIndexknownIssues);
            }
        } else {
            // A null source list ends as an empty stored list after removeAll.
            knownIssuesOsList.removeAll();
            if (knownIssuesList != null) {
                for (PerkKnownIssue knownIssuesItem : knownIssuesList) {
                    Long cacheItemIndexknownIssues = cache.get(knownIssuesItem);
                    if (cacheItemIndexknownIssues == null) {
                        cacheItemIndexknownIssues = com_beldevel_perk_models_PerkKnownIssueRealmProxy.insertOrUpdate(realm, knownIssuesItem, cache);
                    }
                    knownIssuesOsList.addRow(cacheItemIndexknownIssues);
                }
            }
        }

        Integer perkTermsModeValue = object.realmGet$perkTermsMode();
        if (perkTermsModeValue != null) {
            // perkTermsMode is written as a long when present and set to null otherwise.
            Table.nativeSetLong(tableNativePtr, columnInfo.perkTermsModeColKey, objKey, perkTermsModeValue.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.perkTermsModeColKey, objKey, false);
        }
        String perkTermsUrlValue = object.realmGet$perkTermsUrl();
        if (perkTermsUrlValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.perkTermsUrlColKey, objKey, perkTermsUrlValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.perkTermsUrlColKey, objKey, false);
        }
        String perkTermsTextValue = object.realmGet$perkTermsText();
        if (perkTermsTextValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.perkTermsTextColKey, objKey, perkTermsTextValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.perkTermsTextColKey, objKey, false);
        }
        String perkTermsHtmlValue = object.realmGet$perkTermsHtml();
        if (perkTermsHtmlValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.perkTermsHtmlColKey, objKey, perkTermsHtmlValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.perkTermsHtmlColKey, objKey, false);
        }

        // Same synchronisation for positiveKeyTerms: equal sizes overwrite each position, other
        // sizes clear and append.
        OsList positiveKeyTermsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.positiveKeyTermsColKey);
        RealmList<PositiveTerm> positiveKeyTermsList = object.realmGet$positiveKeyTerms();
        if (positiveKeyTermsList != null && positiveKeyTermsList.size() == positiveKeyTermsOsList.size()) {
            // Same size: overwrite the links in place
            int size = positiveKeyTermsList.size();
            for (int i = 0; i < size; i++) {
                PositiveTerm positiveKeyTermsItem = positiveKeyTermsList.get(i);
                Long cacheItemIndexpositiveKeyTerms = cache.get(positiveKeyTermsItem);
                if (cacheItemIndexpositiveKeyTerms == null) {
                    cacheItemIndexpositiveKeyTerms = com_beldevel_perk_models_PositiveTermRealmProxy.insertOrUpdate(realm, positiveKeyTermsItem, cache);
                }
                positiveKeyTermsOsList.setRow(i, cacheItemIndexpositiveKeyTerms);
            }
        } else {
            positiveKeyTermsOsList.removeAll();
            if (positiveKeyTermsList != null) {
                for (PositiveTerm positiveKeyTermsItem : positiveKeyTermsList) {
                    Long cacheItemIndexpositiveKeyTerms = cache.get(positiveKeyTermsItem);
                    if (cacheItemIndexpositiveKeyTerms == null) {
                        cacheItemIndexpositiveKeyTerms = com_beldevel_perk_models_PositiveTermRealmProxy.insertOrUpdate(realm, positiveKeyTermsItem, cache);
                    }
                    positiveKeyTermsOsList.addRow(cacheItemIndexpositiveKeyTerms);
                }
            }
        }

        // Same synchronisation for negativeKeyTerms.
        OsList negativeKeyTermsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.negativeKeyTermsColKey);
        RealmList<NegativeTerm> negativeKeyTermsList = object.realmGet$negativeKeyTerms();
        if (negativeKeyTermsList != null && negativeKeyTermsList.size() == negativeKeyTermsOsList.size()) {
            // Same size: overwrite the links in place
            int size = negativeKeyTermsList.size();
            for (int i = 0; i < size; i++) {
                NegativeTerm negativeKeyTermsItem = negativeKeyTermsList.get(i);
                Long cacheItemIndexnegativeKeyTerms = cache.get(negativeKeyTermsItem);
                if (cacheItemIndexnegativeKeyTerms == null) {
                    cacheItemIndexnegativeKeyTerms = com_beldevel_perk_models_NegativeTermRealmProxy.insertOrUpdate(realm, negativeKeyTermsItem, cache);
                }
                negativeKeyTermsOsList.setRow(i, cacheItemIndexnegativeKeyTerms);
            }
        } else {
            negativeKeyTermsOsList.removeAll();
            if (negativeKeyTermsList != null) {
                for (NegativeTerm negativeKeyTermsItem : negativeKeyTermsList) {
                    Long cacheItemIndexnegativeKeyTerms = cache.get(negativeKeyTermsItem);
                    if (cacheItemIndexnegativeKeyTerms == null) {
                        cacheItemIndexnegativeKeyTerms = com_beldevel_perk_models_NegativeTermRealmProxy.insertOrUpdate(realm, negativeKeyTermsItem, cache);
                    }
                    negativeKeyTermsOsList.addRow(cacheItemIndexnegativeKeyTerms);
                }
            }
        }

        String gridImageValue = object.realmGet$gridImage();
        if (gridImageValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.gridImageColKey, objKey, gridImageValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.gridImageColKey, objKey, false);
        }
        String heroImageValue = object.realmGet$heroImage();
        if (heroImageValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.heroImageColKey, objKey, heroImageValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.heroImageColKey, objKey, false);
        }
        String viewPerkImageValue = object.realmGet$viewPerkImage();
        if (viewPerkImageValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.viewPerkImageColKey, objKey, viewPerkImageValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.viewPerkImageColKey, objKey, false);
        }

        // Same synchronisation for filters, with items passed through the ListFilter
        // insertOrUpdate helper.
        OsList filtersOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.filtersColKey);
        RealmList<ListFilter> filtersList = object.realmGet$filters();
        if (filtersList != null && filtersList.size() == filtersOsList.size()) {
            // Same size: overwrite the links in place
            int size = filtersList.size();
            for (int i = 0; i < size; i++) {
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

        // Links the ListSort from the cache or from its insertOrUpdate helper, and clears the link
        // when it is null.
        ListSort listSortObj = object.realmGet$listSort();
        if (listSortObj != null) {
            Long cachelistSort = cache.get(listSortObj);
            if (cachelistSort == null) {
                cachelistSort = com_beldevel_content_models_ListSortRealmProxy.insertOrUpdate(realm, listSortObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.listSortColKey, objKey, cachelistSort, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.listSortColKey, objKey);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.nearMeEnabledColKey, objKey, object.realmGet$nearMeEnabled(), false);
        String codeUsageOverrideValue = object.realmGet$codeUsageOverride();
        if (codeUsageOverrideValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.codeUsageOverrideColKey, objKey, codeUsageOverrideValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.codeUsageOverrideColKey, objKey, false);
        }
        String perkTopOverrideValue = object.realmGet$perkTopOverride();
        if (perkTopOverrideValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.perkTopOverrideColKey, objKey, perkTopOverrideValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.perkTopOverrideColKey, objKey, false);
        }

        // Links the Customer the same way, clearing the link explicitly when there is none.
        Customer customerObj = object.realmGet$customer();
        if (customerObj != null) {
            Long cachecustomer = cache.get(customerObj);
            if (cachecustomer == null) {
                cachecustomer = com_beldevel_customer_models_CustomerRealmProxy.insertOrUpdate(realm, customerObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.customerColKey, objKey, cachecustomer, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.customerColKey, objKey);
        }
        // Returns the key of the newly written row.
        return objKey;
    }

    /**
     * Batch form of insertOrUpdate: each object from the iterator gets the explicit-null writes
     * and list synchronisation of the single-object version, with one cache shared across the
     * batch.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Perk.class);
        long tableNativePtr = table.getNativePtr();
        PerkColumnInfo columnInfo = (PerkColumnInfo) realm.getSchema().getColumnInfo(Perk.class);
        Perk object = null;
        while (objects.hasNext()) {
            object = (Perk) objects.next();
            // Skips objects already written in this batch or reached earlier through a link, so
            // each source object gets at most one row.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                // Objects already in this realm are recorded under their existing key and not
                // rewritten.
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long objKey = OsObject.createRow(table);
            // Cached before links are followed, so a cycle back to this object resolves to this
            // row.
            cache.put(object, objKey);
            String idValue = object.realmGet$id();
            if (idValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.idColKey, objKey, idValue, false);
            } else {
                // Null strings become explicit nulls here as in the single-object insertOrUpdate.
                Table.nativeSetNull(tableNativePtr, columnInfo.idColKey, objKey, false);
            }
            String nameValue = object.realmGet$name();
            if (nameValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, objKey, nameValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, objKey, false);
            }
            String infoValue = object.realmGet$info();
            if (infoValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.infoColKey, objKey, infoValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.infoColKey, objKey, false);
            }
            String perkTextValue = object.realmGet$perkText();
            if (perkTextValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.perkTextColKey, objKey, perkTextValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.perkTextColKey, objKey, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.perkTypeColKey, objKey, object.realmGet$perkType(), false);
            String subdomainValue = object.realmGet$subdomain();
            if (subdomainValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.subdomainColKey, objKey, subdomainValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.subdomainColKey, objKey, false);
            }

            PerkShareInfo perkShareInfoObj = object.realmGet$perkShareInfo();
            if (perkShareInfoObj != null) {
                Long cacheperkShareInfo = cache.get(perkShareInfoObj);
                if (cacheperkShareInfo == null) {
                    cacheperkShareInfo = com_beldevel_perk_models_PerkShareInfoRealmProxy.insertOrUpdate(realm, perkShareInfoObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.perkShareInfoColKey, objKey, cacheperkShareInfo, false);
            } else {
                // Clears the perkShareInfo link explicitly when the source has none.
                Table.nativeNullifyLink(tableNativePtr, columnInfo.perkShareInfoColKey, objKey);
            }
            String descriptionValue = object.realmGet$description();
            if (descriptionValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, objKey, descriptionValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.descriptionColKey, objKey, false);
            }
            String flagValue = object.realmGet$flag();
            if (flagValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.flagColKey, objKey, flagValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.flagColKey, objKey, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.channelColKey, objKey, object.realmGet$channel(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.stateColKey, objKey, object.realmGet$state(), false);
            String validityValue = object.realmGet$validity();
            if (validityValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.validityColKey, objKey, validityValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.validityColKey, objKey, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.disabledColKey, objKey, object.realmGet$disabled(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.hiddenColKey, objKey, object.realmGet$hidden(), false);

            // As in the single-object version, the newly created row's list is empty, so only an
            // empty source list takes the in-place branch.
            OsList knownIssuesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.knownIssuesColKey);
            RealmList<PerkKnownIssue> knownIssuesList = object.realmGet$knownIssues();
            if (knownIssuesList != null && knownIssuesList.size() == knownIssuesOsList.size()) {
                // Same size: overwrite the links in place
                int size = knownIssuesList.size();
                for (int i = 0; i < size; i++) {
                    PerkKnownIssue knownIssuesItem = knownIssuesList.get(i);
                    Long cacheItemIndexknownIssues = cache.get(knownIssuesItem);
                    if (cacheItemIndexknownIssues == null) {
                        cacheItemIndexknownIssues = com_beldevel_perk_models_PerkKnownIssueRealmProxy.insertOrUpdate(realm, knownIssuesItem, cache);
                    }
                    knownIssuesOsList.setRow(i, cacheItemIndexknownIssues);
                }
            } else {
                // The list is emptied and then refilled in source order; a null source leaves it
                // empty.
                knownIssuesOsList.removeAll();
                if (knownIssuesList != null) {
                    for (PerkKnownIssue knownIssuesItem : knownIssuesList) {
                        Long cacheItemIndexknownIssues = cache.get(knownIssuesItem);
                        if (cacheItemIndexknownIssues == null) {
                            cacheItemIndexknownIssues = com_beldevel_perk_models_PerkKnownIssueRealmProxy.insertOrUpdate(realm, knownIssuesItem, cache);
                        }
                        knownIssuesOsList.addRow(cacheItemIndexknownIssues);
                    }
                }
            }

            Integer perkTermsModeValue = object.realmGet$perkTermsMode();
            if (perkTermsModeValue != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.perkTermsModeColKey, objKey, perkTermsModeValue.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.perkTermsModeColKey, objKey, false);
            }
            String perkTermsUrlValue = object.realmGet$perkTermsUrl();
            if (perkTermsUrlValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.perkTermsUrlColKey, objKey, perkTermsUrlValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.perkTermsUrlColKey, objKey, false);
            }
            String perkTermsTextValue = object.realmGet$perkTermsText();
            if (perkTermsTextValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.perkTermsTextColKey, objKey, perkTermsTextValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.perkTermsTextColKey, objKey, false);
            }
            String perkTermsHtmlValue = object.realmGet$perkTermsHtml();
            if (perkTermsHtmlValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.perkTermsHtmlColKey, objKey, perkTermsHtmlValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.perkTermsHtmlColKey, objKey, false);
            }

            // Same list synchronisation for positiveKeyTerms.
            OsList positiveKeyTermsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.positiveKeyTermsColKey);
            RealmList<PositiveTerm> positiveKeyTermsList = object.realmGet$positiveKeyTerms();
            if (positiveKeyTermsList != null && positiveKeyTermsList.size() == positiveKeyTermsOsList.size()) {
                // Same size: overwrite the links in place
                int size = positiveKeyTermsList.size();
                for (int i = 0; i < size; i++) {
                    PositiveTerm positiveKeyTermsItem = positiveKeyTermsList.get(i);
                    Long cacheItemIndexpositiveKeyTerms = cache.get(positiveKeyTermsItem);
                    if (cacheItemIndexpositiveKeyTerms == null) {
                        cacheItemIndexpositiveKeyTerms = com_beldevel_perk_models_PositiveTermRealmProxy.insertOrUpdate(realm, positiveKeyTermsItem, cache);
                    }
                    positiveKeyTermsOsList.setRow(i, cacheItemIndexpositiveKeyTerms);
                }
            } else {
                positiveKeyTermsOsList.removeAll();
                if (positiveKeyTermsList != null) {
                    for (PositiveTerm positiveKeyTermsItem : positiveKeyTermsList) {
                        Long cacheItemIndexpositiveKeyTerms = cache.get(positiveKeyTermsItem);
                        if (cacheItemIndexpositiveKeyTerms == null) {
                            cacheItemIndexpositiveKeyTerms = com_beldevel_perk_models_PositiveTermRealmProxy.insertOrUpdate(realm, positiveKeyTermsItem, cache);
                        }
                        positiveKeyTermsOsList.addRow(cacheItemIndexpositiveKeyTerms);
                    }
                }
            }

            // Same list synchronisation for negativeKeyTerms.
            OsList negativeKeyTermsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.negativeKeyTermsColKey);
            RealmList<NegativeTerm> negativeKeyTermsList = object.realmGet$negativeKeyTerms();
            if (negativeKeyTermsList != null && negativeKeyTermsList.size() == negativeKeyTermsOsList.size()) {
                // Same size: overwrite the links in place
                int size = negativeKeyTermsList.size();
                for (int i = 0; i < size; i++) {
                    NegativeTerm negativeKeyTermsItem = negativeKeyTermsList.get(i);
                    Long cacheItemIndexnegativeKeyTerms = cache.get(negativeKeyTermsItem);
                    if (cacheItemIndexnegativeKeyTerms == null) {
                        cacheItemIndexnegativeKeyTerms = com_beldevel_perk_models_NegativeTermRealmProxy.insertOrUpdate(realm, negativeKeyTermsItem, cache);
                    }
                    negativeKeyTermsOsList.setRow(i, cacheItemIndexnegativeKeyTerms);
                }
            } else {
                negativeKeyTermsOsList.removeAll();
                if (negativeKeyTermsList != null) {
                    for (NegativeTerm negativeKeyTermsItem : negativeKeyTermsList) {
                        Long cacheItemIndexnegativeKeyTerms = cache.get(negativeKeyTermsItem);
                        if (cacheItemIndexnegativeKeyTerms == null) {
                            cacheItemIndexnegativeKeyTerms = com_beldevel_perk_models_NegativeTermRealmProxy.insertOrUpdate(realm, negativeKeyTermsItem, cache);
                        }
                        negativeKeyTermsOsList.addRow(cacheItemIndexnegativeKeyTerms);
                    }
                }
            }

            String gridImageValue = object.realmGet$gridImage();
            if (gridImageValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.gridImageColKey, objKey, gridImageValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.gridImageColKey, objKey, false);
            }
            String heroImageValue = object.realmGet$heroImage();
            if (heroImageValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.heroImageColKey, objKey, heroImageValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.heroImageColKey, objKey, false);
            }
            String viewPerkImageValue = object.realmGet$viewPerkImage();
            if (viewPerkImageValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.viewPerkImageColKey, objKey, viewPerkImageValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.viewPerkImageColKey, objKey, false);
            }

            // Same list synchronisation for filters.
            OsList filtersOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.filtersColKey);
            RealmList<ListFilter> filtersList = object.realmGet$filters();
            if (filtersList != null && filtersList.size() == filtersOsList.size()) {
                // Same size: overwrite the links in place
                int size = filtersList.size();
                for (int i = 0; i < size; i++) {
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
                // No ListSort means the link is explicitly cleared.
                Table.nativeNullifyLink(tableNativePtr, columnInfo.listSortColKey, objKey);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.nearMeEnabledColKey, objKey, object.realmGet$nearMeEnabled(), false);
            String codeUsageOverrideValue = object.realmGet$codeUsageOverride();
            if (codeUsageOverrideValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.codeUsageOverrideColKey, objKey, codeUsageOverrideValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.codeUsageOverrideColKey, objKey, false);
            }
            String perkTopOverrideValue = object.realmGet$perkTopOverride();
            if (perkTopOverrideValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.perkTopOverrideColKey, objKey, perkTopOverrideValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.perkTopOverrideColKey, objKey, false);
            }

            Customer customerObj = object.realmGet$customer();
            if (customerObj != null) {
                Long cachecustomer = cache.get(customerObj);
                if (cachecustomer == null) {
                    cachecustomer = com_beldevel_customer_models_CustomerRealmProxy.insertOrUpdate(realm, customerObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.customerColKey, objKey, cachecustomer, false);
            } else {
                // No Customer means the link is explicitly cleared.
                Table.nativeNullifyLink(tableNativePtr, columnInfo.customerColKey, objKey);
            }
        }
    }

    /**
     * Builds a one-line summary of the row. Links print only their class name or null, and lists
     * print their element type and size, so the output never recurses into linked objects.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Checked first because the getters below would throw for an invalid object.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Output takes the form Perk = proxy[{id:42},{name:null},...], with the fields in schema
        // order.
        StringBuilder stringBuilder = new StringBuilder("Perk = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{info:");
        stringBuilder.append(realmGet$info() != null ? realmGet$info() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{perkText:");
        stringBuilder.append(realmGet$perkText() != null ? realmGet$perkText() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{perkType:");
        stringBuilder.append(realmGet$perkType());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{subdomain:");
        stringBuilder.append(realmGet$subdomain() != null ? realmGet$subdomain() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{perkShareInfo:");
        stringBuilder.append(realmGet$perkShareInfo() != null ? "PerkShareInfo" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{description:");
        stringBuilder.append(realmGet$description() != null ? realmGet$description() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{flag:");
        stringBuilder.append(realmGet$flag() != null ? realmGet$flag() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{channel:");
        stringBuilder.append(realmGet$channel());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{state:");
        stringBuilder.append(realmGet$state());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{validity:");
        stringBuilder.append(realmGet$validity() != null ? realmGet$validity() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{disabled:");
        stringBuilder.append(realmGet$disabled());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{hidden:");
        stringBuilder.append(realmGet$hidden());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{knownIssues:");
        // Example: a row with three known issues contributes
        // {knownIssues:RealmList<PerkKnownIssue>[3]}.
        stringBuilder.append("RealmList<PerkKnownIssue>[").append(realmGet$knownIssues().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{perkTermsMode:");
        // A null perkTermsMode prints as the text null rather than a number.
        stringBuilder.append(realmGet$perkTermsMode() != null ? realmGet$perkTermsMode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{perkTermsUrl:");
        stringBuilder.append(realmGet$perkTermsUrl() != null ? realmGet$perkTermsUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{perkTermsText:");
        stringBuilder.append(realmGet$perkTermsText() != null ? realmGet$perkTermsText() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{perkTermsHtml:");
        stringBuilder.append(realmGet$perkTermsHtml() != null ? realmGet$perkTermsHtml() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{positiveKeyTerms:");
        stringBuilder.append("RealmList<PositiveTerm>[").append(realmGet$positiveKeyTerms().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{negativeKeyTerms:");
        stringBuilder.append("RealmList<NegativeTerm>[").append(realmGet$negativeKeyTerms().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{gridImage:");
        stringBuilder.append(realmGet$gridImage() != null ? realmGet$gridImage() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{heroImage:");
        stringBuilder.append(realmGet$heroImage() != null ? realmGet$heroImage() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{viewPerkImage:");
        stringBuilder.append(realmGet$viewPerkImage() != null ? realmGet$viewPerkImage() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{filters:");
        stringBuilder.append("RealmList<ListFilter>[").append(realmGet$filters().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{listSort:");
        stringBuilder.append(realmGet$listSort() != null ? "ListSort" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{nearMeEnabled:");
        stringBuilder.append(realmGet$nearMeEnabled());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{codeUsageOverride:");
        stringBuilder.append(realmGet$codeUsageOverride() != null ? realmGet$codeUsageOverride() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{perkTopOverride:");
        stringBuilder.append(realmGet$perkTopOverride() != null ? realmGet$perkTopOverride() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{customer:");
        stringBuilder.append(realmGet$customer() != null ? "Customer" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Gives the static helpers and other proxies access to this object's realm and row.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines the realm's file path, the table name and the object key with the usual 17 and 31
     * multipliers. It agrees with equals, because equal proxies always share all three, while
     * equals additionally compares frozen state and version.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XORing its high and low halves. Example: key 5 gives
        // 5, and key 4294967297 (2^32 + 1) gives 1 XOR 1 in the low half, which is 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they point at the same row of the same table in realms with
     * the same path, the same frozen state and the same version.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass comparison means a plain unmanaged Perk never equals a proxy, even with
        // identical field values.
        if (o == null || getClass() != o.getClass()) return false;
        com_beldevel_perk_models_PerkRealmProxy aPerk = (com_beldevel_perk_models_PerkRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aPerk.proxyState.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        // A frozen and a live object for the same row are unequal, as are two objects read at
        // different versions of the same file.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aPerk.proxyState.getRow$realm().getTable().getName();
        // Table names are compared so that equal keys in different tables are never mistaken for
        // the same object.
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        long rowIndex1 = proxyState.getRow$realm().getObjectKey();
        long rowIndex2 = aPerk.proxyState.getRow$realm().getObjectKey();
        // Finally the object keys must match.
        return rowIndex1 == rowIndex2;
    }
}
