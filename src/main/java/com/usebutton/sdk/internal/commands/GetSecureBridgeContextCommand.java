/*
 * Commands that gather or send data for the SDK's web bridge. Each one is built with its
 * collaborators and a receiver, and does its work in execute(). This one assembles a
 * SecureBridgeContext from five sources: the source token, the hashed email, a SHA-256 hash of the
 * IFA, the in-memory pub ref and the stored user identifier.
 */
package com.usebutton.sdk.internal.commands;

import com.usebutton.sdk.internal.ButtonRepository;
import com.usebutton.sdk.internal.api.ButtonApi;
import com.usebutton.sdk.internal.bridge.SecureBridgeContext;
import com.usebutton.sdk.internal.core.Command;
import com.usebutton.sdk.internal.core.FailableReceiver;
import com.usebutton.sdk.internal.core.Storage;
import com.usebutton.sdk.internal.models.MetaInfo;
import com.usebutton.sdk.internal.user.UserModule;
import com.usebutton.sdk.internal.util.ButtonUtil;

public class GetSecureBridgeContextCommand extends Command<SecureBridgeContext>
{
    private final Storage storage;
    private final UserModule userModule;
    private final ButtonRepository.InMemoryCache memoryCache;
    private final ButtonApi buttonApi;
    private final MetaInfo metaInfo;

    public GetSecureBridgeContextCommand(final MetaInfo metaInfo, final UserModule userModule, final ButtonApi buttonApi, final ButtonRepository.InMemoryCache memoryCache, final Storage storage, final FailableReceiver<SecureBridgeContext> receiver)
    {
        super(receiver);
        this.metaInfo = metaInfo;
        this.userModule = userModule;
        this.buttonApi = buttonApi;
        this.memoryCache = memoryCache;
        this.storage = storage;
    }

    @Override
    public String key()
    {
        // A fixed key, so every instance of this command reports the same key.
        return "GetSecureBridgeContextCommand";
    }

    @Override
    public SecureBridgeContext execute() throws Exception
    {
        // metaInfo is the only collaborator checked for null; with no MetaInfo the source token is
        // passed as null. userModule, buttonApi, memoryCache and storage are dereferenced
        // directly, so they must be non-null. The IFA is hashed with SHA-256 here, so the context
        // never holds the raw value.
        return new SecureBridgeContext(
                metaInfo != null ? metaInfo.getSourceToken() : null,
                userModule.getHashedEmail(),
                ButtonUtil.sha256(buttonApi.getIfa()),
                memoryCache.getPubRef(),
                this.storage.getUserIdentifier());
    }
}
