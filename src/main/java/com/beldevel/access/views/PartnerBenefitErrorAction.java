package com.beldevel.access.views;

import rx.functions.Action1;

/**
 * Stateless, so the shared INSTANCE is used rather than new objects.
 */
public final class PartnerBenefitErrorAction implements Action1 {
    public static final PartnerBenefitErrorAction INSTANCE = new PartnerBenefitErrorAction();

    // Maps a partner benefit event type to its analytics name; other types are invalid.
    public static String eventName(int type) {
        if (type == 1) {
            return "Partner Benefit Actioned";
        }
        // Any type other than 1 or 2 ends in a NullPointerException from throw null.
        if (type != 2) {
            throw null;
        }
        return "Partner Benefit Clicked";
    }

    @Override // rx.functions.Action1
    public void call(Object obj) {
        // Each stream error is handed to the barcode view's error logging.
        logging.Logger.error("Subscribe error with Barcode Animation View", (Throwable) obj);
    }
}
