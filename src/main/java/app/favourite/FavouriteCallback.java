/*
 * Handles the results of two unrelated requests, chosen by the kind passed at construction. Kind 0
 * treats the owner as a FavouriteListFragment and the argument as a list of DineListBean. Any
 * other kind treats the owner as a HomeFragment and the argument as an account status string. Both
 * paths return Unit, so the object can be passed wherever a Kotlin Function1 is expected. The
 * owner's runtime type must match the kind, or the cast in invoke throws ClassCastException.
 */
package app.favourite;

import com.melbelix.baselib.bean.DineListBean;
import com.melbelix.baselib.bean.favourite.FavouriteItemBean;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlin.Unit;

import app.base.BaseFragment;

import app.device.FrozenAccountListener;
import app.home2.HomeFragment;
import app.device.WithdrawnAccountListener;

import androidx.appcompat.app.AppCompatActivity;

import app.dialog.ConfirmDialog2;

public final class FavouriteCallback implements Function1<Object, Unit> {
    /**
     * Only 0 is tested, so every other value, negatives included, takes the HomeFragment path.
     */
    public final int kind;
    public final BaseFragment owner;

    public FavouriteCallback(BaseFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Unit invoke(Object obj) {
        int kind = this.kind;
        BaseFragment owner = this.owner;
        switch (kind) {
            case 0:
                {
                    FavouriteListFragment fragment = (FavouriteListFragment) owner;
                    List list = (List) obj;
                    // A null list throws here, before any entry is read.
                    Intrinsics.checkNotNullParameter(list, "it");
                    // Collects the dine entries marked as favourite into the dine list
                    for (DineListBean bean : (List<DineListBean>) list) {
                        if (bean.isFavorite()) {
                            String dineId = bean.getDineId();
                            // Null fields become empty strings, so each FavouriteItemBean gets
                            // non-null text; for example, a bean with no location still adds an
                            // item, with an empty place.
                            String id = dineId == null ? "" : dineId;
                            String dineName = bean.getDineName();
                            String name = dineName == null ? "" : dineName;
                            String location = bean.getLocation();
                            String place = location == null ? "" : location;
                            // This is always true here, since only favourite beans reach this
                            // line.
                            boolean favorite = bean.isFavorite();
                            String imgUrl = bean.getImgUrl();
                            String image = imgUrl == null ? "" : imgUrl;
                            FavouriteItemBean item = new FavouriteItemBean(id, name, "", "", place, favorite, image, "dine");
                            // Items are appended and the list is never cleared here, so handling
                            // the same list twice adds each favourite twice.
                            fragment.dineList.add(item);
                        }
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    HomeFragment homeFragment = (HomeFragment) owner;
                    String status = (String) obj;
                    HomeFragment.Companion companion = HomeFragment.Companion;
                    // A null status throws before any branch is chosen.
                    Intrinsics.checkNotNullParameter(status, "it");
                    // The hash comparison narrows the status to one candidate and the following
                    // equals confirms it, so a different string with a matching hash still falls
                    // through to handleNormalStatus.
                    int hashCode = status.hashCode();
                    if (hashCode != -1266085216) {
                        if (hashCode != 0) {
                            if (hashCode == 917264036 && status.equals("withdrawn")) {
                                AppCompatActivity activity = homeFragment.getHostActivity();
                                String message = homeFragment.getHostActivity().getString(com.melbelix.app.R.string.error_withdraw);
                                Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                                WithdrawnAccountListener action = new WithdrawnAccountListener(homeFragment.getHostActivity());
                                // The withdrawn message is shown in a ConfirmDialog2 whose action
                                // is a WithdrawnAccountListener bound to the host activity;
                                // handleNormalStatus is not called on this path.
                                new ConfirmDialog2(activity, message, action, null, null, 56).show();
                            } else {
                                homeFragment.handleNormalStatus();
                            }
                        } else if (status.equals("")) {
                            // An empty status only clears checkingStatus; it shows no dialog and
                            // skips the normal handling.
                            homeFragment.checkingStatus = false;
                        } else {
                            homeFragment.handleNormalStatus();
                        }
                    } else if (status.equals("frozen")) {
                        AppCompatActivity activity = homeFragment.getHostActivity();
                        String message = homeFragment.getHostActivity().getString(com.melbelix.app.R.string.error_suspended);
                        Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                        FrozenAccountListener action = new FrozenAccountListener(homeFragment.getHostActivity());
                        // The frozen case mirrors the withdrawn one, with the suspended message
                        // and a FrozenAccountListener.
                        new ConfirmDialog2(activity, message, action, null, null, 56).show();
                    } else {
                        // Any status other than frozen, withdrawn or empty, including unknown
                        // ones, is handled as normal.
                        homeFragment.handleNormalStatus();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
