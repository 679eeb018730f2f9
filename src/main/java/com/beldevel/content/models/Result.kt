/*
 * Pairs an outcome value with its content, covariant in both types.
 */
package com.beldevel.content.models

data class Result<out R, out T>(val result: R,
                                val content: T)
