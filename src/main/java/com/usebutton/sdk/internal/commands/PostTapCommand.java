/*
 * Sends a tap for a source token and campaign, after AuthenticatedCommand's execute has run, and
 * returns the raw JSON reply.
 */
package com.usebutton.sdk.internal.commands;

import com.usebutton.sdk.internal.api.ButtonApi;
import com.usebutton.sdk.internal.core.FailableReceiver;
import com.usebutton.sdk.internal.core.Storage;

import org.json.JSONObject;

public class PostTapCommand extends AuthenticatedCommand<JSONObject> {

    /**
     * Its own reference to the same ButtonApi that is also handed to the superclass. postTap is
     * called through this field.
     */
    private final ButtonApi api;
    private final String sourceToken;
    private final String campaignId;

    public PostTapCommand(ButtonApi api, Storage storage, String sourceToken, String campaignId, FailableReceiver<JSONObject> receiver) {
        super(api, storage, receiver);
        this.api = api;
        this.sourceToken = sourceToken;
        this.campaignId = campaignId;
    }

    @Override
    public String key() {
        // A fixed key, shared by every tap command regardless of token or campaign.
        return "PostTapCommand";
    }

    @Override
    public JSONObject execute() throws Exception {
        super.execute();
        return this.api.postTap(this.sourceToken, this.campaignId);
    }

}
