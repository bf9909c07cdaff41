/*
 * Shows a system-maintenance screen with an upper-cased title and a description formatted with the
 * static versionName and versionCode. The view binding exists only between onCreateView and
 * onDestroyView, and initView reads it, so initView must run while the view is alive. Back
 * finishes the whole host activity instead of leaving this fragment.
 */
package app.account.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.databinding.SystemMaintenanceBinding;

import app.base.BaseFragment;

import com.melbelix.app.R;

import kotlin.jvm.internal.Intrinsics;

import java.util.Locale;
import java.util.Arrays;

public final class MaintenanceFragment extends BaseFragment {
    /**
     * Static and shared by every instance, so callers set them before the view is built; otherwise
     * both empty strings go into the description.
     */
    public static String versionName = "";
    public static String versionCode = "";
    public SystemMaintenanceBinding binding;

    @Override // androidx.fragment.app.Fragment
    public final void onDestroyView() {
        super.onDestroyView();
        // Clearing the binding releases the destroyed view hierarchy, and any later access through
        // checkNotNull throws.
        this.binding = null;
    }

    @Override // base.BaseFragment
    public final int getLayoutId() {
        return R.layout.fragment_system_maintenence;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The binding's root RelativeLayout becomes the fragment's view, and the binding is kept
        // for initView to fill.
        SystemMaintenanceBinding inflate = SystemMaintenanceBinding.inflate(inflater, viewGroup);
        this.binding = inflate;
        RelativeLayout root = inflate.root;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override // base.BaseFragment
    public final boolean onBackPressed() {
        // The host activity is finished outright rather than this fragment being popped.
        getHostActivity().finish();
        return false;
    }

    @Override // base.BaseFragment
    public final void initView(View contentView) {
        SystemMaintenanceBinding systemMaintenanceBinding = this.binding;
        Intrinsics.checkNotNull(systemMaintenanceBinding);
        TextView textView = systemMaintenanceBinding.tvTitle;
        String string = getHostActivity().getBaseContext().getString(R.string.error_maintenance_title);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        Locale locale = Locale.ROOT;
        textView.setText(string.toUpperCase(locale));
        SystemMaintenanceBinding systemMaintenanceBinding2 = this.binding;
        Intrinsics.checkNotNull(systemMaintenanceBinding2);
        TextView tvContent = systemMaintenanceBinding2.tvContent;
        String string2 = getHostActivity().getBaseContext().getString(R.string.error_maintenance_description);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
        // String.format receives versionName as its first argument and versionCode as its second.
        tvContent.setText(String.format(string2, Arrays.copyOf(new Object[]{versionName, versionCode}, 2)));
    }
}
