package app.auth2;

import com.beldevel.networking.exceptions.BorkedNetworkException;
import com.beldevel.networking.exceptions.NetworkConnectivityException;


import java.io.IOException;
import java.net.ConnectException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLException;

import login.LoginCallbacks;
import logging.Logger;
import app.serialization.RetryableErrorFilter;
import rx.exceptions.CompositeException;

/**
 * Helper class to deal with handling Network Errors
 */
public final class NetworkErrorHandler {

    /**
     * Pass a failure on to the matching callback of the result.
     *
     * @param error the error thrown.  Null is currently supported which will lead to a generic
     *              error message.
     */
    public final static void handleFailure(final Throwable error,
                                           final LoginCallbacks networkErrorResult) {

        // null check the result callback
        if (networkErrorResult == null) {
            // With no callback the error is dropped entirely, apart from this log line.
            Logger.warn("Attempt to handle fail but networkErrorResult callback was null");
            return;
        }

        //if the error is null, try to show the generic error message and return.
        boolean isFailureProcessed = false;
        // If the generic handler throws, the code falls through; a null error matches neither
        // check, so the generic handler is tried once more at the end.
        if (error == null){
            try{
                networkErrorResult.onLoginFailed();
                isFailureProcessed=true;
            } catch (RuntimeException e) {
                Logger.warn(e, "Attempt to handle showGenericErrorMessage result threw exception");
            }
            if(isFailureProcessed==true){
                return;
            }

        }

        // get the root error
        final Throwable throwable = unwrapComposite(error);

        //check for a broken connection error in the chain and that its handler worked
        if (matchesInChain(throwable, NetworkErrorHandler::isNetworkError)) {
            // Connection errors are checked before API errors, so an error matching both reaches
            // only onBrokenConnectionError, unless that handler throws.
            try {
                networkErrorResult.onLoginSucceeded();
                isFailureProcessed=true;
            } catch (RuntimeException e) {
                Logger.warn(e, "Attempt to handle onBrokenConnectionError result threw exception");

            }
            if(isFailureProcessed==true){
                return;
            }

        }

        //check for a broken API error in the chain and that its handler worked
        if (matchesInChain(throwable, RetryableErrorFilter.ALTERNATE)) {
            try {
                networkErrorResult.onLoginStarted();
                isFailureProcessed=true;
            } catch (RuntimeException e) {
                Logger.warn(e, "Attempt to handle onBrokenApiError result threw exception");
            }
            if(isFailureProcessed==true){
                return;
            }
        }

        // finally fall back to generic error message.
        try {
            // Also reached when a specific handler threw, so the generic message follows a failed
            // specific one.
            networkErrorResult.onLoginFailed();
            isFailureProcessed=true;
        } catch (RuntimeException e) {
            Logger.warn(e, "Attempt to handle showGenericErrorMessage result threw exception");

        }
        //Failed to process the error, inform developers and do not take any other action.
        if(isFailureProcessed==false) {
            // Only reached when the final generic handler threw as well.
            Logger.warn("Result callback not handled");
        }
        return;
    }

    /**
     * @return the non composite root exception, or the exception passed in if it is not a
     *         composite.
     */
    public static Throwable unwrapComposite(Throwable error) {
        if (error == null) {
            return null;
        }
        if (error instanceof CompositeException) {
            // Only the first wrapped exception is kept; the others are ignored by every check.
            return ((CompositeException) error).getExceptions().get(0);
        }
        return error;
    }

    /**
     * Helper to check whether certain root exception types should result in a network error
     * message.
     */
    public static boolean isNetworkError(Throwable error){
        if (error==null){
            return false;
        }
        if (error instanceof SSLException){
            return true;
        }
        if (error instanceof NetworkConnectivityException){
            return true;
        }
        if (error instanceof BorkedNetworkException){
            return true;
        }
        if (error instanceof UnknownHostException){
            return true;
        }
        if (error instanceof ConnectException) {
            return true;
        }
        // SSLException, UnknownHostException and ConnectException are all IOException subclasses,
        // so dropping this line keeps them matched but stops any other IOException from matching.
        if (error instanceof IOException){
            return true;
        }
        return false;
    }

    /**
     * Check whether anything in the cause chain starting with current matches the predicate.
     */
    public static boolean matchesInChain(final Throwable current, final ErrorPredicate<Throwable> predicate) {
        // A null current never reaches the predicate and gives false.
        if (current != null && predicate.test(current)) {
            return true;
        }

        final Throwable cause = current == null ? null : current.getCause();

        if (cause == null) {
            return false;
        }

        // Recursion depth equals the length of the cause chain.
        return matchesInChain(cause, predicate);
    }
}
