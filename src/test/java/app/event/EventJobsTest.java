/*
 * Robolectric tests that open the events list from Home's Events section, search it, narrow it by
 * a date range and open an event, and that answer a free event's RSVP as a signed-in member.
 * Helpers open the list and its filter, set dates through the platform DatePickerDialog and find
 * the WebView inside a fragment's view tree. The RSVP test sends an HTTP request to the URL the
 * web view was given, then reads the member's RSVP status back through ask. The last test sends
 * that enrollment request itself before launch, so the Bespoke request list has an event row to
 * open.
 */
package app.event;

import static com.melbelix.app.Screens.ask;
import static com.melbelix.app.Screens.seen;
import static com.melbelix.app.Screens.shown;
import static com.melbelix.app.Screens.tap;
import static com.melbelix.app.Screens.top;
import static com.melbelix.app.Screens.type;
import static hc.ShopJobsTest.lists;
import static hc.ShopJobsTest.openSection;
import static hc.ShopJobsTest.searchKeeps;
import static hc.ShopJobsTest.window;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.melbelix.app.Members;
import com.melbelix.app.R;
import com.melbelix.app.StartApp;

import java.net.HttpURLConnection;
import java.net.URL;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import app.account.ui.WebViewFragment;

/**
 * The event jobs by touch from Home's Events section (View all): event list, search and date filter,
 * event detail and its RSVP; rule: the date range's edges.
 */
@RunWith(RobolectricTestRunner.class)
public class EventJobsTest {

    /** Taps a date field, sets the picker it opens to the day (month 1-12) and taps its OK. */
    public static void pickDate(View field, int year, int month, int day) throws Exception {
        tap(field);
        // Takes the dialog the tap opened as the latest one, so the field must open a
        // DatePickerDialog or the cast fails.
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog months count from zero, so month 1 becomes 0, January.
        picker.updateDate(year, month - 1, day);
        tap(picker.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    private static EventListFragment openList(Activity activity) throws Exception {
        openSection(activity, R.string.homepage_quickaccess_events);
        return (EventListFragment) top(activity);
    }

    /**
     * Opens the filter from the list's left icon and taps the date-range heading so the date
     * fields are ready for pickDate; callers get the filter, not the list.
     */
    private static EventFilterFragment openFilter(Activity activity, EventListFragment list) throws Exception {
        tap(list.getBinding().leftIcon);
        EventFilterFragment filter = (EventFilterFragment) top(activity);
        tap(filter.requireView(), activity.getString(R.string.shops_filter_date_range));
        return filter;
    }

    /**
     * Searches the view tree depth first and returns the first WebView in child order, or null
     * when the tree holds none.
     */
    private static WebView webView(View view) {
        if (view instanceof WebView) return (WebView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = webView(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void eventListSearchesAndOpensAnEvent() throws Exception {
        Activity activity = StartApp.launch(null).get();
        EventListFragment list = openList(activity);
        assertTrue(lists(activity, "Winter Festival") && lists(activity, "Art Weekend"));

        searchKeeps(activity, "art", "Art Weekend", "Winter Festival");

        // The empty query restores the full list before Winter Festival is tapped.
        type(list.requireView().findViewById(R.id.et_search), "");
        tap(window(activity), "Winter Festival");
        String shown = shown(top(activity));
        assertTrue(shown, shown.contains("Winter Festival at the atrium.") && shown.contains("Atrium, Level 1"));
    }

    @Test
    public void eventDateFilterKeepsTheEventsFromTheStartDate() throws Exception {
        Activity activity = StartApp.launch(null).get();
        EventListFragment list = openList(activity);
        EventFilterFragment filter = openFilter(activity, list);
        // tvHint takes the start date, and no end is set; from this start Art Weekend stays and
        // Winter Festival drops.
        pickDate(filter.binding.tvHint, 2027, 1, 1);
        // tvLabel applies the range and must return to the same list instance.
        tap(filter.binding.tvLabel);
        assertTrue(top(activity).getClass().getName(), top(activity) == list);
        assertTrue(lists(activity, "Art Weekend"));
        assertFalse(lists(activity, "Winter Festival"));
        // The no-result line shows only when the filtered list is empty.
        String none = activity.getString(R.string.shops_no_events);
        assertNull(seen(list.requireView(), none));
        // A query that matches nothing, on top of the date filter, empties the list and so turns
        // the no-result line on.
        type(list.requireView().findViewById(R.id.et_search), "zzqx");
        assertNotNull(seen(list.requireView(), none));
    }

    @Test
    public void dateRangeKeepsAnEventOnItsEdgesAndRejectsAStartAfterTheEnd() throws Exception {
        Activity activity = StartApp.launch(null).get();
        EventListFragment list = openList(activity);
        EventFilterFragment filter = openFilter(activity, list);
        // tvSubtitle takes the end date first; a start one day after it leaves tvHint empty, and a
        // start two days before it is kept and shown as dd/MM/yyyy.
        pickDate(filter.binding.tvSubtitle, 2027, 1, 12);
        pickDate(filter.binding.tvHint, 2027, 1, 13);
        assertEquals("", filter.binding.tvHint.getText().toString());
        pickDate(filter.binding.tvHint, 2027, 1, 10);
        assertEquals("10/01/2027", filter.binding.tvHint.getText().toString());
        // Art Weekend must still be listed with this range, while Winter Festival must not.
        tap(filter.binding.tvLabel);
        assertTrue(lists(activity, "Art Weekend"));
        assertFalse(lists(activity, "Winter Festival"));
    }

    @Test
    public void eventRsvpIsHeldForTheMember() throws Exception {
        Members.signIn();
        Activity activity = StartApp.launch(null).get();
        openList(activity);
        tap(window(activity), "Winter Festival");
        EventDetailFragment detail = (EventDetailFragment) top(activity);
        assertEquals("RSVP now", detail.binding.textView7.getText().toString());   // a free event, not yet answered
        tap(detail.binding.textView7);
        WebViewFragment page = (WebViewFragment) top(activity);
        shown(page);
        // Reads the URL from the Robolectric shadow of the first WebView in the page; it must
        // carry the signed-in member's id.
        String url = Shadows.shadowOf(webView(page.requireView())).getLastLoadedUrl();
        assertTrue(String.valueOf(url), url != null && url.contains("memberid=M1001"));
        // Robolectric's web view loads no page: the test opens the RSVP page the app handed it, as the web view would.
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        // A 200 answer is required before the status check that follows.
        assertEquals(200, connection.getResponseCode());
        connection.disconnect();

        // Reads data.rsvpStatus from the member's event record; the enrollment request above must
        // have set it to Attending.
        assertEquals("Attending", ask("GET", "api/members/events/E1", null).getAsJsonObject("data").get("rsvpStatus").getAsString());
    }

    /** Bespoke, My requests, Events (the tab chosen by its word): an event request's row opens its detail. */
    @Test
    public void myEventRequestOpensItsDetail() throws Exception {
        Members.signIn();
        ask("GET", "events/E1/enrollment?memberid=M1001", null);   // the RSVP the event's page takes (eventRsvpIsHeldForTheMember)
        Activity activity = StartApp.launch(null).get();
        tap(window(activity), "Bespoke");
        tap(window(activity), activity.getString(R.string.bespoke_row_requests));
        tap(window(activity), activity.getString(R.string.requestlist_tab_event));
        assertNull(seen(window(activity), "Art Weekend"));   // an event the member has not answered
        tap(window(activity), "Winter Festival");
        // The tapped row must open RsvpDetailFragment, and the message names the class that opened
        // otherwise.
        assertTrue(top(activity).getClass().getName(), top(activity) instanceof RsvpDetailFragment);
        String shown = shown(top(activity));
        assertTrue(shown, shown.contains("Winter Festival at the atrium.") && shown.contains("events@example.org"));
    }
}
