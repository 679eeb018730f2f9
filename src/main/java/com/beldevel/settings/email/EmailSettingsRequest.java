/*
 * Request body with one flag, which Gson writes under the JSON key EmailOptIn.
 */
package com.beldevel.settings.email;

import com.google.gson.annotations.SerializedName;

public class EmailSettingsRequest {

    @SerializedName("EmailOptIn")
    private boolean emailOptIn;

    public EmailSettingsRequest(boolean emailOptIn) {
        this.emailOptIn = emailOptIn;
    }
}
