/*
 * Shows a web page inside one fragment container and lets the back key walk that page's history.
 * The companion start method puts an optional collection identifier on the intent, and onCreate
 * reads it back to pick between the repository's base URL and a collection path under it. The
 * repository is injected at the start of onCreate, before anything reads it.
 */
package com.beldevel.myextras.webview

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.beldevel.R
import com.beldevel.myextras.interrupt.MyExtrasRepository
import da.MyExtrasWebViewFragment
import javax.inject.Inject
import jc.IntentActionMatcher
import jc.StatusBarHelper
import rj.FragmentTransactions
import w9.AppComponentProvider
import app.base.BaseActivity

class MyExtrasWebViewActivity : BaseActivity() {
    @Inject
    lateinit var myExtrasRepository: MyExtrasRepository

    override fun getToolbar(): Toolbar? = findViewById(R.id.toolbar)

    override fun onBackPressed() {
        val content = supportFragmentManager.findFragmentById(
                R.id.singlePageActivityContent) as? MyExtrasWebViewFragment
        // A missing fragment or null webView makes the comparison false, so the activity then
        // closes normally.
        if (content?.webView?.canGoBack() == true) {
            content.goBack()
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes first because myExtrasRepository is lateinit and is read later in this
        // method.
        AppComponentProvider[applicationContext].component().inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_single_page)
        StatusBarHelper.setStatusBarColor(this, getColor(R.color.white), true)
        setupToolbar(
                toolbar = toolbar,
                title = AppComponentProvider.getString(this, R.string.title_my_extras),
                isCloseEnabled = true,
                closeText = AppComponentProvider.getString(this, R.string.my_extras_done_editing)
        )

        val fragmentManager = supportFragmentManager
        // Any exception while building the URL or fragment is logged, and an empty Fragment is
        // placed instead, so the container is still filled.
        val fragment: Fragment = runCatching {
            val collectionIdentifier = IntentActionMatcher.getExtra(intent, COLLECTION_IDENTIFIER)
            // For identifier "abc" the URL becomes baseUrl followed by "/collection/abc"; an empty
            // identifier keeps baseUrl alone.
            val url = if (collectionIdentifier.isEmpty()) {
                myExtrasRepository.baseUrl
            } else {
                "${myExtrasRepository.baseUrl}/collection/$collectionIdentifier"
            }
            MyExtrasWebViewFragment
                    .newInstance(
                            myExtrasUrl = url,
                            isLoadingIndicatorVisible = true,
                            isShowingDeleteMenuItem = true
                    )
        }.getOrElse { throwable ->
            Log.e(LOG_TAG, "Failed to load MyExtrasWebviewFragment", throwable)
            Fragment()
        }
        // The fragment tag gives a fixed name to whichever fragment was built, the fallback
        // included.
        FragmentTransactions.replaceFragment(fragmentManager, fragment, R.id.singlePageActivityContent,
                MY_EXTRAS_WEBVIEW_FRAGMENT)
    }

    companion object {
        private const val COLLECTION_IDENTIFIER = "collectionIdentifier"
        private const val LOG_TAG = "My Extras"
        private const val MY_EXTRAS_WEBVIEW_FRAGMENT = "MY_EXTRAS_WEBVIEW"

        fun start(context: Context, collectionIdentifier: String?) {
            val intent = Intent(context, MyExtrasWebViewActivity::class.java).apply {
                // Null or blank identifiers put no extra on the intent.
                collectionIdentifier?.takeIf { it.isNotBlank() }?.also {
                    putExtra(COLLECTION_IDENTIFIER, it)
                }
            }
            context.startActivity(intent)
        }
    }
}
