package main

import account.AccountIntent
import android.content.Intent
import customisation.CategoryCustomisationIntent

/** How the home screen opens the account (sign-in) screen for each account menu entry. */
val OpenAccountSetup: AccountIntent.(Intent) -> Unit = { showLogin = true }

val EditPreferencesSetup: AccountIntent.(Intent) -> Unit = { encourageAccountCompletion = true }

val EditDetailsSetup: AccountIntent.(Intent) -> Unit = { encourageAccountCompletion = true }

val EditAccountSetup: AccountIntent.(Intent) -> Unit = { encourageAccountCompletion = true }

/** Confirming the account is a reverification of the user with this identifier. */
fun ConfirmAccountSetup(accountIdentifier: String): AccountIntent.(Intent) -> Unit = {
    isReverification = true
    intent.putExtra("accountIdentifier", accountIdentifier)
}

val CategoryCustomisationSetup: CategoryCustomisationIntent.(Intent) -> Unit = {}
