/*
 * No-argument callback chosen by kind. Kind 0 makes RewardListFragment's clear icon unclickable
 * and tints its overlay. Kind 1 returns InstagramAuthFragment's code as result 3001 and then
 * presses back. Any other kind presses back on FavouriteListFragment's host activity.
 */
package app.reward;

import android.graphics.Color;
import android.os.Bundle;

import app.databinding.ContentBindingBase;

import app.account.ui.InstagramAuthFragment;

import app.favourite.FavouriteListFragment;

import app.base.BaseFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ViewActionHandler implements Function0<Unit> {

  public final int kind;
  public final BaseFragment owner;

  public ViewActionHandler(BaseFragment owner, int kind) {
    this.kind = kind;
    this.owner = owner;
  }

  @Override
  public final Unit invoke() {
    switch (kind) {
      case 0:
        {
          BaseFragment fragment = this.owner;
          RewardListFragment viewAllActivity = (RewardListFragment) fragment;
          ContentBindingBase binding = viewAllActivity.binding;
          Intrinsics.checkNotNull(binding);
          binding.clearIcon.setClickable(false);
          ContentBindingBase binding2 = viewAllActivity.binding;
          Intrinsics.checkNotNull(binding2);
          // ARGB string: alpha 0x12 (18 of 255, about 7%) over black gives a faint dark tint.
          binding2.overlay.setBackgroundColor(Color.parseColor("#12000000"));
          return Unit.INSTANCE;
        }
      case 1:
        {
          InstagramAuthFragment fragment2 = (InstagramAuthFragment) owner;
          int mode = InstagramAuthFragment.DEFAULT_VALUE;
          Bundle bundle = new Bundle();
          String str = fragment2.code;
          // An unset code throws UninitializedPropertyAccessException, so no result is set and
          // back is not pressed.
          if (str == null) {
            Intrinsics.throwUninitializedPropertyAccessException("code");
            throw null;
          }
          bundle.putString("code", str);
          // The result is set before the back press, so it is already in place when the fragment
          // closes.
          fragment2.setResult(3001, bundle);
          fragment2.getHostActivity().onBackPressed();
          return Unit.INSTANCE;
        }
      default:
        {
          BaseFragment fragment3 = (FavouriteListFragment) owner;
          int mode = FavouriteListFragment.DEFAULT_TAB;
          fragment3.getHostActivity().onBackPressed();
          return Unit.INSTANCE;
        }
    }
  }
}
