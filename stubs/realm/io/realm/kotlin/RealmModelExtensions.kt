// Stand-in for Realm Java's Kotlin extensions (io.realm.kotlin): whether a model object is managed by a Realm.
package io.realm.kotlin

import io.realm.RealmModel
import io.realm.RealmObject

val RealmModel.isManaged: Boolean
    get() = RealmObject.isManaged(this)
