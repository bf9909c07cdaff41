package app.alralor.detail;

import android.os.Bundle;

import app.account.ui.PersonalInfoFragment;
import app.account.ui.ProfileCodeFragment;
import app.databinding.FormBinding;

import base.BaseFragment;

import com.melbelix.baselib.bean.AccountBean;

import navigation.FragmentNavigator;

/**
 * Two callbacks share this class. Kind 0 needs a RequestListFragment target and an AccountBean.
 * Any other kind needs a PersonalInfoFragment and a String.
 */
public final class OpenFragmentConsumer implements hg.l_2 {
    public final /* synthetic */ int kind;
    public final /* synthetic */ BaseFragment target;

    public /* synthetic */ OpenFragmentConsumer(BaseFragment baseFragment, int i) {
        kind = i;
        target = baseFragment;
    }

    @Override // hg.l_2
    public final Object invoke(Object obj) {
        int i = kind;
        BaseFragment baseFragment = target;
        switch (i) {
            // Opens ProfileCodeFragment with the account passed under the "userData" argument key.
            case 0:
                FragmentNavigator fragmentNavigator = (RequestListFragment) baseFragment;
                AccountBean accountBean = (AccountBean) obj;
                ig.k_2.f(accountBean, "it");
                int flag = ProfileCodeFragment.FLAG;
                Bundle bundle = new Bundle();
                bundle.putSerializable("userData", accountBean);
                ProfileCodeFragment profileCodeFragment = new ProfileCodeFragment();
                profileCodeFragment.setArguments(bundle);
                fragmentNavigator.openFragment(profileCodeFragment);
                return tf.t_2.a;
            // Shows the chosen key in the form's selection field. The binding is dereferenced, so
            // it must be non-null when this runs.
            default:
                String key = (String) obj;
                ig.k_2.f(key, "key");
                PersonalInfoFragment personalInfoFragment = (PersonalInfoFragment) baseFragment;
                FormBinding formBinding = personalInfoFragment.binding;
                ig.k_2.c(formBinding);
                formBinding.selection.setText(key);
                return tf.t_2.a;
        }
    }
}
