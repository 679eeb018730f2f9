/*
 * Lists app information pages as navigation targets, each tied to a string key. toString returns
 * that key, so ShowAppVersionEvent prints as "appversion".
 */
package app.events

import com.beldevel.components.NavigationTarget

enum class AppPageEvent(val value: String) : NavigationTarget {
    ShowAppVersionEvent("appversion"),
    ShowTermsOfServiceEvent("apptermsofservice"),
    ShowPrivacyPolicyEvent("appprivacypolicy"),
    ShowAcknowledgementsEvent("appacknowledgements"),
    ShowCookiePolicyEvent("appcookiepolicy"),
    Unknown("unknown");

    override fun toString() = value
}
