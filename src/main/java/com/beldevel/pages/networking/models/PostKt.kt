/*
 * Maps a post's type string to a content cell type, and treats a missing string as "image".
 */
package com.beldevel.pages.networking.models

import com.beldevel.san.api.models.Post
import com.beldevel.san.content.models.ContentCellType

val Post.type: ContentCellType
    get() = ContentCellType.fromString(typeString ?: "image")
