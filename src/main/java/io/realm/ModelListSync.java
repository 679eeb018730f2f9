package io.realm;

import io.realm.internal.OsList;
import io.realm.internal.RealmObjectProxy;

/**
 * Steps of the generated list setters: each writes one managed object's row key into a list
 * column and returns the next index. The five-argument form overwrites the entry at the target
 * index; the four-argument form appends.
 */
final class ModelListSync {
    private ModelListSync() {
    }

    static int setRow(RealmObjectProxy item, OsList list, int index, int targetIndex, int step) {
        list.setRow(targetIndex, RealmRowKeys.objectKeyOf(item));
        return index + step;
    }

    static int addRow(RealmObjectProxy item, OsList list, int index, int step) {
        list.addRow(RealmRowKeys.objectKeyOf(item));
        return index + step;
    }

    static int addRowAndAdvance(RealmObjectProxy item, OsList list, int index, int step) {
        return addRow(item, list, index, step);
    }

    static int syncAt(RealmObjectProxy item, OsList list, int index, int step) {
        return addRow(item, list, index, step);
    }
}
