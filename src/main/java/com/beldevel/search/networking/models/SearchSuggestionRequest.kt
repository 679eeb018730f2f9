/*
 * Gson request body that pairs the typed search text with the suggestion that was chosen.
 */
package com.beldevel.search.networking.models

import com.google.gson.annotations.SerializedName

data class SearchSuggestionRequest(
    @field:SerializedName("searchText") val searchText: String,
    @field:SerializedName("suggestion") val searchSuggestion: String
) {

}
