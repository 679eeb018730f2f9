/*
 * Inflates activity_search without a parent and builds an ActivitySearchBinding from its pager and
 * toolbar. Each required view is looked up in turn, and missingId holds the id of the lookup in
 * progress. The first absent view is therefore named in the thrown NullPointerException.
 */
package com.beldevel.search

import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import android.view.View
import androidx.viewbinding.ViewBindings
import androidx.viewpager2.widget.ViewPager2
import com.beldevel.R
import com.beldevel.databinding.ActivitySearchBinding

internal class SearchActivityBindingInflater private constructor() :
    Function1<LayoutInflater, ActivitySearchBinding> {
  override fun invoke(inflater: LayoutInflater): ActivitySearchBinding {
    val root = inflater.inflate(R.layout.activity_search, null, false)
    var missingId = R.id.search_fragment_container
    val searchFragmentContainer = ViewBindings.findChildViewById<View>(root, R.id.search_fragment_container) as ViewPager2?
    if (searchFragmentContainer != null) {
      missingId = R.id.search_toolbar
      val searchToolbar = ViewBindings.findChildViewById<View>(root, R.id.search_toolbar) as Toolbar?
      if (searchToolbar != null) {
        missingId = R.id.snackbarPosition
        val snackbarPosition = ViewBindings.findChildViewById<View>(root, R.id.snackbarPosition) as CoordinatorLayout?
        if (snackbarPosition != null) {
          // snackbarPosition must exist, but it is not passed into the binding.
          return ActivitySearchBinding(root as RelativeLayout, searchFragmentContainer, searchToolbar)
        }
      }
    }

    val missingViewName = root.resources.getResourceName(missingId)
    throw NullPointerException("Missing required view with ID: ".plus(missingViewName))
  }

  companion object {
    /**
     * The constructor is private, so this shared instance is the only one.
     */
    val instance: SearchActivityBindingInflater = SearchActivityBindingInflater()
  }
}
