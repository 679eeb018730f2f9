/*
 * Exposes a single constant, DEFAULT_VALUE, set to zero in a static initializer.
 */
package app.ui.dialogs;

public final class DefaultValues extends BaseValues {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }
}
