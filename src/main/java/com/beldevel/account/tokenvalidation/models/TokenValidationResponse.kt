/*
 * The response to token validation, carrying the same account fields as a login response.
 */
package com.beldevel.account.tokenvalidation.models

import com.beldevel.account.login.models.LoginResponse
import com.beldevel.account.models.Photo
import com.beldevel.account.models.RewardsInfo
import com.beldevel.country.models.Country

/**
 * Each argument is forwarded unchanged, by name, to LoginResponse, so a reorder of the parent's
 * parameters still matches. The class adds no members or behaviour of its own, and code that
 * handles a LoginResponse can take it as one.
 */
internal class TokenValidationResponse(
    id: String,
    name: String,
    institution: String,
    expires: String,
    state: Int,
    isComplete: Boolean,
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
    isGraduate: Boolean,
) : LoginResponse(
    id = id,
    name = name,
    institution = institution,
    expires = expires,
    state = state,
    isComplete = isComplete,
    photo = photo,
    sex = sex,
    canChangePhotoOn = canChangePhotoOn,
    country = country,
    rewardsInfo = rewardsInfo,
    isEmailOptIn = isEmailOptIn,
    isIdRestricted = isIdRestricted,
    isReceiveProgrammaticAds = isReceiveProgrammaticAds,
    isShouldShowEmailOptInInterrupt = isShouldShowEmailOptInInterrupt,
    isV7Enabled = isV7Enabled,
    isGradEligible = isGradEligible,
    isGraduate = isGraduate,
)
