package app.ui.util

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner

/** The lifecycle this view lives in: its tree's owner, else its (activity) context's; null if none. */
fun View.lifecycleOf(): Lifecycle? =
    (findViewTreeLifecycleOwner() ?: context.findActivity() as? LifecycleOwner)?.lifecycle
