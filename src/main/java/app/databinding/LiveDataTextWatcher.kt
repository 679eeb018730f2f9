/*
 * Pushes the full edited text into a MutableLiveData after each change, turning a null Editable
 * into an empty string, while the before-change and on-change callbacks do nothing.
 */
package app.databinding

import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.MutableLiveData

internal class LiveDataTextWatcher(private val liveData: MutableLiveData<String>) : TextWatcher {
  override fun afterTextChanged(editable: Editable?) {
    liveData.value = editable?.toString().orEmpty()
  }

  override fun beforeTextChanged(
    charSequence: CharSequence?,
    start: Int,
    count: Int,
    after: Int
  ) {
  }

  override fun onTextChanged(
    charSequence: CharSequence?,
    start: Int,
    before: Int,
    count: Int
  ) {
  }
}
