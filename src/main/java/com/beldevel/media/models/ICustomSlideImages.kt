/*
 * Declares four nullable image strings for slide layouts, kept from code shrinking.
 */
package com.beldevel.media.models

import androidx.annotation.Keep

@Keep
interface ICustomSlideImages {
    val oneByOne: String?
    val oneByTwo: String?
    val twoByOne: String?
    val hero: String?
}
