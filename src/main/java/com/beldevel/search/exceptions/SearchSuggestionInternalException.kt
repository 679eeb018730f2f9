/*
 * Module-internal unchecked exception for search suggestion failures, without message.
 */
package com.beldevel.search.exceptions

internal class SearchSuggestionInternalException : RuntimeException()
