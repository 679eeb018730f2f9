/*
 * Parcelable event naming the partner whose thread page interaction changed. The single partnerId
 * string is written and then read back with !!, so a null on read throws a NullPointerException.
 */
package com.beldevel.san.userstore.receiver.events

import android.os.Parcel
import android.os.Parcelable

internal data class ThreadPageInteractionUpdateEvent(
        val partnerId: String
) : SanUserStoreEvent {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeString(partnerId)
        }
    }

    companion object CREATOR : Parcelable.Creator<ThreadPageInteractionUpdateEvent> {
        override fun createFromParcel(parcel: Parcel): ThreadPageInteractionUpdateEvent {
            return ThreadPageInteractionUpdateEvent(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<ThreadPageInteractionUpdateEvent?> {
            return arrayOfNulls(size)
        }
    }
}
