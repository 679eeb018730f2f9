/*
 * Checked exception that logs itself when constructed: the message alone is logged as an error
 * with no throwable attached, or the nested cause is logged together with the message.
 */
package com.beldevel.push.exceptions;

import logging.Logger;

@SuppressWarnings("unused")
public class ReportPushEngagementTechFailureException extends Throwable {
    public ReportPushEngagementTechFailureException(String message) {
        super(message);
        Logger.logError(message, null);
    }
    
    public ReportPushEngagementTechFailureException(String message, Throwable nestedException) {
        super(message, nestedException);
        Logger.logException(nestedException, message);
    }
}
