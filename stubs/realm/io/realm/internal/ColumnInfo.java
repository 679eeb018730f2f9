// Stand-in for Realm Java's io.realm.internal.ColumnInfo: maps a model's field names to table column keys.
package io.realm.internal;

import io.realm.RealmFieldType;

import java.util.HashMap;
import java.util.Map;

public abstract class ColumnInfo {

    /** Where one field lives: its column key, type and, for links, the target class. */
    public static final class ColumnDetails {
        public final long columnKey;
        public final RealmFieldType columnType;
        public final String linkedClassName;

        ColumnDetails(Property property) {
            this.columnKey = property.getColumnKey();
            this.columnType = property.getType();
            this.linkedClassName = property.getLinkedObjectName();
        }
    }

    private final Map<String, ColumnDetails> columnDetails;
    private final boolean mutable;

    protected ColumnInfo(int mapSize) {
        this.columnDetails = new HashMap<>(mapSize);
        this.mutable = true;
    }

    protected ColumnInfo(ColumnInfo src, boolean mutable) {
        this.columnDetails = new HashMap<>(src == null ? new HashMap<String, ColumnDetails>() : src.columnDetails);
        this.mutable = mutable;
    }

    public final boolean isMutable() {
        return mutable;
    }

    public long getColumnKey(String javaFieldName) {
        ColumnDetails details = columnDetails.get(javaFieldName);
        return details == null ? Table.NO_MATCH : details.columnKey;
    }

    public ColumnDetails getColumnDetails(String javaFieldName) {
        return columnDetails.get(javaFieldName);
    }

    protected final long addColumnDetails(String javaName, String columnName, OsObjectSchemaInfo objectSchemaInfo) {
        Property property = objectSchemaInfo.getProperty(columnName);
        columnDetails.put(javaName, new ColumnDetails(property));
        return property.getColumnKey();
    }

    protected abstract ColumnInfo copy(boolean mutable);

    protected abstract void copy(ColumnInfo src, ColumnInfo dst);
}
