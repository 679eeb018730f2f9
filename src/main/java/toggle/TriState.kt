/*
 * Declares a three-valued toggle state whose ordinals run On=0, Off=1, Indeterminate=2.
 */
package toggle

enum class TriState {
    On,
    Off,
    Indeterminate
}
