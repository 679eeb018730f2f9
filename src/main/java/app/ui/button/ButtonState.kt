/*
 * Only Active enables clicks. Loading also changes the disabled background and, when the button is
 * large, replaces the label.
 */
package app.ui.button

enum class ButtonState {
    Active,
    Disabled,
    Loading
}
