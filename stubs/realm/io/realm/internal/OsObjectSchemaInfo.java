// Stand-in for Realm Java's io.realm.internal.OsObjectSchemaInfo: the fields of one model class, either as a
// proxy expects them or as a table holds them (then with column keys).
package io.realm.internal;

import io.realm.RealmFieldType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class OsObjectSchemaInfo {
    private final String className;
    private final boolean embedded;
    private final Map<String, Property> properties;

    OsObjectSchemaInfo(String className, boolean embedded, Map<String, Property> properties) {
        this.className = className;
        this.embedded = embedded;
        this.properties = properties;
    }

    /** Reads the schema of a table, with each field's column key. */
    static OsObjectSchemaInfo fromTable(Table table) {
        Map<String, Property> properties = new LinkedHashMap<>();
        for (String name : table.getColumnNames()) {
            long key = table.getColumnKey(name);
            Table.Column c = table.column(key);
            properties.put(name, new Property(name, c.type, key == table.getPrimaryKeyColumnKey(), c.indexed, !c.nullable, c.linkTarget, key));
        }
        // Every table reads back as not embedded, unlike Realm, which keeps a class's embedded
        // flag in its schema.
        return new OsObjectSchemaInfo(table.getName(), false, properties);
    }

    public String getClassName() {
        return className;
    }

    public boolean isEmbedded() {
        return embedded;
    }

    public Property getProperty(String propertyName) {
        Property property = properties.get(propertyName);
        if (property == null) {
            throw new IllegalStateException("Property '" + className + "." + propertyName + "' does not exist.");
        }
        return property;
    }

    public List<Property> getProperties() {
        return Collections.unmodifiableList(new ArrayList<>(properties.values()));
    }

    public Property getPrimaryKeyProperty() {
        for (Property property : properties.values()) {
            if (property.isPrimaryKey()) {
                return property;
            }
        }
        return null;
    }

    /** Collects a class's fields in the order the generated proxy declares them. */
    public static class Builder {
        private final String className;
        private final boolean embedded;
        private final Map<String, Property> properties = new LinkedHashMap<>();

        /**
         * Drops the public class name and both capacities, so the built schema carries only the
         * internal name.
         */
        public Builder(String publicClassName, String internalClassName, boolean embedded, int persistedPropertyCapacity, int computedPropertyCapacity) {
            this.className = internalClassName;
            this.embedded = embedded;
        }

        public Builder addPersistedProperty(String publicName, String internalName, RealmFieldType type, boolean isPrimaryKey, boolean isIndexed, boolean isRequired) {
            properties.put(internalName, new Property(internalName, type, isPrimaryKey, isIndexed, isRequired, null, Table.NO_MATCH));
            return this;
        }

        public Builder addPersistedLinkProperty(String publicName, String internalName, RealmFieldType type, String linkedClassName) {
            properties.put(internalName, new Property(internalName, type, false, false, false, linkedClassName, Table.NO_MATCH));
            return this;
        }

        public OsObjectSchemaInfo build() {
            return new OsObjectSchemaInfo(className, embedded, properties);
        }
    }
}
