// Stand-in for Realm Java's io.realm.RealmResults: the objects a query finds. Like Realm's, it is live: it
// runs its query again after the Realm's data changed.
package io.realm;

import io.realm.internal.Table;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public class RealmResults<E> extends AbstractList<E> {
    private final Realm realm;
    private final Class<E> clazz;
    private final RealmQuery<E> query;
    private List<Long> keys;
    private long seenChange = -1;

    RealmResults(Realm realm, Class<E> clazz, RealmQuery<E> query) {
        this.realm = realm;
        this.clazz = clazz;
        this.query = query;
    }

    private List<Long> keys() {
        realm.checkIfValid();
        long change = RealmQuery.changeCount(realm);
        if (keys == null || change != seenChange) {
            keys = query.evaluate();
            seenChange = change;
        }
        return keys;
    }

    public Realm getRealm() {
        realm.checkIfValid();
        return realm;
    }

    public boolean isValid() {
        return !realm.isClosed();
    }

    public boolean isManaged() {
        return true;
    }

    /**
     * Always true here, with no asynchronous query to wait on, unlike Realm, where results from
     * findAllAsync report false until their first load finishes.
     */
    public boolean isLoaded() {
        return true;
    }

    public boolean load() {
        return true;
    }

    @Override
    public int size() {
        return keys().size();
    }

    @Override
    @SuppressWarnings("unchecked")
    public E get(int index) {
        return (E) realm.get((Class<? extends RealmModel>) clazz, keys().get(index));
    }

    public E first() {
        if (isEmpty()) {
            throw new IndexOutOfBoundsException("No results were found.");
        }
        return get(0);
    }

    public E last() {
        if (isEmpty()) {
            throw new IndexOutOfBoundsException("No results were found.");
        }
        return get(size() - 1);
    }

    public RealmResults<E> sort(String fieldName) {
        return sort(fieldName, Sort.ASCENDING);
    }

    public RealmResults<E> sort(String fieldName, Sort sortOrder) {
        return query.copy().sort(fieldName, sortOrder).findAll();
    }

    public RealmQuery<E> where() {
        return query.copy();
    }

    /** Deletes every object in the results; true when there was any. */
    public boolean deleteAllFromRealm() {
        realm.checkIfValid();
        realm.checkIfInTransaction();
        List<Long> toDelete = new ArrayList<>(keys());
        Table table = realm.getTable(((Class<?>) clazz).asSubclass(RealmModel.class));
        for (Long key : toDelete) {
            table.removeRow(key);
        }
        return !toDelete.isEmpty();
    }
}
