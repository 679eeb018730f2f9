/*
 * Shows a web page whose URL comes from the fragment arguments, and offers a refresh menu item
 * only when the hosting activity is a RefreshHost. The host receives this fragment as a
 * RefreshStateListener and toggles the item through setRefreshEnabled.
 */
package maintenance

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import app.analytics.ScreenNameProvider
import app.base.ToolbarFragment
import com.beldevel.R
import com.beldevel.components.web.MyWebView

class MaintenanceFragment : ToolbarFragment(), RefreshStateListener, ScreenNameProvider {
  private var webView: MyWebView? = null
  private var refreshItem: MenuItem? = null

  override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
    if (activity is RefreshHost) {
      inflater.inflate(R.menu.menu_maintenance, menu)
      // Kept so setRefreshEnabled can reach the item; before the menu exists that call does
      // nothing.
      refreshItem = menu.findItem(R.id.action_refresh)
    }
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    webView = MyWebView(context)
    setHasOptionsMenu(activity is RefreshHost)
    // A missing URL_KEY argument loads an empty string.
    val url = arguments?.getString(URL_KEY) ?: ""
    webView?.loadUrl(url)
    return webView
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    if (item.itemId == R.id.action_refresh && activity is RefreshHost) {
      (activity as? RefreshHost)?.onRefreshRequested(this)
    }
    // Returns the superclass result even after forwarding, so the refresh click is not reported as
    // consumed here.
    return super.onOptionsItemSelected(item)
  }

  override fun getScreenTrackingName(): String = "Maintenance"

  override fun getWebView(): MyWebView? = webView

  override fun shouldAutomaticallyReportScreenName(): Boolean = true

  override fun setRefreshEnabled(enabled: Boolean) {
    refreshItem?.isEnabled = enabled
  }

  companion object {
    const val URL_KEY = "URL_KEY"
  }
}
