/*
 * Names the firing modes; AccessResponse keeps affiliateFiringMode as a raw Int.
 */
package com.beldevel.access.models

enum class AffiliateFiringMode(val value: Int) {

    NONE(0),
    REVEAL_CODE(1)
}
