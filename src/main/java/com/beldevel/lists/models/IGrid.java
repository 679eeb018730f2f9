package com.beldevel.lists.models;

/**
 * A {@link IGrid} object offers information in order to set its own position within any grid.
 */
public interface IGrid {

    /**
     * Returns the unique identifier of the entity.
     */
    String getId();

    /**
     * Returns the horizontal position within the grid.
     */
    int getX();

    /**
     * Sets the horizontal position within the grid.
     */
    void setX(int x);

    /**
     * Returns the vertical position within the grid.
     */
    int getY();

    /**
     * Sets the vertical position within the grid.
     */
    void setY(int y);

    /**
     * Returns an instance of {@link GridItemSize}.
     */
    GridItemSize getGridItemSize();
}
