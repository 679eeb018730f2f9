/*
 * Throwable subtype signalling that no search suggestions were found.
 */
package com.beldevel.search.exceptions

class SearchSuggestionsNotFoundException : Throwable()
