package app.account

/**
 * The account type under which the app keeps its user in the AccountManager.
 */
interface AccountTypeSource {
    fun getAccountType(): String
}
