/*
 * A single mutable on/off flag, read and written through isEnabled.
 */
package app.inbox

interface ToggleableFlag {
    var isEnabled: Boolean
}
