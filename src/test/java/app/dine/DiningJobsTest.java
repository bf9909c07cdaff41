package app.dine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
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
import app.databinding.HomeFragmentBinding;
import app.home2.HomeFragment;
import hc.ShopJobsTest;
import me.yokeyword.fragmentation.SupportHelper;

/** Jobs I1-I2: restaurant list and restaurant detail. */
@RunWith(RobolectricTestRunner.class)
public class DiningJobsTest {

    private static Fragment top(Activity activity) {
        return SupportHelper.getActiveFragment(((FragmentActivity) activity).getSupportFragmentManager());
    }

    private static DineListFragment openDineList(Activity activity) throws Exception {
        MainFragment main = SupportHelper.findFragment(((FragmentActivity) activity).getSupportFragmentManager(), MainFragment.class);
        HomeFragment home = SupportHelper.findFragment(main.getChildFragmentManager(), HomeFragment.class);
        ((HomeFragmentBinding) home.binding).onClick(6);
        StartApp.settle();
        return (DineListFragment) top(activity);
    }

    @Test
    public void restaurantListSearches() throws Exception {
        Activity activity = StartApp.launch(null).get();
        DineListFragment list = openDineList(activity);
        String all = ShopJobsTest.listed(list);
        assertTrue(all, all.contains("Tea House") && all.contains("Corner Cafe"));

        ((EditText) list.requireView().findViewById(R.id.et_search)).setText("corner");
        StartApp.settle();
        String found = ShopJobsTest.listed(list);
        assertTrue(found, found.contains("Corner Cafe"));
        assertFalse(found, found.contains("Tea House"));
    }

    @Test
    public void restaurantDetailShowsInfoAndTogglesTheFavourite() throws Exception {
        Members.signIn();
        Activity activity = StartApp.launch(null).get();
        DineListFragment list = openDineList(activity);
        // A row's tap (DineItemClickListener) starts the detail for a result.
        list.startForResult(DineDetailFragment.Creator.newInstance("", "D200"), 2001);
        StartApp.settle();
        DineDetailFragment detail = (DineDetailFragment) top(activity);
        String info = ShopJobsTest.shown(detail);
        assertTrue(info, info.contains("+852 2000 1000") && info.contains("11:30-22:30"));

        boolean before = detail.isCollection;
        detail.binding.layoutTop.performClick();
        StartApp.settle();
        assertEquals(!before, detail.isCollection);
        detail.binding.layoutTop.performClick();
        StartApp.settle();
        assertEquals(before, detail.isCollection);
    }
}
