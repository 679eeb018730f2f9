/*
 * Wraps the generated binding's bind function as a single function object for view-binding
 * delegates.
 */
package com.beldevel.pages.views.page

import android.view.View
import com.beldevel.databinding.FragmentDiscoveryPageBinding

internal object DiscoveryPageBinder : (View) -> FragmentDiscoveryPageBinding by FragmentDiscoveryPageBinding::bind
