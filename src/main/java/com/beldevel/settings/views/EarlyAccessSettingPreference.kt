/*
 * A switch preference whose change listener and visibility both come from an injected
 * EnablePreference. Injection must come first in init because earlyAccessSettingViewModel is
 * lateinit and is read right after. Visibility is decided only once, at construction.
 */
package com.beldevel.settings.views

import android.content.Context
import android.util.AttributeSet
import androidx.preference.SwitchPreference
import app.di.AppInjector
import javax.inject.Inject
import settings.EnablePreference
import settings.inject

class EarlyAccessSettingPreference @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    SwitchPreference(context, attrs) {

    @Inject
    lateinit var earlyAccessSettingViewModel: EnablePreference

    init {
        AppInjector.from(context)
            .inject(this)

        onPreferenceChangeListener = earlyAccessSettingViewModel
        isVisible = earlyAccessSettingViewModel.isEnabled()
    }
}
