/*
 * Implemented by an object that hands out the app's NetworkComponent.
 */
package app.network

interface NetworkComponentProvider {
    val networkComponent: NetworkComponent
}
