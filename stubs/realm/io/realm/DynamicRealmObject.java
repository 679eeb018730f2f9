// Stand-in for Realm Java's io.realm.DynamicRealmObject: one row read and written by field name.
package io.realm;

import io.realm.internal.Row;
import io.realm.internal.Table;

import java.util.Date;

public class DynamicRealmObject {
    private final Row row;

    DynamicRealmObject(Row row) {
        this.row = row;
    }

    private long columnKey(String fieldName) {
        long key = row.getColumnKey(fieldName);
        if (key == Table.NO_MATCH) {
            throw new IllegalArgumentException("Illegal Argument: Field not found: " + fieldName);
        }
        return key;
    }

    public boolean hasField(String fieldName) {
        return row.getColumnKey(fieldName) != Table.NO_MATCH;
    }

    public <E> E get(String fieldName) {
        @SuppressWarnings("unchecked")
        E value = (E) row.getTable().get(columnKey(fieldName), row.getObjectKey());
        return value;
    }

    public boolean isNull(String fieldName) {
        return get(fieldName) == null;
    }

    public String getString(String fieldName) {
        return row.getString(columnKey(fieldName));
    }

    /** Writes a String, number, Boolean, Date or null into the field. */
    public void set(String fieldName, Object value) {
        long key = columnKey(fieldName);
        if (value == null) {
            row.setNull(key);
        } else if (value instanceof String) {
            row.setString(key, (String) value);
        } else if (value instanceof Number) {
            // Every Number is written through longValue here, so a Float or Double such as 2.5 is
            // stored as 2, and values such as byte arrays or linked objects are refused below;
            // Realm Java writes Float and Double into float and double fields and accepts byte
            // arrays and objects too.
            row.setLong(key, ((Number) value).longValue());
        } else if (value instanceof Boolean) {
            row.setBoolean(key, (Boolean) value);
        } else if (value instanceof Date) {
            row.setDate(key, (Date) value);
        } else {
            throw new IllegalArgumentException("Value type not supported: " + value.getClass());
        }
    }

    @Override
    public String toString() {
        return "DynamicRealmObject{" + row.getTable().getClassName() + " " + row.getObjectKey() + "}";
    }
}
