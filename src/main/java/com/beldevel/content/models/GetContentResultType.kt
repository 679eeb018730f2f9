/*
 * Outcome of a content fetch: success, unchanged, cancelled or failed.
 */
package com.beldevel.content.models

enum class GetContentResultType {
    SUCCESS_NO_CHANGE,
    SUCCESS,
    CANCELLED,
    ERROR,
}
