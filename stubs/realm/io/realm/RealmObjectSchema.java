// Stand-in for Realm Java's io.realm.RealmObjectSchema: one class's fields, changed by a migration.
package io.realm;

import io.realm.internal.Table;

import java.util.Date;

public class RealmObjectSchema {

    /** Run on every object of the class by transform. */
    public interface Function {
        void apply(DynamicRealmObject obj);
    }

    private final BaseRealm realm;
    private final Table table;

    RealmObjectSchema(BaseRealm realm, Table table) {
        this.realm = realm;
        this.table = table;
    }

    public String getClassName() {
        return table.getClassName();
    }

    private long columnKey(String fieldName) {
        long key = table.getColumnKey(fieldName);
        if (key == Table.NO_MATCH) {
            throw new IllegalStateException("Field name doesn't exist on object '" + getClassName() + "': " + fieldName);
        }
        return key;
    }

    /** Boxed types and String/Date give nullable fields; primitives give required ones. */
    public RealmObjectSchema addField(String fieldName, Class<?> fieldType) {
        RealmFieldType type;
        boolean nullable = !fieldType.isPrimitive();
        if (fieldType == String.class) {
            type = RealmFieldType.STRING;
        } else if (fieldType == Date.class) {
            type = RealmFieldType.DATE;
        } else if (fieldType == boolean.class || fieldType == Boolean.class) {
            type = RealmFieldType.BOOLEAN;
        } else if (fieldType == int.class || fieldType == Integer.class || fieldType == long.class || fieldType == Long.class
                || fieldType == short.class || fieldType == Short.class || fieldType == byte.class || fieldType == Byte.class) {
            type = RealmFieldType.INTEGER;
        } else if (fieldType == double.class || fieldType == Double.class) {
            type = RealmFieldType.DOUBLE;
        } else if (fieldType == float.class || fieldType == Float.class) {
            type = RealmFieldType.FLOAT;
        } else {
            // A byte[] field type ends here with an exception, though Realm maps it to a binary
            // field.
            throw new IllegalArgumentException("Realm doesn't support this field type: " + fieldName + "(" + fieldType + ")");
        }
        table.addColumn(type, fieldName, nullable);
        return this;
    }

    public RealmObjectSchema addRealmListField(String fieldName, RealmObjectSchema objectSchema) {
        table.addColumnLink(RealmFieldType.LIST, fieldName, objectSchema.table);
        return this;
    }

    public RealmObjectSchema removeField(String fieldName) {
        table.removeColumn(columnKey(fieldName));
        return this;
    }

    public boolean hasField(String fieldName) {
        return table.getColumnKey(fieldName) != Table.NO_MATCH;
    }

    public boolean isRequired(String fieldName) {
        return !table.isColumnNullable(columnKey(fieldName));
    }

    public RealmObjectSchema setRequired(String fieldName, boolean required) {
        table.setColumnNullable(columnKey(fieldName), !required);
        return this;
    }

    public boolean isPrimaryKey(String fieldName) {
        return table.getPrimaryKeyColumnKey() == columnKey(fieldName);
    }

    public boolean hasPrimaryKey() {
        return table.getPrimaryKeyColumnKey() != Table.NO_MATCH;
    }

    public RealmObjectSchema addPrimaryKey(String fieldName) {
        if (table.getPrimaryKeyColumnKey() != Table.NO_MATCH) {
            throw new IllegalStateException("A primary key is already defined");
        }
        table.setPrimaryKey(columnKey(fieldName));
        return this;
    }

    public RealmObjectSchema removePrimaryKey() {
        if (table.getPrimaryKeyColumnKey() == Table.NO_MATCH) {
            throw new IllegalStateException(getClassName() + " doesn't have a primary key.");
        }
        table.setPrimaryKey(Table.NO_MATCH);
        return this;
    }

    public RealmObjectSchema transform(Function function) {
        if (function != null) {
            for (Long rowKey : table.getRowKeys()) {
                function.apply(new DynamicRealmObject(table.getUncheckedRow(rowKey)));
            }
        }
        return this;
    }
}
