/*
 * Holds a theme's colours and a dark-mode flag, each in its own Compose MutableState, so a
 * composable that reads a value is invalidated when that value is written. The constructor
 * resolves eleven colours from its arguments and their chained defaults. The init block puts those
 * colours, along with fixed ColorValues entries for the rest, into new states. After construction
 * the states are independent: writing one, through a property or through its field, changes no
 * other, and no defaulted colour is derived again.
 */
package app.ui.theme2

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Color

/**
 * Theme colours, each held in snapshot state so that readers recompose when a colour changes.
 *
 * An argument left out takes its default; colours that have no argument start from their
 * [ColorValues] default.
 */
class ColorPalette(
  background: Color = ColorValues.background,
  surface: Color = ColorValues.surface,
  onSurface: Color = ColorValues.onSurface,
  // The primary default is ColorValues.surface, not a colour of its own.
  primary: Color = ColorValues.surface,
  accent: Color = ColorValues.onSurface,
  secondary: Color = Color.Transparent,
  // onPrimary defaults to the accent argument instead of taking a ColorValues entry.
  onPrimary: Color = accent,
  tint: Color = Color.Unspecified,
  // error defaults to the resolved onPrimary.
  error: Color = onPrimary,
  divider: Color = ColorValues.divider,
  outline: Color = ColorValues.outline
) {
  /**
   * Every colour is exposed as a field. Only some colours and the dark-mode flag have accessors
   * below, so all other colours are read through these fields.
   */
  @JvmField val isDarkModeState: MutableState<Boolean>
  /**
   * Each field keeps the same MutableState for the palette's lifetime because it is a val; only
   * its value changes. Writing its value has the same effect as the matching property setter,
   * where one exists.
   */
  @JvmField val backgroundState: MutableState<Color>
  @JvmField val surfaceState: MutableState<Color>
  @JvmField val onSurfaceState: MutableState<Color>
  @JvmField val primaryState: MutableState<Color>
  @JvmField val accentState: MutableState<Color>
  @JvmField val secondaryState: MutableState<Color>
  @JvmField val onPrimaryState: MutableState<Color>
  @JvmField val errorState: MutableState<Color>
  @JvmField val tintState: MutableState<Color>
  @JvmField val dividerState: MutableState<Color>
  @JvmField val outlineState: MutableState<Color>
  /**
   * The constructor has no parameters for the states from here on, so they can only be changed by
   * writing their value after construction.
   */
  @JvmField val disabledState: MutableState<Color>
  @JvmField val placeholderState: MutableState<Color>
  @JvmField val hintState: MutableState<Color>
  @JvmField val rippleState: MutableState<Color>
  @JvmField val highlightState: MutableState<Color>
  @JvmField val shadowState: MutableState<Color>
  @JvmField val scrimState: MutableState<Color>
  @JvmField val borderState: MutableState<Color>
  @JvmField val linkState: MutableState<Color>
  @JvmField val successState: MutableState<Color>
  @JvmField val warningState: MutableState<Color>
  @JvmField val infoState: MutableState<Color>
  @JvmField val badgeState: MutableState<Color>
  @JvmField val overlayState: MutableState<Color>
  @JvmField val selectionState: MutableState<Color>
  @JvmField val focusState: MutableState<Color>
  @JvmField val hoverState: MutableState<Color>
  @JvmField val pressedState: MutableState<Color>
  @JvmField val checkedState: MutableState<Color>
  @JvmField val uncheckedState: MutableState<Color>
  @JvmField val titleTextState: MutableState<Color>
  @JvmField val subtitleTextState: MutableState<Color>
  @JvmField val bodyTextState: MutableState<Color>
  @JvmField val captionTextState: MutableState<Color>
  @JvmField val iconTintState: MutableState<Color>
  @JvmField val iconActiveState: MutableState<Color>
  @JvmField val iconInactiveState: MutableState<Color>
  @JvmField val chipBackgroundState: MutableState<Color>
  @JvmField val chipTextState: MutableState<Color>
  @JvmField val cardBackgroundState: MutableState<Color>
  @JvmField val cardTextState: MutableState<Color>
  @JvmField val tabIndicatorState: MutableState<Color>
  @JvmField val tabTextState: MutableState<Color>
  @JvmField val switchTrackState: MutableState<Color>
  @JvmField val switchThumbState: MutableState<Color>
  @JvmField val sliderTrackState: MutableState<Color>
  @JvmField val sliderThumbState: MutableState<Color>
  @JvmField val progressState: MutableState<Color>
  @JvmField val progressTrackState: MutableState<Color>
  @JvmField val toastBackgroundState: MutableState<Color>
  @JvmField val toastTextState: MutableState<Color>
  @JvmField val snackbarTextState: MutableState<Color>

  /**
   * The init block runs after the constructor defaults are resolved, so each state gets the final
   * argument value. For example, ColorPalette(accent = X) gives accentState, onPrimaryState and
   * errorState the value X, while primaryState keeps ColorValues.surface.
   */
  init {
    // Dark mode always starts false, whatever colours are given.
    isDarkModeState = mutableStateOf(false)
    backgroundState = mutableStateOf(background)
    surfaceState = mutableStateOf(surface)
    onSurfaceState = mutableStateOf(onSurface)
    primaryState = mutableStateOf(primary)
    accentState = mutableStateOf(accent)
    secondaryState = mutableStateOf(secondary)
    // onPrimaryState starts from the resolved value but is not linked to accentState, so writing
    // accent later leaves onPrimary and error as they were.
    onPrimaryState = mutableStateOf(onPrimary)
    errorState = mutableStateOf(error)
    tintState = mutableStateOf(tint)
    dividerState = mutableStateOf(divider)
    outlineState = mutableStateOf(outline)
    // The colours from here on read ColorValues directly, not the constructor arguments.
    // ColorPalette(surface = X) still gives placeholderState, shadowState and the other
    // surface-based states ColorValues.surface, not X.
    disabledState = mutableStateOf(ColorValues.disabled)
    placeholderState = mutableStateOf(ColorValues.surface)
    hintState = mutableStateOf(ColorValues.hint)
    // Several states reuse the ColorValues surface or onSurface entry instead of an entry of their
    // own, so they start equal to those default colours but are written separately.
    rippleState = mutableStateOf(ColorValues.onSurface)
    highlightState = mutableStateOf(ColorValues.highlight)
    shadowState = mutableStateOf(ColorValues.surface)
    scrimState = mutableStateOf(ColorValues.scrim)
    borderState = mutableStateOf(ColorValues.onSurface)
    linkState = mutableStateOf(ColorValues.link)
    successState = mutableStateOf(ColorValues.surface)
    warningState = mutableStateOf(ColorValues.warning)
    infoState = mutableStateOf(ColorValues.onSurface)
    badgeState = mutableStateOf(ColorValues.surface)
    overlayState = mutableStateOf(ColorValues.overlay)
    selectionState = mutableStateOf(ColorValues.surface)
    focusState = mutableStateOf(ColorValues.focus)
    hoverState = mutableStateOf(ColorValues.onSurface)
    pressedState = mutableStateOf(ColorValues.pressed)
    checkedState = mutableStateOf(ColorValues.onSurface)
    uncheckedState = mutableStateOf(ColorValues.unchecked)
    // Text colours alternate between reused and dedicated entries: titleText and bodyText start as
    // surface and onSurface, while subtitleText and captionText take their own ColorValues
    // entries.
    titleTextState = mutableStateOf(ColorValues.surface)
    subtitleTextState = mutableStateOf(ColorValues.subtitleText)
    bodyTextState = mutableStateOf(ColorValues.onSurface)
    captionTextState = mutableStateOf(ColorValues.captionText)
    iconTintState = mutableStateOf(ColorValues.surface)
    iconActiveState = mutableStateOf(ColorValues.iconActive)
    iconInactiveState = mutableStateOf(ColorValues.surface)
    chipBackgroundState = mutableStateOf(ColorValues.chipBackground)
    chipTextState = mutableStateOf(ColorValues.onSurface)
    cardBackgroundState = mutableStateOf(ColorValues.cardBackground)
    cardTextState = mutableStateOf(ColorValues.onSurface)
    tabIndicatorState = mutableStateOf(ColorValues.tabIndicator)
    tabTextState = mutableStateOf(ColorValues.surface)
    switchTrackState = mutableStateOf(ColorValues.switchTrack)
    switchThumbState = mutableStateOf(ColorValues.surface)
    sliderTrackState = mutableStateOf(ColorValues.sliderTrack)
    sliderThumbState = mutableStateOf(ColorValues.surface)
    progressState = mutableStateOf(ColorValues.progress)
    progressTrackState = mutableStateOf(ColorValues.surface)
    toastBackgroundState = mutableStateOf(ColorValues.toastBackground)
    toastTextState = mutableStateOf(ColorValues.onSurface)
    snackbarTextState = mutableStateOf(ColorValues.surface)
  }

  /**
   * Each accessor below reads or writes the value of its backing state, so reading one inside a
   * composition subscribes that composition to later writes. Under the default structural equality
   * policy of mutableStateOf, writing a value equal to the current one does not invalidate
   * readers.
   */
  var accent: Color
    get() = accentState.value
    set(value) {
      accentState.value = value
    }

  var background: Color
    get() = backgroundState.value
    set(value) {
      backgroundState.value = value
    }

  /**
   * Setting onPrimary does not change errorState, even though error took onPrimary as its default
   * at construction.
   */
  var onPrimary: Color
    get() = onPrimaryState.value
    set(value) {
      onPrimaryState.value = value
    }

  var tint: Color
    get() = tintState.value
    set(value) {
      tintState.value = value
    }

  var error: Color
    get() = errorState.value
    set(value) {
      errorState.value = value
    }

  var secondary: Color
    get() = secondaryState.value
    set(value) {
      secondaryState.value = value
    }

  var surface: Color
    get() = surfaceState.value
    set(value) {
      surfaceState.value = value
    }

  var primary: Color
    get() = primaryState.value
    set(value) {
      primaryState.value = value
    }

  var onSurface: Color
    get() = onSurfaceState.value
    set(value) {
      onSurfaceState.value = value
    }

  /**
   * The dark-mode flag is stored apart from the colours, and changing it does not by itself change
   * any colour state.
   */
  var isDarkMode: Boolean
    get() = isDarkModeState.value
    set(value) {
      isDarkModeState.value = value
    }

  var divider: Color
    get() = dividerState.value
    set(value) {
      dividerState.value = value
    }

  var outline: Color
    get() = outlineState.value
    set(value) {
      outlineState.value = value
    }
}
