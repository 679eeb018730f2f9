/*
 * Plain holder of a single token string, compared by reference.
 */
package deeplink

class TokenDeepLink(val token: String)
