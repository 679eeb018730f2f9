/*
 * Adds a text colour and an image URL to the partner category shape.
 */
package onboarding

import com.beldevel.san.api.models.IPartnerCategory

interface IOnboardingPartnerCategory : IPartnerCategory {
    val textColor: Int
    val imageUrl: String
}
