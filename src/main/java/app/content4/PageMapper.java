/*
 * An RxJava Func1 with three behaviours chosen by kind. Kind 0 returns its list argument as is,
 * which suits flatMapIterable. Kind 1 wraps a list in a new Page. Any other kind handles an error
 * signal.
 */
package app.content4;

import timber.log.Timber;

import com.beldevel.san.api.models.Page;

import java.util.List;
import java.util.concurrent.TimeUnit;

public final class PageMapper implements rx.functions.Func1 {
  public static final PageMapper identity = new PageMapper(0);
  public static final PageMapper toPage = new PageMapper(1);
  public static final PageMapper retryAfterDelay = new PageMapper(2);
  
  public final int kind;
  
  public PageMapper(int paramInt) {
    this.kind = paramInt;
  }
  
  @Override
  public final Object call(Object param1Object) {
    switch (this.kind) {
      case 0:
        // Cast only: the same list instance is returned.
        return (List)param1Object;
      case 1:
        return new Page((List)param1Object);
      // Logs the throwable and answers with a 300 millisecond timer.
      default:
        Timber.i((Throwable)param1Object);
        return rx.Observable.timer(300L, TimeUnit.MILLISECONDS);
    } 
  }
}
