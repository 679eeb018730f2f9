package com.beldevel.san.onboarding.data

import com.google.gson.reflect.TypeToken

//These tokens are just short hand for Java's traditional type tokens to get around type erasure
class CachedCategoryOrderTypeToken : TypeToken<List<String>>()
