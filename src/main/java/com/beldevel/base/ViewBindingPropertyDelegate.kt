package com.beldevel.base

import android.os.Looper
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.viewbinding.ViewBinding
import kotlin.reflect.KProperty

/**
 * Property delegate for easily integrating with [Activity] and [ViewBinding];
 *
 * This property initialises itself by utilising the [AppCompatActivity.getLayoutInflater]
 * of an [Activity] (see [onCreate]), and sets the binding's root as the content view.
 */
class ViewBindingPropertyDelegate<T : ViewBinding>(
    private val activity: AppCompatActivity,
    private val initializer: (LayoutInflater) -> T
) : LifecycleObserver {

    private var binding: T? = null

    /**
     * Observing from construction lets ON_CREATE set the content view without the activity doing
     * it.
     */
    init {
        activity.lifecycle.addObserver(this)
    }

    operator fun getValue(thisRef: AppCompatActivity, property: KProperty<*>): T {
        // The binding is built on first access, whether that is getValue or ON_CREATE, and is
        // never cleared.
        if (binding == null) {
            // Inflating views has to happen on the main thread.
            check(Looper.myLooper() == Looper.getMainLooper()) { "This cannot initialise the ViewBinding from another thread other than the main thread" }

            val layoutInflater = thisRef.layoutInflater
            binding = initializer(layoutInflater)
        }

        return binding!!
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        if (binding == null) {
            val layoutInflater = activity.layoutInflater
            binding = initializer(layoutInflater)
        }

        // Reuses a binding created by an earlier getValue so only one view tree is inflated.
        activity.setContentView(binding!!.root)
    }
}
