/*
 * Single-argument action whose id selects its behaviour. Id 0 accepts a UserTraits value and does
 * nothing with it. Id 1 logs a Throwable. Any other id logs a Throwable with a fixed icon-state
 * message. The three shared instances are built once in the static block and differ only by id.
 */
package app.analytics;

import app.functional.UnaryAction;
import app.partner.PartnerPageHeaderViewModel;

import inbox.icon.InboxIconViewModel;

import logging.Logger;

import support.reflect.PropertyRef;

public final class ErrorLogger implements UnaryAction {
    
    public final static ErrorLogger NOOP;
    
    public final static ErrorLogger LOG_ERROR_RECEIVER;
    
    public final static ErrorLogger ERROR_WITH_MESSAGE;

    public final int id;

    public ErrorLogger(int id) {
        this.id = id;
    }

    @Override
    public final void call(Object obj) {
        // Each branch casts the argument to the type its id expects, so passing another type
        // throws ClassCastException.
        switch (this.id) {
            case 0: {
                UserTraits userTraits = (UserTraits) obj;
                return;
            }
            case 1: {
                Throwable error = (Throwable) obj;
                PropertyRef<Object>[] properties = PartnerPageHeaderViewModel.propertyDelegates2;
                Logger.error(error);
                return;
            }
            default: {
                Throwable error = (Throwable) obj;
                PropertyRef<Object>[] properties = InboxIconViewModel.propertyReferences;
                Logger.errorWithMessage(error, "Error when delivering icon state");
                return;
            }
        }
    }
    

    static {
        // Creation order here has no effect, because each instance depends only on its own id.
        ERROR_WITH_MESSAGE = new ErrorLogger(2);
        NOOP = new ErrorLogger(0);
        LOG_ERROR_RECEIVER = new ErrorLogger(1);
    }
}
