/*
 * Supplies the ICustomTabsActivityHelper held by CustomTabsModule.INSTANCE. get delegates to the
 * static getCustomTabsActivityHelper, which throws NullPointerException rather than return null.
 * create always returns one shared factory.
 */
package com.beldevel.components.customtabs;

import java.util.Objects;

import app.di.providers.d_2;

public final class CustomTabsModule_GetCustomTabsActivityHelperFactory implements d_2<ICustomTabsActivityHelper> {
  @Override
  public ICustomTabsActivityHelper get() {
    return getCustomTabsActivityHelper();
  }

  public static ICustomTabsActivityHelper getCustomTabsActivityHelper() {
    ICustomTabsActivityHelper customTabsActivityHelper = CustomTabsModule.INSTANCE.getCustomTabsActivityHelper();
    Objects.requireNonNull(customTabsActivityHelper, "Cannot return null from a non-@Nullable @Provides method");
    return customTabsActivityHelper;
  }

  public static CustomTabsModule_GetCustomTabsActivityHelperFactory create() {
    return InstanceHolder.getInstance();
  }

  public static final class InstanceHolder {
    /**
     * Built when InstanceHolder is first initialized, which is the first getInstance call, so
     * every create call returns this same object.
     */
    private static final CustomTabsModule_GetCustomTabsActivityHelperFactory INSTANCE = new CustomTabsModule_GetCustomTabsActivityHelperFactory();

    private InstanceHolder() {}

    public static CustomTabsModule_GetCustomTabsActivityHelperFactory getInstance() {
      return INSTANCE;
    }
  }
}
