/*
 * Single-method callback that receives one experiment item to handle.
 */
package app.features

import com.beldevel.features.models.FirebaseExperimentItem

fun interface ExperimentItemHandler {
    fun handleExperimentItem(item: FirebaseExperimentItem)
}
