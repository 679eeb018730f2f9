/*
 * Fetches the remote configuration only when the update policy allows it. When it does fetch, it
 * saves both the configuration and the policy's new state to storage and hands the configuration
 * to the receiver.
 */
package com.usebutton.sdk.internal.commands;

import com.usebutton.sdk.internal.ConfigurationUpdatePolicy;
import com.usebutton.sdk.internal.api.ButtonApi;
import com.usebutton.sdk.internal.core.FailableReceiver;
import com.usebutton.sdk.internal.core.Storage;
import com.usebutton.sdk.internal.models.Configuration;

public class GetConfigurationCommand extends AuthenticatedCommand<Configuration> {

    private final ConfigurationUpdatePolicy updatePolicy;
    private final Storage storage;

    public GetConfigurationCommand(
            ButtonApi buttonApi,
            Storage storage,
            ConfigurationUpdatePolicy updatePolicy,
            FailableReceiver<Configuration> receiver
    ) {
        super(buttonApi, storage, receiver);
        this.updatePolicy = updatePolicy;
        this.storage = storage;
    }

    @Override
    public Configuration execute() throws Exception {
        if (!updatePolicy.shouldUpdate()) {
            // Returns null with no network call and no storage change when the policy says no
            // update is due.
            return null;
        }
        // The superclass step runs before the API request, so the request uses whatever it
        // prepares.
        super.execute();
        Configuration configuration = mApi.getConfiguration();
        storage.setConfiguration(configuration);
        // The policy state must be set before it is read and persisted; otherwise the next
        // shouldUpdate check would see stale state.
        updatePolicy.setState();
        storage.setConfigState(updatePolicy.getState());
        return configuration;
    }

    @Override
    public String key() {
        return "GetConfigurationCommand";
    }
}
