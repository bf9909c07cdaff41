package app.account.ui;

import android.graphics.Color;

import app.base.BaseFragment;
import app.databinding.VerificationCodeBinding3;
import app.home2.TasteListFragment;

public final class ActionInvoker implements hg.a_2 {
    public final BaseFragment owner;

    public final int kind;

    public ActionInvoker(BaseFragment baseFragment, int i) {
        this.kind = i;
        this.owner = baseFragment;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        BaseFragment baseFragment = this.owner;
        switch (i) {
            case 0:
                VerificationCodeBinding3 binding = ((LoginFragment) baseFragment).binding;
                ig.k_2.c(binding);
                binding.divider.setBackgroundColor(Color.parseColor("#66000000"));
                return tf.t_2.a;

            default:
                BaseFragment tasteListFragment = (TasteListFragment) baseFragment;
                int defaultIndex = TasteListFragment.DEFAULT_INDEX;
                tasteListFragment.getHostActivity().onBackPressed();
                return tf.t_2.a;
        }
    }
}
