/*
 * Declares the channel and subdomain that a copy-code perk view holds.
 */
package com.beldevel.access.views

import com.beldevel.perk.models.Channel

interface ICopyCodePerkView {

    var channel: Channel

    var subdomain: String
}
