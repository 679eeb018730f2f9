package app.checktoken

/**
 * Same contract as TokenStorage, joined to it: getToken must still return a non-null String.
 */
typealias TokenCache = TokenStorage
