/*
 * Checked throwable that puts the missing alias in its message and logs it as a Timber warning
 * when created, so callers must catch or declare it.
 */
package com.beldevel.data.exceptions;

import timber.log.Timber;

public class TileChannelNotFoundException extends Throwable {
    public TileChannelNotFoundException(String alias) {
        super("Tile channel with ID was not found - " + alias);
        Timber.w("Tile channel with ID was not found - %s", alias);
    }
}
