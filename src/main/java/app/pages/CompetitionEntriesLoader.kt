package app.pages

import com.beldevel.san.api.models.Post

/**
 * One of the page loaders that transformPostsToCellsContinuation starts.
 */
internal suspend fun ContentManager.competitionEntriesLoader(posts: List<Post>) =
    requestCompetitionEntries(posts)
