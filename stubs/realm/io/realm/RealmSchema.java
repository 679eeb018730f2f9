// Stand-in for Realm Java's io.realm.RealmSchema: the classes of a Realm. Typed Realms read column keys from
// it; a migration's DynamicRealm changes classes through it.
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.OsSharedRealm;
import io.realm.internal.Table;

import java.util.HashMap;
import java.util.Map;

public class RealmSchema {
    private final BaseRealm realm;
    private final Map<Class<? extends RealmModel>, ColumnInfo> columnInfos = new HashMap<>();

    RealmSchema(BaseRealm realm) {
        this.realm = realm;
    }

    private OsSharedRealm store() {
        return realm.sharedRealm;
    }

    Table getTable(Class<? extends RealmModel> clazz) {
        return store().getTable(realm.mediator().getSimpleClassName(clazz));
    }

    /** The column keys of a model class, read once per Realm instance. */
    public ColumnInfo getColumnInfo(Class<? extends RealmModel> clazz) {
        ColumnInfo info = columnInfos.get(clazz);
        if (info == null) {
            info = realm.mediator().createColumnInfo(clazz, new OsSchemaInfo(store()));
            columnInfos.put(clazz, info);
        }
        return info;
    }

    public boolean contains(String className) {
        return store().hasTable(className);
    }

    /** The class's schema, or null when the Realm has no such class. */
    public RealmObjectSchema get(String className) {
        return contains(className) ? new RealmObjectSchema(realm, store().getTable(className)) : null;
    }

    public RealmObjectSchema create(String className) {
        return new RealmObjectSchema(realm, store().createTable(className));
    }

    public RealmObjectSchema createWithPrimaryKeyField(String className, String primaryKeyFieldName, Class<?> fieldType) {
        RealmObjectSchema schema = create(className);
        schema.addField(primaryKeyFieldName, fieldType);
        schema.addPrimaryKey(primaryKeyFieldName);
        return schema;
    }

    public void remove(String className) {
        store().removeTable(className);
    }

    public RealmObjectSchema rename(String oldClassName, String newClassName) {
        store().renameTable(oldClassName, newClassName);
        return get(newClassName);
    }
}
