// Stand-in for Realm Java's io.realm.internal.objectstore.OsObjectBuilder: gathers one object's values and
// writes them as a new row, or over the row that has the same primary key.
package io.realm.internal.objectstore;

import io.realm.ImportFlag;
import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class OsObjectBuilder implements AutoCloseable {
    private final Table table;
    private final Map<Long, Object> values = new LinkedHashMap<>();
    private final Map<Long, List<Long>> lists = new LinkedHashMap<>();

    public OsObjectBuilder(Table table, Set<ImportFlag> flags) {
        // The flags are ignored here, whereas Realm's builder honours
        // ImportFlag.CHECK_SAME_VALUES_BEFORE_SET and skips fields whose value is unchanged. In
        // this stub, write sets every gathered field.
        this.table = table;
    }

    public void addString(long columnKey, String value) {
        values.put(columnKey, value);
    }

    public void addInteger(long columnKey, Integer value) {
        values.put(columnKey, value == null ? null : value.longValue());
    }

    public void addInteger(long columnKey, Long value) {
        values.put(columnKey, value);
    }

    public void addBoolean(long columnKey, Boolean value) {
        values.put(columnKey, value);
    }

    public void addDate(long columnKey, Date value) {
        values.put(columnKey, value);
    }

    public void addObject(long columnKey, RealmModel managedObject) {
        values.put(columnKey, managedObject == null ? null : keyOf(managedObject));
    }

    /** The list must hold objects of this Realm already (the proxies copy them first). */
    public <T extends RealmModel> void addObjectList(long columnKey, RealmList<T> list) {
        List<Long> keys = new ArrayList<>();
        if (list != null) {
            for (T item : list) {
                keys.add(keyOf(item));
            }
        }
        lists.put(columnKey, keys);
    }

    private static long keyOf(RealmModel managedObject) {
        return ((RealmObjectProxy) managedObject).realmGet$proxyState().getRow$realm().getObjectKey();
    }

    public UncheckedRow createNewObject() {
        long pkColumn = table.getPrimaryKeyColumnKey();
        long rowKey = pkColumn == Table.NO_MATCH
                ? OsObject.createRow(table)
                : OsObject.createRowWithPrimaryKey(table, pkColumn, values.get(pkColumn));
        UncheckedRow row = table.getUncheckedRow(rowKey);
        write(row);
        return row;
    }

    /** Writes every gathered value over the row whose primary key equals the gathered one. */
    public void updateExistingTopLevelObject() {
        long pkColumn = table.getPrimaryKeyColumnKey();
        if (pkColumn == Table.NO_MATCH) {
            throw new IllegalStateException(table.getName() + " has no primary key.");
        }
        Object pk = values.get(pkColumn);
        long rowKey = pk == null ? table.findFirstNull(pkColumn) : pk instanceof String
                ? table.findFirstString(pkColumn, (String) pk) : table.findFirstLong(pkColumn, ((Number) pk).longValue());
        if (rowKey == Table.NO_MATCH) {
            throw new IllegalStateException("No object with primary key " + pk + " in " + table.getName());
        }
        write(table.getUncheckedRow(rowKey));
    }

    private void write(UncheckedRow row) {
        for (Map.Entry<Long, Object> e : values.entrySet()) {
            Object value = e.getValue();
            long columnKey = e.getKey();
            if (value == null) {
                row.setNull(columnKey);
            } else if (value instanceof String) {
                row.setString(columnKey, (String) value);
            } else if (value instanceof Long) {
                if (table.getColumnType(columnKey) == io.realm.RealmFieldType.OBJECT) {
                    row.setLink(columnKey, (Long) value);
                } else {
                    row.setLong(columnKey, (Long) value);
                }
            } else if (value instanceof Boolean) {
                row.setBoolean(columnKey, (Boolean) value);
            } else if (value instanceof Date) {
                row.setDate(columnKey, (Date) value);
            }
        }
        for (Map.Entry<Long, List<Long>> e : lists.entrySet()) {
            OsList list = new OsList(row, e.getKey());
            list.removeAll();
            for (Long key : e.getValue()) {
                list.addRow(key);
            }
        }
    }

    @Override
    public void close() {
        values.clear();
        lists.clear();
    }
}
