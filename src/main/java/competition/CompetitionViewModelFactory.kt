/*
 * Builds view models by reflection, calling their public (String, Application) constructor with
 * the stored competition ID and application.
 */
package competition

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Factory creating view models that take a competition ID and the [Application].
 */
internal class CompetitionViewModelFactory(
    private val competitionId: String,
    private val application: Application
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return try {
            modelClass.getConstructor(String::class.java, Application::class.java).newInstance(
                competitionId,
                application
            )
        } catch (e: Exception) {
            // A missing or non-public constructor and any exception from the constructor itself
            // all end here, wrapped with the requested class.
            throw RuntimeException("Cannot create an instance of $modelClass", e)
        }
    }
}
