package account

/** The signed-in user's name; empty when nobody is signed in. */
interface UserNameProvider {
    fun getUserName(): String
}
