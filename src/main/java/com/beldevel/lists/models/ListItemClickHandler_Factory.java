/*
 * Supplies ListItemClickHandler instances, which take no dependencies. create always returns the
 * one shared factory held by InstanceHolder, while get and newInstance build a new handler on
 * every call.
 */
package com.beldevel.lists.models;

import factory.Factory;

public final class ListItemClickHandler_Factory implements Factory<ListItemClickHandler> {
  @Override
  public ListItemClickHandler get() {
    return newInstance();
  }

  public static ListItemClickHandler_Factory create() {
    return InstanceHolder.instance();
  }

  public static ListItemClickHandler newInstance() {
    return new ListItemClickHandler();
  }

  public static final class InstanceHolder {
    private static final ListItemClickHandler_Factory INSTANCE = new ListItemClickHandler_Factory();

    private InstanceHolder() {}

    public static ListItemClickHandler_Factory instance() {
      return INSTANCE;
    }
  }
}
