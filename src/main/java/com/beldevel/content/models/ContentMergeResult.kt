/*
 * Lists the three outcomes of merging content: changed, unchanged or empty.
 */
package com.beldevel.content.models

enum class ContentMergeResult {
    SUCCESS,
    SUCCESS_NO_CHANGE,
    NO_CONTENT
}
