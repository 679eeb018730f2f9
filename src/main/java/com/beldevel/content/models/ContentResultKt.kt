@file:JvmName("ContentResultKt")

package com.beldevel.content.models

// A result counts as fresh until it is consumed, and for 10 seconds after its creation.
fun ContentResult.isFresh(): Boolean {
    val staleTimeMs = 10000L
    // An unconsumed result is fresh at any age. Once consumed, it is fresh at 9,999 ms old but not
    // at 10,000 ms.
    return !consumed || (System.currentTimeMillis() - timeMs) < staleTimeMs
}
