package com.beldevel.lists.models;

/**
 * The {@link ITitleable} interface allows for generic access to an item's title.
 */
public interface ITitleable {
    /**
     * Returns the entity's title.
     */
    String getTitle();
}
