package com.beldevel.base

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

/**
 * `val binding by viewBinding(SomeBinding::bind)` in a Fragment: the binding of the fragment's
 * view, made on first access and dropped when the view is destroyed.
 */
internal fun <T : ViewBinding> Fragment.viewBinding(factory: (View) -> T): FragmentViewBindingDelegate<T> =
    FragmentViewBindingDelegate(this, factory)
