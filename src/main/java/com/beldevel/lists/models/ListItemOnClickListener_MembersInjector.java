/*
 * Fills the four injectable fields of a ListItemOnClickListener from providers: a click handler, a
 * tile tracking helper, a deep link router and an event broadcaster. The constructor and create
 * only store the providers, and nothing is fetched until injectMembers runs. injectMembers calls
 * each provider's get once and passes the result to a static setter. The static inject methods
 * each assign one field and can be called directly to set a single dependency, which needs those
 * fields to be visible within this package.
 */
package com.beldevel.lists.models;

import routing.DeepLinkRouter;

import injection.MembersInjector;

import broadcast.EventBroadcaster;

import provider.Provider;

import tracking.ListTileTrackingEventHelper;

public final class ListItemOnClickListener_MembersInjector
    implements MembersInjector<ListItemOnClickListener> {
  /**
   * Each provider is asked once per injectMembers call, so whether listeners share an instance
   * depends on how that provider was bound.
   */
  private final Provider<ListItemClickHandler> channelListItemClickHandlerProvider;

  private final Provider<ListTileTrackingEventHelper> listTileTrackingEventHelperProvider;

  private final Provider<DeepLinkRouter> deepLinkRouterProvider;

  private final Provider<EventBroadcaster> broadcasterProvider;

  public ListItemOnClickListener_MembersInjector(
      Provider<ListItemClickHandler> channelListItemClickHandlerProvider,
      Provider<ListTileTrackingEventHelper> listTileTrackingEventHelperProvider,
      Provider<DeepLinkRouter> deepLinkRouterProvider,
      Provider<EventBroadcaster> broadcasterProvider) {
    this.channelListItemClickHandlerProvider = channelListItemClickHandlerProvider;
    this.listTileTrackingEventHelperProvider = listTileTrackingEventHelperProvider;
    this.deepLinkRouterProvider = deepLinkRouterProvider;
    this.broadcasterProvider = broadcasterProvider;
  }

  public static MembersInjector<ListItemOnClickListener> create(
      Provider<ListItemClickHandler> channelListItemClickHandlerProvider,
      Provider<ListTileTrackingEventHelper> listTileTrackingEventHelperProvider,
      Provider<DeepLinkRouter> deepLinkRouterProvider,
      Provider<EventBroadcaster> broadcasterProvider) {
    return new ListItemOnClickListener_MembersInjector(
        channelListItemClickHandlerProvider,
        listTileTrackingEventHelperProvider,
        deepLinkRouterProvider,
        broadcasterProvider);
  }

  @Override
  public void injectMembers(ListItemOnClickListener instance) {
    // Order matches the constructor arguments, and each field is assigned independently, so a
    // provider that throws partway leaves the later fields unset.
    injectChannelListItemClickHandler(instance, channelListItemClickHandlerProvider.get());
    injectListTileTrackingEventHelper(instance, listTileTrackingEventHelperProvider.get());
    injectDeepLinkRouter(instance, deepLinkRouterProvider.get());
    injectBroadcaster(instance, broadcasterProvider.get());
  }

  public static void injectChannelListItemClickHandler(
      ListItemOnClickListener instance, ListItemClickHandler channelListItemClickHandler) {
    instance.channelListItemClickHandler = channelListItemClickHandler;
  }

  public static void injectListTileTrackingEventHelper(
      ListItemOnClickListener instance,
      ListTileTrackingEventHelper listTileTrackingEventHelper) {
    instance.listTileTrackingEventHelper = listTileTrackingEventHelper;
  }

  public static void injectDeepLinkRouter(
      ListItemOnClickListener instance, DeepLinkRouter deepLinkRouter) {
    instance.deepLinkRouter = deepLinkRouter;
  }

  public static void injectBroadcaster(
      ListItemOnClickListener instance, EventBroadcaster broadcaster) {
    instance.broadcaster = broadcaster;
  }
}
