/*
 * Plain holder of two strings; instances compare by reference, not value.
 */
package deeplink

class PairDeepLink(val first: String, val second: String)
