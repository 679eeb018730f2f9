// Stand-in for Realm Java's io.realm.internal.OsSharedRealm: the in-memory store behind one Realm path,
// shared by every Realm instance opened on that path in this process.
package io.realm.internal;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

public final class OsSharedRealm {
    private static final Map<String, OsSharedRealm> STORES = new HashMap<>();

    /** The store's version: it grows by one with every committed write transaction. */
    public static final class VersionID implements Comparable<VersionID> {
        /**
         * Holds only the version number, unlike Realm's VersionID, which also carries an index.
         */
        public final long version;

        VersionID(long version) {
            this.version = version;
        }

        @Override
        public int compareTo(VersionID other) {
            return Long.compare(version, other.version);
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof VersionID && ((VersionID) other).version == version;
        }

        @Override
        public int hashCode() {
            return Long.hashCode(version);
        }

        @Override
        public String toString() {
            return "VersionID{" + version + "}";
        }
    }

    private final String path;
    /**
     * One map is seen by every thread, so writes show up for readers at once, even before commit,
     * unlike Realm, where each thread reads its own version until it advances.
     */
    private LinkedHashMap<String, Table> tables = new LinkedHashMap<>();
    private long schemaVersion = -1;
    private long version = 0;
    private volatile long changeCount = 0;
    private final ReentrantLock writeLock = new ReentrantLock();
    private LinkedHashMap<String, Table> snapshotTables;
    private Map<Table, Table.State> snapshotStates;
    private long snapshotSchemaVersion;
    int openInstances;

    private OsSharedRealm(String path) {
        this.path = path;
    }

    /** The store for a path, made empty the first time the path is opened. */
    public static synchronized OsSharedRealm getStore(String path) {
        OsSharedRealm store = STORES.get(path);
        if (store == null) {
            store = new OsSharedRealm(path);
            STORES.put(path, store);
        }
        return store;
    }

    /** Drops the store of a path, as deleting the Realm file would. */
    public static synchronized boolean deleteStore(String path) {
        OsSharedRealm store = STORES.get(path);
        if (store != null && store.openInstances > 0) {
            throw new IllegalStateException("It's not allowed to delete the file associated with an open Realm. Remember to close() all the instances of the Realm before deleting its file: " + path);
        }
        return STORES.remove(path) != null;
    }

    public synchronized void retain() {
        openInstances++;
    }

    /** Counts one instance closed; returns the number still open. */
    public synchronized int release() {
        return --openInstances;
    }

    public String getPath() {
        return path;
    }

    public VersionID getVersionID() {
        return new VersionID(version);
    }

    public long getSchemaVersion() {
        return schemaVersion;
    }

    public void setSchemaVersion(long schemaVersion) {
        this.schemaVersion = schemaVersion;
    }

    // ---- tables ----

    public Collection<Table> tables() {
        return new ArrayList<>(tables.values());
    }

    public boolean hasTable(String name) {
        return tables.containsKey(name);
    }

    Table getTableOrNull(String name) {
        return tables.get(name);
    }

    public Table getTable(String name) {
        Table table = tables.get(name);
        if (table == null) {
            throw new IllegalArgumentException("The class '" + name + "' doesn't exist in this Realm.");
        }
        return table;
    }

    public Table createTable(String name) {
        if (tables.containsKey(name)) {
            throw new IllegalArgumentException("Class already exists: " + name);
        }
        Table table = new Table(this, name);
        tables.put(name, table);
        return table;
    }

    public void removeTable(String name) {
        Table table = getTable(name);
        for (Table other : tables.values()) {
            if (other == table) {
                continue;
            }
            for (String column : other.getColumnNames()) {
                if (name.equals(other.column(other.getColumnKey(column)).linkTarget)) {
                    throw new IllegalStateException("Class '" + name + "' is still linked from '" + other.getName() + "." + column + "'.");
                }
            }
        }
        tables.remove(name);
    }

    public void renameTable(String oldName, String newName) {
        Table table = getTable(oldName);
        if (tables.containsKey(newName)) {
            throw new IllegalArgumentException("Class already exists: " + newName);
        }
        LinkedHashMap<String, Table> renamed = new LinkedHashMap<>();
        for (Map.Entry<String, Table> e : tables.entrySet()) {
            renamed.put(e.getKey().equals(oldName) ? newName : e.getKey(), e.getValue());
        }
        tables = renamed;
        table.setName(newName);
        for (Table other : tables.values()) {
            for (String column : other.getColumnNames()) {
                Table.Column c = other.column(other.getColumnKey(column));
                if (oldName.equals(c.linkTarget)) {
                    c.linkTarget = newName;
                }
            }
        }
    }

    public boolean isEmpty() {
        for (Table table : tables.values()) {
            if (!table.isEmpty()) {
                return false;
            }
        }
        return true;
    }

    // ---- write transactions ----

    public boolean isInTransaction() {
        return writeLock.isHeldByCurrentThread();
    }

    /** Every write passes here: it must be inside this thread's transaction, and it counts as a change. */
    void checkInTransaction() {
        if (!isInTransaction()) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
        changeCount++;
    }

    /** Grows with every write and rollback; live results run their query again when it moved. */
    public long getChangeCount() {
        return changeCount;
    }

    /** Waits for any other thread's write to end, then keeps a copy to roll back to. */
    public void beginTransaction() {
        if (isInTransaction()) {
            throw new IllegalStateException("The Realm is already in a write transaction in " + path);
        }
        writeLock.lock();
        snapshotTables = new LinkedHashMap<>(tables);
        snapshotStates = new HashMap<>();
        for (Table table : tables.values()) {
            snapshotStates.put(table, table.snapshot());
        }
        snapshotSchemaVersion = schemaVersion;
    }

    /**
     * Only moves the version and frees the lock, and unlike Realm nothing is written to a file.
     */
    public void commitTransaction() {
        if (!isInTransaction()) {
            throw new IllegalStateException("Changes cannot be committed outside a write transaction.");
        }
        version++;
        snapshotTables = null;
        snapshotStates = null;
        writeLock.unlock();
    }

    /** Puts every table back as it was when the transaction began. */
    public void cancelTransaction() {
        if (!isInTransaction()) {
            throw new IllegalStateException("Can't cancel a non-existing write transaction");
        }
        tables = snapshotTables;
        for (Map.Entry<Table, Table.State> e : snapshotStates.entrySet()) {
            e.getKey().restore(e.getValue());
        }
        schemaVersion = snapshotSchemaVersion;
        changeCount++;
        snapshotTables = null;
        snapshotStates = null;
        writeLock.unlock();
    }
}
