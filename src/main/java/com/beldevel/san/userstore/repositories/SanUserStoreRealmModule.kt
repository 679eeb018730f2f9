/*
 * Realm library module that includes every Realm model class of this module.
 */
package com.beldevel.san.userstore.repositories

import io.realm.annotations.RealmModule

@RealmModule(allClasses = true, library = true)
internal object SanUserStoreRealmModule
