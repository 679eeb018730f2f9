/*
 * Wraps an Intent targeting the onboarding picker activity. The class name is set before the
 * configurer runs, so a configurer may change it. isPartnerFlow is backed by BooleanExtraDelegate
 * on that intent under key IS_PARTNER_FLOW.
 */
package app.onboarding

import android.content.Context
import android.content.Intent
import app.ui.util.BooleanExtraDelegate
import kotlin.reflect.KProperty

class PartnerOnboardingIntent(
    context: Context,
    intent: Intent = Intent(),
    configurer: ((PartnerOnboardingIntent, Intent) -> Unit) = DefaultIntentConfigurer,
) {
    val intent: Intent = intent

    @set:JvmName("setIsPartnerFlow")
    var isPartnerFlow: Boolean by BooleanExtraDelegate(intent, "IS_PARTNER_FLOW")

    init {
        intent.setClassName(context, "com.beldevel.san.onboarding.OnboardingPickerActivity")
        configurer(this, intent)
    }

    fun getValue(property: KProperty<*>): Intent = intent

    fun setPartnerFlow(partnerFlow: Boolean) {
        isPartnerFlow = partnerFlow
    }
}
