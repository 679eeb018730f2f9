/*
 * Binds the Customer model to a Realm table. Each proxy instance wraps one stored row and routes
 * every getter and setter through that row's column keys. Static helpers create, copy, insert,
 * upsert, update, detach and JSON-import Customers. Column keys live in CustomerColumnInfo,
 * resolved from the schema and handed to each new proxy through BaseRealm.objectContext, which
 * callers set before constructing a proxy and clear afterwards. The five link lists are written by
 * delegating each element to the matching child proxy with a shared cache map, so an object met
 * twice in one operation maps to one row. The string id is the primary key: looking it up decides
 * whether a call creates a row, rewrites an existing one, or reports a duplicate.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;


import com.beldevel.customer.models.Alias;
import com.beldevel.customer.models.Customer;
import com.beldevel.customer.models.RelatedTo;
import com.beldevel.customer.models.SimilarTo;
import com.beldevel.customer.models.StockedBrand;
import com.beldevel.perk.models.Perk;



import io.realm.exceptions.RealmException;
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
 * Subclasses Customer so managed objects can be handed out as Customers while their
 * realmGet$/realmSet$ accessors read and write the bound row instead of Java fields. It also
 * implements RealmObjectProxy so helpers can reach the ProxyState through realmGet$proxyState.
 */
public class com_beldevel_customer_models_CustomerRealmProxy extends Customer
        implements RealmObjectProxy {

    /**
     * Holds the column key of each of the twelve Customer properties, resolved by name from the
     * schema. Every accessor reads its key from here, so a key must match the column in the open
     * file. A property added to Customer needs a field here, an addColumnDetails call in the
     * schema constructor and a line in copy(src, dst); otherwise copies made through the copy
     * constructor leave that key unset.
     */
    public static final class CustomerColumnInfo extends ColumnInfo {
        public long idColKey;
        public long nameColKey;
        public long searchSubTitleColKey;
        public long descriptionColKey;
        public long availableLogoIdColKey;
        public long perksColKey;
        public long aliasesColKey;
        public long stockedBrandsColKey;
        public long similarToColKey;
        public long relatedToColKey;
        public long perkChannelsColKey;
        public long perkStatesColKey;

        /**
         * Resolves every key from the "Customer" object schema. super(12) sizes the base for
         * twelve columns, one per addColumnDetails call below. Each call passes the same name
         * twice, for the Java field and for the stored column, and returns the key found for it.
         */
        public CustomerColumnInfo(OsSchemaInfo schemaInfo) {
            super(12);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Customer");
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.nameColKey = addColumnDetails("name", "name", objectSchemaInfo);
            this.searchSubTitleColKey = addColumnDetails("searchSubTitle", "searchSubTitle", objectSchemaInfo);
            this.descriptionColKey = addColumnDetails("description", "description", objectSchemaInfo);
            this.availableLogoIdColKey = addColumnDetails("availableLogoId", "availableLogoId", objectSchemaInfo);
            this.perksColKey = addColumnDetails("perks", "perks", objectSchemaInfo);
            this.aliasesColKey = addColumnDetails("aliases", "aliases", objectSchemaInfo);
            this.stockedBrandsColKey = addColumnDetails("stockedBrands", "stockedBrands", objectSchemaInfo);
            this.similarToColKey = addColumnDetails("similarTo", "similarTo", objectSchemaInfo);
            this.relatedToColKey = addColumnDetails("relatedTo", "relatedTo", objectSchemaInfo);
            this.perkChannelsColKey = addColumnDetails("perkChannels", "perkChannels", objectSchemaInfo);
            this.perkStatesColKey = addColumnDetails("perkStates", "perkStates", objectSchemaInfo);
        }

        /**
         * Copy constructor with a chosen mutability. super copies the base state and copy(src,
         * this) fills the twelve keys, so src must be a CustomerColumnInfo or the cast inside copy
         * throws ClassCastException.
         */
        public CustomerColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new CustomerColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final CustomerColumnInfo src = (CustomerColumnInfo) rawSrc;
            final CustomerColumnInfo dst = (CustomerColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.nameColKey = src.nameColKey;
            dst.searchSubTitleColKey = src.searchSubTitleColKey;
            dst.descriptionColKey = src.descriptionColKey;
            dst.availableLogoIdColKey = src.availableLogoIdColKey;
            dst.perksColKey = src.perksColKey;
            dst.aliasesColKey = src.aliasesColKey;
            dst.stockedBrandsColKey = src.stockedBrandsColKey;
            dst.similarToColKey = src.similarToColKey;
            dst.relatedToColKey = src.relatedToColKey;
            dst.perkChannelsColKey = src.perkChannelsColKey;
            dst.perkStatesColKey = src.perkStatesColKey;
        }
    }

    /**
     * Passed as the alias argument for every property in createExpectedObjectSchemaInfo. It is a
     * compile-time constant, so it is already set when the static initialiser below runs.
     */
    private static final String NO_ALIAS = "";
    /**
     * Column keys for this proxy, set once in realm$injectObjectContext from the object context.
     * Every getter and setter dereferences it, so accessors work only after injection has run.
     */
    private CustomerColumnInfo columnInfo;
    /**
     * Links this instance to its Realm, its row, the accept-default flag and the excluded field
     * names, and records whether construction is still under way. It is null until
     * realm$injectObjectContext runs, and that method uses the null as its run-once guard.
     */
    private ProxyState<Customer> proxyState;
    /**
     * Lazily built views of the five link lists. Each is created on the first realmGet$ call and
     * reused afterwards, which is enough because a proxy never changes rows.
     */
    private RealmList<Perk> perksRealmList;
    private RealmList<Alias> aliasesRealmList;
    private RealmList<StockedBrand> stockedBrandsRealmList;
    private RealmList<SimilarTo> similarToRealmList;
    private RealmList<RelatedTo> relatedToRealmList;

    /**
     * Built once at class initialisation, so getExpectedObjectSchemaInfo returns the same instance
     * on every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * The body dereferences proxyState, so realm$injectObjectContext must already have filled it
     * from BaseRealm.objectContext before this line runs. newProxyInstance and the lookup paths
     * set that context first. Marking construction finished switches every setter out of its
     * under-construction branch, where model defaults are filtered or dropped, into the validated
     * managed-write branch.
     */
    public com_beldevel_customer_models_CustomerRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (CustomerColumnInfo) context.getColumnInfo();
        proxyState = new ProxyState<Customer>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idColKey);
    }

    @Override
    public void realmSet$id(String value) {
        if (proxyState.isUnderConstruction()) {
            return;
        }

        // the object is already managed.
        // the primary key cannot be changed.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$name() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.nameColKey);
    }

    @Override
    public void realmSet$name(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Construction-time writes go to the table by object key, with the trailing true
            // marking the write as a default value rather than a user change.
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.nameColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.nameColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        // Managed path: the Realm is checked before writing. A null clears the column, which the
        // schema allows because name is not required.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nameColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.nameColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$searchSubTitle() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.searchSubTitleColKey);
    }

    @Override
    public void realmSet$searchSubTitle(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.searchSubTitleColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.searchSubTitleColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.searchSubTitleColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.searchSubTitleColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$description() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.descriptionColKey);
    }

    @Override
    public void realmSet$description(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.descriptionColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.descriptionColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.descriptionColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.descriptionColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$availableLogoId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.availableLogoIdColKey);
    }

    @Override
    public void realmSet$availableLogoId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.availableLogoIdColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.availableLogoIdColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.availableLogoIdColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.availableLogoIdColKey, value);
        }
    }

    @Override
    public RealmList<Perk> realmGet$perks() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (perksRealmList != null) {
            return perksRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.perksColKey);
            perksRealmList = new RealmList<Perk>(Perk.class, osList, proxyState.getRealm$realm());
            return perksRealmList;
        }
    }

    @Override
    public void realmSet$perks(RealmList<Perk> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("perks")) {
                return;
            }
            // An unmanaged list is rebuilt element by element. Nulls and already-managed Perks are
            // kept as they are, and unmanaged ones are copied into this Realm with copyToRealm, so
            // the list written below holds only managed objects or nulls. A managed list skips
            // this step and is used as given. The cast to Realm requires the proxy to belong to a
            // Realm instance.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<Perk> original = value;
                value = new RealmList<Perk>();
                for (Perk item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm((Perk) item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        // Fetches the stored link list; comparing its size with value's size picks between
        // overwriting in place and clearing then appending.
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.perksColKey);
        // For lists of equal lengths, set each element directly.
        if (value != null && value.size() == osList.size()) {
            // Example: a stored [A, B, C] with value [D, E, F] overwrites positions 0, 1 and 2 in
            // place. A value of [D, E] takes the else branch, which empties the list and appends
            // to give [D, E]. Each element passes checkValidObject before it is written.
            int objects = value.size();
            for (int i = 0; i < objects; ) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                // The for header has no increment, so the loop advances only by the index the
                // helper returns after writing the element's row at position i.
                i = ModelListUpdater.setRowAndAdvance((RealmObjectProxy) linkedObject, osList, i, i, 1);
            }
        } else {
            // Sizes differ or value is null: the list is emptied first, so a null argument leaves
            // an empty list instead of the old links.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; ) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                // Appends elements in value's order; again the returned index is what moves the
                // loop forward.
                i = ModelListAppender.addRowAndAdvance((RealmObjectProxy) linkedObject, osList, i, 1);
            }
        }
    }

    @Override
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

    @Override
    public void realmSet$aliases(RealmList<Alias> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("aliases")) {
                return;
            }
            // Unmanaged Alias entries are copied in with copyToRealm; managed entries and nulls
            // are kept, so positions line up with the original list.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<Alias> original = value;
                value = new RealmList<Alias>();
                for (Alias item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm((Alias) item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        // Equal sizes overwrite position by position; otherwise the list is cleared and refilled,
        // and a null value stops right after clearing.
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.aliasesColKey);
        // For lists of equal lengths, set each element directly.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; ) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                // In-place overwrite of position i with the element's row; the helper's return
                // value moves the loop.
                i = ModelListUpdater.setRowAndAdvance((RealmObjectProxy) linkedObject, osList, i, i, 1);
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; ) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                // Appends to the emptied list; the final order matches value.
                i = ModelListAppender.addRowAndAdvance((RealmObjectProxy) linkedObject, osList, i, 1);
            }
        }
    }

    @Override
    public RealmList<StockedBrand> realmGet$stockedBrands() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (stockedBrandsRealmList != null) {
            return stockedBrandsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.stockedBrandsColKey);
            stockedBrandsRealmList = new RealmList<StockedBrand>(StockedBrand.class, osList, proxyState.getRealm$realm());
            return stockedBrandsRealmList;
        }
    }

    @Override
    public void realmSet$stockedBrands(RealmList<StockedBrand> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("stockedBrands")) {
                return;
            }
            // Only an unmanaged list is converted; a managed one is trusted to hold objects of
            // this Realm and goes straight to the validated write.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<StockedBrand> original = value;
                value = new RealmList<StockedBrand>();
                for (StockedBrand item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm((StockedBrand) item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        // Same size test as the other list setters: equal length overwrites, any other length or
        // null clears first.
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.stockedBrandsColKey);
        // For lists of equal lengths, set each element directly.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; ) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                i = ModelListUpdater.setRowAndAdvance((RealmObjectProxy) linkedObject, osList, i, i, 1);
            }
        } else {
            // After removeAll a null value returns with an empty stored list.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; ) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                i = ModelListAppender.addRowAndAdvance((RealmObjectProxy) linkedObject, osList, i, 1);
            }
        }
    }

    @Override
    public RealmList<SimilarTo> realmGet$similarTo() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (similarToRealmList != null) {
            return similarToRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.similarToColKey);
            similarToRealmList = new RealmList<SimilarTo>(SimilarTo.class, osList, proxyState.getRealm$realm());
            return similarToRealmList;
        }
    }

    @Override
    public void realmSet$similarTo(RealmList<SimilarTo> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("similarTo")) {
                return;
            }
            // Unmanaged SimilarTo entries become managed through copyToRealm; nulls and managed
            // entries pass through unchanged.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<SimilarTo> original = value;
                value = new RealmList<SimilarTo>();
                for (SimilarTo item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm((SimilarTo) item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        // Equal sizes overwrite in place; otherwise the list is emptied and, for a non-null value,
        // refilled in order.
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.similarToColKey);
        // For lists of equal lengths, set each element directly.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; ) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                i = ModelListUpdater.setRowAndAdvance((RealmObjectProxy) linkedObject, osList, i, i, 1);
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; ) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                i = ModelListAppender.addRowAndAdvance((RealmObjectProxy) linkedObject, osList, i, 1);
            }
        }
    }

    @Override
    public RealmList<RelatedTo> realmGet$relatedTo() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (relatedToRealmList != null) {
            return relatedToRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.relatedToColKey);
            relatedToRealmList = new RealmList<RelatedTo>(RelatedTo.class, osList, proxyState.getRealm$realm());
            return relatedToRealmList;
        }
    }

    @Override
    public void realmSet$relatedTo(RealmList<RelatedTo> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("relatedTo")) {
                return;
            }
            // Each unmanaged RelatedTo is copied in with copyToRealm; nulls and managed entries
            // stay as they are.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<RelatedTo> original = value;
                value = new RealmList<RelatedTo>();
                for (RelatedTo item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm((RelatedTo) item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        // The last of the five list writes. Equal lengths overwrite, otherwise the list is cleared
        // and refilled; a null value ends with an empty list.
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.relatedToColKey);
        // For lists of equal lengths, set each element directly.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; ) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                i = ModelListUpdater.setRowAndAdvance((RealmObjectProxy) linkedObject, osList, i, i, 1);
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; ) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                i = ModelListAppender.addRowAndAdvance((RealmObjectProxy) linkedObject, osList, i, 1);
            }
        }
    }

    @Override
    public int realmGet$perkChannels() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.perkChannelsColKey);
    }

    @Override
    public void realmSet$perkChannels(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.perkChannelsColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.perkChannelsColKey, value);
    }

    @Override
    public int realmGet$perkStates() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.perkStatesColKey);
    }

    @Override
    public void realmSet$perkStates(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.perkStatesColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.perkStatesColKey, value);
    }

    /**
     * Describes the table layout the code expects: twelve persisted properties, matching the
     * capacity 12 passed to the builder and the twelve keys in CustomerColumnInfo. Per the three
     * flags, only id is the primary key, only name is indexed, and only perkChannels and
     * perkStates are required, so every string column, id included, may hold null.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "Customer", false, 12, 0);
        // flags: primary key, indexed, required
        builder.addPersistedProperty(NO_ALIAS, "id", RealmFieldType.STRING, true, false, false);
        // name is the one indexed column and, like the other strings, is not required.
        builder.addPersistedProperty(NO_ALIAS, "name", RealmFieldType.STRING, false, true, false);
        builder.addPersistedProperty(NO_ALIAS, "searchSubTitle", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "description", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "availableLogoId", RealmFieldType.STRING, false, false, false);
        // The five link lists carry no flags; each names its element type by that type's table
        // name, for example "Perk".
        builder.addPersistedLinkProperty(NO_ALIAS, "perks", RealmFieldType.LIST, "Perk");
        builder.addPersistedLinkProperty(NO_ALIAS, "aliases", RealmFieldType.LIST, "Alias");
        builder.addPersistedLinkProperty(NO_ALIAS, "stockedBrands", RealmFieldType.LIST, "StockedBrand");
        builder.addPersistedLinkProperty(NO_ALIAS, "similarTo", RealmFieldType.LIST, "SimilarTo");
        builder.addPersistedLinkProperty(NO_ALIAS, "relatedTo", RealmFieldType.LIST, "RelatedTo");
        // The two required integer columns. This is why both JSON importers reject null for
        // perkChannels and perkStates.
        builder.addPersistedProperty(NO_ALIAS, "perkChannels", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "perkStates", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    /**
     * Returns the instance built once in the static initialiser.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves column keys against the given schema, which must contain a "Customer" object schema
     * for the constructor's lookup.
     */
    public static CustomerColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new CustomerColumnInfo(schemaInfo);
    }

    /**
     * Returns the same name used for the schema entry and for ClassNameHelper.INTERNAL_CLASS_NAME.
     */
    public static String getSimpleClassName() {
        return "Customer";
    }

    /**
     * Exposes the internal table name as a compile-time constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "Customer";
    }

    @SuppressWarnings("cast")
    public static Customer createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Collects the list properties the JSON will supply, so construction skips their defaults.
        // The capacity 5 matches the five list fields.
        final List<String> excludeFields = new ArrayList<String>(5);
        Customer obj = null;
        if (update) {
            Table table = realm.getTable(Customer.class);
            CustomerColumnInfo columnInfo = (CustomerColumnInfo) realm.getSchema().getColumnInfo(Customer.class);
            long pkColumnKey = columnInfo.idColKey;
            long rowIndex = Table.NO_MATCH;
            // org.json's isNull is true both for an explicit null and for a missing key, so JSON
            // with no id searches for a row whose id is null.
            if (json.isNull("id")) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstString(pkColumnKey, json.getString("id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                // The matched row is wrapped with accept-default false and no exclusions, so
                // construction cannot overwrite stored values. The finally block clears the
                // context even if construction throws, so no later proxy inherits this row.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(Customer.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_beldevel_customer_models_CustomerRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched. Example: update true with id "c1" not
        // stored, so findFirstString returns NO_MATCH, obj stays null, and a new row with id "c1"
        // is created here.
        if (obj == null) {
            if (json.has("perks")) {
                excludeFields.add("perks");
            }
            if (json.has("aliases")) {
                excludeFields.add("aliases");
            }
            if (json.has("stockedBrands")) {
                excludeFields.add("stockedBrands");
            }
            if (json.has("similarTo")) {
                excludeFields.add("similarTo");
            }
            if (json.has("relatedTo")) {
                excludeFields.add("relatedTo");
            }
            // The id key has to be present: an explicit null creates the row with a null primary
            // key, and a missing key throws. Construction uses accept-default true with the
            // collected exclusions.
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = (io.realm.com_beldevel_customer_models_CustomerRealmProxy) realm.createObjectInternal(Customer.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_beldevel_customer_models_CustomerRealmProxy) realm.createObjectInternal(Customer.class, json.getString("id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        // Each string is written only when its key exists, and a JSON null clears it. obj is fully
        // constructed by now, so these setters take the validated managed-write branch.
        if (json.has("name")) {
            if (json.isNull("name")) {
                obj.realmSet$name(null);
            } else {
                obj.realmSet$name((String) json.getString("name"));
            }
        }
        if (json.has("searchSubTitle")) {
            if (json.isNull("searchSubTitle")) {
                obj.realmSet$searchSubTitle(null);
            } else {
                obj.realmSet$searchSubTitle((String) json.getString("searchSubTitle"));
            }
        }
        if (json.has("description")) {
            if (json.isNull("description")) {
                obj.realmSet$description(null);
            } else {
                obj.realmSet$description((String) json.getString("description"));
            }
        }
        if (json.has("availableLogoId")) {
            if (json.isNull("availableLogoId")) {
                obj.realmSet$availableLogoId(null);
            } else {
                obj.realmSet$availableLogoId((String) json.getString("availableLogoId"));
            }
        }
        // A non-null array replaces the list. It is cleared, then each element is built, or
        // updated when update is true, by the Perk proxy and appended in array order. An explicit
        // null goes through realmSet$perks(null), which empties the list. Example: stored [p1, p2]
        // and an array holding one perk object leave a single-element list.
        if (json.has("perks")) {
            if (json.isNull("perks")) {
                obj.realmSet$perks(null);
            } else {
                obj.realmGet$perks().clear();
                JSONArray array = json.getJSONArray("perks");
                for (int i = 0; i < array.length(); i++) {
                    Perk item = com_beldevel_perk_models_PerkRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$perks().add(item);
                }
            }
        }
        // Same clear-and-rebuild as perks, with each element made by the Alias proxy from its JSON
        // object using the same update flag.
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
        // Same handling for stockedBrands: null empties, an array replaces in order, and elements
        // come from the StockedBrand proxy.
        if (json.has("stockedBrands")) {
            if (json.isNull("stockedBrands")) {
                obj.realmSet$stockedBrands(null);
            } else {
                obj.realmGet$stockedBrands().clear();
                JSONArray array = json.getJSONArray("stockedBrands");
                for (int i = 0; i < array.length(); i++) {
                    StockedBrand item = com_beldevel_customer_models_StockedBrandRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$stockedBrands().add(item);
                }
            }
        }
        // Same handling for similarTo, with elements from the SimilarTo proxy.
        if (json.has("similarTo")) {
            if (json.isNull("similarTo")) {
                obj.realmSet$similarTo(null);
            } else {
                obj.realmGet$similarTo().clear();
                JSONArray array = json.getJSONArray("similarTo");
                for (int i = 0; i < array.length(); i++) {
                    SimilarTo item = com_beldevel_customer_models_SimilarToRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$similarTo().add(item);
                }
            }
        }
        // Same handling for relatedTo, with elements from the RelatedTo proxy; a missing key
        // leaves the stored list alone.
        if (json.has("relatedTo")) {
            if (json.isNull("relatedTo")) {
                obj.realmSet$relatedTo(null);
            } else {
                obj.realmGet$relatedTo().clear();
                JSONArray array = json.getJSONArray("relatedTo");
                for (int i = 0; i < array.length(); i++) {
                    RelatedTo item = com_beldevel_customer_models_RelatedToRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$relatedTo().add(item);
                }
            }
        }
        // A present null fails because the column is required. A missing key leaves the value
        // already in the row; a present number is written through the managed setter.
        if (json.has("perkChannels")) {
            if (json.isNull("perkChannels")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'perkChannels' to null.");
            } else {
                obj.realmSet$perkChannels((int) json.getInt("perkChannels"));
            }
        }
        // Same rule as perkChannels: null throws, absent keeps, present overwrites.
        if (json.has("perkStates")) {
            if (json.isNull("perkStates")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'perkStates' to null.");
            } else {
                obj.realmSet$perkStates((int) json.getInt("perkStates"));
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    @TargetApi(11)
    public static Customer createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        Customer obj = new Customer();
        reader.beginObject();
        // Records whether an id key was seen. An explicit null still counts, so a null primary key
        // is accepted but a missing one is not.
        boolean foundPrimaryKey = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // peek separates null from a value. A null token still has to be consumed with
                // skipValue, because the reader cannot move to the next name while it remains.
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$id((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$id((String) null);
                }
                foundPrimaryKey = true;
            } else if (name.equals("name")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$name((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$name((String) null);
                }
            } else if (name.equals("searchSubTitle")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$searchSubTitle((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$searchSubTitle((String) null);
                }
            } else if (name.equals("description")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$description((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$description((String) null);
                }
            } else if (name.equals("availableLogoId")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$availableLogoId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$availableLogoId((String) null);
                }
            } else if (name.equals("perks")) {
                // For an array, the list is first set to a fresh unmanaged RealmList so add has a
                // target. Each element is then parsed by the Perk proxy's own stream reader, which
                // must consume one whole element so hasNext sees the next one. endArray closes the
                // array before the next name is read.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$perks(null);
                } else {
                    obj.realmSet$perks(new RealmList<Perk>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        Perk item = com_beldevel_perk_models_PerkRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$perks().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("aliases")) {
                // Same null-or-array handling for aliases, with elements parsed by the Alias
                // proxy.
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
            } else if (name.equals("stockedBrands")) {
                // Same handling for stockedBrands, with the StockedBrand proxy reading each
                // element.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$stockedBrands(null);
                } else {
                    obj.realmSet$stockedBrands(new RealmList<StockedBrand>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        StockedBrand item = com_beldevel_customer_models_StockedBrandRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$stockedBrands().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("similarTo")) {
                // Same handling for similarTo, with the SimilarTo proxy reading each element.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$similarTo(null);
                } else {
                    obj.realmSet$similarTo(new RealmList<SimilarTo>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        SimilarTo item = com_beldevel_customer_models_SimilarToRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$similarTo().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("relatedTo")) {
                // Same handling for relatedTo, with the RelatedTo proxy reading each element.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$relatedTo(null);
                } else {
                    obj.realmSet$relatedTo(new RealmList<RelatedTo>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        RelatedTo item = com_beldevel_customer_models_RelatedToRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$relatedTo().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("perkChannels")) {
                // A null for this required int is reported through JsonParseErrors with the reader
                // passed along; otherwise nextInt reads it and fails for numbers that do not fit
                // an int.
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$perkChannels((int) reader.nextInt());
                } else {
                    throw JsonParseErrors.nullFieldException(reader, "Trying to set non-nullable field 'perkChannels' to null.");
                }
            } else if (name.equals("perkStates")) {
                // Same required-int handling for perkStates.
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$perkStates((int) reader.nextInt());
                } else {
                    throw JsonParseErrors.nullFieldException(reader, "Trying to set non-nullable field 'perkStates' to null.");
                }
            } else {
                // Any other key is skipped together with its whole value, including nested objects
                // or arrays.
                reader.skipValue();
            }
        }
        // endObject consumes the closing brace before the id check, so a missing id is reported
        // only after the whole object has been read.
        reader.endObject();
        if (!foundPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // Returns the managed result of copyToRealmOrUpdate, not the unmanaged obj built above.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a new proxy. It sets the object context to this Realm, row and
     * Customer column info with defaults refused and nothing excluded, constructs the proxy (which
     * reads that context during construction), then clears the context so no later construction
     * picks it up.
     */
    public static com_beldevel_customer_models_CustomerRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(Customer.class), false, Collections.<String> emptyList());
        com_beldevel_customer_models_CustomerRealmProxy obj = new com_beldevel_customer_models_CustomerRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed Customer for object in this Realm. Unfrozen proxies from another thread
     * are rejected, and a proxy already in a Realm at the same path is returned as is. Otherwise
     * the cache of objects converted so far is checked. Then, when update is true, the table is
     * searched by id: a match is wrapped and rewritten through update, and no match falls through
     * to copy, which creates a new row.
     */
    public static Customer copyOrUpdate(Realm realm, CustomerColumnInfo columnInfo, Customer object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip these checks and go on to be copied like unmanaged ones.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same thread and same file path means the object already lives here, so nothing
                // is copied. A proxy from another file on the same thread continues to the copy
                // below.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A hit means this object was already converted earlier in the same call tree, for example
        // a Customer reached twice through link lists.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Customer) cachedRealmObject;
        }

        Customer realmObject = null;
        // canUpdate starts as the caller's flag and drops to false when no row has this id.
        // Example: update true and id "c7" absent leads to copy with update still true, so
        // children are still copied or updated.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(Customer.class);
            long pkColumnKey = columnInfo.idColKey;
            long rowIndex = Table.NO_MATCH;
            String value = object.realmGet$id();
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstString(pkColumnKey, value);
            }
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // The matched row is wrapped with defaults refused, and the wrapper is cached
                    // before update runs, so a cycle that leads back to this object gets the same
                    // proxy instead of recursing.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_beldevel_customer_models_CustomerRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (canUpdate) {
            return update(realm, columnInfo, realmObject, object, cache, flags);
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from newObject's fields and returns its proxy. Scalar fields, id included,
     * go into the builder first. The row is then created, wrapped and cached, and only after that
     * are the link lists filled, each element taken from the cache or converted by its own proxy's
     * copyOrUpdate with the same update flag.
     */
    public static Customer copy(Realm realm, CustomerColumnInfo columnInfo, Customer newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Customer) cachedRealmObject;
        }

        // flags are handed to the builder as given and also passed down to each child conversion
        // below.
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(Customer.class), flags);
        // Add all non-"object reference" fields
        builder.addString(columnInfo.idColKey, newObject.realmGet$id());
        builder.addString(columnInfo.nameColKey, newObject.realmGet$name());
        builder.addString(columnInfo.searchSubTitleColKey, newObject.realmGet$searchSubTitle());
        builder.addString(columnInfo.descriptionColKey, newObject.realmGet$description());
        builder.addString(columnInfo.availableLogoIdColKey, newObject.realmGet$availableLogoId());
        // The two int fields are added with the other scalars, so the new row is complete apart
        // from its lists when it is created.
        builder.addInteger(columnInfo.perkChannelsColKey, newObject.realmGet$perkChannels());
        builder.addInteger(columnInfo.perkStatesColKey, newObject.realmGet$perkStates());

        // Create the underlying object and cache it before setting any object list references
        Row row = builder.createNewObject();
        com_beldevel_customer_models_CustomerRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        // Finally add any object references
        RealmList<Perk> perksList = newObject.realmGet$perks();
        // A null source list leaves the new row's list as created. Otherwise the managed list is
        // cleared and refilled in source order, with duplicates kept as separate entries pointing
        // at the same converted object.
        if (perksList != null) {
            RealmList<Perk> perksRealmList = realmObjectCopy.realmGet$perks();
            perksRealmList.clear();
            for (int i = 0; i < perksList.size(); i++) {
                Perk perksItem = perksList.get(i);
                Perk cachePerk = (Perk) cache.get(perksItem);
                if (cachePerk != null) {
                    perksRealmList.add(cachePerk);
                } else {
                    perksRealmList.add(com_beldevel_perk_models_PerkRealmProxy.copyOrUpdate(realm, (com_beldevel_perk_models_PerkRealmProxy.PerkColumnInfo) realm.getSchema().getColumnInfo(Perk.class), perksItem, update, cache, flags));
                }
            }
        }

        // Same cache-then-convert fill for aliases, using the Alias proxy and column info from the
        // schema.
        RealmList<Alias> aliasesList = newObject.realmGet$aliases();
        if (aliasesList != null) {
            RealmList<Alias> aliasesRealmList = realmObjectCopy.realmGet$aliases();
            aliasesRealmList.clear();
            for (int i = 0; i < aliasesList.size(); i++) {
                Alias aliasesItem = aliasesList.get(i);
                Alias cacheAlias = (Alias) cache.get(aliasesItem);
                if (cacheAlias != null) {
                    aliasesRealmList.add(cacheAlias);
                } else {
                    aliasesRealmList.add(com_beldevel_customer_models_AliasRealmProxy.copyOrUpdate(realm, (com_beldevel_customer_models_AliasRealmProxy.AliasColumnInfo) realm.getSchema().getColumnInfo(Alias.class), aliasesItem, update, cache, flags));
                }
            }
        }

        // Same fill for stockedBrands; each element converted here is also cached for later
        // references in this call.
        RealmList<StockedBrand> stockedBrandsList = newObject.realmGet$stockedBrands();
        if (stockedBrandsList != null) {
            RealmList<StockedBrand> stockedBrandsRealmList = realmObjectCopy.realmGet$stockedBrands();
            stockedBrandsRealmList.clear();
            for (int i = 0; i < stockedBrandsList.size(); i++) {
                StockedBrand stockedBrandsItem = stockedBrandsList.get(i);
                StockedBrand cacheStockedBrand = (StockedBrand) cache.get(stockedBrandsItem);
                if (cacheStockedBrand != null) {
                    stockedBrandsRealmList.add(cacheStockedBrand);
                } else {
                    stockedBrandsRealmList.add(com_beldevel_customer_models_StockedBrandRealmProxy.copyOrUpdate(realm, (com_beldevel_customer_models_StockedBrandRealmProxy.StockedBrandColumnInfo) realm.getSchema().getColumnInfo(StockedBrand.class), stockedBrandsItem, update, cache, flags));
                }
            }
        }

        // Same fill for similarTo through the SimilarTo proxy.
        RealmList<SimilarTo> similarToList = newObject.realmGet$similarTo();
        if (similarToList != null) {
            RealmList<SimilarTo> similarToRealmList = realmObjectCopy.realmGet$similarTo();
            similarToRealmList.clear();
            for (int i = 0; i < similarToList.size(); i++) {
                SimilarTo similarToItem = similarToList.get(i);
                SimilarTo cacheSimilarTo = (SimilarTo) cache.get(similarToItem);
                if (cacheSimilarTo != null) {
                    similarToRealmList.add(cacheSimilarTo);
                } else {
                    similarToRealmList.add(com_beldevel_customer_models_SimilarToRealmProxy.copyOrUpdate(realm, (com_beldevel_customer_models_SimilarToRealmProxy.SimilarToColumnInfo) realm.getSchema().getColumnInfo(SimilarTo.class), similarToItem, update, cache, flags));
                }
            }
        }

        // Same fill for relatedTo through the RelatedTo proxy; this is the last write before the
        // proxy is returned.
        RealmList<RelatedTo> relatedToList = newObject.realmGet$relatedTo();
        if (relatedToList != null) {
            RealmList<RelatedTo> relatedToRealmList = realmObjectCopy.realmGet$relatedTo();
            relatedToRealmList.clear();
            for (int i = 0; i < relatedToList.size(); i++) {
                RelatedTo relatedToItem = relatedToList.get(i);
                RelatedTo cacheRelatedTo = (RelatedTo) cache.get(relatedToItem);
                if (cacheRelatedTo != null) {
                    relatedToRealmList.add(cacheRelatedTo);
                } else {
                    relatedToRealmList.add(com_beldevel_customer_models_RelatedToRealmProxy.copyOrUpdate(realm, (com_beldevel_customer_models_RelatedToRealmProxy.RelatedToColumnInfo) realm.getSchema().getColumnInfo(RelatedTo.class), relatedToItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Adds object and everything it links to without building proxies, and returns the row key. A
     * proxy already in a Realm at this path just returns its own key; only the path is compared
     * here. A stored row with the same id is reported through throwDuplicatePrimaryKeyException.
     * Strings are written only when non-null, since nothing else has written to a freshly created
     * row; both ints are always written.
     */
    public static long insert(Realm realm, Customer object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return RealmRowKeys.getObjectKey(proxy);
            }
        }
        Table table = realm.getTable(Customer.class);
        long tableNativePtr = table.getNativePtr();
        CustomerColumnInfo columnInfo = (CustomerColumnInfo) realm.getSchema().getColumnInfo(Customer.class);
        long pkColumnKey = columnInfo.idColKey;
        long rowIndex = Table.NO_MATCH;
        // The id is held as Object so the same value can go both to the lookup and to
        // createRowWithPrimaryKey.
        Object primaryKeyValue = object.realmGet$id();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
        }
        // Example: id "c1" already stored takes the else branch and reports a duplicate. If it is
        // absent, a row keyed "c1" is created and its key is used for every write below.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The row key is cached before any link list is written, so a child that links back to
        // this Customer finds the key instead of inserting the Customer again.
        cache.put(object, rowIndex);
        String realmGet$name = object.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
        }
        String realmGet$searchSubTitle = object.realmGet$searchSubTitle();
        if (realmGet$searchSubTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.searchSubTitleColKey, rowIndex, realmGet$searchSubTitle, false);
        }
        String realmGet$description = object.realmGet$description();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, rowIndex, realmGet$description, false);
        }
        String realmGet$availableLogoId = object.realmGet$availableLogoId();
        if (realmGet$availableLogoId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.availableLogoIdColKey, rowIndex, realmGet$availableLogoId, false);
        }

        // The OsList is opened on the new row, whose list starts empty, so plain addRow calls
        // build it in source order. Each element's key comes from the cache or from inserting that
        // Perk with the shared cache.
        RealmList<Perk> perksList = object.realmGet$perks();
        if (perksList != null) {
            OsList perksOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.perksColKey);
            for (Perk perksItem : perksList) {
                Long cacheItemIndexPerks = cache.get(perksItem);
                if (cacheItemIndexPerks == null) {
                    cacheItemIndexPerks = com_beldevel_perk_models_PerkRealmProxy.insert(realm, perksItem, cache);
                }
                perksOsList.addRow(cacheItemIndexPerks);
            }
        }

        // Same append-only fill for aliases using the Alias proxy's insert.
        RealmList<Alias> aliasesList = object.realmGet$aliases();
        if (aliasesList != null) {
            OsList aliasesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.aliasesColKey);
            for (Alias aliasesItem : aliasesList) {
                Long cacheItemIndexAliases = cache.get(aliasesItem);
                if (cacheItemIndexAliases == null) {
                    cacheItemIndexAliases = com_beldevel_customer_models_AliasRealmProxy.insert(realm, aliasesItem, cache);
                }
                aliasesOsList.addRow(cacheItemIndexAliases);
            }
        }

        // Same fill for stockedBrands via the StockedBrand proxy's insert.
        RealmList<StockedBrand> stockedBrandsList = object.realmGet$stockedBrands();
        if (stockedBrandsList != null) {
            OsList stockedBrandsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.stockedBrandsColKey);
            for (StockedBrand stockedBrandsItem : stockedBrandsList) {
                Long cacheItemIndexStockedBrands = cache.get(stockedBrandsItem);
                if (cacheItemIndexStockedBrands == null) {
                    cacheItemIndexStockedBrands = com_beldevel_customer_models_StockedBrandRealmProxy.insert(realm, stockedBrandsItem, cache);
                }
                stockedBrandsOsList.addRow(cacheItemIndexStockedBrands);
            }
        }

        // Same fill for similarTo via the SimilarTo proxy's insert.
        RealmList<SimilarTo> similarToList = object.realmGet$similarTo();
        if (similarToList != null) {
            OsList similarToOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.similarToColKey);
            for (SimilarTo similarToItem : similarToList) {
                Long cacheItemIndexSimilarTo = cache.get(similarToItem);
                if (cacheItemIndexSimilarTo == null) {
                    cacheItemIndexSimilarTo = com_beldevel_customer_models_SimilarToRealmProxy.insert(realm, similarToItem, cache);
                }
                similarToOsList.addRow(cacheItemIndexSimilarTo);
            }
        }

        // Same fill for relatedTo via the RelatedTo proxy's insert.
        RealmList<RelatedTo> relatedToList = object.realmGet$relatedTo();
        if (relatedToList != null) {
            OsList relatedToOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.relatedToColKey);
            for (RelatedTo relatedToItem : relatedToList) {
                Long cacheItemIndexRelatedTo = cache.get(relatedToItem);
                if (cacheItemIndexRelatedTo == null) {
                    cacheItemIndexRelatedTo = com_beldevel_customer_models_RelatedToRealmProxy.insert(realm, relatedToItem, cache);
                }
                relatedToOsList.addRow(cacheItemIndexRelatedTo);
            }
        }

        // Both int columns are written on every insert; as primitives they have no null case.
        Table.nativeSetLong(tableNativePtr, columnInfo.perkChannelsColKey, rowIndex, object.realmGet$perkChannels(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.perkStatesColKey, rowIndex, object.realmGet$perkStates(), false);
        return rowIndex;
    }

    /**
     * Bulk form of insert over an iterator of Customers, sharing one table lookup and column info
     * across them. Objects already in the cache are skipped, same-path proxies only record their
     * row key, and each remaining one is inserted as in the single-object form, with the same
     * duplicate reporting. Nothing is returned; the row keys end up in the cache map.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Customer.class);
        long tableNativePtr = table.getNativePtr();
        CustomerColumnInfo columnInfo = (CustomerColumnInfo) realm.getSchema().getColumnInfo(Customer.class);
        long pkColumnKey = columnInfo.idColKey;
        Customer object = null;
        while (objects.hasNext()) {
            // The cast requires every element to be a Customer; any other RealmModel throws
            // ClassCastException.
            object = (Customer) objects.next();
            // The containsKey check lets an object listed twice, or inserted earlier as someone's
            // child, be written only once.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A proxy of this same file is not rewritten; its existing object key is
                    // simply recorded so later link lists can point at it.
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = object.realmGet$id();
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            } else {
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            // Cached before the lists for the same cycle reason as in single insert.
            cache.put(object, rowIndex);
            String realmGet$name = object.realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
            }
            String realmGet$searchSubTitle = object.realmGet$searchSubTitle();
            if (realmGet$searchSubTitle != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.searchSubTitleColKey, rowIndex, realmGet$searchSubTitle, false);
            }
            String realmGet$description = object.realmGet$description();
            if (realmGet$description != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, rowIndex, realmGet$description, false);
            }
            String realmGet$availableLogoId = object.realmGet$availableLogoId();
            if (realmGet$availableLogoId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.availableLogoIdColKey, rowIndex, realmGet$availableLogoId, false);
            }

            // List fills below mirror single insert: append-only on the fresh row, with element
            // keys taken from the cache or child inserts.
            RealmList<Perk> perksList = object.realmGet$perks();
            if (perksList != null) {
                OsList perksOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.perksColKey);
                for (Perk perksItem : perksList) {
                    Long cacheItemIndexPerks = cache.get(perksItem);
                    if (cacheItemIndexPerks == null) {
                        cacheItemIndexPerks = com_beldevel_perk_models_PerkRealmProxy.insert(realm, perksItem, cache);
                    }
                    perksOsList.addRow(cacheItemIndexPerks);
                }
            }

            RealmList<Alias> aliasesList = object.realmGet$aliases();
            if (aliasesList != null) {
                OsList aliasesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.aliasesColKey);
                for (Alias aliasesItem : aliasesList) {
                    Long cacheItemIndexAliases = cache.get(aliasesItem);
                    if (cacheItemIndexAliases == null) {
                        cacheItemIndexAliases = com_beldevel_customer_models_AliasRealmProxy.insert(realm, aliasesItem, cache);
                    }
                    aliasesOsList.addRow(cacheItemIndexAliases);
                }
            }

            RealmList<StockedBrand> stockedBrandsList = object.realmGet$stockedBrands();
            if (stockedBrandsList != null) {
                OsList stockedBrandsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.stockedBrandsColKey);
                for (StockedBrand stockedBrandsItem : stockedBrandsList) {
                    Long cacheItemIndexStockedBrands = cache.get(stockedBrandsItem);
                    if (cacheItemIndexStockedBrands == null) {
                        cacheItemIndexStockedBrands = com_beldevel_customer_models_StockedBrandRealmProxy.insert(realm, stockedBrandsItem, cache);
                    }
                    stockedBrandsOsList.addRow(cacheItemIndexStockedBrands);
                }
            }

            RealmList<SimilarTo> similarToList = object.realmGet$similarTo();
            if (similarToList != null) {
                OsList similarToOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.similarToColKey);
                for (SimilarTo similarToItem : similarToList) {
                    Long cacheItemIndexSimilarTo = cache.get(similarToItem);
                    if (cacheItemIndexSimilarTo == null) {
                        cacheItemIndexSimilarTo = com_beldevel_customer_models_SimilarToRealmProxy.insert(realm, similarToItem, cache);
                    }
                    similarToOsList.addRow(cacheItemIndexSimilarTo);
                }
            }

            RealmList<RelatedTo> relatedToList = object.realmGet$relatedTo();
            if (relatedToList != null) {
                OsList relatedToOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.relatedToColKey);
                for (RelatedTo relatedToItem : relatedToList) {
                    Long cacheItemIndexRelatedTo = cache.get(relatedToItem);
                    if (cacheItemIndexRelatedTo == null) {
                        cacheItemIndexRelatedTo = com_beldevel_customer_models_RelatedToRealmProxy.insert(realm, relatedToItem, cache);
                    }
                    relatedToOsList.addRow(cacheItemIndexRelatedTo);
                }
            }

            Table.nativeSetLong(tableNativePtr, columnInfo.perkChannelsColKey, rowIndex, object.realmGet$perkChannels(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.perkStatesColKey, rowIndex, object.realmGet$perkStates(), false);
        }
    }

    /**
     * Like insert, but a stored row with the same id is reused instead of reported, and every
     * field is then written. Null strings are stored as nulls and each link list is replaced, so
     * the row ends up matching object.
     */
    public static long insertOrUpdate(Realm realm, Customer object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return RealmRowKeys.getObjectKey(proxy);
            }
        }
        Table table = realm.getTable(Customer.class);
        long tableNativePtr = table.getNativePtr();
        CustomerColumnInfo columnInfo = (CustomerColumnInfo) realm.getSchema().getColumnInfo(Customer.class);
        long pkColumnKey = columnInfo.idColKey;
        Object primaryKeyValue = object.realmGet$id();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
        }
        // There is no duplicate check: a found row is kept and overwritten below. Example: a
        // stored row with id "c1" and name "Old", upserted from an object with id "c1" and name
        // null, ends with name null.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$name = object.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
        } else {
            // Explicit nulls are needed here because the row may be an existing one that still
            // holds older values.
            Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, rowIndex, false);
        }
        String realmGet$searchSubTitle = object.realmGet$searchSubTitle();
        if (realmGet$searchSubTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.searchSubTitleColKey, rowIndex, realmGet$searchSubTitle, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.searchSubTitleColKey, rowIndex, false);
        }
        String realmGet$description = object.realmGet$description();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, rowIndex, realmGet$description, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.descriptionColKey, rowIndex, false);
        }
        String realmGet$availableLogoId = object.realmGet$availableLogoId();
        if (realmGet$availableLogoId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.availableLogoIdColKey, rowIndex, realmGet$availableLogoId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.availableLogoIdColKey, rowIndex, false);
        }

        // Link lists are synced as in the managed setters: equal sizes overwrite in place,
        // otherwise the list is emptied and rebuilt, and a null source ends empty. Children
        // resolve through the cache or their own insertOrUpdate, so they are upserted too.
        long perksColKey = columnInfo.perksColKey;
        OsList perksOsList = new OsList(table.getUncheckedRow(rowIndex), perksColKey);
        // For lists of equal lengths, set each element directly.
        RealmList<Perk> perksList = object.realmGet$perks();
        if (perksList != null && perksList.size() == perksOsList.size()) {
            // Listsize is identical, update field by field
            int objects = perksList.size();
            for (int i = 0; i < objects; ) {
                Perk perksItem = perksList.get(i);
                Long cacheItemIndexPerks = cache.get(perksItem);
                if (cacheItemIndexPerks == null) {
                    cacheItemIndexPerks = com_beldevel_perk_models_PerkRealmProxy.insertOrUpdate(realm, perksItem, cache);
                }
                // Writes the child key at position i; the returned index advances the loop, which
                // has no increment of its own.
                i = OsListRowSetter.setRowAndAdvance(cacheItemIndexPerks, perksOsList, i, i, 1);
            }
        } else {
            // Emptying first also covers a null source list, which leaves nothing behind.
            perksOsList.removeAll();
            if(perksList != null) {
                for (Perk perksItem : perksList) {
                    Long cacheItemIndexPerks = cache.get(perksItem);
                    if (cacheItemIndexPerks == null) {
                        cacheItemIndexPerks = com_beldevel_perk_models_PerkRealmProxy.insertOrUpdate(realm, perksItem, cache);
                    }
                    perksOsList.addRow(cacheItemIndexPerks);
                }
            }
        }

        // Same sync for aliases, with children upserted through the Alias proxy.
        long aliasesColKey = columnInfo.aliasesColKey;
        OsList aliasesOsList = new OsList(table.getUncheckedRow(rowIndex), aliasesColKey);
        // For lists of equal lengths, set each element directly.
        RealmList<Alias> aliasesList = object.realmGet$aliases();
        if (aliasesList != null && aliasesList.size() == aliasesOsList.size()) {
            // Listsize is identical, update field by field
            int objects = aliasesList.size();
            for (int i = 0; i < objects; ) {
                Alias aliasesItem = aliasesList.get(i);
                Long cacheItemIndexAliases = cache.get(aliasesItem);
                if (cacheItemIndexAliases == null) {
                    cacheItemIndexAliases = com_beldevel_customer_models_AliasRealmProxy.insertOrUpdate(realm, aliasesItem, cache);
                }
                i = OsListRowSetter.setRowAndAdvance(cacheItemIndexAliases, aliasesOsList, i, i, 1);
            }
        } else {
            aliasesOsList.removeAll();
            if(aliasesList != null) {
                for (Alias aliasesItem : aliasesList) {
                    Long cacheItemIndexAliases = cache.get(aliasesItem);
                    if (cacheItemIndexAliases == null) {
                        cacheItemIndexAliases = com_beldevel_customer_models_AliasRealmProxy.insertOrUpdate(realm, aliasesItem, cache);
                    }
                    aliasesOsList.addRow(cacheItemIndexAliases);
                }
            }
        }

        // Same sync for stockedBrands through the StockedBrand proxy.
        long stockedBrandsColKey = columnInfo.stockedBrandsColKey;
        OsList stockedBrandsOsList = new OsList(table.getUncheckedRow(rowIndex), stockedBrandsColKey);
        // For lists of equal lengths, set each element directly.
        RealmList<StockedBrand> stockedBrandsList = object.realmGet$stockedBrands();
        if (stockedBrandsList != null && stockedBrandsList.size() == stockedBrandsOsList.size()) {
            // Listsize is identical, update field by field
            int objects = stockedBrandsList.size();
            for (int i = 0; i < objects; ) {
                StockedBrand stockedBrandsItem = stockedBrandsList.get(i);
                Long cacheItemIndexStockedBrands = cache.get(stockedBrandsItem);
                if (cacheItemIndexStockedBrands == null) {
                    cacheItemIndexStockedBrands = com_beldevel_customer_models_StockedBrandRealmProxy.insertOrUpdate(realm, stockedBrandsItem, cache);
                }
                i = OsListRowSetter.setRowAndAdvance(cacheItemIndexStockedBrands, stockedBrandsOsList, i, i, 1);
            }
        } else {
            stockedBrandsOsList.removeAll();
            if(stockedBrandsList != null) {
                for (StockedBrand stockedBrandsItem : stockedBrandsList) {
                    Long cacheItemIndexStockedBrands = cache.get(stockedBrandsItem);
                    if (cacheItemIndexStockedBrands == null) {
                        cacheItemIndexStockedBrands = com_beldevel_customer_models_StockedBrandRealmProxy.insertOrUpdate(realm, stockedBrandsItem, cache);
                    }
                    stockedBrandsOsList.addRow(cacheItemIndexStockedBrands);
                }
            }
        }

        // Same sync for similarTo through the SimilarTo proxy.
        long similarToColKey = columnInfo.similarToColKey;
        OsList similarToOsList = new OsList(table.getUncheckedRow(rowIndex), similarToColKey);
        // For lists of equal lengths, set each element directly.
        RealmList<SimilarTo> similarToList = object.realmGet$similarTo();
        if (similarToList != null && similarToList.size() == similarToOsList.size()) {
            // Listsize is identical, update field by field
            int objects = similarToList.size();
            for (int i = 0; i < objects; ) {
                SimilarTo similarToItem = similarToList.get(i);
                Long cacheItemIndexSimilarTo = cache.get(similarToItem);
                if (cacheItemIndexSimilarTo == null) {
                    cacheItemIndexSimilarTo = com_beldevel_customer_models_SimilarToRealmProxy.insertOrUpdate(realm, similarToItem, cache);
                }
                i = OsListRowSetter.setRowAndAdvance(cacheItemIndexSimilarTo, similarToOsList, i, i, 1);
            }
        } else {
            similarToOsList.removeAll();
            if(similarToList != null) {
                for (SimilarTo similarToItem : similarToList) {
                    Long cacheItemIndexSimilarTo = cache.get(similarToItem);
                    if (cacheItemIndexSimilarTo == null) {
                        cacheItemIndexSimilarTo = com_beldevel_customer_models_SimilarToRealmProxy.insertOrUpdate(realm, similarToItem, cache);
                    }
                    similarToOsList.addRow(cacheItemIndexSimilarTo);
                }
            }
        }

        // Same sync for relatedTo through the RelatedTo proxy.
        long relatedToColKey = columnInfo.relatedToColKey;
        OsList relatedToOsList = new OsList(table.getUncheckedRow(rowIndex), relatedToColKey);
        // For lists of equal lengths, set each element directly.
        RealmList<RelatedTo> relatedToList = object.realmGet$relatedTo();
        if (relatedToList != null && relatedToList.size() == relatedToOsList.size()) {
            // Listsize is identical, update field by field
            int objects = relatedToList.size();
            for (int i = 0; i < objects; ) {
                RelatedTo relatedToItem = relatedToList.get(i);
                Long cacheItemIndexRelatedTo = cache.get(relatedToItem);
                if (cacheItemIndexRelatedTo == null) {
                    cacheItemIndexRelatedTo = com_beldevel_customer_models_RelatedToRealmProxy.insertOrUpdate(realm, relatedToItem, cache);
                }
                i = OsListRowSetter.setRowAndAdvance(cacheItemIndexRelatedTo, relatedToOsList, i, i, 1);
            }
        } else {
            relatedToOsList.removeAll();
            if(relatedToList != null) {
                for (RelatedTo relatedToItem : relatedToList) {
                    Long cacheItemIndexRelatedTo = cache.get(relatedToItem);
                    if (cacheItemIndexRelatedTo == null) {
                        cacheItemIndexRelatedTo = com_beldevel_customer_models_RelatedToRealmProxy.insertOrUpdate(realm, relatedToItem, cache);
                    }
                    relatedToOsList.addRow(cacheItemIndexRelatedTo);
                }
            }
        }

        // The required ints are written unconditionally, replacing whatever the row held.
        Table.nativeSetLong(tableNativePtr, columnInfo.perkChannelsColKey, rowIndex, object.realmGet$perkChannels(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.perkStatesColKey, rowIndex, object.realmGet$perkStates(), false);
        return rowIndex;
    }

    /**
     * Bulk upsert over an iterator, sharing table and column info. Cached objects are skipped and
     * same-path proxies only record their key; every other Customer is written as in single
     * insertOrUpdate, reusing rows with matching ids and replacing all fields and lists.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Customer.class);
        long tableNativePtr = table.getNativePtr();
        CustomerColumnInfo columnInfo = (CustomerColumnInfo) realm.getSchema().getColumnInfo(Customer.class);
        long pkColumnKey = columnInfo.idColKey;
        Customer object = null;
        while (objects.hasNext()) {
            object = (Customer) objects.next();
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
            Object primaryKeyValue = object.realmGet$id();
            long rowIndex = Table.NO_MATCH;
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            }
            // Caching before the lists lets children that link back here resolve to this row.
            cache.put(object, rowIndex);
            String realmGet$name = object.realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, rowIndex, false);
            }
            String realmGet$searchSubTitle = object.realmGet$searchSubTitle();
            if (realmGet$searchSubTitle != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.searchSubTitleColKey, rowIndex, realmGet$searchSubTitle, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.searchSubTitleColKey, rowIndex, false);
            }
            String realmGet$description = object.realmGet$description();
            if (realmGet$description != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, rowIndex, realmGet$description, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.descriptionColKey, rowIndex, false);
            }
            String realmGet$availableLogoId = object.realmGet$availableLogoId();
            if (realmGet$availableLogoId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.availableLogoIdColKey, rowIndex, realmGet$availableLogoId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.availableLogoIdColKey, rowIndex, false);
            }

            // Per-object list sync, identical in rules to the single upsert: overwrite on equal
            // size, otherwise clear and refill.
            long perksColKey = columnInfo.perksColKey;
            OsList perksOsList = new OsList(table.getUncheckedRow(rowIndex), perksColKey);
            // For lists of equal lengths, set each element directly.
            RealmList<Perk> perksList = object.realmGet$perks();
            if (perksList != null && perksList.size() == perksOsList.size()) {
                // Listsize is identical, update field by field
                int size = perksList.size();
                for (int i = 0; i < size; ) {
                    Perk perksItem = perksList.get(i);
                    Long cacheItemIndexPerks = cache.get(perksItem);
                    if (cacheItemIndexPerks == null) {
                        cacheItemIndexPerks = com_beldevel_perk_models_PerkRealmProxy.insertOrUpdate(realm, perksItem, cache);
                    }
                    i = OsListRowSetter.setRowAndAdvance(cacheItemIndexPerks, perksOsList, i, i, 1);
                }
            } else {
                perksOsList.removeAll();
                if(perksList != null) {
                    for (Perk perksItem : perksList) {
                        Long cacheItemIndexPerks = cache.get(perksItem);
                        if (cacheItemIndexPerks == null) {
                            cacheItemIndexPerks = com_beldevel_perk_models_PerkRealmProxy.insertOrUpdate(realm, perksItem, cache);
                        }
                        perksOsList.addRow(cacheItemIndexPerks);
                    }
                }
            }

            long aliasesColKey = columnInfo.aliasesColKey;
            OsList aliasesOsList = new OsList(table.getUncheckedRow(rowIndex), aliasesColKey);
            // For lists of equal lengths, set each element directly.
            RealmList<Alias> aliasesList = object.realmGet$aliases();
            if (aliasesList != null && aliasesList.size() == aliasesOsList.size()) {
                // Listsize is identical, update field by field
                int size = aliasesList.size();
                for (int i = 0; i < size; ) {
                    Alias aliasesItem = aliasesList.get(i);
                    Long cacheItemIndexAliases = cache.get(aliasesItem);
                    if (cacheItemIndexAliases == null) {
                        cacheItemIndexAliases = com_beldevel_customer_models_AliasRealmProxy.insertOrUpdate(realm, aliasesItem, cache);
                    }
                    i = OsListRowSetter.setRowAndAdvance(cacheItemIndexAliases, aliasesOsList, i, i, 1);
                }
            } else {
                aliasesOsList.removeAll();
                if(aliasesList != null) {
                    for (Alias aliasesItem : aliasesList) {
                        Long cacheItemIndexAliases = cache.get(aliasesItem);
                        if (cacheItemIndexAliases == null) {
                            cacheItemIndexAliases = com_beldevel_customer_models_AliasRealmProxy.insertOrUpdate(realm, aliasesItem, cache);
                        }
                        aliasesOsList.addRow(cacheItemIndexAliases);
                    }
                }
            }

            long stockedBrandsColKey = columnInfo.stockedBrandsColKey;
            OsList stockedBrandsOsList = new OsList(table.getUncheckedRow(rowIndex), stockedBrandsColKey);
            // For lists of equal lengths, set each element directly.
            RealmList<StockedBrand> stockedBrandsList = object.realmGet$stockedBrands();
            if (stockedBrandsList != null && stockedBrandsList.size() == stockedBrandsOsList.size()) {
                // Listsize is identical, update field by field
                int size = stockedBrandsList.size();
                for (int i = 0; i < size; ) {
                    StockedBrand stockedBrandsItem = stockedBrandsList.get(i);
                    Long cacheItemIndexStockedBrands = cache.get(stockedBrandsItem);
                    if (cacheItemIndexStockedBrands == null) {
                        cacheItemIndexStockedBrands = com_beldevel_customer_models_StockedBrandRealmProxy.insertOrUpdate(realm, stockedBrandsItem, cache);
                    }
                    i = OsListRowSetter.setRowAndAdvance(cacheItemIndexStockedBrands, stockedBrandsOsList, i, i, 1);
                }
            } else {
                stockedBrandsOsList.removeAll();
                if(stockedBrandsList != null) {
                    for (StockedBrand stockedBrandsItem : stockedBrandsList) {
                        Long cacheItemIndexStockedBrands = cache.get(stockedBrandsItem);
                        if (cacheItemIndexStockedBrands == null) {
                            cacheItemIndexStockedBrands = com_beldevel_customer_models_StockedBrandRealmProxy.insertOrUpdate(realm, stockedBrandsItem, cache);
                        }
                        stockedBrandsOsList.addRow(cacheItemIndexStockedBrands);
                    }
                }
            }

            long similarToColKey = columnInfo.similarToColKey;
            OsList similarToOsList = new OsList(table.getUncheckedRow(rowIndex), similarToColKey);
            // For lists of equal lengths, set each element directly.
            RealmList<SimilarTo> similarToList = object.realmGet$similarTo();
            if (similarToList != null && similarToList.size() == similarToOsList.size()) {
                // Listsize is identical, update field by field
                int size = similarToList.size();
                for (int i = 0; i < size; ) {
                    SimilarTo similarToItem = similarToList.get(i);
                    Long cacheItemIndexSimilarTo = cache.get(similarToItem);
                    if (cacheItemIndexSimilarTo == null) {
                        cacheItemIndexSimilarTo = com_beldevel_customer_models_SimilarToRealmProxy.insertOrUpdate(realm, similarToItem, cache);
                    }
                    i = OsListRowSetter.setRowAndAdvance(cacheItemIndexSimilarTo, similarToOsList, i, i, 1);
                }
            } else {
                similarToOsList.removeAll();
                if(similarToList != null) {
                    for (SimilarTo similarToItem : similarToList) {
                        Long cacheItemIndexSimilarTo = cache.get(similarToItem);
                        if (cacheItemIndexSimilarTo == null) {
                            cacheItemIndexSimilarTo = com_beldevel_customer_models_SimilarToRealmProxy.insertOrUpdate(realm, similarToItem, cache);
                        }
                        similarToOsList.addRow(cacheItemIndexSimilarTo);
                    }
                }
            }

            long relatedToColKey = columnInfo.relatedToColKey;
            OsList relatedToOsList = new OsList(table.getUncheckedRow(rowIndex), relatedToColKey);
            // For lists of equal lengths, set each element directly.
            RealmList<RelatedTo> relatedToList = object.realmGet$relatedTo();
            if (relatedToList != null && relatedToList.size() == relatedToOsList.size()) {
                // Listsize is identical, update field by field
                int size = relatedToList.size();
                for (int i = 0; i < size; ) {
                    RelatedTo relatedToItem = relatedToList.get(i);
                    Long cacheItemIndexRelatedTo = cache.get(relatedToItem);
                    if (cacheItemIndexRelatedTo == null) {
                        cacheItemIndexRelatedTo = com_beldevel_customer_models_RelatedToRealmProxy.insertOrUpdate(realm, relatedToItem, cache);
                    }
                    i = OsListRowSetter.setRowAndAdvance(cacheItemIndexRelatedTo, relatedToOsList, i, i, 1);
                }
            } else {
                relatedToOsList.removeAll();
                if(relatedToList != null) {
                    for (RelatedTo relatedToItem : relatedToList) {
                        Long cacheItemIndexRelatedTo = cache.get(relatedToItem);
                        if (cacheItemIndexRelatedTo == null) {
                            cacheItemIndexRelatedTo = com_beldevel_customer_models_RelatedToRealmProxy.insertOrUpdate(realm, relatedToItem, cache);
                        }
                        relatedToOsList.addRow(cacheItemIndexRelatedTo);
                    }
                }
            }

            Table.nativeSetLong(tableNativePtr, columnInfo.perkChannelsColKey, rowIndex, object.realmGet$perkChannels(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.perkStatesColKey, rowIndex, object.realmGet$perkStates(), false);
        }
    }

    /**
     * Builds an unmanaged copy of a managed Customer, following link lists down to maxDepth. The
     * cache maps each managed object to its copy and the smallest depth it was copied at, so
     * shared or cyclic links reuse one copy. It returns null past maxDepth or for a null input.
     */
    public static Customer createDetachedCopy(Customer realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Customer unmanagedObject;
        // Example: a Customer first reached at depth 2 is cached with minDepth 2. Met again at
        // depth 1, it is refilled and minDepth becomes 1, so its lists reach one level deeper. Met
        // at depth 3, the cached copy is returned untouched.
        if (cachedObject == null) {
            unmanagedObject = new Customer();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (Customer)cachedObject.object;
            }
            unmanagedObject = (Customer)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // unmanagedObject is a plain Customer, not this proxy, so the proxy's primary-key
        // restriction on realmSet$id does not apply to it.
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$name(realmObject.realmGet$name());
        unmanagedObject.realmSet$searchSubTitle(realmObject.realmGet$searchSubTitle());
        unmanagedObject.realmSet$description(realmObject.realmGet$description());
        unmanagedObject.realmSet$availableLogoId(realmObject.realmGet$availableLogoId());

        // Deep copy of perks
        if (currentDepth == maxDepth) {
            // At the limit the list is set to null, not emptied. Example: maxDepth 0 copies only
            // scalar fields and leaves all five lists null.
            unmanagedObject.realmSet$perks(null);
        } else {
            // The new list is attached before it is filled, and each element is detached one level
            // deeper with the same cache. This branch runs only when currentDepth is below
            // maxDepth, so nextDepth never exceeds maxDepth.
            RealmList<Perk> managedperksList = realmObject.realmGet$perks();
            RealmList<Perk> unmanagedperksList = new RealmList<Perk>();
            unmanagedObject.realmSet$perks(unmanagedperksList);
            int nextDepth = currentDepth + 1;
            int size = managedperksList.size();
            for (int i = 0; i < size; i++) {
                Perk item = com_beldevel_perk_models_PerkRealmProxy.createDetachedCopy(managedperksList.get(i), nextDepth, maxDepth, cache);
                unmanagedperksList.add(item);
            }
        }

        // Deep copy of aliases
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$aliases(null);
        } else {
            // Aliases follow the same depth rule, detached by the Alias proxy into a fresh list.
            RealmList<Alias> managedaliasesList = realmObject.realmGet$aliases();
            RealmList<Alias> unmanagedaliasesList = new RealmList<Alias>();
            unmanagedObject.realmSet$aliases(unmanagedaliasesList);
            int nextDepth = currentDepth + 1;
            int size = managedaliasesList.size();
            for (int i = 0; i < size; i++) {
                Alias item = com_beldevel_customer_models_AliasRealmProxy.createDetachedCopy(managedaliasesList.get(i), nextDepth, maxDepth, cache);
                unmanagedaliasesList.add(item);
            }
        }

        // Deep copy of stockedBrands
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$stockedBrands(null);
        } else {
            // stockedBrands follow the same depth rule through the StockedBrand proxy.
            RealmList<StockedBrand> managedstockedBrandsList = realmObject.realmGet$stockedBrands();
            RealmList<StockedBrand> unmanagedstockedBrandsList = new RealmList<StockedBrand>();
            unmanagedObject.realmSet$stockedBrands(unmanagedstockedBrandsList);
            int nextDepth = currentDepth + 1;
            int size = managedstockedBrandsList.size();
            for (int i = 0; i < size; i++) {
                StockedBrand item = com_beldevel_customer_models_StockedBrandRealmProxy.createDetachedCopy(managedstockedBrandsList.get(i), nextDepth, maxDepth, cache);
                unmanagedstockedBrandsList.add(item);
            }
        }

        // Deep copy of similarTo
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$similarTo(null);
        } else {
            // similarTo follows the same depth rule through the SimilarTo proxy.
            RealmList<SimilarTo> managedsimilarToList = realmObject.realmGet$similarTo();
            RealmList<SimilarTo> unmanagedsimilarToList = new RealmList<SimilarTo>();
            unmanagedObject.realmSet$similarTo(unmanagedsimilarToList);
            int nextDepth = currentDepth + 1;
            int size = managedsimilarToList.size();
            for (int i = 0; i < size; i++) {
                SimilarTo item = com_beldevel_customer_models_SimilarToRealmProxy.createDetachedCopy(managedsimilarToList.get(i), nextDepth, maxDepth, cache);
                unmanagedsimilarToList.add(item);
            }
        }

        // Deep copy of relatedTo
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$relatedTo(null);
        } else {
            // relatedTo follows the same depth rule through the RelatedTo proxy.
            RealmList<RelatedTo> managedrelatedToList = realmObject.realmGet$relatedTo();
            RealmList<RelatedTo> unmanagedrelatedToList = new RealmList<RelatedTo>();
            unmanagedObject.realmSet$relatedTo(unmanagedrelatedToList);
            int nextDepth = currentDepth + 1;
            int size = managedrelatedToList.size();
            for (int i = 0; i < size; i++) {
                RelatedTo item = com_beldevel_customer_models_RelatedToRealmProxy.createDetachedCopy(managedrelatedToList.get(i), nextDepth, maxDepth, cache);
                unmanagedrelatedToList.add(item);
            }
        }
        // The two int fields are copied after the lists and carry no depth limit.
        unmanagedObject.realmSet$perkChannels(realmObject.realmGet$perkChannels());
        unmanagedObject.realmSet$perkStates(realmObject.realmGet$perkStates());
        return unmanagedObject;
    }

    /**
     * Rewrites the existing row that copyOrUpdate matched by id, using a builder that carries
     * every field of newObject. Unlike copy, null lists become empty lists, and every child is
     * converted with update forced to true. It returns realmObject, the proxy copyOrUpdate already
     * cached for that row.
     */
    public static Customer update(Realm realm, CustomerColumnInfo columnInfo, Customer realmObject, Customer newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(Customer.class), flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.idColKey, newObject.realmGet$id());
        builder.addString(columnInfo.nameColKey, newObject.realmGet$name());
        builder.addString(columnInfo.searchSubTitleColKey, newObject.realmGet$searchSubTitle());
        builder.addString(columnInfo.descriptionColKey, newObject.realmGet$description());
        builder.addString(columnInfo.availableLogoIdColKey, newObject.realmGet$availableLogoId());

        RealmList<Perk> perksList = newObject.realmGet$perks();
        if (perksList != null) {
            // Children are gathered into a new unmanaged RealmList, each taken from the cache or
            // from the Perk proxy's copyOrUpdate, and the whole list is handed to the builder.
            RealmList<Perk> perksRealmList = new RealmList<Perk>();
            for (int i = 0; i < perksList.size(); i++) {
                Perk perksItem = perksList.get(i);
                Perk cachePerk = (Perk) cache.get(perksItem);
                if (cachePerk != null) {
                    perksRealmList.add(cachePerk);
                } else {
                    perksRealmList.add(com_beldevel_perk_models_PerkRealmProxy.copyOrUpdate(realm, (com_beldevel_perk_models_PerkRealmProxy.PerkColumnInfo) realm.getSchema().getColumnInfo(Perk.class), perksItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.perksColKey, perksRealmList);
        } else {
            // A null source list is written as an empty list, clearing any stored perks.
            builder.addObjectList(columnInfo.perksColKey, new RealmList<Perk>());
        }
        RealmList<Alias> aliasesList = newObject.realmGet$aliases();
        if (aliasesList != null) {
            // Same gathering for aliases; a null source clears them.
            RealmList<Alias> aliasesRealmList = new RealmList<Alias>();
            for (int i = 0; i < aliasesList.size(); i++) {
                Alias aliasesItem = aliasesList.get(i);
                Alias cacheAlias = (Alias) cache.get(aliasesItem);
                if (cacheAlias != null) {
                    aliasesRealmList.add(cacheAlias);
                } else {
                    aliasesRealmList.add(com_beldevel_customer_models_AliasRealmProxy.copyOrUpdate(realm, (com_beldevel_customer_models_AliasRealmProxy.AliasColumnInfo) realm.getSchema().getColumnInfo(Alias.class), aliasesItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.aliasesColKey, aliasesRealmList);
        } else {
            builder.addObjectList(columnInfo.aliasesColKey, new RealmList<Alias>());
        }
        RealmList<StockedBrand> stockedBrandsList = newObject.realmGet$stockedBrands();
        if (stockedBrandsList != null) {
            // Same gathering for stockedBrands with update forced on each child.
            RealmList<StockedBrand> stockedBrandsRealmList = new RealmList<StockedBrand>();
            for (int i = 0; i < stockedBrandsList.size(); i++) {
                StockedBrand stockedBrandsItem = stockedBrandsList.get(i);
                StockedBrand cacheStockedBrand = (StockedBrand) cache.get(stockedBrandsItem);
                if (cacheStockedBrand != null) {
                    stockedBrandsRealmList.add(cacheStockedBrand);
                } else {
                    stockedBrandsRealmList.add(com_beldevel_customer_models_StockedBrandRealmProxy.copyOrUpdate(realm, (com_beldevel_customer_models_StockedBrandRealmProxy.StockedBrandColumnInfo) realm.getSchema().getColumnInfo(StockedBrand.class), stockedBrandsItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.stockedBrandsColKey, stockedBrandsRealmList);
        } else {
            builder.addObjectList(columnInfo.stockedBrandsColKey, new RealmList<StockedBrand>());
        }
        RealmList<SimilarTo> similarToList = newObject.realmGet$similarTo();
        if (similarToList != null) {
            // Same gathering for similarTo.
            RealmList<SimilarTo> similarToRealmList = new RealmList<SimilarTo>();
            for (int i = 0; i < similarToList.size(); i++) {
                SimilarTo similarToItem = similarToList.get(i);
                SimilarTo cacheSimilarTo = (SimilarTo) cache.get(similarToItem);
                if (cacheSimilarTo != null) {
                    similarToRealmList.add(cacheSimilarTo);
                } else {
                    similarToRealmList.add(com_beldevel_customer_models_SimilarToRealmProxy.copyOrUpdate(realm, (com_beldevel_customer_models_SimilarToRealmProxy.SimilarToColumnInfo) realm.getSchema().getColumnInfo(SimilarTo.class), similarToItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.similarToColKey, similarToRealmList);
        } else {
            builder.addObjectList(columnInfo.similarToColKey, new RealmList<SimilarTo>());
        }
        RealmList<RelatedTo> relatedToList = newObject.realmGet$relatedTo();
        if (relatedToList != null) {
            // Same gathering for relatedTo, the last list added to the builder.
            RealmList<RelatedTo> relatedToRealmList = new RealmList<RelatedTo>();
            for (int i = 0; i < relatedToList.size(); i++) {
                RelatedTo relatedToItem = relatedToList.get(i);
                RelatedTo cacheRelatedTo = (RelatedTo) cache.get(relatedToItem);
                if (cacheRelatedTo != null) {
                    relatedToRealmList.add(cacheRelatedTo);
                } else {
                    relatedToRealmList.add(com_beldevel_customer_models_RelatedToRealmProxy.copyOrUpdate(realm, (com_beldevel_customer_models_RelatedToRealmProxy.RelatedToColumnInfo) realm.getSchema().getColumnInfo(RelatedTo.class), relatedToItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.relatedToColKey, relatedToRealmList);
        } else {
            builder.addObjectList(columnInfo.relatedToColKey, new RealmList<RelatedTo>());
        }
        // The ints are added last; the builder holds all values until the single write below.
        builder.addInteger(columnInfo.perkChannelsColKey, newObject.realmGet$perkChannels());
        builder.addInteger(columnInfo.perkStatesColKey, newObject.realmGet$perkStates());

        // Applies every collected value in one step to the stored object identified by the id
        // added first.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String primaryKey = ProxyStateHelper.getPrimaryKey(proxyState);
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((primaryKey != null) ? primaryKey.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Compares classes rather than using instanceof, so a plain unmanaged Customer never
        // equals a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        com_beldevel_customer_models_CustomerRealmProxy aCustomer = (com_beldevel_customer_models_CustomerRealmProxy)o;

        BaseRealm otherRealm = aCustomer.proxyState.getRealm$realm();
        BaseRealm thisRealm = proxyState.getRealm$realm();
        String path1 = thisRealm.getPath();
        String path2 = otherRealm.getPath();
        // Path comparison treats two null paths as equal and one null as different.
        if (path1 != null ? !path1.equals(path2) : path2 != null) return false;
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }
        String primaryKey1 = ProxyStateHelper.getPrimaryKey(proxyState);
        String primaryKey2 = ProxyStateHelper.getPrimaryKey(aCustomer.proxyState);
        if (primaryKey1 != null ? !primaryKey1.equals(primaryKey2) : primaryKey2 != null) {
            return false;
        }
        // The object key is compared last, after the cheaper Realm-level and primary-key checks
        // have passed.
        if (proxyState.getRow$realm().getObjectKey() != aCustomer.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
