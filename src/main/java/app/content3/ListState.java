package app.content3;

/**
 * Holds no state. ContentLoadState keeps one as listState.
 */
public final class ListState {
}
