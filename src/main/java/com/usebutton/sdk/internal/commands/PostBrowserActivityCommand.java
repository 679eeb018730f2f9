/*
 * Posts browser activity to the API and converts the reply into a BrowserActivityResponse.
 * execute() first runs AuthenticatedCommand's own execute, then sends the fields it was built
 * with. It parses only the "object" member of the returned JSON, going through the DTO into the
 * model.
 */
package com.usebutton.sdk.internal.commands;

import com.usebutton.sdk.internal.api.ButtonApi;
import com.usebutton.sdk.internal.api.models.BrowserActivityResponseDTO;
import com.usebutton.sdk.internal.core.FailableReceiver;
import com.usebutton.sdk.internal.core.Storage;
import com.usebutton.sdk.internal.models.BrowserActivityResponse;

import java.util.List;
import java.util.UUID;

import org.json.JSONObject;

public class PostBrowserActivityCommand extends AuthenticatedCommand<BrowserActivityResponse>
{
    private final String url;
    private final String sourceToken;
    private final String campaignId;
    private final String merchantOrgId;
    private final List<String> flags;
    private final JSONObject browserActivity;

    public PostBrowserActivityCommand(
            final String url,
            final String sourceToken,
            final String campaignId,
            final String merchantOrgId,
            final List<String> flags,
            final JSONObject browserActivity,
            final ButtonApi api,
            final Storage storage,
            final FailableReceiver<BrowserActivityResponse> receiver)
    {
        super(api, storage, receiver);
        this.url = url;
        this.sourceToken = sourceToken;
        this.campaignId = campaignId;
        this.merchantOrgId = merchantOrgId;
        this.flags = flags;
        this.browserActivity = browserActivity;
    }

    @Override
    public String key()
    {
        // A random UUID is appended, so each instance gets a distinct key, unlike the fixed keys
        // of the other commands.
        return "PostBrowserActivityCommand-" + UUID.randomUUID();
    }

    @Override
    public BrowserActivityResponse execute() throws Exception
    {
        // The parent's execute runs before the request is sent. If it throws, no activity is
        // posted.
        super.execute();
        // mApi is the field inherited from AuthenticatedCommand. The flags list and the activity
        // JSON are passed through as given.
        final JSONObject response = mApi.postBrowserActivity(this.url, this.sourceToken, this.campaignId, this.merchantOrgId, this.flags, this.browserActivity);
        // getJSONObject throws if the reply has no "object" member, so a reply without it makes
        // execute fail instead of returning null.
        return BrowserActivityResponse.fromDTO(BrowserActivityResponseDTO.fromJson(response.getJSONObject("object")));
    }
}
