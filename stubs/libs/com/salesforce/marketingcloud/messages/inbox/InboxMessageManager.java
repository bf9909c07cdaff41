// Stand-in for the Salesforce Marketing Cloud SDK (inbox messages): not served on Maven Central; only the members this app calls. The list is empty unless set.
package com.salesforce.marketingcloud.messages.inbox;

import java.util.ArrayList;
import java.util.List;

/** Holds the inbox messages in memory; refreshing fetches nothing new. */
public final class InboxMessageManager {

    public interface InboxRefreshListener {
        void onRefreshComplete(boolean successful);
    }

    private final List<InboxMessage> messages = new ArrayList<>();

    public void setMessages(List<InboxMessage> newMessages) {
        messages.clear();
        messages.addAll(newMessages);
    }

    public List<InboxMessage> getMessages() {
        return new ArrayList<>(messages);
    }

    public int getUnreadMessageCount() {
        int count = 0;
        for (InboxMessage message : messages) {
            if (!message.read) {
                count++;
            }
        }
        return count;
    }

    public void setMessageRead(InboxMessage message) {
        message.read = true;
    }

    public void markAllMessagesRead() {
        for (InboxMessage message : messages) {
            message.read = true;
        }
    }

    public void refreshInbox(InboxRefreshListener listener) {
        listener.onRefreshComplete(true);
    }
}
