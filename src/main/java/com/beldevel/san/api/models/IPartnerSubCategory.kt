/*
 * Partner sub-category fields, all nullable except order, including a parentId and a colour
 * string.
 */
package com.beldevel.san.api.models

interface IPartnerSubCategory {
    val id: String?
    val name: String?
    val displayName: String?
    val parentId: String?
    val colour: String?
    val order: Int
}
