package app.event;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.melbelix.app.Members;
import com.melbelix.app.R;
import com.melbelix.app.StartApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.account.ui.MainFragment;
import hc.ShopJobsTest;
import me.yokeyword.fragmentation.SupportHelper;

/** Jobs J1-J3: event list, event detail, my event request. */
@RunWith(RobolectricTestRunner.class)
public class EventJobsTest {

    private static Fragment top(Activity activity) {
        return SupportHelper.getActiveFragment(((FragmentActivity) activity).getSupportFragmentManager());
    }

    private static Fragment open(Activity activity, me.yokeyword.fragmentation.SupportFragment fragment) throws Exception {
        SupportHelper.findFragment(((FragmentActivity) activity).getSupportFragmentManager(), MainFragment.class).start(fragment);
        StartApp.settle();
        return top(activity);
    }

    @Test
    public void eventListSearchesAndOpensAnEvent() throws Exception {
        Activity activity = StartApp.launch(null).get();
        EventListFragment list = (EventListFragment) open(activity, new EventListFragment());
        String all = ShopJobsTest.listed(list);
        assertTrue(all, all.contains("Winter Festival") && all.contains("Art Weekend"));

        ((EditText) list.requireView().findViewById(R.id.et_search)).setText("art");
        StartApp.settle();
        String found = ShopJobsTest.listed(list);
        assertTrue(found, found.contains("Art Weekend"));
        assertFalse(found, found.contains("Winter Festival"));
    }

    @Test
    public void eventDetailShowsTheEvent() throws Exception {
        Activity activity = StartApp.launch(null).get();
        Fragment detail = open(activity, EventDetailFragment.Factory.newInstance("E1"));
        String shown = ShopJobsTest.shown(detail);
        assertTrue(shown, shown.contains("Winter Festival at the atrium.") && shown.contains("Atrium, Level 1"));
    }

    @Test
    public void myEventRequestShowsItsDetail() throws Exception {
        Members.signIn();
        Activity activity = StartApp.launch(null).get();
        RsvpDetailFragment rsvp = new RsvpDetailFragment();
        Bundle args = new Bundle();
        args.putString("event_id", "E2");
        rsvp.setArguments(args);
        Fragment detail = open(activity, rsvp);
        String shown = ShopJobsTest.shown(detail);
        assertTrue(shown, shown.contains("Art Weekend"));
    }
}
