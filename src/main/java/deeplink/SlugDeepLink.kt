package deeplink

/**
 * Represents a deep link containing a slug.
 * @param slug [String]
 */
class SlugDeepLink(val slug: String?)
