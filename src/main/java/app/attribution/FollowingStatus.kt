/*
 * Three outcomes of a following check, including an undecided one.
 */
package app.attribution

enum class FollowingStatus {
    AMBIGUOUS,
    FOLLOWING,
    NOT_FOLLOWING
}
