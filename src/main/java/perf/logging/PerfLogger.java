/*
 * Provides one lazily created logger whose methods do nothing unless enabled is set to true, and
 * enabled starts false. getInstance uses double-checked locking on the volatile field, so
 * concurrent first callers get the same instance. Only the warning and error methods write to the
 * Android log, under the tag "FirebasePerformance". The formatted variants first build the text
 * with String.format in Locale.ENGLISH.
 */
package perf.logging;

import android.util.Log;

import java.util.Locale;
import java.util.Objects;

/**
 * This class will have all the various logging methods to be used.
 *
 */
public final class PerfLogger {
  public static volatile PerfLogger instance;
  public final CollectionUtils logger;
  /**
   * Off by default. Every method checks this flag before doing any work, so callers must set it to
   * true to get any output.
   */
  public boolean enabled = false;

  public static PerfLogger getInstance() {
    if (instance == null) {
      synchronized (PerfLogger.class) {
        if (instance == null) {
          instance = new PerfLogger();
        }
      }
    }
    return instance;
  }

  public void logVerbose() {
    if (this.enabled) {
      Objects.requireNonNull(this.logger);
    }
  }

  public void logVerbose(String message, Object... args) {
    if (this.enabled) {
      Locale locale = Locale.ENGLISH;
      // While enabled, formatting here can throw IllegalFormatException if the pattern does not
      // match args.
      String.format(locale, message, args);
      Objects.requireNonNull(this.logger);
    }
  }

  public void logDebug(String message, Object... args) {
    if (this.enabled) {
      Locale locale = Locale.ENGLISH;
      String.format(locale, message, args);
      Objects.requireNonNull(this.logger);
    }
  }

  public void logWarning(String message) {
    if (this.enabled) {
      Objects.requireNonNull(this.logger);
      Log.w("FirebasePerformance", message);
    }
  }

  public void logWarningFormatted(String message, Object... args) {
    if (this.enabled) {
      Locale locale = Locale.ENGLISH;
      String formatted = String.format(locale, message, args);
      Objects.requireNonNull(this.logger);
      Log.w("FirebasePerformance", formatted);
    }
  }

  public void logError(String message, Object... args) {
    if (this.enabled) {
      Locale locale = Locale.ENGLISH;
      String formatted = String.format(locale, message, args);
      Objects.requireNonNull(this.logger);
      Log.e("FirebasePerformance", formatted);
    }
  }

  public void logTrace() {
    if (this.enabled) {
      Objects.requireNonNull(this.logger);
    }
  }

  public PerfLogger() {
    CollectionUtils shared;
    // CollectionUtils is a singleton, so every PerfLogger shares the same instance.
    synchronized (CollectionUtils.class) {
      shared = CollectionUtils.INSTANCE;
    }
    this.logger = shared;
  }
}
