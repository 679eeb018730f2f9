/*
 * Names the server's code-issue outcomes by their integer values.
 */
package com.beldevel.access.models

enum class CodeIssueResult(val value: Int) {
    SUCCESS(1),
    OUT_OF_CODES(2),
    ACCESS_RESTRICTED(4),
    ERROR(8);

    companion object {

        fun fromInteger(valueIn: Int) : CodeIssueResult {
            // Any value other than 1, 2 or 4, including 0, becomes ERROR.
            return when (valueIn) {
                1 -> SUCCESS
                2 -> OUT_OF_CODES
                4 -> ACCESS_RESTRICTED
                else -> ERROR
            }
        }
    }
}
