/*
 * Shows a list screen whose title, filter path, list type and analytics name arrive as intent
 * extras. start builds that intent, and onCreate and onNewIntent both pass it to openList.
 * openList stores the filter and type, sets up the toolbar, and puts a ListFragment, configured
 * through a Bundle of arguments, into the content layout. The stored filter and type let a
 * repeated intent for the same list be ignored.
 */
package com.beldevel.lists

import app.base.injectBase
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import app.base.BaseActivity
import app.list.ListFragment
import app.ui.util.getStringExtraOrEmpty
import app.ui.util.getStringSafe
import app.ui.util.setSystemBarsColor
import com.beldevel.R
import com.beldevel.base.ViewBindingPropertyDelegate
import com.beldevel.databinding.ActivityListBinding
import com.beldevel.lists.models.ListType
import app.AppComponent
import app.di.AppInjector

class ListActivity : BaseActivity() {

    override fun getToolbar(): Toolbar = binding.toolbar

    private val binding by ViewBindingPropertyDelegate(this, ActivityListBinding::inflate)

    private var listType: ListType? = null
    private var filter: String? = null
    private var analyticsName: String? = null
    private var title: String? = null

    companion object {
        /**
         * openList reads these extras back under the same keys; title, filter and analyticsName
         * may be null.
         */
        fun start(
            context: Context,
            title: String?,
            filter: String?,
            analyticsName: String?,
            type: ListType = ListType.CATEGORY
        ) {
            val intent = Intent(context, ListActivity::class.java)
                .putExtra("LIST_TITLE_KEY", title)
                .putExtra("LIST_FILTER_KEY", filter)
                .putExtra("LIST_NAME_ANALYTICS_KEY", analyticsName)
                .putExtra("LIST_TYPE_KEY", type)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        AppInjector.from(this).inject(this)
        super.onCreate(savedInstanceState)

        setSystemBarsColor(
            activity = this,
            color = getColor(R.color.white),
            lightMode = true
        )

        // With false, a fragment is added on first creation, while after recreation the restored
        // one is kept.
        openList(intent, false)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // With true, a fragment already on screen is replaced with one for the new intent.
        openList(intent, true)
    }

    fun openList(intent: Intent, customAnimation: Boolean) {
        title = intent.getStringExtra("LIST_TITLE_KEY")
        val filter = intent.getStringExtra("LIST_FILTER_KEY")
        // If the extra is absent, this cast throws. start supplies its caller's type, CATEGORY by default.
        val listType = intent.getSerializableExtra("LIST_TYPE_KEY") as ListType

        // On the first call the stored type is still null while the cast type is not, so this
        // never returns early then; later, an intent with the same filter and type, with two nulls
        // counting as equal, is skipped.
        if (filter == this.filter && this.listType == listType) return

        this.filter = filter
        this.listType = listType

        analyticsName = getStringExtraOrEmpty(intent, "LIST_NAME_ANALYTICS_KEY")

        // Set up the toolbar.
        setToolbarIcon(R.drawable.ic_arrow_back)
        setupToolbar(toolbar, title, true, getStringSafe(R.string.close_description))

        val trackingName = analyticsName.orEmpty()
        val path = this.filter.orEmpty()
        val fragmentListType = this.listType ?: ListType.LIST

        val listFragment = ListFragment()
        val arguments = Bundle()
        arguments.putString("PATH", path)
        arguments.putString("LIST_TRACKING_NAME_KEY", trackingName)
        arguments.putSerializable("LIST_TYPE_KEY", fragmentListType)
        arguments.putBoolean("SHOULD_AUTOMATICALLY_TRACK_SCREEN_KEY", true)
        listFragment.arguments = arguments

        if (customAnimation) {
            supportFragmentManager.beginTransaction().replace(R.id.listContentLayout, listFragment, "LIST_FRAGMENT_TAG").commit()
        } else if (supportFragmentManager.findFragmentByTag("LIST_FRAGMENT_TAG") == null) {
            supportFragmentManager.beginTransaction().add(R.id.listContentLayout, listFragment, "LIST_FRAGMENT_TAG").commit()
        }
    }
}

/** Members injection of the activity: it has no @Inject members of its own to fill. */
fun AppComponent.inject(target: ListActivity) {
    injectBase(target)
}
