package app.api

/**
 * The entry code is nullable here, unlike the competition code sent when entering a competition.
 */
interface SubmitEntryApi {

    /**
     * Submit an entry to a competition
     *
     * @param competitionId The id of the competition
     * @param entryValue The optional entry code, can be null
     * @param choiceId The id of the selected choice
     * @return true if the entry was successful
     */
    public suspend fun submitEntry(userId: String, postId: String, option: Int): Boolean
}
