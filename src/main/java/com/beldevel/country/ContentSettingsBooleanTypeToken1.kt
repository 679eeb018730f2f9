/*
 * Captures Boolean as a Gson TypeToken so its type is readable reflectively.
 */
package com.beldevel.country

import com.google.gson.reflect.TypeToken

class ContentSettingsBooleanTypeToken1 : TypeToken<Boolean>()
