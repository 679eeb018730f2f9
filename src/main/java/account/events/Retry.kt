package account.events

/**
 * Asks the screens showing account-dependent content to load it again (posted when the user's
 * graduate status changes and on logout).
 */
class Retry : AccountEvent()
