/*
 * Supplies the CustomTabsService held by CustomTabsModule.INSTANCE. get delegates to the static
 * getUnidaysCustomTabsService, which throws NullPointerException rather than return null. create
 * always returns one shared factory.
 */
package com.beldevel.components.customtabs;

import customtabs.CustomTabsService;

import java.util.Objects;

import app.di.providers.d_2;

public final class CustomTabsModule_GetUnidaysCustomTabsServiceFactory implements d_2<CustomTabsService> {
  @Override
  public CustomTabsService get() {
    return getUnidaysCustomTabsService();
  }

  public static CustomTabsService getUnidaysCustomTabsService() {
    CustomTabsService unidaysCustomTabsService = CustomTabsModule.INSTANCE.getUnidaysCustomTabsService();
    Objects.requireNonNull(unidaysCustomTabsService, "Cannot return null from a non-@Nullable @Provides method");
    return unidaysCustomTabsService;
  }

  public static CustomTabsModule_GetUnidaysCustomTabsServiceFactory create() {
    return InstanceHolder.getInstance();
  }

  public static final class InstanceHolder {
    /**
     * Built when InstanceHolder is first initialized, which is the first getInstance call, so
     * every create call returns this same object.
     */
    private static final CustomTabsModule_GetUnidaysCustomTabsServiceFactory INSTANCE = new CustomTabsModule_GetUnidaysCustomTabsServiceFactory();

    private InstanceHolder() {}

    public static CustomTabsModule_GetUnidaysCustomTabsServiceFactory getInstance() {
      return INSTANCE;
    }
  }
}
