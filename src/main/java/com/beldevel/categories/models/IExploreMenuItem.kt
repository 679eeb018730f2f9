/*
 * Read-only properties describing one explore menu entry, including its path.
 */
package com.beldevel.categories.models

interface IExploreMenuItem {
    val title: String
    val isHidden: Boolean
    val displayType: Int
    val path: String
    val trackingName: String
}
