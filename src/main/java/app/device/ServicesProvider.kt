/*
 * Lets a holder expose one AppServices instance to the code that needs it.
 */
package app.device

interface ServicesProvider {
  val appServices: AppServices
}
