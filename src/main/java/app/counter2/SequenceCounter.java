/*
 * Hands out notification ids from one static counter that all instances share. The constructor
 * seeds the counter with the manager's stored accumulative id. Each getNotificationId call
 * increments the counter and reports the new value back to the listener.
 */
package app.counter2;

import com.beldevel.data.PrivateSharedPreferencesManager;

import java.util.concurrent.atomic.AtomicInteger;

public final class SequenceCounter implements NotificationIdProvider {

  public static final AtomicInteger counter;
  public final NotificationIdListener manager;

  static {
    counter = new AtomicInteger(0);
  }

  public SequenceCounter(NotificationIdListener manager) {
    this.manager = manager;
    // The listener must be a PrivateSharedPreferencesManager, or this cast throws
    // ClassCastException.
    int newId = ((PrivateSharedPreferencesManager) manager).getAccumulativeNotificationId();
    if (counter.get() != newId) {
      counter.set(newId);
    }
  }

  @Override
  public int getNotificationId() {
    int generated = counter.incrementAndGet();
    manager.onNotificationIdChanged(generated);
    return generated;
  }
}
