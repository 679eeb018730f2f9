// Stand-in for the Iterable SDK's IterableConfig (com.iterable:iterableapi is served by no
// reachable registry): only the builder options the app sets.
package com.iterable.iterableapi;

public class IterableConfig {
    final IterableUrlHandler urlHandler;
    final boolean useInMemoryStorageForInApps;
    /**
     * Stored only; these stubs never check links against it, whereas the Iterable SDK opens links
     * of these schemes besides https.
     */
    final String[] allowedProtocols;

    private IterableConfig(Builder builder) {
        urlHandler = builder.urlHandler;
        useInMemoryStorageForInApps = builder.useInMemoryStorageForInApps;
        allowedProtocols = builder.allowedProtocols;
    }

    public static class Builder {
        private IterableUrlHandler urlHandler;
        private boolean useInMemoryStorageForInApps;
        private String[] allowedProtocols = new String[0];

        public Builder setUrlHandler(IterableUrlHandler urlHandler) {
            this.urlHandler = urlHandler;
            return this;
        }

        public Builder setUseInMemoryStorageForInApps(boolean useInMemoryStorageForInApps) {
            this.useInMemoryStorageForInApps = useInMemoryStorageForInApps;
            return this;
        }

        public Builder setAllowedProtocols(String[] allowedProtocols) {
            this.allowedProtocols = allowedProtocols;
            return this;
        }

        public IterableConfig build() {
            return new IterableConfig(this);
        }
    }
}
