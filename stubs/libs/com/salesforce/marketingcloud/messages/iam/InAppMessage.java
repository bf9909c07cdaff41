// Stand-in for the Salesforce Marketing Cloud SDK (in-app messages): not served on Maven Central; only the members this app calls.
package com.salesforce.marketingcloud.messages.iam;

public final class InAppMessage {
    private final String id;

    public InAppMessage(String id) {
        this.id = id;
    }

    public String id() {
        return id;
    }
}
