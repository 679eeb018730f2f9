/*
 * Returns the same Interceptor.DEFAULT instance for every call, whatever HttpCall is passed in.
 */
package app.concurrent

import http.HttpCall
import http.Interceptor

class InterceptorProvider : Interceptor.Provider {
  @JvmField val interceptor: Interceptor = Interceptor.DEFAULT

  override fun provideInterceptor(it: HttpCall): Interceptor {
    return interceptor
  }
}
