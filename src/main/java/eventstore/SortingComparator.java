/*
 * One Comparator class with two behaviours chosen by mode: mode 0 orders Files by name,
 * descending, and any other mode hands the two Fields to SuperTypesLastSorter.
 */
package eventstore;

import java.io.File;
import java.lang.reflect.Field;
import java.util.Comparator;

import org.mockito.internal.util.reflection.SuperTypesLastSorter;

public final class SortingComparator implements Comparator {
    public static final SortingComparator fileNameDescending = new SortingComparator(0);
    public static final SortingComparator superTypesLast = new SortingComparator(1);
    public final int mode;

    @Override
    public int compare(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                // The arguments are swapped to reverse natural order, so "event9" sorts before
                // "event1".
                return ((File) obj2).getName().compareTo(((File) obj).getName());
            default:
                return SuperTypesLastSorter.a((Field) obj, (Field) obj2);
        }
    }

    public SortingComparator(int i) {
        this.mode = i;
    }
}
