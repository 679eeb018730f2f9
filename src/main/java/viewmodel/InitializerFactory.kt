/*
 * Builds an instance by matching the requested class against registered Initializers and passing
 * the Extras through; the single-argument variant always throws.
 */
package viewmodel

import androidx.lifecycle.c1_2
import androidx.lifecycle.f1_2

class InitializerFactory(vararg val initializers: Initializer<*>): f1_2.b_2 {

    @Suppress("UNCHECKED_CAST")
    override fun <T : c1_2> b(
        modelClass: Class<T>,
        extras: Extras
    ): T {
        // Every matching initializer runs, each result replacing the one before.
        var viewModel: c1_2? = null
        // The last initializer registered for the class wins
        for (it in initializers) {
            if (it.viewModelClass == modelClass) {
                viewModel = it.initializer(extras) as? c1_2
            }
        }
        // Reached when no registered class equals modelClass exactly, since subclasses never
        // match.
        if (viewModel == null) {
            throw IllegalArgumentException("No initializer set for given class ${modelClass.name}")
        }
        return viewModel as T
    }

    override fun <T : c1_2> a(modelClass: Class<T>): T {
        throw UnsupportedOperationException("Factory.create(String) is unsupported.  This Factory requires `CreationExtras` to be passed into `create` method.")
    }
}
