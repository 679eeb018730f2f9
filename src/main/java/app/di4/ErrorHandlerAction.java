/*
 * One callback class with two behaviours, picked by kind. Kind 0 logs the throwable through the
 * application's error logger, and any other kind hands it to SearchTileView.ignoreError.
 */
package app.di4;

import com.beldevel.MyApplication;
import com.beldevel.search.searchtiles.SearchTileView;

public final class ErrorHandlerAction implements xr.b_2 {
    public static final ErrorHandlerAction crashHandler = new ErrorHandlerAction(0);
    public static final ErrorHandlerAction searchTileErrorHandler = new ErrorHandlerAction(1);
    public final int kind;

    public ErrorHandlerAction(int i) {
        this.kind = i;
    }

    @Override
    public final void call_2(Object obj) {
        switch (this.kind) {
            case 0:
                Throwable throwable = (Throwable) obj;
                MyApplication.ErrorLogger errorLogger = MyApplication.ERROR_LOGGER;
                // A null throwable fails here, before it reaches the logger.
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(throwable, "it");
                errorLogger.logError(throwable);
                return;
            default:
                // Every kind other than 0, including searchTileErrorHandler's 1, lands here. The
                // cast throws if obj is not a Throwable.
                SearchTileView.ignoreError((Throwable) obj);
                return;
        }
    }
}
