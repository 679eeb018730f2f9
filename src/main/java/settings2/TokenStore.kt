package settings2

/**
 * Holds one token, and getToken returns a non-null String. Joined to app.checktoken.TokenStorage.
 */
typealias TokenStore = app.checktoken.TokenStorage
