/*
 * Gson model of the account profile returned by a password change, built on BaseResponse. Setters
 * are private, so values come only from deserialization and stay null or zero when keys are
 * absent.
 */
package com.beldevel.account.changepassword.models

import com.google.gson.annotations.SerializedName
import com.beldevel.account.models.Photo
import com.beldevel.account.models.RewardsInfo
import com.beldevel.country.models.Country
import api.BaseResponse

class ChangePasswordResponse : BaseResponse() {
    @SerializedName("name")
    var name: String? = null
        private set

    @SerializedName("institution")
    var institution: String? = null
        private set

    /**
     * A missing key leaves 0, the same as a sent 0.
     */
    @SerializedName("sex")
    var sex: Int = 0
        private set

    @SerializedName("expires")
    var expires: String? = null
        private set

    @SerializedName("state")
    var state: Int = 0
        private set

    @SerializedName("rewards")
    var rewardsInfo: RewardsInfo? = null
        private set

    @SerializedName("country")
    var country: Country? = null
        private set

    @SerializedName("photo")
    var photo: Photo? = null
        private set
}
