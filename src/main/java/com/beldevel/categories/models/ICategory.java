package com.beldevel.categories.models;

import com.beldevel.content.models.ListItem;
import com.beldevel.customer.models.Alias;
import com.beldevel.data.models.ProcessedSection;
import com.beldevel.lists.models.IListLoadResult;

import java.util.List;

/**
 * Interface for a category
 */

public interface ICategory extends IListLoadResult {

    /**
     * Hidden boolean status of this category
     *
     * @return boolean value
     */
    boolean isHidden();

    /**
     * Returns list of aliases
     *
     * @return List of aliases
     */
    List<Alias> getAliases();

    /**
     * get the display type
     *
     * @return integer representing the display type
     */
    int getDisplayType();

    /**
     * get the filter
     *
     * @return the filter as a string
     */
    String getFilter();

    /**
     * Redeclares the IListLoadResult method so category implementations return ListItem grid
     * entries.
     */
    @Override
    List<ListItem> getGridItems();

    /**
     * Gets the sections for the category
     *
     * @return list of sections
     */
    List<ProcessedSection> getSections();
}
