/*
 * Empty Gson TypeToken subclass whose captured type argument is Any.
 */
package com.beldevel.common.utils

import com.google.gson.reflect.TypeToken

class SharedPreferenceDelegateKtFindPreferenceLambdaFromJsonDefault1 : TypeToken<Any>()
