package app.login

import rx.Observable

/**
 * Sends login requests of type [T]
 */
interface LoginRequestSender<T> {

    /**
     * Sends the provided [newUser] to the supplied [loginUrl], keeping [tag] for the account being logged in
     *
     * @param tag The value stored with the logged in account
     * @param loginUrl The location to post the login to. An empty URL makes the request invalid
     * @param newUser The login request body
     * @return On success, a single emission of `true` once the user is logged in.
     *  On failure, an error such as LoginInternalException when the request is invalid
     */
    fun send(tag: String?, loginUrl: String, newUser: T): Observable<Boolean>

    /**
     * Clears sender state between requests. The shown implementation does nothing.
     */
    fun reset()
}
