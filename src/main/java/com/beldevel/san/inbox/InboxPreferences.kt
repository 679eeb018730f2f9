package com.beldevel.san.inbox

import android.content.SharedPreferences
import com.bumptech.glide.g_2
import app.inbox.ToggleableFlag

class InboxPreferences(
    preferences: SharedPreferences
) : ToggleableFlag {

    private val preference = g_2.m(preferences, "inbox_introduction_dismissed", false)

    /**
     * isEnabled is delegated to the preference over the key above, with false given as its
     * default.
     */
    override var isEnabled: Boolean by preference

}
