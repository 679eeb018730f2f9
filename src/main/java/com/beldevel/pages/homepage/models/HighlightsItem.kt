/*
 * Holds one homepage highlight entry, with its text, link, partner details, ad tracking URLs and
 * post metadata, and makes it a Parcelable so Android can pass it between components.
 * writeToParcel writes the fields in a fixed order, and CREATOR.createFromParcel reads them back
 * in that same order into the constructor. Both must change together whenever a field is added,
 * removed or reordered. Enums are stored as their names and booleans as ints, and the nullable
 * postType and postScore each have an int presence flag in front of them.
 */
package com.beldevel.pages.homepage.models

import android.os.Parcel
import android.os.Parcelable
import advertising.AdTrackingInfo
import com.beldevel.san.api.models.BenefitType
import com.beldevel.san.content.models.ContentCellType
import com.beldevel.san.content.models.IPartnerDetailsProvider
import com.beldevel.san.content.models.IPostScore

data class HighlightsItem(
    val title: String = "",
    val description: String = "",
    val url: String = "",
    val type: HighlightsType = HighlightsType.BLANK,
    val postType: ContentCellType? = null,
    val benefitId: String = "",
    override val partnerId: String = "",
    override val partnerName: String = "",
    override val partnerImageUrl: String = "",
    override val partnerBackgroundImageUrl: String = "",
    val backgroundImageUrl: String = "",
    override var isAdvert: Boolean = false,
    override var discloseAd: Boolean = false,
    override var impressionTrackingUrl: String? = null,
    override var clickTrackingUrl: String? = null,
    override var thirdPartyImpressionUrl: String? = null,
    override var thirdPartyClickUrl: String? = null,
    override var priorityId: String? = null,
    override var flightId: String? = null,
    val benefitType: BenefitType = BenefitType.UNKNOWN,
    var youtubeVideoId: String? = null,
    val postId: String? = null,
    val postName: String? = null,
    val feedType: String = "",
    override val postScore: Float? = null,
    var adId: String? = null
) : IPartnerDetailsProvider, AdTrackingInfo, Parcelable, IPostScore {

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<HighlightsItem> = object : Parcelable.Creator<HighlightsItem> {
            override fun createFromParcel(parcel: Parcel): HighlightsItem {
                // Each value is read by position, in the exact order writeToParcel wrote it. The
                // !! calls rely on the non-null String fields having been written as non-null
                // strings, while the nullable fields use plain readString.
                return HighlightsItem(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    HighlightsType.valueOf(parcel.readString()!!),
                    if (parcel.readInt() == 0) null else ContentCellType.valueOf(parcel.readString()!!),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    BenefitType.valueOf(parcel.readString()!!),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()!!,
                    (if (parcel.readInt() == 0) null else parcel.readFloat()),
                    parcel.readString()
                )
            }

            // Parcelable.Creator requires this to build typed arrays; every slot starts as null.
            override fun newArray(size: Int): Array<HighlightsItem?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents() = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        out.writeString(description)
        out.writeString(url)
        out.writeString(type.name)
        // The presence int lets the reader know whether a name string follows. For example, a null
        // postType writes only a 0 here.
        if (postType == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeString(postType.name)
        }
        out.writeString(benefitId)
        out.writeString(partnerId)
        out.writeString(partnerName)
        out.writeString(partnerImageUrl)
        out.writeString(partnerBackgroundImageUrl)
        out.writeString(backgroundImageUrl)
        // Booleans are written as 1 or 0, and createFromParcel turns them back with != 0.
        out.writeInt(if (isAdvert) 1 else 0)
        out.writeInt(if (discloseAd) 1 else 0)
        out.writeString(impressionTrackingUrl)
        out.writeString(clickTrackingUrl)
        out.writeString(thirdPartyImpressionUrl)
        out.writeString(thirdPartyClickUrl)
        out.writeString(priorityId)
        out.writeString(flightId)
        out.writeString(benefitType.name)
        out.writeString(youtubeVideoId)
        out.writeString(postId)
        out.writeString(postName)
        out.writeString(feedType)
        // A float has no null form, so a flag of 0 or 1 records whether a score value follows.
        if (postScore == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeFloat(postScore)
        }
        out.writeString(adId)
    }
}
