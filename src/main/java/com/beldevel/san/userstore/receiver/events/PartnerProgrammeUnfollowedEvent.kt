/*
 * Parcelable event holding only the id of the partner programme that was unfollowed. The id is
 * written as one string and read back with !!, so a null value fails on read.
 */
package com.beldevel.san.userstore.receiver.events

import android.os.Parcel
import android.os.Parcelable

internal data class PartnerProgrammeUnfollowedEvent(
    val partnerId: String
) : SanUserStoreEvent {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(partnerId)
    }

    companion object CREATOR: Parcelable.Creator<PartnerProgrammeUnfollowedEvent> {
        override fun createFromParcel(parcel: Parcel): PartnerProgrammeUnfollowedEvent {
            return PartnerProgrammeUnfollowedEvent(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<PartnerProgrammeUnfollowedEvent?> {
            return arrayOfNulls(size)
        }
    }
}
