// Stand-in for Realm Java's io.realm.Realm: typed access to one Realm. Objects live in memory, one store per
// configuration path, shared by the instances of all threads; each thread gets one counted instance.
package io.realm;

import android.content.Context;

import io.realm.exceptions.RealmException;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSharedRealm;
import io.realm.internal.Property;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Table;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class Realm extends BaseRealm {

    /** A block of writes run inside one write transaction. */
    public interface Transaction {
        void execute(Realm realm);
    }

    private static volatile File defaultDirectory = new File(System.getProperty("java.io.tmpdir"), "realm");
    private static final ThreadLocal<Map<String, Realm>> INSTANCES = new ThreadLocal<Map<String, Realm>>() {
        @Override
        protected Map<String, Realm> initialValue() {
            return new HashMap<>();
        }
    };
    private static ExecutorService asyncWriter;

    private final RealmSchema schema;
    private int references = 1;

    private Realm(RealmConfiguration configuration, OsSharedRealm store) {
        super(configuration, store);
        this.schema = new RealmSchema(this);
    }

    /** Realm files go under the app's files directory. */
    public static synchronized void init(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Non-null context required.");
        }
        File filesDir = context.getFilesDir();
        if (filesDir != null) {
            defaultDirectory = filesDir;
        }
    }

    static File getDefaultDirectory() {
        return defaultDirectory;
    }

    public static Realm getInstance(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        Map<String, Realm> open = INSTANCES.get();
        Realm realm = open.get(configuration.getPath());
        if (realm != null && !realm.isClosed()) {
            if (!realm.configuration.equals(configuration)) {
                throw new IllegalArgumentException("A Realm at " + configuration.getPath() + " is already open with another configuration.");
            }
            realm.references++;
            return realm;
        }
        OsSharedRealm store = OsSharedRealm.getStore(configuration.getPath());
        store.retain();
        realm = new Realm(configuration, store);
        try {
            prepareSchema(realm);
        } catch (RuntimeException e) {
            realm.doClose();
            throw e;
        }
        open.put(configuration.getPath(), realm);
        return realm;
    }

    /**
     * Brings the store's tables in line with the configuration's module: a new store gets every table; an
     * older schema version runs the migration (or is emptied when deleteRealmIfMigrationNeeded is set); then
     * any class or field still missing is added.
     */
    private static void prepareSchema(Realm realm) {
        OsSharedRealm store = realm.sharedRealm;
        RealmConfiguration config = realm.configuration;
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> expected = config.getSchemaMediator().getExpectedObjectSchemaInfoMap();
        store.beginTransaction();
        try {
            long stored = store.getSchemaVersion();
            boolean fresh = stored < 0 || store.tables().isEmpty();
            if (!fresh && config.getSchemaVersion() < stored) {
                throw new IllegalArgumentException("Provided schema version " + config.getSchemaVersion() + " is less than last set version " + stored + ".");
            }
            boolean changed = !fresh && (stored != config.getSchemaVersion() || !matches(store, expected.values()));
            if (changed) {
                if (config.getMigration() != null && stored < config.getSchemaVersion()) {
                    DynamicRealm dynamicRealm = new DynamicRealm(config, store);
                    config.getMigration().migrate(dynamicRealm, stored, config.getSchemaVersion());
                } else if (config.shouldDeleteRealmIfMigrationNeeded()) {
                    for (Table table : store.tables()) {
                        table.clear();
                    }
                    for (Table table : store.tables()) {
                        for (String column : table.getColumnNames()) {
                            if (table.getColumnType(table.getColumnKey(column)) == RealmFieldType.OBJECT
                                    || table.getColumnType(table.getColumnKey(column)) == RealmFieldType.LIST) {
                                table.removeColumn(table.getColumnKey(column));
                            }
                        }
                    }
                    for (Table table : store.tables()) {
                        store.removeTable(table.getName());
                    }
                } else {
                    // A schema change with no migration to run ends in IllegalStateException in
                    // this stub, where Realm Java throws RealmMigrationNeededException.
                    throw new IllegalStateException("Migration is required due to a schema change from version "
                            + stored + " to " + config.getSchemaVersion() + " at " + config.getPath());
                }
            }
            addMissing(store, expected.values());
            store.setSchemaVersion(config.getSchemaVersion());
            store.commitTransaction();
        } catch (RuntimeException e) {
            if (store.isInTransaction()) {
                store.cancelTransaction();
            }
            throw e;
        }
    }

    private static boolean matches(OsSharedRealm store, Iterable<OsObjectSchemaInfo> expected) {
        for (OsObjectSchemaInfo info : expected) {
            if (!store.hasTable(info.getClassName())) {
                return false;
            }
            Table table = store.getTable(info.getClassName());
            for (Property property : info.getProperties()) {
                long key = table.getColumnKey(property.getName());
                if (key == Table.NO_MATCH || table.getColumnType(key) != property.getType()) {
                    return false;
                }
            }
        }
        return true;
    }

    private static void addMissing(OsSharedRealm store, Iterable<OsObjectSchemaInfo> expected) {
        for (OsObjectSchemaInfo info : expected) {
            if (!store.hasTable(info.getClassName())) {
                store.createTable(info.getClassName());
            }
        }
        for (OsObjectSchemaInfo info : expected) {
            Table table = store.getTable(info.getClassName());
            for (Property property : info.getProperties()) {
                long key = table.getColumnKey(property.getName());
                if (key == Table.NO_MATCH) {
                    if (property.getLinkedObjectName() != null) {
                        key = table.addColumnLink(property.getType(), property.getName(), store.getTable(property.getLinkedObjectName()));
                    } else {
                        key = table.addColumn(property.getType(), property.getName(), !property.isRequired());
                    }
                }
                if (property.isPrimaryKey() && table.getPrimaryKeyColumnKey() != key) {
                    table.setPrimaryKey(key);
                }
                if (property.isIndexed()) {
                    table.addSearchIndex(key);
                }
            }
        }
    }

    @Override
    public RealmSchema getSchema() {
        return schema;
    }

    /** Closes this thread's reference; the instance closes with the last one. */
    @Override
    public void close() {
        if (threadId != Thread.currentThread().getId()) {
            throw new IllegalStateException("Realm access from incorrect thread. Realm instance can only be closed on the thread it was created.");
        }
        if (isClosed()) {
            return;
        }
        if (--references > 0) {
            return;
        }
        INSTANCES.get().remove(getPath());
        doClose();
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        checkIfValid();
        return new RealmQuery<>(this, clazz);
    }

    public void executeTransaction(Transaction transaction) {
        if (transaction == null) {
            throw new IllegalArgumentException("Transaction should not be null");
        }
        beginTransaction();
        try {
            transaction.execute(this);
            commitTransaction();
        } catch (Throwable e) {
            if (isInTransaction()) {
                cancelTransaction();
            }
            throw e;
        }
    }

    /** Runs the transaction on a writer thread, with its own instance of this configuration. */
    public void executeTransactionAsync(final Transaction transaction) {
        // Nothing comes back to cancel or follow the write, unlike Realm Java, whose
        // executeTransactionAsync returns a RealmAsyncTask.
        checkIfValid();
        if (transaction == null) {
            throw new IllegalArgumentException("Transaction should not be null");
        }
        final RealmConfiguration config = configuration;
        synchronized (Realm.class) {
            if (asyncWriter == null) {
                asyncWriter = Executors.newSingleThreadExecutor();
            }
        }
        asyncWriter.submit(() -> {
            Realm background = Realm.getInstance(config);
            try {
                background.executeTransaction(transaction);
            } finally {
                background.close();
            }
        });
    }

    <E extends RealmModel> E createObjectInternal(Class<E> clazz, boolean acceptDefaultValue, List<String> excludeFields) {
        Table table = getTable(clazz);
        if (table.getPrimaryKeyColumnKey() != Table.NO_MATCH) {
            throw new RealmException(String.format("'%s' has a primary key, use 'createObject(Class<E>, Object)' instead.", table.getClassName()));
        }
        long rowKey = table.createRow();
        return get(clazz, rowKey, acceptDefaultValue, excludeFields);
    }

    <E extends RealmModel> E createObjectInternal(Class<E> clazz, Object primaryKeyValue, boolean acceptDefaultValue, List<String> excludeFields) {
        Table table = getTable(clazz);
        long rowKey = table.createRowWithPrimaryKey(primaryKeyValue);
        return get(clazz, rowKey, acceptDefaultValue, excludeFields);
    }

    public <E extends RealmModel> E createObject(Class<E> clazz) {
        checkIfValid();
        checkIfInTransaction();
        return createObjectInternal(clazz, true, Collections.<String>emptyList());
    }

    public <E extends RealmModel> E createObject(Class<E> clazz, Object primaryKeyValue) {
        checkIfValid();
        checkIfInTransaction();
        return createObjectInternal(clazz, primaryKeyValue, true, Collections.<String>emptyList());
    }

    public <E extends RealmModel> E copyToRealm(E object, ImportFlag... flags) {
        checkNotNullObject(object);
        return copyOrUpdate(object, false, flags);
    }

    public <E extends RealmModel> List<E> copyToRealm(Iterable<E> objects, ImportFlag... flags) {
        List<E> copies = new ArrayList<>();
        for (E object : objects) {
            checkNotNullObject(object);
            copies.add(copyOrUpdate(object, false, flags));
        }
        return copies;
    }

    public <E extends RealmModel> E copyToRealmOrUpdate(E object, ImportFlag... flags) {
        checkNotNullObject(object);
        checkHasPrimaryKey(object.getClass());
        return copyOrUpdate(object, true, flags);
    }

    public <E extends RealmModel> List<E> copyToRealmOrUpdate(Iterable<E> objects, ImportFlag... flags) {
        List<E> copies = new ArrayList<>();
        for (E object : objects) {
            checkNotNullObject(object);
            checkHasPrimaryKey(object.getClass());
            copies.add(copyOrUpdate(object, true, flags));
        }
        return copies;
    }

    private <E extends RealmModel> E copyOrUpdate(E object, boolean update, ImportFlag... flags) {
        checkIfValid();
        checkIfInTransaction();
        Set<ImportFlag> flagSet = flags.length == 0 ? EnumSet.noneOf(ImportFlag.class) : EnumSet.copyOf(Arrays.asList(flags));
        Map<RealmModel, RealmObjectProxy> cache = new IdentityHashMap<>();
        return mediator().copyOrUpdate(this, object, update, cache, flagSet);
    }

    private void checkNotNullObject(RealmModel object) {
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        }
    }

    @SuppressWarnings("unchecked")
    private void checkHasPrimaryKey(Class<? extends RealmModel> clazz) {
        Table table = getTable(RealmProxyMediator.originalModelClass(clazz));
        if (table.getPrimaryKeyColumnKey() == Table.NO_MATCH) {
            throw new IllegalArgumentException("A RealmObject with no @PrimaryKey cannot be updated: " + clazz.toString());
        }
    }

    /** An unmanaged copy of a managed object, with everything it links to. */
    public <E extends RealmModel> E copyFromRealm(E realmObject) {
        return copyFromRealm(realmObject, Integer.MAX_VALUE);
    }

    public <E extends RealmModel> E copyFromRealm(E realmObject, int maxDepth) {
        // Any maxDepth is taken here, negative ones too, and the same holds for the list form
        // below; Realm Java throws IllegalArgumentException when maxDepth is below zero.
        checkIfValid();
        checkValidObjectForDetach(realmObject);
        Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache = new java.util.HashMap<>();
        return mediator().createDetachedCopy(realmObject, maxDepth, cache);
    }

    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> realmObjects) {
        return copyFromRealm(realmObjects, Integer.MAX_VALUE);
    }

    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> realmObjects, int maxDepth) {
        checkIfValid();
        if (realmObjects == null) {
            return new ArrayList<>(0);
        }
        List<E> copies = new ArrayList<>();
        Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache = new java.util.HashMap<>();
        for (E object : realmObjects) {
            checkValidObjectForDetach(object);
            copies.add(mediator().createDetachedCopy(object, maxDepth, cache));
        }
        return copies;
    }

    private void checkValidObjectForDetach(RealmModel realmObject) {
        if (realmObject == null) {
            throw new IllegalArgumentException("Null objects cannot be copied from Realm.");
        }
        if (!(RealmObject.isManaged(realmObject) && RealmObject.isValid(realmObject))) {
            throw new IllegalArgumentException("Only valid managed objects can be copied from Realm.");
        }
    }

    public void delete(Class<? extends RealmModel> clazz) {
        checkIfValid();
        checkIfInTransaction();
        getTable(clazz).clear();
    }

    public void deleteAll() {
        checkIfValid();
        checkIfInTransaction();
        for (Class<? extends RealmModel> clazz : mediator().getModelClasses()) {
            getTable(clazz).clear();
        }
    }
}
