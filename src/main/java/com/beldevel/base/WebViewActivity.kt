package com.beldevel.base

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import app.AppComponent
import app.base.BaseActivity
import app.base.injectBase
import app.base.WebViewFragment
import app.di.AppInjector
import app.ui.util.getStringExtraOrEmpty
import app.ui.util.setSystemBarsColor
import com.beldevel.R
import com.beldevel.R.id as ViewId

/**
 * Activity that shows a [WebViewFragment] with the title, URL and headers passed in its intent.
 */
class WebViewActivity : BaseActivity() {

    override fun getToolbar(): Toolbar? = findViewById(ViewId.toolbar)

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so injected members are set before base creation
        // code runs.
        AppInjector.from(applicationContext).inject(this)

        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_single_page)
        setSystemBarsColor(this, getColor(R.color.white), true)

        // Set title
        val title = getStringExtraOrEmpty(intent, "TITLE_IDENTIFIER")
        setupToolbar(toolbar, title, true, title)

        // Pass URL and headers to fragment
        val webUrl = getStringExtraOrEmpty(intent, "URL_IDENTIFIER")
        // Falls back to an empty map when the extra is missing or not a HashMap<String, String>.
        val headers: HashMap<String, String> = @Suppress("UNCHECKED_CAST")
        if ("HEADERS_IDENTIFIER".isBlank()) hashMapOf()
        else intent?.getSerializableExtra("HEADERS_IDENTIFIER") as? HashMap<String, String> ?: hashMapOf()

        // Launch fragment
        WebViewFragment().apply {
            // The fragment reads the URL and headers from these argument keys.
            arguments = Bundle().apply {
                putString("URL_TO_LOAD", webUrl)
                putSerializable("HEADERS", headers)
            }
        }.takeIf { savedInstanceState == null }?.also {
            supportFragmentManager.beginTransaction()
                .add(ViewId.singlePageActivityContent, it, TAG)
                .commit()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A web page's file chooser is started from this screen (8888); its fragment hands the pick to the page
        if (requestCode == 8888) supportFragmentManager.findFragmentByTag(TAG)?.onActivityResult(requestCode, resultCode, data)
    }

    companion object {
        private const val TAG = "MY_EXTRAS_WEBVIEW"

        /**
         * Opens [url] with [title] in the toolbar, in a new task when asked or when [context] is
         * no activity. The screen name is the caller's label; this screen does not read it.
         */
        @Suppress("UNUSED_PARAMETER")
        fun start(context: Context, url: String, title: String, screenName: String, newTask: Boolean) {
            context.startActivity(Intent(context, WebViewActivity::class.java)
                .putExtra("URL_IDENTIFIER", url)
                .putExtra("TITLE_IDENTIFIER", title)
                .apply { if (newTask || context !is Activity) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) })
        }
    }
}

/** Members injection: the screen has no fields of its own, only its base's. */
fun AppComponent.inject(target: WebViewActivity) = injectBase(target)
