package app.ui.util

import android.content.Context
import android.text.Spanned
import android.view.View
import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.beldevel.R

/** The string [id] in the context's language; empty when there is no context or no such string. */
fun localisedString(context: Context?, id: Int): String = getStringSafe(context, id)

/** Shows [view] with [text] when [visible], otherwise hides it. */
fun setVisibleText(view: TextView, visible: Boolean, text: CharSequence?) {
    view.text = text
    view.visibility = if (visible) View.VISIBLE else View.GONE
}

/** The label of a button that can no longer be pressed (a closed competition). */
fun disabledButtonText(context: Context?): String = getStringSafe(context, R.string.competition_button_closed)

/** Shows [fragment] in [containerId] under [tag], in place of what the container held. */
fun showFragment(fragmentManager: FragmentManager, fragment: Fragment, containerId: Int, tag: String) {
    fragmentManager.beginTransaction().replace(containerId, fragment, tag).commit()
}

/** [html] as styled text. */
fun fromHtml(html: String): Spanned = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY)
