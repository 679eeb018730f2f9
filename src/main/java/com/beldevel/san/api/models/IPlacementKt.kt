/*
 * Collects the non-null postIds of placements in iteration order and skips nulls. It returns a
 * read-only copy, so [a, null, b] gives [a, b].
 */
@file:JvmName("IPlacementKt")

package com.beldevel.san.api.models

fun Iterable<IPlacement>.getPostIds(): List<String> {
    val list = mutableListOf<String>()
    for (item in this) {
        item.postId?.let {
            list.add(it)
        }
    }
    return list.toList()
}
