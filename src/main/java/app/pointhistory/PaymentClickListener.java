package app.pointhistory;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.melbelix.app.fragment.alralor.AlraLorPaymentFragment;

import navigation.FragmentHost;
import navigation.NavigationHelper;
import navigation.NavigationRequest;

public final class PaymentClickListener implements View.OnClickListener {
    public final AlraLorSubmitFragment holder;

    public PaymentClickListener(AlraLorSubmitFragment alraLorSubmitFragment) {
        this.holder = alraLorSubmitFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = AlraLorSubmitFragment.flag;
        FragmentHost fragmentHost = this.holder.host;
        String name = AlraLorPaymentFragment.class.getName();
        // getFragmentManager() returns null when the host fragment is not attached to a manager.
        FragmentManager fragmentManager = fragmentHost.fragment.getFragmentManager();
        NavigationHelper navigationHelper = fragmentHost.helper;
        navigationHelper.getClass();
        // The destination is identified by the class name of AlraLorPaymentFragment.
        // Integer.MAX_VALUE is passed unchanged to NavigationRequest.
        navigationHelper.navigate(fragmentManager, new NavigationRequest(navigationHelper, name, fragmentManager, Integer.MAX_VALUE, null));
    }
}
