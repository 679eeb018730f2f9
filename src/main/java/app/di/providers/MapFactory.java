/*
 * A provider whose get returns its map of key-to-provider entries. The map is filled through
 * MapFactoryBuilder.
 */
package app.di.providers;

import java.util.Map;
import java.util.Objects;

public final class MapFactory<K, V> extends MapProviderBase implements dagger.Lazy {

    public MapFactory(Map map) {
        super(map);
    }

    @Override
    public final Object get() {
        // Returns the unmodifiable map of providers itself, not the values those providers would
        // produce.
        return this.map;
    }

    public static final class MapFactoryBuilder<K, V> extends MapProviderBase.MapBuilderBase<K, V, javax.inject.Provider<V>> {

        public final MapFactoryBuilder<K, V> put(K key, javax.inject.Provider<V> provider) {
            // A null provider throws NullPointerException. A repeated key replaces the earlier
            // provider but keeps the key's first insertion position.
            this.map.put(key, Objects.requireNonNull(provider, "provider"));

            return this;
        }

        public MapFactoryBuilder(int size) {
            super(size);
        }

    }

}
