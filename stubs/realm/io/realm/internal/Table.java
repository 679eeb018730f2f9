// Stand-in for Realm Java's io.realm.internal.Table: one class's rows, held in memory.
package io.realm.internal;

import io.realm.RealmFieldType;
import io.realm.exceptions.RealmPrimaryKeyConstraintException;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public class Table {
    public static final long NO_MATCH = -1;

    /**
     * Realm's getNativePtr returns the address of a native table; here it is a number from this
     * counter, kept in BY_PTR so that byPtr and the static native* methods can map it back to the
     * Table.
     */
    private static final AtomicLong NEXT_PTR = new AtomicLong(1);
    private static final Map<Long, Table> BY_PTR = new ConcurrentHashMap<>();

    /** One column: its name, type, nullability and, for links, the target class. */
    static final class Column {
        final long key;
        String name;
        RealmFieldType type;
        boolean nullable;
        boolean indexed;
        String linkTarget;

        Column(long key, String name, RealmFieldType type, boolean nullable, String linkTarget) {
            this.key = key;
            this.name = name;
            this.type = type;
            this.nullable = nullable;
            this.linkTarget = linkTarget;
        }

        Column copy() {
            Column c = new Column(key, name, type, nullable, linkTarget);
            c.indexed = indexed;
            return c;
        }
    }

    /** A copy of the table's columns and rows, taken when a write transaction begins. */
    static final class State {
        String name;
        LinkedHashMap<Long, Column> columns;
        LinkedHashMap<Long, Map<Long, Object>> rows;
        long nextRowKey;
        long nextColKey;
        long pkColumn;
    }

    private final long nativePtr;
    final OsSharedRealm store;
    private String name;
    private LinkedHashMap<Long, Column> columns = new LinkedHashMap<>();
    private LinkedHashMap<Long, Map<Long, Object>> rows = new LinkedHashMap<>();
    private long nextRowKey = 0;
    private long nextColKey = 0;
    private long pkColumn = NO_MATCH;

    Table(OsSharedRealm store, String name) {
        this.store = store;
        this.name = name;
        this.nativePtr = NEXT_PTR.getAndIncrement();
        BY_PTR.put(nativePtr, this);
    }

    static Table byPtr(long ptr) {
        Table table = BY_PTR.get(ptr);
        if (table == null) {
            throw new IllegalStateException("No table at pointer " + ptr);
        }
        return table;
    }

    /**
     * Realm rolls a write back inside its native storage engine, but this stub copies its own
     * state here and restore puts the copy back. copyRow copies lists and dates, so later edits
     * don't reach the copy.
     */
    State snapshot() {
        State s = new State();
        s.name = name;
        s.columns = new LinkedHashMap<>();
        for (Map.Entry<Long, Column> e : columns.entrySet()) {
            s.columns.put(e.getKey(), e.getValue().copy());
        }
        s.rows = new LinkedHashMap<>();
        for (Map.Entry<Long, Map<Long, Object>> e : rows.entrySet()) {
            s.rows.put(e.getKey(), copyRow(e.getValue()));
        }
        s.nextRowKey = nextRowKey;
        s.nextColKey = nextColKey;
        s.pkColumn = pkColumn;
        return s;
    }

    void restore(State s) {
        name = s.name;
        columns = s.columns;
        rows = s.rows;
        nextRowKey = s.nextRowKey;
        nextColKey = s.nextColKey;
        pkColumn = s.pkColumn;
    }

    @SuppressWarnings("unchecked")
    private static Map<Long, Object> copyRow(Map<Long, Object> row) {
        Map<Long, Object> copy = new HashMap<>(row);
        for (Map.Entry<Long, Object> e : copy.entrySet()) {
            if (e.getValue() instanceof List) {
                e.setValue(new ArrayList<>((List<Object>) e.getValue()));
            } else if (e.getValue() instanceof Date) {
                e.setValue(new Date(((Date) e.getValue()).getTime()));
            }
        }
        return copy;
    }

    public long getNativePtr() {
        return nativePtr;
    }

    public String getName() {
        return name;
    }

    public String getClassName() {
        return name;
    }

    void setName(String name) {
        this.name = name;
    }

    public boolean isValid() {
        return store.getTableOrNull(name) == this;
    }

    // ---- columns ----

    public long getColumnKey(String columnName) {
        for (Column c : columns.values()) {
            if (c.name.equals(columnName)) {
                return c.key;
            }
        }
        return NO_MATCH;
    }

    public List<String> getColumnNames() {
        List<String> names = new ArrayList<>();
        for (Column c : columns.values()) {
            names.add(c.name);
        }
        return names;
    }

    Column column(long columnKey) {
        Column c = columns.get(columnKey);
        if (c == null) {
            throw new IllegalArgumentException("No column " + columnKey + " in " + name);
        }
        return c;
    }

    public RealmFieldType getColumnType(long columnKey) {
        return column(columnKey).type;
    }

    public String getColumnName(long columnKey) {
        return column(columnKey).name;
    }

    public boolean isColumnNullable(long columnKey) {
        return column(columnKey).nullable;
    }

    public Table getLinkTarget(long columnKey) {
        String target = column(columnKey).linkTarget;
        return target == null ? null : store.getTable(target);
    }

    public long addColumn(RealmFieldType type, String columnName, boolean nullable) {
        return addColumn(type, columnName, nullable, null);
    }

    public long addColumnLink(RealmFieldType type, String columnName, Table target) {
        return addColumn(type, columnName, true, target.getName());
    }

    long addColumn(RealmFieldType type, String columnName, boolean nullable, String linkTarget) {
        if (getColumnKey(columnName) != NO_MATCH) {
            throw new IllegalArgumentException("Field already exists in '" + name + "': " + columnName);
        }
        long key = nextColKey++;
        Column c = new Column(key, columnName, type, nullable, linkTarget);
        columns.put(key, c);
        for (Map<Long, Object> row : rows.values()) {
            Object initial = defaultValue(c);
            if (initial != null) {
                row.put(key, initial);
            }
        }
        return key;
    }

    public void removeColumn(long columnKey) {
        column(columnKey);
        columns.remove(columnKey);
        if (pkColumn == columnKey) {
            pkColumn = NO_MATCH;
        }
        for (Map<Long, Object> row : rows.values()) {
            row.remove(columnKey);
        }
    }

    public void renameColumn(long columnKey, String newName) {
        column(columnKey).name = newName;
    }

    /** Makes a column nullable or required; null values become the type's default when required. */
    public void setColumnNullable(long columnKey, boolean nullable) {
        Column c = column(columnKey);
        c.nullable = nullable;
        if (!nullable) {
            for (Map<Long, Object> row : rows.values()) {
                if (row.get(columnKey) == null) {
                    Object initial = defaultValue(c);
                    if (initial != null) {
                        row.put(columnKey, initial);
                    }
                }
            }
        }
    }

    /**
     * This only sets a flag: no index is built, and lookups such as findFirst always scan the rows
     * in insertion order, whereas Realm maintains a search index for the column.
     */
    public void addSearchIndex(long columnKey) {
        column(columnKey).indexed = true;
    }

    public long getPrimaryKeyColumnKey() {
        return pkColumn;
    }

    public void setPrimaryKey(long columnKey) {
        if (columnKey != NO_MATCH) {
            java.util.Set<Object> seen = new java.util.HashSet<>();
            for (Map<Long, Object> row : rows.values()) {
                if (!seen.add(row.get(columnKey))) {
                    throwDuplicatePrimaryKeyException(row.get(columnKey));
                }
            }
        }
        pkColumn = columnKey;
    }

    private static Object defaultValue(Column c) {
        if (c.type == RealmFieldType.LIST) {
            return new ArrayList<Object>();
        }
        if (c.nullable) {
            return null;
        }
        // Here only INTEGER, BOOLEAN, STRING and DATE give a required column a value. A required
        // column of any other type, such as DOUBLE, stays empty and reads as null, whereas Realm
        // stores zero.
        switch (c.type) {
            case INTEGER:
                return 0L;
            case BOOLEAN:
                return Boolean.FALSE;
            case STRING:
                return "";
            case DATE:
                return new Date(0);
            default:
                return null;
        }
    }

    // ---- rows ----

    public long size() {
        return rows.size();
    }

    public boolean isEmpty() {
        return rows.isEmpty();
    }

    public List<Long> getRowKeys() {
        return new ArrayList<>(rows.keySet());
    }

    public boolean hasRow(long rowKey) {
        return rows.containsKey(rowKey);
    }

    public UncheckedRow getUncheckedRow(long rowKey) {
        return new UncheckedRow(this, rowKey);
    }

    public long createRow() {
        store.checkInTransaction();
        long key = nextRowKey++;
        Map<Long, Object> row = new HashMap<>();
        for (Column c : columns.values()) {
            Object initial = defaultValue(c);
            if (initial != null) {
                row.put(c.key, initial);
            }
        }
        rows.put(key, row);
        return key;
    }

    public long createRowWithPrimaryKey(Object primaryKeyValue) {
        if (pkColumn == NO_MATCH) {
            throw new IllegalStateException(name + " has no primary key.");
        }
        if (findFirst(pkColumn, normalize(column(pkColumn), primaryKeyValue)) != NO_MATCH) {
            throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        long key = createRow();
        rows.get(key).put(pkColumn, normalize(column(pkColumn), primaryKeyValue));
        return key;
    }

    /** Deletes one row; links to it are cleared and it leaves every list that held it. */
    public void moveLastOver(long rowKey) {
        removeRow(rowKey);
    }

    public void removeRow(long rowKey) {
        store.checkInTransaction();
        if (rows.remove(rowKey) == null) {
            return;
        }
        for (Table other : store.tables()) {
            for (Column c : other.columns.values()) {
                if (!name.equals(c.linkTarget)) {
                    continue;
                }
                for (Map<Long, Object> row : other.rows.values()) {
                    Object value = row.get(c.key);
                    if (c.type == RealmFieldType.OBJECT && Long.valueOf(rowKey).equals(value)) {
                        row.remove(c.key);
                    } else if (c.type == RealmFieldType.LIST && value instanceof List) {
                        while (((List<?>) value).remove(Long.valueOf(rowKey))) {
                            // every occurrence goes
                        }
                    }
                }
            }
        }
    }

    public void clear() {
        for (Long key : getRowKeys()) {
            removeRow(key);
        }
    }

    Map<Long, Object> row(long rowKey) {
        Map<Long, Object> row = rows.get(rowKey);
        if (row == null) {
            throw new IllegalStateException("Object is no longer valid to operate on. Was it deleted by another thread?");
        }
        return row;
    }

    public Object get(long columnKey, long rowKey) {
        column(columnKey);
        return row(rowKey).get(columnKey);
    }

    @SuppressWarnings("unchecked")
    public List<Object> getList(long columnKey, long rowKey) {
        Column c = column(columnKey);
        if (c.type != RealmFieldType.LIST) {
            throw new IllegalArgumentException(c.name + " is not a list.");
        }
        Map<Long, Object> row = row(rowKey);
        Object list = row.get(columnKey);
        if (list == null) {
            list = new ArrayList<Object>();
            row.put(columnKey, list);
        }
        return (List<Object>) list;
    }

    private static Object normalize(Column c, Object value) {
        if (value instanceof Number && c.type == RealmFieldType.INTEGER) {
            return ((Number) value).longValue();
        }
        return value;
    }

    public void set(long columnKey, long rowKey, Object value) {
        store.checkInTransaction();
        Column c = column(columnKey);
        Map<Long, Object> row = row(rowKey);
        value = normalize(c, value);
        if (value == null && !c.nullable && c.type != RealmFieldType.OBJECT) {
            throw new IllegalArgumentException("Trying to set non-nullable field '" + c.name + "' to null.");
        }
        if (columnKey == pkColumn) {
            long existing = findFirst(columnKey, value);
            if (existing != NO_MATCH && existing != rowKey) {
                throwDuplicatePrimaryKeyException(value);
            }
        }
        if (value == null) {
            row.remove(columnKey);
        } else {
            row.put(columnKey, value instanceof Date ? new Date(((Date) value).getTime()) : value);
        }
    }

    long findFirst(long columnKey, Object value) {
        for (Map.Entry<Long, Map<Long, Object>> e : rows.entrySet()) {
            Object v = e.getValue().get(columnKey);
            if (v == null ? value == null : v.equals(value)) {
                return e.getKey();
            }
        }
        return NO_MATCH;
    }

    public long findFirstString(long columnKey, String value) {
        return findFirst(columnKey, value);
    }

    public long findFirstLong(long columnKey, long value) {
        return findFirst(columnKey, value);
    }

    public long findFirstNull(long columnKey) {
        return findFirst(columnKey, null);
    }

    /**
     * This stub ignores the isDefault flag in this method and the other set methods, including the
     * static native* ones, while Realm passes it to its native store to mark the value as a
     * default.
     */
    public void setNull(long columnKey, long rowKey, boolean isDefault) {
        set(columnKey, rowKey, null);
    }

    public void setString(long columnKey, long rowKey, String value, boolean isDefault) {
        set(columnKey, rowKey, value);
    }

    public void setLong(long columnKey, long rowKey, long value, boolean isDefault) {
        set(columnKey, rowKey, value);
    }

    public void setBoolean(long columnKey, long rowKey, boolean value, boolean isDefault) {
        set(columnKey, rowKey, value);
    }

    public void setDate(long columnKey, long rowKey, Date value, boolean isDefault) {
        set(columnKey, rowKey, value);
    }

    public void setLink(long columnKey, long rowKey, long value, boolean isDefault) {
        set(columnKey, rowKey, value);
    }

    // ---- the static entry points the generated proxies call with getNativePtr() ----

    public static void nativeSetString(long nativeTablePtr, long columnKey, long rowKey, String value, boolean isDefault) {
        byPtr(nativeTablePtr).set(columnKey, rowKey, value);
    }

    public static void nativeSetNull(long nativeTablePtr, long columnKey, long rowKey, boolean isDefault) {
        byPtr(nativeTablePtr).set(columnKey, rowKey, null);
    }

    public static void nativeSetLong(long nativeTablePtr, long columnKey, long rowKey, long value, boolean isDefault) {
        byPtr(nativeTablePtr).set(columnKey, rowKey, value);
    }

    public static void nativeSetBoolean(long nativeTablePtr, long columnKey, long rowKey, boolean value, boolean isDefault) {
        byPtr(nativeTablePtr).set(columnKey, rowKey, value);
    }

    public static void nativeSetTimestamp(long nativeTablePtr, long columnKey, long rowKey, long value, boolean isDefault) {
        byPtr(nativeTablePtr).set(columnKey, rowKey, new Date(value));
    }

    public static void nativeSetLink(long nativeTablePtr, long columnKey, long rowKey, long value, boolean isDefault) {
        byPtr(nativeTablePtr).set(columnKey, rowKey, value);
    }

    public static void nativeNullifyLink(long nativeTablePtr, long columnKey, long rowKey) {
        byPtr(nativeTablePtr).set(columnKey, rowKey, null);
    }

    public static long nativeFindFirstString(long nativeTablePtr, long columnKey, String value) {
        return byPtr(nativeTablePtr).findFirst(columnKey, value);
    }

    public static long nativeFindFirstNull(long nativeTablePtr, long columnKey) {
        return byPtr(nativeTablePtr).findFirst(columnKey, null);
    }

    public static void throwDuplicatePrimaryKeyException(Object value) {
        throw new RealmPrimaryKeyConstraintException("Primary key value already exists: " + value + " .");
    }

    @Override
    public String toString() {
        return "Table " + name + " (" + rows.size() + " rows)";
    }
}
