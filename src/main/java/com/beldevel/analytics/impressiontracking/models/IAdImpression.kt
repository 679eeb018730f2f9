/*
 * Defines the four mutable values every ad impression carries.
 */
package com.beldevel.analytics.impressiontracking.models

import java.util.Date

interface IAdImpression {
    var impressionUrl: String
    var createdOn: Date
    var lastCheckout: Date
    var isCompleted: Boolean
}
