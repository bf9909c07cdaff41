/*
 * No-argument callback whose effect depends on kind, and which casts owner to the matching
 * fragment type. Kind 0 sends a back press to the terms fragment's host activity; kind 1 colors
 * the personal info email line with the color_9E9E9E resource; any other kind paints the reset
 * password divider #000000. A mismatched owner throws ClassCastException, and a cleared binding
 * makes checkNotNull throw.
 */
package tnc;

import android.graphics.Color;

import com.melbelix.app.R;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import app.databinding.BaseFormBinding;
import app.databinding.FormBinding;

import app.account.ui.PersonalInfoFragment;
import app.account.ui.ResetPasswordFragment;

import kotlin.Unit;

import app.base.BaseFragment;

import extensions.ObjectUtils;

public final class TncAction implements Function0<Unit> {
	public final int kind;
	public final BaseFragment owner;

	public TncAction(BaseFragment owner, int kind) {
		this.kind = kind;
		this.owner = owner;
	}

	@Override
	public final Unit invoke() {
		switch (this.kind) {
			case 0: {
				TncFragment other = (TncFragment) this.owner;
				other.getHostActivity().onBackPressed();
				return Unit.INSTANCE;
			}
			case 1: {
				PersonalInfoFragment other = (PersonalInfoFragment) this.owner;
				FormBinding ownerbinding = other.binding;
				Intrinsics.checkNotNull(ownerbinding);
				int color = ObjectUtils.getColor(R.color.color_9E9E9E, other);
				ownerbinding.lineCentricityEmail.setBackgroundColor(color);
				return Unit.INSTANCE;
			}
			default: {
				ResetPasswordFragment other = (ResetPasswordFragment) this.owner;
				BaseFormBinding ownerbinding = other.getBinding();
				Intrinsics.checkNotNull(ownerbinding);
				ownerbinding.divider.setBackgroundColor(Color.parseColor("#000000"));
				return Unit.INSTANCE;
			}
		}
	}
}
