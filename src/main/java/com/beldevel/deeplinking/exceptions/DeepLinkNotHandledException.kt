/*
 * Defines an exception type that carries no message or cause.
 */
package com.beldevel.deeplinking.exceptions

class DeepLinkNotHandledException : Exception()
