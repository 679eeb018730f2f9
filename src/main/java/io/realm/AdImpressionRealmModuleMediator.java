/*
 * Routes Realm's generic model operations for a schema that holds only AdImpression to the
 * generated AdImpression proxy class. Each override first resolves the model class, either from
 * its Class argument or from the object's runtime type, compares it with AdImpression, and then
 * delegates to the matching static proxy method; any other class reaches the exception built by
 * getMissingProxyClassException. The only shared state is the immutable MODEL_CLASSES set.
 */
package io.realm;

import android.util.JsonReader;

import com.beldevel.analytics.impressiontracking.models.AdImpression;

import io.realm.annotations.RealmModule;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;

import java.io.IOException;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

@RealmModule
class AdImpressionRealmModuleMediator extends RealmProxyMediator {
    /**
     * Fixed at class load to exactly one entry and wrapped unmodifiable, so the set handed out by
     * getModelClasses cannot be changed by callers.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;

    static {
        HashSet hashSet = new HashSet(1);
        hashSet.add(AdImpression.class);
        MODEL_CLASSES = Collections.unmodifiableSet(hashSet);
    }

    public AdImpressionRealmModuleMediator() {
    }

    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> cls, OsSchemaInfo osSchemaInfo) {
        // checkClass runs before the equality test here and in the other methods keyed by a Class
        // argument.
        checkClass(cls);
        if (cls.equals(AdImpression.class)) {
            return com_beldevel_analytics_impressiontracking_models_AdImpressionRealmProxy.createColumnInfo(osSchemaInfo);
        }
        throw getMissingProxyClassException(cls);
    }

    @Override
    public String getSimpleClassNameImpl(Class<? extends RealmModel> cls) {
        checkClass(cls);
        if (cls.equals(AdImpression.class)) {
            return "AdImpression";
        }
        throw getMissingProxyClassException(cls);
    }

    @Override
    public boolean transformerApplied() {
        return true;
    }

    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        // A new map is built on every call, holding the single AdImpression schema entry reported
        // by the proxy.
        HashMap hashMap = new HashMap(1);
        hashMap.put(AdImpression.class, com_beldevel_analytics_impressiontracking_models_AdImpressionRealmProxy.getExpectedObjectSchemaInfo());
        return hashMap;
    }

    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object obj, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> list) {
        // The shared object context is filled before the proxy is constructed and cleared in the
        // finally block, so even a failed class check leaves it empty for the next creation.
        BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
        try {
            realmObjectContext.set((BaseRealm) obj, row, columnInfo, acceptDefaultValue, list);
            checkClass(clazz);
            if (clazz.equals(AdImpression.class)) {
                return clazz.cast(new com_beldevel_analytics_impressiontracking_models_AdImpressionRealmProxy());
            }
            throw getMissingProxyClassException(clazz);
        } finally {
            realmObjectContext.clear();
        }
    }

    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> set) {
        Class superclass;
        // A managed object is an instance of the generated proxy, a subclass of AdImpression, so
        // its superclass is the model class; an unmanaged AdImpression is matched by its own
        // class.
        if (obj instanceof RealmObjectProxy) {
            superclass = obj.getClass().getSuperclass();
        } else {
            superclass = obj.getClass();
        }
        if (superclass.equals(AdImpression.class)) {
            // Column info is fetched from the realm's schema for AdImpression and cast to the
            // proxy's column info type before delegating.
            return (E) superclass.cast(com_beldevel_analytics_impressiontracking_models_AdImpressionRealmProxy.copyOrUpdate(realm, (com_beldevel_analytics_impressiontracking_models_AdImpressionRealmProxy.AdImpressionColumnInfo) realm.getSchema().getColumnInfo(AdImpression.class), (AdImpression) obj, update, cache, set));
        }
        throw getMissingProxyClassException(superclass);
    }

    @Override
    public void insert(Realm realm, RealmModel realmModel, Map<RealmModel, Long> cache) {
        Class superclass;
        if (realmModel instanceof RealmObjectProxy) {
            superclass = realmModel.getClass().getSuperclass();
        } else {
            superclass = realmModel.getClass();
        }
        if (superclass.equals(AdImpression.class)) {
            com_beldevel_analytics_impressiontracking_models_AdImpressionRealmProxy.insert(realm, (AdImpression) realmModel, cache);
            return;
        }
        throw getMissingProxyClassException(superclass);
    }

    @Override
    public void insert(Realm realm, Collection<? extends RealmModel> collection) {
        Class superclass;
        Iterator<? extends RealmModel> it = collection.iterator();
        // One map, presized to the collection size, is shared by the first insert and the bulk
        // insert of the rest, so both calls use the same cache. An empty collection skips
        // everything and inserts nothing.
        HashMap hashMap = new HashMap(collection.size());
        if (it.hasNext()) {
            RealmModel realmModel = (RealmModel) it.next();
            if (realmModel instanceof RealmObjectProxy) {
                superclass = realmModel.getClass().getSuperclass();
            } else {
                superclass = realmModel.getClass();
            }
            // Only the first element's class is checked; the remaining elements reach the proxy
            // through the same iterator without their own check.
            if (superclass.equals(AdImpression.class)) {
                com_beldevel_analytics_impressiontracking_models_AdImpressionRealmProxy.insert(realm, (AdImpression) realmModel, hashMap);
                if (it.hasNext()) {
                    if (superclass.equals(AdImpression.class)) {
                        // Example: with three AdImpressions, the first is inserted above, and the
                        // iterator now yields the other two to the proxy's iterator-based insert.
                        com_beldevel_analytics_impressiontracking_models_AdImpressionRealmProxy.insert(realm, it, hashMap);
                    } else {
                        throw getMissingProxyClassException(superclass);
                    }
                }
            } else {
                throw getMissingProxyClassException(superclass);
            }
        }
    }

    @Override
    public void insertOrUpdate(Realm realm, RealmModel realmModel, Map<RealmModel, Long> cache) {
        Class superclass;
        if (realmModel instanceof RealmObjectProxy) {
            superclass = realmModel.getClass().getSuperclass();
        } else {
            superclass = realmModel.getClass();
        }
        // Same class resolution as insert, but the proxy's insertOrUpdate may update an existing
        // row instead of only adding one.
        if (superclass.equals(AdImpression.class)) {
            com_beldevel_analytics_impressiontracking_models_AdImpressionRealmProxy.insertOrUpdate(realm, (AdImpression) realmModel, cache);
            return;
        }
        throw getMissingProxyClassException(superclass);
    }

    @Override
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> collection) {
        Class superclass;
        Iterator<? extends RealmModel> it = collection.iterator();
        // As in the collection insert, a presized map is shared by the single-object call and the
        // iterator call; an empty collection does nothing.
        HashMap hashMap = new HashMap(collection.size());
        if (it.hasNext()) {
            RealmModel realmModel = (RealmModel) it.next();
            if (realmModel instanceof RealmObjectProxy) {
                superclass = realmModel.getClass().getSuperclass();
            } else {
                superclass = realmModel.getClass();
            }
            if (superclass.equals(AdImpression.class)) {
                com_beldevel_analytics_impressiontracking_models_AdImpressionRealmProxy.insertOrUpdate(realm, (AdImpression) realmModel, hashMap);
                if (it.hasNext()) {
                    if (superclass.equals(AdImpression.class)) {
                        // Receives the partly consumed iterator, so elements after the first are
                        // not compared with AdImpression here.
                        com_beldevel_analytics_impressiontracking_models_AdImpressionRealmProxy.insertOrUpdate(realm, it, hashMap);
                    } else {
                        throw getMissingProxyClassException(superclass);
                    }
                }
            } else {
                throw getMissingProxyClassException(superclass);
            }
        }
    }

    @Override
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json, boolean update) throws JSONException {
        checkClass(clazz);
        if (clazz.equals(AdImpression.class)) {
            // The update flag is passed through unchanged to the proxy's JSONObject reader.
            return clazz.cast(com_beldevel_analytics_impressiontracking_models_AdImpressionRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        throw getMissingProxyClassException(clazz);
    }

    @Override
    public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader jsonReader) throws IOException {
        checkClass(clazz);
        if (clazz.equals(AdImpression.class)) {
            // Reads the next object from the stream through the proxy; unlike the JSONObject path
            // there is no update flag.
            return clazz.cast(com_beldevel_analytics_impressiontracking_models_AdImpressionRealmProxy.createUsingJsonStream(realm, jsonReader));
        }
        throw getMissingProxyClassException(clazz);
    }

    @Override
    public <E extends RealmModel> E createDetachedCopy(E obj, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> map) {
        // Only the superclass is taken, so obj must be a proxy instance; a plain AdImpression
        // yields its own parent class and reaches the throw below.
        Class superclass = obj.getClass().getSuperclass();
        if (superclass.equals(AdImpression.class)) {
            // The copy starts at depth 0 with the caller's maxDepth and cache map.
            return (E) superclass.cast(com_beldevel_analytics_impressiontracking_models_AdImpressionRealmProxy.createDetachedCopy((AdImpression) obj, 0, maxDepth, map));
        }
        throw getMissingProxyClassException(superclass);
    }

    @Override
    public <E extends RealmModel> void updateEmbeddedObject(Realm realm, E source, E target, Map<RealmModel, RealmObjectProxy> map, Set<ImportFlag> set) {
        Class superclass = target.getClass().getSuperclass();
        // AdImpression is a regular model rather than an embedded one, so a matching target always
        // throws the not-embedded exception; every other class throws the missing-proxy one.
        if (superclass.equals(AdImpression.class)) {
            throw getNotEmbeddedClassException("com.beldevel.analytics.impressiontracking.models.AdImpression");
        }
        throw getMissingProxyClassException(superclass);
    }

    @Override
    public <E extends RealmModel> boolean isEmbedded(Class<E> originalClass) {
        // Matches updateEmbeddedObject: the one registered class reports false, and an
        // unregistered class throws rather than returning false.
        if (originalClass.equals(AdImpression.class)) {
            return false;
        }
        throw getMissingProxyClassException(originalClass);
    }

    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        return MODEL_CLASSES;
    }
}
