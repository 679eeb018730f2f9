/*
 * Turns lifecycle start and stop into the two supplied callbacks: onStart calls onForeground,
 * onStop calls onBackground, and the other lifecycle events do nothing.
 */
package com.beldevel

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class AppLifecycleObserver(
    val onForeground: () -> Unit,
    val onBackground: () -> Unit
) : DefaultLifecycleObserver {
    override fun onStart(owner: LifecycleOwner) {
        onForeground()
    }

    override fun onCreate(owner: LifecycleOwner) = Unit

    override fun onResume(owner: LifecycleOwner) = Unit

    override fun onPause(owner: LifecycleOwner) = Unit

    override fun onStop(owner: LifecycleOwner) {
        onBackground()
    }

    override fun onDestroy(owner: LifecycleOwner) = Unit
}
