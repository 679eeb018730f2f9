/*
 * Response body whose opt-in flag Gson reads from the lower-case key emailOptIn, alongside
 * whatever BaseResponse maps.
 */
package com.beldevel.settings.email;

import com.google.gson.annotations.SerializedName;

import api.BaseResponse;

public class EmailSettingsResponse extends BaseResponse {

    @SerializedName("emailOptIn")
    private boolean emailOptIn;

    public final boolean isEmailOptIn() {
        return this.emailOptIn;
    }

}
