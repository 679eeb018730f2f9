/*
 * Enumerates the known switches as singletons, each passing its lookup keys and default value up
 * to AbstractFeature; most carry one key, while V7 carries two. The nested sealed classes act as
 * name groups, so a switch is reached as, for example, Feature.MyExtras.Enabled.
 */
package com.beldevel.features.models

sealed class Feature(keys: Array<String>, defaultValue: Boolean): AbstractFeature(keys, defaultValue) {
  // ### V7 ###
  object V7 : Feature(arrayOf("v7-enabled", "san_enabled"), true)

  // ### Search ###
  object OldSanSearch : Feature(arrayOf("san_search_improvements_disabled"), false)

  /**
   * Search is not itself a Feature; only the objects nested inside it are, and the same holds for
   * Onboarding, Blackout, PelteTro, InAppMessages and MyExtras.
   */
  sealed class Search {
    object Ads : Feature(arrayOf("search_ads_enabled"), false)
  }

  // ### Onboarding ###
  sealed class Onboarding {
    object CategorySelection : Feature(arrayOf("onboarding_category_selection_enabled"), false)
    object CategoryLanding : Feature(arrayOf("onboarding_category_landing_enabled"), false)
  }

  // ### Blackout ###
  sealed class Blackout {
    object Homepage : Feature(arrayOf("homepage_blackout_enabled"), false)
  }

  // ### Grad Life ###
  sealed class PelteTro {
    object ExtensionPrompt : Feature(arrayOf("is_graduate_extension_prompt_enabled"), false)
  }

  // ### Misc. Features ###
  object InternalBenefitAnalyticsEnabled : Feature(arrayOf("internal_benefit_analytics_enabled"), false)
  object MireriaCardEnabled : Feature(arrayOf("mireria_card_enabled"), false)
  object MireriaCardEnabledGraduates : Feature(arrayOf("mireria_card_enabled_graduates"), false)
  /**
   * This is one of three switches that default to on, along with V7 and
   * Firebase.PerformanceMonitoring.
   */
  object PartnerProgrammeSplitEnabled : Feature(arrayOf("partner_discovery_feed_split_enabled"), true)
  /**
   * acceptsUserType turns this switch away for any user type other than STUDENT.
   */
  object FreshersEmptyStateEnabled : Feature(arrayOf("freshers_page_enabled"), false)
  /**
   * Experiment.FeedOrdering lists this switch as related, so getByFeature maps it to that
   * experiment.
   */
  object FeedOrderingEnabled : Feature(arrayOf("feed_ordering_enabled"), false)
  object WebpImages : Feature(arrayOf("is_webp_images_enabled"), false)
  object AppsFlyerDisabled : Feature(arrayOf("is_appsflyer_disabled"), false)
  object BelreTiaOptInPartnerComponentEnabled : Feature(arrayOf("my_brands_opt_in_component_enabled"), false)
  object DiscoveryFuturesComponentEnabled : Feature(arrayOf("discovery_feed_futures_component_enabled"), false)
  object DiscoveryTooltip : Feature(arrayOf("discovery_tool_tip_enabled"), false)
  object NotificationCentre : Feature(arrayOf("inbox_enabled"), false)
  object FuturesRegistrationOptInEnabled : Feature(arrayOf("futures_registration_opt_in_enabled"), false)
  object PostReporting : Feature(arrayOf("post_reporting_enabled"), false)
  object Order66 : Feature(arrayOf("order66"), false)
  object WelcomeInterruptComponentEnabled : Feature(arrayOf("welcome_interrupt_component_enabled"), false)

  // ### In App Messages ###
  sealed class InAppMessages {
    object Queue : Feature(arrayOf("iterable_in_app_messages_queue_enabled"), false)
  }

  /**
   * Unlike its siblings, takes a single key and wraps it in a one-element array, so Firebase
   * switches never have more than one key.
   */
  sealed class Firebase(key: String, defaultValue: Boolean): Feature(arrayOf(key), defaultValue) {
    object PerformanceMonitoring : Firebase("performance_monitoring_enabled", true)
  }

  /**
   * Built the same way as Firebase, from one key wrapped in an array.
   */
  sealed class Huawei(key: String, defaultValue: Boolean): Feature(arrayOf(key), defaultValue)

  object PerkViewMaps : Feature(arrayOf("perk_view_maps_enabled"), false)

  object EmailOptInInterrupt : Feature(arrayOf("email_opt_in_interrupt"), false)

  object InboxAds : Feature(arrayOf("inbox_ads_enabled"), false)

  object ShouldLogoutOn401: Feature(arrayOf("should_log_out_on_401"), false)

  // ### My Extras ###
  sealed class MyExtras {
    object Enabled: Feature(arrayOf("my_extras_enabled"), false)
    object NavEnabled: Feature(arrayOf("my_extras_nav_item_enabled"), false)
    object MireriaEnabled: Feature(arrayOf("my_extras_mireria_enabled"), false)
  }
}
