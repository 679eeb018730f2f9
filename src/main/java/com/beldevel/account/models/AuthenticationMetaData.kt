/*
 * Holds an optional email address and implements Parcelable by hand. writeToParcel writes the
 * single string and CREATOR reads it back in the same order. Adding a field therefore needs a
 * matching write and read in both places.
 */
package com.beldevel.account.models

import android.os.Parcel
import android.os.Parcelable

data class AuthenticationMetaData(
    val emailAddress: String? = null
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(emailAddress)
    }

    companion object {

        @Suppress("unused")
        @JvmField
        val CREATOR = object : Parcelable.Creator<AuthenticationMetaData> {
            override fun newArray(size: Int): Array<AuthenticationMetaData?> = arrayOfNulls(size)
            override fun createFromParcel(parcel: Parcel): AuthenticationMetaData =
                AuthenticationMetaData(parcel.readString())
        }

    }
}
