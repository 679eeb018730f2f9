/*
 * Passes each throwable received by call, even null, on to ErrorLogger.log; callers reuse the one
 * shared INSTANCE.
 */
package com.beldevel.pages.views

import np.ErrorLogger
import yo.b_2

internal class PartnerHeartJoinButtonErrorLogger : b_2<Throwable> {

    override fun call(throwable: Throwable?) {
        ErrorLogger.log(throwable)
    }

    companion object {

        val INSTANCE = PartnerHeartJoinButtonErrorLogger()
    }
}
