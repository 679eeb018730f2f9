/*
 * Hook with a single method that runs an SDK's setup work.
 */
package app.push.rx

interface SdkSetup {

    fun setup()
}
