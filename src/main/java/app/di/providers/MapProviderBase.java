package app.di.providers;

import a3.m_2;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class MapProviderBase<K, V, V2> implements TypedProvider<Map<K, V2>> {

    public final Map<K, tn.a_2<V>> map;

    public MapProviderBase(Map<K, tn.a_2<V>> map) {
        // This is a read-only view, not a copy, so later changes to the passed map still show
        // through.
        this.map = Collections.unmodifiableMap(map);
    }

    public abstract static class MapBuilderBase<K, V, V2> {

        public final LinkedHashMap<K, tn.a_2<V>> map;

        public MapBuilderBase(int size) {
            // LinkedHashMap keeps providers in the order they were first put.
            this.map = new LinkedHashMap<>(m_2.a(size));
        }

    }

}
