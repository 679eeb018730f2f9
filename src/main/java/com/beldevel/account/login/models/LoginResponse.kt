/*
 * Holds a successful login response, which Gson can fill from the JSON names in the SerializedName
 * annotations or which code can build through either constructor. The primary constructor takes
 * every profile field except token, because token is a mutable property inherited from
 * ILoginResponse. The secondary constructor takes token as its seventh argument, passes the other
 * arguments to the primary constructor and then assigns token, so callers that need a token set
 * must use it.
 */
package com.beldevel.account.login.models

import com.beldevel.account.models.Photo
import com.beldevel.account.models.RewardsInfo
import com.beldevel.country.models.Country
import com.google.gson.annotations.SerializedName

/**
 * The successful login response.
 */
open class LoginResponse(
    @field:SerializedName("id") val id: String,
    @field:SerializedName("name") val name: String,
    @field:SerializedName("institution") val institution: String,
    @field:SerializedName("expires") val expires: String,
    @field:SerializedName("state") val state: Int,
    @field:SerializedName("isComplete") val isComplete: Boolean,
    @field:SerializedName("photo") val photo: Photo,
    @field:SerializedName("sex") val sex: Int,
    @field:SerializedName("canChangePhotoOn") val canChangePhotoOn: String,
    @field:SerializedName("country") val country: Country,
    @field:SerializedName("rewards") val rewardsInfo: RewardsInfo,
    @field:SerializedName("emailOptIn") val isEmailOptIn: Boolean,
    @field:SerializedName("restrictId") val isIdRestricted: Boolean,
    @field:SerializedName("receiveProgrammaticAds") val isReceiveProgrammaticAds: Boolean,
    @field:SerializedName("shouldShowEmailOptInInterrupt") val isShouldShowEmailOptInInterrupt: Boolean,
    @field:SerializedName("v7Enabled") val isV7Enabled: Boolean,
    @SerializedName(value = "graduateEligible", alternate = ["gradEligible"]) val isGradEligible: Boolean,
    @SerializedName("isGraduate") val isGraduate: Boolean
) : ILoginResponse() {

    /**
     * The arguments come in the same order as the primary constructor, with token added right
     * after isComplete, so positional callers must keep every later argument one slot further
     * along.
     */
    constructor(
        id: String,
        name: String,
        institution: String,
        expires: String,
        state: Int,
        isComplete: Boolean,
        token: String,
        photo: Photo,
        sex: Int,
        canChangePhotoOn: String,
        country: Country,
        rewardsInfo: RewardsInfo,
        isEmailOptIn: Boolean,
        isIdRestricted: Boolean,
        isReceiveProgrammaticAds: Boolean,
        isShouldShowEmailOptInInterrupt: Boolean,
        isV7Enabled: Boolean,
        isGradEligible: Boolean,
        isGraduate: Boolean
    ) : this(
        id, name, institution, expires, state, isComplete, photo, sex,
        canChangePhotoOn, country, rewardsInfo, isEmailOptIn,
        isIdRestricted, isReceiveProgrammaticAds,
        isShouldShowEmailOptInInterrupt, isV7Enabled, isGradEligible,
        isGraduate
    ) {
        // Runs after the primary constructor and the ILoginResponse initializer, so it replaces
        // the inherited default; an instance built with the primary constructor alone keeps that
        // default token.
        this.token = token
    }
}
