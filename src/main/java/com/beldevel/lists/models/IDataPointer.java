package com.beldevel.lists.models;

/**
 * A {@link IDataPointer} points to a stored data item by its id and its type.
 */
public interface IDataPointer {
    /**
     * Returns the id of the referenced data item.
     */
    String dataItemId();

    /**
     * Returns the type of the referenced data item.
     */
    UnidaysListItemType dataItemType();
}
