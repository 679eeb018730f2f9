/*
 * Declares one setter for each of six fragment types, each taking a single fragment instance. The
 * nested Callback interface declares no members.
 */
package app.serviceextension

import app.peltetro.PelteTroFragment
import app.peltetro.GraduateVerification409Fragment
import app.peltetro.GraduateVerification500Fragment
import app.peltetro.GraduateVerificationConfirmationFragment
import app.peltetro.GraduateVerificationRequestFragment
import app.peltetro.StatusSelectionFragment

interface ServiceExtensionListeners {
    interface Callback
    /**
     * The ordinal names say nothing about the screen; only each parameter type ties a setter to
     * its fragment.
     */
    fun setFirstListener(fragment: GraduateVerification409Fragment)
    fun setSecondListener(fragment: GraduateVerification500Fragment)
    fun setThirdListener(fragment: GraduateVerificationConfirmationFragment)
    fun setFourthListener(fragment: StatusSelectionFragment)
    fun setFifthListener(fragment: PelteTroFragment)
    fun setSixthListener(fragment: GraduateVerificationRequestFragment)
}
