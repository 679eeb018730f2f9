package app.di.providers;

import java.util.Map;
import java.util.Objects;

/**
 * get returns the read-only map of providers itself, not their values. The marker argument is
 * ignored.
 */
public final class MapFactory<K, V> extends MapProviderBase implements kn.a_2 {

    public MapFactory(Map map, MapFactoryMarker marker) {
        super(map);
    }

    @Override
    public final Object get() {
        return this.map;
    }

    public static final class MapFactoryBuilder<K, V> extends MapProviderBase.MapBuilderBase<K, V, tn.a_2<V>> {

        public final MapFactoryBuilder<K, V> put(K key, tn.a_2<V> provider) {
            // A null provider is rejected. A repeated key replaces the earlier provider but keeps
            // its original position.
            this.map.put(key, Objects.requireNonNull(provider, "provider"));

            return this;
        }

        public MapFactoryBuilder(int size) {
            super(size);
        }

    }

}
