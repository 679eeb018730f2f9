package app.context

import android.content.Context

/** Holds a context for whoever is handed it (MiscModuleProvider's fallback branch builds one). */
class ContextHolder(val context: Context)
