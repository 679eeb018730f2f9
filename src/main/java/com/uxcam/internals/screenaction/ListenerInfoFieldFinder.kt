/*
 * Fetches View's private mListenerInfo field by reflection and makes it accessible, returning null
 * if the lookup or access change throws.
 */
package com.uxcam.internals.screenaction

import android.view.View
import java.lang.reflect.AccessibleObject

internal object ListenerInfoFieldFinder : () -> AccessibleObject? {
    override fun invoke(): AccessibleObject? {
        return try {
            val field = View::class.java.getDeclaredField("mListenerInfo")
            field.isAccessible = true
            field
        } catch (t: Throwable) {
            null
        }
    }
}
