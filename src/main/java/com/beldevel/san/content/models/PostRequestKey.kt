/*
 * Data-class key naming one post within a region; equality and hashing use both fields.
 */
package com.beldevel.san.content.models

data class PostRequestKey(val regionCode: String, val postId: String)
