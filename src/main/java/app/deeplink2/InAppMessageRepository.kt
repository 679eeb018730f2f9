package app.deeplink2

/**
 * Groups in-app message lookup, display and user id assignment behind one interface.
 */
interface InAppMessageRepository {
    fun getInAppManager(): ib.b0_2
    fun findInAppMessage(predicate: (ib.e0_2) -> Boolean): ib.e0_2?
    fun showMessage(message: ib.e0_2, callback: ib.q_2?)
    fun setUserId(userId: String)
}
