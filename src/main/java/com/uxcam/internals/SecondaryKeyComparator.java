/*
 * Orders items by a primary comparator and breaks ties by comparing their keys, so both arguments
 * must be SortableItem.
 */
package com.uxcam.internals;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class SecondaryKeyComparator implements Comparator {
    public final Comparator primary;

    public SecondaryKeyComparator(KeyComparator keyComparator) {
        this.primary = keyComparator;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        int compare = this.primary.compare(obj, obj2);
        // compareValues ranks a null key below any non-null key.
        return compare != 0 ? compare : ComparisonsKt.compareValues(((SortableItem) obj).key, ((SortableItem) obj2).key);
    }
}
