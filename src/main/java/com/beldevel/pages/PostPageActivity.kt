/*
 * Shows one post page in a single fragment container, driven by intent extras. onCreate and
 * onNewIntent both go through showPostPage, which reads the partner id and post deep links, resets
 * the layout and toolbar, then adds or replaces the page fragment under one fixed tag. onCreate
 * also collects authentication navigation events from the view model's event bus while the
 * lifecycle scope lives. The extension at the end fills the base activity's lazy dependencies.
 */
package com.beldevel.pages

import app.AppComponent
import app.base.injectBase
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import app.base.BaseActivity
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.lifecycleScope
import app.home.NavigationEvent
import app.menu.MenuTint
import com.beldevel.R
import com.beldevel.deeplinking.handlers.ContentPagesPostDeepLink
import com.beldevel.pages.views.page.IndividualPostPageFragment
import com.beldevel.san.content.models.FeedType
import app.ui.util.getColorCompat
import app.ui.util.setSystemBarsColor
import app.di.AppInjector
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.filterIsInstance
import app.pages.PostPageEventHandler
import app.contentCoordinator

class PostPageActivity : BaseActivity() {

    companion object {
        private const val FEED_PAGE_TAG = "PAGE_TAG"
    }

    /**
     * Created on first access; ViewModelProvider returns the same instance to this activity across
     * configuration changes.
     */
    private val viewModel: PostPageActivityViewModel by lazy {
        ViewModelProvider(this).get(PostPageActivityViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSystemBarsColor(this, getColor(R.color.white), true)
        AppInjector
            .from(this)
            .inject(this)

        showPostPage(intent, isNewIntent = false)

        viewModel.apply {
            val scope = lifecycleScope
            // Inside apply, this is the view model, so the handler is built around it; the
            // collection is cancelled with lifecycleScope when the activity is destroyed.
            eventBus.events().filterIsInstance<NavigationEvent.OpenAuthenticationEvent>()
                .onEach(PostPageEventHandler(this)::invoke)
                .launchIn(scope)
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        showPostPage(intent, isNewIntent = true)
    }

    fun showPostPage(intent: Intent?, isNewIntent: Boolean) {
        val feedType = intent
            ?.getStringExtra("FEED_TYPE")
            .orEmpty()
            .let(FeedType.Companion::lookupByFeedType)
            ?: FeedType.HomeFeed

        // Empty string when the intent or the extra is missing.
        val postId = intent?.getStringExtra("PARTNER_ID").orEmpty()

        // Keeps only ContentPagesPostDeepLink entries; missing extras or a missing array give an
        // empty array.
        val deeplinks = intent?.extras
            ?.getParcelableArray("POST_DEEPLINKS")
            ?.filterIsInstance(ContentPagesPostDeepLink::class.java)
            ?.toTypedArray()
            ?: emptyArray()

        setContentView(R.layout.activity_feed_page)
        setToolbarTitleTintColour(getColorCompat(this, R.color.white))

        // A new intent replaces the shown page. On first creation the fragment is added only if
        // none carries the tag, since after recreation the fragment manager restores it and a
        // second add would stack a duplicate.
        if (isNewIntent) {
            supportFragmentManager.beginTransaction().replace(
                R.id.singlePageActivityContent,
                IndividualPostPageFragment.newInstance(postId, deeplinks),
                FEED_PAGE_TAG
            ).commit()
        } else if (supportFragmentManager.findFragmentByTag(FEED_PAGE_TAG) == null) {
            supportFragmentManager.beginTransaction().add(
                R.id.singlePageActivityContent,
                IndividualPostPageFragment.newInstance(postId, deeplinks),
                FEED_PAGE_TAG
            ).commit()
        }

        setupToolbar(toolbar, "Feed", true)
        // Makes onPrepareOptionsMenu run again so the rebuilt menu is tinted white.
        invalidateOptionsMenu()
    }

    /**
     * Every item is reported as handled; only the home button closes the activity.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
        }
        return true
    }

    override fun getToolbar(): Toolbar? = findViewById(R.id.toolbar)

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        MenuTint.tint(menu, getColorCompat(this, R.color.white))
        return super.onPrepareOptionsMenu(menu)
    }
}

/** Members injection of the base's fields. */
fun AppComponent.inject(target: PostPageActivity) {
    injectBase(target)
    // Each get() reads the value from the component through the lambda.
    target.contentManagerLazy = dagger.Lazy { contentCoordinator }
    target.daggerViewModelFactoryLazy = dagger.Lazy { viewModelFactory }
}
