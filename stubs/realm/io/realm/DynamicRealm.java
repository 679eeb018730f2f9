// Stand-in for Realm Java's io.realm.DynamicRealm: the untyped Realm a migration works on.
package io.realm;

import io.realm.internal.OsSharedRealm;

public class DynamicRealm extends BaseRealm {
    private final RealmSchema schema;

    DynamicRealm(RealmConfiguration configuration, OsSharedRealm store) {
        super(configuration, store);
        this.schema = new RealmSchema(this);
    }

    @Override
    public RealmSchema getSchema() {
        return schema;
    }

    @Override
    public void close() {
        // A migration's DynamicRealm lives only as long as the migration; the store stays open.
    }
}
