/*
 * Base onboarding screen where the user toggles category bubbles in a recycler list, with
 * subclasses supplying the view model and the Continue action. onViewCreated must create the view
 * model first, because the adapter's tap callback, onStart and every observer read it. Taps update
 * categoryOrderInput; categoryItems refills the adapter, categoryOrderText fills the text view,
 * and showButtonAsSkip enables the button that calls onContinue. A one-shot layout listener widens
 * the recycler once the root view is measured.
 */
package onboarding.select

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.Fragment
import app.ui.listeners.LiveDataObserver
import com.beldevel.R
import com.beldevel.san.onboarding.databinding.OnboardingCategorySelectFragmentBinding
import com.beldevel.san.onboarding.ui.onboarding.BaseOnboardingCategoryViewModel
import com.beldevel.san.onboarding.ui.onboarding.categories.CategoryBubblesAdapter
import com.beldevel.san.onboarding.ui.onboarding.categories.SpacesItemDecoration
import com.beldevel.base.viewBinding

abstract class BaseCategorySelectFragment : Fragment(R.layout.onboarding_category_select_fragment),
  View.OnLayoutChangeListener {

  val binding by viewBinding(OnboardingCategorySelectFragmentBinding::bind)
  /**
   * Set only in onViewCreated from createViewModel, so reading it earlier throws because it is
   * lateinit.
   */
  lateinit var viewModel: BaseOnboardingCategoryViewModel

  /**
   * Toggles the tapped category in a fresh copy of the current list: with [A, B], tapping B gives
   * [A] and tapping C gives [A, B, C]. A null value starts as an empty list, and the old list is
   * not changed in place.
   */
  @JvmField val adapter = CategoryBubblesAdapter {
    viewModel.categoryOrderInput.apply {
      val current = value ?: listOf()
      value = current.toMutableList()
        .also { list ->
          if (list.contains(it)) {
            list.remove(it)
          } else {
            list.add(it)
          }
        }
    }
  }

  val resourceId: Int = 2131886657

  abstract fun onContinue()

  abstract fun createViewModel(): BaseOnboardingCategoryViewModel

  /**
   * onStart follows onViewCreated in the fragment lifecycle, so viewModel is already assigned
   * here.
   */
  override fun onStart() {
    super.onStart()
    viewModel.trackScreen()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    // Must come first, since every line below and the adapter callback read viewModel.
    viewModel = createViewModel()
    view.addOnLayoutChangeListener(this)
    binding.recycler.run {
      adapter = this@BaseCategorySelectFragment.adapter
      addItemDecoration(SpacesItemDecoration())
    }

    viewModel.categoryItems.observe(viewLifecycleOwner) { adapter.update(it) }

    // Resolves the lazily created theme
    viewModel.themeLazy.value

    // Every emission, true or false, enables the button and wires it to onContinue; subclasses
    // read the value itself there.
    viewModel.showButtonAsSkip.observe(viewLifecycleOwner) {
      binding.buttonFirst.run {
        setOnClickListener { onContinue() }
        isEnabled = true
      }
    }
    viewModel.showButtonAsSkip.observe(viewLifecycleOwner, LiveDataObserver(this, 2))
    viewModel.categoryOrderText.observe(viewLifecycleOwner) { text ->
      binding.textviewFirst.text = text
    }
  }

  /**
   * With a measured width of 1080 px, the recycler gets a width of 1336. The listener then removes
   * itself, so the relayout caused by the width change does not widen the list again.
   */
  override fun onLayoutChange(
    v: View,
    left: Int,
    top: Int,
    right: Int,
    bottom: Int,
    oldLeft: Int,
    oldTop: Int,
    oldRight: Int,
    oldBottom: Int
  ) {
    val recycler = binding?.recycler ?: return
    // Widens the list beyond the measured width of the layout
    recycler.updateLayoutParams<ConstraintLayout.LayoutParams> {
      width = v.measuredWidth + 256
    }
    view?.apply {
      removeOnLayoutChangeListener(this@BaseCategorySelectFragment)
    }
  }

}
