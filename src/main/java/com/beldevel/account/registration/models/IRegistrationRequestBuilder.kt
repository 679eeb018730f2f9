/*
 * Contract for a builder that produces a T from build() and exposes a validator over R.
 */
package com.beldevel.account.registration.models

import app.base.Validator

/**
 * T is out, so a builder of a subtype can stand in where a builder of a supertype is expected.
 */
interface IRegistrationRequestBuilder<out T, R> {

    fun build(): T
    val validator: Validator<R>

}
