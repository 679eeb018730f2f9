/*
 * Derives a list id: a ProcessedUnidaysList's non-blank id, else trackingName, else path, else
 * empty.
 */
@file:JvmName("IListLoadResultKt")

package com.beldevel.lists.models

val IListLoadResult.listId: String get() = (this as? ProcessedUnidaysList)?.id.orEmpty().takeIf(String::isNotBlank)
    ?: trackingName
    ?: path
    ?: ""
