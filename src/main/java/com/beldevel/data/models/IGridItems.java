/*
 * Exposes grid items as an implementer-chosen List of ListItem elements.
 */
package com.beldevel.data.models;

import com.beldevel.content.models.ListItem;

import java.util.List;

public interface IGridItems<T extends List<? extends ListItem>> {
    T getGridItems();
}
