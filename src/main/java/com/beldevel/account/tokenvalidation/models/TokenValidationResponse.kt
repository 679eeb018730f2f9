package com.beldevel.account.tokenvalidation.models

import com.beldevel.account.login.models.LoginResponse
import com.beldevel.account.models.Photo
import com.beldevel.account.models.RewardsInfo
import com.beldevel.country.models.Country

/**
 * Adds no members of its own. It forwards every field by name to LoginResponse, so the token
 * validation result can be handled wherever a login response is expected. Named arguments keep the
 * mapping right if parameter order differs.
 */
internal class TokenValidationResponse(
    id: String,
    name: String,
    institution: String,
    expires: String,
    type: Int,
    isVerified: Boolean,
    token: String,
    photo: Photo,
    points: Int,
    canChangePhotoOn: String,
    country: Country,
    rewardsInfo: RewardsInfo,
    isStudent: Boolean,
    isEmailVerified: Boolean,
    isPhoneVerified: Boolean,
    isPremium: Boolean,
    isDeleted: Boolean,
    isOptedIn: Boolean,
    isBlocked: Boolean,
) : LoginResponse(
    id = id,
    name = name,
    institution = institution,
    expires = expires,
    type = type,
    isVerified = isVerified,
    token = token,
    photo = photo,
    points = points,
    canChangePhotoOn = canChangePhotoOn,
    country = country,
    rewardsInfo = rewardsInfo,
    isStudent = isStudent,
    isEmailVerified = isEmailVerified,
    isPhoneVerified = isPhoneVerified,
    isPremium = isPremium,
    isDeleted = isDeleted,
    isOptedIn = isOptedIn,
    isBlocked = isBlocked,
)
