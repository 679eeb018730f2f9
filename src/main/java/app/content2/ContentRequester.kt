/*
 * Fixed set of singleton request kinds, each with a priority from 1 to 7 and two flags. Only
 * SilentRequester lacks requiresNetwork, so it never triggers ContentCoordinator's
 * cancel-and-replace step.
 */
package app.content2

sealed class ContentRequester(
        val priority: Int,
        val requiresNetwork: Boolean,
        val forced: Boolean
) {

    object InitialRequester : ContentRequester(1, true, true)
    object PrefetchRequester : ContentRequester(2, true, false)
    object PeriodicRequester : ContentRequester(3, true, true)
    object ResumeRequester : ContentRequester(4, true, true)
    object ManualRequester : ContentRequester(5, true, false)
    object RetryRequester : ContentRequester(6, true, false)
    object SilentRequester : ContentRequester(7, false, false)
}
