/*
 * Gson type token whose type describes a Boolean, for JSON parsing.
 */
package com.beldevel.onboarding

import com.google.gson.reflect.TypeToken

class BooleanTypeToken : TypeToken<Boolean>()
