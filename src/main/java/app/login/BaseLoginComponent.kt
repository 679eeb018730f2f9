/*
 * Declares an abstract login view model adding nothing to BaseViewModel.
 */
package app.login

import com.beldevel.components.BaseViewModel

abstract class BaseLoginComponent : BaseViewModel()
