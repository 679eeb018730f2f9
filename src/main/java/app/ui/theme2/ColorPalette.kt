package app.ui.theme2

import android.support.v4.media.c_2
import androidx.compose.runtime.ParcelableSnapshotMutableState
import com.bumptech.glide.e_2
import z0.s_2

/**
 * Theme colours, each held in snapshot state so that readers recompose when a colour changes.
 *
 * A set bit in [defaults] replaces the matching argument with its default. Bits 0x1000 and
 * above pick the defaults of colours that have no argument here; when such a bit is clear
 * the colour is 0.
 */
class ColorPalette(
  background: Long,
  surface: Long,
  onSurface: Long,
  primary: Long,
  accent: Long,
  secondary: Long,
  onPrimary: Long,
  tint: Long,
  error: Long,
  divider: Long,
  outline: Long,
  defaults: Int
) {
  /**
   * Every colour is exposed as a field. Only nine colours and the dark-mode flag have getters
   * below, so all other colours are read through these fields.
   */
  @JvmField val isDarkModeState: ParcelableSnapshotMutableState
  @JvmField val backgroundState: ParcelableSnapshotMutableState
  @JvmField val surfaceState: ParcelableSnapshotMutableState
  @JvmField val onSurfaceState: ParcelableSnapshotMutableState
  @JvmField val primaryState: ParcelableSnapshotMutableState
  @JvmField val accentState: ParcelableSnapshotMutableState
  @JvmField val secondaryState: ParcelableSnapshotMutableState
  @JvmField val onPrimaryState: ParcelableSnapshotMutableState
  @JvmField val errorState: ParcelableSnapshotMutableState
  @JvmField val tintState: ParcelableSnapshotMutableState
  @JvmField val dividerState: ParcelableSnapshotMutableState
  @JvmField val outlineState: ParcelableSnapshotMutableState
  @JvmField val disabledState: ParcelableSnapshotMutableState
  @JvmField val placeholderState: ParcelableSnapshotMutableState
  @JvmField val hintState: ParcelableSnapshotMutableState
  @JvmField val rippleState: ParcelableSnapshotMutableState
  @JvmField val highlightState: ParcelableSnapshotMutableState
  @JvmField val shadowState: ParcelableSnapshotMutableState
  @JvmField val scrimState: ParcelableSnapshotMutableState
  @JvmField val borderState: ParcelableSnapshotMutableState
  @JvmField val linkState: ParcelableSnapshotMutableState
  @JvmField val successState: ParcelableSnapshotMutableState
  @JvmField val warningState: ParcelableSnapshotMutableState
  @JvmField val infoState: ParcelableSnapshotMutableState
  @JvmField val badgeState: ParcelableSnapshotMutableState
  @JvmField val overlayState: ParcelableSnapshotMutableState
  @JvmField val selectionState: ParcelableSnapshotMutableState
  @JvmField val focusState: ParcelableSnapshotMutableState
  @JvmField val hoverState: ParcelableSnapshotMutableState
  @JvmField val pressedState: ParcelableSnapshotMutableState
  @JvmField val checkedState: ParcelableSnapshotMutableState
  @JvmField val uncheckedState: ParcelableSnapshotMutableState
  @JvmField val titleTextState: ParcelableSnapshotMutableState
  @JvmField val subtitleTextState: ParcelableSnapshotMutableState
  @JvmField val bodyTextState: ParcelableSnapshotMutableState
  @JvmField val captionTextState: ParcelableSnapshotMutableState
  @JvmField val iconTintState: ParcelableSnapshotMutableState
  @JvmField val iconActiveState: ParcelableSnapshotMutableState
  @JvmField val iconInactiveState: ParcelableSnapshotMutableState
  @JvmField val chipBackgroundState: ParcelableSnapshotMutableState
  @JvmField val chipTextState: ParcelableSnapshotMutableState
  @JvmField val cardBackgroundState: ParcelableSnapshotMutableState
  @JvmField val cardTextState: ParcelableSnapshotMutableState
  @JvmField val tabIndicatorState: ParcelableSnapshotMutableState
  @JvmField val tabTextState: ParcelableSnapshotMutableState
  @JvmField val switchTrackState: ParcelableSnapshotMutableState
  @JvmField val switchThumbState: ParcelableSnapshotMutableState
  @JvmField val sliderTrackState: ParcelableSnapshotMutableState
  @JvmField val sliderThumbState: ParcelableSnapshotMutableState
  @JvmField val progressState: ParcelableSnapshotMutableState
  @JvmField val progressTrackState: ParcelableSnapshotMutableState
  @JvmField val toastBackgroundState: ParcelableSnapshotMutableState
  @JvmField val toastTextState: ParcelableSnapshotMutableState
  @JvmField val snackbarTextState: ParcelableSnapshotMutableState

  /**
   * All colours are resolved from the arguments and defaults before any state is created. Accent
   * and secondary have no bit and always come from their arguments. Bits 0x1, 0x20 and 0x40 are
   * never tested, so setting them changes nothing.
   */
  init {
    val backgroundColor = if ((defaults and 0x2) != 0) ColorValues.background else background
    val surfaceColor = if ((defaults and 0x4) != 0) ColorValues.surface else surface
    val onSurfaceColor = if ((defaults and 0x8) != 0) ColorValues.onSurface else onSurface
    // The primary default is ColorValues.surface, not a colour of its own. Bit 0x10 therefore
    // makes primary equal the default surface.
    val primaryColor = if ((defaults and 0x10) != 0) ColorValues.surface else primary
    // Bit 0x80 copies the accent argument into onPrimary instead of taking a ColorValues entry.
    val onPrimaryColor = if ((defaults and 0x80) != 0) accent else onPrimary
    // The tint default comes from s_2.j, not from ColorValues.
    val tintColor = if ((defaults and 0x100) != 0) s_2.j else tint
    val dividerColor = if ((defaults and 0x400) != 0) ColorValues.divider else divider
    val outlineColor = if ((defaults and 0x800) != 0) ColorValues.outline else outline
    val disabledColor = if ((defaults and 0x1000) != 0) ColorValues.disabled else 0L
    val placeholderColor = if ((defaults and 0x2000) != 0) ColorValues.surface else 0L
    val hintColor = if ((defaults and 0x4000) != 0) ColorValues.hint else 0L
    val rippleColor = if ((defaults and 0x8000) != 0) ColorValues.onSurface else 0L
    val highlightColor = if ((defaults and 0x10000) != 0) ColorValues.highlight else 0L
    val shadowColor = if ((defaults and 0x20000) != 0) ColorValues.surface else 0L
    val scrimColor = if ((defaults and 0x40000) != 0) ColorValues.scrim else 0L
    val borderColor = if ((defaults and 0x80000) != 0) ColorValues.onSurface else 0L
    val linkColor = if ((defaults and 0x100000) != 0) ColorValues.link else 0L
    val successColor = if ((defaults and 0x200000) != 0) ColorValues.surface else 0L
    val warningColor = if ((defaults and 0x400000) != 0) ColorValues.warning else 0L
    val infoColor = if ((defaults and 0x800000) != 0) ColorValues.onSurface else 0L
    val badgeColor = if ((defaults and 0x1000000) != 0) ColorValues.surface else 0L
    val overlayColor = if ((defaults and 0x2000000) != 0) ColorValues.overlay else 0L
    val selectionColor = if ((defaults and 0x4000000) != 0) ColorValues.surface else 0L
    val focusColor = if ((defaults and 0x8000000) != 0) ColorValues.focus else 0L
    val hoverColor = if ((defaults and 0x10000000) != 0) ColorValues.onSurface else 0L
    val pressedColor = if ((defaults and 0x20000000) != 0) ColorValues.pressed else 0L
    val checkedColor = if ((defaults and 0x40000000) != 0) ColorValues.onSurface else 0L
    // Int.MIN_VALUE is bit 31 (0x80000000), the highest bit an Int can carry.
    val uncheckedColor = if ((defaults and Int.MIN_VALUE) != 0) ColorValues.unchecked else 0L
    // Error must stay after onPrimaryColor because its default is the already-resolved onPrimary.
    // With defaults = 0x280, both onPrimary and error become accent. With 0x200 alone, error
    // becomes the onPrimary argument.
    val errorColor = if ((defaults and 0x200) != 0) onPrimaryColor else error

    // Dark mode always starts false, whatever colours are given. It is built by e_2.r rather than
    // c_2.a. Each result is cast, so a state of another class throws ClassCastException here.
    isDarkModeState = e_2.r(false) as ParcelableSnapshotMutableState
    backgroundState = c_2.a(backgroundColor) as ParcelableSnapshotMutableState
    surfaceState = c_2.a(surfaceColor) as ParcelableSnapshotMutableState
    onSurfaceState = c_2.a(onSurfaceColor) as ParcelableSnapshotMutableState
    primaryState = c_2.a(primaryColor) as ParcelableSnapshotMutableState
    accentState = c_2.a(accent) as ParcelableSnapshotMutableState
    secondaryState = c_2.a(secondary) as ParcelableSnapshotMutableState
    onPrimaryState = c_2.a(onPrimaryColor) as ParcelableSnapshotMutableState
    errorState = c_2.a(errorColor) as ParcelableSnapshotMutableState
    tintState = c_2.a(tintColor) as ParcelableSnapshotMutableState
    dividerState = c_2.a(dividerColor) as ParcelableSnapshotMutableState
    outlineState = c_2.a(outlineColor) as ParcelableSnapshotMutableState
    disabledState = c_2.a(disabledColor) as ParcelableSnapshotMutableState
    placeholderState = c_2.a(placeholderColor) as ParcelableSnapshotMutableState
    hintState = c_2.a(hintColor) as ParcelableSnapshotMutableState
    rippleState = c_2.a(rippleColor) as ParcelableSnapshotMutableState
    highlightState = c_2.a(highlightColor) as ParcelableSnapshotMutableState
    shadowState = c_2.a(shadowColor) as ParcelableSnapshotMutableState
    scrimState = c_2.a(scrimColor) as ParcelableSnapshotMutableState
    borderState = c_2.a(borderColor) as ParcelableSnapshotMutableState
    linkState = c_2.a(linkColor) as ParcelableSnapshotMutableState
    successState = c_2.a(successColor) as ParcelableSnapshotMutableState
    warningState = c_2.a(warningColor) as ParcelableSnapshotMutableState
    infoState = c_2.a(infoColor) as ParcelableSnapshotMutableState
    badgeState = c_2.a(badgeColor) as ParcelableSnapshotMutableState
    overlayState = c_2.a(overlayColor) as ParcelableSnapshotMutableState
    selectionState = c_2.a(selectionColor) as ParcelableSnapshotMutableState
    focusState = c_2.a(focusColor) as ParcelableSnapshotMutableState
    hoverState = c_2.a(hoverColor) as ParcelableSnapshotMutableState
    pressedState = c_2.a(pressedColor) as ParcelableSnapshotMutableState
    checkedState = c_2.a(checkedColor) as ParcelableSnapshotMutableState
    uncheckedState = c_2.a(uncheckedColor) as ParcelableSnapshotMutableState
    // From here on, colours have no argument and no bit, and always start from ColorValues.
    // Several of them reuse surface or onSurface.
    titleTextState = c_2.a(ColorValues.surface) as ParcelableSnapshotMutableState
    subtitleTextState = c_2.a(ColorValues.subtitleText) as ParcelableSnapshotMutableState
    bodyTextState = c_2.a(ColorValues.surface) as ParcelableSnapshotMutableState
    captionTextState = c_2.a(ColorValues.captionText) as ParcelableSnapshotMutableState
    iconTintState = c_2.a(ColorValues.surface) as ParcelableSnapshotMutableState
    iconActiveState = c_2.a(ColorValues.iconActive) as ParcelableSnapshotMutableState
    iconInactiveState = c_2.a(ColorValues.surface) as ParcelableSnapshotMutableState
    chipBackgroundState = c_2.a(ColorValues.chipBackground) as ParcelableSnapshotMutableState
    chipTextState = c_2.a(ColorValues.onSurface) as ParcelableSnapshotMutableState
    cardBackgroundState = c_2.a(ColorValues.cardBackground) as ParcelableSnapshotMutableState
    cardTextState = c_2.a(ColorValues.onSurface) as ParcelableSnapshotMutableState
    tabIndicatorState = c_2.a(ColorValues.tabIndicator) as ParcelableSnapshotMutableState
    tabTextState = c_2.a(ColorValues.surface) as ParcelableSnapshotMutableState
    switchTrackState = c_2.a(ColorValues.switchTrack) as ParcelableSnapshotMutableState
    switchThumbState = c_2.a(ColorValues.surface) as ParcelableSnapshotMutableState
    sliderTrackState = c_2.a(ColorValues.sliderTrack) as ParcelableSnapshotMutableState
    sliderThumbState = c_2.a(ColorValues.surface) as ParcelableSnapshotMutableState
    progressState = c_2.a(ColorValues.progress) as ParcelableSnapshotMutableState
    progressTrackState = c_2.a(ColorValues.surface) as ParcelableSnapshotMutableState
    toastBackgroundState = c_2.a(ColorValues.toastBackground) as ParcelableSnapshotMutableState
    toastTextState = c_2.a(ColorValues.onSurface) as ParcelableSnapshotMutableState
    snackbarTextState = c_2.a(ColorValues.surface) as ParcelableSnapshotMutableState
  }

  /**
   * The getters assume each state holds an s_2 and return its a. Storing any other type in a state
   * makes the matching getter throw ClassCastException.
   */
  fun accent(): Long {
    return (accentState.value as s_2).a
  }

  fun background(): Long {
    return (backgroundState.value as s_2).a
  }

  fun onPrimary(): Long {
    return (onPrimaryState.value as s_2).a
  }

  fun tint(): Long {
    return (tintState.value as s_2).a
  }

  fun error(): Long {
    return (errorState.value as s_2).a
  }

  fun secondary(): Long {
    return (secondaryState.value as s_2).a
  }

  fun surface(): Long {
    return (surfaceState.value as s_2).a
  }

  fun primary(): Long {
    return (primaryState.value as s_2).a
  }

  fun onSurface(): Long {
    return (onSurfaceState.value as s_2).a
  }

  /**
   * Nothing in this class changes the flag after init, so it stays false unless a caller sets
   * isDarkModeState.
   */
  fun isDarkMode(): Boolean {
    return isDarkModeState.value as Boolean
  }
}
