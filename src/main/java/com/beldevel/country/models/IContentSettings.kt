/*
 * Per-country content switches whose properties are mutable, so a holder can change a flag after
 * parsing.
 */
package com.beldevel.country.models

interface IContentSettings {
    var registrationTermsAgreement: Int
    var isRewardsEnabled: Boolean
    var isBlogEnabled: Boolean
    var defaultRewardsAmount: String?
    var isExploreEnabled: Boolean
    var isEventsEnabled: Boolean
    var isFacebookAuthEnabled: Boolean
    var isSupportWebViewEnabled: Boolean
}
