// Stand-in for the Iterable SDK's IterableActionContext (com.iterable:iterableapi is served by no
// reachable registry): where a clicked link came from.
package com.iterable.iterableapi;

public class IterableActionContext {
    public final IterableActionSource source;

    public IterableActionContext(IterableActionSource source) {
        this.source = source;
    }
}
