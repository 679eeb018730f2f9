/*
 * A singleton () -> Unit whose invoke does nothing at all.
 */
package app.onboarding3

/**
 * No-op action.
 */
internal object NoOpAction : () -> Unit {

    override fun invoke() {
    }
}
