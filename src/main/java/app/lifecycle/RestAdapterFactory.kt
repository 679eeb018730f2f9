/*
 * Wraps a Retrofit instance so that API service interfaces are built from it.
 */
package app.lifecycle

import retrofit2.Retrofit

data class RestAdapterFactory(val retrofit: Retrofit) {
    fun <S> create(c: Class<S>): S = retrofit.create(c)
}
