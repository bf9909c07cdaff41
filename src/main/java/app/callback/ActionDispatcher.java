/*
 * Runs one of four fixed actions when invoked as a no-argument Kotlin callback, chosen by kind,
 * with target cast to the type that action expects. Kind 0 moves the maintenance screen on. Kind 1
 * turns the new-password underline black. Kind 2 submits a withdrawn-status account request, and
 * any other value refreshes the dine list's suggestion adapter. A kind paired with a target of
 * another type fails with ClassCastException when invoked, not when built.
 */
package app.callback;

import android.graphics.Color;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.melbelix.app.activity.SystemMaintenenceActivity;
import com.melbelix.baselib.bean.RegisterAccountRequestBean;

import app.databinding.PurchaseFormBinding;
import app.dine.DineListFragment;
import app.shop.filter.InitAction;
import app.pointhistory.ActionHandler;
import app.account.CheckSureAccountFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.account.ui.UpdatePasswordFragment;

public final class ActionDispatcher implements Function0<Unit> {
    public final int kind;
    public final Object target;

    public ActionDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Unit invoke() {
        switch (kind) {
            case 0:
                ((SystemMaintenenceActivity) target).navigateNext();
                return Unit.INSTANCE;
            case 1: {
                PurchaseFormBinding binding = ((UpdatePasswordFragment) target).getBinding();
                binding.newPwdUnderline.setBackgroundColor(Color.parseColor("#000000"));
                return Unit.INSTANCE;
            }
            case 2: {
                CheckSureAccountFragment fragment = (CheckSureAccountFragment) target;
                RegisterAccountRequestBean request = new RegisterAccountRequestBean();
                request.setStatus("withdrawn");
                // The bean goes through Gson to JSON text and back into a JsonObject, so the view
                // model gets the fields as a tree; fields Gson skips by default, such as null
                // ones, are absent from the body.
                JsonObject requestBody = JsonParser.parseString(new Gson().toJson(request)).getAsJsonObject();
                // The request is observed on the fragment's view lifecycle owner and runs against
                // its host activity, with two callbacks built with kind 2.
                fragment.getViewModel().fetchAccountResponse(
                        fragment.getFragment().getViewLifecycleOwner(),
                        fragment.getHostActivity(),
                        requestBody,
                        new InitAction(2),
                        new ActionHandler(fragment, 2)
                );
                return Unit.INSTANCE;
            }
            // Every kind other than 0, 1 and 2 lands here, so a target that is not a dine list
            // fragment throws.
            default:
                ((DineListFragment) target).mayAlsoLikeAdapter.notifyDataSetChanged();
                return Unit.INSTANCE;
        }
    }

}
