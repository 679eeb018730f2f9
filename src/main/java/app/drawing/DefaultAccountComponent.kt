/*
 * A stateless instance that keeps every base default; its account checks fail through error().
 */
package app.drawing

object DefaultAccountComponent : BaseAccountComponent()
