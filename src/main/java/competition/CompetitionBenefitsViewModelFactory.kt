/*
 * Creates the requested ViewModel reflectively through its (String, String, Application)
 * constructor, passing the stored partner ID, competition ID and application. Any failure, such as
 * a class lacking that constructor, is rethrown as a RuntimeException wrapping the cause.
 */
package competition

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class CompetitionBenefitsViewModelFactory(private val partnerId: String?,
        private val competitionId: String?, private val application: Application?) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        try {
            return modelClass.getConstructor(String::class.java, String::class.java, Application::class.java).newInstance(
                partnerId, competitionId, application)
        } catch (e: Exception) {
            throw RuntimeException("Cannot create an instance of $modelClass", e)
        }
    }
}
