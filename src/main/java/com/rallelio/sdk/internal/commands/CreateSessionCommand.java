package com.rallelio.sdk.internal.commands;

import com.rallelio.sdk.internal.api.ButtonApi;
import com.rallelio.sdk.internal.core.FailableReceiver;
import com.rallelio.sdk.internal.core.Storage;

/**
 * Adds no work of its own. Execution comes from AuthenticatedCommand, and the key names it
 * create-session.
 */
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
