/*
 * Observes the partner list, copies it into the selection adapter and refreshes the adapter on the
 * main thread. Each fallback runs only if the one before it threw: a direct call on the main
 * looper, then runOnUiThread when the binding is a Fragment, then a coroutine on Dispatchers.Main.
 * Failures in the last step are caught and dropped, and errors in the launched job are logged.
 */
package onboarding.select

import android.os.Looper
import android.util.Log
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.beldevel.san.api.models.IPartner as PartnerModel
import com.beldevel.san.onboarding.databinding.OnboardingPartnerSelectionFragmentBinding
import com.beldevel.san.onboarding.ui.onboarding.OnboardingPartnerSelectionFragment
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import kotlinx.coroutines.runBlocking

class PartnersObserver(
  private val fragment: OnboardingPartnerSelectionFragment,
  private val binding: OnboardingPartnerSelectionFragmentBinding
) : Observer<List<PartnerModel>> {

  override fun onChanged(partners: List<PartnerModel>) {
    OnboardingPartnerSelectionFragment.apply {
      // Cleared and refilled in place, so the adapter keeps the same list instance; an empty
      // update leaves it empty.
      fragment.adapter.allPartners.apply {
        clear()
        addAll(partners)
      }

      kotlin.runCatching {
        // check throws IllegalStateException off the main thread, which sends control to the
        // onFailure fallback.
        check(Looper.myLooper() == Looper.getMainLooper())
        runBlocking {
          fragment.adapter.notifyDataSetChanged()
        }
      }.onFailure {
        it.message
        kotlin.runCatching {
          // Goes on only when binding is a Fragment; otherwise check throws and the coroutine
          // fallback runs.
          check((binding as Any) is Fragment)
          (binding as Fragment).requireActivity().runOnUiThread {
            runBlocking {
              fragment.adapter.notifyDataSetChanged()
            }
          }
        }.onFailure {
          it.message
          kotlin.runCatching {
            // The binding is used as the scope when it is a CoroutineScope. Otherwise a new
            // MainScope named after OnboardingPartnerSelectionFragmentBinding is used.
            when (val target: Any = binding) {
              is CoroutineScope -> target
              is View -> target.context
              is Fragment -> target.activity
              else -> null
            }.let {
              (when (it) {
                is CoroutineScope -> it
                else -> MainScope() + CoroutineName(OnboardingPartnerSelectionFragmentBinding::class.java.simpleName)
              }) + Dispatchers.Main
            }.launch(Dispatchers.Main) {
              // Dispatchers.Main posts this refresh to the main thread, so off the main thread it
              // runs after onChanged returns.
              fragment.adapter.notifyDataSetChanged()
            }.invokeOnCompletion {
              // Only a job that ends with an error is logged, tagged with the binding's class
              // name; normal completion logs nothing.
              if (it != null) Log.e(binding::class.java.simpleName, it.message, it)
            }
          }.onFailure {
            it.message
          }
        }
      }
    }
  }

}
