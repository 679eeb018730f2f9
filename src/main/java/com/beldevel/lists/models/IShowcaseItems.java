/*
 * Exposes a source's showcase entries as a list of ShowcaseItem.
 */
package com.beldevel.lists.models;

import java.util.List;

public interface IShowcaseItems {

    List<ShowcaseItem> getShowcases();
}
