/*
 * Exposes a post's score, which may be null.
 */
package com.beldevel.san.content.models

interface IPostScore {
    val postScore: Float?
}
