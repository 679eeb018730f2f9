/*
 * Sealed Parcelable parent, so its direct subtypes must share this package and module.
 */
package com.beldevel.san.userstore.receiver.events

import android.os.Parcelable

sealed interface SanUserStoreEvent : Parcelable
