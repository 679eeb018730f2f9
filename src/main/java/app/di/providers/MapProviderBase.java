/*
 * Base for providers that hold a read-only map of per-key providers. Its builder collects the
 * entries in insertion order.
 */
package app.di.providers;

import dagger.internal.DaggerCollections;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class MapProviderBase<K, V, V2> implements TypedProvider<Map<K, V2>> {

    public final Map<K, javax.inject.Provider<V>> map;

    public MapProviderBase(Map<K, javax.inject.Provider<V>> map) {
        // Wraps rather than copies, so later changes to the passed map show through this view.
        this.map = Collections.unmodifiableMap(map);
    }

    public abstract static class MapBuilderBase<K, V, V2> {

        public final LinkedHashMap<K, javax.inject.Provider<V>> map;

        public MapBuilderBase(int size) {
            // Presized from the expected entry count so that filling it does not rehash.
            this.map = DaggerCollections.newLinkedHashMapWithExpectedSize(size);
        }

    }

}
