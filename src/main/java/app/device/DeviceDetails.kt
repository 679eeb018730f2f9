/*
 * Holds the hyphenated locale tag and the device id, which may be empty.
 */
package app.device

data class DeviceDetails(val languageLocale: String, val deviceId: String)
