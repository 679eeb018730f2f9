// Stand-in for Realm Java's io.realm.internal.UncheckedRow: a row of an in-memory Table, named by its key.
package io.realm.internal;

import java.util.Date;

/**
 * Realm's UncheckedRow wraps a native object pointer, but this one holds only its Table and key.
 * Each getter and setter therefore goes through Table.get or Table.set and throws
 * IllegalStateException once the row has been deleted.
 */
public class UncheckedRow implements Row {
    private final Table table;
    private final long objectKey;

    UncheckedRow(Table table, long objectKey) {
        this.table = table;
        this.objectKey = objectKey;
    }

    @Override
    public long getObjectKey() {
        return objectKey;
    }

    @Override
    public Table getTable() {
        return table;
    }

    @Override
    public boolean isValid() {
        return table.isValid() && table.hasRow(objectKey);
    }

    @Override
    public long getColumnKey(String columnName) {
        return table.getColumnKey(columnName);
    }

    @Override
    public boolean isNull(long columnKey) {
        return table.get(columnKey, objectKey) == null;
    }

    @Override
    public void setNull(long columnKey) {
        table.set(columnKey, objectKey, null);
    }

    @Override
    public String getString(long columnKey) {
        return (String) table.get(columnKey, objectKey);
    }

    @Override
    public void setString(long columnKey, String value) {
        table.set(columnKey, objectKey, value);
    }

    @Override
    public long getLong(long columnKey) {
        Object value = table.get(columnKey, objectKey);
        return value == null ? 0L : (Long) value;
    }

    @Override
    public void setLong(long columnKey, long value) {
        table.set(columnKey, objectKey, value);
    }

    @Override
    public boolean getBoolean(long columnKey) {
        Object value = table.get(columnKey, objectKey);
        return value != null && (Boolean) value;
    }

    @Override
    public void setBoolean(long columnKey, boolean value) {
        table.set(columnKey, objectKey, value);
    }

    @Override
    public Date getDate(long columnKey) {
        Date value = (Date) table.get(columnKey, objectKey);
        return value == null ? null : new Date(value.getTime());
    }

    @Override
    public void setDate(long columnKey, Date value) {
        table.set(columnKey, objectKey, value);
    }

    @Override
    public boolean isNullLink(long columnKey) {
        return table.get(columnKey, objectKey) == null;
    }

    @Override
    public long getLink(long columnKey) {
        Object value = table.get(columnKey, objectKey);
        return value == null ? Table.NO_MATCH : (Long) value;
    }

    @Override
    public void setLink(long columnKey, long value) {
        table.set(columnKey, objectKey, value);
    }

    @Override
    public void nullifyLink(long columnKey) {
        table.set(columnKey, objectKey, null);
    }

    @Override
    public OsList getModelList(long columnKey) {
        return new OsList(this, columnKey);
    }
}
