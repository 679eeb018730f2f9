// Stand-in for Realm Java's io.realm.RealmList: a model's list field; unmanaged it is a plain list, managed it
// reads and writes the row's list column.
package io.realm;

import io.realm.internal.OsList;
import io.realm.internal.RealmObjectProxy;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class RealmList<E> extends AbstractList<E> {
    private final List<E> unmanaged;
    private final Class<E> clazz;
    private final OsList osList;
    private final BaseRealm realm;

    public RealmList() {
        this.unmanaged = new ArrayList<>();
        this.clazz = null;
        this.osList = null;
        this.realm = null;
    }

    @SafeVarargs
    public RealmList(E... objects) {
        this();
        // A null array fails here with a NullPointerException from Arrays.asList, where Realm Java
        // checks for it and throws IllegalArgumentException.
        unmanaged.addAll(Arrays.asList(objects));
    }

    RealmList(Class<E> clazz, OsList osList, BaseRealm realm) {
        this.unmanaged = null;
        this.clazz = clazz;
        this.osList = osList;
        this.realm = realm;
    }

    public boolean isManaged() {
        return realm != null;
    }

    public boolean isValid() {
        return realm == null || (!realm.isClosed() && osList.isValid());
    }

    @Override
    public int size() {
        if (!isManaged()) {
            return unmanaged.size();
        }
        realm.checkIfValid();
        return (int) osList.size();
    }

    @Override
    @SuppressWarnings("unchecked")
    public E get(int index) {
        if (!isManaged()) {
            return unmanaged.get(index);
        }
        realm.checkIfValid();
        if (index < 0 || index >= osList.size()) {
            throw new IndexOutOfBoundsException("Index: " + index + ", Size: " + osList.size());
        }
        return (E) realm.get((Class<? extends RealmModel>) clazz, osList.getRowKey(index));
    }

    /** A managed list stores objects of its own Realm; an unmanaged object is copied in first. */
    private long managedKey(E object) {
        if (object == null) {
            throw new IllegalArgumentException("RealmList does not accept null values.");
        }
        RealmModel model = (RealmModel) object;
        if (!RealmObject.isManaged(model)) {
            if (!(realm instanceof Realm)) {
                throw new IllegalArgumentException("Only managed objects can be added to this list.");
            }
            Realm typed = (Realm) realm;
            boolean hasPrimaryKey = typed.getTable(clazz.asSubclass(RealmModel.class)).getPrimaryKeyColumnKey() != io.realm.internal.Table.NO_MATCH;
            model = hasPrimaryKey ? typed.copyToRealmOrUpdate(model) : typed.copyToRealm(model);
        }
        ProxyState<?> state = ((RealmObjectProxy) model).realmGet$proxyState();
        if (!state.getRealm$realm().getPath().equals(realm.getPath())) {
            throw new IllegalArgumentException("Cannot copy an object from another Realm instance.");
        }
        return state.getRow$realm().getObjectKey();
    }

    @Override
    public void add(int index, E element) {
        if (!isManaged()) {
            unmanaged.add(index, element);
            return;
        }
        realm.checkIfValid();
        osList.insertRow(index, managedKey(element));
        modCount++;
    }

    @Override
    public E set(int index, E element) {
        if (!isManaged()) {
            return unmanaged.set(index, element);
        }
        E old = get(index);
        osList.setRow(index, managedKey(element));
        return old;
    }

    @Override
    public E remove(int index) {
        if (!isManaged()) {
            return unmanaged.remove(index);
        }
        E old = get(index);
        osList.remove(index);
        modCount++;
        return old;
    }

    @Override
    public void clear() {
        if (!isManaged()) {
            unmanaged.clear();
            return;
        }
        realm.checkIfValid();
        osList.removeAll();
        modCount++;
    }
}
