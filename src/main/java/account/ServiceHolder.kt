package account

/**
 * Holds a reference to the [AccountAuthManager].
 */
internal class ServiceHolder(
        val service: AccountAuthManager
)
