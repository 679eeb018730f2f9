package io.realm;

import io.realm.internal.OsList;

/**
 * The ListRowSync step under the name the customer proxy uses.
 */
final class OsListRowSetter {
    private OsListRowSetter() {
    }

    static int setRowAndAdvance(long rowKey, OsList list, int index, int targetIndex, int step) {
        return ListRowSync.setRow(rowKey, list, index, targetIndex, step);
    }
}
