package reporting

import android.content.Context
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.beldevel.R

/**
 * Displayed as dropdown menu item
 */

data class DropdownMenuItem(@StringRes val titleRes: Int = R.string.screenreaders_identify_issue,
                            @DrawableRes val imageRes: Int = R.drawable.ic_exclamation,
                            val onClick: (context: Context) -> Unit)
