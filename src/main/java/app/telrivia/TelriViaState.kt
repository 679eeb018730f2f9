/*
 * Three states: nothing selected, hot selected, or not-hot selected.
 */
package app.telrivia

enum class TelriViaState {
    UNSELECTED,
    HOT_SELECTED,
    NOT_HOT_SELECTED,
}
