/*
 * Fills a row from a DropdownMenuItem. binding, titleView and iconView must be assigned first, or
 * lateinit access throws.
 */
package reporting

import android.widget.ImageView
import android.widget.TextView
import app.ui.util.getStringWithArgs
import app.viewbinding.ConstraintBinding
import com.beldevel.R

class ReportingItemViewHolder {
    lateinit var binding: ConstraintBinding
    lateinit var titleView: TextView
    lateinit var iconView: ImageView

    fun bindItem(item: DropdownMenuItem) {
        val title = binding.root.context.getString(item.titleRes)
        // The screen-reader description wraps the resolved title in the button template string.
        titleView.contentDescription = getStringWithArgs(binding.root.context, R.string.screenreaders_button, title)
        titleView.text = title
        iconView.setImageResource(item.imageRes)
    }
}
