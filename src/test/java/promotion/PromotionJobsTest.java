package promotion;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.melbelix.app.R;
import com.melbelix.app.StartApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.account.ui.MainFragment;
import hc.ShopJobsTest;
import me.yokeyword.fragmentation.SupportHelper;

/** Job K1: promotion list, search and detail. */
@RunWith(RobolectricTestRunner.class)
public class PromotionJobsTest {

    private static Fragment top(Activity activity) {
        return SupportHelper.getActiveFragment(((FragmentActivity) activity).getSupportFragmentManager());
    }

    @Test
    public void promotionListSearchesAndOpensAPromotion() throws Exception {
        Activity activity = StartApp.launch(null).get();
        SupportHelper.findFragment(((FragmentActivity) activity).getSupportFragmentManager(), MainFragment.class).start(new PromotionListFragment());
        StartApp.settle();
        Fragment list = top(activity);
        String all = ShopJobsTest.listed(list);
        assertTrue(all, all.contains("10% off at Tea House"));

        ((EditText) list.requireView().findViewById(R.id.et_search)).setText("nothing like it");
        StartApp.settle();
        assertFalse(ShopJobsTest.listed(list).contains("10% off at Tea House"));
        ((EditText) list.requireView().findViewById(R.id.et_search)).setText("");
        StartApp.settle();

        // A row's tap (ProductClickListener) starts the detail.
        ((me.yokeyword.fragmentation.SupportFragment) list).start(PromotionDetailFragment.Factory.newInstance("PR1"));
        StartApp.settle();
        Fragment detail = top(activity);
        assertTrue(detail.getClass().getName(), detail instanceof PromotionDetailFragment);
        String shown = ShopJobsTest.shown(detail);
        assertTrue(shown, shown.contains("10% off at Tea House for members and guests."));
    }
}
