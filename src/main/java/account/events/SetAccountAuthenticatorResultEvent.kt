/*
 * Internal AccountEvent carrying an Android Bundle; data-class equality delegates to
 * Bundle.equals.
 */
package account.events

import android.os.Bundle

internal data class SetAccountAuthenticatorResultEvent(
    val bundle: Bundle
) : AccountEvent()
