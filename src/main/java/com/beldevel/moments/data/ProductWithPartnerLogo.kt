/*
 * Parcelable product record that pairs a partner's product with that partner's logo and name, so
 * it can be written to a Parcel and rebuilt from one. writeToParcel and
 * ParcelCreator.createFromParcel must agree field for field: both handle eleven values in the same
 * order, with the image list as a string list in the seventh slot.
 */
package com.beldevel.moments.data

import android.os.Parcel
import android.os.Parcelable

data class ProductWithPartnerLogo(
        val partnerId : String,
        val partnerLogo: String,
        val productGroupId: String,
        val title : String,
        val description: String,
        val flagText: String,
        val imageUrls: List<String>,
        val originalPrice: String,
        val offerPrice: String,
        val productUrl: String,
        val partnerName : String
): Parcelable {

    /**
     * The key is the two ids joined with no separator, e.g. "p1" and "g7" give "p1g7".
     */
    fun partnerGroupKey(): String {
        return partnerId + productGroupId
    }

    override fun describeContents() = 0

    /**
     * The write order here is the read order in createFromParcel, so adding or reordering a field
     * means changing both.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(partnerId)
        writeString(partnerLogo)
        writeString(productGroupId)
        writeString(title)
        writeString(description)
        writeString(flagText)
        writeStringList(imageUrls)
        writeString(originalPrice)
        writeString(offerPrice)
        writeString(productUrl)
        writeString(partnerName)
    }

    class ParcelCreator : Parcelable.Creator<ProductWithPartnerLogo> {
        /**
         * readString and createStringArrayList return nullable values, and !! throws if a slot
         * reads back null; writeToParcel only writes non-null properties.
         */
        override fun createFromParcel(parcel: Parcel) = ProductWithPartnerLogo(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.createStringArrayList()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
        )

        override fun newArray(size: Int) = arrayOfNulls<ProductWithPartnerLogo>(size)
    }

    companion object {
        @JvmField
        val CREATOR : Parcelable.Creator<ProductWithPartnerLogo> = ParcelCreator()
    }
}
