package app.dine;

import static com.melbelix.app.Screens.main;
import static com.melbelix.app.Screens.shown;
import static com.melbelix.app.Screens.tap;
import static com.melbelix.app.Screens.top;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;

import com.melbelix.app.Members;
import com.melbelix.app.R;
import com.melbelix.app.StartApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.databinding.DineFilterBinding;
import app.databinding.HomeFragmentBinding;
import app.home2.HomeFragment;
import hc.ShopJobsTest;
import me.yokeyword.fragmentation.SupportHelper;

/** Jobs I1-I2: restaurant list and restaurant detail; rule: a search that matches nothing shows the no-result view. */
@RunWith(RobolectricTestRunner.class)
public class DiningJobsTest {

    private static DineListFragment openDineList(Activity activity) throws Exception {
        HomeFragment home = SupportHelper.findFragment(main(activity).getChildFragmentManager(), HomeFragment.class);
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
    public void restaurantFilterNarrowsTheListToTheChosenCategory() throws Exception {
        Activity activity = StartApp.launch(null).get();
        DineListFragment list = openDineList(activity);
        list.binding.ivGuest.performClick();
        StartApp.settle();
        DineFilterFragment2 filter = (DineFilterFragment2) top(activity);
        ShopJobsTest.expand(filter.requireView(), R.id.expandable_category);
        tap(filter.requireView(), "Cafe");
        ((DineFilterBinding) DataBindingUtil.getBinding(filter.requireView())).getConfirmButton().performClick();
        StartApp.settle();
        assertTrue(top(activity).getClass().getName(), top(activity) == list);
        String filtered = ShopJobsTest.listed(list);
        assertTrue(filtered, filtered.contains("Corner Cafe"));
        assertFalse(filtered, filtered.contains("Tea House"));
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
        String info = shown(detail);
        assertTrue(info, info.contains("+852 2000 1000") && info.contains("11:30-22:30"));

        boolean before = detail.isCollection;
        detail.binding.layoutTop.performClick();
        StartApp.settle();
        assertEquals(!before, detail.isCollection);
        detail.binding.layoutTop.performClick();
        StartApp.settle();
        assertEquals(before, detail.isCollection);
    }

    @Test
    public void aSearchMatchingNothingShowsTheNoResultView() throws Exception {
        Activity activity = StartApp.launch(null).get();
        DineListFragment list = openDineList(activity);
        ((EditText) list.requireView().findViewById(R.id.et_search)).setText("no such restaurant");
        StartApp.settle();
        String none = ShopJobsTest.listed(list);
        assertFalse(none, none.contains("Tea House") || none.contains("Corner Cafe"));
        assertEquals(View.VISIBLE, list.binding.getNoResultLayout().getVisibility());
    }
}
