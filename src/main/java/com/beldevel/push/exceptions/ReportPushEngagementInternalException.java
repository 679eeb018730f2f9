/*
 * Checked exception carrying only a message, with no cause and no logging.
 */
package com.beldevel.push.exceptions;

@SuppressWarnings("unused")
public class ReportPushEngagementInternalException extends Throwable {
    public ReportPushEngagementInternalException(String message) {
        super(message);
    }
}
