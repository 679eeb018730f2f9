/*
 * Declares an internal class with no members or behaviour.
 */
package app.di4

internal class EmptyModule
