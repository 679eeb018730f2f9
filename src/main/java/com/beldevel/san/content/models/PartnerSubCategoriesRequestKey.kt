/*
 * Value-equality key for partner subcategory lookups, scoped by region, member targets, parent
 * category and hour.
 */
package com.beldevel.san.content.models

import org.joda.time.DateTime

/**
 * hourOfDay defaults to the current local hour (0–23) when the key is built, so keys made with the
 * same arguments in different hours are unequal.
 */
data class PartnerSubCategoriesRequestKey(val regionCode: String,
                                          val memberTargets: String,
                                          val parentCategoryName: String,
                                          val hourOfDay: Int = DateTime().hourOfDay().get())
