/*
 * Adds a read-only tileId extension property that returns any IListLinkable's id.
 */
@file:JvmName("IListLinkableKt")

package com.beldevel.lists.models

/**
 * Computed on each read; extensions cannot store a value.
 */
val IListLinkable.tileId get() = id
