package io.realm;

/**
 * The table name behind a proxy's state, which the generated equals and hashCode compare. The
 * three names are the same lookup.
 */
final class ProxyStateHelper {
    private ProxyStateHelper() {
    }

    static String tableName(ProxyState<?> proxyState) {
        return proxyState.getRow$realm().getTable().getName();
    }

    static String getIdentifier(ProxyState<?> proxyState) {
        return tableName(proxyState);
    }

    static String getPrimaryKey(ProxyState<?> proxyState) {
        return tableName(proxyState);
    }
}
