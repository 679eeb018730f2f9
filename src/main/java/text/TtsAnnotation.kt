package text

/**
 * Text-to-speech annotations.
 */
abstract class TtsAnnotation
