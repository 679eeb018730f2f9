/*
 * Creates view models from a map of class to provider, preferring an exact class match and
 * otherwise any registered subclass.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import javax.inject.Provider as InstanceProvider

class ViewModelFactory(
    private val creators: Map<Class<*>, @JvmSuppressWildcards InstanceProvider<ViewModel>>
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        var creator: InstanceProvider<ViewModel>? = creators[modelClass]
        if (creator == null) {
            // Fall back to the first creator registered for a subclass of the requested class
            for ((key, value) in creators) {
                if (modelClass.isAssignableFrom(key)) {
                    creator = value
                    break
                }
            }
        }
        if (creator == null) {
            throw IllegalStateException("unknown model class $modelClass")
        }
        // Provider failures are rethrown wrapped in RuntimeException; the unknown-class
        // IllegalStateException above is thrown outside this block and stays unwrapped.
        try {
            return creator.get() as T
        } catch (e: Exception) {
            throw RuntimeException(e)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        return create(modelClass)
    }
}
