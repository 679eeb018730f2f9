package com.beldevel.support.packages

import android.content.Context
import android.content.Intent
import com.beldevel.support.environment.SupportEnvironment

/** Asks the package manager for the environment's support screen. */
class PackageManagerWrapper(private val environment: SupportEnvironment) {
    /** The intent that opens the support screen, or null when the package manager finds none. */
    fun supportIntent(context: Context): Intent? =
        Intent(context, environment.screen).takeIf { it.resolveActivity(context.packageManager) != null }
}
