// Stand-in for Realm Java's io.realm.internal.OsSchemaInfo: the schema of a whole Realm, class by class.
package io.realm.internal;

import java.util.LinkedHashMap;
import java.util.Map;

public class OsSchemaInfo {
    private final Map<String, OsObjectSchemaInfo> objectSchemas = new LinkedHashMap<>();

    /** The schema as the store's tables hold it now. */
    public OsSchemaInfo(OsSharedRealm store) {
        for (Table table : store.tables()) {
            objectSchemas.put(table.getName(), OsObjectSchemaInfo.fromTable(table));
        }
    }

    public OsObjectSchemaInfo getObjectSchemaInfo(String className) {
        OsObjectSchemaInfo info = objectSchemas.get(className);
        if (info == null) {
            throw new IllegalArgumentException("Class '" + className + "' is not in the schema.");
        }
        return info;
    }
}
