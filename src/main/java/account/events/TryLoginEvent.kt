package account.events

/**
 * Posted by the login screen shortly after the credentials are submitted.
 */
class TryLoginEvent : AccountEvent()
