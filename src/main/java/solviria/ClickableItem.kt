/*
 * Accepts a click listener, whose nullable type permits passing null.
 */
package solviria

import android.view.View

interface ClickableItem {

    fun addOnClickListener(listener: View.OnClickListener?)

}
