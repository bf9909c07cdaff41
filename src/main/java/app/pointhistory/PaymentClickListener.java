/*
 * Returns from the submit screen to an AlraLorPaymentFragment already in the stack by popping
 * through the Fragmentation transaction delegate of the holding fragment.
 */
package app.pointhistory;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.melbelix.app.fragment.alralor.AlraLorPaymentFragment;

import me.yokeyword.fragmentation.SupportFragmentDelegate;
import me.yokeyword.fragmentation.TransactionDelegate;

public final class PaymentClickListener implements View.OnClickListener {
    public final AlraLorSubmitFragment holder;

    public PaymentClickListener(AlraLorSubmitFragment alraLorSubmitFragment) {
        this.holder = alraLorSubmitFragment;
    }

    @Override
    public final void onClick(View view) {
        SupportFragmentDelegate fragmentHost = this.holder.getSupportDelegate();
        String name = AlraLorPaymentFragment.class.getName();
        FragmentManager fragmentManager = fragmentHost.getFragment().getFragmentManager();
        TransactionDelegate navigationHelper = fragmentHost.getTransactionDelegate();
        navigationHelper.getClass();
        // The destination is identified by the class name of AlraLorPaymentFragment.
        // Integer.MAX_VALUE is passed unchanged to NavigationRequest.
        navigationHelper.popTo(fragmentManager, AlraLorPaymentFragment.class, false, null);
    }
}
