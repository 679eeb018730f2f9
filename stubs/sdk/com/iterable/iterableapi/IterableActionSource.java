// Stand-in for the Iterable SDK's IterableActionSource (com.iterable:iterableapi is served by no
// reachable registry).
package com.iterable.iterableapi;

public enum IterableActionSource {
    PUSH, APP_LINK, IN_APP
}
