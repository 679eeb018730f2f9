package com.beldevel.settings.email;

import eb.b_2;

import response.BaseResponse;

public class EmailSettingsResponse extends BaseResponse {

    /**
     * Reads false until something sets the field, since a Java boolean defaults to false.
     */
    @b_2("emailOptIn")
    private boolean emailOptIn;

    public final boolean isEmailOptIn() {
        return this.emailOptIn;
    }

}
