/*
 * Adds no execute override, so running it does only what AuthenticatedCommand's execution does. It
 * produces no value and is identified by the fixed key "create-session".
 */
package com.usebutton.sdk.internal.commands;

import com.usebutton.sdk.internal.api.ButtonApi;
import com.usebutton.sdk.internal.core.FailableReceiver;
import com.usebutton.sdk.internal.core.Storage;

public class CreateSessionCommand extends AuthenticatedCommand<Void> {

    /*
     * Initialization
     */

    public CreateSessionCommand(ButtonApi buttonApi, Storage storage, FailableReceiver<Void> receiver) {
        super(buttonApi, storage, receiver);
    }

    /*
     * Command override
     */

    @Override
    public String key() {
        return "create-session";
    }
}
