/*
 * Hosts the accessibility screen inside white, light-mode system bars, with its toolbar used as
 * the action bar. The up button shows a close icon and finishes the activity. The options menu is
 * tinted each time it is prepared, and onResume invalidates it so the tint is applied again
 * whenever the screen returns.
 */
package com.beldevel.account.ui.accessibility

import android.graphics.Color
import android.os.Bundle
import android.view.Menu
import androidx.appcompat.app.AppCompatActivity
import app.menu.MenuTint
import com.beldevel.R
import com.beldevel.account.ui.databinding.ActivityAccessibilityBinding
import com.beldevel.base.ViewBindingPropertyDelegate
import app.ui.util.getColorCompat
import app.ui.util.setSystemBarsColor

class AccessibilityActivity : AppCompatActivity() {

    private val binding: ActivityAccessibilityBinding by ViewBindingPropertyDelegate(this, ActivityAccessibilityBinding::inflate)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This must come before the supportActionBar block, which would find no bar and skip its
        // setup otherwise.
        setSupportActionBar(binding.toolbar)

        setSystemBarsColor(this, color = getColor(R.color.white), lightMode = true)

        supportActionBar?.let { actionBar ->

            actionBar.setHomeAsUpIndicator(R.drawable.ic_close)

            actionBar.setDisplayHomeAsUpEnabled(true)
            actionBar.setDisplayShowTitleEnabled(true)
            actionBar.setDisplayShowCustomEnabled(false)
            actionBar.title = getString(R.string.content_description_collection_details_toolbar)
        }

        // The title text is black so it reads against the white bars set above.
        binding.toolbar.setTitleTextColor(Color.BLACK)
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        MenuTint.tint(menu, this.getColorCompat(R.color.san_unidays_blue))
        return super.onPrepareOptionsMenu(menu)
    }

    override fun onResume() {
        super.onResume()
        invalidateOptionsMenu()
    }

    /**
     * Returns true after finishing, so the up press is handled here rather than by parent
     * navigation.
     */
    override fun onSupportNavigateUp() = true.also { finish() }

    companion object
}
