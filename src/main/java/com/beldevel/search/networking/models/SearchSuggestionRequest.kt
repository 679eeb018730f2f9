package com.beldevel.search.networking.models

import eb.b_2

/**
 * Both fields are required and neither may be null
 */
data class SearchSuggestionRequest(
    @field:b_2("searchText") val searchText: String,
    @field:b_2("suggestion") val searchSuggestion: String
) {

}
