/*
 * Wraps a list index as a key that equals and hashes by that index alone, and that can be written
 * to an Android Parcel as a single int and rebuilt from it.
 */
package androidx.compose.foundation.lazy

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("BanParcelableUsage")
internal class DefaultLazyKey(val index: Int) : Parcelable {
    override fun toString(): String = "DefaultLazyKey(index=$index)"

    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is DefaultLazyKey) return false

    return index == other.index
  }

    /**
     * The hash is the index itself, so keys that are equal by index always produce equal hashes.
     */
    override fun hashCode(): Int = index

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(index)
    }

    companion object CREATOR : Parcelable.Creator<DefaultLazyKey> {
        override fun createFromParcel(parcel: Parcel): DefaultLazyKey = DefaultLazyKey(parcel.readInt())

        override fun newArray(size: Int): Array<DefaultLazyKey?> = arrayOfNulls(size)
    }
}
