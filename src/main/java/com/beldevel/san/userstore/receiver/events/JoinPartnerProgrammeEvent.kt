/*
 * Parcelable event carrying a partner id and a message. writeToParcel writes the two strings in
 * order, and CREATOR reads them back in the same order. A null read fails the !! check with a
 * NullPointerException.
 */
package com.beldevel.san.userstore.receiver.events

import android.os.Parcel
import android.os.Parcelable

internal data class JoinPartnerProgrammeEvent(
    val partnerId: String,
    val message: String
) : SanUserStoreEvent {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeString(partnerId)
            writeString(message)
        }
    }

    companion object CREATOR: Parcelable.Creator<JoinPartnerProgrammeEvent> {
        override fun createFromParcel(parcel: Parcel): JoinPartnerProgrammeEvent {
            // Argument order must match the write order: partnerId first, then message.
            return JoinPartnerProgrammeEvent(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<JoinPartnerProgrammeEvent?> {
            return arrayOfNulls(size)
        }
    }
}
