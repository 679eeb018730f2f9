package com.beldevel.base

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import kotlin.reflect.KProperty

/**
 * Property delegate to encapsulate the complexities surrounding [ViewBinding] in a [Fragment].
 *
 * This delegate solves the issue whereby you'd need to null your reference to the
 * [ViewBinding] instance in [Fragment.onDestroyView] to ensure that you don't leak memory.
 *
 * Instead, this implementation creates the [ViewBinding] on first access and clears it
 * in [onDestroy] of the fragment's view lifecycle.
 */
internal class FragmentViewBindingDelegate<T : ViewBinding>(
    private val fragment: Fragment,
    private val factory: (View) -> T
) : DefaultLifecycleObserver {

    /**
     * Holds the binding between first access and the view's ON_DESTROY.
     */
    private var binding: T? = null

    operator fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        return binding ?: kotlin.run {
            // Throws if accessed before onCreateView or after onDestroyView.
            val view = fragment.requireView()

            factory(view).apply {
                // This is false only once the view lifecycle is DESTROYED. Then the binding is
                // returned without being cached or observed, so each access builds a new one.
                val isAttached = fragment.viewLifecycleOwner.lifecycle
                    .currentState.isAtLeast(Lifecycle.State.INITIALIZED)

                if (isAttached) {
                    fragment.viewLifecycleOwner.lifecycle.addObserver(this@FragmentViewBindingDelegate)
                    binding = this
                }
            }
        }
    }

    /**
     * Dropping the binding here stops it from keeping the destroyed view tree alive.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        binding = null
    }
}
