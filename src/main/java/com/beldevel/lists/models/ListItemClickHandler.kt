/*
 * Dispatches a list item click to the listener: perk items go to onPerkClicked, and every other
 * type, including a null type, goes to onCustomClicked.
 */
package com.beldevel.lists.models

class ListItemClickHandler {

    interface IListItemListener {
        fun onPerkClicked(linkable: IListLinkable)
        fun onCustomClicked(linkable: IListLinkable)
    }

    fun onClick(item: IListLinkable, listItemListener: IListItemListener) {
        when (item.unidaysListItemType) {
            UnidaysListItemType.PERK -> listItemListener.onPerkClicked(item)
            else -> listItemListener.onCustomClicked(item)
        }
    }
}
