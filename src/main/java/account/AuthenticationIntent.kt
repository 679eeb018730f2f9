package account

/**
 * The sign-in intent's extras wrapper, under the name most callers use.
 */
typealias AuthenticationIntent = account.auth.AuthIntentArgs
