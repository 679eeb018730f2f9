/*
 * Holds a post id and a preview flag, and implements Parcelable by hand, so writeToParcel and
 * CREATOR must handle the fields in the same order.
 */
package com.beldevel.deeplinking.handlers

import android.os.Parcel
import android.os.Parcelable

data class ContentPagesPostDeepLink(val postId: String, val preview: Boolean) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(postId)
        // The Boolean is written as an Int: 1 for true, 0 for false.
        parcel.writeInt(if (preview) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ContentPagesPostDeepLink> {
        override fun createFromParcel(parcel: Parcel): ContentPagesPostDeepLink {
            // Reads the fields in write order, and any nonzero Int counts as true; a null string
            // throws NullPointerException.
            return ContentPagesPostDeepLink(
                parcel.readString()!!,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<ContentPagesPostDeepLink?> {
            return arrayOfNulls(size)
        }
    }
}
