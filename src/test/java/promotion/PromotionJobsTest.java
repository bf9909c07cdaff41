package promotion;

import static com.melbelix.app.Screens.open;
import static com.melbelix.app.Screens.shown;
import static com.melbelix.app.Screens.top;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.melbelix.app.R;
import com.melbelix.app.StartApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.event.EventJobsTest;
import hc.ShopJobsTest;

/** Job K1: promotion list, search, date filter and detail. */
@RunWith(RobolectricTestRunner.class)
public class PromotionJobsTest {

    @Test
    public void promotionListSearchesAndOpensAPromotion() throws Exception {
        Activity activity = StartApp.launch(null).get();
        PromotionListFragment list = open(activity, new PromotionListFragment());
        String all = ShopJobsTest.listed(list);
        assertTrue(all, all.contains("10% off at Tea House"));

        ((EditText) list.requireView().findViewById(R.id.et_search)).setText("nothing like it");
        StartApp.settle();
        assertFalse(ShopJobsTest.listed(list).contains("10% off at Tea House"));
        ((EditText) list.requireView().findViewById(R.id.et_search)).setText("");
        StartApp.settle();

        // A row's tap (ProductClickListener) starts the detail.
        list.start(PromotionDetailFragment.Factory.newInstance("PR1"));
        StartApp.settle();
        Fragment detail = top(activity);
        assertTrue(detail.getClass().getName(), detail instanceof PromotionDetailFragment);
        String shown = shown(detail);
        assertTrue(shown, shown.contains("10% off at Tea House for members and guests."));
    }

    @Test
    public void promotionDateFilterDropsThePromotionsStartingBeforeIt() throws Exception {
        Activity activity = StartApp.launch(null).get();
        PromotionListFragment list = open(activity, new PromotionListFragment());
        list.binding.imageLeft.performClick();
        StartApp.settle();
        PromotionFilterFragment filter = (PromotionFilterFragment) top(activity);
        EventJobsTest.pickDate(filter.binding.mFooterView, 2026, 12, 2);
        filter.binding.mTitleView.performClick();
        StartApp.settle();
        assertTrue(top(activity).getClass().getName(), top(activity) == list);
        assertFalse(ShopJobsTest.listed(list), ShopJobsTest.listed(list).contains("10% off at Tea House"));
    }
}
