/*
 * Holds a shared singleton that logs each loaded URL, plus static helpers that fail a coroutine
 * continuation and map type codes 1 to 6 to suffixes.
 */
package account;

import app.functional.UnaryAction;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CancellableContinuation;
import logging.Logger;

public final class UrlChangeLogger implements UnaryAction {

  public static final UrlChangeLogger INSTANCE = new UrlChangeLogger();

  public static void resumeWithFailure(Throwable error, String name, Throwable cause,
                                       CancellableContinuation continuation) {
    // Throws if error is null, reporting name; otherwise it resumes the continuation with a
    // failure built from cause, not from error.
    Intrinsics.checkNotNullExpressionValue(error, name);
    continuation.resumeWith(ResultKt.createFailure(cause));
  }

  /**
   * Logs each newly loaded URL.
   *
   * @param o page URL that has been loaded
   */
  @Override
  public void call(Object o) {
    final String url = (String) o;
    Logger.log("New url: " + url);
  }

  public static String getSuffix(int type) {
    if (type == 1) {
      return "";
    }
    if (type == 2) {
      return "_astui";
    }
    if (type == 3) {
      return "_astfd";
    }
    if (type == 4) {
      return "_asti";
    }
    if (type == 5) {
      return "";
    }
    // Values 1, 5 and 6 give an empty string; any value outside 1 to 6 throws a
    // NullPointerException through throw null.
    if (type != 6) {
      throw null;
    }
    return "";
  }
}
