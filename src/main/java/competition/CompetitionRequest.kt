/*
 * Pairs a region code with a competition ID as one request value.
 */
package competition

data class CompetitionRequest(
    val regionCode: String,
    val competitionId: String
)
