/*
 * Content cell that carries a list of partner sub-categories, so a feed can hold them among its
 * other IContentCell rows.
 */
package com.beldevel.san.categories.models

import com.beldevel.san.api.models.IPartnerSubCategory
import com.beldevel.san.content.models.ContentCellType
import com.beldevel.san.content.models.IContentCell
import org.joda.time.DateTime

/**
 * Only subCategories goes beyond the IContentCell fields, and SubCategoryCellViewHolder passes it
 * straight to the row view; analyticsName, partnerId and the partner image and name fields default
 * to empty or null.
 */
data class SubCategoryCell(
    override val id: String,
    override val type: ContentCellType,
    override val trackingPostType: String,
    override val publishedDate: DateTime,
    val subCategories: List<IPartnerSubCategory>,
    override val postScore: Float? = null,
    override val isBlackoutMode: Boolean,
    override val feedType: String,
    override val analyticsName: String = "",
    override val partnerBackgroundImageUrl: String? = null,
    override val partnerId: String = "",
    override val partnerImageUrl: String? = null,
    override val partnerName: String? = null
) : IContentCell
