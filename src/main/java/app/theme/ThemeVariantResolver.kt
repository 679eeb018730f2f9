package app.theme

import account.UserTypeProvider

/**
 * Resolves the current [ThemeVariant] to use based on [UserTypeProvider].
 *
 * Maps user type `2` to [ThemeVariant.GRADUATE] and all other types to [ThemeVariant.DEFAULT].
 */
class ThemeVariantResolver(private val userTypeProvider: UserTypeProvider) {

    /** The resolver for the signed-in user of the application the context belongs to. */
    constructor(context: android.content.Context) : this(
        (context.applicationContext as account.AccountComponentProvider).accountComponent.getTokenStore()
    )

    /**
     * Returns the [ThemeVariant] for the current user.
     */
    fun currentVariant(): ThemeVariant {
        // Any user type other than 2, including unexpected values, falls back to DEFAULT.
        return when (userTypeProvider.getUserType()?.value) {
            2 -> ThemeVariant.GRADUATE
            else -> ThemeVariant.DEFAULT
        }
    }
}
