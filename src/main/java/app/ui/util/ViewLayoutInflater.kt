package app.ui.util

import android.view.LayoutInflater
import android.view.View

/** The inflater of the view's context, for views that inflate their own children. */
fun View.layoutInflater(): LayoutInflater = LayoutInflater.from(context)
