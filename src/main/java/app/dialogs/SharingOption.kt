/*
 * One share target: app icon, display label and package name, which is used to drop duplicates.
 */
package app.dialogs

import android.graphics.drawable.Drawable

data class SharingOption(val icon: Drawable, val displayName: CharSequence, val packageName: String)
