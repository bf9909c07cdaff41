/*
 * No-argument callback that returns Unit for every kind; its branches only read static values into
 * locals. The terms fragment passes kind 0 with its content request.
 */
package tnc;

import kotlin.jvm.functions.Function0;

import app.account.ui.ResetPasswordFragment;

import analytics.Analytics2;

import kotlin.Unit;

public final class TncEmptyAction implements Function0<Unit> {
	public final int kind;

	public TncEmptyAction(int kind) {
		this.kind = kind;
	}

	@Override
	public final Unit invoke() {
		int i = this.kind;
		if(i != 0) {
			if(i != 1) {
				Analytics2.AnalyticsPage scene = ResetPasswordFragment.scene;
			} else {

			}
		}
		else {
			int defaultType = TncFragment.DEFAULT_TYPE;
		}
		return Unit.INSTANCE;
	}
}
