// Stand-in for Realm Java's io.realm.internal.OsList: a list column of one row, holding the keys of linked rows.
package io.realm.internal;

import java.util.List;

public class OsList {
    private final UncheckedRow row;
    private final long columnKey;

    public OsList(UncheckedRow row, long columnKey) {
        this.row = row;
        this.columnKey = columnKey;
    }

    private List<Object> keys() {
        return row.getTable().getList(columnKey, row.getObjectKey());
    }

    public Table getTargetTable() {
        return row.getTable().getLinkTarget(columnKey);
    }

    public boolean isValid() {
        return row.isValid();
    }

    public long size() {
        return keys().size();
    }

    public boolean isEmpty() {
        return keys().isEmpty();
    }

    public long getRowKey(long index) {
        return (Long) keys().get((int) index);
    }

    public void addRow(long targetKey) {
        row.getTable().store.checkInTransaction();
        keys().add(targetKey);
    }

    public void insertRow(long index, long targetKey) {
        row.getTable().store.checkInTransaction();
        keys().add((int) index, targetKey);
    }

    public void setRow(long index, long targetKey) {
        row.getTable().store.checkInTransaction();
        keys().set((int) index, targetKey);
    }

    public void remove(long index) {
        row.getTable().store.checkInTransaction();
        keys().remove((int) index);
    }

    public void removeAll() {
        row.getTable().store.checkInTransaction();
        keys().clear();
    }
}
