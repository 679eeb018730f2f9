/*
 * Makes an asset path Parcelable by writing it as the only string in the parcel.
 */
package dev.icerock.moko.resources

import android.os.Parcel
import android.os.Parcelable

data class AssetResource(val path: String) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(path)
    }

    companion object CREATOR : Parcelable.Creator<AssetResource> {
        override fun createFromParcel(parcel: Parcel): AssetResource {
            // The !! throws NullPointerException if the parcel holds a null string here.
            return AssetResource(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<AssetResource?> {
            return arrayOfNulls(size)
        }
    }
}
