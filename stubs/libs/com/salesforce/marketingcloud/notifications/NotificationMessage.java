// Stand-in for the Salesforce Marketing Cloud SDK (notifications): not served on Maven Central; only the members this app calls.
package com.salesforce.marketingcloud.notifications;

import java.util.Map;

/** A push as the SDK reads it from the message's data: its id, title, text and the link it opens. */
public final class NotificationMessage {
    private final Map<String, String> data;

    public NotificationMessage(Map<String, String> data) {
        this.data = data;
    }

    public String id() {
        return data.get("_m");
    }

    public String title() {
        return data.get("title");
    }

    public String alert() {
        return data.get("alert");
    }

    /** The link ("_od", open direct) a tap opens, or null. */
    public String url() {
        return data.get("_od");
    }
}
