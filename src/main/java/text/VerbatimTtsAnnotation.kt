package text

/**
 * Text-to-speech annotation to indicate that a string should be pronounced verbatim.
 */
data class VerbatimTtsAnnotation(val verbatim: String) : TtsAnnotation()
