/*
 * Mutable search settings: an enabled switch, a token and a synced marker.
 */
package app.content.realm

interface SearchSettings {
  var isEnabled: Boolean
  var token: String
  var isSynced: Boolean
}
