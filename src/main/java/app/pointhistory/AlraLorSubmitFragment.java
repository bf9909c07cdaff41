/*
 * Builds the screen that is tracked as the submit-confirmed point registration page. It inflates a
 * top bar layout with two texts, swaps the back arrow for a close icon, sets a two-part title,
 * wires three click handlers and sends an analytics event. The binding is set in onCreateView and
 * cleared in onDestroyView, so initView and the handlers may use it only between those two calls.
 */
package app.pointhistory;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.melbelix.app.R;

import analytics.Analytics2;
import app.base.BaseFragment;

import app.databinding.TopBarTwoTextBinding;

import java.util.HashMap;

public final class AlraLorSubmitFragment extends BaseFragment {
    /**
     * SubmitReceiver reads INITIAL_CODE before it creates this fragment.
     */
    public static final int INITIAL_CODE = 0;

    public TopBarTwoTextBinding binding;

    @Override
    public final View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        TopBarTwoTextBinding binding = TopBarTwoTextBinding.inflate(inflater, container, false);
        this.binding = binding;
        return binding.getRoot();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Clearing the binding lets the destroyed view tree go; any later access to binding finds
        // null.
        binding = null;
    }

    @Override
    public final void initView(View rootView) {
        // initView needs binding to be set already, so it must run after onCreateView.
        ImageView backButton = binding.topBar.findViewById(R.id.CommonTopBar_ivBack2);
        ImageView closeImageView = binding.topBar.findViewById(R.id.CommonTopBar_ivBackX);
        backButton.setVisibility(View.GONE);
        closeImageView.setVisibility(View.VISIBLE);
        binding.topBar.setTitleVisible(true);
        String title1 = getActivity().getBaseContext().getString(R.string.spendingreg_title_1);
        String title2 = getActivity().getBaseContext().getString(R.string.spendingreg_title_2);
        binding.topBar.setTitleText(title1, title2, false);
        binding.topBar.setBackClickHandler(new DeferredAction(this, 0));
        binding.titleText.setOnClickListener(new PaymentClickListener(this));
        binding.subtitleText.setOnClickListener(new ButtonClickListener(this, 0));
        HashMap<String, String> context = new HashMap<>();
        context.put("s.goal", "point_registration|submit_confirm");
        Analytics2.AnalyticsTracker.track(Analytics2.AnalyticsPage.POINT_REGISTRATION_SUBMIT_CONFIRMED, context);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_point_reg_submit;
    }


}
