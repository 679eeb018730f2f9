/*
 * Graduate and student user types; toString gives the lowercase constant name.
 */
package com.beldevel.account.models

import java.util.Locale

enum class UserType(val value: Int) {

    GRADUATE(1 shl 1),
    STUDENT(1 shl 0);

    override fun toString(): String = name.lowercase(Locale.ROOT)

}
