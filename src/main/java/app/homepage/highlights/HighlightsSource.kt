/*
 * Contract for highlights data by region: a continuing Flow of item lists, or a one-shot
 * suspending load.
 */
package app.homepage.highlights

import com.beldevel.pages.homepage.models.HighlightsItem
import kotlinx.coroutines.flow.Flow

interface HighlightsSource {
    fun observeHighlights(region: String): Flow<List<HighlightsItem>>
    suspend fun loadHighlights(region: String): List<HighlightsItem>
}
