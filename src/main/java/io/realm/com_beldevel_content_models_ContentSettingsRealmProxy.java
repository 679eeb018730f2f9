/*
 * Maps the ContentSettings model onto one row of a Realm table, with eight columns: an int, six
 * booleans and one nullable string. Each instance accessor checks the realm, then reads or writes
 * one column of the row held in proxyState, using column keys that the nested column-info class
 * resolves once from the schema. The static helpers move data into the realm along four paths: a
 * JSONObject applied to a freshly created managed object, a JsonReader filled into an unmanaged
 * object that is then copied in, an unmanaged object copied through an OsObjectBuilder, and raw
 * native setters in insert and insertOrUpdate. createDetachedCopy moves data back out into a plain
 * ContentSettings. A proxy must receive its context through realm$injectObjectContext before its
 * constructor body runs; newProxyInstance arranges this by filling and then clearing a
 * thread-local context around construction.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.beldevel.content.models.ContentSettings;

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
 * Managed subclass of ContentSettings. Every overridden getter and setter goes to the underlying
 * table row instead of a Java field, so the values live in the realm and not in this object.
 */
public class com_beldevel_content_models_ContentSettingsRealmProxy extends ContentSettings
    implements RealmObjectProxy {

    /**
     * Holds the native column key for each of the eight persisted fields, found by name in the
     * schema's "ContentSettings" object. Accessors, copy and insert all address columns through
     * these keys, so a key from another schema would reach the wrong column.
     */
    public static final class ContentSettingsColumnInfo extends ColumnInfo {
        /**
         * Each key is the value returned by addColumnDetails for one column, and the keys are
         * valid only for the schema they were resolved from.
         */
        public long registrationTermsAgreementColKey;
        public long rewardsEnabledColKey;
        public long blogEnabledColKey;
        public long defaultRewardsAmountColKey;
        public long exploreEnabledColKey;
        public long facebookAuthEnabledColKey;
        public long eventsEnabledColKey;
        public long supportWebViewEnabledColKey;

        public ContentSettingsColumnInfo(OsSchemaInfo schemaInfo) {
            // The 8 passed to the base class matches the eight addColumnDetails calls below and
            // the eight properties in createExpectedObjectSchemaInfo. A new field needs all three
            // places updated together.
            super(8);
            // Looks the object up by the same internal name that
            // ClassNameHelper.INTERNAL_CLASS_NAME and getSimpleClassName return.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ContentSettings");
            // The first two arguments, the Java field name and the column name, are identical for
            // every column here, so no column is renamed in storage.
            this.registrationTermsAgreementColKey = addColumnDetails("registrationTermsAgreement", "registrationTermsAgreement", objectSchemaInfo);
            this.rewardsEnabledColKey = addColumnDetails("rewardsEnabled", "rewardsEnabled", objectSchemaInfo);
            this.blogEnabledColKey = addColumnDetails("blogEnabled", "blogEnabled", objectSchemaInfo);
            this.defaultRewardsAmountColKey = addColumnDetails("defaultRewardsAmount", "defaultRewardsAmount", objectSchemaInfo);
            this.exploreEnabledColKey = addColumnDetails("exploreEnabled", "exploreEnabled", objectSchemaInfo);
            this.facebookAuthEnabledColKey = addColumnDetails("facebookAuthEnabled", "facebookAuthEnabled", objectSchemaInfo);
            this.eventsEnabledColKey = addColumnDetails("eventsEnabled", "eventsEnabled", objectSchemaInfo);
            this.supportWebViewEnabledColKey = addColumnDetails("supportWebViewEnabled", "supportWebViewEnabled", objectSchemaInfo);
        }

        /**
         * Copy constructor. The base constructor copies the shared state with the requested
         * mutability, and copy(src, this) then copies the eight keys, which would otherwise stay
         * 0.
         */
        public ContentSettingsColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns an independent copy with its own mutability flag. The copy has the same key
         * values as this instance, because the constructor it calls runs the copy method below.
         */
        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new ContentSettingsColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ContentSettingsColumnInfo src = (ContentSettingsColumnInfo) rawSrc;
            final ContentSettingsColumnInfo dst = (ContentSettingsColumnInfo) rawDst;
            dst.registrationTermsAgreementColKey = src.registrationTermsAgreementColKey;
            dst.rewardsEnabledColKey = src.rewardsEnabledColKey;
            dst.blogEnabledColKey = src.blogEnabledColKey;
            dst.defaultRewardsAmountColKey = src.defaultRewardsAmountColKey;
            dst.exploreEnabledColKey = src.exploreEnabledColKey;
            dst.facebookAuthEnabledColKey = src.facebookAuthEnabledColKey;
            dst.eventsEnabledColKey = src.eventsEnabledColKey;
            dst.supportWebViewEnabledColKey = src.supportWebViewEnabledColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class initializes, so getExpectedObjectSchemaInfo returns the same
     * instance on every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext runs. Every accessor dereferences
     * them, so using a proxy that was never injected throws NullPointerException.
     */
    private ContentSettingsColumnInfo columnInfo;
    private ProxyState<ContentSettings> proxyState;

    /**
     * The constructor dereferences proxyState, so realm$injectObjectContext must already have run
     * for this object. Marking construction finished switches every setter from the default-value
     * path to the normal write path.
     */
    public com_beldevel_content_models_ContentSettingsRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the realm, row, default-value flag and excluded fields out of the thread-local
     * context that newProxyInstance fills. Returns at once if proxyState is already set, so a
     * second call cannot rebind the proxy to another row.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes the context holds the column info for ContentSettings. newProxyInstance
        // guarantees this by passing getColumnInfo(ContentSettings.class).
        this.columnInfo = (ContentSettingsColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<ContentSettings>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$registrationTermsAgreement() {
        // checkIfValid runs before the native read, so a closed or invalid realm fails here rather
        // than inside the row access. The column is stored as a 64-bit integer and narrowed to
        // int. For example, a stored 4294967301 (2^32 + 5) comes back as 5.
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.registrationTermsAgreementColKey);
    }

    @Override
    public void realmSet$registrationTermsAgreement(int value) {
        // Setters take this branch only while construction is unfinished. newProxyInstance passes
        // false for accepting defaults, so for proxies made there every write made during
        // construction is silently dropped.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Writes straight to the table by object key, flagged as a default value. The realm
            // validity check that the normal path makes is skipped here.
            row.getTable().setLong(columnInfo.registrationTermsAgreementColKey, row.getObjectKey(), value, true);
            return;
        }

        // The normal path for a fully built proxy. It validates the realm first and then writes
        // through the row.
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.registrationTermsAgreementColKey, value);
    }

    @Override
    public boolean realmGet$rewardsEnabled() {
        proxyState.getRealm$realm().checkIfValid();
        // Same pattern as the int getter: validate the realm, then read the boolean column by its
        // key.
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.rewardsEnabledColKey);
    }

    @Override
    public void realmSet$rewardsEnabled(boolean value) {
        // Same construction branch as registrationTermsAgreement: the write is dropped when
        // defaults are not accepted, and otherwise goes to the table as a default value.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.rewardsEnabledColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // Writes through the row, which is live, so the new value is what every later getter call
        // on this row returns.
        proxyState.getRow$realm().setBoolean(columnInfo.rewardsEnabledColKey, value);
    }

    @Override
    public boolean realmGet$blogEnabled() {
        proxyState.getRealm$realm().checkIfValid();
        // No conversion is needed, because the boolean column maps directly to the Java boolean.
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.blogEnabledColKey);
    }

    @Override
    public void realmSet$blogEnabled(boolean value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.blogEnabledColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.blogEnabledColKey, value);
    }

    @Override
    public String realmGet$defaultRewardsAmount() {
        proxyState.getRealm$realm().checkIfValid();
        // The result can be null, because this is the only column declared without the required
        // flag in createExpectedObjectSchemaInfo.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.defaultRewardsAmountColKey);
    }

    @Override
    public void realmSet$defaultRewardsAmount(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // A null value is routed to setNull instead of setString. setString is only ever
            // called with a non-null value, during construction and after it.
            if (value == null) {
                row.getTable().setNull(columnInfo.defaultRewardsAmountColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.defaultRewardsAmountColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // After construction, the same null split applies to writes through the row.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.defaultRewardsAmountColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.defaultRewardsAmountColKey, value);
    }

    @Override
    public boolean realmGet$exploreEnabled() {
        proxyState.getRealm$realm().checkIfValid();
        // Reads the exploreEnabled column. The accessor pairs for the remaining booleans are
        // identical apart from the column key they use.
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.exploreEnabledColKey);
    }

    @Override
    public void realmSet$exploreEnabled(boolean value) {
        // If a field is added, its setter should repeat this construction check, or writes made
        // during construction would bypass the default-value rule.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.exploreEnabledColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.exploreEnabledColKey, value);
    }

    @Override
    public boolean realmGet$facebookAuthEnabled() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.facebookAuthEnabledColKey);
    }

    @Override
    public void realmSet$facebookAuthEnabled(boolean value) {
        // Same default-value handling as the other boolean setters.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.facebookAuthEnabledColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.facebookAuthEnabledColKey, value);
    }

    @Override
    public boolean realmGet$eventsEnabled() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.eventsEnabledColKey);
    }

    @Override
    public void realmSet$eventsEnabled(boolean value) {
        // Same default-value handling as the other boolean setters.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.eventsEnabledColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.eventsEnabledColKey, value);
    }

    @Override
    public boolean realmGet$supportWebViewEnabled() {
        proxyState.getRealm$realm().checkIfValid();
        // The last of the eight column accessors. Its key must match the supportWebViewEnabled
        // entry in the column info.
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.supportWebViewEnabledColKey);
    }

    @Override
    public void realmSet$supportWebViewEnabled(boolean value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.supportWebViewEnabledColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.supportWebViewEnabledColKey, value);
    }

    /**
     * Describes the table that the stored schema is expected to match. The 8 is the number of
     * persisted properties added below and the 0 the number of computed ones. The last argument of
     * each addPersistedProperty is true for every column except defaultRewardsAmount, which is the
     * only field that the setters and JSON readers allow to be null.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "ContentSettings", false, 8, 0);
        builder.addPersistedProperty("", "registrationTermsAgreement", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "rewardsEnabled", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "blogEnabled", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "defaultRewardsAmount", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "exploreEnabled", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "facebookAuthEnabled", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "eventsEnabled", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "supportWebViewEnabled", RealmFieldType.BOOLEAN, false, false, true);
        return builder.build();
    }

    /**
     * Returns the instance built once at class initialization, not a fresh build.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves fresh column keys for the given schema. Callers must use the result only with
     * tables of that schema.
     */
    public static ContentSettingsColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ContentSettingsColumnInfo(schemaInfo);
    }

    /**
     * The same name that the schema builder and the column-info lookup use.
     */
    public static String getSimpleClassName() {
        return "ContentSettings";
    }

    /**
     * Exposes the internal table name as a compile-time constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "ContentSettings";
    }

    /**
     * Creates the managed object first and then applies only the keys present in the JSON, so
     * absent keys leave the columns as the new row holds them. For example, {"blogEnabled":true}
     * sets just that one column. An explicit null for any field except defaultRewardsAmount throws
     * IllegalArgumentException after the row already exists, and so do values that getInt or
     * getBoolean cannot convert (with JSONException).
     */
    @SuppressWarnings("cast")
    public static ContentSettings createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
            boolean update)
        throws JSONException {
        // An empty exclude list, so no field of the new object is excluded.
        final List<String> excludeFields = Collections.<String> emptyList();
        ContentSettings obj = realm.createObjectInternal(ContentSettings.class, true, excludeFields);
        if (json.has("registrationTermsAgreement")) {
            // isNull is checked before getInt, so a JSON null gets a clear message instead of a
            // conversion error.
            if (json.isNull("registrationTermsAgreement")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'registrationTermsAgreement' to null.");
            } else {
                ((com_beldevel_content_models_ContentSettingsRealmProxyInterface) obj).realmSet$registrationTermsAgreement((int) json.getInt("registrationTermsAgreement"));
            }
        }
        if (json.has("rewardsEnabled")) {
            // Each boolean key follows the same present, null, value check. Present-but-null
            // throws IllegalArgumentException, and a missing key is skipped.
            if (json.isNull("rewardsEnabled")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'rewardsEnabled' to null.");
            } else {
                ((com_beldevel_content_models_ContentSettingsRealmProxyInterface) obj).realmSet$rewardsEnabled((boolean) json.getBoolean("rewardsEnabled"));
            }
        }
        if (json.has("blogEnabled")) {
            if (json.isNull("blogEnabled")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'blogEnabled' to null.");
            } else {
                ((com_beldevel_content_models_ContentSettingsRealmProxyInterface) obj).realmSet$blogEnabled((boolean) json.getBoolean("blogEnabled"));
            }
        }
        if (json.has("defaultRewardsAmount")) {
            // defaultRewardsAmount is the one key where JSON null is accepted. It is written as
            // null through the setter.
            if (json.isNull("defaultRewardsAmount")) {
                ((com_beldevel_content_models_ContentSettingsRealmProxyInterface) obj).realmSet$defaultRewardsAmount(null);
            } else {
                ((com_beldevel_content_models_ContentSettingsRealmProxyInterface) obj).realmSet$defaultRewardsAmount((String) json.getString("defaultRewardsAmount"));
            }
        }
        // The remaining boolean keys repeat the same check, each against its own column.
        if (json.has("exploreEnabled")) {
            if (json.isNull("exploreEnabled")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'exploreEnabled' to null.");
            } else {
                ((com_beldevel_content_models_ContentSettingsRealmProxyInterface) obj).realmSet$exploreEnabled((boolean) json.getBoolean("exploreEnabled"));
            }
        }
        if (json.has("facebookAuthEnabled")) {
            if (json.isNull("facebookAuthEnabled")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'facebookAuthEnabled' to null.");
            } else {
                ((com_beldevel_content_models_ContentSettingsRealmProxyInterface) obj).realmSet$facebookAuthEnabled((boolean) json.getBoolean("facebookAuthEnabled"));
            }
        }
        if (json.has("eventsEnabled")) {
            if (json.isNull("eventsEnabled")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'eventsEnabled' to null.");
            } else {
                ((com_beldevel_content_models_ContentSettingsRealmProxyInterface) obj).realmSet$eventsEnabled((boolean) json.getBoolean("eventsEnabled"));
            }
        }
        if (json.has("supportWebViewEnabled")) {
            if (json.isNull("supportWebViewEnabled")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'supportWebViewEnabled' to null.");
            } else {
                ((com_beldevel_content_models_ContentSettingsRealmProxyInterface) obj).realmSet$supportWebViewEnabled((boolean) json.getBoolean("supportWebViewEnabled"));
            }
        }
        // The object returned is the managed one created at the start, with the present keys
        // already written.
        return obj;
    }

    /**
     * Reads one JSON object into an unmanaged ContentSettings and copies it into the realm only at
     * the end. A null for a non-nullable field throws before anything reaches the realm. Keys
     * repeated in the stream overwrite each other, so the last one wins. Keys the code does not
     * know are skipped.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @SuppressWarnings("cast")
    public static ContentSettings createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        final ContentSettings obj = new ContentSettings();
        // The reader must be positioned at the start of an object, or beginObject throws.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("registrationTermsAgreement")) {
                // Peeks before consuming, so a null token produces the field-specific error rather
                // than a failure inside nextInt.
                if (reader.peek() == JsonToken.NULL) {
                    throw JsonParseErrors.nullFieldException(reader, "Trying to set non-nullable field 'registrationTermsAgreement' to null.");
                } else {
                    ((com_beldevel_content_models_ContentSettingsRealmProxyInterface) obj).realmSet$registrationTermsAgreement((int) reader.nextInt());
                }
            } else if (name.equals("rewardsEnabled")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw JsonParseErrors.nullFieldException(reader, "Trying to set non-nullable field 'rewardsEnabled' to null.");
                } else {
                    ((com_beldevel_content_models_ContentSettingsRealmProxyInterface) obj).realmSet$rewardsEnabled((boolean) reader.nextBoolean());
                }
            } else if (name.equals("blogEnabled")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw JsonParseErrors.nullFieldException(reader, "Trying to set non-nullable field 'blogEnabled' to null.");
                } else {
                    ((com_beldevel_content_models_ContentSettingsRealmProxyInterface) obj).realmSet$blogEnabled((boolean) reader.nextBoolean());
                }
            } else if (name.equals("defaultRewardsAmount")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token must be consumed before the next nextName call. Otherwise the
                    // reader would still sit on the value and the loop would fail.
                    reader.skipValue();
                    ((com_beldevel_content_models_ContentSettingsRealmProxyInterface) obj).realmSet$defaultRewardsAmount(null);
                } else {
                    ((com_beldevel_content_models_ContentSettingsRealmProxyInterface) obj).realmSet$defaultRewardsAmount((String) reader.nextString());
                }
            } else if (name.equals("exploreEnabled")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw JsonParseErrors.nullFieldException(reader, "Trying to set non-nullable field 'exploreEnabled' to null.");
                } else {
                    ((com_beldevel_content_models_ContentSettingsRealmProxyInterface) obj).realmSet$exploreEnabled((boolean) reader.nextBoolean());
                }
            } else if (name.equals("facebookAuthEnabled")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw JsonParseErrors.nullFieldException(reader, "Trying to set non-nullable field 'facebookAuthEnabled' to null.");
                } else {
                    ((com_beldevel_content_models_ContentSettingsRealmProxyInterface) obj).realmSet$facebookAuthEnabled((boolean) reader.nextBoolean());
                }
            } else if (name.equals("eventsEnabled")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw JsonParseErrors.nullFieldException(reader, "Trying to set non-nullable field 'eventsEnabled' to null.");
                } else {
                    ((com_beldevel_content_models_ContentSettingsRealmProxyInterface) obj).realmSet$eventsEnabled((boolean) reader.nextBoolean());
                }
            } else if (name.equals("supportWebViewEnabled")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw JsonParseErrors.nullFieldException(reader, "Trying to set non-nullable field 'supportWebViewEnabled' to null.");
                } else {
                    ((com_beldevel_content_models_ContentSettingsRealmProxyInterface) obj).realmSet$supportWebViewEnabled((boolean) reader.nextBoolean());
                }
            } else {
                // skipValue consumes the whole value, including nested objects or arrays, which
                // keeps the loop aligned on the next name.
                reader.skipValue();
            }
        }
        // Consumes the closing brace, leaving the reader positioned after this object.
        reader.endObject();
        // copyToRealm makes the managed row. The unmanaged obj built above is not the object
        // returned.
        return realm.copyToRealm(obj);
    }

    /**
     * Constructing a proxy requires the thread-local context to be set, because
     * realm$injectObjectContext reads from it. The context is cleared right after, so a later
     * construction on the same thread cannot pick up this row. The false argument disables
     * default-value writes during construction.
     */
    public static com_beldevel_content_models_ContentSettingsRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(ContentSettings.class), false, Collections.<String>emptyList());
        com_beldevel_content_models_ContentSettingsRealmProxy obj = new com_beldevel_content_models_ContentSettingsRealmProxy();
        objectContext.clear();
        return obj;
    }

    public static ContentSettings copyOrUpdate(Realm realm, ContentSettingsColumnInfo columnInfo,
            ContentSettings object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Only live, unfrozen proxies can be returned unchanged. Frozen objects, and objects from
        // a realm with another path, always get a new copy.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // A proxy owned by a realm on another thread is rejected before any path
                // comparison.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // An object already managed by a realm at the same path is returned as-is, so
                // nothing is duplicated.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to copies already made in this pass, so a repeated source
        // resolves to one copy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ContentSettings) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Builds a new row from the source object's eight values in a single createNewObject call and
     * wraps it in a proxy. The result is recorded in the cache so that later lookups return the
     * same copy.
     */
    public static ContentSettings copy(Realm realm, ContentSettingsColumnInfo columnInfo,
            ContentSettings newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Repeats the cache check because copy can be reached without going through copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ContentSettings) cachedRealmObject;
        }

        // The builder collects every column value first, then creates the row in one step.
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(ContentSettings.class), flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.registrationTermsAgreementColKey, ((com_beldevel_content_models_ContentSettingsRealmProxyInterface) newObject).realmGet$registrationTermsAgreement());
        builder.addBoolean(columnInfo.rewardsEnabledColKey, ((com_beldevel_content_models_ContentSettingsRealmProxyInterface) newObject).realmGet$rewardsEnabled());
        builder.addBoolean(columnInfo.blogEnabledColKey, ((com_beldevel_content_models_ContentSettingsRealmProxyInterface) newObject).realmGet$blogEnabled());
        builder.addString(columnInfo.defaultRewardsAmountColKey, ((com_beldevel_content_models_ContentSettingsRealmProxyInterface) newObject).realmGet$defaultRewardsAmount());
        builder.addBoolean(columnInfo.exploreEnabledColKey, ((com_beldevel_content_models_ContentSettingsRealmProxyInterface) newObject).realmGet$exploreEnabled());
        builder.addBoolean(columnInfo.facebookAuthEnabledColKey, ((com_beldevel_content_models_ContentSettingsRealmProxyInterface) newObject).realmGet$facebookAuthEnabled());
        builder.addBoolean(columnInfo.eventsEnabledColKey, ((com_beldevel_content_models_ContentSettingsRealmProxyInterface) newObject).realmGet$eventsEnabled());
        builder.addBoolean(columnInfo.supportWebViewEnabledColKey, ((com_beldevel_content_models_ContentSettingsRealmProxyInterface) newObject).realmGet$supportWebViewEnabled());

        // The row exists only after this call. newProxyInstance then binds a new proxy to it.
        Row row = builder.createNewObject();
        com_beldevel_content_models_ContentSettingsRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // The cache is keyed by the original object, not the copy, which is what the cache lookups
        // above expect.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Returns the existing object key for an object already managed by a realm at the same path.
     * Otherwise it creates a new row and writes every column through native setters, passing false
     * for the default flag. A null defaultRewardsAmount is not written, so that column keeps
     * whatever a new row holds.
     */
    public static long insert(Realm realm, ContentSettings object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // Objects from another realm path, and frozen objects, fall through and are inserted
            // as new rows.
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(ContentSettings.class);
        // The raw table pointer and column info are fetched once and used by all the native setter
        // calls below.
        long tableNativePtr = table.getNativePtr();
        ContentSettingsColumnInfo columnInfo = (ContentSettingsColumnInfo) realm.getSchema().getColumnInfo(ContentSettings.class);
        long objKey = OsObject.createRow(table);
        // The key is cached before any column is written, so the source maps to this row even if a
        // later write throws.
        cache.put(object, objKey);
        Table.nativeSetLong(tableNativePtr, columnInfo.registrationTermsAgreementColKey, objKey, ((com_beldevel_content_models_ContentSettingsRealmProxyInterface) object).realmGet$registrationTermsAgreement(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.rewardsEnabledColKey, objKey, ((com_beldevel_content_models_ContentSettingsRealmProxyInterface) object).realmGet$rewardsEnabled(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.blogEnabledColKey, objKey, ((com_beldevel_content_models_ContentSettingsRealmProxyInterface) object).realmGet$blogEnabled(), false);
        String realmGet$defaultRewardsAmount = ((com_beldevel_content_models_ContentSettingsRealmProxyInterface) object).realmGet$defaultRewardsAmount();
        // Only a non-null string is written. Unlike insertOrUpdate, this method never calls
        // nativeSetNull.
        if (realmGet$defaultRewardsAmount != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.defaultRewardsAmountColKey, objKey, realmGet$defaultRewardsAmount, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.exploreEnabledColKey, objKey, ((com_beldevel_content_models_ContentSettingsRealmProxyInterface) object).realmGet$exploreEnabled(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.facebookAuthEnabledColKey, objKey, ((com_beldevel_content_models_ContentSettingsRealmProxyInterface) object).realmGet$facebookAuthEnabled(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.eventsEnabledColKey, objKey, ((com_beldevel_content_models_ContentSettingsRealmProxyInterface) object).realmGet$eventsEnabled(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.supportWebViewEnabledColKey, objKey, ((com_beldevel_content_models_ContentSettingsRealmProxyInterface) object).realmGet$supportWebViewEnabled(), false);
        return objKey;
    }

    /**
     * Bulk form of insert that fetches the table and column info once for the whole iterator.
     * Objects already in the cache are skipped, so a duplicate in the iterator is inserted once.
     * Every element is cast to ContentSettings, so any other model type throws ClassCastException.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(ContentSettings.class);
        long tableNativePtr = table.getNativePtr();
        ContentSettingsColumnInfo columnInfo = (ContentSettingsColumnInfo) realm.getSchema().getColumnInfo(ContentSettings.class);
        ContentSettings object = null;
        while (objects.hasNext()) {
            object = (ContentSettings) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                // Managed objects from the same path record their existing key and write nothing.
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            // From here each element is written as in the single-object insert.
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            Table.nativeSetLong(tableNativePtr, columnInfo.registrationTermsAgreementColKey, objKey, ((com_beldevel_content_models_ContentSettingsRealmProxyInterface) object).realmGet$registrationTermsAgreement(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.rewardsEnabledColKey, objKey, ((com_beldevel_content_models_ContentSettingsRealmProxyInterface) object).realmGet$rewardsEnabled(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.blogEnabledColKey, objKey, ((com_beldevel_content_models_ContentSettingsRealmProxyInterface) object).realmGet$blogEnabled(), false);
            String realmGet$defaultRewardsAmount = ((com_beldevel_content_models_ContentSettingsRealmProxyInterface) object).realmGet$defaultRewardsAmount();
            // A null string leaves the column as the new row holds it.
            if (realmGet$defaultRewardsAmount != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.defaultRewardsAmountColKey, objKey, realmGet$defaultRewardsAmount, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.exploreEnabledColKey, objKey, ((com_beldevel_content_models_ContentSettingsRealmProxyInterface) object).realmGet$exploreEnabled(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.facebookAuthEnabledColKey, objKey, ((com_beldevel_content_models_ContentSettingsRealmProxyInterface) object).realmGet$facebookAuthEnabled(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.eventsEnabledColKey, objKey, ((com_beldevel_content_models_ContentSettingsRealmProxyInterface) object).realmGet$eventsEnabled(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.supportWebViewEnabledColKey, objKey, ((com_beldevel_content_models_ContentSettingsRealmProxyInterface) object).realmGet$supportWebViewEnabled(), false);
        }
    }

    /**
     * Returns the key of a same-path managed object unchanged. Otherwise it always creates a new
     * row, just as insert does; nothing here looks up an existing row to update. It differs from
     * insert only in writing an explicit null when defaultRewardsAmount is null.
     */
    public static long insertOrUpdate(Realm realm, ContentSettings object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(ContentSettings.class);
        long tableNativePtr = table.getNativePtr();
        ContentSettingsColumnInfo columnInfo = (ContentSettingsColumnInfo) realm.getSchema().getColumnInfo(ContentSettings.class);
        long objKey = OsObject.createRow(table);
        // Cached before the column writes, as in insert.
        cache.put(object, objKey);
        Table.nativeSetLong(tableNativePtr, columnInfo.registrationTermsAgreementColKey, objKey, ((com_beldevel_content_models_ContentSettingsRealmProxyInterface) object).realmGet$registrationTermsAgreement(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.rewardsEnabledColKey, objKey, ((com_beldevel_content_models_ContentSettingsRealmProxyInterface) object).realmGet$rewardsEnabled(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.blogEnabledColKey, objKey, ((com_beldevel_content_models_ContentSettingsRealmProxyInterface) object).realmGet$blogEnabled(), false);
        String realmGet$defaultRewardsAmount = ((com_beldevel_content_models_ContentSettingsRealmProxyInterface) object).realmGet$defaultRewardsAmount();
        if (realmGet$defaultRewardsAmount != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.defaultRewardsAmountColKey, objKey, realmGet$defaultRewardsAmount, false);
        } else {
            // Writes an explicit null when defaultRewardsAmount is null, instead of leaving the
            // column untouched.
            Table.nativeSetNull(tableNativePtr, columnInfo.defaultRewardsAmountColKey, objKey, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.exploreEnabledColKey, objKey, ((com_beldevel_content_models_ContentSettingsRealmProxyInterface) object).realmGet$exploreEnabled(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.facebookAuthEnabledColKey, objKey, ((com_beldevel_content_models_ContentSettingsRealmProxyInterface) object).realmGet$facebookAuthEnabled(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.eventsEnabledColKey, objKey, ((com_beldevel_content_models_ContentSettingsRealmProxyInterface) object).realmGet$eventsEnabled(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.supportWebViewEnabledColKey, objKey, ((com_beldevel_content_models_ContentSettingsRealmProxyInterface) object).realmGet$supportWebViewEnabled(), false);
        return objKey;
    }

    /**
     * Bulk form of insertOrUpdate. It uses the same cache skip and same-path shortcut as the bulk
     * insert, and writes an explicit null for a null string.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(ContentSettings.class);
        long tableNativePtr = table.getNativePtr();
        ContentSettingsColumnInfo columnInfo = (ContentSettingsColumnInfo) realm.getSchema().getColumnInfo(ContentSettings.class);
        ContentSettings object = null;
        while (objects.hasNext()) {
            object = (ContentSettings) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            // Only unfrozen objects managed by a realm at the same path avoid a new row.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            // Every other element gets a new row, even if an equal object was stored earlier.
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            Table.nativeSetLong(tableNativePtr, columnInfo.registrationTermsAgreementColKey, objKey, ((com_beldevel_content_models_ContentSettingsRealmProxyInterface) object).realmGet$registrationTermsAgreement(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.rewardsEnabledColKey, objKey, ((com_beldevel_content_models_ContentSettingsRealmProxyInterface) object).realmGet$rewardsEnabled(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.blogEnabledColKey, objKey, ((com_beldevel_content_models_ContentSettingsRealmProxyInterface) object).realmGet$blogEnabled(), false);
            String realmGet$defaultRewardsAmount = ((com_beldevel_content_models_ContentSettingsRealmProxyInterface) object).realmGet$defaultRewardsAmount();
            if (realmGet$defaultRewardsAmount != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.defaultRewardsAmountColKey, objKey, realmGet$defaultRewardsAmount, false);
            } else {
                // The explicit null is what sets this apart from the bulk insert loop.
                Table.nativeSetNull(tableNativePtr, columnInfo.defaultRewardsAmountColKey, objKey, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.exploreEnabledColKey, objKey, ((com_beldevel_content_models_ContentSettingsRealmProxyInterface) object).realmGet$exploreEnabled(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.facebookAuthEnabledColKey, objKey, ((com_beldevel_content_models_ContentSettingsRealmProxyInterface) object).realmGet$facebookAuthEnabled(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.eventsEnabledColKey, objKey, ((com_beldevel_content_models_ContentSettingsRealmProxyInterface) object).realmGet$eventsEnabled(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.supportWebViewEnabledColKey, objKey, ((com_beldevel_content_models_ContentSettingsRealmProxyInterface) object).realmGet$supportWebViewEnabled(), false);
        }
    }

    /**
     * Copies a managed object into a plain ContentSettings. It returns null when realmObject is
     * null or currentDepth exceeds maxDepth. For example, with maxDepth 0 a call at depth 0 copies
     * the object, and a call at depth 1 returns null. The cache maps each managed object to its
     * copy and the shallowest depth at which it was reached.
     */
    public static ContentSettings createDetachedCopy(ContentSettings realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ContentSettings unmanagedObject;
        // The first time an object is seen, a new unmanaged object is created and cached with the
        // current depth before any field is copied.
        if (cachedObject == null) {
            unmanagedObject = new ContentSettings();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Reached at the same depth as before or deeper, so the cached copy is returned
                // without copying again.
                return (ContentSettings) cachedObject.object;
            }
            // Reached at a shallower depth than before. For example, if the object was first seen
            // at depth 2 and now at depth 1, minDepth drops to 1 and the fields are copied again
            // into the same object.
            unmanagedObject = (ContentSettings) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        ((com_beldevel_content_models_ContentSettingsRealmProxyInterface) unmanagedObject).realmSet$registrationTermsAgreement(((com_beldevel_content_models_ContentSettingsRealmProxyInterface) realmObject).realmGet$registrationTermsAgreement());
        ((com_beldevel_content_models_ContentSettingsRealmProxyInterface) unmanagedObject).realmSet$rewardsEnabled(((com_beldevel_content_models_ContentSettingsRealmProxyInterface) realmObject).realmGet$rewardsEnabled());
        ((com_beldevel_content_models_ContentSettingsRealmProxyInterface) unmanagedObject).realmSet$blogEnabled(((com_beldevel_content_models_ContentSettingsRealmProxyInterface) realmObject).realmGet$blogEnabled());
        ((com_beldevel_content_models_ContentSettingsRealmProxyInterface) unmanagedObject).realmSet$defaultRewardsAmount(((com_beldevel_content_models_ContentSettingsRealmProxyInterface) realmObject).realmGet$defaultRewardsAmount());
        ((com_beldevel_content_models_ContentSettingsRealmProxyInterface) unmanagedObject).realmSet$exploreEnabled(((com_beldevel_content_models_ContentSettingsRealmProxyInterface) realmObject).realmGet$exploreEnabled());
        ((com_beldevel_content_models_ContentSettingsRealmProxyInterface) unmanagedObject).realmSet$facebookAuthEnabled(((com_beldevel_content_models_ContentSettingsRealmProxyInterface) realmObject).realmGet$facebookAuthEnabled());
        ((com_beldevel_content_models_ContentSettingsRealmProxyInterface) unmanagedObject).realmSet$eventsEnabled(((com_beldevel_content_models_ContentSettingsRealmProxyInterface) realmObject).realmGet$eventsEnabled());
        ((com_beldevel_content_models_ContentSettingsRealmProxyInterface) unmanagedObject).realmSet$supportWebViewEnabled(((com_beldevel_content_models_ContentSettingsRealmProxyInterface) realmObject).realmGet$supportWebViewEnabled());
        // All eight fields have been copied through the setters. The result shares no state with
        // the realm row.
        return unmanagedObject;
    }

    /**
     * Returns null for a proxy whose context has not been injected. copyOrUpdate and insert call
     * getRealm$realm on this value.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

}
