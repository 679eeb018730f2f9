// Stand-in for Realm Java's io.realm.internal.OsObject: creates rows in an in-memory Table.
package io.realm.internal;

public final class OsObject {
    private OsObject() {
    }

    public static long createRow(Table table) {
        return table.createRow();
    }

    /**
     * Ignores primaryKeyColumnKey, unlike Realm, which stores the value in that column.
     */
    public static long createRowWithPrimaryKey(Table table, long primaryKeyColumnKey, Object primaryKeyValue) {
        return table.createRowWithPrimaryKey(primaryKeyValue);
    }

    public static UncheckedRow create(Table table) {
        return table.getUncheckedRow(table.createRow());
    }

    public static UncheckedRow createWithPrimaryKey(Table table, Object primaryKeyValue) {
        return table.getUncheckedRow(table.createRowWithPrimaryKey(primaryKeyValue));
    }
}
