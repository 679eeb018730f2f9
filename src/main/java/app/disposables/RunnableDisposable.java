/*
 * Holds a Runnable in an AtomicReference. toString reports disposed=true when the reference is
 * null, followed by the current value.
 */
package app.disposables;

import java.util.concurrent.atomic.AtomicReference;

public final class RunnableDisposable extends AtomicReference<Runnable> {
  
  public RunnableDisposable(Runnable runnable) {
    super(runnable);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("RunnableDisposable(disposed=");
    sb.append(get() == null);
    sb.append(", ");
    sb.append(get());
    sb.append(")");
    return sb.toString();
  }
}
