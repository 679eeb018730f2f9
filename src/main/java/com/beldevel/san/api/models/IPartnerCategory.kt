/*
 * A partner category's id, name and displayName, each of which may be null.
 */
package com.beldevel.san.api.models

interface IPartnerCategory {
    val id: String?

    val name: String?

    val displayName: String?
}
