package com.melbelix.app.utils;

import androidx.lifecycle.MutableLiveData;

import com.melbelix.baselib.bean.AccountBean;
import com.salesforce.marketingcloud.messages.inbox.InboxMessage;
import com.salesforce.marketingcloud.messages.inbox.InboxMessageManager;
import com.salesforce.marketingcloud.messages.push.PushMessageManager;
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Holds the Marketing Cloud push and inbox managers, taken from the SDK's push module, and the
 * unread flag the tab bar shows on the inbox tab.
 */
public final class MarketingCloudManager {
    public static final String TAG = "MarketingCloudManager";
    public static final MarketingCloudManager INSTANCE = new MarketingCloudManager();
    public static final MarketingCloudManager tracker = INSTANCE;
    public static final Companion companion = new Companion();
    public static final MutableLiveData<Boolean> hasUnread = new MutableLiveData<>(false);
    public static final MutableLiveData<Boolean> hasUnreadMessages = hasUnread;
    public static InboxMessageManager inboxMessageManager;
    public static PushMessageManager pushMessageManager;

    static {
        SFMCSdk.requestSdk(sdk -> sdk.mp(module -> {
            inboxMessageManager = module.getInboxMessageManager();
            pushMessageManager = module.getPushMessageManager();
        }));
    }

    private MarketingCloudManager() {
    }

    /**
     * The inbox messages meant for this member: those whose custom key "memberId" is the given id
     * or that name no member.
     */
    public static List<InboxMessage> filterByMemberId(String memberId) {
        List<InboxMessage> result = new ArrayList<>();
        if (inboxMessageManager == null) {
            return result;
        }
        for (InboxMessage message : inboxMessageManager.getMessages()) {
            Map<String, String> customKeys = message.customKeys();
            String owner = customKeys == null ? null : customKeys.get("memberId");
            if (owner == null || owner.equals(memberId)) {
                result.add(message);
            }
        }
        return result;
    }

    /**
     * An opened message counts as read; the unread flag is recomputed.
     */
    public static void track(InboxMessage message) {
        companion.markRead(message);
        hasUnread.setValue(Companion.unreadCount(companion) > 0);
    }

    public static final class Companion {
        public void markRead(InboxMessage message) {
            if (inboxMessageManager != null) {
                inboxMessageManager.setMessageRead(message);
            }
        }

        /** The signed-in member's unread messages (see filterByMemberId). */
        public static int unreadCount(Companion companion) {
            AccountBean account = SharedPrefsHelper.loadValue(AccountBean.class, "user_info");
            int count = 0;
            for (InboxMessage message : filterByMemberId(account == null || account.getProfile() == null ? null : account.getProfile().getMemberId())) {
                count += message.read() ? 0 : 1;
            }
            return count;
        }
    }
}
