/*
 * Gives each link behaviour its own bit value; lookups by number or by decimal text fall back to
 * InApp.
 */
package com.beldevel.deeplinking.models

enum class LinkBehaviour(val value: Int) {
    SystemBrowser(1 shl 0),

    InAppBrowser(1 shl 1),

    InApp(1 shl 2),

    DoNothing(1 shl 3);

    companion object {

        val Default = InApp

        @JvmStatic
        fun fromInteger(integer: Int?) = values().firstOrNull { it.value == integer } ?: Default

        /**
         * Compares against toString, so "2" yields InAppBrowser.
         */
        @JvmStatic
        fun fromString(string: String?) = values().firstOrNull { it.toString() == string } ?: Default
    }

    override fun toString(): String = value.toString()
}
