/*
 * Plain holder of a single text value, compared by reference.
 */
package deeplink

class TextDeepLink(val value: String)
