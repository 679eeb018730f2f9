/*
 * An RxJava Action0 whose call clears the syncing flag on the AdsSettingsService it was
 * constructed with, by calling setSyncing(false).
 */
package app.callback;

public final class FlagResetAction implements rx.functions.Action0 {
    public final AdsSettingsService host;

    public FlagResetAction(AdsSettingsService host) {
        this.host = host;
    }

    @Override
    public final void call() {
        AdsSettingsService host = this.host;
        host.setSyncing(false);
    }
}
