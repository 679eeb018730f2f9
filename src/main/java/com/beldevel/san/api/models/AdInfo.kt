/*
 * Holds ad tracking URLs and a disclosure flag, filled by Gson from the named JSON fields and
 * passed between Android components as a Parcelable. writeToParcel and Creator.createFromParcel
 * must keep the same order: two strings, the flag, then two more strings. The nullable Boolean
 * uses one or two ints, so any change to one side must be mirrored on the other.
 */
package com.beldevel.san.api.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AdInfo constructor(
    @SerializedName("impressionUrl") override val impressionUrl: String?,
    @SerializedName("clickUrl") override val clickUrl: String?,
    @SerializedName("discloseAd") override val discloseAd: Boolean?,
    @SerializedName("thirdPartyImpressionUrl") override val thirdPartyImpressionUrl: String?,
    @SerializedName("thirdPartyClickUrl") override val thirdPartyClickUrl: String?
) : IAdInfo {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(impressionUrl)
        out.writeString(clickUrl)
        // Nullable flag: a presence marker, followed by the value when present
        val flag = discloseAd
        if (flag == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (flag) 1 else 0)
        }
        out.writeString(thirdPartyImpressionUrl)
        out.writeString(thirdPartyClickUrl)
    }

    class Creator : Parcelable.Creator<AdInfo> {
        override fun createFromParcel(parcel: Parcel) = AdInfo(
            parcel.readString(),
            parcel.readString(),
            when (parcel.readInt() != 0) {
                true -> parcel.readInt() != 0
                else ->  null
            },
            parcel.readString(),
            parcel.readString()
        )
        override fun newArray(size: Int) = arrayOfNulls<AdInfo?>(size)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<AdInfo> = Creator()
    }
}
