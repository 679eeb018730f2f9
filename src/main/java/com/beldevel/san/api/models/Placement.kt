/*
 * Ad placement model that Gson fills from JSON and that Android can pass between components as a
 * Parcelable. writeToParcel and Creator.createFromParcel must agree on field order: clickUrl, then
 * the discloseAd marker and value, then the seven remaining strings. Every field is nullable and
 * defaults to null.
 */
package com.beldevel.san.api.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Placement(
    @SerializedName("clickUrl")
    override val clickUrl: String? = null,
    @SerializedName("discloseAd")
    override val discloseAd: Boolean? = null,
    @SerializedName("flightId")
    override val flightId: String? = null,
    @SerializedName("impressionUrl")
    override val impressionUrl: String? = null,
    @SerializedName("postId")
    override val postId: String? = null,
    @SerializedName("priorityId")
    override val priorityId: String? = null,
    @SerializedName("thirdPartyImpressionUrl")
    override val thirdPartyImpressionUrl: String? = null,
    @SerializedName("thirdPartyClickUrl")
    override val thirdPartyClickUrl: String? = null,
    @SerializedName("adId")
    override val adId: String? = null) : IPlacement, Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes fields in exactly the order createFromParcel reads them; adding, removing or
     * reordering a field means changing both methods.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(clickUrl)
            // A null flag is written as a single 0; otherwise a 1 marker precedes the value
            if (discloseAd == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // True is stored as the ints 1 then 1, and false as 1 then 0.
                writeInt(if (discloseAd) 1 else 0)
            }
            writeString(flightId)
            writeString(impressionUrl)
            writeString(postId)
            writeString(priorityId)
            writeString(thirdPartyImpressionUrl)
            writeString(thirdPartyClickUrl)
            writeString(adId)
        }
    }

    class Creator : Parcelable.Creator<Placement> {
        override fun createFromParcel(source: Parcel): Placement = Placement(
            clickUrl = source.readString(),
            discloseAd = if (source.readInt() != 0) source.readInt() != 0 else null,
            flightId = source.readString(),
            impressionUrl = source.readString(),
            postId = source.readString(),
            priorityId = source.readString(),
            thirdPartyImpressionUrl = source.readString(),
            thirdPartyClickUrl = source.readString(),
            adId = source.readString()
        )

        override fun newArray(size: Int): Array<Placement?> = arrayOfNulls(size)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where the Android framework looks
         * for a Parcelable's creator.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Placement> = Creator()
    }
}
