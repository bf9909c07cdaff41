package app.event;

import static com.melbelix.app.Screens.ask;
import static com.melbelix.app.Screens.open;
import static com.melbelix.app.Screens.shown;
import static com.melbelix.app.Screens.top;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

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
import hc.ShopJobsTest;

/** Jobs J1-J3: event list and its date filter, event detail and its RSVP, my event request; rule: the date range's edges. */
@RunWith(RobolectricTestRunner.class)
public class EventJobsTest {

    /** Taps a date field of a filter screen and sets the picker it opens to the day (month 1-12). */
    public static void pickDate(View field, int year, int month, int day) throws Exception {
        field.performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(year, month - 1, day);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        StartApp.settle();
    }

    private static EventFilterFragment openFilter(Activity activity, EventListFragment list) throws Exception {
        list.getBinding().leftIcon.performClick();
        StartApp.settle();
        return (EventFilterFragment) top(activity);
    }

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
        EventListFragment list = open(activity, new EventListFragment());
        String all = ShopJobsTest.listed(list);
        assertTrue(all, all.contains("Winter Festival") && all.contains("Art Weekend"));

        ((EditText) list.requireView().findViewById(R.id.et_search)).setText("art");
        StartApp.settle();
        String found = ShopJobsTest.listed(list);
        assertTrue(found, found.contains("Art Weekend"));
        assertFalse(found, found.contains("Winter Festival"));
    }

    @Test
    public void eventDateFilterKeepsTheEventsFromTheStartDate() throws Exception {
        Activity activity = StartApp.launch(null).get();
        EventListFragment list = open(activity, new EventListFragment());
        EventFilterFragment filter = openFilter(activity, list);
        pickDate(filter.binding.tvHint, 2027, 1, 1);
        filter.binding.tvLabel.performClick();
        StartApp.settle();
        assertTrue(top(activity).getClass().getName(), top(activity) == list);
        String filtered = ShopJobsTest.listed(list);
        assertTrue(filtered, filtered.contains("Art Weekend"));
        assertFalse(filtered, filtered.contains("Winter Festival"));
    }

    @Test
    public void dateRangeKeepsAnEventOnItsEdgesAndRejectsAStartAfterTheEnd() throws Exception {
        Activity activity = StartApp.launch(null).get();
        EventListFragment list = open(activity, new EventListFragment());
        EventFilterFragment filter = openFilter(activity, list);
        pickDate(filter.binding.tvSubtitle, 2027, 1, 12);
        pickDate(filter.binding.tvHint, 2027, 1, 13);
        assertEquals("", filter.binding.tvHint.getText().toString());
        pickDate(filter.binding.tvHint, 2027, 1, 10);
        assertEquals("10/01/2027", filter.binding.tvHint.getText().toString());
        filter.binding.tvLabel.performClick();
        StartApp.settle();
        String filtered = ShopJobsTest.listed(list);
        assertTrue(filtered, filtered.contains("Art Weekend"));
        assertFalse(filtered, filtered.contains("Winter Festival"));
    }

    @Test
    public void eventDetailShowsTheEvent() throws Exception {
        Activity activity = StartApp.launch(null).get();
        Fragment detail = open(activity, EventDetailFragment.Factory.newInstance("E1"));
        String shown = shown(detail);
        assertTrue(shown, shown.contains("Winter Festival at the atrium.") && shown.contains("Atrium, Level 1"));
    }

    @Test
    public void eventRsvpIsHeldForTheMember() throws Exception {
        Members.signIn();
        Activity activity = StartApp.launch(null).get();
        EventDetailFragment detail = open(activity, EventDetailFragment.Factory.newInstance("E1"));
        detail.binding.textView7.performClick();
        StartApp.settle();
        WebViewFragment page = (WebViewFragment) top(activity);
        shown(page);
        String url = Shadows.shadowOf(webView(page.requireView())).getLastLoadedUrl();
        assertTrue(String.valueOf(url), url != null && url.contains("memberid=M1001"));
        // Robolectric's web view loads no page: the test opens the RSVP page the app handed it, as the web view would.
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        assertEquals(200, connection.getResponseCode());
        connection.disconnect();

        assertEquals("Attending", ask("GET", "api/members/events/E1", null).getAsJsonObject("data").get("rsvpStatus").getAsString());
    }

    @Test
    public void myEventRequestShowsItsDetail() throws Exception {
        Members.signIn();
        Activity activity = StartApp.launch(null).get();
        RsvpDetailFragment rsvp = new RsvpDetailFragment();
        Bundle args = new Bundle();
        args.putString("event_id", "E2");
        rsvp.setArguments(args);
        open(activity, rsvp);
        String shown = shown(rsvp);
        assertTrue(shown, shown.contains("Art Weekend"));
    }
}
