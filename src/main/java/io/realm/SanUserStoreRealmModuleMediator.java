/*
 * Routes Realm's per-class persistence operations to the proxy class that matches each of five
 * user-store model types, and reports this module's schema to Realm. Every operation works the
 * same way: it resolves the model class, then walks an if/else chain over the five classes in the
 * same fixed order, calling the proxy's static method of the same purpose. The class comes either
 * from an explicit Class argument or from the object itself. For objects, a proxy instance is
 * mapped back to its model superclass first. A class outside the five always ends in
 * getMissingProxyClassException. The model set, the schema map and every dispatch chain list the
 * same five classes, so a model added to one must be added to all of them.
 */
package io.realm;

import android.util.JsonReader;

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

/**
 * Mediator for this module's models; it keeps no instance state, so one instance can serve any
 * number of calls, and all shared data lives in the static MODEL_CLASSES set.
 */
@RealmModule
class SanUserStoreRealmModuleMediator extends RealmProxyMediator {

    /**
     * Fixed set of the five model classes this mediator can dispatch; it is built once when the
     * class loads and never changes afterwards.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // Initial capacity 5 matches the five entries added below, so the set never resizes while
        // it is being filled.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<Class<? extends RealmModel>>(5);
        modelClasses.add(com.beldevel.san.userstore.models.PartnerInboxState.class);
        modelClasses.add(com.beldevel.san.userstore.models.PollResponseDataObject.class);
        modelClasses.add(com.beldevel.san.userstore.models.LocalPartnerFollowItem.class);
        modelClasses.add(com.beldevel.san.userstore.models.PartnerBenefits.class);
        modelClasses.add(com.beldevel.san.userstore.models.PartnerDetails.class);
        // Wrapping in an unmodifiable view means callers of getModelClasses cannot add or remove
        // classes, since any mutation attempt throws UnsupportedOperationException.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    /**
     * Public no-argument constructor, so the mediator can be created without any setup arguments.
     */
    public SanUserStoreRealmModuleMediator() {}

    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        // Returns the same shared unmodifiable set on every call, not a copy; iteration order
        // follows HashSet hashing, not the order in which the classes were added.
        return MODEL_CLASSES;
    }

    /**
     * Creates an empty proxy for a model class, with the realm, row, column info, default-value
     * flag and excluded fields placed in the shared object context around the constructor call.
     */
    @SuppressWarnings("TryFinallyCanBeTryWithResources")
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // The context is read from BaseRealm.objectContext each time rather than stored in a
        // field, so the mediator itself holds no per-call data.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            // The context is filled before checkClass and before any proxy is constructed, so it
            // is already set up when the matching branch below creates the proxy.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            checkClass(clazz);

            if (clazz.equals(com.beldevel.san.userstore.models.PartnerInboxState.class)) {
                // Example: clazz PartnerInboxState.class selects this branch, and the new
                // PartnerInboxState proxy is returned through clazz.cast as a PartnerInboxState.
                return clazz.cast(new com_beldevel_san_userstore_models_PartnerInboxStateRealmProxy());
            } else if (clazz.equals(com.beldevel.san.userstore.models.PollResponseDataObject.class)) {
                return clazz.cast(new com_beldevel_san_userstore_models_PollResponseDataObjectRealmProxy());
            } else if (clazz.equals(com.beldevel.san.userstore.models.LocalPartnerFollowItem.class)) {
                return clazz.cast(new com_beldevel_san_userstore_models_LocalPartnerFollowItemRealmProxy());
            } else if (clazz.equals(com.beldevel.san.userstore.models.PartnerBenefits.class)) {
                return clazz.cast(new com_beldevel_san_userstore_models_PartnerBenefitsRealmProxy());
            } else if (clazz.equals(com.beldevel.san.userstore.models.PartnerDetails.class)) {
                return clazz.cast(new com_beldevel_san_userstore_models_PartnerDetailsRealmProxy());
            } else {
                // Reached for a class outside the five; the finally block still runs, so the
                // context is cleared even on this path.
                throw getMissingProxyClassException(clazz);
            }
        } finally {
            // Clearing in finally runs on return and on every thrown exception, so values from
            // this call never remain in the context for the next newInstance.
            objectContext.clear();
        }
    }

    /**
     * Inserts one object by passing it, with the caller's cache, to the matching proxy's static
     * insert.
     */
    @Override
    public void insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // A managed object is an instance of a proxy subclass, so its superclass is the model
        // class; an unmanaged object is the model class itself. Example: a managed PartnerDetails
        // resolves to PartnerDetails.class through getSuperclass, and a plain new PartnerDetails
        // resolves to the same class directly.
        Class clazz = (object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass();

        if (clazz.equals(com.beldevel.san.userstore.models.PartnerInboxState.class)) {
            com_beldevel_san_userstore_models_PartnerInboxStateRealmProxy.insert(realm, (com.beldevel.san.userstore.models.PartnerInboxState) object, cache);
        } else if (clazz.equals(com.beldevel.san.userstore.models.PollResponseDataObject.class)) {
            com_beldevel_san_userstore_models_PollResponseDataObjectRealmProxy.insert(realm, (com.beldevel.san.userstore.models.PollResponseDataObject) object, cache);
        } else if (clazz.equals(com.beldevel.san.userstore.models.LocalPartnerFollowItem.class)) {
            com_beldevel_san_userstore_models_LocalPartnerFollowItemRealmProxy.insert(realm, (com.beldevel.san.userstore.models.LocalPartnerFollowItem) object, cache);
        } else if (clazz.equals(com.beldevel.san.userstore.models.PartnerBenefits.class)) {
            com_beldevel_san_userstore_models_PartnerBenefitsRealmProxy.insert(realm, (com.beldevel.san.userstore.models.PartnerBenefits) object, cache);
        } else if (clazz.equals(com.beldevel.san.userstore.models.PartnerDetails.class)) {
            com_beldevel_san_userstore_models_PartnerDetailsRealmProxy.insert(realm, (com.beldevel.san.userstore.models.PartnerDetails) object, cache);
        } else {
            // Thrown for any object whose resolved class is not one of the five models.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Bulk insert: the first element both picks the proxy and is inserted alone, then the same
     * iterator, already past that element, is handed to that proxy's iterator-based insert for the
     * rest.
     */
    @Override
    public void insert(Realm realm, Collection<? extends RealmModel> objects) {
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object = null;
        // One cache is shared by the first insert and the bulk insert, so an object that turns up
        // more than once maps to the value recorded on its first visit; its size hint is the
        // collection size.
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        // An empty collection skips everything; nothing is inserted and no exception is thrown.
        if (iterator.hasNext()) {
            //  access the first element to figure out the clazz for the routing below
            object = iterator.next();
            // Only the first element's class is resolved; the rest of the collection is routed by
            // this class without checking each element, so all elements are expected to be of the
            // same model type.
            Class clazz = (object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass();

            if (clazz.equals(com.beldevel.san.userstore.models.PartnerInboxState.class)) {
                com_beldevel_san_userstore_models_PartnerInboxStateRealmProxy.insert(realm, (com.beldevel.san.userstore.models.PartnerInboxState) object, cache);
            } else if (clazz.equals(com.beldevel.san.userstore.models.PollResponseDataObject.class)) {
                com_beldevel_san_userstore_models_PollResponseDataObjectRealmProxy.insert(realm, (com.beldevel.san.userstore.models.PollResponseDataObject) object, cache);
            } else if (clazz.equals(com.beldevel.san.userstore.models.LocalPartnerFollowItem.class)) {
                com_beldevel_san_userstore_models_LocalPartnerFollowItemRealmProxy.insert(realm, (com.beldevel.san.userstore.models.LocalPartnerFollowItem) object, cache);
            } else if (clazz.equals(com.beldevel.san.userstore.models.PartnerBenefits.class)) {
                com_beldevel_san_userstore_models_PartnerBenefitsRealmProxy.insert(realm, (com.beldevel.san.userstore.models.PartnerBenefits) object, cache);
            } else if (clazz.equals(com.beldevel.san.userstore.models.PartnerDetails.class)) {
                com_beldevel_san_userstore_models_PartnerDetailsRealmProxy.insert(realm, (com.beldevel.san.userstore.models.PartnerDetails) object, cache);
            } else {
                throw getMissingProxyClassException(clazz);
            }
            // Skipped for a one-element collection, since that element was already inserted above.
            if (iterator.hasNext()) {
                if (clazz.equals(com.beldevel.san.userstore.models.PartnerInboxState.class)) {
                    // Passing the iterator rather than the collection keeps the first element from
                    // being inserted twice, because it has already been consumed.
                    com_beldevel_san_userstore_models_PartnerInboxStateRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.beldevel.san.userstore.models.PollResponseDataObject.class)) {
                    com_beldevel_san_userstore_models_PollResponseDataObjectRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.beldevel.san.userstore.models.LocalPartnerFollowItem.class)) {
                    com_beldevel_san_userstore_models_LocalPartnerFollowItemRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.beldevel.san.userstore.models.PartnerBenefits.class)) {
                    com_beldevel_san_userstore_models_PartnerBenefitsRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.beldevel.san.userstore.models.PartnerDetails.class)) {
                    com_beldevel_san_userstore_models_PartnerDetailsRealmProxy.insert(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Insert-or-update for one object; it resolves the class as insert does and differs only in
     * calling each proxy's insertOrUpdate.
     */
    @Override
    public void insertOrUpdate(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        Class clazz = (object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass();

        if (clazz.equals(com.beldevel.san.userstore.models.PartnerInboxState.class)) {
            com_beldevel_san_userstore_models_PartnerInboxStateRealmProxy.insertOrUpdate(realm, (com.beldevel.san.userstore.models.PartnerInboxState) object, cache);
        } else if (clazz.equals(com.beldevel.san.userstore.models.PollResponseDataObject.class)) {
            com_beldevel_san_userstore_models_PollResponseDataObjectRealmProxy.insertOrUpdate(realm, (com.beldevel.san.userstore.models.PollResponseDataObject) object, cache);
        } else if (clazz.equals(com.beldevel.san.userstore.models.LocalPartnerFollowItem.class)) {
            com_beldevel_san_userstore_models_LocalPartnerFollowItemRealmProxy.insertOrUpdate(realm, (com.beldevel.san.userstore.models.LocalPartnerFollowItem) object, cache);
        } else if (clazz.equals(com.beldevel.san.userstore.models.PartnerBenefits.class)) {
            com_beldevel_san_userstore_models_PartnerBenefitsRealmProxy.insertOrUpdate(realm, (com.beldevel.san.userstore.models.PartnerBenefits) object, cache);
        } else if (clazz.equals(com.beldevel.san.userstore.models.PartnerDetails.class)) {
            com_beldevel_san_userstore_models_PartnerDetailsRealmProxy.insertOrUpdate(realm, (com.beldevel.san.userstore.models.PartnerDetails) object, cache);
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    @Override
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object = null;
        // As with insert, one cache spans the first element and the remaining elements.
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        if (iterator.hasNext()) {
            //  access the first element to figure out the clazz for the routing below
            object = iterator.next();
            Class clazz = (object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass();

            if (clazz.equals(com.beldevel.san.userstore.models.PartnerInboxState.class)) {
                com_beldevel_san_userstore_models_PartnerInboxStateRealmProxy.insertOrUpdate(realm, (com.beldevel.san.userstore.models.PartnerInboxState) object, cache);
            } else if (clazz.equals(com.beldevel.san.userstore.models.PollResponseDataObject.class)) {
                com_beldevel_san_userstore_models_PollResponseDataObjectRealmProxy.insertOrUpdate(realm, (com.beldevel.san.userstore.models.PollResponseDataObject) object, cache);
            } else if (clazz.equals(com.beldevel.san.userstore.models.LocalPartnerFollowItem.class)) {
                com_beldevel_san_userstore_models_LocalPartnerFollowItemRealmProxy.insertOrUpdate(realm, (com.beldevel.san.userstore.models.LocalPartnerFollowItem) object, cache);
            } else if (clazz.equals(com.beldevel.san.userstore.models.PartnerBenefits.class)) {
                com_beldevel_san_userstore_models_PartnerBenefitsRealmProxy.insertOrUpdate(realm, (com.beldevel.san.userstore.models.PartnerBenefits) object, cache);
            } else if (clazz.equals(com.beldevel.san.userstore.models.PartnerDetails.class)) {
                com_beldevel_san_userstore_models_PartnerDetailsRealmProxy.insertOrUpdate(realm, (com.beldevel.san.userstore.models.PartnerDetails) object, cache);
            } else {
                throw getMissingProxyClassException(clazz);
            }
            // Remaining elements, if any, reuse the first element's class and the partly consumed
            // iterator, the same two-phase pattern as bulk insert.
            if (iterator.hasNext()) {
                if (clazz.equals(com.beldevel.san.userstore.models.PartnerInboxState.class)) {
                    com_beldevel_san_userstore_models_PartnerInboxStateRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.beldevel.san.userstore.models.PollResponseDataObject.class)) {
                    com_beldevel_san_userstore_models_PollResponseDataObjectRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.beldevel.san.userstore.models.LocalPartnerFollowItem.class)) {
                    com_beldevel_san_userstore_models_LocalPartnerFollowItemRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.beldevel.san.userstore.models.PartnerBenefits.class)) {
                    com_beldevel_san_userstore_models_PartnerBenefitsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.beldevel.san.userstore.models.PartnerDetails.class)) {
                    com_beldevel_san_userstore_models_PartnerDetailsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Every one of the five classes throws not-embedded, matching isEmbedded returning false for
     * each of them, and any other class throws a missing-proxy error, so this method never returns
     * normally.
     */
    @Override
    public <E extends RealmModel> void updateEmbeddedObject(Realm unmanagedRealm, E unmanagedSource, E managedTarget, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // getSuperclass is applied without an instanceof check, because the target is expected to
        // be a managed proxy whose superclass is the model class.
        Class clazz = managedTarget.getClass().getSuperclass();

        if (clazz.equals(com.beldevel.san.userstore.models.PartnerInboxState.class)) {
            throw getNotEmbeddedClassException("com.beldevel.san.userstore.models.PartnerInboxState");
        } else if (clazz.equals(com.beldevel.san.userstore.models.PollResponseDataObject.class)) {
            throw getNotEmbeddedClassException("com.beldevel.san.userstore.models.PollResponseDataObject");
        } else if (clazz.equals(com.beldevel.san.userstore.models.LocalPartnerFollowItem.class)) {
            throw getNotEmbeddedClassException("com.beldevel.san.userstore.models.LocalPartnerFollowItem");
        } else if (clazz.equals(com.beldevel.san.userstore.models.PartnerBenefits.class)) {
            throw getNotEmbeddedClassException("com.beldevel.san.userstore.models.PartnerBenefits");
        } else if (clazz.equals(com.beldevel.san.userstore.models.PartnerDetails.class)) {
            throw getNotEmbeddedClassException("com.beldevel.san.userstore.models.PartnerDetails");
        } else {
            // Example: a target whose superclass is not one of the five, such as a plain unmanaged
            // model whose superclass is a base class, lands here rather than in a not-embedded
            // branch.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Builds the column lookup for one model class by delegating to its proxy with the schema, so
     * column info is always derived from the schema passed in.
     */
    @Override
    public ColumnInfo createColumnInfo(final Class<? extends RealmModel> clazz, final OsSchemaInfo schemaInfo) {
        // checkClass runs before any branch, as it does in newInstance, the name lookup and both
        // JSON factories.
        checkClass(clazz);

        if (clazz.equals(com.beldevel.san.userstore.models.PartnerInboxState.class)) {
            return com_beldevel_san_userstore_models_PartnerInboxStateRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.beldevel.san.userstore.models.PollResponseDataObject.class)) {
            return com_beldevel_san_userstore_models_PollResponseDataObjectRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.beldevel.san.userstore.models.LocalPartnerFollowItem.class)) {
            return com_beldevel_san_userstore_models_LocalPartnerFollowItemRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.beldevel.san.userstore.models.PartnerBenefits.class)) {
            return com_beldevel_san_userstore_models_PartnerBenefitsRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.beldevel.san.userstore.models.PartnerDetails.class)) {
            return com_beldevel_san_userstore_models_PartnerDetailsRealmProxy.createColumnInfo(schemaInfo);
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Maps a model class to its schema name, which is the simple class name without the package.
     */
    @Override
    public String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        checkClass(clazz);

        if (clazz.equals(com.beldevel.san.userstore.models.PartnerInboxState.class)) {
            // Example: PartnerInboxState.class yields "PartnerInboxState", not the full
            // package-qualified name.
            return "PartnerInboxState";
        } else if (clazz.equals(com.beldevel.san.userstore.models.PollResponseDataObject.class)) {
            return "PollResponseDataObject";
        } else if (clazz.equals(com.beldevel.san.userstore.models.LocalPartnerFollowItem.class)) {
            return "LocalPartnerFollowItem";
        } else if (clazz.equals(com.beldevel.san.userstore.models.PartnerBenefits.class)) {
            return "PartnerBenefits";
        } else if (clazz.equals(com.beldevel.san.userstore.models.PartnerDetails.class)) {
            return "PartnerDetails";
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Builds or updates an object from a JSONObject; the update flag is passed unchanged to the
     * proxy, so create-versus-update is decided entirely there.
     */
    @Override
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // A JSONException raised by a proxy propagates to the caller, as the throws clause allows.
        checkClass(clazz);

        if (clazz.equals(com.beldevel.san.userstore.models.PartnerInboxState.class)) {
            return clazz.cast(com_beldevel_san_userstore_models_PartnerInboxStateRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.beldevel.san.userstore.models.PollResponseDataObject.class)) {
            return clazz.cast(com_beldevel_san_userstore_models_PollResponseDataObjectRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.beldevel.san.userstore.models.LocalPartnerFollowItem.class)) {
            return clazz.cast(com_beldevel_san_userstore_models_LocalPartnerFollowItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.beldevel.san.userstore.models.PartnerBenefits.class)) {
            return clazz.cast(com_beldevel_san_userstore_models_PartnerBenefitsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.beldevel.san.userstore.models.PartnerDetails.class)) {
            return clazz.cast(com_beldevel_san_userstore_models_PartnerDetailsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Streaming variant: the proxy reads the object from the JsonReader, and an IOException from
     * reading propagates out of this method.
     */
    @Override
    public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader)
        throws IOException {
        checkClass(clazz);

        if (clazz.equals(com.beldevel.san.userstore.models.PartnerInboxState.class)) {
            return clazz.cast(com_beldevel_san_userstore_models_PartnerInboxStateRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.beldevel.san.userstore.models.PollResponseDataObject.class)) {
            return clazz.cast(com_beldevel_san_userstore_models_PollResponseDataObjectRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.beldevel.san.userstore.models.LocalPartnerFollowItem.class)) {
            return clazz.cast(com_beldevel_san_userstore_models_LocalPartnerFollowItemRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.beldevel.san.userstore.models.PartnerBenefits.class)) {
            return clazz.cast(com_beldevel_san_userstore_models_PartnerBenefitsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.beldevel.san.userstore.models.PartnerDetails.class)) {
            return clazz.cast(com_beldevel_san_userstore_models_PartnerDetailsRealmProxy.createUsingJsonStream(realm, reader));
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Copies an object into the realm, or updates the existing one when update is set, resolving
     * the class the same way as insert and passing the cache and import flags through.
     */
    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<E> clazz = (obj instanceof RealmObjectProxy) ? (Class<E>) obj.getClass().getSuperclass() : (Class<E>) obj.getClass();

        if (clazz.equals(com.beldevel.san.userstore.models.PartnerInboxState.class)) {
            // Each branch fetches its own column info from the realm's schema at call time and
            // downcasts it to the proxy's column-info type before copying.
            return clazz.cast(com_beldevel_san_userstore_models_PartnerInboxStateRealmProxy.copyOrUpdate(realm, (com_beldevel_san_userstore_models_PartnerInboxStateRealmProxy.PartnerInboxStateColumnInfo) realm.getSchema().getColumnInfo(com.beldevel.san.userstore.models.PartnerInboxState.class), (com.beldevel.san.userstore.models.PartnerInboxState) obj, update, cache, flags));
        } else if (clazz.equals(com.beldevel.san.userstore.models.PollResponseDataObject.class)) {
            return clazz.cast(com_beldevel_san_userstore_models_PollResponseDataObjectRealmProxy.copyOrUpdate(realm, (com_beldevel_san_userstore_models_PollResponseDataObjectRealmProxy.PollResponseDataObjectColumnInfo) realm.getSchema().getColumnInfo(com.beldevel.san.userstore.models.PollResponseDataObject.class), (com.beldevel.san.userstore.models.PollResponseDataObject) obj, update, cache, flags));
        } else if (clazz.equals(com.beldevel.san.userstore.models.LocalPartnerFollowItem.class)) {
            return clazz.cast(com_beldevel_san_userstore_models_LocalPartnerFollowItemRealmProxy.copyOrUpdate(realm, (com_beldevel_san_userstore_models_LocalPartnerFollowItemRealmProxy.LocalPartnerFollowItemColumnInfo) realm.getSchema().getColumnInfo(com.beldevel.san.userstore.models.LocalPartnerFollowItem.class), (com.beldevel.san.userstore.models.LocalPartnerFollowItem) obj, update, cache, flags));
        } else if (clazz.equals(com.beldevel.san.userstore.models.PartnerBenefits.class)) {
            return clazz.cast(com_beldevel_san_userstore_models_PartnerBenefitsRealmProxy.copyOrUpdate(realm, (com_beldevel_san_userstore_models_PartnerBenefitsRealmProxy.PartnerBenefitsColumnInfo) realm.getSchema().getColumnInfo(com.beldevel.san.userstore.models.PartnerBenefits.class), (com.beldevel.san.userstore.models.PartnerBenefits) obj, update, cache, flags));
        } else if (clazz.equals(com.beldevel.san.userstore.models.PartnerDetails.class)) {
            return clazz.cast(com_beldevel_san_userstore_models_PartnerDetailsRealmProxy.copyOrUpdate(realm, (com_beldevel_san_userstore_models_PartnerDetailsRealmProxy.PartnerDetailsColumnInfo) realm.getSchema().getColumnInfo(com.beldevel.san.userstore.models.PartnerDetails.class), (com.beldevel.san.userstore.models.PartnerDetails) obj, update, cache, flags));
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Builds an unmanaged copy of a managed object, up to maxDepth levels, sharing one cache
     * across the traversal.
     */
    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Unlike copyOrUpdate, there is no instanceof check here; realmObject is expected to be a
        // managed proxy, so its superclass is the model class.
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) realmObject.getClass().getSuperclass();

        if (clazz.equals(com.beldevel.san.userstore.models.PartnerInboxState.class)) {
            // The starting depth is 0, so the proxy counts depth from this top object up to
            // maxDepth.
            return clazz.cast(com_beldevel_san_userstore_models_PartnerInboxStateRealmProxy.createDetachedCopy((com.beldevel.san.userstore.models.PartnerInboxState) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.beldevel.san.userstore.models.PollResponseDataObject.class)) {
            return clazz.cast(com_beldevel_san_userstore_models_PollResponseDataObjectRealmProxy.createDetachedCopy((com.beldevel.san.userstore.models.PollResponseDataObject) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.beldevel.san.userstore.models.LocalPartnerFollowItem.class)) {
            return clazz.cast(com_beldevel_san_userstore_models_LocalPartnerFollowItemRealmProxy.createDetachedCopy((com.beldevel.san.userstore.models.LocalPartnerFollowItem) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.beldevel.san.userstore.models.PartnerBenefits.class)) {
            return clazz.cast(com_beldevel_san_userstore_models_PartnerBenefitsRealmProxy.createDetachedCopy((com.beldevel.san.userstore.models.PartnerBenefits) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.beldevel.san.userstore.models.PartnerDetails.class)) {
            return clazz.cast(com_beldevel_san_userstore_models_PartnerDetailsRealmProxy.createDetachedCopy((com.beldevel.san.userstore.models.PartnerDetails) realmObject, 0, maxDepth, cache));
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Builds the expected schema for every model, which Realm compares against its own schema.
     */
    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        // A new map is built on each call, so callers may modify the returned map without
        // affecting later calls.
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> map = new HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo>(5);
        map.put(com.beldevel.san.userstore.models.PartnerInboxState.class, com_beldevel_san_userstore_models_PartnerInboxStateRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.beldevel.san.userstore.models.PollResponseDataObject.class, com_beldevel_san_userstore_models_PollResponseDataObjectRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.beldevel.san.userstore.models.LocalPartnerFollowItem.class, com_beldevel_san_userstore_models_LocalPartnerFollowItemRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.beldevel.san.userstore.models.PartnerBenefits.class, com_beldevel_san_userstore_models_PartnerBenefitsRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.beldevel.san.userstore.models.PartnerDetails.class, com_beldevel_san_userstore_models_PartnerDetailsRealmProxy.getExpectedObjectSchemaInfo());
        // Holds exactly five entries, one per model class, each supplied by that class's proxy.
        return map;
    }

    /**
     * Always returns true; it takes no argument and depends on no state.
     */
    @Override
    public boolean transformerApplied() {
        return true;
    }

    /**
     * Every model in this module reports not embedded; this method does not call checkClass, so an
     * unknown class reaches the final branch directly.
     */
    @Override
    public <E extends RealmModel> boolean isEmbedded(Class<E> clazz) {
        if (clazz.equals(com.beldevel.san.userstore.models.PartnerInboxState.class)) {
            return false;
        } else if (clazz.equals(com.beldevel.san.userstore.models.PollResponseDataObject.class)) {
            return false;
        } else if (clazz.equals(com.beldevel.san.userstore.models.LocalPartnerFollowItem.class)) {
            return false;
        } else if (clazz.equals(com.beldevel.san.userstore.models.PartnerBenefits.class)) {
            return false;
        } else if (clazz.equals(com.beldevel.san.userstore.models.PartnerDetails.class)) {
            return false;
        } else {
            // Example: any class outside the five, including a proxy class passed in place of its
            // model class, throws here instead of returning false, because only exact model
            // classes match the equals tests.
            throw getMissingProxyClassException(clazz);
        }
    }
}
