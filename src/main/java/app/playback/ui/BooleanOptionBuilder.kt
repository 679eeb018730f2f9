/*
 * Fluent setters for six playback flags, where each returns a BooleanOptionBuilder so calls can be
 * chained.
 */
package app.playback.ui

interface BooleanOptionBuilder {
  fun withEnabled(enabled: Boolean): BooleanOptionBuilder
  fun withVisible(visible: Boolean): BooleanOptionBuilder
  fun withLooping(looping: Boolean): BooleanOptionBuilder
  fun withMuted(muted: Boolean): BooleanOptionBuilder
  fun withAutoPlay(autoPlay: Boolean): BooleanOptionBuilder
  fun withControls(controls: Boolean): BooleanOptionBuilder
}
