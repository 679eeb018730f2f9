/*
 * Parcelable event for a partner post, holding an id, a publication time, a message and an
 * optional post id. writeToParcel and createFromParcel must keep the same field order, since the
 * parcel holds no field names.
 */
package com.beldevel.san.userstore.receiver.events

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

internal data class NewPartnerPostEvent(
    val partnerId: String,
    val publicationTime: Date,
    val message: String,
    val postId: String?
) : SanUserStoreEvent {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        with (out) {
            writeString(partnerId)
            // The Date goes through Java serialization and is cast back to Date when read.
            writeSerializable(publicationTime)
            writeString(message)
            writeString(postId)
        }
    }

    companion object CREATOR: Parcelable.Creator<NewPartnerPostEvent> {
        override fun createFromParcel(parcel: Parcel): NewPartnerPostEvent {
            // postId is the only field read without !!, so a null value survives the round trip.
            return NewPartnerPostEvent(
                parcel.readString()!!,
                parcel.readSerializable() as Date,
                parcel.readString()!!,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<NewPartnerPostEvent?> {
            return arrayOfNulls(size)
        }
    }
}
