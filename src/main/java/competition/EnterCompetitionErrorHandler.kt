/*
 * Turns a failure from entering a competition into a view model update, using postValue, so it may
 * run off the main thread.
 */
package competition

import com.beldevel.account.exceptions.UserNotLoggedInException
import com.beldevel.competitions.CompetitionViewModel
import logging.Logger

/**
 * Handles a failure raised while entering a competition.
 */
class EnterCompetitionErrorHandler(private val viewModel: CompetitionViewModel) {

    fun handle(exception: Throwable) {
        // A login failure only marks the competition as available. Any other failure is logged and
        // then marks it as valid.
        when (exception) {
            is UserNotLoggedInException -> {
                viewModel.availableLiveData.postValue(true)
            }
            else -> {
                Logger.e(exception, "An error occurred when entering a competition")

                viewModel.validLiveData.postValue(true)
            }
        }
    }
}
