/*
 * Declares the nullable Boolean type so Gson can read a value of that generic type.
 */
package com.beldevel.peltetro

import com.google.gson.reflect.TypeToken

class PeltetroBooleanTypeToken : TypeToken<Boolean?>()
