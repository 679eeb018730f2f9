/*
 * Supplies the ContentEventBus singleton, so every get returns that same instance. InstanceHolder
 * keeps one shared copy of this stateless provider.
 */
package app.lists;

import app.content2.ContentEventBus;

import dagger.internal.Factory;

public final class DefaultFactoryProvider implements Factory {
  @Override
  public final Object get() {
    return ContentEventBus.INSTANCE;
  }

  public static final class InstanceHolder {
    public static final DefaultFactoryProvider INSTANCE = new DefaultFactoryProvider();
  }
}
