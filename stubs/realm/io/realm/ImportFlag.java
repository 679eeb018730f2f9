// Stand-in for Realm Java's io.realm.ImportFlag.
package io.realm;

public enum ImportFlag {
    /** Only changed values are written; in this in-memory stand-in every write is the same either way. */
    CHECK_SAME_VALUES_BEFORE_SET
}
