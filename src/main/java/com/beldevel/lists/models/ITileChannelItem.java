/*
 * Requires only an id from a tile channel item.
 */
package com.beldevel.lists.models;

public interface ITileChannelItem {

    String getId();
}
