/*
 * Holds a collection's name, display name and Compose colour so it can pass through an Android
 * Parcel. Only the two strings are written, and they are read back in the same order, so a
 * restored instance always has the default unspecified colour.
 */
package com.beldevel.futures.model

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.ui.graphics.Color

/**
 * Represent the collection type of subscription. @see [UDCollection].
 */
data class UDCollectionData(

    /**
     * Collection name
     */
    val name: String = "",

    /**
     * Collection display name
     */
    val displayName: String = "",

    /**
     * Collection colour, not written to the parcel
     */
    val colour: Color = Color.Unspecified,

) : Parcelable {
        /**
         * Reads the strings in the order writeToParcel writes them. A null becomes an empty
         * string, and colour keeps its default.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString() ?: "",
            parcel.readString() ?: ""
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(name)
            parcel.writeString(displayName)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Android calls this to rebuild instances through the parcel constructor.
         */
        companion object CREATOR : Parcelable.Creator<UDCollectionData> {
            override fun createFromParcel(parcel: Parcel): UDCollectionData {
                return UDCollectionData(parcel)
            }

            override fun newArray(size: Int): Array<UDCollectionData?> {
                return arrayOfNulls(size)
            }
        }
    }
