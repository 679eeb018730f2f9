package app.auth2

/**
 * What a result code of the sign-in screen means to the screen that started it.
 */
enum class WrappedAuthResult {
    Success,
    Verified,
    Registration,
    Error,
    OtherIntent,
    Invalid,
    Unverified,
}
