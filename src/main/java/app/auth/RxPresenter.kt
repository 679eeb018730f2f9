package app.auth

abstract class RxPresenter<R> : tr.o<R>()
{
    var value: ks.a_2<R> = ks.a_2.b0()
    var subscription: tr.q_2 = ls.b_2()

    abstract fun createSource(): tr.g_2<out R>

    fun subscribeToSubject()
    {
        subscription = value.W()
            .g(wr.a_2.a())
            .c(wr.a_2.a())
            .e(this)
    }

    fun cancelSubscription()
    {
        // The guard skips unsubscribing a subscription that has already ended.
        if (!subscription.isUnsubscribed)
        {
            subscription.unsubscribe()
        }
    }

    fun resubscribe()
    {
        value = ks.a_2.b0()
        subscription = value.W()
            .g(wr.a_2.a())
            .c(wr.a_2.a())
            .e(this)

        // The presenter is subscribed to the new subject before the source starts, so it is
        // attached before anything is emitted into the subject.
        createSource()
            .W()
            .d(value)
    }
}
