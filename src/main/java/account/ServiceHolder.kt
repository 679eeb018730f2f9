package account

/**
 * Holds a reference to the [AccountAuthManager].
 */
class ServiceHolder(
        val service: AccountAuthManager
)
