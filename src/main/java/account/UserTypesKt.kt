/*
 * Joins a provider's user types as comma-separated lowercase names, for example "student".
 */
package account

val UserTypesProvider.joinUserTypeNames
    get() = userTypes.joinToString(",", transform = LowercaseNameMapper)
