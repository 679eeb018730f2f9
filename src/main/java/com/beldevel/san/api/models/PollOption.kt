/*
 * Text of a poll option, with an image URL that defaults to empty.
 */
package com.beldevel.san.api.models

data class PollOption @JvmOverloads constructor(val displayText: String, val imageUrl: String = "")
