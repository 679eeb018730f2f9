/*
 * Backs the toggle with a SharedPreferences boolean that reads false until it is first written.
 * The setter saves through apply, so the write reaches disk asynchronously.
 */
package com.beldevel.san.inbox

import android.content.SharedPreferences
import app.inbox.ToggleableFlag

class InboxPreferences(
    private val preferences: SharedPreferences
) : ToggleableFlag {


    override var isEnabled: Boolean
        get() = preferences.getBoolean("inbox_introduction_dismissed", false)
        set(value) = preferences.edit().putBoolean("inbox_introduction_dismissed", value).apply()

}
