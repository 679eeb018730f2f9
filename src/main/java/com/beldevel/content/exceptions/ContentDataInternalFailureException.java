/*
 * Content-data failure that only forwards its detail message to the BorkedNetworkException
 * constructor.
 */
package com.beldevel.content.exceptions;

import com.beldevel.networking.exceptions.BorkedNetworkException;

public class ContentDataInternalFailureException extends BorkedNetworkException {
    
    public ContentDataInternalFailureException(final String detailMessage) {
        
        super(detailMessage);
    }
}
