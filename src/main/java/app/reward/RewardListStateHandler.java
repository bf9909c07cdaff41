/*
 * One-argument callback chosen by kind. Kind 0 stores a reward list on RewardListFragment and
 * picks which of two empty-state views shows. The action text carries a mode-specific message, and
 * the hint text is the generic one. Both are hidden when the list has items. Any other kind passes
 * an account status string for RegisterFragment to SessionHelper.handleAccountStatus.
 */
package app.reward;

import android.view.View;
import android.widget.TextView;

import com.melbelix.app.R;
import com.melbelix.app.utils.SharedPrefsHelper;
import com.melbelix.baselib.bean.AccountBean;

import java.util.Collection;
import java.util.List;
import java.util.Locale;

import app.databinding.ContentBindingBase;

import app.account.ui.RegisterFragment;

import app.device.SessionHelper;
import app.base.BaseFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import extensions.ObjectUtils;

public final class RewardListStateHandler implements Function1<Object, Unit> {

  public final int kind;
  public final BaseFragment owner;

  public RewardListStateHandler(BaseFragment owner, int kind) {
    this.kind = kind;
    this.owner = owner;
  }

  @Override
  public final Unit invoke(Object obj) {
    switch (kind) {
      case 0:
        {
          RewardListFragment fragment = (RewardListFragment) owner;
          List list = (List) obj;
          // A null list throws NullPointerException before anything is stored.
          Intrinsics.checkNotNullParameter(list, "<set-?>");
          fragment.setRewards(list);
          if (((Collection) list).isEmpty()) {
            // Without a valid stored account, the hint is shown and no mode-specific message
            // appears.
            if (!ObjectUtils.isValid(
                SharedPrefsHelper.loadValue(AccountBean.class, "user_info"))) {
              ContentBindingBase binding = fragment.binding;
              Intrinsics.checkNotNull(binding);
              binding.actionText.setVisibility(View.GONE);
              binding.hintText.setVisibility(View.VISIBLE);
            } else {
              // The all-selected, curated and favorites checks run independently in that order. If
              // several are true, the later one overwrites the text and visibility, so favorites
              // wins.
              if (fragment.getAllSelected()) {
                ContentBindingBase binding = fragment.binding;
                Intrinsics.checkNotNull(binding);
                TextView textView = binding.actionText;
                String string =
                    fragment.getHostActivity().getBaseContext().getString(
                        R.string.reward_list_no_avaliable_items);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");

                Locale ROOT = Locale.ROOT;
                Intrinsics.checkNotNullExpressionValue(ROOT, "ROOT");
                // Upper-casing with Locale.ROOT gives the same letters on any device locale.
                String upperCase = string.toUpperCase(ROOT);
                Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
                textView.setText(upperCase);

                // The action message shows only with no active filter and an empty search field;
                // otherwise the generic hint is shown.
                if (!fragment.isFilter()
                    && binding.firstInput.getText().length() <= 0) {
                  binding.actionText.setVisibility(View.VISIBLE);
                  binding.hintText.setVisibility(View.GONE);
                } else {
                  binding.actionText.setVisibility(View.GONE);
                  binding.hintText.setVisibility(View.VISIBLE);
                }
              }
              // Curated mode follows the same visibility rule with its own message.
              if (fragment.getCurated()) {
                ContentBindingBase binding = fragment.binding;
                Intrinsics.checkNotNull(binding);
                TextView textView2 = binding.actionText;
                String string2 =
                    fragment.getHostActivity().getBaseContext().getString(
                        R.string.reward_details_list_no_curated);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                Locale ROOT = Locale.ROOT;
                Intrinsics.checkNotNullExpressionValue(ROOT, "ROOT");
                String upperCase2 = string2.toUpperCase(ROOT);
                Intrinsics.checkNotNullExpressionValue(upperCase2, "toUpperCase(...)");
                textView2.setText(upperCase2);

                if (!fragment.isFilter()
                    && binding.firstInput.getText().length() <= 0) {
                  binding.actionText.setVisibility(View.VISIBLE);
                  binding.hintText.setVisibility(View.GONE);
                } else {
                  binding.actionText.setVisibility(View.GONE);
                  binding.hintText.setVisibility(View.VISIBLE);
                }
              }
              // Favorites first forces the action text visible, then applies the same filter and
              // search rule below, so the final state matches the other modes.
              if (fragment.getFavorites()) {
                ContentBindingBase binding = fragment.binding;
                Intrinsics.checkNotNull(binding);
                binding.hintText.setVisibility(View.GONE);
                binding.actionText.setVisibility(View.VISIBLE);
                TextView textView3 = binding.actionText;
                String string3 =
                    fragment.getHostActivity().getBaseContext().getString(
                        R.string.reward_details_list_no_favourite);
                Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                Locale ROOT = Locale.ROOT;
                Intrinsics.checkNotNullExpressionValue(ROOT, "ROOT");
                String upperCase3 = string3.toUpperCase(ROOT);
                Intrinsics.checkNotNullExpressionValue(upperCase3, "toUpperCase(...)");
                textView3.setText(upperCase3);
                if (fragment.isFilter()) {
                  binding.actionText.setVisibility(View.GONE);
                  binding.hintText.setVisibility(View.VISIBLE);
                } else {
                  // Length of the search field text; any typed character switches to the hint.
                  int dataCount = binding.firstInput.getText().length();
                  if (dataCount > 0) {
                    binding.actionText.setVisibility(View.GONE);
                    binding.hintText.setVisibility(View.VISIBLE);
                  } else {
                    binding.actionText.setVisibility(View.VISIBLE);
                    binding.hintText.setVisibility(View.GONE);
                  }
                }
              }
            }
          } else {
            // Any items hide both empty-state views.
            ContentBindingBase binding = fragment.binding;
            Intrinsics.checkNotNull(binding);
            binding.hintText.setVisibility(View.GONE);
            binding.actionText.setVisibility(View.GONE);
          }
          return Unit.INSTANCE;
        }
      default:
        {
          BaseFragment fragment2 = (RegisterFragment) owner;
          String it = (String) obj;
          Intrinsics.checkNotNullParameter(it, "it");
          // Default kind: a null status throws; otherwise the status and host activity go to
          // SessionHelper.
          SessionHelper.handleAccountStatus(fragment2.getHostActivity(), it);
          return Unit.INSTANCE;
        }
    }
  }
}
