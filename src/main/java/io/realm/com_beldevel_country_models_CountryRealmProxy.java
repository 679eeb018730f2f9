/*
 * Backs the Country model with a Realm row of five string columns and one integer column, keyed by
 * the string primary key id. CountryColumnInfo resolves the six column keys, and the accessors
 * read and write the row through ProxyState once realm$injectObjectContext has bound it. The
 * static helpers bring data in from JSON objects, JSON streams, unmanaged objects or batches.
 * copyOrUpdate and createOrUpdateUsingJsonObject reuse a row with a matching id only when update
 * is set; insertOrUpdate reuses one whenever it exists; insert throws on a match. id can be
 * assigned only while a proxy is under construction, and termsAgreementMode rejects null from
 * JSON.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.beldevel.country.models.Country;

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
 * Realm proxy for Country.
 */
@SuppressWarnings("all")
public class com_beldevel_country_models_CountryRealmProxy extends Country
    implements RealmObjectProxy, com_beldevel_country_models_CountryRealmProxyInterface {

    /**
     * Caches the six column keys, each resolved by name from the Country object schema, so
     * accessors never look a column up by name.
     */
    public static final class CountryColumnInfo extends ColumnInfo {
        public long idColKey;
        public long nameColKey;
        public long regionIdColKey;
        public long regionCodeColKey;
        public long cultureCodeColKey;
        public long termsAgreementModeColKey;

        CountryColumnInfo(OsSchemaInfo schemaInfo) {
            // super(6) matches the six addColumnDetails calls below. A new field needs a key field
            // here, a line in this constructor and a line in copy.
            super(6);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Country");
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.nameColKey = addColumnDetails("name", "name", objectSchemaInfo);
            this.regionIdColKey = addColumnDetails("regionId", "regionId", objectSchemaInfo);
            this.regionCodeColKey = addColumnDetails("regionCode", "regionCode", objectSchemaInfo);
            this.cultureCodeColKey = addColumnDetails("cultureCode", "cultureCode", objectSchemaInfo);
            this.termsAgreementModeColKey = addColumnDetails("termsAgreementMode", "termsAgreementMode", objectSchemaInfo);
        }

        /**
         * Builds a copy with the requested mutability and then carries all six keys over through
         * copy(src, this).
         */
        CountryColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new CountryColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both sides are cast to CountryColumnInfo, so passing another model's column info
            // throws ClassCastException.
            final CountryColumnInfo src = (CountryColumnInfo) rawSrc;
            final CountryColumnInfo dst = (CountryColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.nameColKey = src.nameColKey;
            dst.regionIdColKey = src.regionIdColKey;
            dst.regionCodeColKey = src.regionCodeColKey;
            dst.cultureCodeColKey = src.cultureCodeColKey;
            dst.termsAgreementModeColKey = src.termsAgreementModeColKey;
        }
    }

    private static final String NO_ALIAS = "";
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext runs, and every accessor below
     * dereferences them.
     */
    private CountryColumnInfo columnInfo;
    private ProxyState<Country> proxyState;

    com_beldevel_country_models_CountryRealmProxy() {
        // After this, the setters leave their under-construction branch: string and integer writes
        // go through the row, and realmSet$id throws.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // A second call returns early, so a bound proxy keeps its row.
        if (this.proxyState != null) {
            return;
        }
        // The context holds whatever newProxyInstance, copyOrUpdate or
        // createOrUpdateUsingJsonObject set just before constructing this proxy.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (CountryColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<Country>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public String realmGet$id() {
        // Reads id from the row. Null is possible, because the primary key column is not marked
        // required and the lookups handle null ids with findFirstNull.
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.idColKey);
    }

    @Override
    public void realmSet$id(String value) {
        // Under construction the call returns without writing. Otherwise it throws once the Realm
        // is found valid, even when the new value equals the stored one.
        if (proxyState.isUnderConstruction()) {
            // The primary key is set when the row is created.
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    public String realmGet$name() {
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.nameColKey);
    }

    @Override
    public void realmSet$name(String value) {
        // Like every nullable string setter here: under construction the value goes to the table
        // as a default only when the context accepts defaults; afterwards the Realm is validated
        // and the row stores null or the string.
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

    @Override
    public String realmGet$regionId() {
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.regionIdColKey);
    }

    @Override
    public void realmSet$regionId(String value) {
        // Same two-phase write as realmSet$name, applied to the regionId column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.regionIdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.regionIdColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.regionIdColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.regionIdColKey, value);
    }

    @Override
    public String realmGet$regionCode() {
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.regionCodeColKey);
    }

    @Override
    public void realmSet$regionCode(String value) {
        // Same two-phase write as realmSet$name, applied to the regionCode column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.regionCodeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.regionCodeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.regionCodeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.regionCodeColKey, value);
    }

    @Override
    public String realmGet$cultureCode() {
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.cultureCodeColKey);
    }

    @Override
    public void realmSet$cultureCode(String value) {
        // Same two-phase write as realmSet$name, applied to the cultureCode column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.cultureCodeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.cultureCodeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.cultureCodeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.cultureCodeColKey, value);
    }

    @Override
    public int realmGet$termsAgreementMode() {
        proxyState.getRealm$realm().checkIfValid();
        // The column is read as a long and narrowed with an int cast; values written through this
        // class always fit, since the setter takes an int.
        return (int) proxyState.getRow$realm().getLong(columnInfo.termsAgreementModeColKey);
    }

    @Override
    public void realmSet$termsAgreementMode(int value) {
        // Has no null branch, because the parameter is a primitive int and the column is required.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.termsAgreementModeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.termsAgreementModeColKey, value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Reserves room for six persisted properties and no computed ones.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "Country", false, 6, 0);
        // The three flags after the type mark primary key, indexed and required. id is the primary
        // key, cultureCode is the one indexed column, and termsAgreementMode is the one required
        // column, which is why both JSON readers reject null for it.
        builder.addPersistedProperty(NO_ALIAS, "id", RealmFieldType.STRING, true, false, false);
        builder.addPersistedProperty(NO_ALIAS, "name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "regionId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "regionCode", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "cultureCode", RealmFieldType.STRING, false, true, false);
        builder.addPersistedProperty(NO_ALIAS, "termsAgreementMode", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static CountryColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new CountryColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "Country";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "Country";
    }

    /**
     * With update set, looks up a row by the JSON id and binds a proxy to it. Otherwise, or when
     * nothing matches, creates a row with that id, then applies each field that is present.
     * JSONObject.isNull is also true for an absent key, so update with no id searches for the row
     * whose id is null; if none exists, the missing key throws below.
     */
    public static Country createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = new ArrayList<String>(0);
        Country obj = null;
        if (update) {
            Table table = realm.getTable(Country.class);
            CountryColumnInfo columnInfo = (CountryColumnInfo) realm.getSchema().getColumnInfo(Country.class);
            long pkColumnKey = columnInfo.idColKey;
            long objKey = Table.NO_MATCH;
            if (json.isNull("id")) {
                objKey = table.findFirstNull(pkColumnKey);
            } else {
                objKey = table.findFirstString(pkColumnKey, json.getString("id"));
            }
            if (objKey != Table.NO_MATCH) {
                // The context must hold this row and column info while the proxy is constructed,
                // and the finally clears it even if construction throws.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(objKey), realm.getSchema().getColumnInfo(Country.class), false, Collections.<String> emptyList());
                    obj = new com_beldevel_country_models_CountryRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            if (json.has("id")) {
                if (json.isNull("id")) {
                    // A JSON null id is a valid key, so the row is created with a null primary
                    // key.
                    obj = (com_beldevel_country_models_CountryRealmProxy) realm.createObjectInternal(Country.class, null, true, excludeFields);
                } else {
                    obj = (com_beldevel_country_models_CountryRealmProxy) realm.createObjectInternal(Country.class, json.getString("id"), true, excludeFields);
                }
            } else {
                // Reached only when no existing row was bound, so an update of a matched row never
                // needs the id key.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }

        final Country objProxy = obj;
        // A key absent from the JSON leaves the field as stored, so an update overwrites only
        // fields that appear, while an explicit null clears a string.
        if (json.has("name")) {
            if (json.isNull("name")) {
                objProxy.realmSet$name(null);
            } else {
                objProxy.realmSet$name((String) json.getString("name"));
            }
        }
        if (json.has("regionId")) {
            if (json.isNull("regionId")) {
                objProxy.realmSet$regionId(null);
            } else {
                objProxy.realmSet$regionId((String) json.getString("regionId"));
            }
        }
        if (json.has("regionCode")) {
            if (json.isNull("regionCode")) {
                objProxy.realmSet$regionCode(null);
            } else {
                objProxy.realmSet$regionCode((String) json.getString("regionCode"));
            }
        }
        if (json.has("cultureCode")) {
            if (json.isNull("cultureCode")) {
                objProxy.realmSet$cultureCode(null);
            } else {
                objProxy.realmSet$cultureCode((String) json.getString("cultureCode"));
            }
        }
        // getInt throws JSONException when the value cannot be read as an int; the null case is
        // rejected first with IllegalArgumentException.
        if (json.has("termsAgreementMode")) {
            if (json.isNull("termsAgreementMode")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'termsAgreementMode' to null.");
            } else {
                objProxy.realmSet$termsAgreementMode((int) json.getInt("termsAgreementMode"));
            }
        }
        return obj;
    }

    /**
     * Parses one JSON object into an unmanaged Country, skipping unknown keys, and saves it with
     * copyToRealmOrUpdate, so an existing row with the same id takes the parsed values.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static Country createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        boolean jsonHasPrimaryKey = false;
        final Country obj = new Country();
        final Country objProxy = obj;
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
                // Set for null ids too, because only the key's presence is required.
                jsonHasPrimaryKey = true;
            } else if (name.equals("name")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$name((String) reader.nextString());
                } else {
                    reader.skipValue();
                objProxy.realmSet$name(null);
                }
            } else if (name.equals("regionId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$regionId((String) reader.nextString());
                } else {
                    reader.skipValue();
                objProxy.realmSet$regionId(null);
                }
            } else if (name.equals("regionCode")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$regionCode((String) reader.nextString());
                } else {
                    reader.skipValue();
                objProxy.realmSet$regionCode(null);
                }
            } else if (name.equals("cultureCode")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$cultureCode((String) reader.nextString());
                } else {
                    reader.skipValue();
                objProxy.realmSet$cultureCode(null);
                }
            } else if (name.equals("termsAgreementMode")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$termsAgreementMode((int) reader.nextInt());
                } else {
                    // A JSON null here throws through JsonParseErrors, unlike the string fields,
                    // which store null.
                    throw JsonParseErrors.nullFieldException(reader, "Trying to set non-nullable field 'termsAgreementMode' to null.");
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after the whole object is read, so a missing id throws before anything
        // reaches the Realm.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        return realm.copyToRealmOrUpdate(obj);
    }

    static com_beldevel_country_models_CountryRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // acceptDefaultValue is false, so string and integer setters run during construction leave
        // the row alone. Clearing afterwards keeps the next proxy on this thread from inheritting
        // this row.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(Country.class), false, Collections.<String>emptyList());
        com_beldevel_country_models_CountryRealmProxy obj = new com_beldevel_country_models_CountryRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a live, unfrozen proxy of a Realm at the same path unchanged, and throws for a proxy
     * whose Realm runs on another thread. Otherwise it consults the cache, then either updates the
     * row matching id or copies into a new row.
     */
    public static Country copyOrUpdate(Realm realm, CountryColumnInfo columnInfo, Country object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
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
        // A source already handled in this operation returns its earlier result, so repeated
        // references share one row.
        if (cachedRealmObject != null) {
            return (Country) cachedRealmObject;
        }

        Country realmObject = null;
        boolean canUpdate = update;
        // With update set, a match binds a proxy to the row and caches it before update runs,
        // while no match switches canUpdate off so copy creates the row. For example, update true
        // with id "x" absent from the table goes to copy.
        if (canUpdate) {
            Table table = realm.getTable(Country.class);
            long pkColumnKey = columnInfo.idColKey;
            String value = ((Country) object).realmGet$id();
            long objKey = Table.NO_MATCH;
            // Null ids are matched with findFirstNull, since null is a legal key value here.
            if (value == null) {
                objKey = table.findFirstNull(pkColumnKey);
            } else {
                objKey = table.findFirstString(pkColumnKey, value);
            }
            if (objKey == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new com_beldevel_country_models_CountryRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // update receives the already cached proxy, while copy builds and caches a new one.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Sends all six values, id included, to the OsObjectBuilder, so the row is created with its
     * primary key already set and realmSet$id never has to write it.
     */
    public static Country copy(Realm realm, CountryColumnInfo columnInfo, Country newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Country) cachedRealmObject;
        }

        Country unmanagedSource = newObject;

        Table table = realm.getTable(Country.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.addString(columnInfo.idColKey, unmanagedSource.realmGet$id());
        builder.addString(columnInfo.nameColKey, unmanagedSource.realmGet$name());
        builder.addString(columnInfo.regionIdColKey, unmanagedSource.realmGet$regionId());
        builder.addString(columnInfo.regionCodeColKey, unmanagedSource.realmGet$regionCode());
        builder.addString(columnInfo.cultureCodeColKey, unmanagedSource.realmGet$cultureCode());
        builder.addInteger(columnInfo.termsAgreementModeColKey, unmanagedSource.realmGet$termsAgreementMode());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        com_beldevel_country_models_CountryRealmProxy managedCopy = newProxyInstance(realm, row);
        // Cached only after the row exists, so later lookups of the same source reuse managedCopy.
        cache.put(newObject, managedCopy);

        return managedCopy;
    }

    /**
     * Writes the object through native calls and returns its object key. The id is looked up
     * first, a null id as a null key, and a match throws through throwDuplicatePrimaryKeyException
     * instead of overwriting.
     */
    public static long insert(Realm realm, Country object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return RealmRowKeys.objectKeyOf((RealmObjectProxy) object);
        }
        Table table = realm.getTable(Country.class);
        long tableNativePtr = table.getNativePtr();
        CountryColumnInfo columnInfo = (CountryColumnInfo) realm.getSchema().getColumnInfo(Country.class);
        long pkColumnKey = columnInfo.idColKey;
        String primaryKeyValue = ((Country) object).realmGet$id();
        long objKey = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            objKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        if (objKey == Table.NO_MATCH) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Cached before the fields are written, so a repeat of this source in the same batch is
        // skipped.
        cache.put(object, objKey);
        String realmGet$name = ((Country) object).realmGet$name();
        // Null strings are skipped because the row was just created with this id.
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, objKey, realmGet$name, false);
        }
        String realmGet$regionId = ((Country) object).realmGet$regionId();
        if (realmGet$regionId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.regionIdColKey, objKey, realmGet$regionId, false);
        }
        String realmGet$regionCode = ((Country) object).realmGet$regionCode();
        if (realmGet$regionCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.regionCodeColKey, objKey, realmGet$regionCode, false);
        }
        String realmGet$cultureCode = ((Country) object).realmGet$cultureCode();
        if (realmGet$cultureCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cultureCodeColKey, objKey, realmGet$cultureCode, false);
        }
        // termsAgreementMode is always written, since an int has no null form.
        Table.nativeSetLong(tableNativePtr, columnInfo.termsAgreementModeColKey, objKey, ((Country) object).realmGet$termsAgreementMode(), false);
        return objKey;
    }

    /**
     * Skips any source already in cache, so a Country listed twice is inserted once and does not
     * hit the duplicate-key exception on its second appearance.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        while (objects.hasNext()) {
            Country object = (Country) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            insert(realm, object, cache);
        }
    }

    /**
     * Like insert, but a row already holding this id is reused rather than rejected, and null
     * strings are written as nulls so that stale values in a reused row are cleared. For example,
     * a stored name "A" with an incoming null name ends up null.
     */
    public static long insertOrUpdate(Realm realm, Country object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return RealmRowKeys.objectKeyOf((RealmObjectProxy) object);
        }
        Table table = realm.getTable(Country.class);
        long tableNativePtr = table.getNativePtr();
        CountryColumnInfo columnInfo = (CountryColumnInfo) realm.getSchema().getColumnInfo(Country.class);
        long pkColumnKey = columnInfo.idColKey;
        String primaryKeyValue = ((Country) object).realmGet$id();
        long objKey = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            objKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        if (objKey == Table.NO_MATCH) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, objKey);
        String realmGet$name = ((Country) object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, objKey, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, objKey, false);
        }
        String realmGet$regionId = ((Country) object).realmGet$regionId();
        if (realmGet$regionId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.regionIdColKey, objKey, realmGet$regionId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.regionIdColKey, objKey, false);
        }
        String realmGet$regionCode = ((Country) object).realmGet$regionCode();
        if (realmGet$regionCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.regionCodeColKey, objKey, realmGet$regionCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.regionCodeColKey, objKey, false);
        }
        String realmGet$cultureCode = ((Country) object).realmGet$cultureCode();
        if (realmGet$cultureCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cultureCodeColKey, objKey, realmGet$cultureCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.cultureCodeColKey, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.termsAgreementModeColKey, objKey, ((Country) object).realmGet$termsAgreementMode(), false);
        return objKey;
    }

    /**
     * Same skip rule as the batch insert, applied to insertOrUpdate.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        while (objects.hasNext()) {
            Country object = (Country) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            insertOrUpdate(realm, object, cache);
        }
    }

    public static Country createDetachedCopy(Country realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // maxDepth 0 copies the top object and returns null for anything deeper. A cached copy is
        // reused unless this visit is shallower than its recorded minDepth, in which case its
        // fields are copied again.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Country unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Country();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (Country) cachedObject.object;
            }
            unmanagedObject = (Country) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Country unmanagedCopy = unmanagedObject;
        Country realmSource = realmObject;
        // Copies all six fields, id included, into the unmanaged object.
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$name(realmSource.realmGet$name());
        unmanagedCopy.realmSet$regionId(realmSource.realmGet$regionId());
        unmanagedCopy.realmSet$regionCode(realmSource.realmGet$regionCode());
        unmanagedCopy.realmSet$cultureCode(realmSource.realmGet$cultureCode());
        unmanagedCopy.realmSet$termsAgreementMode(realmSource.realmGet$termsAgreementMode());

        return unmanagedObject;
    }

    /**
     * Writes all six source values, id included, onto the row that copyOrUpdate found, and returns
     * the existing proxy. The id matches the stored key because the row was found by it.
     */
    static Country update(Realm realm, CountryColumnInfo columnInfo, Country realmObject, Country newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Country realmObjectTarget = realmObject;
        Country realmObjectSource = newObject;
        Table table = realm.getTable(Country.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addString(columnInfo.nameColKey, realmObjectSource.realmGet$name());
        builder.addString(columnInfo.regionIdColKey, realmObjectSource.realmGet$regionId());
        builder.addString(columnInfo.regionCodeColKey, realmObjectSource.realmGet$regionCode());
        builder.addString(columnInfo.cultureCodeColKey, realmObjectSource.realmGet$cultureCode());
        builder.addInteger(columnInfo.termsAgreementModeColKey, realmObjectSource.realmGet$termsAgreementMode());

        // Applies the collected values to the existing row instead of creating a new one.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // A deleted object or closed Realm gives "Invalid object" instead of reading the row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // For id "x", termsAgreementMode 0 and null strings the result is Country =
        // proxy[{id:x},{name:null},{regionId:null},{regionCode:null},{cultureCode:null},{termsAgreementMode:0}].
        StringBuilder stringBuilder = new StringBuilder("Country = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{regionId:");
        stringBuilder.append(realmGet$regionId() != null ? realmGet$regionId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{regionCode:");
        stringBuilder.append(realmGet$regionCode() != null ? realmGet$regionCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cultureCode:");
        stringBuilder.append(realmGet$cultureCode() != null ? realmGet$cultureCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{termsAgreementMode:");
        stringBuilder.append(realmGet$termsAgreementMode());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // Hashes only Realm path, table name and object key, so proxies that equals accepts always
        // hash alike.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = ProxyStateHelper.tableName(proxyState);
        long objKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits: key 5 contributes 5, while key 2^32 + 1 becomes 2^32
        // after the XOR and casts to 0.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        // Proxies match only when they share Realm path, frozen state, version ID, table name and
        // object key; field values are never compared.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        com_beldevel_country_models_CountryRealmProxy aCountry = (com_beldevel_country_models_CountryRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aCountry.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Two live proxies of the same Country row taken at different Realm versions therefore
        // compare unequal.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = ProxyStateHelper.tableName(proxyState);
        String otherTableName = ProxyStateHelper.tableName(aCountry.proxyState);
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aCountry.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}

