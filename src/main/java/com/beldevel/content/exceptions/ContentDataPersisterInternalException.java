/*
 * Unchecked exception that logs itself and its message through Logger.logException as soon as it
 * is built.
 */
package com.beldevel.content.exceptions;

import logging.Logger;

public class ContentDataPersisterInternalException extends RuntimeException {
    
    public ContentDataPersisterInternalException(String message) {
        
        super(message);
    
        Logger.logException(this, message);
    }
}
