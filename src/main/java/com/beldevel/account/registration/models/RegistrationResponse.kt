/*
 * Gson model of a successful registration reply, extending BaseResponse. Each constructor property
 * maps one JSON key. Every constructor property except token is read-only after parsing, and token
 * can be reassigned later. The email-opt-in interrupt flag lives in the class body and reads false
 * when the key is absent.
 */
package com.beldevel.account.registration.models

import com.beldevel.account.models.Photo
import com.beldevel.account.models.RewardsInfo
import com.beldevel.country.models.Country
import com.google.gson.annotations.SerializedName
import api.BaseResponse

class RegistrationResponse(
        @SerializedName("id") val id: String,
        @SerializedName("institution") val institution: String,
        @SerializedName("expires") val expires: String,
        @SerializedName("state") val state: Int,
        @SerializedName("isComplete") val isComplete: Boolean,
        @SerializedName("name") val name: String,
        @SerializedName("token") var token: String,
        @SerializedName("photo") val photo: Photo,
        @SerializedName("sex") val sex: Int,
        @SerializedName("canChangePhotoOn") val canChangePhotoOn: String,
        @SerializedName("country") val country: Country,
        @SerializedName("rewards") val rewardsInfo: RewardsInfo,
        @SerializedName("emailOptIn") val isEmailOptIn: Boolean,
        @SerializedName("restrictId") val isIdRestricted: Boolean,
        @SerializedName("receiveProgrammaticAds") val isReceiveProgrammaticAds: Boolean,
        @SerializedName("v7Enabled") val isV7Enabled: Boolean) : BaseResponse() {

    @SerializedName("shouldShowEmailOptInInterrupt")
    var isShouldShowEmailOptInInterrupt: Boolean = false
        /**
         * Gson writes the field reflectively, so the private setter does not stop parsing from
         * setting it; other code can only read it.
         */
        private set
}
