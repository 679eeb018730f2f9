package deeplinks

/** Links to My Extras (host + path), after which the home screen opens My Extras once logged in. */
object MyExtrasDeepLink {
    val pattern = Regex("^[^/]*/(my-?extras|futures)(/.*)?$", RegexOption.IGNORE_CASE)
}

/** Links to a post, which the home screen opens once logged in. */
object PostDeepLink {
    val pattern = Regex("^[a-z]+://[^/]*/(.*/)?posts?/[^/]+.*$", RegexOption.IGNORE_CASE)
}
