/*
 * Thrown when a post is not found; the message carries the postId.
 */
package com.beldevel.san.api.client.exceptions

class PostNotFoundException(val postId: String) : RuntimeException("Post not found: $postId")
