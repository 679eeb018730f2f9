/*
 * Single-method click callback that receives the clicked View; MenuItem holds one.
 */
package app.menu

import android.view.View

interface ViewClickListener { fun onClick(v: View)}
