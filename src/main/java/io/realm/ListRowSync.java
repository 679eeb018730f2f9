package io.realm;

import io.realm.internal.OsList;

/**
 * Steps of the generated insertOrUpdate list writes: each puts a row key, already inserted, at the
 * target index of a list column and returns the next index.
 */
final class ListRowSync {
    private ListRowSync() {
    }

    static int setRow(long rowKey, OsList list, int index, int targetIndex, int step) {
        list.setRow(targetIndex, rowKey);
        return index + step;
    }

    static int setRowAndAdvance(long rowKey, OsList list, int index, int targetIndex, int step) {
        return setRow(rowKey, list, index, targetIndex, step);
    }

    static int syncRow(long rowKey, OsList list, int index, int targetIndex, int step) {
        return setRow(rowKey, list, index, targetIndex, step);
    }
}
