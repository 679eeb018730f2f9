/*
 * A singleton AppEvent with no data, so every use shares one instance.
 */
package app.events

object OpenSettingsEvent :
    AppEvent()
