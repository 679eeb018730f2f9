package com.beldevel.account

/**
 * The sign-in host as its status-selection and graduate screens call it.
 */
typealias OnChangeAuthenticationCallback = account.AuthenticationListener
