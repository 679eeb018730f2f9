package app.deeplink2

internal class InAppMessageRepositoryImpl : InAppMessageRepository {

    /**
     * The manager is looked up on every call and never cached here.
     */
    override fun getInAppManager(): ib.b0_2 = ib.f_2.o.c()

    override fun findInAppMessage(predicate: (ib.e0_2) -> Boolean): ib.e0_2? {
        // Returns null when no message matches, including when the list is empty.
        return getInAppManager().f().firstOrNull(predicate)
    }

    override fun setUserId(userId: String) {
        ib.f_2.o.l(userId)
    }

    override fun showMessage(message: ib.e0_2, callback: ib.q_2?) {
        getInAppManager().j(message, true, callback)
    }
}
