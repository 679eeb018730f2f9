/*
 * Resolves a Post's cell type, treating a missing type string as "image".
 */
@file:JvmName("PostKt")

package com.beldevel.pages.networking.models

import com.beldevel.san.api.models.Post
import com.beldevel.san.content.models.ContentCellType

fun Post.getType() = ContentCellType.fromString(this.typeString ?: "image")
