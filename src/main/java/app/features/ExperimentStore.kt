/*
 * Storage contract for the experiment list that ExperimentManager loads, merges and saves back.
 */
package app.features

import com.beldevel.features.models.FirebaseExperimentList

internal interface ExperimentStore {

    fun saveExperiments(experimentList: FirebaseExperimentList)

    fun loadExperiments(): FirebaseExperimentList
}
