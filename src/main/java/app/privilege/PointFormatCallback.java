/*
 * A two-argument callback that receives a tier point amount and its formatted text, pushes the
 * privilege list into the fragment's adapter, and then starts a follow-up load. The result of that
 * load goes to MultiResultHandler with index 0. An empty point string first trims the list and
 * stores the trimmed list on the view model.
 */
package app.privilege;

import com.melbelix.app.utils.SharedPrefsHelper;
import com.melbelix.baselib.bean.AccountBean;
import com.melbelix.baselib.bean.ProfileBean;

import app.home.PrivilegesAdapter;

import app.viewmodel.PrivilegesViewModel;

import app.databinding.TabListBinding2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PointFormatCallback
implements Function2<Object, Object, Unit> {
    public final List points;
    public final PrivilegesFragment owner;

    public PointFormatCallback(List list, PrivilegesFragment privilegesFragment) {
        this.points = list;
        this.owner = privilegesFragment;
    }

    @Override
    public final Unit invoke(Object pointArg, Object formatArg) {
        String point = (String) pointArg;
        List points = this.points;
        PrivilegesFragment owner = this.owner;
        // An empty point value drops the leading entry from the list.
        if (point.length() == 0) {
            // The list must be non-empty here, or remove(0) throws. It is changed in place, so
            // points and the view model's list then refer to the same shortened list.
            points.remove(0);
            PrivilegesViewModel viewModel = owner.getViewModel();
            viewModel.privilegeList = points;
        }
        PrivilegesAdapter privilegesAdapter = owner.helper;
        // The adapter is created on the first result and attached to the recycler view; later
        // results only replace its data.
        if (privilegesAdapter == null) {
            (owner.helper = new PrivilegesAdapter(owner.getHostActivity(), new PrivilegesFragment.PrivilegeLinkCallback(owner)))
                    .updateData(points, owner.referralCode, owner.selectedTier, owner.region);
            TabListBinding2 binding = owner.binding;
            binding.recyclerView.setAdapter(owner.helper);
        } else {
            privilegesAdapter.updateData(points, owner.referralCode, owner.selectedTier, owner.region);
        }
        AccountBean accountBean = SharedPrefsHelper.loadValue(AccountBean.class, "user_info");
        ProfileBean profile;
        String memberId;
        // A missing cached account, profile or member id gives an empty string, so the load is
        // never passed a null id.
        if (accountBean == null || (profile = accountBean.getProfile()) == null || (memberId = profile.getMemberId()) == null) {
            memberId = "";
        }
        // The result of this load reaches MultiResultHandler case 0, which stores the referral
        // code and refreshes the adapter again.
        owner.getViewModel().loadPrivileges(owner, owner.getHostActivity(), memberId, new MultiResultHandler(owner, 0));
        return Unit.INSTANCE;
    }
}
