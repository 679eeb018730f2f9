/*
 * Each method delegates to ModelListSync and returns index plus step. setRow, setRowAndAdvance and
 * updateAt are interchangeable and overwrite the row key at targetIndex, while addRow ignores
 * position and appends.
 */
package io.realm;

import io.realm.internal.OsList;
import io.realm.internal.RealmObjectProxy;

/**
 * The same list steps as ModelListSync, under the names other generated proxies use.
 */
final class ModelListUpdater {
    /**
     * Private, so the class serves only as a holder of static steps.
     */
    private ModelListUpdater() {
    }

    static int setRow(RealmObjectProxy item, OsList list, int index, int targetIndex, int step) {
        return ModelListSync.setRow(item, list, index, targetIndex, step);
    }

    static int setRowAndAdvance(RealmObjectProxy item, OsList list, int index, int targetIndex, int step) {
        return ModelListSync.setRow(item, list, index, targetIndex, step);
    }

    static int updateAt(RealmObjectProxy item, OsList list, int index, int targetIndex, int step) {
        return ModelListSync.setRow(item, list, index, targetIndex, step);
    }

    static int addRow(RealmObjectProxy item, OsList list, int index, int step) {
        return ModelListSync.addRow(item, list, index, step);
    }
}
