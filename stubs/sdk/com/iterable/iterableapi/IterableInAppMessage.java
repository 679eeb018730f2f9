// Stand-in for the Iterable SDK's IterableInAppMessage (com.iterable:iterableapi is served by no
// reachable registry): a stored in-app message with its id, HTML and custom payload.
package com.iterable.iterableapi;

import org.json.JSONException;
import org.json.JSONObject;

public class IterableInAppMessage {
    private final String messageId;
    private final String html;
    private final JSONObject customPayload;
    boolean consumed;

    IterableInAppMessage(String messageId, String html, JSONObject customPayload) {
        this.messageId = messageId;
        this.html = html;
        this.customPayload = customPayload != null ? customPayload : new JSONObject();
    }

    public String getMessageId() {
        return messageId;
    }

    public JSONObject getCustomPayload() {
        return customPayload;
    }

    String getHtml() {
        return html;
    }

    JSONObject toJson() throws JSONException {
        return new JSONObject().put("messageId", messageId).put("html", html)
                .put("customPayload", customPayload).put("consumed", consumed);
    }

    static IterableInAppMessage fromJson(JSONObject json) {
        IterableInAppMessage message = new IterableInAppMessage(json.optString("messageId"),
                json.optString("html"), json.optJSONObject("customPayload"));
        message.consumed = json.optBoolean("consumed");
        return message;
    }
}
