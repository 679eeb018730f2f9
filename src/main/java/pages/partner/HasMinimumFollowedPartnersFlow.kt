/*
 * Emits one Boolean for whether the user follows at least a threshold number of partners; having
 * no connection or any thrown error yields false.
 */
package pages.partner

import android.content.Context
import android.net.ConnectivityManager
import app.connectivity.NetworkConnectivityChecker
import com.beldevel.features.models.Feature
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Boolean>.hasMinimumFollowedPartnersFlow(
    viewStateViewModel: BelreTiaPageViewModel
) {
    // Being offline returns before any service call is made.
    if (!NetworkConnectivityChecker(viewStateViewModel.boundContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).isConnected()) {
        emit(false)
        return
    }

    val hasMinimumFollowedResult = try {
        // When the feature is on, the threshold is the configured value, or 0 if unset; when it is
        // off, the threshold is 1.
        val minFollowedPartners =
            if (viewStateViewModel.featureConfig.isFeatureEnabled(Feature.FreshersEmptyStateEnabled)) {
                viewStateViewModel.featureConfig.getInt(
                    "freshers_state_minimum_partners",
                    0
                )
            } else {
                1
            }
        viewStateViewModel.partnerFollowService.isFollowingAtLeast(minFollowedPartners)
    } catch (exception: Throwable) {
        false
    }

    emit(hasMinimumFollowedResult)
}
