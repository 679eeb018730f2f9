/*
 * Returns a new PerkSelector on every get. One shared instance of the provider itself lives in
 * InstanceHolder.
 */
package app.lists;

import app.perk.PerkSelector;

import dagger.internal.Factory;

public final class ImageManagerProvider implements Factory {
  @Override
  public final Object get() {
    return new PerkSelector();
  }

  public static final class InstanceHolder {
    public static final ImageManagerProvider INSTANCE = new ImageManagerProvider();
  }
}
