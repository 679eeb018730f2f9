/*
 * Holds a benefit tile's details, including partner, feed, tile and category fields and optional
 * competition fields, and can be sent through a Parcel. writeToParcel writes only the benefit's
 * id, name, type string and url, the partner id and name, feed type, tile type, position and
 * category name. createFromParcel reads these back in the same order into a new Benefit. All other
 * fields take their default values.
 */
package com.beldevel.san.content.models

import android.os.Parcel
import android.os.Parcelable
import com.beldevel.san.api.models.Benefit
import com.beldevel.san.api.models.BenefitType
import com.beldevel.san.api.models.IBenefit

data class QuameRiaAction(
    val benefit: IBenefit,
    val partnerId: String,
    val partnerName: String,
    val feedType: String,
    val tileType: String,
    val position: Int? = null,
    val benefitPosition: BenefitFeedItemPosition = BenefitFeedItemPosition.UNKNOWN,
    val rank: Int = 0,
    val benefitSourceId: String? = null,
    val flightId: String? = null,
    val categoryName: String,
    val competitionId: String? = null,
    val competitionName: String? = null,
    val competitionState: String? = null,
    val competitionTitle: String? = null,
    val endDate: Long? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(benefit.id)
        parcel.writeString(benefit.name)
        // A null benefitType is written as a null string. On reading, that null becomes "" before
        // it is passed to BenefitType.fromString.
        parcel.writeString(benefit.benefitType?.type)
        parcel.writeString(benefit.url)
        parcel.writeString(partnerId)
        parcel.writeString(partnerName)
        parcel.writeString(feedType)
        parcel.writeString(tileType)
        // writeValue keeps a null position distinct from a number, and readValue returns it as
        // Int?.
        parcel.writeValue(position)
        parcel.writeString(categoryName)
    }

    companion object CREATOR : Parcelable.Creator<QuameRiaAction> {
        override fun createFromParcel(parcel: Parcel): QuameRiaAction {
            // The reads must follow the exact order of writeToParcel. Every null string is
            // replaced with "".
            val action = QuameRiaAction(
                    Benefit(
                            parcel.readString() ?: "",
                            parcel.readString() ?: "",
                            BenefitType.fromString(parcel.readString() ?: ""),
                            parcel.readString() ?: ""
                    ),
                    parcel.readString() ?: "",
                    parcel.readString() ?: "",
                    parcel.readString() ?: "",
                    parcel.readString() ?: "",
                    parcel.readValue(Int::class.java.classLoader) as Int?,
                    categoryName = parcel.readString() ?: ""
            )
            return action
        }

        override fun newArray(size: Int): Array<QuameRiaAction?> {
            return arrayOfNulls(size)
        }
    }
}
