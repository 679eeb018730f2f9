/*
 * Plain value holder for one onboarding category; every field has a default, and text is white
 * when no colour is given.
 */
package onboarding

import android.graphics.Color

data class OnboardingPartnerCategory(
    override val id: String = "",
    override val name: String = "",
    override val displayName: String = "",
    override val imageUrl: String = "",
    override val textColor: Int = Color.WHITE,
) : IOnboardingPartnerCategory
