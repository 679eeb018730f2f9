/*
 * Pairs a user id with a mutable map of string-valued traits.
 */
package app.analytics

data class UserTraits(
    val userId: String,
    val traitsMap: MutableMap<String, String>
)
