package com.beldevel.settings.email;

import eb.b_2;

public class EmailSettingsRequest {

    /**
     * The tag is EmailOptIn with a capital E, unlike the response's emailOptIn.
     */
    @b_2("EmailOptIn")
    private boolean emailOptIn;

    public EmailSettingsRequest(boolean emailOptIn) {
        this.emailOptIn = emailOptIn;
    }
}
