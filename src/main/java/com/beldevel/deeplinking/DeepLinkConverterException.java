/*
 * An IllegalArgumentException subtype that adds no state, only a distinct type to catch.
 */
package com.beldevel.deeplinking;

public class DeepLinkConverterException extends IllegalArgumentException {}
