/*
 * The two kinds of list: a category or a plain list.
 */
package com.beldevel.lists.models

enum class ListType {
    CATEGORY,
    LIST
}
