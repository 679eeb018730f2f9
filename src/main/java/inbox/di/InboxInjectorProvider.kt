/*
 * Supplies the inbox injector to code that needs its members-injection methods.
 */
package inbox.di

interface InboxInjectorProvider {
    fun getInboxInjector(): InboxInjector
}
