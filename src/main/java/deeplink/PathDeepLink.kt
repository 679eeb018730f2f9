/*
 * Plain holder of one path string, compared by reference, not value.
 */
package deeplink

class PathDeepLink(
  val path: String
)
