package com.beldevel.account.registration.models

import com.beldevel.account.models.Photo
import com.beldevel.account.models.RewardsInfo
import com.beldevel.country.models.Country
import com.google.gson.annotations.SerializedName as b_2
import api.BaseResponse

class RegistrationResponse(
        @b_2("id") val id: String,
        @b_2("institution") val institution: String,
        @b_2("expires") val expires: String,
        @b_2("state") val state: Int,
        @b_2("isComplete") val isComplete: Boolean,
        @b_2("name") val name: String,
        @b_2("token") var token: String,
        @b_2("photo") val photo: Photo,
        @b_2("sex") val sex: Int,
        @b_2("canChangePhotoOn") val canChangePhotoOn: String,
        @b_2("country") val country: Country,
        @b_2("rewards") val rewardsInfo: RewardsInfo,
        @b_2("emailOptIn") val isEmailOptIn: Boolean,
        @b_2("restrictId") val isIdRestricted: Boolean,
        @b_2("receiveProgrammaticAds") val isReceiveProgrammaticAds: Boolean,
        @b_2("v7Enabled") val isV7Enabled: Boolean) : BaseResponse() {

    /**
     * Setter is private, so outside code can only read it; defaults to false.
     */
    @b_2("shouldShowEmailOptInInterrupt")
    var isShouldShowEmailOptInInterrupt: Boolean = false
        private set
}
