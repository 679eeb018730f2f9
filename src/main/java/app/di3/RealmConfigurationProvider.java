/*
 * Hands out the RealmConfiguration held by the RealmHolder singleton and fails fast if that value
 * is null. InstanceHolder keeps one shared instance of this stateless provider for callers to
 * reuse.
 */
package app.di3;

import dagger.internal.Factory;

import io.realm.RealmConfiguration;

import kotlin.jvm.internal.Intrinsics;

public final class RealmConfigurationProvider implements Factory {
  @Override
  public final Object get() {
    RealmHolder realmHolder = RealmHolder.INSTANCE;
    Object value = RealmHolder.INSTANCE.getRealmConfiguration();
    Intrinsics.checkNotNullExpressionValue(value, "<get-realmConfiguration>(...)");
    return (RealmConfiguration) value;
  }

  public static final class InstanceHolder {
    public static final RealmConfigurationProvider INSTANCE = new RealmConfigurationProvider();
  }
}
