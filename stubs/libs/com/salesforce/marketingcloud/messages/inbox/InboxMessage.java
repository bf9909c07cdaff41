// Stand-in for the Salesforce Marketing Cloud SDK (inbox messages): not served on Maven Central; only the members this app calls.
package com.salesforce.marketingcloud.messages.inbox;

import java.util.Collections;
import java.util.Date;
import java.util.Map;

public final class InboxMessage {
    private final String id;
    private final String subject;
    private final String url;
    private final String inAppUrl;
    private final Date sendDateUtc;
    private final Map<String, String> customKeys;
    boolean read;

    public InboxMessage(String id, String subject, String url, String inAppUrl, Date sendDateUtc, Map<String, String> customKeys) {
        this.id = id;
        this.subject = subject;
        this.url = url;
        this.inAppUrl = inAppUrl;
        this.sendDateUtc = sendDateUtc;
        this.customKeys = customKeys == null ? Collections.<String, String>emptyMap() : customKeys;
    }

    public String id() {
        return id;
    }

    public String subject() {
        return subject;
    }

    public String url() {
        return url;
    }

    public String inAppUrl() {
        return inAppUrl;
    }

    public Date sendDateUtc() {
        return sendDateUtc;
    }

    public Map<String, String> customKeys() {
        return customKeys;
    }

    public boolean read() {
        return read;
    }
}
