/*
 * A loaded list that combines a title, showcase items and grid list items with a tracking name and
 * path.
 */
package com.beldevel.lists.models

import com.beldevel.content.models.ListItem
import com.beldevel.data.models.IGridItems

interface IListLoadResult : ITitleable, IShowcaseItems, IGridItems<List<ListItem>> {
    val trackingName: String?
    val path: String?
}
