package com.beldevel.components

import android.content.Context
import android.util.AttributeSet

/** The perk access sheet's pager (layout bottomsheet_perk_access_interrupt): an AndroidX ViewPager. */
open class ViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    androidx.viewpager.widget.ViewPager(context, attrs)
