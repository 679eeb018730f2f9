// Stand-in for Realm Java's io.realm.internal.modules.CompositeMediator: the schema of a configuration built
// from several modules; each call goes to the module mediator that holds the model class.
package io.realm.internal.modules;

import android.util.JsonReader;

import io.realm.ImportFlag;
import io.realm.Realm;
import io.realm.RealmModel;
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
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * transformerApplied is not overridden, so here it always gives false, whereas Realm's
 * CompositeMediator gives true only when every module mediator reports true.
 */
public class CompositeMediator extends RealmProxyMediator {
    private final Map<Class<? extends RealmModel>, RealmProxyMediator> mediators = new HashMap<>();

    public CompositeMediator(List<RealmProxyMediator> moduleMediators) {
        for (RealmProxyMediator mediator : moduleMediators) {
            for (Class<? extends RealmModel> clazz : mediator.getModelClasses()) {
                mediators.put(clazz, mediator);
            }
        }
    }

    private RealmProxyMediator mediator(Class<? extends RealmModel> clazz) {
        RealmProxyMediator mediator = mediators.get(originalModelClass(clazz));
        if (mediator == null) {
            throw getMissingProxyClassException(clazz);
        }
        return mediator;
    }

    @SuppressWarnings("unchecked")
    private RealmProxyMediator mediator(Object object) {
        return mediator((Class<? extends RealmModel>) object.getClass());
    }

    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> infos = new HashMap<>();
        for (RealmProxyMediator mediator : new HashSet<>(mediators.values())) {
            infos.putAll(mediator.getExpectedObjectSchemaInfoMap());
        }
        return infos;
    }

    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo osSchemaInfo) {
        return mediator(clazz).createColumnInfo(clazz, osSchemaInfo);
    }

    @Override
    protected String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        return mediator(clazz).getSimpleClassName(clazz);
    }

    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        return mediator(clazz).newInstance(clazz, baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
    }

    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        return Collections.unmodifiableSet(mediators.keySet());
    }

    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        return mediator(object).copyOrUpdate(realm, object, update, cache, flags);
    }

    @Override
    public void insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        mediator(object).insert(realm, object, cache);
    }

    @Override
    public void insert(Realm realm, Collection<? extends RealmModel> objects) {
        for (RealmModel object : objects) {
            // Each object goes to the mediator of its own class as a one-element list. Realm's
            // CompositeMediator instead hands the whole collection to the mediator of the first
            // object's class.
            mediator(object).insert(realm, Collections.singletonList(object));
        }
    }

    @Override
    public void insertOrUpdate(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        mediator(object).insertOrUpdate(realm, object, cache);
    }

    @Override
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        for (RealmModel object : objects) {
            // Dispatched one object at a time as in insert above, unlike Realm, which passes the
            // whole collection to the first object's mediator.
            mediator(object).insertOrUpdate(realm, Collections.singletonList(object));
        }
    }

    @Override
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json, boolean update) throws JSONException {
        return mediator(clazz).createOrUpdateUsingJsonObject(clazz, realm, json, update);
    }

    @Override
    public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader) throws IOException {
        return mediator(clazz).createUsingJsonStream(clazz, realm, reader);
    }

    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        return mediator(realmObject).createDetachedCopy(realmObject, maxDepth, cache);
    }

    @Override
    public <E extends RealmModel> boolean isEmbedded(Class<E> clazz) {
        return mediator(clazz).isEmbedded(clazz);
    }

    @Override
    public <E extends RealmModel> void updateEmbeddedObject(Realm realm, E unmanagedObject, E managedObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        mediator(managedObject).updateEmbeddedObject(realm, unmanagedObject, managedObject, cache, flags);
    }
}
