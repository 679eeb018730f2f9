package support

/**
 * A sub-component of the root graph (app.AppComponent): the injector of the support receivers. Its implementation
 * is app.di4.SupportReceiverInjector, which the root binds to this type; MyApplication builds it lazily through
 * the root's factory.
 */
interface SupportComponent {
    fun injectSupportBroadcastReceiver(instance: com.beldevel.support.receivers.SupportBroadcastReceiver)
}
