/*
 * Immutable poll snapshot: id, response values and optional selected index.
 */
package app.poll

data class PollSummary(
    val id: String,
    val responses: List<Float>,
    val selectedIndex: Int? = null
)
