/*
 * Gives callers access to the accessibility injection component.
 */
package app.accessibility.di

interface AccessibilityComponentProvider {
    fun getComponent(): AccessibilityComponent
}
