// Stand-in for Realm Java's io.realm.RealmObject: the base class of the model classes.
package io.realm;

import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;

public abstract class RealmObject implements RealmModel {

    /**
     * A generated proxy takes its Realm and row here, before any model field initialiser runs (the job the
     * Realm transformer does in each model's constructor).
     */
    protected RealmObject() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public final boolean isManaged() {
        return isManaged(this);
    }

    public final boolean isValid() {
        return isValid(this);
    }

    public final boolean isFrozen() {
        return isFrozen(this);
    }

    public final void deleteFromRealm() {
        deleteFromRealm(this);
    }

    public static <E extends RealmModel> boolean isManaged(E object) {
        return object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null;
    }

    /** An unmanaged object is always valid; a managed one while its Realm is open and its row exists. */
    public static <E extends RealmModel> boolean isValid(E object) {
        if (!isManaged(object)) {
            return object != null;
        }
        ProxyState<?> state = ((RealmObjectProxy) object).realmGet$proxyState();
        Row row = state.getRow$realm();
        return !state.getRealm$realm().isClosed() && row != null && row.isValid();
    }

    public static <E extends RealmModel> boolean isFrozen(E object) {
        return false;
    }

    public static <E extends RealmModel> void deleteFromRealm(E object) {
        if (!isManaged(object)) {
            throw new IllegalArgumentException("Object not managed by Realm, so it cannot be removed.");
        }
        ProxyState<?> state = ((RealmObjectProxy) object).realmGet$proxyState();
        state.getRealm$realm().checkIfValid();
        Row row = state.getRow$realm();
        state.getRealm$realm().deleteRow(row.getTable(), row.getObjectKey());
    }
}
