/*
 * Gives access to the shared AppComponents graph through one getter.
 */
package app.di8

interface ComponentProvider {
    fun getComponents(): AppComponents
}
