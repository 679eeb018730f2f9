package account;

import app.functional.UnaryAction;
import com.beldevel.components.ComponentRefresher;
import kotlin.ResultKt;
import kotlinx.coroutines.CancellableContinuation;
import logging.Logger;
import sinks.LogSink;
import writer.IntWriter;

public final class UrlChangeLogger implements UnaryAction {

  public static final UrlChangeLogger INSTANCE = new UrlChangeLogger();

  public static void writeAll(IntWriter writer, int first, int second, int third) {
    writer.write(first);
    writer.write(second);
    writer.write(third);
  }

  public static void resumeWithFailure(Throwable error, String name, Throwable cause,
                                       CancellableContinuation continuation) {
    s7.b_2.e(error, name);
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
    final LogSink log = ComponentRefresher.sink;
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
    if (type != 6) {
      throw null;
    }
    return "";
  }
}
