/*
 * A preference row that gets a lazily resolved broadcaster and navigation handler through
 * injection, and then passes clicks to a LogoutClickListener built from this preference and its
 * context. Injection runs before the listener is created, so both lateinit members are already
 * set.
 */
package com.beldevel.settings.views

import android.content.Context
import android.util.AttributeSet
import androidx.preference.Preference
import app.base.AnalyticsBroadcaster
import app.home.NavigationEventHandler
import app.di.AppInjector
import dagger.Lazy
import settings.inject
import javax.inject.Inject
import settings.LogoutClickListener

class LogoutPreference constructor(context: Context, attrs: AttributeSet) :
    Preference(context, attrs) {

    @Inject lateinit var logoutManager: Lazy<AnalyticsBroadcaster>
    @Inject lateinit var analyticsProvider: Lazy<NavigationEventHandler>

    init {
        AppInjector.from(context).inject(this)

        onPreferenceClickListener = LogoutClickListener(this, context)
    }
}
