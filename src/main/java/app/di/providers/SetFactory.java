/*
 * Builds one unmodifiable set from providers of single elements and providers of whole
 * collections. get runs in two passes. The first pass calls each collection provider once, keeps
 * the collection and totals the element count. The second pass presizes a HashSet from that total
 * and adds every single value and then every collected element. Null elements throw
 * NullPointerException, and duplicates collapse to one entry.
 */
package app.di.providers;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;

public final class SetFactory<T> implements TypedProvider {

    public static final int NO_SIZE;

    public final List<javax.inject.Provider<Collection<T>>> collectionProviders;

    public final List<javax.inject.Provider<T>> singleProviders;

    static {
        NO_SIZE = 0;

        InstanceFactory.of(Collections.emptySet());
    }

    public SetFactory(List<javax.inject.Provider<T>> individualProviders,
                       List<javax.inject.Provider<Collection<T>>> collectionProviders) {
        this.singleProviders = individualProviders;
        this.collectionProviders = collectionProviders;
    }

    @Override
    public final Object get() {
        // Starts the total at the count of single providers; each collection's size is added in
        // the loop below.
        int size = this.singleProviders.size();

        ArrayList arrayList = new ArrayList(this.collectionProviders.size());

        int count = this.collectionProviders.size();

        for (int i = 0; i < count; i++) {
            Collection collection = (Collection) this.collectionProviders.get(i).get();

            size += collection.size();

            // Kept so the later pass reuses this exact collection instead of calling the provider
            // a second time.
            arrayList.add(collection);
        }

        // Sizes for the default 0.75 load factor: 2 singles plus collections of 3 and 5 give 10,
        // and 10 / 0.75 + 1 = 14.33, truncated to 14, which holds 10 entries without resizing.
        HashSet hashSet = new HashSet((int) (size / 0.75f + 1.0f));

        int count2 = this.singleProviders.size();

        for (int i = 0; i < count2; i++) {
            Object obj = this.singleProviders.get(i).get();

            Objects.requireNonNull(obj);

            hashSet.add(obj);
        }

        int count3 = arrayList.size();

        for (int i = 0; i < count3; i++) {
            Collection collection = (Collection) arrayList.get(i);

            for (Object obj : collection) {
                Objects.requireNonNull(obj);

                hashSet.add(obj);
            }
        }

        // Iteration order comes from the HashSet, not from the order of the providers.
        return Collections.unmodifiableSet(hashSet);
    }

}
