/*
 * Robolectric tests for the Inbox tab of the main screen, which shows messages placed in the
 * Marketing Cloud inbox manager before launch. openInbox signs a member in and can add three
 * messages: one tagged with that member's id, one untagged and one tagged with another id. It then
 * launches the app and taps the Inbox tab, and the tests drive edit mode, select all, mark as read
 * and opening a message. The list handed to the manager is the test's own, so read() on its
 * entries shows what the screen marked. Helpers find the inbox fragment, the tab's badge and a
 * row's unread dot.
 */
package app.filter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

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

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.device.AppHelpersKt;
import me.yokeyword.fragmentation.SupportHelper;

/** The inbox tab: the member's Marketing Cloud messages, selecting and marking them read, and opening one. */
@RunWith(RobolectricTestRunner.class)
public class InboxJobsTest {
    /**
     * Every message carries this one send time, and the detail test formats it to compare with the
     * drawn date.
     */
    private static final Date SENT = new Date(1767225600000L); // 2026-01-01T00:00:00Z

    private Activity activity;
    /**
     * A new list for each test instance; openInbox passes it to the manager, and the assertions
     * call read() on its entries by index.
     */
    private final List<InboxMessage> messages = new ArrayList<>();

    /** Amy signs in with her message, a general one and another member's in the SDK's inbox, and taps the Inbox tab. */
    private View openInbox(boolean withMessages) throws Exception {
        String memberId = Members.signIn().getProfile().getMemberId();
        if (withMessages) {
            messages.add(new InboxMessage("m1", "Your spring privileges", "https://cms.example/inbox/m1", "https://cms.example/inbox/m1",
                    SENT, Map.of("memberId", memberId)));
            messages.add(new InboxMessage("m2", "Mall opening hours", "https://cms.example/inbox/m2", "https://cms.example/inbox/m2", SENT, null));
            messages.add(new InboxMessage("m3", "Someone else's reward", "https://cms.example/inbox/m3", "https://cms.example/inbox/m3",
                    SENT, Map.of("memberId", "M9999")));
        }
        // Set before StartApp.launch, so the messages are in place when the tab opens; with
        // withMessages false the list stays empty.
        MarketingCloudManager.inboxMessageManager.setMessages(messages);
        activity = StartApp.launch(null).get();
        Screens.tap(activity.findViewById(R.id.inbox));
        // isHidden false shows that the tab switch made the inbox fragment visible.
        assertFalse(inbox().isHidden());
        return inbox().requireView();
    }

    @Test
    public void markingAllReadClearsTheMembersUnreadMessagesAndTheBadge() throws Exception {
        View screen = openInbox(true);
        assertTrue("the Inbox tab's badge is lit", badge());
        assertNotNull(Screens.seen(screen, "Your spring privileges"));
        assertNotNull(Screens.seen(screen, "Mall opening hours"));
        // Only the untagged message and the one tagged with this member's id are drawn.
        assertNull("another member's message", Screens.seen(screen, "Someone else's reward"));
        assertNull("no empty text over a full list", Screens.seen(screen, empty()));
        assertEquals(View.VISIBLE, dot("Your spring privileges").getVisibility());

        Screens.tap(screen, "Edit");
        Screens.tap(screen, "Mall opening hours");
        // The single row tapped just before is followed by Select all, so Mark as read covers both
        // of this member's messages.
        Screens.tap(screen, "Select all");
        Screens.tap(screen, "Mark as read");

        assertEquals(View.GONE, dot("Your spring privileges").getVisibility());
        assertEquals(View.GONE, dot("Mall opening hours").getVisibility());
        assertTrue(messages.get(0).read() && messages.get(1).read());
        assertFalse("another member's message stays unread", messages.get(2).read());
        assertFalse("the badge goes out", badge());
    }

    @Test
    public void inEditModeATapSelectsAMessageAndCancelLeavesEditMode() throws Exception {
        View screen = openInbox(true);
        Screens.tap(screen, "Edit");
        Screens.tap(screen, "Select all");
        // Cancel after Select all leaves edit mode. Entering edit mode again starts with nothing
        // selected, which is why only the row tapped next is marked read.
        Screens.tap(screen, "Cancel");
        Screens.tap(screen, "Edit");
        assertNull("Edit gives way to Select all", Screens.seen(screen, "Edit"));

        Screens.tap(screen, "Mall opening hours");
        assertFalse("a tap in edit mode opens nothing", Screens.top(activity) instanceof InboxDetailFragment);
        Screens.tap(screen, "Mark as read");

        assertTrue(messages.get(1).read());
        assertFalse("the message not selected stays unread", messages.get(0).read());
        assertEquals(View.VISIBLE, dot("Your spring privileges").getVisibility());
        assertTrue(badge());
        Screens.tap(screen, "Your spring privileges");
        Screens.tap(screen, "Mark as read");
        assertFalse("the badge goes out with the last unread message", badge());

        // Cancel brings Edit back and takes Mark as read away.
        Screens.tap(screen, "Cancel");
        assertNotNull(Screens.seen(screen, "Edit"));
        assertNull(Screens.seen(screen, "Mark as read"));
    }

    @Test
    public void openingAMessageShowsItsPageAndMarksItRead() throws Exception {
        View screen = openInbox(true);
        Screens.tap(screen, "Your spring privileges");

        Fragment detail = Screens.top(activity);
        assertTrue("message detail shown: " + detail, detail instanceof InboxDetailFragment);
        View page = detail.requireView();
        // The expected text comes from the app's own formatTimestamp with the pattern dd/MM/yyyy
        // HH:mm, so only that pattern and the value are checked.
        assertEquals(AppHelpersKt.formatTimestamp(SENT.getTime(), "dd/MM/yyyy HH:mm"),
                ((TextView) page.findViewById(R.id.tv_sendDate)).getText().toString());
        WebView web = page.findViewById(R.id.wv_webview);
        assertEquals("https://cms.example/inbox/m1", shadowOf(web).getLastLoadedUrl());
        assertTrue(messages.get(0).read());
        // Only the member's message was opened, so the untagged one keeps the badge lit.
        assertTrue("the general message is still unread", badge());

        activity.onBackPressed();
        // settle lets the back navigation finish before the dots are read from the redrawn list.
        StartApp.settle();
        assertFalse("back on the inbox", Screens.top(activity) instanceof InboxDetailFragment);
        assertEquals(View.GONE, dot("Your spring privileges").getVisibility());
        assertEquals(View.VISIBLE, dot("Mall opening hours").getVisibility());
    }

    @Test
    public void anEmptyInboxSaysSoAndOffersNoEditing() throws Exception {
        View screen = openInbox(false);

        assertNotNull(Screens.seen(screen, empty()));
        assertNull(Screens.seen(screen, "Edit"));
        assertNull(Screens.seen(screen, "Cancel"));
        assertFalse(badge());
    }

    private String empty() {
        // The empty text is compared in upper case, with Locale.ROOT, so the device locale cannot
        // change the letters.
        return activity.getString(R.string.inbox_empty).toUpperCase(java.util.Locale.ROOT);
    }

    private Fragment inbox() {
        // Searches the main fragment's child fragment manager for the InboxFragment instead of
        // taking the top fragment.
        return SupportHelper.findFragment(Screens.main(activity).getChildFragmentManager(), InboxFragment.class);
    }

    private boolean badge() {
        // The badge is the activated state of the tab's third radio option, not a view of its own.
        return Screens.main(activity).binding.radioOption3.isActivated();
    }

    /** The unread dot of the drawn row showing the subject. */
    private View dot(String subject) {
        View row = Screens.seen(inbox().requireView(), subject);
        assertNotNull(subject, row);
        // The dot is found through the parent of the subject's text view by the vRead id; the
        // assert above fails with the subject when no row shows that text.
        return ((ViewGroup) row.getParent()).findViewById(R.id.vRead);
    }
}
