/*
 * Content-data network failure that logs itself when built. A wrapped cause goes to
 * Logger.logException with the cause's own message, and a plain message goes to Logger.log.
 */
package com.beldevel.content.exceptions;

import com.beldevel.networking.exceptions.BorkedNetworkException;

import logging.Logger;

public class ContentDataTechFailureException extends BorkedNetworkException {
    
    public ContentDataTechFailureException(Throwable throwable) {
        
        super(throwable);
        
        Logger.logException(throwable, throwable.getMessage());
    }
    
    
    public ContentDataTechFailureException(String message) {
        
        super(message);
        
        Logger.log(message);
    }
}
