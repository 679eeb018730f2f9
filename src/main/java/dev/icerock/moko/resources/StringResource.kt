/*
 * Makes a string resource id Parcelable; data-class equality compares only this id, so two
 * instances with the same id are equal.
 */
package dev.icerock.moko.resources

import android.os.Parcel
import android.os.Parcelable

data class StringResource(
    val resourceId: Int
) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(resourceId)
    }

    companion object CREATOR : Parcelable.Creator<StringResource> {
        override fun createFromParcel(parcel: Parcel): StringResource {
            // Restores the id from the one int that was written.
            return StringResource(parcel.readInt())
        }

        override fun newArray(size: Int): Array<StringResource?> {
            return arrayOfNulls(size)
        }
    }
}
