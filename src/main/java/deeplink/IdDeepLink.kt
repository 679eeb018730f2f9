package deeplink

/**
 * A deep link to an object with an id
 * @param id [String]
 */
class IdDeepLink(
  val id: String
)
