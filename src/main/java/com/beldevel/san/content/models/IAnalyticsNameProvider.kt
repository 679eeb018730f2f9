/*
 * Exposes the name that a type reports to analytics.
 */
package com.beldevel.san.content.models

interface IAnalyticsNameProvider {
    val analyticsName: String
}
