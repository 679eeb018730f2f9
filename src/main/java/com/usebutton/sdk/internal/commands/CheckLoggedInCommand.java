/*
 * Reports whether a session exists by checking for a stored session id. As a side effect, it
 * copies the stored session info into the API client before answering.
 */
package com.usebutton.sdk.internal.commands;

import android.text.TextUtils;

import com.usebutton.sdk.internal.api.ButtonApi;
import com.usebutton.sdk.internal.core.Command;
import com.usebutton.sdk.internal.core.FailableReceiver;
import com.usebutton.sdk.internal.core.Storage;

public class CheckLoggedInCommand extends Command<Boolean> {

    private final Storage mStorage;
    private final ButtonApi mApi;

    public CheckLoggedInCommand(
            FailableReceiver<Boolean> receiver,
            Storage storage,
            ButtonApi api
    ) {
        super(receiver);
        mStorage = storage;
        mApi = api;
    }

    @Override
    public Boolean execute() throws Exception {
        final String sessionId = mStorage.getSessionId();

        // Runs even when no session is stored, so the API client is always synced with storage.
        mApi.setSessionInfo(mStorage);

        // Both null and "" count as logged out.
        return !TextUtils.isEmpty(sessionId);
    }

    @Override
    public String key() {
        return "CheckLoggedInCommand";
    }
}
