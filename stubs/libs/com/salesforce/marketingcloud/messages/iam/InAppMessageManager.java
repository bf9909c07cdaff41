// Stand-in for the Salesforce Marketing Cloud SDK (in-app messages): not served on Maven Central; only the members this app calls (no message is ever delivered).
package com.salesforce.marketingcloud.messages.iam;

public final class InAppMessageManager {

    public interface EventListener {
        boolean shouldShowMessage(InAppMessage message);

        void didShowMessage(InAppMessage message);

        void didCloseMessage(InAppMessage message);
    }

    private EventListener listener;

    public void setInAppMessageListener(EventListener listener) {
        this.listener = listener;
    }
}
