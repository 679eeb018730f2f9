package io.realm;

import io.realm.internal.OsList;
import io.realm.internal.RealmObjectProxy;

/**
 * Appends one managed object's row key to a list column and returns the next index.
 */
final class ModelListAppender {
    private ModelListAppender() {
    }

    static int addRowAndAdvance(RealmObjectProxy item, OsList list, int index, int step) {
        return ModelListSync.addRow(item, list, index, step);
    }
}
