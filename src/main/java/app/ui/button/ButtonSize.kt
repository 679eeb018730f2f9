/*
 * Two size variants that set the button's dimensions, padding and loading layout.
 */
package app.ui.button

enum class ButtonSize {
    MobileLarge,
    MobileSmall
}
