/*
 * A no-argument callback that tints a divider view in the wrapped fragment's binding. Mode 0
 * treats the fragment as a PromotionListFragment and paints its divider a translucent black; any
 * other mode treats it as a RegisterThreeFragment and uses the color_9E9E9E resource.
 */
package promotion;

import android.graphics.Color;

import app.databinding.FormBinding2;
import app.databinding.ListBinding;

import app.base.BaseFragment;

import com.melbelix.app.R;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import app.account.ui.RegisterThreeFragment;

import extensions.ObjectUtils;

public final class BackgroundColorAction implements Function0<Unit> {
    public final int mode;
    public final BaseFragment fragment;

    public BackgroundColorAction(BaseFragment item, int mode) {
        this.mode = mode;
        this.fragment = item;
    }

    @Override
    public final Unit invoke() {
        switch (this.mode) {
            case 0:
                PromotionListFragment item = (PromotionListFragment) this.fragment;
                ListBinding binding = item.binding;
                // The colour string is ARGB: alpha 0x12 (18 of 255, about 7% opacity) over black.
                binding.divider.setBackgroundColor(Color.parseColor("#12000000"));
                return Unit.INSTANCE;
            default:
                RegisterThreeFragment item2 = (RegisterThreeFragment) this.fragment;
                FormBinding2 binding2 = item2.binding;
                binding2.divider1.setBackgroundColor(ObjectUtils.getColor(R.color.color_9E9E9E, item2));
                return Unit.INSTANCE;
        }
    }
}
