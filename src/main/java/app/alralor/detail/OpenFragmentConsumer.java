/*
 * Single-argument callback whose kind picks one of two actions on the shared target fragment. Kind
 * 0 takes an account, packs it into a bundle and pushes a profile-code screen from the request
 * list. Any other kind writes the given key into the age-range text of a personal-info form.
 */
package app.alralor.detail;

import android.os.Bundle;

import app.account.ui.PersonalInfoFragment;
import app.account.ui.ProfileCodeFragment;
import app.databinding.FormBinding;

import app.base.BaseFragment;

import com.melbelix.baselib.bean.AccountBean;

import me.yokeyword.fragmentation.SupportFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class OpenFragmentConsumer implements Function1<Object, Unit> {
    public final int kind;
    public final BaseFragment target;

    public OpenFragmentConsumer(BaseFragment baseFragment, int kind) {
        this.kind = kind;
        target = baseFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(Object obj) {
        int i = kind;
        BaseFragment baseFragment = target;
        switch (i) {
            case 0:
                // The request list is used through its fragmentation base type because start
                // pushes the new fragment onto that library's stack.
                SupportFragment fragmentNavigator = (RequestListFragment) baseFragment;
                AccountBean accountBean = (AccountBean) obj;
                Intrinsics.checkNotNullParameter(accountBean, "it");
                Bundle bundle = new Bundle();
                // The account is passed as a Serializable under the userData key. The arguments
                // are set before start, so they are in place when the new fragment is created.
                bundle.putSerializable("userData", accountBean);
                ProfileCodeFragment profileCodeFragment = new ProfileCodeFragment();
                profileCodeFragment.setArguments(bundle);
                fragmentNavigator.start(profileCodeFragment);
                return Unit.INSTANCE;
            default:
                String key = (String) obj;
                Intrinsics.checkNotNullParameter(key, "key");
                PersonalInfoFragment personalInfoFragment = (PersonalInfoFragment) baseFragment;
                FormBinding formBinding = personalInfoFragment.binding;
                // The form binding must exist, so this branch works only while the personal-info
                // view is alive; otherwise the null check throws.
                Intrinsics.checkNotNull(formBinding);
                formBinding.tvAgeRange.setText(key);
                return Unit.INSTANCE;
        }
    }
}
