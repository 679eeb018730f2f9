/*
 * Parcelable event carrying a partner's new name and logo URL. The three strings are written in
 * the order id, name, URL, and CREATOR reads them in that order. Any null read throws through !!.
 */
package com.beldevel.san.userstore.receiver.events

import android.os.Parcel
import android.os.Parcelable

internal data class UpdatePartnerDetailsEvent(
        val partnerId: String,
        val partnerName: String,
        val partnerLogoUrl: String
) : SanUserStoreEvent {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeString(partnerId)
            writeString(partnerName)
            writeString(partnerLogoUrl)
        }
    }

    companion object CREATOR : Parcelable.Creator<UpdatePartnerDetailsEvent> {
        override fun createFromParcel(parcel: Parcel): UpdatePartnerDetailsEvent {
            // All three fields are strings, so swapping any two reads would mix up the fields
            // without an error.
            return UpdatePartnerDetailsEvent(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<UpdatePartnerDetailsEvent?> {
            return arrayOfNulls(size)
        }
    }
}
