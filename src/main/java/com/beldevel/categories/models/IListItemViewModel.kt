/*
 * Read-only tile data for a list item extending IListLinkable; customTileImages is its only
 * nullable member.
 */
package com.beldevel.categories.models

import com.beldevel.lists.models.IListLinkable
import com.beldevel.media.models.ICustomSlideImages
import com.beldevel.perk.models.State

interface IListItemViewModel : IListLinkable {
    val flagText: String
    val title: String
    val availableLogoUrl: String
    val gridImageId: String
    val state: State
    val customTileImages: ICustomSlideImages?
}
