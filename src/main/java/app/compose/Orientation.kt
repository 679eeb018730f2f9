/*
 * Declares an enum with the two layout axes, horizontal and vertical.
 */
package app.compose

enum class Orientation {
  Horizontal,
  Vertical
}
