package app.content3;

/**
 * Holds no state. ContentLoadState keeps one as menuProvider.
 */
public final class ListState {
}
