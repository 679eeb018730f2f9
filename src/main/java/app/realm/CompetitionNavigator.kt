/*
 * Declares a navigator that is bound to a competition fragment and to its competition,
 * additional-image and benefits view models, plus a reset call; its nested Listener declares
 * nothing.
 */
package app.realm

import com.beldevel.competitions.CompetitionAdditionalImageViewModel
import com.beldevel.competitions.CompetitionBenefitsViewModel
import com.beldevel.competitions.CompetitionFragment
import com.beldevel.competitions.CompetitionViewModel

interface CompetitionNavigator {
  
  interface Listener {

  }
  
  fun bindViewModel(viewModel: CompetitionViewModel)
  fun bindFragment(fragment: CompetitionFragment)
  
  fun bindAdditionalImage(viewModel: CompetitionAdditionalImageViewModel)
  fun bindBenefits(viewModel: CompetitionBenefitsViewModel)
  
  fun reset()
}
