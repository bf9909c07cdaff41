package app.filter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.melbelix.app.Members;
import com.melbelix.app.R;
import com.melbelix.app.Screens;
import com.melbelix.app.StartApp;
import com.melbelix.app.utils.MarketingCloudManager;
import com.salesforce.marketingcloud.messages.inbox.InboxMessage;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.databinding.InboxFragmentBinding;
import app.device.AppHelpersKt;
import me.yokeyword.fragmentation.SupportHelper;

/** The inbox tab: the member's Marketing Cloud messages, selecting and marking them read, and opening one. */
@RunWith(RobolectricTestRunner.class)
public class InboxJobsTest {
    private static final Date SENT = new Date(1767225600000L); // 2026-01-01T00:00:00Z

    private Activity activity;

    @Before
    public void signedInWithMessages() throws Exception {
        List<InboxMessage> messages = new ArrayList<>();
        messages.add(new InboxMessage("m1", "Your spring privileges", "https://cms.example/inbox/m1", "https://cms.example/inbox/m1",
                SENT, Map.of("memberId", Members.signIn().getProfile().getMemberId())));
        messages.add(new InboxMessage("m2", "Mall opening hours", "https://cms.example/inbox/m2", "https://cms.example/inbox/m2", SENT, null));
        messages.add(new InboxMessage("m3", "Someone else's reward", "https://cms.example/inbox/m3", "https://cms.example/inbox/m3",
                SENT, Map.of("memberId", "M9999")));
        MarketingCloudManager.inboxMessageManager.setMessages(messages);
        activity = StartApp.launch(null).get();
        activity.findViewById(R.id.inbox).performClick();
        StartApp.settle();
    }

    @Test
    public void selectingAllAndMarkingReadClearsTheUnreadMessages() throws Exception {
        RecyclerView list = activity.findViewById(R.id.inbox_list);
        assertEquals("the member's and the general message:\n" + inbox().isHidden() + StartApp.dump(activity.getWindow().getDecorView()), 2, list.getChildCount());
        assertEquals("Your spring privileges", subject(list, 0));
        assertEquals("Mall opening hours", subject(list, 1));
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.vRead).getVisibility());

        InboxFragmentBinding binding = DataBindingUtil.getBinding(inbox().requireView());
        binding.mboundView1.performClick();   // edit
        StartApp.settle();
        assertEquals(View.VISIBLE, binding.mboundView5.getVisibility());
        binding.mboundView2.performClick();   // select all
        binding.mboundView5.performClick();   // mark as read
        StartApp.settle();

        assertEquals(0, MarketingCloudManager.inboxMessageManager.getUnreadMessageCount());
        assertFalse(MarketingCloudManager.hasUnread.getValue());
        for (int i = 0; i < list.getChildCount(); i++) {
            assertEquals(View.GONE, list.getChildAt(i).findViewById(R.id.vRead).getVisibility());
        }
    }

    @Test
    public void openingAMessageShowsItsPageAndBackReturnsToTheList() throws Exception {
        RecyclerView list = activity.findViewById(R.id.inbox_list);
        list.getChildAt(0).findViewById(R.id.cn_content).performClick();
        StartApp.settle();

        Fragment detail = Screens.top(activity);
        assertTrue("message detail shown: " + detail, detail instanceof InboxDetailFragment);
        View page = detail.requireView();
        assertEquals(AppHelpersKt.formatTimestamp(SENT.getTime(), "dd/MM/yyyy HH:mm"),
                ((TextView) page.findViewById(R.id.tv_sendDate)).getText().toString());
        WebView web = page.findViewById(R.id.wv_webview);
        assertEquals("https://cms.example/inbox/m1", shadowOf(web).getLastLoadedUrl());

        activity.onBackPressed();
        StartApp.settle();
        assertFalse("back on the inbox", Screens.top(activity) instanceof InboxDetailFragment);
        assertFalse(inbox().isHidden());
    }

    private Fragment inbox() {
        return SupportHelper.findFragment(Screens.main(activity).getChildFragmentManager(), InboxFragment.class);
    }

    private static String subject(RecyclerView list, int row) {
        return ((TextView) list.getChildAt(row).findViewById(R.id.tv_subject)).getText().toString();
    }
}
