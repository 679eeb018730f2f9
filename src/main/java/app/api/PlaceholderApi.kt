/*
 * Declares an interface with no members, so implementing it requires nothing.
 */
package app.api

interface PlaceholderApi
