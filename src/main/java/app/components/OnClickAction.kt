/*
 * Wraps a no-argument callback in a class that can itself be called, by delegation.
 */
package app.components

class OnClickAction(val action: () -> Unit) : () -> Unit by action
