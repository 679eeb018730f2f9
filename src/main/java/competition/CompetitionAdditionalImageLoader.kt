/*
 * Copies a competition's additional-content fields into a CompetitionAdditionalImageUiData and
 * posts it to the view model's mutableState. It stores the competition on the view model first,
 * then asks the view model's accessibility manager whether spoken feedback is active. When it is,
 * the image is marked not selectable. Because postValue is used, observers receive the state later
 * on the main thread, so this can run on a background coroutine.
 */
package competition

import android.accessibilityservice.AccessibilityServiceInfo
import com.beldevel.competitions.CompetitionAdditionalImageViewModel
import com.beldevel.san.competition.models.Competition

class CompetitionAdditionalImageLoader(private val viewModel: CompetitionAdditionalImageViewModel) {

    suspend operator fun invoke(competition: Competition) {
        viewModel.competition = competition
        val additionalContentImageUrl = competition.additionalContentImageUrl
        val additionalContentLink = competition.additionalContentLink
        val additionalContentButtonText = competition.additionalContentButtonText
        val partnerName = competition.partnerName
        val accessibility = viewModel.accessibilityChecker
        // Spoken feedback counts as active when touch exploration is on or a spoken feedback service is enabled
        val spokenFeedbackEnabled = if (accessibility.accessibilityManager.isEnabled) {
            if (!accessibility.accessibilityManager.isTouchExplorationEnabled) {
                val enabledServices = accessibility.accessibilityManager
                    .getEnabledAccessibilityServiceList(AccessibilityServiceInfo.FEEDBACK_SPOKEN)
                enabledServices.isNotEmpty()
            } else {
                true
            }
        } else {
            // With the accessibility manager disabled, the touch exploration and service checks
            // are skipped entirely and the image stays selectable.
            false
        }
        // The flag is inverted into imageSelectable: for example, manager enabled, touch
        // exploration off and no spoken services gives false here, so imageSelectable is true.
        viewModel.mutableState.postValue(
            CompetitionAdditionalImageUiData(
                imageUrl = additionalContentImageUrl,
                contentLink = additionalContentLink,
                buttonText = additionalContentButtonText,
                partnerName = partnerName,
                imageSelectable = !spokenFeedbackEnabled
            )
        )
    }
}
