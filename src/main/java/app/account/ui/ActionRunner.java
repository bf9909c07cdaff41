/*
 * Bundles two no-argument callbacks in one Function0 and picks one by the int code given at
 * construction. Code 0 marks WeChat as linked on a LinkedAccountFragment and refreshes its WeChat
 * UI. Any other code sends a back press through an AboutUsFragment's host activity.
 */
package app.account.ui;

import app.about.AboutUsFragment;

import app.base.BaseFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionRunner implements Function0<Unit> {
    public final int kind;
    public final BaseFragment owner;

    public ActionRunner(BaseFragment baseFragment, int i) {
        this.kind = i;
        this.owner = baseFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        int i = this.kind;
        BaseFragment baseFragment = this.owner;
        switch (i) {
            case 0:
                LinkedAccountFragment this$0 = (LinkedAccountFragment) baseFragment;
                this$0.wechatLinked = true;
                this$0.updateWechatUi();
                return Unit.INSTANCE;
            // Every code except 0 comes here, so the owner must then be an AboutUsFragment or the
            // cast throws ClassCastException.
            default:
                AboutUsFragment this$02 = (AboutUsFragment) baseFragment;
                this$02.getHostActivity().onBackPressed();
                return Unit.INSTANCE;
        }
    }
}
