package io.realm;

import io.realm.internal.RealmObjectProxy;

/**
 * The object key of a managed proxy's row, as the generated proxies read it when an object is
 * already stored in the Realm they write to.
 */
final class RealmRowKeys {
    private RealmRowKeys() {
    }

    static long objectKeyOf(RealmObjectProxy proxy) {
        return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
    }

    static long getObjectKey(RealmObjectProxy proxy) {
        return objectKeyOf(proxy);
    }

    static long objectKey(RealmObjectProxy proxy) {
        return objectKeyOf(proxy);
    }
}
