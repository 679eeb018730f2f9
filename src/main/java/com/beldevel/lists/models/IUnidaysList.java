/*
 * Adds an id to IListLoadResult and restates its path and grid items, typed as ListItem subtypes.
 */
package com.beldevel.lists.models;

import com.beldevel.content.models.ListItem;

import java.util.List;

public interface IUnidaysList extends IListLoadResult {

    String getId();

    @Override
    String getPath();

    @Override
    List<? extends ListItem> getGridItems();
}
